// Stand-in for the Zoom Meeting SDK (not served on Maven Central): the meeting parameter
// passed to MeetingServiceListener.onMeetingParameterNotification. The stand-in never sends one.
package us.zoom.sdk;

public class MeetingParameter {
}
