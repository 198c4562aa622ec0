// Stand-in for the Zoom Meeting SDK (not served on Maven Central): an enum the app's
// InMeetingServiceListener callbacks take as a parameter. The stand-in never reports one, so it has no constants.
package us.zoom.sdk;

public enum MobileRTCFocusModeShareType {
}
