// Stand-in for the Zoom Meeting SDK (not served on Maven Central): the listener of
// MeetingService: meeting status changes (status, error code, internal error code).
package us.zoom.sdk;

public interface MeetingServiceListener {
    void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);

    void onMeetingParameterNotification(MeetingParameter meetingParameter);
}
