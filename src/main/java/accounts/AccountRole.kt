package accounts

// The account role a task acts for.
enum class AccountRole { Customer }
