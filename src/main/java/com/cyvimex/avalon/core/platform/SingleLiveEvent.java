/*
 * LiveData that hands each value out once: setValue raises mPending before storing the value, and
 * observe wraps every observer so it forwards a value only while the flag is still raised.
 */
package com.cyvimex.avalon.core.platform;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final String TAG = "SingleLiveEvent";
    // Set on every new value and cleared once an observer has received it.
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    /**
     * Fires an event with no payload, so observers receive null.
     */
    public final void call() {
        setValue(null);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        hasActiveObservers();
        super.observe(owner, new FunctionObserver(new Function1<T, Unit>() {
            @Override
            public Unit invoke(T t) {
                // compareAndSet clears the flag atomically, so with several observers only the
                // first called gets the value, and a redelivery to a resubscribing observer finds
                // it cleared.
                if (SingleLiveEvent.this.mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void setValue(T t) {
        this.mPending.set(true);
        super.setValue(t);
    }
}
