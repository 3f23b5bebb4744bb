/*
 * Lists override comments for one refill request and sends an accept-refill call with either a
 * comment picked from the list or one typed in. newInstance puts the request into the arguments
 * and onCreate reads it back. onViewCreated creates the RefillViewModel, observes its state,
 * error, comment-list and accept-result streams, and starts loading the comments. Tapping a row
 * and pressing Save both end in callAcceptRefillApi. That method reads the base URL and access
 * token from shared preferences and builds the body from the stored refill. initViewModel must run
 * first, because every later step reads mRefillViewModel or mSharedPreference.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.fragments;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.cyvimex.avalon.core.di.viewmodel.ViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult;
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody;
import com.cyvimex.avalon.core.models.refillRequests.request.RefillAcceptBody;
import com.cyvimex.avalon.core.models.refillRequests.request.RefillRequestInfo;
import com.cyvimex.avalon.core.models.refillRequests.response.AccpetRefillRequestResultModel;
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetOverrideCommentsListResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult;
import com.cyvimex.avalon.core.models.refillRequests.response.MedicationInfo;
import com.cyvimex.avalon.core.models.refillRequests.response.OverrideCommentsListResult;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener;
import com.cyvimex.avalon.features.fragments.refillRequest.adapters.RefillCommentsAdapter;
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel;


/**
 * A simple [Fragment] subclass.
 * Use the [CommentsViewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
public final class CommentsViewFragment extends BaseFragment implements OnItemClickListener {
    /**
     * Holds the newInstance factory. It is built with a null marker argument and has no state.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Bundle key used by newInstance to store the refill and by onCreate to read it back. Both
     * sides read this same field, so they always agree.
     */
    private final String ARG_PARAM = "GetRefillRequestByTypeResult";
    /**
     * The refill request taken from the arguments. It may be null, and getRefillAcceptBody handles
     * that field by field.
     */
    private GetRefillRequestByTypeResult mRefillRequestByTypeResult;
    private EditText etWriteComment;
    private TextView tvSelectComment;
    private View mView;
    private SharedPreferencesHelper mSharedPreference;
    private RecyclerView rvRefillComments;
    private ProgressBar mProgressBar;
    private AvalonPrimaryButton btnSaveRefill;
    private RefillCommentsAdapter mRefillCommentsAdapter;
    /**
     * Set only by newInstance, and written directly to the field rather than through the arguments
     * bundle.
     */
    private Boolean isReplaceMedication;
    private RefillViewModel mRefillViewModel;

    public final BaseFragment fragment() {
        return this;
    }

    /**
     * The layout that onCreateView inflates.
     */
    public final int layoutId() {
        return R.layout.fragment_comments_view;
    }

    public static final CommentsViewFragment newInstance(GetRefillRequestByTypeResult refillRequestByTypeResult, boolean isReplaceMedication) {
        return Companion.newInstance(refillRequestByTypeResult, isReplaceMedication);
    }

    /**
     * Save handler. String.valueOf turns the EditText text into a String. If etWriteComment is
     * null, the comment sent is the four-letter text "null".
     */
    private static final void saveRefill(CommentsViewFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.callAcceptRefillApi(String.valueOf(this$0.etWriteComment != null ? this$0.etWriteComment.getText() : null));
    }

    public static void onSaveClick(CommentsViewFragment fragment, View view) {
        saveRefill(fragment, view);
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            // getParcelable gives null when the key is missing, and getRefillAcceptBody then fills
            // every copied field with null or "null".
            mRefillRequestByTypeResult = mBundle.getParcelable(ARG_PARAM);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        mView = inflater.inflate(layoutId(), container, false);
        // Injection happens here, before onViewCreated calls initViewModel, which needs
        // getViewModelFactory.
        getAppComponent().inject(this);
        // Each view is looked up only if inflation gave a root. Otherwise the field stays null,
        // and later code skips it through its own null checks.
        etWriteComment = mView != null ? mView.findViewById(R.id.etWriteComment) : null;
        tvSelectComment = mView != null ? mView.findViewById(R.id.tvSelectComment) : null;
        rvRefillComments = mView != null ? mView.findViewById(R.id.rvRefillComments) : null;
        mProgressBar = mView != null ? mView.findViewById(R.id.mProgressBar) : null;
        btnSaveRefill = mView != null ? mView.findViewById(R.id.btnSaveRefill) : null;
        return mView;
    }

    /**
     * Row taps from RefillCommentsAdapter arrive here because setResultsAdapter registers this
     * fragment. The item is cast to GetOverrideCommentsListResult and its name is sent at once as
     * the comment, so a null name is sent as "null".
     */
    public void onItemClick(int position, View view, Object t) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(t, "any");
        callAcceptRefillApi(String.valueOf(((GetOverrideCommentsListResult) t).getName()));
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The order matters. The view model and preferences are created first, then the request
        // starts, and the observers are added afterwards. LiveData hands its latest value to
        // observers added later, so a result that arrives early is still delivered.
        initViewModel();
        observeServicesError();
        callOverrideApi();
        observeCommentsListResult();
        observeAcceptRefillApi();
        setSaveBtn();
        showToolbars();
    }

    private final void initViewModel() {
        ViewModelFactory viewModelFactory = getViewModelFactory();
        // Scoped to this fragment, so the view model outlives the view but not the fragment.
        mRefillViewModel = new ViewModelProvider(this, viewModelFactory).get(RefillViewModel.class);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        mSharedPreference = new SharedPreferencesHelper(context);
        RefillViewModel refillViewModel = mRefillViewModel;
        if (refillViewModel != null) {
            // LOADING is set before the comment request starts, so the progress bar shows as soon
            // as the state observer first runs.
            refillViewModel.updateState(State.LOADING);
            LiveData stateLiveData = refillViewModel.getStateLiveData();
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

            // Shows the progress bar while loading and hides it once done or failed
            final class StateObserver extends Lambda implements Function1 {
                StateObserver() {
                    super(1);
                }

                public Object invoke(Object o) {
                    invoke((State) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(State state) {
                    View progressView = CommentsViewFragment.this.mProgressBar;
                    if (progressView != null) {
                        // Sets visibility from the LOADING check alone. The switch below then
                        // repeats the same choice. A null state becomes GONE here, and its index
                        // of -1 changes nothing after that.
                        progressView.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
                    }
                    int index;
                    if (state == null) {
                        index = -1;
                    } else {
                        // Maps the ordinal through WhenMappings: LOADING gives 1, DONE gives 2,
                        // ERROR gives 3, and any other constant gives 0, which leaves the
                        // visibility from above unchanged.
                        index = WhenMappings.$EnumSwitchMapping$0[state.ordinal()];
                    }
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                View progressView1 = CommentsViewFragment.this.mProgressBar;
                                if (progressView1 != null) {
                                    progressView1.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            View progressView1 = CommentsViewFragment.this.mProgressBar;
                            if (progressView1 != null) {
                                progressView1.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        View progressView1 = CommentsViewFragment.this.mProgressBar;
                        if (progressView1 != null) {
                            progressView1.setVisibility(View.VISIBLE);
                        }
                    }
                }

                /**
                 * The table is built once, when first used. A constant that is missing at run time
                 * raises NoSuchFieldError, which is caught, so its slot stays 0.
                 */
                public final class WhenMappings {
                    public static final int[] $EnumSwitchMapping$0;

                    static {
                        int[] mapping = new int[State.values().length];
                        try {
                            mapping[State.LOADING.ordinal()] = 1;
                        } catch (NoSuchFieldError e) {}
                        try {
                            mapping[State.DONE.ordinal()] = 2;
                        } catch (NoSuchFieldError e) {}
                        try {
                            mapping[State.ERROR.ordinal()] = 3;
                        } catch (NoSuchFieldError e) {}
                        $EnumSwitchMapping$0 = mapping;
                    }
                }
            }

            StateObserver stateObserver = new StateObserver();
            // FunctionObserver lets the lambda act as a LiveData Observer. Binding it to the view
            // lifecycle stops updates when the view is destroyed.
            stateLiveData.observe(viewLifecycleOwner, new FunctionObserver(stateObserver));
        }
        else{
            // Reports a null view model as Kotlin's uninitialized-property error. The throw below
            // is never reached, because that call always throws.
            Intrinsics.throwUninitializedPropertyAccessException("mRefillViewModel");
            throw null;
        }

    }

    private final void callOverrideApi() {
        LoggedInUserBody loginUser = new LoggedInUserBody();
        // The logged-in user comes from the application object, not from preferences.
        loginUser.setLoggedInUser(this.getAndroidApplication().getLoggedInUser());
        RefillViewModel refillViewModel = mRefillViewModel;
        if(refillViewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("mRefillViewModel");
            throw null;
        }
        else{
            SharedPreferencesHelper sharedPreference = mSharedPreference;
            if(sharedPreference != null){
                // The base URL and token are read under fixed keys. If a value is missing,
                // String.valueOf passes the text "null" to the view model instead of failing.
                String base_url = sharedPreference.getValueString("KEY_BASE_URL");
                sharedPreference = mSharedPreference;
                if(sharedPreference != null){
                    refillViewModel.overrideCommentsList(String.valueOf(base_url), String.valueOf(sharedPreference.getValueString("KEY_ACCESS_TOKEN")), loginUser);
                    return;
                }
            }

            // Reached only when mSharedPreference is null, meaning initViewModel has not run.
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
            throw null;
        }
    }

    private final void observeServicesError() {
        RefillViewModel refillViewModel = mRefillViewModel;
        if(refillViewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("mRefillViewModel");
            throw null;
        }
        else{
            LiveData errorService = refillViewModel.getErrorService();

            // Shows the error message (or a generic one) and ends the loading state
            final class ServicesErrorObserver extends Lambda implements Function1 {
                ServicesErrorObserver() {
                    super(1);
                }

                public Object invoke(Object o) {
                    invoke((Throwable) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(Throwable e) {
                    try {
                        e.toString();
                        CharSequence message = e.getMessage();
                        // A null or empty message falls back to the generic text. For example, a
                        // Throwable whose message is "" shows something_went_wrong_message.
                        if (message != null && message.length() > 0) {
                            BaseFragment fragment = CommentsViewFragment.this;
                            String errorMessage = e.getMessage();
                            Intrinsics.checkNotNull(errorMessage);
                            fragment.notify$app_release(errorMessage);
                        } else {
                            CommentsViewFragment fragment = CommentsViewFragment.this;
                            String fallbackMessage = fragment.getString(R.string.something_went_wrong_message);
                            Intrinsics.checkNotNullExpressionValue(fallbackMessage, "getString(R.string.something_went_wrong_message)");
                            fragment.notify$app_release(fallbackMessage);
                        }
                        RefillViewModel model = CommentsViewFragment.this.mRefillViewModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRefillViewModel");
                            throw null;
                        }
                        // Moving to DONE hides the progress bar through the state observer, so an
                        // error also ends loading.
                        model.updateState(State.DONE);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }

            ServicesErrorObserver errorObserver = new ServicesErrorObserver();
            // The error stream is tied to the view lifecycle, like the other observers.
            errorService.observe(this.getViewLifecycleOwner(), new FunctionObserver(errorObserver));
        }
    }

    private final void observeCommentsListResult() {
        RefillViewModel refillViewModel = mRefillViewModel;
        if(refillViewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("mRefillViewModel");
            throw null;
        }
        else{
            LiveData commentsListResult = refillViewModel.getMOverrideCommentsListResult();
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

            final class CommentsListObserver extends Lambda implements Function1 {
                CommentsListObserver() {
                    super(1);
                }

                public Object invoke(Object o) {
                    invoke((OverrideCommentsListResult) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(OverrideCommentsListResult result) {
                    // A new adapter is created for every list emission and replaces the previous
                    // one along with its data.
                    CommentsViewFragment.this.setResultsAdapter();
                    RefillCommentsAdapter adapter = CommentsViewFragment.this.mRefillCommentsAdapter;
                    if (adapter != null) {
                        // Expects a non-null emission, since result is read without a check.
                        adapter.setDataResults(result.getGetOverrideCommentsListResult());
                    }
                }
            }

            CommentsListObserver commentsObserver = new CommentsListObserver();
            commentsListResult.observe(viewLifecycleOwner, new FunctionObserver(commentsObserver));
        }
    }

    private final void observeAcceptRefillApi() {
        RefillViewModel refillViewModel = mRefillViewModel;
        if(refillViewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("mRefillViewModel");
            throw null;
        }
        else{
            LiveData acceptRefillResult = refillViewModel.getMAccpetRefillRequestResultModel();
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

            // Notifies the outcome and leaves the screen when the refill was accepted
            final class AcceptRefillObserver extends Lambda implements Function1 {
                AcceptRefillObserver() {
                    super(1);
                }

                public Object invoke(Object o) {
                    invoke((AccpetRefillRequestResultModel) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(AccpetRefillRequestResultModel model) {
                    // Only an explicit Boolean.TRUE counts as accepted. FALSE or null shows the
                    // failure message and keeps the screen open.
                    if (Intrinsics.areEqual(model.getAccpetRefillRequestResult(), Boolean.TRUE)) {
                        CommentsViewFragment fragment = CommentsViewFragment.this;
                        String acceptedMessage = fragment.getString(R.string.message_refill_accepted);
                        Intrinsics.checkNotNullExpressionValue(acceptedMessage, "getString(R.string.message_refill_accepted)");
                        fragment.notify$app_release(acceptedMessage);
                        // After a success, pops the parent manager's back stack to leave this
                        // screen.
                        CommentsViewFragment.this.getParentFragmentManager().popBackStack();
                    } else {
                        CommentsViewFragment fragment = CommentsViewFragment.this;
                        String failedMessage = fragment.getString(R.string.message_refill_acceptance_failed);
                        Intrinsics.checkNotNullExpressionValue(failedMessage, "getString(R.string.messa\u2026refill_acceptance_failed)");
                        fragment.notify$app_release(failedMessage);
                    }
                }
            }

            AcceptRefillObserver acceptObserver = new AcceptRefillObserver();
            acceptRefillResult.observe(viewLifecycleOwner, new FunctionObserver(acceptObserver));
        }
    }

    private final void setSaveBtn() {
        if(btnSaveRefill != null){
            // The button is shown, titled and wired only if it was found in the layout.
            btnSaveRefill.showButton();
        }

        if(btnSaveRefill != null){
            btnSaveRefill.setTitle(this.getResources().getString(R.string.title_save));
        }

        AvalonPrimaryButton saveButton = btnSaveRefill;
        if(saveButton != null){
            // Save goes through onSaveClick, which reads the typed comment when the button is
            // clicked, not when it is set up.
            saveButton.setOnButtonClickListener(v -> onSaveClick(this, v));
        }

    }

    private final void showToolbars() {
        // Titles the toolbar with the comments string and hides its back button, both right
        // buttons and both side texts.
        this.showToolBar(R.string.comments);
        this.getToolBar().hideBackButton();
        this.getToolBar().hideRightButton();
        this.getToolBar().hideRight1Button();
        this.getToolBar().hideLeftText();
        this.getToolBar().hideRightText();
    }

    /**
     * Builds a fresh body on every call, so repeated taps send repeated requests. It reads
     * mRefillViewModel without a check, so initViewModel must have run first.
     */
    private final void callAcceptRefillApi(String comments) {

        SharedPreferencesHelper sharedPreference = mSharedPreference;
        if(sharedPreference != null){
            // The base URL read here is discarded, and the call below reads it again.
            sharedPreference.getValueString("KEY_BASE_URL");
            sharedPreference = mSharedPreference;
            if(sharedPreference != null){
                mRefillViewModel.acceptRefill(String.valueOf(mSharedPreference.getValueString("KEY_BASE_URL")), String.valueOf(sharedPreference.getValueString("KEY_ACCESS_TOKEN")), getRefillAcceptBody(comments));
                return;
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
        throw null;
    }

    private final void setResultsAdapter() {
        if(rvRefillComments != null){
            rvRefillComments.setVisibility(View.VISIBLE);
        }

        if(rvRefillComments != null){
            RecyclerView recyclerView = rvRefillComments;
            recyclerView.getContext();
            // Uses a vertical LinearLayoutManager built from the RecyclerView's own context.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context,"requireContext()");
            mRefillCommentsAdapter=new RefillCommentsAdapter(context);
            // Registers this fragment as the row-click callback, which feeds onItemClick.
            mRefillCommentsAdapter.registerCallback(this);

            recyclerView.setAdapter(mRefillCommentsAdapter);
        }
    }

    /**
     * Same empty creation extras as the reject sheet, so ViewModelFactory gets no default
     * arguments.
     */
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Copies IDs and counts from the stored refill into a new RefillRequestInfo. Any missing link
     * in a getter chain gives null. The counts pass through String.valueOf, so a missing approved
     * count becomes the text "null".
     */
    private final RefillAcceptBody getRefillAcceptBody(String comments) {

        GetCurrentMedicationResult medication = new GetCurrentMedicationResult();
        GetRefillRequestByTypeResult refillRequestByTypeResult = mRefillRequestByTypeResult;
        MedicationInfo medicationInfo;
        // Only the ddid is copied from the refill's medication into a new
        // GetCurrentMedicationResult.
        medication.setDdid(refillRequestByTypeResult != null && (medicationInfo = refillRequestByTypeResult.getMedicationInfo()) != null ? medicationInfo.getDdid() : null);
        // Uses Kotlin's default-argument constructor. 1023 has its ten low bits set, so each of
        // the ten parameters takes its declared default, and the nulls are placeholders.
        com.cyvimex.avalon.core.models.refillRequests.request.RefillRequestInfo refillRequestInfo = new RefillRequestInfo(null,null,null,null,null,null,null,null,null,null,1023,null);
        refillRequestByTypeResult = mRefillRequestByTypeResult;
        refillRequestInfo.setApprovedCount(String.valueOf(refillRequestByTypeResult != null ? refillRequestByTypeResult.getApprovedCount() : null));
        refillRequestByTypeResult = mRefillRequestByTypeResult;
        refillRequestInfo.setRequestCount(String.valueOf(refillRequestByTypeResult != null ? refillRequestByTypeResult.getRequestCount() : null));
        refillRequestByTypeResult = mRefillRequestByTypeResult;
        refillRequestInfo.setOriginalCount(String.valueOf(refillRequestByTypeResult != null ? refillRequestByTypeResult.getOriginalCount() : null));
        // The comment comes from the caller, either the typed text or the name of the tapped row.
        refillRequestInfo.setComments(comments);
        refillRequestByTypeResult = mRefillRequestByTypeResult;
        refillRequestInfo.setInteractions(refillRequestByTypeResult != null ? refillRequestByTypeResult.getInteractions() : null);
        refillRequestByTypeResult = mRefillRequestByTypeResult;
        refillRequestInfo.setRefillId(refillRequestByTypeResult != null ? refillRequestByTypeResult.getRefillId() : null);
        refillRequestByTypeResult = mRefillRequestByTypeResult;
        GetPatientDetailsByIdResult patientInfo;
        refillRequestInfo.setPatientID(refillRequestByTypeResult != null && (patientInfo = refillRequestByTypeResult.getPatientInfo()) != null ? patientInfo.getPatientId() : null);
        refillRequestInfo.setMedicationInfo(medication);
        RefillAcceptBody refillAcceptBody = new RefillAcceptBody();
        // Uses the same logged-in user source as callOverrideApi.
        refillAcceptBody.setLoggedInUser(this.getAndroidApplication().getLoggedInUser());
        refillAcceptBody.setRefillRequestInfo(refillRequestInfo);
        return refillAcceptBody;

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The refill goes into the arguments, so onCreate can read it back after recreation. The
         * flag goes only to the field.
         */
        public final CommentsViewFragment newInstance(GetRefillRequestByTypeResult refillRequestByTypeResult, boolean isReplaceMedication) {
            CommentsViewFragment fragment = new CommentsViewFragment();
            fragment.isReplaceMedication = isReplaceMedication;
            Bundle args = new Bundle();
            args.putParcelable(fragment.ARG_PARAM, refillRequestByTypeResult);
            fragment.setArguments(args);
            return fragment;
        }

    }
}
