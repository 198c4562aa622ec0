// Stand-in for the Zoom Meeting SDK (not served on Maven Central): the meeting states
// that MeetingService reports to its MeetingServiceListeners.
package us.zoom.sdk;

public enum MeetingStatus {
    MEETING_STATUS_IDLE,
    MEETING_STATUS_CONNECTING,
    MEETING_STATUS_INMEETING,
    MEETING_STATUS_DISCONNECTING,
    MEETING_STATUS_FAILED
}
