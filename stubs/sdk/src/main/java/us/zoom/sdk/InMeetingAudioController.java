// Stand-in for the Zoom Meeting SDK (not served on Maven Central): the in-meeting audio
// controller. There is no audio engine: connecting VoIP audio is only remembered.
package us.zoom.sdk;

public class InMeetingAudioController {
    /** Named by InMeetingServiceListener.onMicrophoneStatusError; the stand-in never reports one. */
    public enum MobileRTCMicrophoneError {
    }

    private boolean voipRequested;

    public void connectAudioWithVoIP() {
        voipRequested = true;
    }
}
