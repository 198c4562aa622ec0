// Stand-in for the Zoom Meeting SDK (not served on Maven Central): the meeting service. Joining by
// number or by a web link that parses as an http(s) URL reports connecting, then in-meeting, to the
// registered MeetingServiceListeners on the main thread; nothing is dialled.
package us.zoom.sdk;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class MeetingService {
    /** Returned by joinMeetingWithParams when the join was started. */
    static final int MEETING_ERROR_SUCCESS = 0;
    /** Returned by joinMeetingWithParams when there is no meeting number. */
    static final int MEETING_ERROR_INVALID_ARGUMENTS = 1;

    private final ZoomSDK sdk;
    private final List<MeetingServiceListener> listeners = new ArrayList<>();
    private MeetingStatus meetingStatus = MeetingStatus.MEETING_STATUS_IDLE;

    MeetingService(ZoomSDK sdk) {
        this.sdk = sdk;
    }

    public void addListener(MeetingServiceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        if (params == null || params.meetingNo == null || params.meetingNo.trim().isEmpty()) {
            return MEETING_ERROR_INVALID_ARGUMENTS;
        }
        sdk.enterMeeting();
        return MEETING_ERROR_SUCCESS;
    }

    /** True when the link is an http(s) URL with a host; the meeting is then joined. */
    public boolean handZoomWebUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        boolean web = ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && uri.getHost() != null && !uri.getHost().isEmpty();
        if (web) {
            sdk.enterMeeting();
        }
        return web;
    }

    MeetingStatus getMeetingStatus() {
        return meetingStatus;
    }

    void reportStatus(MeetingStatus status) {
        meetingStatus = status;
        for (MeetingServiceListener listener : new ArrayList<>(listeners)) {
            listener.onMeetingStatusChanged(status, 0, 0);
        }
    }

    void reset() {
        listeners.clear();
        meetingStatus = MeetingStatus.MEETING_STATUS_IDLE;
    }
}
