// Stand-in for the Zoom Meeting SDK (not served on Maven Central): the SDK entry point. There is no
// meeting engine here. initialize reports success (errorCode 0) on the main thread when a JWT is given,
// and an error otherwise; the services it hands out are the stand-in MeetingService and InMeetingService.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ZoomSDK {
    /** Error code reported to ZoomSDKInitializeListener when no JWT is given. */
    static final int ERROR_NO_JWT = 1;

    private static ZoomSDK instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MeetingService meetingService = new MeetingService(this);
    private final InMeetingService inMeetingService = new InMeetingService(this);
    private final ZoomUIService zoomUIService = new ZoomUIService();
    private final MeetingSettingsHelper meetingSettingsHelper = new MeetingSettingsHelper();
    private boolean initialized;

    private ZoomSDK() {
    }

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) {
            instance = new ZoomSDK();
        }
        return instance;
    }

    public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        boolean hasJwt = params != null && params.jwtToken != null && !params.jwtToken.trim().isEmpty();
        mainHandler.post(() -> {
            initialized = hasJwt;
            listener.onZoomSDKInitializeResult(hasJwt ? 0 : ERROR_NO_JWT, 0);
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Drops the meeting state and every listener without reporting anything. */
    public void uninitialize() {
        initialized = false;
        meetingService.reset();
        inMeetingService.reset();
    }

    public MeetingService getMeetingService() {
        return initialized ? meetingService : null;
    }

    public InMeetingService getInMeetingService() {
        return inMeetingService;
    }

    public ZoomUIService getZoomUIService() {
        return zoomUIService;
    }

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return meetingSettingsHelper;
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Connecting, then in the meeting: reported to the meeting listeners, then the local user joins. */
    void enterMeeting() {
        post(() -> {
            if (!initialized) {
                return;
            }
            meetingService.reportStatus(MeetingStatus.MEETING_STATUS_CONNECTING);
            meetingService.reportStatus(MeetingStatus.MEETING_STATUS_INMEETING);
            inMeetingService.localUserJoined();
        });
    }

    /** Disconnecting, then idle; the in-meeting listeners hear that the leave is complete. Posted after
     * any pending join, so a leave right after a join still ends that meeting. */
    void leaveMeeting() {
        post(() -> {
            if (meetingService.getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE) {
                return;
            }
            meetingService.reportStatus(MeetingStatus.MEETING_STATUS_DISCONNECTING);
            meetingService.reportStatus(MeetingStatus.MEETING_STATUS_IDLE);
            inMeetingService.localUserLeft();
        });
    }
}
