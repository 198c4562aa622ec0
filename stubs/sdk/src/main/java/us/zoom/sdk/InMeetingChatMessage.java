// Stand-in for the Zoom Meeting SDK (not served on Maven Central): a type the app's
// InMeetingServiceListener callbacks take as a parameter. The stand-in never hands one out.
package us.zoom.sdk;

public interface InMeetingChatMessage {
}
