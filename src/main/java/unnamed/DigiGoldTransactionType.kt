/*
 * Enumerates digital gold transaction kinds, serialized by toValue in SipConstants.
 */
package unnamed

enum class DigiGoldTransactionType {
    SIP,
    BUY,
    GIFT,
    SOLD
}
