// Stand-in for the Zoom Meeting SDK (not served on Maven Central): the in-meeting chat
// controller; the app only names its webinar panelist chat privilege type in a listener callback.
package us.zoom.sdk;

public interface InMeetingChatController {
    enum MobileRTCWebinarPanelistChatPrivilege {
    }
}
