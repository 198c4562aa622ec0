// Stand-in for the Zoom Meeting SDK (not served on Maven Central): the meeting UI
// settings. There is no meeting screen here; the flag is only kept.
package us.zoom.sdk;

public class ZoomUIService {
    private boolean minimizeMeetingEnabled = true;

    public void enableMinimizeMeeting(boolean enable) {
        minimizeMeetingEnabled = enable;
    }
}
