/*
 * Binds the fragment_reactions_and_severity layout with view binding. The bound views include a
 * save button, several containers, a severity radio group with three radio buttons, a reactions
 * list, two labels and an embedded search bar. inflate produces the view tree and always hands it
 * to bind. bind resolves every view by id, then either builds an instance or throws, naming the
 * first view it could not find. The search bar is stored as a LayoutCustomSearchbarBinding rather
 * than a plain view, so callers reach it through that nested binding object.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentReactionsAndSeverityBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AvalonPrimaryButton btnSaveAllergy;

	@NonNull
	public final ConstraintLayout clRootLayout;

	@NonNull
	public final ConstraintLayout clSaveAllergy;

	@NonNull
	public final ConstraintLayout clSearch;

	@NonNull
	public final ConstraintLayout constraintLayout3;

	@NonNull
	public final CardView cvReasonsView;

	/**
	 * Holds the binding object that bind creates from the view with id llSearch, not that view
	 * itself.
	 */
	@NonNull
	public final LayoutCustomSearchbarBinding llSearch;

	@NonNull
	public final ProgressBar mProgressBar;

	@NonNull
	public final RadioButton rbMild;

	@NonNull
	public final RadioButton rbModerate;

	@NonNull
	public final RadioButton rbSevere;

	@NonNull
	public final RadioGroup rgSeverity;

	@NonNull
	public final RecyclerView rvReactions;

	@NonNull
	public final TextView tvSelectAnotherAllergy;

	@NonNull
	public final TextView tvSeverity;

	/**
	 * Private, so instances only come from bind, after every lookup has returned a view. Arguments
	 * are positional and must follow the order in which bind passes them.
	 */
	private FragmentReactionsAndSeverityBinding(@NonNull ConstraintLayout rootView,
			@NonNull AvalonPrimaryButton btnSaveAllergy, @NonNull ConstraintLayout clRootLayout,
			@NonNull ConstraintLayout clSaveAllergy, @NonNull ConstraintLayout clSearch,
			@NonNull ConstraintLayout constraintLayout3, @NonNull CardView cvReasonsView,
			@NonNull LayoutCustomSearchbarBinding llSearch, @NonNull ProgressBar mProgressBar,
			@NonNull RadioButton rbMild, @NonNull RadioButton rbModerate, @NonNull RadioButton rbSevere,
			@NonNull RadioGroup rgSeverity, @NonNull RecyclerView rvReactions, @NonNull TextView tvSelectAnotherAllergy,
			@NonNull TextView tvSeverity) {
		this.rootView = rootView;
		this.btnSaveAllergy = btnSaveAllergy;
		this.clRootLayout = clRootLayout;
		this.clSaveAllergy = clSaveAllergy;
		this.clSearch = clSearch;
		this.constraintLayout3 = constraintLayout3;
		this.cvReasonsView = cvReasonsView;
		this.llSearch = llSearch;
		this.mProgressBar = mProgressBar;
		this.rbMild = rbMild;
		this.rbModerate = rbModerate;
		this.rbSevere = rbSevere;
		this.rgSeverity = rgSeverity;
		this.rvReactions = rvReactions;
		this.tvSelectAnotherAllergy = tvSelectAnotherAllergy;
		this.tvSeverity = tvSeverity;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentReactionsAndSeverityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentReactionsAndSeverityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false here keeps the returned view as the layout root for bind to search under.
		// Attaching happens manually afterwards, which makes a non-null parent a precondition when
		// attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_reactions_and_severity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentReactionsAndSeverityBinding bind(@NonNull View rootView) {
		// Each lookup records its id so the error can name the missing view.
		int id;
		// Fifteen lookups run in field order, and the first null one ends the block for the throw
		// below to report. If both rbMild and rvReactions were absent, only rbMild would be named,
		// because its lookup comes first.
		missingId: {
			id = R.id.btnSaveAllergy;
			AvalonPrimaryButton btnSaveAllergy = (AvalonPrimaryButton) ViewBindings
					.findChildViewById(rootView, id);
			if (btnSaveAllergy == null) {
				break missingId;
			}

			id = R.id.clRootLayout;
			ConstraintLayout clRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (clRootLayout == null) {
				break missingId;
			}

			id = R.id.clSaveAllergy;
			ConstraintLayout clSaveAllergy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (clSaveAllergy == null) {
				break missingId;
			}

			id = R.id.clSearch;
			ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (clSearch == null) {
				break missingId;
			}

			id = R.id.constraintLayout3;
			ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
					id);
			if (constraintLayout3 == null) {
				break missingId;
			}

			id = R.id.cvReasonsView;
			CardView cvReasonsView = (CardView) ViewBindings.findChildViewById(rootView, id);
			if (cvReasonsView == null) {
				break missingId;
			}

			id = R.id.llSearch;
			// Fetched untyped because the view is wrapped in a binding rather than cast. Only a
			// view that was found is passed on to the nested bind.
			View llSearch = ViewBindings.findChildViewById(rootView, id);
			if (llSearch == null) {
				break missingId;
			}
			// If LayoutCustomSearchbarBinding.bind throws, that exception propagates out of this
			// method instead of the missing-id error below.
			LayoutCustomSearchbarBinding binding_llSearch = LayoutCustomSearchbarBinding.bind(llSearch);

			id = R.id.mProgressBar;
			ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (mProgressBar == null) {
				break missingId;
			}

			id = R.id.rbMild;
			RadioButton rbMild = (RadioButton) ViewBindings.findChildViewById(rootView, id);
			if (rbMild == null) {
				break missingId;
			}

			id = R.id.rbModerate;
			RadioButton rbModerate = (RadioButton) ViewBindings.findChildViewById(rootView, id);
			if (rbModerate == null) {
				break missingId;
			}

			id = R.id.rbSevere;
			RadioButton rbSevere = (RadioButton) ViewBindings.findChildViewById(rootView, id);
			if (rbSevere == null) {
				break missingId;
			}

			id = R.id.rgSeverity;
			RadioGroup rgSeverity = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
			if (rgSeverity == null) {
				break missingId;
			}

			id = R.id.rvReactions;
			RecyclerView rvReactions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (rvReactions == null) {
				break missingId;
			}

			id = R.id.tvSelectAnotherAllergy;
			TextView tvSelectAnotherAllergy = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvSelectAnotherAllergy == null) {
				break missingId;
			}

			id = R.id.tvSeverity;
			TextView tvSeverity = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvSeverity == null) {
				break missingId;
			}

			// The root passed to bind must be a ConstraintLayout. Any other root type throws
			// ClassCastException here, even though every lookup has succeeded.
			return new FragmentReactionsAndSeverityBinding((ConstraintLayout) rootView, btnSaveAllergy, clRootLayout,
					clSaveAllergy, clSearch, constraintLayout3, cvReasonsView, binding_llSearch, mProgressBar, rbMild,
					rbModerate, rbSevere, rgSeverity, rvReactions, tvSelectAnotherAllergy, tvSeverity);
		}
		// getResourceName turns the numeric id into its package:type/name form for the message.
		// This code runs only when one of the breaks above fires.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
