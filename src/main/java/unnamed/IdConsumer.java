package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx Consumer around a Kotlin lambda, shared by the request methods of DashboardViewModel. index tells the call
 * sites apart (subscribe, success or error of each request); every call site passes the lambda
 * that handles its value, so each index hands the value to that lambda and ignores its result.
 */
public final class IdConsumer implements Consumer {
    public final int index;
    public final Function1 callback;

    public IdConsumer(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        this.callback.invoke(value);
    }
}
