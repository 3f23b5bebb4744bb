/*
 * Turns a root View inflated from one of 29 app layouts into its matching ViewDataBinding
 * subclass, and answers reverse lookups from layout tags and binding ids. A caller passes an
 * R.layout id. INTERNAL_LAYOUT_ID_LOOKUP converts it into a small local id from 1 to 29, and the
 * switch in getDataBinder uses that id to pick a case. The view's tag is checked against the
 * expected "layout/<name>_0" string before the BindingImpl is built. InnerLayoutIdLookup holds the
 * same tag strings in the other direction for getLayoutId, and InnerBrLookup backs
 * convertBrIdToString. All lookup tables are static, filled once in static initializers when each
 * class loads, and only read afterwards.
 */
package com.cyvimex.avalon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvimex.avalon.databinding.ActivityClinicalOverviewBindingImpl;
import com.cyvimex.avalon.databinding.ActivityFeedbackBindingImpl;
import com.cyvimex.avalon.databinding.ActivityLayoutBindingImpl;
import com.cyvimex.avalon.databinding.FragmentAddAppointmentDetailsBindingImpl;
import com.cyvimex.avalon.databinding.FragmentAddLabRadiologyBindingImpl;
import com.cyvimex.avalon.databinding.FragmentAppointmentReasonsBindingImpl;
import com.cyvimex.avalon.databinding.FragmentAssignuserSearchBindingImpl;
import com.cyvimex.avalon.databinding.FragmentAssociatePatientsBindingImpl;
import com.cyvimex.avalon.databinding.FragmentClinicalDetailBindingImpl;
import com.cyvimex.avalon.databinding.FragmentClinicalOverviewListBindingImpl;
import com.cyvimex.avalon.databinding.FragmentCommonFiltersBindingImpl;
import com.cyvimex.avalon.databinding.FragmentCreateProviderNoteBindingImpl;
import com.cyvimex.avalon.databinding.FragmentMyTaskListBindingImpl;
import com.cyvimex.avalon.databinding.FragmentMyTasksBindingImpl;
import com.cyvimex.avalon.databinding.FragmentNotificationSettingsBindingImpl;
import com.cyvimex.avalon.databinding.FragmentPatientAppointmentBindingImpl;
import com.cyvimex.avalon.databinding.FragmentPatientProfileBindingImpl;
import com.cyvimex.avalon.databinding.FragmentProcedureDetailBindingImpl;
import com.cyvimex.avalon.databinding.FragmentPullDownBindingImpl;
import com.cyvimex.avalon.databinding.FragmentSignOffBindingImpl;
import com.cyvimex.avalon.databinding.FragmentTaskAssignedCategoryBindingImpl;
import com.cyvimex.avalon.databinding.FragmentTaskDetailBindingImpl;
import com.cyvimex.avalon.databinding.FragmentVitalsDetailBindingImpl;
import com.cyvimex.avalon.databinding.ImageProviderDialogBindingImpl;
import com.cyvimex.avalon.databinding.LayoutAddLabRadiologyBindingImpl;
import com.cyvimex.avalon.databinding.LayoutCustomSearchbarBindingImpl;
import com.cyvimex.avalon.databinding.LayoutMyTasksRowBindingImpl;
import com.cyvimex.avalon.databinding.LayoutTasksAssignedByMeRowBindingImpl;
import com.cyvimex.avalon.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and holds no instance state, so every instance answers
 * identically from the shared static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the switch in getDataBinder, numbered 1 to 29 without gaps. They start at 1
   * because SparseIntArray.get returns 0 for a key it lacks, and getDataBinder treats anything not
   * greater than 0 as an unknown layout. A new constant must be positive and unique, and needs
   * both a case in the switch and an entry in the lookup.
   */
  private static final int LAYOUT_ACTIVITYCLINICALOVERVIEW = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTADDAPPOINTMENTDETAILS = 4;

  private static final int LAYOUT_FRAGMENTADDLABRADIOLOGY = 5;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTREASONS = 6;

  private static final int LAYOUT_FRAGMENTASSIGNUSERSEARCH = 7;

  private static final int LAYOUT_FRAGMENTASSOCIATEPATIENTS = 8;

  private static final int LAYOUT_FRAGMENTCLINICALDETAIL = 9;

  private static final int LAYOUT_FRAGMENTCLINICALOVERVIEWLIST = 10;

  private static final int LAYOUT_FRAGMENTCOMMONFILTERS = 11;

  private static final int LAYOUT_FRAGMENTCREATEPROVIDERNOTE = 12;

  private static final int LAYOUT_FRAGMENTMYTASKLIST = 13;

  private static final int LAYOUT_FRAGMENTMYTASKS = 14;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTPATIENTAPPOINTMENT = 16;

  private static final int LAYOUT_FRAGMENTPATIENTPROFILE = 17;

  private static final int LAYOUT_FRAGMENTPROCEDUREDETAIL = 18;

  private static final int LAYOUT_FRAGMENTPULLDOWN = 19;

  private static final int LAYOUT_FRAGMENTSIGNOFF = 20;

  private static final int LAYOUT_FRAGMENTTASKASSIGNEDCATEGORY = 21;

  private static final int LAYOUT_FRAGMENTTASKDETAIL = 22;

  private static final int LAYOUT_FRAGMENTVITALSDETAIL = 23;

  private static final int LAYOUT_IMAGEPROVIDERDIALOG = 24;

  private static final int LAYOUT_LAYOUTADDLABRADIOLOGY = 25;

  private static final int LAYOUT_LAYOUTCUSTOMSEARCHBAR = 26;

  private static final int LAYOUT_LAYOUTMYTASKSROW = 27;

  private static final int LAYOUT_LAYOUTTASKSASSIGNEDBYMEROW = 28;

  private static final int LAYOUT_TOOLBAR = 29;

  /**
   * Maps R.layout resource ids to the local ids above, and its initial capacity of 29 equals the
   * number of puts below. Resource ids come from the R class rather than being set here, so this
   * table lets the switch work on the small fixed constants instead.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. A layout missing here is never bound, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinical_overview, LAYOUT_ACTIVITYCLINICALOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout, LAYOUT_ACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_appointment_details, LAYOUT_FRAGMENTADDAPPOINTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_lab_radiology, LAYOUT_FRAGMENTADDLABRADIOLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_reasons, LAYOUT_FRAGMENTAPPOINTMENTREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assignuser_search, LAYOUT_FRAGMENTASSIGNUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_associate_patients, LAYOUT_FRAGMENTASSOCIATEPATIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_detail, LAYOUT_FRAGMENTCLINICALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_overview_list, LAYOUT_FRAGMENTCLINICALOVERVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_filters, LAYOUT_FRAGMENTCOMMONFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_provider_note, LAYOUT_FRAGMENTCREATEPROVIDERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_task_list, LAYOUT_FRAGMENTMYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tasks, LAYOUT_FRAGMENTMYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_appointment, LAYOUT_FRAGMENTPATIENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_profile, LAYOUT_FRAGMENTPATIENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_procedure_detail, LAYOUT_FRAGMENTPROCEDUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pull_down, LAYOUT_FRAGMENTPULLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_off, LAYOUT_FRAGMENTSIGNOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_assigned_category, LAYOUT_FRAGMENTTASKASSIGNEDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_detail, LAYOUT_FRAGMENTTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vitals_detail, LAYOUT_FRAGMENTVITALSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_provider_dialog, LAYOUT_IMAGEPROVIDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_lab_radiology, LAYOUT_LAYOUTADDLABRADIOLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_searchbar, LAYOUT_LAYOUTCUSTOMSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_tasks_row, LAYOUT_LAYOUTMYTASKSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tasks_assigned_by_me_row, LAYOUT_LAYOUTTASKSASSIGNEDBYMEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Returns three further mappers: one for the base adapters library and one each from two other
   * packages. Each is created fresh on every call, the list's capacity of 3 matches the three
   * adds, and the list keeps the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.libaml.android.view.chip.DataBinderMapperImpl());
    result.add(new com.scanlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.toolbar looks up to
   * 29, the view's tag must then equal "layout/toolbar_0", and a new ToolbarBindingImpl is
   * returned. An unmapped layoutId yields null without reading the tag. A mapped one with a null
   * tag throws RuntimeException, and with any other tag throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which fails the check below and leads to the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so views from other layouts
      // may have no tag without error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: match the exact tag string, then construct that layout's
      // BindingImpl with the given component and view, or else throw. No case falls through, since
      // each block either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLINICALOVERVIEW: {
          // Calling equals on the literal accepts a tag of any type as the argument. A non-String
          // tag, or one with a different suffix such as "_1", fails the match and reaches the
          // throw. The literal must stay equal to the matching key in InnerLayoutIdLookup.
          if ("layout/activity_clinical_overview_0".equals(tag)) {
            return new ActivityClinicalOverviewBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, which uses its
          // toString.
          throw new IllegalArgumentException("The tag for activity_clinical_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUT: {
          if ("layout/activity_layout_0".equals(tag)) {
            return new ActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDAPPOINTMENTDETAILS: {
          if ("layout/fragment_add_appointment_details_0".equals(tag)) {
            return new FragmentAddAppointmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_appointment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDLABRADIOLOGY: {
          if ("layout/fragment_add_lab_radiology_0".equals(tag)) {
            return new FragmentAddLabRadiologyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_lab_radiology is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTREASONS: {
          if ("layout/fragment_appointment_reasons_0".equals(tag)) {
            return new FragmentAppointmentReasonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_reasons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNUSERSEARCH: {
          if ("layout/fragment_assignuser_search_0".equals(tag)) {
            return new FragmentAssignuserSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assignuser_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSOCIATEPATIENTS: {
          if ("layout/fragment_associate_patients_0".equals(tag)) {
            return new FragmentAssociatePatientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_associate_patients is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICALDETAIL: {
          if ("layout/fragment_clinical_detail_0".equals(tag)) {
            return new FragmentClinicalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinical_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICALOVERVIEWLIST: {
          if ("layout/fragment_clinical_overview_list_0".equals(tag)) {
            return new FragmentClinicalOverviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinical_overview_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONFILTERS: {
          if ("layout/fragment_common_filters_0".equals(tag)) {
            return new FragmentCommonFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPROVIDERNOTE: {
          if ("layout/fragment_create_provider_note_0".equals(tag)) {
            return new FragmentCreateProviderNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_provider_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTASKLIST: {
          if ("layout/fragment_my_task_list_0".equals(tag)) {
            return new FragmentMyTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTASKS: {
          if ("layout/fragment_my_tasks_0".equals(tag)) {
            return new FragmentMyTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new FragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENTAPPOINTMENT: {
          if ("layout/fragment_patient_appointment_0".equals(tag)) {
            return new FragmentPatientAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENTPROFILE: {
          if ("layout/fragment_patient_profile_0".equals(tag)) {
            return new FragmentPatientProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCEDUREDETAIL: {
          if ("layout/fragment_procedure_detail_0".equals(tag)) {
            return new FragmentProcedureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_procedure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPULLDOWN: {
          if ("layout/fragment_pull_down_0".equals(tag)) {
            return new FragmentPullDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pull_down is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNOFF: {
          if ("layout/fragment_sign_off_0".equals(tag)) {
            return new FragmentSignOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_off is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKASSIGNEDCATEGORY: {
          if ("layout/fragment_task_assigned_category_0".equals(tag)) {
            return new FragmentTaskAssignedCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_assigned_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKDETAIL: {
          if ("layout/fragment_task_detail_0".equals(tag)) {
            return new FragmentTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVITALSDETAIL: {
          if ("layout/fragment_vitals_detail_0".equals(tag)) {
            return new FragmentVitalsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vitals_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPROVIDERDIALOG: {
          if ("layout/image_provider_dialog_0".equals(tag)) {
            return new ImageProviderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_provider_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDLABRADIOLOGY: {
          if ("layout/layout_add_lab_radiology_0".equals(tag)) {
            return new LayoutAddLabRadiologyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_lab_radiology is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMSEARCHBAR: {
          if ("layout/layout_custom_searchbar_0".equals(tag)) {
            return new LayoutCustomSearchbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_searchbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYTASKSROW: {
          if ("layout/layout_my_tasks_row_0".equals(tag)) {
            return new LayoutMyTasksRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_tasks_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTASKSASSIGNEDBYMEROW: {
          if ("layout/layout_tasks_assigned_by_me_row_0".equals(tag)) {
            return new LayoutTasksAssignedByMeRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tasks_assigned_by_me_row is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the 29 mapped layouts, since every local id from 1
    // to 29 has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/toolbar_0" into
   * R.layout.toolbar. It returns 0 for a null tag or for any string not among the 29 keys, so 0
   * means not found.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The ternary below handles that before unboxing,
    // which would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding spread over several root views. It returns null for a null or empty
   * array and for unmapped layouts. For a mapped layout it requires a non-null tag on views[0] and
   * throws RuntimeException otherwise. The switch below lists no cases, so a mapped layout with a
   * tag also ends at the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Looks the id up in InnerBrLookup. Ids 0 to 4 give their names, so 3 gives "patient_data", and
   * any other id gives null because SparseArray.get returns null for a missing key.
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding ids to their names, with five entries keyed 0 to 4; the capacity of 5
   * matches the puts. It is a static-only holder: the private constructor blocks instances, and
   * the table loads with the class on first use.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys run consecutively from 0. Key 0 holds "_all" ahead of the four named variables, which
      // follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "co_singleton");
      sKeys.put(2, "o_singleton");
      sKeys.put(3, "patient_data");
      sKeys.put(4, "preferredLabRadiology");
    }

    private InnerBrLookup() {}
  }

  /**
   * Works in the opposite direction to INTERNAL_LAYOUT_ID_LOOKUP. Its keys are view tag strings
   * and its values are R.layout ids, not the local ids 1 to 29. The capacity of 29 matches the
   * puts. Only getLayoutId reads it, and like InnerBrLookup it fills on first use of the class.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key must match, character for character, the literal tested in the matching
      // getDataBinder case, or getLayoutId and getDataBinder will disagree on which tag belongs to
      // which layout.
      sKeys.put("layout/activity_clinical_overview_0", R.layout.activity_clinical_overview);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_layout_0", R.layout.activity_layout);
      sKeys.put("layout/fragment_add_appointment_details_0", R.layout.fragment_add_appointment_details);
      sKeys.put("layout/fragment_add_lab_radiology_0", R.layout.fragment_add_lab_radiology);
      sKeys.put("layout/fragment_appointment_reasons_0", R.layout.fragment_appointment_reasons);
      sKeys.put("layout/fragment_assignuser_search_0", R.layout.fragment_assignuser_search);
      sKeys.put("layout/fragment_associate_patients_0", R.layout.fragment_associate_patients);
      sKeys.put("layout/fragment_clinical_detail_0", R.layout.fragment_clinical_detail);
      sKeys.put("layout/fragment_clinical_overview_list_0", R.layout.fragment_clinical_overview_list);
      sKeys.put("layout/fragment_common_filters_0", R.layout.fragment_common_filters);
      sKeys.put("layout/fragment_create_provider_note_0", R.layout.fragment_create_provider_note);
      sKeys.put("layout/fragment_my_task_list_0", R.layout.fragment_my_task_list);
      sKeys.put("layout/fragment_my_tasks_0", R.layout.fragment_my_tasks);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_patient_appointment_0", R.layout.fragment_patient_appointment);
      sKeys.put("layout/fragment_patient_profile_0", R.layout.fragment_patient_profile);
      sKeys.put("layout/fragment_procedure_detail_0", R.layout.fragment_procedure_detail);
      sKeys.put("layout/fragment_pull_down_0", R.layout.fragment_pull_down);
      sKeys.put("layout/fragment_sign_off_0", R.layout.fragment_sign_off);
      sKeys.put("layout/fragment_task_assigned_category_0", R.layout.fragment_task_assigned_category);
      sKeys.put("layout/fragment_task_detail_0", R.layout.fragment_task_detail);
      sKeys.put("layout/fragment_vitals_detail_0", R.layout.fragment_vitals_detail);
      sKeys.put("layout/image_provider_dialog_0", R.layout.image_provider_dialog);
      sKeys.put("layout/layout_add_lab_radiology_0", R.layout.layout_add_lab_radiology);
      sKeys.put("layout/layout_custom_searchbar_0", R.layout.layout_custom_searchbar);
      sKeys.put("layout/layout_my_tasks_row_0", R.layout.layout_my_tasks_row);
      sKeys.put("layout/layout_tasks_assigned_by_me_row_0", R.layout.layout_tasks_assigned_by_me_row);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }

    /**
     * Private constructor, so the class is used only for its static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
