/*
 * Binder stub that receives event transactions and hands them to a local EventDispatcher.
 * Transaction 1 reads two strings, a Bundle and a long in that order, validates the parcel and
 * dispatches the event; transaction 2 replies with the identity hash of the wrapped handler. Any
 * other code returns false, meaning the transaction was not handled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerStub extends BinderStub implements IEventHandlerInterface {
    public final EventDispatcher eventHandler;

    public EventHandlerStub(EventListener eventListener) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.eventHandler = eventListener;
    }

    @Override
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2) {
        if (n == 1) {
            String p = parcel.readString();
            String q = parcel.readString();
            Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
            long j = parcel.readLong();
            ParcelUtils.validate(parcel);
            // onEvent takes the long first, even though the parcel carries it last.
            this.onEvent(j, bundle, p, q);
            parcel2.writeNoException();
            return true;
        } else if (n != 2) {
            return false;
        } else {
            // The identity hash stays stable for the handler object, so repeated calls report the
            // same number.
            int identityHashCode = System.identityHashCode(this.eventHandler);
            parcel2.writeNoException();
            parcel2.writeInt(identityHashCode);
            return true;
        }
    }

    @Override
    public final int getIdentityHash() {
        return System.identityHashCode(this.eventHandler);
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String n, String p) {
        this.eventHandler.dispatch(j, bundle, n, p);
    }
}
