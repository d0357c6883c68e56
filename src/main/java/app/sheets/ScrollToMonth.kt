package app.sheets

suspend fun scrollToMonth(
    calendar: i1.v6_2,
    navigator: v0.a0_2,
    targetMonth: Int
) {
    val rangeStart = calendar.a.q
    // For example, targetMonth two above q and b of 3 give index 26.
    val index = (targetMonth - rangeStart) * 12 + calendar.a().b - 1
    v0.a0_2.j(navigator, index)
}
