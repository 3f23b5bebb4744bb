/*
 * Binds the fragment_radiology layout with view binding. inflate builds the view tree and always
 * passes it to bind. bind looks up the progress bar, the swipe-refresh container and the results
 * list, then wraps them with the FrameLayout root in a new instance whose fields never change.
 * Because both inflate overloads end in bind, every instance has passed the same presence checks.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRadiologyBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final SwipeRefreshLayout radiologySwipeRefresh;

	@NonNull
	public final RecyclerView rvRadiologyResults;

	private FragmentRadiologyBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
			@NonNull SwipeRefreshLayout radiologySwipeRefresh, @NonNull RecyclerView rvRadiologyResults) {
		this.rootView = rootView;
		this.progressBar = progressBar;
		this.radiologySwipeRefresh = radiologySwipeRefresh;
		this.rvRadiologyResults = rvRadiologyResults;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentRadiologyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentRadiologyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attachToRoot false makes inflate return the layout's own root rather than
		// parent, which is what bind needs. The view is added to parent by hand afterwards, so
		// parent must be non-null whenever attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_radiology, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentRadiologyBinding bind(@NonNull View rootView) {
		// Each lookup records its id so the error can name the missing view.
		int id;
		// A null lookup breaks out of the labelled block and skips the constructor call, so
		// control reaches the throw with id still holding the failed view's id. For example, if
		// rvRadiologyResults is absent, the first two lookups succeed and the message names
		// rvRadiologyResults.
		missingId: {
			id = R.id.progressBar;
			ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.radiologySwipeRefresh;
			SwipeRefreshLayout radiologySwipeRefresh = (SwipeRefreshLayout) ViewBindings
					.findChildViewById(rootView, id);
			if (radiologySwipeRefresh == null) {
				break missingId;
			}

			id = R.id.rvRadiologyResults;
			RecyclerView rvRadiologyResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (rvRadiologyResults == null) {
				break missingId;
			}

			// The root must be a FrameLayout, or this cast throws ClassCastException after all
			// three lookups have succeeded.
			return new FragmentRadiologyBinding((FrameLayout) rootView, progressBar, radiologySwipeRefresh,
					rvRadiologyResults);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
