package app.navigation

import screen.Screen

// Supplies either the navigator's initial screen or the screen it currently shows.
class NavigatorScreenGetter(
    private val navigator: Navigator,
    private val type: Type,
) : () -> Screen {
    fun getScreen(): Screen = when (type) {
        // Throws IllegalStateException while the navigator has no current screen.
        Type.Current -> checkNotNull(navigator.state.currentScreen.value) { "Navigator has no screen" }
        Type.Initial -> navigator.initialScreen()
    }

    /**
     * Lets this object be passed wherever a () -> Screen is expected.
     */
    override fun invoke(): Screen = getScreen()

    enum class Type {
        Initial,
        Current,
    }
}
