/*
 * Binder interface that passes a string, a Bundle and an AppUpdateCallbackStub across processes;
 * each call may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteEventCallback extends IInterface {

    void notifyEvent(String str, Bundle bundle, AppUpdateCallbackStub appUpdateCallbackStub) throws RemoteException;
}
