/*
 * Builds lab-result request bodies and flattens lab and radiology result responses into one common
 * row model. getLabResultDetailBody wraps search criteria with the logged-in user and locale
 * settings from a shared UserSettingsUtils created once in the static initializer. The two make
 * methods walk their response lists and copy fields into LabRadiologyCommonModel, tagging each row
 * "Lab" or "Radiology" and deriving criticality, comment and attachment flags, so both kinds can
 * sit in one list.
 */
package com.cyvimex.avalon.core.utils;

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser;
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientLabResultsResponse;
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientLabResultsResult;
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientRadiologyResultResponse;
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.PatientLabResultsRequest;
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.SearchParam;
import com.cyvimex.avalon.core.models.labResults.responseModels.LabRadiologyCommonModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CommonClinicalMethods {
   public static final CommonClinicalMethods INSTANCE;
   /**
    * Created once in the static block and reused by every getLabResultDetailBody call for locale
    * settings.
    */
   private static UserSettingsUtils userSettingsUtils;

   static {
      INSTANCE = new CommonClinicalMethods();
      userSettingsUtils = new UserSettingsUtils();
   }

   private CommonClinicalMethods() {
   }

   /**
    * Critical outranks advisory, and Boolean.TRUE.equals treats null as false: isCritical null
    * with isAdvisory true gives "advisory", and both true gives "critical".
    */
   private final String getCriticality(GetPatientLabResultsResult labResult) {
      String criticality;
      if(Boolean.TRUE.equals(labResult.isCritical())) {
         criticality = "critical";
      } else if(Boolean.TRUE.equals(labResult.isAdvisory())) {
         criticality = "advisory";
      } else {
         criticality = "normal";
      }

      return criticality;
   }

   /**
    * Applies the same precedence as getCriticality to radiology rows.
    */
   private final String getCriticalityForRadiology(GetPatientLabResultsResult labResult) {
      String criticality;
      if(Boolean.TRUE.equals(labResult.isCritical())) {
         criticality = "critical";
      } else if(Boolean.TRUE.equals(labResult.isAdvisory())) {
         criticality = "advisory";
      } else {
         criticality = "normal";
      }

      return criticality;
   }

   /**
    * Each argument goes straight to a setter with no checks; the locale settings are fetched from
    * userSettingsUtils on every call.
    */
   public final PatientLabResultsRequest getLabResultDetailBody(String orderType, String resultType, Integer patientId, LoggedInUser loggedInUser) {
      SearchParam searchParam = new SearchParam();
      SearchParam param = searchParam;
      searchParam.setOrderType(orderType);
      param.setLabResultType(resultType);
      param.setPatientId(patientId);
      PatientLabResultsRequest patientLabResultsRequest = new PatientLabResultsRequest();
      PatientLabResultsRequest requestModel = patientLabResultsRequest;
      patientLabResultsRequest.setSearchParam(param);
      requestModel.setLoggedInUser(loggedInUser);
      requestModel.setLocalizationSettings(userSettingsUtils.getUserLocaleSettings());
      return requestModel;
   }

   /**
    * Returns an empty list, never null, when the response or its result list is null; otherwise
    * one model per result in input order.
    */
   public final ArrayList<LabRadiologyCommonModel> makeLabCommonModel(GetPatientLabResultsResponse labResultResponse) {
      List labResult;
      if(labResultResponse != null) {
         labResult = labResultResponse.getGetPatientLabResultsResult();
      } else {
         labResult = null;
      }

      ArrayList commonModelList = new ArrayList();
      if(labResult != null) {
         Iterator iterator = ((Iterable)labResult).iterator();

         while(iterator.hasNext()) {
            GetPatientLabResultsResult labResultsResults = (GetPatientLabResultsResult)iterator.next();
            LabRadiologyCommonModel commonModel = new LabRadiologyCommonModel();
            CharSequence testNameList = (CharSequence)labResultsResults.getTestNameList();
            // The result name is set only for a non-empty test name, so an empty or null name
            // leaves the model's default.
            if(testNameList != null) {
               if(testNameList.length() > 0) {
                  commonModel.setResultName(labResultsResults.getTestNameList());
               }
            }

            commonModel.setOrderNo(labResultsResults.getOrderNo());
            commonModel.setOrderedDate(labResultsResults.getOrderDateString());
            commonModel.setResultDate(labResultsResults.getResultDateString());
            // The raw result date goes to ResultDateSort, while ResultDate takes the string form.
            commonModel.setResultDateSort(labResultsResults.getResultDate());
            commonModel.setAcknowledge(labResultsResults.isAcknowledged());
            commonModel.setResultAcknowledged(labResultsResults.isResultAcknowledged());
            commonModel.setCriticality(INSTANCE.getCriticality(labResultsResults));
            commonModel.setResultType("Lab");
            commonModel.setStatus(labResultsResults.getOrderStatus());
            // Three-state flag: null when the comments text is null, false when it is empty, true
            // otherwise.
            Boolean haveComments = null;
            CharSequence labComments = labResultsResults.getLabComments();
            if(labComments != null) {
               haveComments = Boolean.valueOf(labComments.length() > 0);
            }

            commonModel.setHaveComments(haveComments);
            Integer attachedFilesCount = labResultsResults.getAttachedFilesCount();
            // Unboxes the count, so each result must carry a non-null attached files count; zero
            // gives false.
            commonModel.setHaveAttachment(attachedFilesCount.intValue() > 0);
            commonModel.setPatientName(labResultsResults.getPatientName());
            commonModelList.add(commonModel);
         }
      }

      return commonModelList;
   }

   /**
    * Mirrors makeLabCommonModel for radiology responses: a null response or list gives an empty
    * list, and each row is tagged "Radiology".
    */
   public final ArrayList<LabRadiologyCommonModel> makeRadiologyCommonModel(GetPatientRadiologyResultResponse radiologyAllResultResponse) {
      List radiologyOrdResults;
      if(radiologyAllResultResponse != null) {
         radiologyOrdResults = radiologyAllResultResponse.getGetPatientRadiologyResultsResult();
      } else {
         radiologyOrdResults = null;
      }

      ArrayList commonModelList = new ArrayList();
      if(radiologyOrdResults != null) {
         Iterator iterator = ((Iterable)radiologyOrdResults).iterator();

         while(iterator.hasNext()) {
            GetPatientLabResultsResult radOrdResult = (GetPatientLabResultsResult)iterator.next();
            LabRadiologyCommonModel commonModel = new LabRadiologyCommonModel();
            CharSequence testNameList = (CharSequence)radOrdResult.getTestNameList();
            if(testNameList != null) {
               if(testNameList.length() > 0) {
                  commonModel.setResultName(radOrdResult.getTestNameList());
               }
            }

            commonModel.setOrderNo(radOrdResult.getOrderNo());
            commonModel.setOrderedDate(radOrdResult.getOrderDateString());
            commonModel.setResultDate(radOrdResult.getResultDateString());
            commonModel.setResultDateSort(radOrdResult.getResultDate());
            commonModel.setAcknowledge(radOrdResult.isAcknowledged());
            commonModel.setResultAcknowledged(radOrdResult.isAcknowledged());
            commonModel.setCriticality(INSTANCE.getCriticalityForRadiology(radOrdResult));
            commonModel.setResultType("Radiology");
            commonModel.setStatus(radOrdResult.getOrderStatus());
            Boolean haveComments = null;
            CharSequence labComments = radOrdResult.getLabComments();
            if(labComments != null) {
               haveComments = Boolean.valueOf(labComments.length() > 0);
            }

            commonModel.setHaveComments(haveComments);
            Integer attachedFilesCount = radOrdResult.getAttachedFilesCount();
            // Same unboxing precondition as the lab path: a null attached files count would throw
            // NullPointerException.
            commonModel.setHaveAttachment(attachedFilesCount.intValue() > 0);
            commonModel.setPatientName(radOrdResult.getPatientName());
            commonModelList.add(commonModel);
         }
      }

      return commonModelList;
   }
}
