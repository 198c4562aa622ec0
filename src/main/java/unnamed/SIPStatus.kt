/*
 * Lifecycle states of a whole SIP; unrecognised text parses to null.
 */
package unnamed

enum class SIPStatus {
    ACTIVE,
    CANCELLED,
    INACTIVE,
    COMPLETED,
    INITIATED,
    QUEUED
}
