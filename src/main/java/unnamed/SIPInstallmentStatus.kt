/*
 * Per-installment states; unrecognised or null text parses to UNKNOWN.
 */
package unnamed

enum class SIPInstallmentStatus {
    CANCELLED,
    COMPLETED,
    QUEUED,
    SKIPPED,
    UNKNOWN,
    FAILED
}
