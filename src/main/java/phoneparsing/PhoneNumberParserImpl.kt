package phoneparsing

/** The phone number parser. */
typealias PhoneNumberParserImpl = app.phone.PhoneNumberParser
