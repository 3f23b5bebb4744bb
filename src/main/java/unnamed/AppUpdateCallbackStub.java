/*
 * Holds what a binder callback for the app update service's install request needs: the client,
 * stored in both callback and callbackRef, a SentinelState tagged "OnRequestInstallCallback", and
 * a Monitor.
 */
package unnamed;

public final class AppUpdateCallbackStub
extends BinderCallbackStub {
    public final Monitor completionSource;
    public final AppUpdateServiceClient callback;
    public final AppUpdateServiceClient callbackRef;
    public final SentinelState tag;

    public AppUpdateCallbackStub(AppUpdateServiceClient client, Monitor monitor, String label) {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback", 1);
        this.callback = client;
        SentinelState sentinelState = new SentinelState("OnRequestInstallCallback");
        this.callbackRef = client;
        this.tag = sentinelState;
        this.completionSource = monitor;
    }
}
