package sheets

/** A bottom sheet the home screen can show. */
enum class SheetId { CurrencyChangeReEnableMobilePay }
