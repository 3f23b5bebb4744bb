/*
 * Debounces searching in AssignUsersFragment. Each non-empty edit shows the clear button, sets the
 * lab view model to LOADING and schedules a filter of the fragment's full list. Clearing the text
 * cancels any pending search, sets DONE and rebinds the full list. Only afterTextChanged does
 * anything.
 */
package com.cyvimex.avalon.features.fragments.tasks.fragments;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.databinding.FragmentAssignuserSearchBinding;
import com.cyvimex.avalon.features.fragments.labResults.viewmodel.LabResultsViewModel;

public final class SearchTextWatcher implements TextWatcher {
  final AssignUsersFragment owner;

  /**
   * The no-argument Handler binds to the looper of the thread that builds the watcher, so delayed
   * searches run on that same thread.
   */
  private final Handler handler = new Handler();

  public SearchTextWatcher(AssignUsersFragment owner) {
    this.owner = owner;
  }

  /**
   * Filters and sorts a fresh result list, binds it, then ends the loading state.
   */
  private static final void applySearch(AssignUsersFragment fragment, String searchQuery) {
    fragment.initUsers(fragment.searchUsersFromList(searchQuery));
    LabResultsViewModel viewModel = fragment.mLabResultsViewModel;
    viewModel.updateState(State.DONE);
  }

  @Override
  public void afterTextChanged(Editable s) {
    String query = String.valueOf(s);
    if (query.length() > 0) {
      FragmentAssignuserSearchBinding binding = this.owner.mAssignUserBinding;
      binding.searchBar.iBtnCross.setVisibility(View.VISIBLE);
      LabResultsViewModel viewModel = this.owner.mLabResultsViewModel;
      viewModel.updateState(State.LOADING);
      // Earlier posts are cancelled, so only the latest non-empty change runs its search after 300
      // ms.
      handler.removeCallbacksAndMessages(null);
      AssignUsersFragment fragment = this.owner;
      // Run the search after a short delay
      handler.postDelayed(() -> applySearch(fragment, query), 300L);
    } else {
      handler.removeCallbacksAndMessages(null);
      this.owner.mLabResultsViewModel.updateState(State.DONE);
      this.owner.initUsers(this.owner.mUsersList);
      FragmentAssignuserSearchBinding binding = this.owner.mAssignUserBinding;
      binding.searchBar.iBtnCross.setVisibility(View.GONE);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
