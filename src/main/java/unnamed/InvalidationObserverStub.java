/*
 * Binder endpoint for the TableInvalidationCallback interface. Incoming transactions pass through
 * onTransact to dispatchTransaction. That method answers descriptor queries and turns code 1 into
 * notifyTablesInvalidated, which checks the names and hands them to the InvalidationClient's
 * executor as an IndexedTask instead of handling them inline.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationObserverStub
extends Binder
implements TableInvalidationCallback {
    public static final int VERSION;
    public final InvalidationClient tracker;

    static {
        VERSION = 0;
    }

    public InvalidationObserverStub(InvalidationClient client) {
        super();
        this.tracker = client;
        // Registering under the descriptor lets queryLocalInterface return this object to callers
        // in the same process.
        this.attachInterface(this, TableInvalidationCallback.DESCRIPTOR);
    }

    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        String descriptor = TableInvalidationCallback.DESCRIPTOR;
        // Only user transaction codes (1 to 0xFFFFFF) verify the interface token; system codes
        // such as the descriptor query skip the check.
        if (1 <= n && n <= 16777215) {
            parcel.enforceInterface(descriptor);
        }
        // Interface descriptor query
        if (n == 1598968902) {
            parcel2.writeString(descriptor);
            return true;
        }
        if (n == 1) {
            // Reads the table names the caller wrote; a null array fails the checkNotNull in
            // notifyTablesInvalidated.
            this.notifyTablesInvalidated(parcel.createStringArray());
            return true;
        }
        return super.onTransact(n, parcel, parcel2, n2);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void notifyTablesInvalidated(String[] tables) {
        ParameterChecks.checkNotNull(tables, "tables");
        InvalidationClient client = this.tracker;
        client.executor.execute(new IndexedTask(3, client, tables));
    }

    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        return this.dispatchTransaction(n, parcel, parcel2, n2);
    }
}
