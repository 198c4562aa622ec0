// Stand-in for the Zoom Meeting SDK (not served on Maven Central): the parameters of
// ZoomSDK.initialize. The stand-in needs only a non-blank jwtToken; domain and enableLog are kept as given.
package us.zoom.sdk;

public class ZoomSDKInitParams {
    public String jwtToken;
    public String domain;
    public boolean enableLog;
}
