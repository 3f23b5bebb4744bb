/*
 * Callback that asks a listener to show or hide a loading indicator.
 */
package com.cyvimex.avalon.features.fragments.appointments.callbacks;

public interface ProgressLoadingListener {

    void isLoading(boolean isShowLoading);
}
