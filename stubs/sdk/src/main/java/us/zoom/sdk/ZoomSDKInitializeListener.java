// Stand-in for the Zoom Meeting SDK (not served on Maven Central): the callback of
// ZoomSDK.initialize. errorCode 0 is success.
package us.zoom.sdk;

public interface ZoomSDKInitializeListener {
    void onZoomSDKInitializeResult(int errorCode, int internalErrorCode);

    void onZoomAuthIdentityExpired();
}
