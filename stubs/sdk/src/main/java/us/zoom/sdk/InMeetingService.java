// Stand-in for the Zoom Meeting SDK (not served on Maven Central): the in-meeting service. It knows
// one participant, the local user (id 1 while in a meeting, 0 otherwise), reports that user's join to
// its InMeetingServiceListeners, and on leaveCurrentMeeting reports the leave as complete.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InMeetingService {
    private static final long LOCAL_USER_ID = 1L;
    /** The leave reason passed to onMeetingLeaveComplete: the local user left. */
    private static final long LEAVE_REASON_SELF = 0L;

    private final ZoomSDK sdk;
    private final List<InMeetingServiceListener> listeners = new ArrayList<>();
    private final InMeetingAudioController audioController = new InMeetingAudioController();
    private long myUserId;

    InMeetingService(ZoomSDK sdk) {
        this.sdk = sdk;
    }

    public void addListener(InMeetingServiceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(InMeetingServiceListener listener) {
        listeners.remove(listener);
    }

    /** Leaves (or, with end true, would end) the current meeting; nothing happens when not in one. */
    public void leaveCurrentMeeting(boolean end) {
        sdk.leaveMeeting();
    }

    public long getMyUserID() {
        return myUserId;
    }

    public InMeetingAudioController getInMeetingAudioController() {
        return audioController;
    }

    void localUserJoined() {
        myUserId = LOCAL_USER_ID;
        List<Long> joined = Collections.singletonList(LOCAL_USER_ID);
        for (InMeetingServiceListener listener : new ArrayList<>(listeners)) {
            listener.onMeetingUserJoin(new ArrayList<>(joined));
        }
    }

    void localUserLeft() {
        myUserId = 0L;
        for (InMeetingServiceListener listener : new ArrayList<>(listeners)) {
            listener.onMeetingLeaveComplete(LEAVE_REASON_SELF);
        }
    }

    void reset() {
        listeners.clear();
        myUserId = 0L;
    }
}
