package build.wallet.statemachine.core

/** The system bars' look; drawn as its title with a back action. */
class SystemUIModel(val title: String, val onBack: () -> Unit) : BodyModel

/** The tab bar: two tabs, each a button. */
class TabBarModel(val firstItem: TabBarItem, val secondItem: TabBarItem) : BodyModel

class TabBarItem(val selected: Boolean, val icon: Icon, val onClick: () -> Unit)

enum class TimerDirection { Clockwise, CounterClockwise }

enum class ScreenColorMode { Light, Dark, SystemPreference }

class LabelModel {
  class StringWithStyledSubstringModel {
    enum class Color { GREEN, BLUE, ON60 }
  }
}
