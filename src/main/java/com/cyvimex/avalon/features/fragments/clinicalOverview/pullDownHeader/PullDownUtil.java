/*
 * Drives the clinical overview pull-down header. stateListener hooks the app bar so each offset
 * change maps to an alpha step for the patient info panel. The last alpha is kept in the static
 * preValue, so each new animation starts where the previous one ended. The other methods fill the
 * header: the allergy label and the shared ClinicaloverviewSingleton allergy list, the appointment
 * subtitle, and a provider image request built from the logged-in profile and sent through
 * SearchPatientViewModel.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.pullDownHeader;

import android.text.format.DateUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import com.cyvimex.avalon.AndroidApplication;
import com.cyvimex.avalon.core.models.appointments.PatientFuturePastAppt;
import com.cyvimex.avalon.core.models.appointments.image.GetImageDetailsBody;
import com.cyvimex.avalon.core.models.appointments.image.ImageDetails;
import com.cyvimex.avalon.core.models.appointments.image.UserData;
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result;
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel;
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton;
import com.cyvimex.avalon.core.utils.CalenderUtil;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.UserSettingsUtils;
import com.cyvimex.avalon.databinding.FragmentPullDownBinding;
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class PullDownUtil {
    /**
     * Sole instance; the class has no instance fields, so all shared state lives in the static
     * preValue.
     */
    public static final PullDownUtil INSTANCE = new PullDownUtil();
    /**
     * Alpha last applied to the patient info panel, starting at 0. It is shared by every binding
     * passed in.
     */
    private static float preValue;

    private PullDownUtil() {
    }

    // Fades the patient info step by step as the app bar collapses.
    private static void onAppBarOffsetChanged(FragmentPullDownBinding fragmentPullDownBinding, AppBarLayout appBarLayout, int i) {
        // Bands are 50 pixels wide in absolute offset. For an offset of -275, abs is 275, which
        // falls in 251 to 300 and gives alpha 0.5. An absolute offset of 452 or more matches no
        // band, so the panel keeps its last alpha.
        if (401 <= Math.abs(i) && Math.abs(i) < 452) {
            INSTANCE.expandCollapseAnimation(0.2f, fragmentPullDownBinding);
        } else if (351 <= Math.abs(i) && Math.abs(i) < 401) {
            INSTANCE.expandCollapseAnimation(0.3f, fragmentPullDownBinding);
        } else if (301 <= Math.abs(i) && Math.abs(i) < 351) {
            INSTANCE.expandCollapseAnimation(0.4f, fragmentPullDownBinding);
        } else if (251 <= Math.abs(i) && Math.abs(i) < 301) {
            INSTANCE.expandCollapseAnimation(0.5f, fragmentPullDownBinding);
        } else if (201 <= Math.abs(i) && Math.abs(i) < 251) {
            INSTANCE.expandCollapseAnimation(0.6f, fragmentPullDownBinding);
        } else if (151 <= Math.abs(i) && Math.abs(i) < 201) {
            INSTANCE.expandCollapseAnimation(0.7f, fragmentPullDownBinding);
        } else if (101 <= Math.abs(i) && Math.abs(i) < 151) {
            INSTANCE.expandCollapseAnimation(0.8f, fragmentPullDownBinding);
        } else if (51 <= Math.abs(i) && Math.abs(i) < 101) {
            INSTANCE.expandCollapseAnimation(0.9f, fragmentPullDownBinding);
        } else if (Math.abs(i) >= 0 && Math.abs(i) < 51) {
            INSTANCE.expandCollapseAnimation(1.0f, fragmentPullDownBinding);
        }
    }

    /**
     * fillAfter keeps the final alpha once the instant animation ends; without it the view would
     * return to its unanimated state. preValue is overwritten only after fadeIn has read it, so
     * the next step starts from this step's alpha.
     */
    private final void expandCollapseAnimation(float f, FragmentPullDownBinding fragmentPullDownBinding) {
        AnimationSet animationSet = new AnimationSet(true);
        Animation fadeIn = fadeIn(f);
        fadeIn.setStartOffset((long) preValue);
        animationSet.addAnimation(fadeIn);
        animationSet.setFillAfter(true);
        animationSet.setFillEnabled(true);
        fragmentPullDownBinding.clPatientInfo.startAnimation(animationSet);
        preValue = f;
    }

    /**
     * Runs from the previous alpha to f with zero duration, so the change takes effect at once.
     */
    private final Animation fadeIn(float f) {
        Animation alphaAnimation = new AlphaAnimation(preValue, f);
        alphaAnimation.setDuration(0L);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        return alphaAnimation;
    }

    /**
     * With no logged-in profile, the database and server names stay null. Practice id and user id
     * go through String.valueOf and become the text "null".
     */
    private final GetImageDetailsBody prepareImageBodyRequest(String patientId, AndroidApplication application) {
        ImageDetails imageDetails = new ImageDetails();
        GetImageDetailsBody getImageDetailsBody = new GetImageDetailsBody();
        UserData userData = new UserData(null, null, null, null, 15, null);
        UserProfileModel userProfileModel = application.getUserProfileModel();
        userData.setDbName(userProfileModel != null ? userProfileModel.getSelectedPracticeDataBaseName() : null);
        userData.setPracticeId(String.valueOf(userProfileModel != null ? userProfileModel.getPracticeId() : null));
        userData.setServerName(userProfileModel != null ? userProfileModel.getSelectedPracticeDbServerName() : null);
        userData.setUserId(String.valueOf(userProfileModel != null ? userProfileModel.getUserId() : null));
        imageDetails.setEntityTypeString("Patient");
        imageDetails.setImageTypeString("General");
        imageDetails.setPatientID(patientId);
        getImageDetailsBody.setImageDetails(imageDetails);
        getImageDetailsBody.setUserData(userData);
        return getImageDetailsBody;
    }

    public final void checkNKDAAllergyStatus(GetPatientAllergyListv1Result getPatientAllergyListv1Result, FragmentPullDownBinding fragmentPullDownBinding) {
        // Objects.equals against Boolean.TRUE treats a null NKDA flag like false. Only an explicit
        // true shows the no-known-drug-allergy label and clears the shared list.
        if (getPatientAllergyListv1Result == null || !Objects.equals(getPatientAllergyListv1Result.getNkdaStatus(), Boolean.TRUE)) {
            fragmentPullDownBinding.tvNoAllergiesFound.setText("No Allergies Found");
            ClinicaloverviewSingleton.INSTANCE.setPatientAllergyList(getPatientAllergyListv1Result != null ? getPatientAllergyListv1Result.getAllergyList() : null);
        } else {
            fragmentPullDownBinding.tvNoAllergiesFound.setText("No Known Drug Allergy");
            ClinicaloverviewSingleton.INSTANCE.setPatientAllergyList(null);
        }
        // Rebinding the singleton lets the layout pick up the allergy list just stored.
        fragmentPullDownBinding.setCoSingleton(ClinicaloverviewSingleton.INSTANCE);
    }

    /**
     * Sends the stored base URL and access token with the request body. If either lookup returns
     * null, String.valueOf passes it on as the text "null".
     */
    public final void getProviderImage(String patientId, SharedPreferencesHelper sharedPreferencesHelper, SearchPatientViewModel searchPatientViewModel, AndroidApplication androidApplication) {
        String valueString = sharedPreferencesHelper.getValueString("KEY_BASE_URL");
        String accessToken = sharedPreferencesHelper.getValueString("KEY_ACCESS_TOKEN");
        searchPatientViewModel.getImage(String.valueOf(valueString), String.valueOf(accessToken), INSTANCE.prepareImageBodyRequest(patientId, androidApplication));
    }

    /**
     * Returns the subtitle text and only toggles the visibility of textView, so the caller must
     * apply the text. Without a "Success" message, the view is hidden and an empty string comes
     * back.
     */
    public final String setFutureAppointment(TextView textView, PatientFuturePastAppt patientFuturePastAppt) {
        String message = patientFuturePastAppt != null ? patientFuturePastAppt.getMessage() : null;
        String subtitle = "";
        if (message == null || !Objects.equals(patientFuturePastAppt.getMessage(), "Success")) {
            textView.setVisibility(View.INVISIBLE);
            return subtitle;
        }
        textView.setVisibility(View.VISIBLE);
        // Parses the content with the user's localized date format; content that does not parse
        // falls through to the empty subtitle below.
        Date formatDate = CalenderUtil.INSTANCE.formatDate(patientFuturePastAppt.getContent(), new UserSettingsUtils().getLocalizedDateFormat());
        Calendar instance = Calendar.getInstance();
        if (formatDate != null) {
            // This check comes first, so a parsed time earlier today is labelled today's rather
            // than past. Content for tomorrow skips it and returns "Upcoming Appt. - " plus the
            // content.
            if (DateUtils.isToday(formatDate.getTime())) {
                return "Today's Appt. - " + patientFuturePastAppt.getContent();
            }
            if (instance.getTime().before(formatDate)) {
                return "Upcoming Appt. - " + patientFuturePastAppt.getContent();
            }
            if (instance.getTime().after(formatDate)) {
                return "Past Appt. - " + patientFuturePastAppt.getContent();
            }
        }
        // Reached when the content does not parse, or when the parsed time equals the current
        // instant exactly.
        return subtitle;
    }

    /**
     * Each call registers one more listener on appBarLayout.
     */
    public final void stateListener(FragmentPullDownBinding fragmentPullDownBinding, AppBarLayout appBarLayout) {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> onAppBarOffsetChanged(fragmentPullDownBinding, layout, offset));
    }
}
