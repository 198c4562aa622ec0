// Stand-in for the Zoom Meeting SDK (not served on Maven Central): the meeting settings.
// There is no audio engine here; the flag is only kept.
package us.zoom.sdk;

public class MeetingSettingsHelper {
    private boolean micOriginalInput;

    public void enableMicOriginalInput(boolean enable) {
        micOriginalInput = enable;
    }
}
