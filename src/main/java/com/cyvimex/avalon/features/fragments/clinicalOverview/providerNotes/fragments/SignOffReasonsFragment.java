/*
 * Shows a list of sign-off reasons and hands the one the user taps back to the screen below. Once
 * the view exists, onViewCreated sets up the toolbar, creates the view model and preference
 * helper, subscribes to the error and loading-state streams, requests the reasons, and then
 * observes the result, rebuilding the list adapter on each emission. A tap puts the chosen reason
 * in a Bundle, publishes it as a fragment result and pops this fragment off the back stack.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.GetSignOffReasonsResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.SignOffReasonsResult;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.SignOffReasonsAdapter;
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import com.cyvimex.avalon.core.di.viewmodel.ViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

public final class SignOffReasonsFragment extends BaseFragment implements OnItemClickListener {
	private ClinicalOverviewViewModel mClinicalOverviewViewModel;
	private SharedPreferencesHelper mSharedPreference;
	/**
	 * Latest result from the view model, written by the observer just before the list is rebuilt
	 * from it.
	 */
	private SignOffReasonsResult mSignOffReasonsResult;
	private View mView;
	private RecyclerView rvSignOffReasons;
	private ShimmerRecyclerView shimmerViewSignOffReason;
	/**
	 * The listener that receives the reason must use this request key and read the Bundle under
	 * KEY_SIGN_OFF_REASON, so both strings have to match on that side.
	 */
	private final String REQUEST_KEY = "REASON_REQUEST_KEY";
	private final String KEY_SIGN_OFF_REASON = "SIGN_OFF_REASON";

	/**
	 * Reads the base URL and access token from preferences and starts the load on the view model.
	 * Results arrive later through the LiveData watched in observeSignOffReasons. initViewModels
	 * must have run first, or each unset field throws.
	 */
	private final void getSignOffReasons() {
		LoggedInUserModel model = new LoggedInUserModel(null, null, null, 7, null);
		model.setLoggedInUser(this.getAndroidApplication().getLoggedInUser());
		SharedPreferencesHelper preferences = this.mSharedPreference;
		if (preferences == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
			throw null;
		} else {
			String baseUrl = preferences.getValueString("KEY_BASE_URL");
			preferences = this.mSharedPreference;
			if (preferences == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
				throw null;
			} else {
				// String.valueOf turns an absent token into the text "null" instead of throwing,
				// and the same is done to baseUrl below.
				String accessToken = String.valueOf(preferences.getValueString("KEY_ACCESS_TOKEN"));
				ClinicalOverviewViewModel viewModel = this.mClinicalOverviewViewModel;
				if (viewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mClinicalOverviewViewModel");
					throw null;
				} else {
					viewModel.getPatientClinicalNoteByIdService(String.valueOf(baseUrl), accessToken, model);
				}
			}
		}
	}

	/**
	 * Runs on every resume, so the bottom bar stays hidden after returning to this screen, and so
	 * does the header when the host is ClinicalOverviewActivity.
	 */
	private final void hideHeader() {
		this.hideBottomNavBar();
		if (this.getActivity() instanceof ClinicalOverviewActivity) {
			this.getClinicalOverviewActivity().hideHeader();
		}

	}

	private final void initViewModels() {
		ViewModelFactory factory = this.getViewModelFactory();
		// The fragment is the owner, so this view model lives as long as the fragment, not the
		// activity.
		this.mClinicalOverviewViewModel = (new ViewModelProvider(this, factory)).get(ClinicalOverviewViewModel.class);
		Context context = this.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		this.mSharedPreference = new SharedPreferencesHelper(context);
	}

	/**
	 * Builds a fresh adapter and layout manager on every call instead of updating an existing
	 * adapter. If the RecyclerView was not found in the layout, nothing is bound and no animation
	 * runs.
	 */
	private final void notifyAdapter(SignOffReasonsResult result) {
		Context context = this.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		SignOffReasonsAdapter adapter = new SignOffReasonsAdapter(context);
		RecyclerView recyclerView = this.rvSignOffReasons;
		if (recyclerView != null) {
			recyclerView.getContext();
			LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
			RecyclerView list = this.rvSignOffReasons;
			list.setLayoutManager(layoutManager);
			list.setAdapter(adapter);
			adapter.setDataResults(result.getGetSignOffReasonsResult());
			// Routes item taps back to onItemClick.
			adapter.registerCallback(this);
		}

		recyclerView = this.rvSignOffReasons;
		if (recyclerView != null) {
			// Starts the list's layout animation, if one is set, on its next layout pass.
			recyclerView.scheduleLayoutAnimation();
		}

	}

	private final void observeLoaderState() {
		ClinicalOverviewViewModel viewModel = this.mClinicalOverviewViewModel;
		if (viewModel != null) {
			// Tied to the view lifecycle, so the observer is removed when the view is destroyed
			// and added again on the next onViewCreated.
			viewModel.getStateLiveData().observe(this.getViewLifecycleOwner(), new Observer() {
				public final void onChanged(Object state) {
					updateLoaderState(SignOffReasonsFragment.this, (State) state);
				}
			});
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mClinicalOverviewViewModel");
			throw null;
		}
	}

	/**
	 * DONE and ERROR both pause the shimmer placeholder, and LOADING shows it. A null state or any
	 * other value leaves it untouched.
	 */
	private static final void updateLoaderState(SignOffReasonsFragment fragment, State state) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		if (state != null) {
			ShimmerRecyclerView shimmer;
			switch (state) {
				case DONE:
				case ERROR:
					shimmer = fragment.shimmerViewSignOffReason;
					if (shimmer != null) {
						ViewKt.pauseShimmer(shimmer);
					}
					break;
				case LOADING:
					shimmer = fragment.shimmerViewSignOffReason;
					if (shimmer != null) {
						ViewKt.showShimmer(shimmer);
					}
					break;
				default:
					break;
			}
		}

	}

	private final void observeServicesError() {
		ClinicalOverviewViewModel viewModel = this.mClinicalOverviewViewModel;
		if (viewModel != null) {
			viewModel.getErrorService().observe(this.getViewLifecycleOwner(), new Observer() {
				public final void onChanged(Object error) {
					showServicesError(SignOffReasonsFragment.this, (Throwable) error);
				}
			});
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mClinicalOverviewViewModel");
			throw null;
		}
	}

	/**
	 * Shows the throwable's message, or a generic string when the message is null or empty. It
	 * then sets the state to DONE so the loader observer pauses the shimmer. Any exception here,
	 * including an unset view model, is caught and printed so it does not escape the observer.
	 */
	private static final void showServicesError(SignOffReasonsFragment fragment, Throwable error) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(error, "it");

		try {
			error.toString();
			CharSequence message = (CharSequence)error.getMessage();
			String text;
			if (message != null && message.length() > 0) {
				text = error.getMessage();
				Intrinsics.checkNotNull(text);
				fragment.notify$app_release(text);
			} else {
				text = fragment.getString(R.string.something_went_wrong_message);
				Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.something_went_wrong_message)");
				fragment.notify$app_release(text);
			}

			ClinicalOverviewViewModel viewModel = fragment.mClinicalOverviewViewModel;
			if (viewModel != null) {
				viewModel.updateState(State.DONE);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mClinicalOverviewViewModel");
				throw null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Each emission stores the result and rebuilds the list from it.
	 */
	private final void observeSignOffReasons() {
		ClinicalOverviewViewModel viewModel = this.mClinicalOverviewViewModel;
		if (viewModel != null) {
			LiveData signOffReasons = viewModel.getMSignOffReasonsResult();
			LifecycleOwner owner = this.getViewLifecycleOwner();
			final class SignOffResultHandler extends Lambda implements Function1 {
				@Override
				public Object invoke(Object o) {
					invoke((SignOffReasonsResult) o);
					return Unit.INSTANCE;
				}

				public final void invoke(SignOffReasonsResult it) {
					SignOffReasonsFragment fragment = SignOffReasonsFragment.this;
					Intrinsics.checkNotNullExpressionValue(it, "it");
					fragment.mSignOffReasonsResult = it;
					SignOffReasonsFragment owner = SignOffReasonsFragment.this;
					SignOffReasonsResult result = owner.mSignOffReasonsResult;
					if (result == null) {
						Intrinsics.throwUninitializedPropertyAccessException("mSignOffReasonsResult");
						throw null;
					}
					owner.notifyAdapter(result);
				}

				SignOffResultHandler() {
					super(1);
				}
			}
			SignOffResultHandler handler = new SignOffResultHandler();
			// The wrapper lets the handler be passed where an Observer is required.
			signOffReasons.observe(owner, new ObserverFunctionAdapter(handler));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mClinicalOverviewViewModel");
			throw null;
		}
	}

	private final void showTopBar() {
		this.showToolBar(R.string.title_reason);
		this.getToolBar().hideBackButton();
		this.getToolBar().hideRightButton();
		this.getToolBar().hideRight1Button();
		this.getToolBar().hideLeftText();
		this.getToolBar().hideRightText();
	}

	/**
	 * View model creation gets no extras, such as this fragment's arguments, from this fragment.
	 */
	public CreationExtras getDefaultViewModelCreationExtras() {
		return CreationExtras.Empty.INSTANCE;
	}

	public int layoutId() {
		return R.layout.fragment_sign_off_reasons;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Inflates the same layout that layoutId returns, with attachToRoot false because the
		// returned view is attached by the fragment manager.
		this.mView = inflater.inflate(R.layout.fragment_sign_off_reasons, container, false);
		// Injection happens here, before onViewCreated, where initViewModels reads the view model
		// factory.
		this.getAppComponent().inject(this);
		View root = this.mView;
		// Views are looked up once here. Either may be null if it is absent from the layout, and
		// the later null checks allow for that.
		this.rvSignOffReasons = root != null ? (RecyclerView)root.findViewById(R.id.rvSignOffReasons) : null;
		root = this.mView;
		this.shimmerViewSignOffReason = root != null ? (ShimmerRecyclerView)root.findViewById(R.id.shimmer_view_sign_off_reason) : null;
		return this.mView;
	}

	/**
	 * The item must be a GetSignOffReasonsResult, or the cast throws. The reason is set as a
	 * result on the parent fragment manager under REQUEST_KEY, and this fragment is then popped,
	 * so a listener registered for that key receives the Bundle.
	 */
	public void onItemClick(int position, View view, Object any) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(any, "any");
		GetSignOffReasonsResult reason = (GetSignOffReasonsResult)any;
		Bundle bundle = new Bundle();
		bundle.putParcelable(this.KEY_SIGN_OFF_REASON, reason);
		FragmentKt.setFragmentResult(this, this.REQUEST_KEY, bundle);
		this.getParentFragmentManager().popBackStack();
	}

	public BaseFragment fragment() {
		return this;
	}

	public void onResume() {
		super.onResume();
		this.hideHeader();
	}

	/**
	 * Order matters here: initViewModels must come before the observer and request steps, which
	 * throw if the view model or preferences are unset. Requesting before observing still delivers
	 * the reasons, because LiveData hands its latest value to a newly active observer.
	 */
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		this.showTopBar();
		this.initViewModels();
		this.observeServicesError();
		this.observeLoaderState();
		this.getSignOffReasons();
		this.observeSignOffReasons();
	}
}
