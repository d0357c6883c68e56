// Stands in for the Kotlin standard library's regex match result: it carries the matcher.
package bu

import java.util.regex.Matcher

class MatchCarrier(val matcher: Matcher)
