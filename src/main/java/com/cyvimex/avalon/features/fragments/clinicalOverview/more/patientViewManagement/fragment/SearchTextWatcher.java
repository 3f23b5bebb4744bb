/*
 * Reacts to each edit of the picker's search field once the text has changed. Non-empty text shows
 * the clear button and sets the shared loading state. 300 ms later it either filters the
 * fragment's full list locally or, for the two provider categories, asks the server through
 * getProviderList. Empty text cancels pending searches, ends loading and redisplays the full list
 * or, for providers, the current selection. The watcher reads and writes the fragment's
 * package-visible fields directly.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {
    final OtherInfoListFragment outer;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this watcher, the main
     * thread in onSearchListener, so the delayed searches can touch views.
     */
    private final Handler searchHandler = new Handler();

    public SearchTextWatcher(OtherInfoListFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        String searchQuery = String.valueOf(s);
        if (searchQuery.length() > 0) {
            if (outer.iBtnCross != null) {
                outer.iBtnCross.setVisibility(View.VISIBLE);
            }
            // LOADING shows the progress bar through the fragment's state observer. The local
            // branch sets DONE again, but the provider branch does not set it here.
            outer.mDashboardViewModel.updateState(State.LOADING);

            // Run the search shortly after the text changes
            searchHandler.postDelayed(() -> {
                if (!(outer.className.equals("PRIMARY_PROVIDER") || outer.className.equals("REF_PROVIDER"))) {

                    ArrayList<OtherInfoResponse> filteredUsers = outer.searchUsersFromList(searchQuery);
                    if (!filteredUsers.isEmpty()) {
                        if (outer.rvSearchUsers != null) {
                            outer.rvSearchUsers.setVisibility(View.VISIBLE);
                        }
                        if (outer.tvNoRecordFound != null) {
                            outer.tvNoRecordFound.setVisibility(View.GONE);
                        }
                        outer.initSearchUsers(filteredUsers);
                    } else {
                        if (outer.rvSearchUsers != null) {
                            outer.rvSearchUsers.setVisibility(View.GONE);
                        }
                        if (outer.tvNoRecordFound != null) {
                            outer.tvNoRecordFound.setVisibility(View.VISIBLE);
                        }
                    }

                    outer.mDashboardViewModel.updateState(State.DONE);

                } else {
                    outer.getProviderList(searchQuery);
                }

            }, 300L);


        } else {
            // Passing null removes every pending search posted by this handler, so a delayed
            // result cannot overwrite the restored list.
            searchHandler.removeCallbacksAndMessages(null);
            outer.mDashboardViewModel.updateState(State.DONE);
            if (outer.iBtnCross != null) {
                outer.iBtnCross.setVisibility(View.GONE);
            }
            if (!(outer.className.equals("PRIMARY_PROVIDER") || outer.className.equals("REF_PROVIDER"))) {

                outer.initSearchUsers(outer.mOtherInfoList);
            } else {

                outer.initSearchUsers(outer.mSelectedOtherInfoList);
            }
        }
    }

}
