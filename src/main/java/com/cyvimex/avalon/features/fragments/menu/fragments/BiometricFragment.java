/*
 * Lets the signed-in user turn biometric sign-in on or off for the current practice. onCreateView
 * builds the view model and the preferences helper. onViewCreated finds the views and calls
 * onHandleViews, which sets the button title from the stored profile and wires the clicks.
 * Pressing the button starts a biometric prompt with this fragment as listener, and on success the
 * button's title picks the mode: enabling sends a user agreement to the server and waits for its
 * result, while disabling updates the profile at once. The in-memory profile and its database row
 * hold the flag, and the title is reset from the profile after errors, failures and the result
 * dialog.
 */
package com.cyvimex.avalon.features.fragments.menu.fragments;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.cyvimex.avalon.core.di.viewmodel.ViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.dao.LoginDao;
import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;
import com.cyvimex.avalon.core.models.menu.InsertUserAgreementResult;
import com.cyvimex.avalon.core.models.menu.UserAgreement;
import com.cyvimex.avalon.core.models.menu.UserAgreementModel;
import com.cyvimex.avalon.core.platform.BaseFragment;
import com.cyvimex.avalon.core.utils.BiometricAuthenticationUtil;
import com.cyvimex.avalon.core.utils.OnBiometricAuthenticationListener;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.cyvimex.avalon.features.fragments.menu.viewModels.BiometricAuthViewModel;


public final class BiometricFragment extends BaseFragment implements OnBiometricAuthenticationListener {
  public static final BiometricFragment.Companion Companion = new BiometricFragment.Companion((DefaultConstructorMarker)null);
  /**
   * Its title text also records the mode: the enable string means the next successful prompt
   * enables biometrics, and any other title means it disables them.
   */
  private AvalonPrimaryButton btnEnableTouchID;
  /**
   * Set in onCreateView; the methods that read it throw an uninitialized-property exception while
   * it is still null.
   */
  private BiometricAuthViewModel mBiometricAuthViewModel;
  private ProgressBar mProgressBar;
  private SharedPreferencesHelper mSharedPreference;
  /**
   * Root view inflated in onCreateView; onViewCreated finds every other view inside it.
   */
  private View mView;
  private TextView tvSkip;
  private TextView tvTermsAndCond;

  /**
   * Shows each error the view model reports. It must run after onCreateView has set the view
   * model.
   */
  private final void observeServicesError() {
    BiometricAuthViewModel viewModel = this.mBiometricAuthViewModel;
    if (viewModel != null) {
      // The fragment's view is the lifecycle owner here, so this observer is removed when the
      // view is destroyed.
      viewModel.getErrorService().observe(this.getViewLifecycleOwner(), error -> observeServicesError$lambda$2(this, error));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mBiometricAuthViewModel");
      throw null;
    }
  }

  /**
   * Shows the error's message as a notice, or the generic something-went-wrong string when the
   * message is null or empty. Any exception raised while notifying is printed instead of passed
   * on.
   */
  private static final void observeServicesError$lambda$2(BiometricFragment fragment, Throwable error) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(error, "it");

    try {
      (new StringBuilder()).append(error);
      CharSequence message = error.getMessage();
      if (message != null && message.length() > 0) {
        message = error.getMessage();
        Intrinsics.checkNotNull(message);
        fragment.notify$app_release((String)message);
      } else {
        String fallbackMessage = fragment.getString(R.string.something_went_wrong_message);
        Intrinsics.checkNotNullExpressionValue(fallbackMessage, "getString(R.string.something_went_wrong_message)");
        fragment.notify$app_release(fallbackMessage);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Creates the authentication helper for this fragment, starts it and registers this fragment as
   * its listener, so the onAuthentication methods below handle the outcome.
   */
  private final void onBiometricAuthenticationUtil() {
    BiometricAuthenticationUtil.newInstance(this);
    BiometricAuthenticationUtil util = BiometricAuthenticationUtil.INSTANCE;
    util.getAuthenticated(false);
    util.setAuthenticationListener(this);
  }

  private final void onHandleViews() {
    TextView termsView = this.tvTermsAndCond;
    if (termsView != null) {
      termsView.setOnClickListener(view -> onHandleViews$lambda$0(this, view));
    }

    // The stored profile is found by the in-memory profile's user id, practice id and practice
    // names. String.valueOf turns a missing name into the text null, and that text is what gets
    // passed.
    UserProfileModel userProfileModel = this.getAndroidApplication().getUserProfileModel();
    LoginDao loginDao = this.getAndroidApplication().getDatabaseInstance().loginDao();
    Integer userId;
    if (userProfileModel != null) {
      userId = userProfileModel.getUserId();
    } else {
      userId = null;
    }

    // Throws if there is no in-memory profile or it has no user id, so a profile with a user id
    // must be loaded before this view is created.
    Intrinsics.checkNotNull(userId);
    int userIdValue = userId;
    Integer practiceId = userProfileModel.getPracticeId();
    Intrinsics.checkNotNull(practiceId);
    // Takes the first matching stored row, so at least one row must exist. That row's flag picks
    // the first title: disable when it is true, enable when it is false or null.
    if (Intrinsics.areEqual(loginDao.getUserProfileModelById(userIdValue, practiceId, String.valueOf(userProfileModel.getPracticeName()), String.valueOf(userProfileModel.getSelectedPracticeDataBaseName()), String.valueOf(userProfileModel.getSelectedPracticeDbServerName())).get(0).isBiometricEnable(), true)) {
      AvalonPrimaryButton enableButton = this.btnEnableTouchID;
      if (enableButton != null) {
        enableButton.setTitle(this.getResources().getString(R.string.title_disable));
      }
    } else {
      AvalonPrimaryButton enableButton = this.btnEnableTouchID;
      if (enableButton != null) {
        enableButton.setTitle(this.getResources().getString(R.string.title_enable));
      }
    }

    AvalonPrimaryButton enableButton = this.btnEnableTouchID;
    if (enableButton != null) {
      enableButton.setOnButtonClickListener(view -> onHandleViews$lambda$1(this, view));
    }

    // onViewCreated calls this method once, so one error observer is registered for each created
    // view.
    this.observeServicesError();
  }

  private static final void onHandleViews$lambda$0(BiometricFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Shows the biometric terms document, named by file, in a dialog fragment on the parent
    // fragment manager.
    MyDialogFragment dialogFragment = new MyDialogFragment("touch_id_face_id.pdf");
    dialogFragment.show(fragment.getParentFragmentManager(), "");
  }

  private static final void onHandleViews$lambda$1(BiometricFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.onBiometricAuthenticationUtil();
  }

  /**
   * Builds a dialog that has no title, cannot be cancelled and has a transparent window
   * background, so its OK button is the only way to close it. The two strings fill its status and
   * details text views.
   */
  private final void showEnableBiometricsDialog(String title, String details) {
    Dialog dialog = new Dialog(this.requireContext());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.layout_biometric_prompt);
    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    View statusView = dialog.findViewById(R.id.tvAuthStatus);
    Intrinsics.checkNotNullExpressionValue(statusView, "dialog.findViewById(R.id.tvAuthStatus)");
    ((TextView)statusView).setText(title);
    View statusDetailsView = dialog.findViewById(R.id.tvAuthStatusDetails);
    Intrinsics.checkNotNullExpressionValue(statusDetailsView, "dialog.findViewById(R.id.tvAuthStatusDetails)");
    ((TextView)statusDetailsView).setText(details);
    View okButton = dialog.findViewById(R.id.btnEnableBiometricsOk);
    Intrinsics.checkNotNullExpressionValue(okButton, "dialog.findViewById(R.id.btnEnableBiometricsOk)");
    ((Button)okButton).setOnClickListener(view -> showEnableBiometricsDialog$lambda$4(dialog, this, view));
    dialog.show();
  }

  private static final void showEnableBiometricsDialog$lambda$4(Dialog dialog, BiometricFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(dialog, "$dialog");
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    dialog.dismiss();
    AvalonPrimaryButton enableButton = fragment.btnEnableTouchID;
    if (enableButton != null) {
      // OK sets the title from the profile's biometric flag, so it matches the agreement result.
      fragment.showBiometricStateTitle(enableButton);
    }

  }

  /**
   * Sets the title to disable only when the in-memory flag is exactly true. A null profile, or a
   * flag that is false or null, gives enable. This undoes a title the button showed before a
   * prompt or request ended.
   */
  private final void showBiometricStateTitle(AvalonPrimaryButton enableButton) {
    UserProfileModel userProfileModel = this.getAndroidApplication().getUserProfileModel();
    if (userProfileModel != null && Intrinsics.areEqual(userProfileModel.isBiometricEnable(), true)) {
      enableButton.setTitle(this.getResources().getString(R.string.title_disable));
    } else {
      enableButton.setTitle(this.getResources().getString(R.string.title_enable));
    }
  }

  /**
   * Sends the biometric agreement for the selected practice to the server and shows the result in
   * a dialog. The practice details must be set, because their fields are read without a null
   * check.
   */
  private final void signUserAgreement() {
    GetPracticeDetailsResult practiceDetails = this.getAndroidApplication().getSelectedPracticesDetail();
    UserAgreementModel agreementModel = new UserAgreementModel();
    agreementModel.setAgreementType(this.getString(R.string.title_auth_biometrics));
    agreementModel.setProductName(this.getString(R.string.title_auth_product_name));
    agreementModel.setDeviceId(this.getAndroidApplication().getMachineName());
    agreementModel.setDBServerName(practiceDetails.getDbServerName());
    agreementModel.setPracticeId(String.valueOf(practiceDetails.getPracticeId()));
    agreementModel.setPracticeName(practiceDetails.getPracticeName());
    agreementModel.setUsername(practiceDetails.getUserName());
    UserAgreement agreement = new UserAgreement();
    agreement.setUserAgreement(agreementModel);
    SharedPreferencesHelper sharedPreference = this.mSharedPreference;
    if (sharedPreference != null) {
      // A missing token becomes the text null through String.valueOf and is sent as such.
      String accessToken = sharedPreference.getValueString("KEY_ACCESS_TOKEN");
      View progressBar = this.mProgressBar;
      Intrinsics.checkNotNull(progressBar);
      // The progress bar stays visible until the result callback hides it.
      progressBar.setVisibility(View.VISIBLE);
      BiometricAuthViewModel viewModel = this.mBiometricAuthViewModel;
      if (viewModel != null) {
        LiveData userAgreement = viewModel.getUserAgreement(String.valueOf(accessToken), agreement);

        // Handles the server's answer to the biometric user agreement request.
        final class UserAgreementResultCallback extends Lambda implements Function1 {
          UserAgreementResultCallback() {
            super(1);
          }

          @Override
          public Object invoke(Object result) {
            this.invoke((InsertUserAgreementResult)result);
            return Unit.INSTANCE;
          }

          public final void invoke(InsertUserAgreementResult result) {
            Integer insertResult = result.getInsertUserAgreementResult();
            // Only a result of exactly 1 counts as success; null or any other number takes the
            // disabled branch. Example: a result of 0 shows the cannot-use message and leaves the
            // profile flag unchanged, so pressing OK sets the title back to enable.
            if (insertResult != null && insertResult == 1) {
              UserProfileModel userProfileModel = BiometricFragment.this.getAndroidApplication().getUserProfileModel();
              if (userProfileModel != null) {
                userProfileModel.setBiometricEnable(true);
              }

              if (userProfileModel != null) {
                userProfileModel.setBiometricAuthType(BiometricFragment.this.getString(R.string.title_auth_biometrics));
              }

              if (userProfileModel != null) {
                // The database row is updated as well, so onHandleViews reads the new flag the
                // next time this view is created.
                BiometricFragment.this.getAndroidApplication().getDatabaseInstance().loginDao().insertOrUpdateForBiometrics(userProfileModel);
                String enabledTitle = BiometricFragment.this.getString(R.string.message_touch_id_enabled);
                Intrinsics.checkNotNullExpressionValue(enabledTitle, "getString(R.string.message_touch_id_enabled)");
                String usageDetails = BiometricFragment.this.getString(R.string.message_touch_id_usage);
                Intrinsics.checkNotNullExpressionValue(usageDetails, "getString(R.string.message_touch_id_usage)");
                BiometricFragment.this.showEnableBiometricsDialog(enabledTitle, usageDetails);
                View progressView = BiometricFragment.this.mProgressBar;
                Intrinsics.checkNotNull(progressView);
                progressView.setVisibility(View.GONE);
              }
            } else {
              BiometricFragment fragment = BiometricFragment.this;
              String disabledTitle = fragment.getString(R.string.message_touch_id_disabled);
              Intrinsics.checkNotNullExpressionValue(disabledTitle, "getString(R.string.message_touch_id_disabled)");
              String cannotUseDetails = BiometricFragment.this.getString(R.string.message_cannot_touch_id_usage);
              Intrinsics.checkNotNullExpressionValue(cannotUseDetails, "getString(R.string.message_cannot_touch_id_usage)");
              fragment.showEnableBiometricsDialog(disabledTitle, cannotUseDetails);
              View progressView = BiometricFragment.this.mProgressBar;
              Intrinsics.checkNotNull(progressView);
              progressView.setVisibility(View.GONE);
            }
          }
        }

        UserAgreementResultCallback callback = new UserAgreementResultCallback();
        // The fragment's view is the lifecycle owner, so the result is not delivered after this
        // fragment's view is gone.
        userAgreement.observe(this.getViewLifecycleOwner(), new FunctionObserverAdapter(callback));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("mBiometricAuthViewModel");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mSharedPreference");
      throw null;
    }
  }

  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    // No creation extras are supplied, so the view model factory receives an empty set.
    return CreationExtras.Empty.INSTANCE;
  }

  @Override
  public void onAuthenticationError(int errorCode, CharSequence errString) {
    Intrinsics.checkNotNullParameter(errString, "errString");
    AvalonPrimaryButton enableButton = this.btnEnableTouchID;
    if (enableButton != null) {
      this.showBiometricStateTitle(enableButton);
    }

    this.notify$app_release(errString.toString());
  }

  @Override
  public void onAuthenticationFailed() {
    AvalonPrimaryButton enableButton = this.btnEnableTouchID;
    if (enableButton != null) {
      this.showBiometricStateTitle(enableButton);
    }

  }

  @Override
  public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
    Intrinsics.checkNotNullParameter(result, "result");
    AvalonPrimaryButton enableButton = this.btnEnableTouchID;
    if (Intrinsics.areEqual(enableButton != null ? enableButton.getTitle() : null, this.getResources().getString(R.string.title_enable))) {
      AvalonPrimaryButton button = this.btnEnableTouchID;
      if (button != null) {
        button.setTitle(this.getResources().getString(R.string.title_disable));
      }

      // The title changes before the server answers; if the request fails, OK on the result dialog
      // resets it from the profile flag.
      this.signUserAgreement();
    } else {
      UserProfileModel userProfileModel = this.getAndroidApplication().getUserProfileModel();
      if (userProfileModel != null) {
        userProfileModel.setBiometricEnable(false);
      }

      if (userProfileModel != null) {
        // The auth type is written even when disabling, so the saved row keeps the biometrics type
        // next to a false flag.
        userProfileModel.setBiometricAuthType(this.getString(R.string.title_auth_biometrics));
      }

      if (userProfileModel != null) {
        this.getAndroidApplication().getDatabaseInstance().loginDao().insertOrUpdateForBiometrics(userProfileModel);
        View progressBar = this.mProgressBar;
        Intrinsics.checkNotNull(progressBar);
        progressBar.setVisibility(View.GONE);
        AvalonPrimaryButton disabledButton = this.btnEnableTouchID;
        if (disabledButton != null) {
          this.showBiometricStateTitle(disabledButton);
        }
      }
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    this.mView = inflater.inflate(R.layout.fragment_biometric, container, false);
    this.getAppComponent().inject(this);
    this.hideToolBar();
    this.hideBottomNavBar();
    ViewModelFactory viewModelFactory = this.getViewModelFactory();
    this.mBiometricAuthViewModel = (new ViewModelProvider(this, viewModelFactory)).get(BiometricAuthViewModel.class);
    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    this.mSharedPreference = new SharedPreferencesHelper(context);
    return this.mView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    View rootView = this.mView;
    // Throws if onCreateView produced no view; the lookups after it check for null instead.
    Intrinsics.checkNotNull(rootView);
    this.mProgressBar = (ProgressBar)rootView.findViewById(R.id.progressBar);
    rootView = this.mView;
    TextView termsView;
    if (rootView != null) {
      termsView = (TextView)rootView.findViewById(R.id.tvTermsAndCond);
    } else {
      termsView = null;
    }

    this.tvTermsAndCond = termsView;
    rootView = this.mView;
    AvalonPrimaryButton enableButton;
    if (rootView != null) {
      enableButton = (AvalonPrimaryButton)rootView.findViewById(R.id.btnEnableTouchID);
    } else {
      enableButton = null;
    }

    this.btnEnableTouchID = enableButton;
    rootView = this.mView;
    TextView skipView;
    if (rootView != null) {
      skipView = (TextView)rootView.findViewById(R.id.tvSkip);
    } else {
      skipView = null;
    }

    this.tvSkip = skipView;
    skipView = this.tvSkip;
    if (skipView != null) {
      skipView.setVisibility(View.GONE);
    }

    AvalonPrimaryButton button = this.btnEnableTouchID;
    if (button != null) {
      button.showButton();
    }

    button = this.btnEnableTouchID;
    if (button != null) {
      button.setTitle(this.getResources().getString(R.string.title_enable));
    }

    this.onHandleViews();
  }

  /**
   * Static entry point that forwards to the companion, so Java callers need no Companion
   * reference.
   */
  public static final BiometricFragment newInstance() {
    return Companion.newInstance();
  }

  @Override
  public BaseFragment fragment() {
    return this;
  }

  @Override
  public int layoutId() {
    return R.layout.fragment_enable_auth;
  }

  /**
   * Holds the factory method; the constructor that takes a marker only forwards to the private
   * one.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final BiometricFragment newInstance() {
      return new BiometricFragment();
    }
  }
}
