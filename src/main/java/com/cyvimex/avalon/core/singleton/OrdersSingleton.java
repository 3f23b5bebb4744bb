/*
 * Keeps the state of a lab or radiology order in static fields, so every screen that reaches
 * INSTANCE reads and writes the same selected diagnoses, tests, lab and radiology lists,
 * insurances, provider, bill-to value and order object. Setters store the caller's object by
 * reference, so later edits the caller makes to it are seen here too. The static block creates the
 * list fields and the order object before any use, and resetSingleton replaces four of the lists
 * between orders. The class is also the listener for its own duplicate and limit dialogs, and its
 * callbacks do nothing.
 */
package com.cyvimex.avalon.core.singleton;

import android.content.Context;
import android.content.Intent;

import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult;
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult;
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult;
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult;
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult;
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult;
import com.cyvimex.avalon.core.models.tests.LabTestDc;
import com.cyvimex.avalon.core.models.tests.OrdersLabDc;
import com.cyvimex.avalon.core.utils.DialogActionListener;
import com.cyvimex.avalon.core.utils.DialogInterface;

import java.util.ArrayList;

public final class OrdersSingleton implements DialogActionListener {
   /**
    * Diagnoses picked for the order, checked against the 12-item limit by isDiagnosisValid and
    * replaced by updateDiagnoseList.
    */
   private static ArrayList<GetPatientDiagnosesResult> mPatientDiagnosesResult;
   private static ArrayList<LabTestDc> mLabTestDc;
   private static ArrayList<GetLaboratoryResult> mLabsList;
   private static ArrayList<GetRadiologyLabResult> mRadiologyList;
   /**
    * A second diagnosis list held apart from the selected one; resetSingleton does not replace it,
    * so it keeps its items across a reset.
    */
   private static ArrayList<GetPatientDiagnosesResult> mLocalDiagnosesResult;
   private static GetRadiologyLabResult mRadiologyLabResult;
   private static GetLaboratoryResult mLaboratoryResult;
   private static GetLabOrderLocationsResult mLabOrderLocationsResult;
   private static String mBillTo;
   private static GetInsurancesDetailedResult mInsurancesPrimaryResult;
   private static GetInsurancesDetailedResult mInsurancesSecondaryResult;
   private static GetInsurancesDetailedResult mInsurancesTertiaryResult;
   private static ArrayList<GetInsurancesDetailedResult> primaryInsListResult;
   private static ArrayList<GetInsurancesDetailedResult> secInsListResult;
   private static ArrayList<GetInsurancesDetailedResult> terInsListResult;
   private static GetERXProviderResult mProviderByUserID;
   private static GetERXProviderResult mERXProviderResult;
   private static OrdersLabDc orderDc;
   /**
    * The only instance, because the constructor is private; all state lives in static fields, so
    * the instance only carries the methods.
    */
   public static final OrdersSingleton INSTANCE;

   public final ArrayList<LabTestDc> getTestDetailList() {
      // A setter can leave this field null, so the list is recreated empty here and this getter
      // never returns null; getMLabTestDc reads the same field without this guard.
      if (mLabTestDc == null) {
         mLabTestDc = new ArrayList<>();
      }

      return mLabTestDc;
   }

   public final void addTestDetailList(ArrayList<LabTestDc> testDetailList) {
      // Same field as setMLabTestDc: the given list replaces the current one by reference and is
      // not merged into it.
      mLabTestDc = testDetailList;
   }

   public final boolean isDiagnosisValid() {
      // A null list counts as valid, so the check passes before any diagnoses are stored.
      if (mPatientDiagnosesResult != null) {
         int size = mPatientDiagnosesResult.size();
         // The limit matches the 12 ICDs in showMaxReachedDialog: 12 diagnoses pass, and 13 return
         // false.
         if (size > 12) {
            return false;
         }
      }

      return true;
   }

   public final void updateDiagnoseList(ArrayList<GetPatientDiagnosesResult> mPatientDiagnosesResult) {
      OrdersSingleton.mPatientDiagnosesResult = mPatientDiagnosesResult;
   }

   public final ArrayList<GetPatientDiagnosesResult> getSelectedDiagnoses() {
      return mPatientDiagnosesResult;
   }

   public final GetRadiologyLabResult getRadiologyItem() {
      return mRadiologyLabResult;
   }

   public final void setRadiologyItem(GetRadiologyLabResult radiologyLabResult) {
      mRadiologyLabResult = radiologyLabResult;
   }

   public final void resetSingleton() {
      // Each list is replaced with a new empty one rather than cleared in place, so a list a
      // caller already holds from a getter keeps its old items. The local diagnoses, single
      // selections, insurances, providers, bill-to value and order object keep their values.
      mPatientDiagnosesResult = new ArrayList<>();
      mLabTestDc = new ArrayList<>();
      mLabsList = new ArrayList<>();
      mRadiologyList = new ArrayList<>();
   }

   public final void showItemAlreadyExistDialog(String codeType, Context context) {
      // This object is passed as the listener, and its callbacks are empty, so the dialog's
      // buttons trigger no further action here.
      DialogInterface.INSTANCE.showDialog(this, context, "", "The code " + codeType + " is already selected.", "OK", "");
   }

   // true reports the diagnosis (ICD) limit, false the procedure (CPT) limit
   public final void showMaxReachedDialog(boolean isDiagnosis, Context context) {
      // The procedure limit is the default; for example, isDiagnosis false gives "You can select
      // Maximum 99 CPTs", and true gives "You can select Maximum 12 ICDs".
      String type = "99 CPTs";
      if (isDiagnosis) {
         type = "12 ICDs";
      }

      DialogInterface.INSTANCE.showDialog(this, context, "", "You can select Maximum ".concat(type), "OK", "");
   }

   /**
    * The five listener callbacks are empty, so no dialog shown by this class leads to any further
    * step.
    */
   @Override
   public void onOkClick(String title) {
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onNoClick(String msg) {
   }

   @Override
   public void onRemove() {
   }

   @Override
   public void onResult(Intent intent) {
   }

   public final ArrayList<GetLaboratoryResult> getMLabsList() {
      return mLabsList;
   }

   public final void setMLabsList(ArrayList<GetLaboratoryResult> labsList) {
      mLabsList = labsList;
   }

   public final ArrayList<GetPatientDiagnosesResult> getMLocalDiagnosesResult() {
      return mLocalDiagnosesResult;
   }

   /**
    * Same field as updateLocalDiagnoseList, read back by both getMLocalDiagnosesResult and
    * getSelectedLocalDiagnoses.
    */
   public final void setMLocalDiagnosesResult(ArrayList<GetPatientDiagnosesResult> localDiagnosesResult) {
      mLocalDiagnosesResult = localDiagnosesResult;
   }

   public final ArrayList<GetRadiologyLabResult> getMRadiologyList() {
      return mRadiologyList;
   }

   public final void setMRadiologyList(ArrayList<GetRadiologyLabResult> radiologyList) {
      mRadiologyList = radiologyList;
   }

   public final ArrayList<LabTestDc> getMLabTestDc() {
      return mLabTestDc;
   }

   public final void setMLabTestDc(ArrayList<LabTestDc> labTestDc) {
      mLabTestDc = labTestDc;
   }

   public final GetLaboratoryResult getLaboratoryResult() {
      return mLaboratoryResult;
   }

   public final void setLaboratoryResult(GetLaboratoryResult laboratoryResult) {
      mLaboratoryResult = laboratoryResult;
   }

   public final GetLabOrderLocationsResult getLabOrderLocationsResult() {
      return mLabOrderLocationsResult;
   }

   public final void setLabOrderLocationsResult(GetLabOrderLocationsResult labOrderLocationsResult) {
      mLabOrderLocationsResult = labOrderLocationsResult;
   }

   public final String getBillTo() {
      return mBillTo;
   }

   public final void setBillTo(String billTo) {
      mBillTo = billTo;
   }

   /**
    * One chosen insurance per tier (primary, secondary, tertiary), kept apart from the per-tier
    * lists further down.
    */
   public final GetInsurancesDetailedResult getInsurancesPrimaryResult() {
      return mInsurancesPrimaryResult;
   }

   public final void setInsurancesPrimaryResult(GetInsurancesDetailedResult insurancesPrimaryResult) {
      mInsurancesPrimaryResult = insurancesPrimaryResult;
   }

   public final GetInsurancesDetailedResult getInsurancesSecondaryResult() {
      return mInsurancesSecondaryResult;
   }

   public final void setInsurancesSecondaryResult(GetInsurancesDetailedResult insurancesSecondaryResult) {
      mInsurancesSecondaryResult = insurancesSecondaryResult;
   }

   public final GetInsurancesDetailedResult getInsurancesTertiaryResult() {
      return mInsurancesTertiaryResult;
   }

   public final void setInsurancesTertiaryResult(GetInsurancesDetailedResult insurancesTertiaryResult) {
      mInsurancesTertiaryResult = insurancesTertiaryResult;
   }

   public final GetERXProviderResult getProviderByUSerIDResult() {
      return mProviderByUserID;
   }

   public final void setProviderByUSerIDResult(GetERXProviderResult providerByUserID) {
      mProviderByUserID = providerByUserID;
   }

   public final void setERXProviderResult(GetERXProviderResult erxProviderResult) {
      mERXProviderResult = erxProviderResult;
   }

   /**
    * Returns the same list as getMLocalDiagnosesResult.
    */
   public final ArrayList<GetPatientDiagnosesResult> getSelectedLocalDiagnoses() {
      return mLocalDiagnosesResult;
   }

   public final ArrayList<GetInsurancesDetailedResult> getInsurancesPrimaryListResult() {
      return primaryInsListResult;
   }

   public final void setInsurancesPrimaryListResult(ArrayList<GetInsurancesDetailedResult> primaryList) {
      primaryInsListResult = primaryList;
   }

   public final ArrayList<GetInsurancesDetailedResult> getInsurancesSecListResult() {
      return secInsListResult;
   }

   public final void setInsurancesSecListResult(ArrayList<GetInsurancesDetailedResult> secondaryList) {
      secInsListResult = secondaryList;
   }

   public final ArrayList<GetInsurancesDetailedResult> getInsurancesTerListResult() {
      return terInsListResult;
   }

   public final void setInsurancesTerListResult(ArrayList<GetInsurancesDetailedResult> tertiaryList) {
      terInsListResult = tertiaryList;
   }

   public final void updateLocalDiagnoseList(ArrayList<GetPatientDiagnosesResult> localDiagnosesResult) {
      mLocalDiagnosesResult = localDiagnosesResult;
   }

   /**
    * The static block creates this object, so it is not null unless setOrderDc is given null;
    * resetSingleton leaves it unchanged.
    */
   public final OrdersLabDc getOrderDc() {
      return orderDc;
   }

   public final void setOrderDc(OrdersLabDc ordersLabDc) {
      orderDc = ordersLabDc;
   }

   private OrdersSingleton() {
   }

   static {
      // INSTANCE is assigned before the fields below, and its empty constructor reads no state, so
      // this order causes no problem.
      INSTANCE = new OrdersSingleton();
      mPatientDiagnosesResult = new ArrayList<>();
      mLabTestDc = new ArrayList<>();
      mLabsList = new ArrayList<>();
      mRadiologyList = new ArrayList<>();
      // Unlike the other three lists, this one is created only here and is not replaced by
      // resetSingleton.
      mLocalDiagnosesResult = new ArrayList<>();
      orderDc = new OrdersLabDc();
   }
}
