/*
 * SIP installment cadences; toSIPFrequency turns unrecognised text into MONTHLY.
 */
package unnamed

enum class SIPFrequency {
    WEEKLY,
    MONTHLY,
    DAILY
}
