/*
 * Base for view models that report errors: handleFailure pushes a Failure into a live data that
 * views read through getFailure.
 */
package com.cyvimex.avalon.core.platform;

import com.cyvimex.avalon.core.exception.Failure;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {

    private MutableLiveData failure = new MutableLiveData();

    public final MutableLiveData getFailure(){
        return this.failure;
    }

    public final void setFailure(MutableLiveData failure){
        this.failure = failure;
    }

    public final void handleFailure(Failure failure) {
        // LiveData requires setValue to be called on the main thread.
        this.failure.setValue(failure);
    }

}
