/*
 * Runs a feedback screen where the user picks a star rating, may type a comment, and sends both to
 * the server through the dashboard view model, closing the screen once a response arrives.
 * onCreate sets the layout, then initAppComponent prepares injection, the view model and a
 * progress-bar observer, after which setTopBar styles the toolbar, registerView looks up the
 * widgets and registerListener wires them. The rating listener and the comment watcher share one
 * rule for the submit button: a rating of 3 or more enables it, a rating between 0 and 3 enables
 * it only with a non-empty comment and otherwise shows the error text, and no rating keeps it
 * disabled. Pressing submit logs an analytics event, builds the request from the logged-in user,
 * the selected practice and the form, and sends it with the stored access token.
 */
package com.cyvimex.avalon.features.activities.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.api.ApiModule;
import com.cyvimex.avalon.core.api.State;
import com.cyvimex.avalon.core.di.ApplicationComponent;
import com.cyvimex.avalon.core.di.DaggerApplicationComponent;
import com.cyvimex.avalon.core.extension.ViewKt;
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.feedback.FeedbackRequest;
import com.cyvimex.avalon.core.models.feedback.Feedbackresponse;
import com.cyvimex.avalon.core.models.feedback.UserFeedback;
import com.cyvimex.avalon.core.models.refillRequests.request.LoggedInUserBody;
import com.cyvimex.avalon.core.platform.BaseActivity;
import com.cyvimex.avalon.core.utils.DataValues;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.databinding.ActivityFeedbackBinding;
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel;

import kotlin.jvm.internal.Intrinsics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelProvider;

public final class FeedbackActivity extends BaseActivity {
    /**
     * Layout binding assigned in onCreate before any other setup; setTopBar reads the toolbar from
     * it and throws if it is still unset.
     */
    private ActivityFeedbackBinding binding;
    /**
     * Submit button; it starts disabled and is toggled only by the rating listener and the comment
     * watcher.
     */
    private AvalonPrimaryButton btnAdd;
    private EditText etComment;
    /**
     * Created in initAppComponent; it drives the progress bar through its state and sends the
     * feedback request.
     */
    private DashboardViewModel mDashboardViewModel;
    private ProgressBar mProgressBar;
    private RatingBar rating;
    /**
     * Created at the start of initAppComponent and read there for KEY_BASE_URL and in
     * submitFeedback for KEY_ACCESS_TOKEN.
     */
    private SharedPreferencesHelper sharedPreference;
    private TextView tvError;

    /**
     * Installs the rating listener that applies the submit rule each time the stars change. It
     * reads the comment field at that moment, so two stars with a comment already typed enable
     * submit, while two stars with an empty field show the error and disable it. Nothing is
     * installed if the rating view was not found.
     */
    private final void addRatingChangeListener() {
        RatingBar ratingBar = this.rating;
        if (ratingBar != null) {
            ratingBar.setOnRatingBarChangeListener(
                    (bar, ratingValue, fromUser) -> {
                        Intrinsics.checkNotNullParameter(this, "this$0");
                        // Three stars or more need no comment, so the error is hidden and the
                        // button gets both the enabled look and click handling before returning.
                        if (ratingValue >= 3.0f) {
                            TextView textView = this.tvError;
                            if (textView != null) {
                                textView.setVisibility(View.INVISIBLE);
                            }
                            AvalonPrimaryButton avalonPrimaryButton = this.btnAdd;
                            if (avalonPrimaryButton != null) {
                                avalonPrimaryButton.showAsEnableButton();
                            }
                            AvalonPrimaryButton avalonPrimaryButton2 = this.btnAdd;
                            if (avalonPrimaryButton2 != null) {
                                avalonPrimaryButton2.enableClick();
                            }
                            return;
                        }
                        // A rating below 3 can only be submitted together with a comment
                        if (ratingValue > 0.0f) {
                            EditText editText = this.etComment;
                            if (editText != null) {
                                Editable text = editText.getText();
                                if (text != null && text.length() > 0) {
                                    AvalonPrimaryButton avalonPrimaryButton5 = this.btnAdd;
                                    if (avalonPrimaryButton5 != null) {
                                        avalonPrimaryButton5.showAsEnableButton();
                                    }
                                    AvalonPrimaryButton avalonPrimaryButton6 = this.btnAdd;
                                    if (avalonPrimaryButton6 != null) {
                                        avalonPrimaryButton6.enableClick();
                                    }
                                    TextView errorView = this.tvError;
                                    if (errorView != null) {
                                        errorView.setVisibility(View.INVISIBLE);
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                        // Reached for a low rating with an empty comment, or when the comment
                        // field is missing: the error text is shown and submit is blocked.
                        if (ratingValue > 0.0f && ratingValue < 3.0f) {
                            TextView errorView = this.tvError;
                            if (errorView != null) {
                                errorView.setVisibility(View.VISIBLE);
                            }
                            AvalonPrimaryButton avalonPrimaryButton7 = this.btnAdd;
                            if (avalonPrimaryButton7 != null) {
                                avalonPrimaryButton7.showAsDisableButton();
                            }
                            AvalonPrimaryButton avalonPrimaryButton8 = this.btnAdd;
                            if (avalonPrimaryButton8 != null) {
                                avalonPrimaryButton8.disableClick();
                            }
                        } else {
                            // Only a zero rating lands here, since ratings of 3 or more returned
                            // above; the error is hidden because nothing has been rated yet, but
                            // submit stays disabled.
                            if (ratingValue <= 0.0f) {
                                TextView errorView = this.tvError;
                                if (errorView != null) {
                                    errorView.setVisibility(View.INVISIBLE);
                                }
                            }
                            AvalonPrimaryButton avalonPrimaryButton3 = this.btnAdd;
                            if (avalonPrimaryButton3 != null) {
                                avalonPrimaryButton3.showAsDisableButton();
                            }
                            AvalonPrimaryButton avalonPrimaryButton4 = this.btnAdd;
                            if (avalonPrimaryButton4 != null) {
                                avalonPrimaryButton4.disableClick();
                            }
                        }
                    });
        }
    }

    /**
     * Rebuilds the Dagger component when a base URL is stored, then creates the view model and
     * observes its request state. It must run before submitFeedback, which throws if
     * sharedPreference or mDashboardViewModel is still unset.
     */
    private final void initAppComponent() {
        this.sharedPreference = new SharedPreferencesHelper(this);
        SharedPreferencesHelper sharedPreferencesHelper = this.sharedPreference;
        if (sharedPreferencesHelper.getValueString("KEY_BASE_URL") != null) {
            // The Mixpanel instance is created from the value returned by DataValues.getMixPanel()
            // and handed to the API module with the base URL.
            MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, new DataValues().getMixPanel());
            AndroidApplication androidApplication = getAndroidApplication();
            DaggerApplicationComponent.Builder builder = DaggerApplicationComponent.builder();
            SharedPreferencesHelper sharedPreferencesHelper2 = this.sharedPreference;
            if (sharedPreferencesHelper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
            String valueString = sharedPreferencesHelper2.getValueString("KEY_BASE_URL");
            ApiModule module =
                    null;
            if (valueString != null) {
                // The base URL must end with a slash
                if (StringsKt.endsWith(valueString, "/", false)) {
                    Intrinsics.checkNotNullExpressionValue(mixpanel, "mixpanel");
                    module = new ApiModule(valueString, this, mixpanel);
                } else {
                    Intrinsics.checkNotNullExpressionValue(mixpanel, "mixpanel");
                    // Appends the slash, so a stored value of api/v1 becomes api/v1/, while a
                    // value already ending in a slash is used unchanged above.
                    module = new ApiModule(valueString.concat("/"), this, mixpanel);
                }
            }
            // The application's main component is replaced with the new one and this activity is
            // injected from it; this happens before getViewModelFactory() is read below.
            ApplicationComponent component = builder.apiModule(module).build();
            Intrinsics.checkNotNullExpressionValue(component, "builder().apiModule(shar…}\n\n            }).build()");
            androidApplication.setAppComponentMain(component);
            getAppComponentMain().inject(this);
        }
        // Without a stored base URL the rebuild and injection above are skipped, but the view
        // model is still created here.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, getViewModelFactory());
        DashboardViewModel dashboardViewModel =
                viewModelProvider.get(DashboardViewModel.class);
        this.mDashboardViewModel = dashboardViewModel;
        // Progress-bar visibility follows the view model's request state for as long as this
        // activity's lifecycle is active.
        dashboardViewModel.getStateLiveData().observe(
                this,
                state -> FeedbackActivity.onStateChanged(this, state));
    }

    /**
     * Static callback for the state observer, taking the activity explicitly. The bar shows only
     * for LOADING: the first assignment covers every state, including null, which hides it, and
     * the switch then sets the same visibility for LOADING, DONE and ERROR, while any other state
     * keeps the value set first.
     */
    public static void onStateChanged(FeedbackActivity feedbackActivity, State state) {
        Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
        ProgressBar progressBar = feedbackActivity.mProgressBar;
        if (progressBar != null) {
            progressBar.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
        }
        if (state != null) {
            switch (state) {
                case LOADING: {
                    ProgressBar progressBar5 = feedbackActivity.mProgressBar;
                    if (progressBar5 != null) {
                        progressBar5.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case DONE: {
                    ProgressBar progressBar4 = feedbackActivity.mProgressBar;
                    if (progressBar4 != null) {
                        progressBar4.setVisibility(View.GONE);
                    }
                    break;
                }
                case ERROR: {
                    ProgressBar progressBar2 = feedbackActivity.mProgressBar;
                    if (progressBar2 != null) {
                        progressBar2.setVisibility(View.GONE);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Finishes the activity on each emission of the feedback response without inspecting it, so
     * whatever value arrives, including null, closes the screen.
     */
    public static void onFeedbackSubmitted(FeedbackActivity feedbackActivity,
                                           Feedbackresponse feedbackresponse) {
        Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
        feedbackActivity.finish();
    }

    /**
     * Click handler for submit; the analytics event is logged first, then the request is built and
     * sent.
     */
    public static void onSubmitClick(FeedbackActivity feedbackActivity, View view) {
        Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
        feedbackActivity.logEvent("Menu_Feedback_Submit_A", "FeedBack_Screen");
        feedbackActivity.submitFeedback();
    }

    /**
     * Sets up the submit button and both input listeners. The button starts disabled so nothing
     * can be sent until a rating is chosen, and the rating listener and comment watcher
     * re-evaluate it on every change. It relies on registerView having filled the view fields;
     * with a missing view the matching step is skipped.
     */
    private final void registerListener() {
        AvalonPrimaryButton avalonPrimaryButton = this.btnAdd;
        if (avalonPrimaryButton != null) {
            avalonPrimaryButton.showAsDisableButton();
        }
        AvalonPrimaryButton avalonPrimaryButton2 = this.btnAdd;
        if (avalonPrimaryButton2 != null) {
            avalonPrimaryButton2.disableClick();
        }
        AvalonPrimaryButton avalonPrimaryButton3 = this.btnAdd;
        if (avalonPrimaryButton3 != null) {
            avalonPrimaryButton3.setTitle("Submit");
        }
        AvalonPrimaryButton avalonPrimaryButton4 = this.btnAdd;
        if (avalonPrimaryButton4 != null) {
            avalonPrimaryButton4.setOnButtonClickListener(view -> onSubmitClick(this, view));
        }
        addRatingChangeListener();
        // The comment field is held as a TextView here, which EditText extends, to attach the
        // watcher.
        TextView textView = this.etComment;
        if (textView != null) {
            textView.addTextChangedListener(
                    new TextWatcher() {

                        @Override
                        public void afterTextChanged(Editable s) {
                            RatingBar ratingBar = FeedbackActivity.this.rating;
                            Float ratingValue = ratingBar != null ? Float.valueOf(ratingBar.getRating()) : null;
                            Intrinsics.checkNotNull(ratingValue);
                            // The watcher enables submit here when a rating above zero and a
                            // non-empty comment are both present. With a rating of 3 or more and
                            // the comment cleared, it falls through to the end, where submit is
                            // enabled.
                            if (ratingValue.floatValue() > 0.0f) {
                                EditText editText = FeedbackActivity.this.etComment;
                                if (editText != null) {
                                    Editable text = editText.getText();
                                    if (text != null && text.length() > 0) {
                                        AvalonPrimaryButton avalonPrimaryButton = FeedbackActivity.this.btnAdd;
                                        if (avalonPrimaryButton != null) {
                                            avalonPrimaryButton.showAsEnableButton();
                                        }
                                        AvalonPrimaryButton avalonPrimaryButton2 = FeedbackActivity.this.btnAdd;
                                        if (avalonPrimaryButton2 != null) {
                                            avalonPrimaryButton2.enableClick();
                                        }
                                        TextView errorView = FeedbackActivity.this.tvError;
                                        if (errorView != null) {
                                            errorView.setVisibility(View.INVISIBLE);
                                            return;
                                        }
                                        return;
                                    }
                                }
                            }
                            // No comment, or no comment field: a rating between 0 and 3 exclusive
                            // shows the error and blocks submit, as when the last character of a
                            // comment is deleted while two stars are set.
                            RatingBar ratingBar2 = FeedbackActivity.this.rating;
                            Float ratingValue2 = ratingBar2 != null ? Float.valueOf(ratingBar2.getRating()) : null;
                            Intrinsics.checkNotNull(ratingValue2);
                            if (ratingValue2.floatValue() > 0.0f) {
                                RatingBar ratingBar3 = FeedbackActivity.this.rating;
                                Float ratingValue3 = ratingBar3 != null ? Float.valueOf(
                                        ratingBar3.getRating()) : null;
                                Intrinsics.checkNotNull(ratingValue3);
                                if (ratingValue3.floatValue() < 3.0f) {
                                    TextView errorView = FeedbackActivity.this.tvError;
                                    if (errorView != null) {
                                        errorView.setVisibility(View.VISIBLE);
                                    }
                                    AvalonPrimaryButton avalonPrimaryButton3 = FeedbackActivity.this.btnAdd;
                                    if (avalonPrimaryButton3 != null) {
                                        avalonPrimaryButton3.showAsDisableButton();
                                    }
                                    AvalonPrimaryButton avalonPrimaryButton4 = FeedbackActivity.this.btnAdd;
                                    if (avalonPrimaryButton4 != null) {
                                        avalonPrimaryButton4.disableClick();
                                        return;
                                    }
                                    return;
                                }
                            }
                            // Reached with no rating, or with a rating of 3 or more and an empty
                            // comment. The error is hidden. A rating of 3 or more enables submit;
                            // otherwise submit stays disabled.
                            TextView errorView = FeedbackActivity.this.tvError;
                            if (errorView != null) {
                                errorView.setVisibility(View.INVISIBLE);
                            }
                            if (ratingValue.floatValue() >= 3.0f) {
                                AvalonPrimaryButton avalonPrimaryButton7 = FeedbackActivity.this.btnAdd;
                                if (avalonPrimaryButton7 != null) {
                                    avalonPrimaryButton7.showAsEnableButton();
                                    avalonPrimaryButton7.enableClick();
                                }
                                return;
                            }
                            AvalonPrimaryButton avalonPrimaryButton5 = FeedbackActivity.this.btnAdd;
                            if (avalonPrimaryButton5 != null) {
                                avalonPrimaryButton5.showAsDisableButton();
                            }
                            AvalonPrimaryButton avalonPrimaryButton6 = FeedbackActivity.this.btnAdd;
                            if (avalonPrimaryButton6 != null) {
                                avalonPrimaryButton6.disableClick();
                            }
                        }

                        // Left empty; the rule is applied only in afterTextChanged, once the new
                        // text is in place.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }
                    });
        }
    }

    /**
     * Looks up the widgets by id and stores them in the fields read by the listeners and
     * submitFeedback. A missing id leaves its field null, and the null checks then skip that view,
     * except in the comment watcher, which requires the rating. The comment field also gets the
     * shared focus-background helper with this activity passed in.
     */
    private final void registerView() {
        this.btnAdd = (AvalonPrimaryButton) findViewById(R.id.btnAdd);
        this.tvError = (TextView) findViewById(R.id.tvError);
        this.etComment = (EditText) findViewById(R.id.etComment);
        this.rating = (RatingBar) findViewById(R.id.rating);
        this.mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        EditText editText = this.etComment;
        if (editText != null) {
            ViewKt.setBackgroundForFocus(editText, this);
        }
    }

    /**
     * Titles the toolbar with the feedback string and hides its back button, both right buttons
     * and both text labels. Requires the binding set in onCreate; each access throws if it is
     * unset.
     */
    private final void setTopBar() {
        ActivityFeedbackBinding activityFeedbackBinding = this.binding;
        if (activityFeedbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AvalonActionBar avalonActionBar = activityFeedbackBinding.layoutToolbar;
        String title = this.getResources()
                .getString(R.string.bottom_nav_title_feedback);
        Intrinsics.checkNotNullExpressionValue(title, "this.resources.getString…ottom_nav_title_feedback)");
        avalonActionBar.setTitle(title);
        ActivityFeedbackBinding activityFeedbackBinding2 = this.binding;
        if (activityFeedbackBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFeedbackBinding2.layoutToolbar.hideBackButton();
        ActivityFeedbackBinding activityFeedbackBinding3 = this.binding;
        if (activityFeedbackBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFeedbackBinding3.layoutToolbar.hideRightButton();
        ActivityFeedbackBinding activityFeedbackBinding4 = this.binding;
        if (activityFeedbackBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFeedbackBinding4.layoutToolbar.hideRight1Button();
        ActivityFeedbackBinding activityFeedbackBinding5 = this.binding;
        if (activityFeedbackBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFeedbackBinding5.layoutToolbar.hideLeftText();
        ActivityFeedbackBinding activityFeedbackBinding6 = this.binding;
        if (activityFeedbackBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityFeedbackBinding6.layoutToolbar.hideRightText();
    }

    /**
     * Builds the feedback request and sends it. User id, database name and server name come from
     * the logged-in user and are null when there is none; practice name and user name come from
     * the selected practice detail, and the product name is fixed.
     */
    private final void submitFeedback() {
        LoggedInUserBody loggedInUserBody = new LoggedInUserBody();
        loggedInUserBody.setLoggedInUser(getAndroidApplication().getLoggedInUser());
        FeedbackRequest feedbackRequest = new FeedbackRequest();
        UserFeedback userFeedback = new UserFeedback();
        LoggedInUser loggedInUser = loggedInUserBody.getLoggedInUser();
        userFeedback.setUserId(loggedInUser != null ? loggedInUser.getUserId() : null);
        String practiceName =
                getAndroidApplication()
                        .getSelectedPracticesDetail()
                        .getPracticeName();
        userFeedback.setPracticeName(practiceName);
        LoggedInUser loggedInUser2 = loggedInUserBody.getLoggedInUser();
        userFeedback.setDatabaseName(loggedInUser2 != null ? loggedInUser2.getDbName() : null);
        LoggedInUser loggedInUser3 = loggedInUserBody.getLoggedInUser();
        userFeedback.setServerName(loggedInUser3 != null ? loggedInUser3.getServerName() : null);
        RatingBar ratingBar = this.rating;
        // The star count is the rating cast to int, so 4.5 stars become 4 and 2.5 become 2;
        // without a rating view it is null.
        userFeedback.setStarCount(ratingBar != null ? Integer.valueOf((int) ratingBar.getRating()) : null);
        EditText editText = this.etComment;
        // The comment is converted to a String as typed, so an empty field gives an empty string.
        userFeedback.setFeedback(String.valueOf(editText != null ? editText.getText() : null));
        String userName = getAndroidApplication().getSelectedPracticesDetail()
                        .getUserName();
        userFeedback.setName(userName);
        userFeedback.setProductName("Avalon");
        feedbackRequest.setUserFeedback(userFeedback);
        SharedPreferencesHelper sharedPreferencesHelper = this.sharedPreference;
        if (sharedPreferencesHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        // The access token saved in shared preferences goes with the request to the view model.
        String valueString = sharedPreferencesHelper.getValueString("KEY_ACCESS_TOKEN");
        DashboardViewModel dashboardViewModel = this.mDashboardViewModel;
        if (dashboardViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            throw null;
        }
        dashboardViewModel.submitFeedback(valueString, feedbackRequest);
        DashboardViewModel dashboardViewModel2 = this.mDashboardViewModel;
        if (dashboardViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardViewModel");
            throw null;
        }
        // The response observer is attached after the request is started; LiveData still delivers
        // a value set in between, and also any value it already held, once this activity is
        // active.
        LiveData<Feedbackresponse> feedbackResyneponse =
                dashboardViewModel2.getFeedbackresponse();
        if (feedbackResyneponse != null) {
            feedbackResyneponse.observe(
                    this,
                    feedbackresponse -> FeedbackActivity.onFeedbackSubmitted(this, feedbackresponse));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Order matters: the binding must be set before setTopBar, initAppComponent must supply
        // the preferences and view model that submitFeedback reads, and registerView must fill the
        // view fields before registerListener wires them.
        super.onCreate(bundle);
        ActivityFeedbackBinding activityFeedbackBindingInflate =
                ActivityFeedbackBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityFeedbackBindingInflate, "inflate(layoutInflater)");
        this.binding = activityFeedbackBindingInflate;
        setContentView(activityFeedbackBindingInflate.getRoot());
        initAppComponent();
        setTopBar();
        registerView();
        registerListener();
    }

    @Override
    public void onPause() {
        // Only defers to the base activity; this screen does no work of its own on pause or
        // resume.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
