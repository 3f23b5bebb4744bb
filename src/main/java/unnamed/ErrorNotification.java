/*
 * Wraps a Throwable in a serializable value whose equality, hash and text all come from that
 * throwable.
 */
package unnamed;

import java.io.Serializable;
import io.reactivex.internal.functions.ObjectHelper;

public final class ErrorNotification
implements Serializable {
    public final Throwable throwable;

    public ErrorNotification(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ErrorNotification) {
            ErrorNotification errorNotification = (ErrorNotification)object;
            return ObjectHelper.equals(this.throwable, errorNotification.throwable);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which goes through ObjectHelper, this dereferences throwable directly, so
        // a wrapper holding null throws NullPointerException here.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // Output reads like NotificationLite.Error[java.io.IOException: msg].
        StringBuilder stringBuilder = new StringBuilder("NotificationLite.Error[");
        Throwable throwable = this.throwable;
        return stringBuilder.append(throwable).append("]").toString();
    }
}
