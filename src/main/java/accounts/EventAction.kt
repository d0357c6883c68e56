package accounts

// The account role a task acts for.
enum class EventAction { Customer }
