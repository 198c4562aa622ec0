// Stand-in for the Zoom Meeting SDK (not served on Maven Central): join options for
// MeetingService.joinMeetingWithParams. The app sets none, so the stand-in holds none.
package us.zoom.sdk;

public class JoinMeetingOptions {
}
