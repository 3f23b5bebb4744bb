/*
 * Holds the state of the provider-note flow in static fields shared through INSTANCE: the chosen
 * case, appointment, location, provider, visit reason, workflow string, source flags and the note
 * being saved. Two flags are derived from other state: whether to show the visit reason comes from
 * the stored user rights, and whether notes are multi-case comes from the practice settings held
 * by DashboardSingleton. The static block and resetSingleton each build a fresh note with an empty
 * clinical note and recompute these flags. Practice settings therefore need to be loaded before a
 * reset for the multi-case flag to reflect them.
 */
package com.cyvimex.avalon.core.singleton;

import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList;
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.GetPatientClinicalNoteByIdResult;
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote.SavePatientClinicalNoteResultBody;
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetProviderCasesResultX;
import com.cyvimex.avalon.core.models.dashboard.practiceSetting.GetPracticeSettingsResult;
import com.cyvimex.avalon.core.models.dashboard.practiceSetting.PracticeSettingsResponse;
import com.cyvimex.avalon.core.models.login.authUser.UserRoleRightsDc;
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse;
import com.cyvimex.avalon.core.models.refillRequests.response.GetUserRightsResult;

import java.util.ArrayList;
import java.util.Objects;

public final class ProviderNoteSingleton {
   private static GetProviderCasesResultX case_;
   private static GetPatientAppointmentList appointmentList;
   private static LocationInfo locationInfo;
   private static OtherInfoResponse provider;
   private static OtherInfoResponse visitreason;
   private static String visitReasonName;
   /**
    * Starts as an empty string rather than null, and resetSingleton sets it back to empty.
    */
   private static String providerNoteWorkflow = "";
   private static boolean isFromDashboard;
   private static ProviderNoteAppointmentsResult mProviderNoteAppointmentsResult;
   private static SavePatientClinicalNoteResultBody providerNote;
   private static boolean showVisitReason;
   private static GetUserRightsResult mUserRights;
   private static boolean isMultiCase;
   public static final ProviderNoteSingleton INSTANCE;

   public final GetProviderCasesResultX getCase() {
      return case_;
   }

   public final void setCase(GetProviderCasesResultX providerCase) {
      case_ = providerCase;
   }

   public final GetPatientAppointmentList getAppointmentList() {
      return appointmentList;
   }

   public final void setAppointmentList(GetPatientAppointmentList patientAppointmentList) {
      appointmentList = patientAppointmentList;
   }

   public final LocationInfo getLocationInfo() {
      return locationInfo;
   }

   public final void setLocationInfo(LocationInfo info) {
      locationInfo = info;
   }

   public final OtherInfoResponse getProvider() {
      return provider;
   }

   public final void setProvider(OtherInfoResponse providerInfo) {
      provider = providerInfo;
   }

   public final OtherInfoResponse getVisitreason() {
      return visitreason;
   }

   public final void setVisitreason(OtherInfoResponse visitReasonInfo) {
      visitreason = visitReasonInfo;
   }

   public final String getVisitReasonName() {
      return visitReasonName;
   }

   public final void setVisitReasonName(String name) {
      visitReasonName = name;
   }

   public final String getProviderNoteWorkflow() {
      return providerNoteWorkflow;
   }

   public final void setProviderNoteWorkflow(String workflow) {
      providerNoteWorkflow = workflow;
   }

   public final boolean isFromDashboard() {
      return isFromDashboard;
   }

   /**
    * Same field as setIsFromDashboard, and read back by isFromDashboard.
    */
   public final void setFromDashboard(boolean fromDashboard) {
      isFromDashboard = fromDashboard;
   }

   public final ProviderNoteAppointmentsResult getProviderNoteAppointmentsResult() {
      return mProviderNoteAppointmentsResult;
   }

   public final void setProviderNoteAppointmentsResult(ProviderNoteAppointmentsResult appointmentsResult) {
      mProviderNoteAppointmentsResult = appointmentsResult;
   }

   public final SavePatientClinicalNoteResultBody getProviderNote() {
      return providerNote;
   }

   public final void setProviderNote(SavePatientClinicalNoteResultBody note) {
      providerNote = note;
   }

   /**
    * Returns the stored flag as last set; isShowVisitReason computes a fresh answer from the
    * current rights instead.
    */
   public final boolean getShowVisitReason() {
      return showVisitReason;
   }

   public final void setShowVisitReason(boolean show) {
      showVisitReason = show;
   }

   public final GetUserRightsResult getMUserRights() {
      return mUserRights;
   }

   public final void setMUserRights(GetUserRightsResult userRights) {
      mUserRights = userRights;
   }

   public final boolean isMultiCase() {
      return isMultiCase;
   }

   public final void setMultiCase(boolean multiCase) {
      isMultiCase = multiCase;
   }

   public final void setIsFromDashboard(boolean isFromDashboard) {
      ProviderNoteSingleton.isFromDashboard = isFromDashboard;
   }

   /**
    * Same field as setMUserRights; the rights stored here are what getUserRights and
    * isShowVisitReason search.
    */
   public final void setUserRights(GetUserRightsResult saveUserRightsResult) {
      ProviderNoteSingleton.mUserRights = saveUserRightsResult;
   }

   // First user right described as "IsShowVisitReason", or null
   public final UserRoleRightsDc getUserRights() {
      GetUserRightsResult userRights = mUserRights;
      Iterable rights;
      ArrayList<UserRoleRightsDc> matches;
      // A missing rights object or a null rights collection gives null rather than an empty match
      // list.
      if (userRights != null && (rights = userRights.getUserRoleRightsDc()) != null) {
         matches = new ArrayList<>();
         for (Object item : rights) {
            // The collection is untyped, so each element is cast, and an element of another type
            // throws ClassCastException.
            UserRoleRightsDc right = (UserRoleRightsDc) item;
            // Objects.equals lets a right with a null description fail to match without throwing.
            if (Objects.equals(right.getRightDesc(), "IsShowVisitReason")) {
               matches.add(right);
            }
         }
      } else {
         matches = null;
      }

      // Only the first match counts; for example, two IsShowVisitReason rights with values 0 then
      // 1 return the value-0 one.
      return matches != null && !matches.isEmpty() ? matches.get(0) : null;
   }

   /**
    * True only when the IsShowVisitReason right exists with value exactly 1; a null value or any
    * other value, such as 0 or 2, gives false.
    */
   public final boolean isShowVisitReason() {
      GetUserRightsResult userRights = mUserRights;
      boolean show = false;
      if (userRights != null) {
         UserRoleRightsDc right = this.getUserRights();
         if (right != null && Objects.equals(right.getRightDesc(), "IsShowVisitReason")) {
            Integer value = right.getValue();
            if (value != null && value.intValue() == 1) {
               show = true;
            }
         }
      }

      return show;
   }

   public final boolean isMultiCaseNote() {
      // With no practice settings loaded in DashboardSingleton, no setting is found and the result
      // is false.
      PracticeSettingsResponse practiceSettings = DashboardSingleton.INSTANCE.getPracticeSettings();
      Iterable settings;
      ArrayList<GetPracticeSettingsResult> matches;
      if (practiceSettings != null && (settings = practiceSettings.getGetPracticeSettingsResult()) != null) {
         matches = new ArrayList<>();
         for (Object item : settings) {
            GetPracticeSettingsResult setting = (GetPracticeSettingsResult) item;
            // Only settings named "Case Type" are kept, and the first one found decides the
            // result.
            if (Objects.equals(setting.getSettingName(), "Case Type")) {
               matches.add(setting);
            }
         }
      } else {
         matches = null;
      }

      boolean multiCase = false;
      if (matches != null && !matches.isEmpty()
              && Objects.equals(matches.get(0).getSettingName(), "Case Type")) {
         Integer settingValue = matches.get(0).getSettingValue();
         // Value 1 means multi-case notes; for example, 0, 2 or null gives false.
         if (settingValue != null && settingValue.intValue() == 1) {
            multiCase = true;
         }
      }

      return multiCase;
   }

   public final void resetSingleton() {
      // Each reset makes a new note object and attaches an empty clinical note, so the note
      // carries a clinical note object from the start.
      providerNote = new SavePatientClinicalNoteResultBody();
      providerNote.setClinicalNote(new GetPatientClinicalNoteByIdResult());
      showVisitReason = INSTANCE.isShowVisitReason();
      // Recomputed from the practice settings as they stand at each reset.
      isMultiCase = INSTANCE.isMultiCaseNote();
      // The case, appointment, location, provider and visit-reason choices are cleared, while the
      // stored user rights and appointments result are kept.
      locationInfo = null;
      appointmentList = null;
      provider = null;
      case_ = null;
      visitreason = null;
      visitReasonName = null;
      showVisitReason = false;
      isFromDashboard = false;
      providerNoteWorkflow = "";
   }

   private ProviderNoteSingleton() {
   }

   static {
      // INSTANCE must be assigned first because the next lines call its methods.
      INSTANCE = new ProviderNoteSingleton();
      providerNote = new SavePatientClinicalNoteResultBody();
      providerNote.setClinicalNote(new GetPatientClinicalNoteByIdResult());
      // mUserRights has no value yet at this point, so this yields false.
      showVisitReason = INSTANCE.isShowVisitReason();
      // Reading DashboardSingleton.INSTANCE here initializes that class if it is not already; with
      // no practice settings stored yet, isMultiCase starts false.
      isMultiCase = INSTANCE.isMultiCaseNote();
   }
}
