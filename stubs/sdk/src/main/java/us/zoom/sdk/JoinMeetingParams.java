// Stand-in for the Zoom Meeting SDK (not served on Maven Central): what to join with
// MeetingService.joinMeetingWithParams: meeting number, password and the name shown in the meeting.
package us.zoom.sdk;

public class JoinMeetingParams {
    public String displayName;
    public String meetingNo;
    public String password;
}
