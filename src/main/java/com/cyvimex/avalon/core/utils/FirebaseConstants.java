/*
 * Defines a fixed catalog of string constants, each a public static final field set to a literal,
 * laid out in blocks mostly by the screen area its name begins with, such as Home, Docs, Appts,
 * Inbox, Superbills, Menu, Patient and the CO block. The class has no methods and no mutable
 * state, so callers read the fields directly and there is no call order to keep. Every field is a
 * compile-time constant, so Java copies its value into the compiled code of each class that reads
 * it, and a changed value reaches a caller only once that caller is recompiled. Most values are
 * the field name with _A appended, but a few, such as ApptsTab and More_Tab, have no suffix, and
 * Menu_Notification_Settings and CO_Allergies_ShowAll hold text that differs from their names.
 */
package com.cyvimex.avalon.core.utils;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated from
 * outside; the one object that exists is the one held in INSTANCE.
 */
public final class FirebaseConstants {
	
	/**
	 * Created once when the class initializes. Every other member is static, so this object
	 * carries no data of its own, and reading a constant through it or through the class name
	 * gives the same string.
	 */
	public static final FirebaseConstants INSTANCE = new FirebaseConstants();
	
	/**
	 * Shows the usual pattern: the value is the field name plus _A, so HomeTab gives "HomeTab_A".
	 */
	public static final String HomeTab="HomeTab_A";
	/**
	 * The name and value use a lowercase f in "Home_filter_", while the other home filters use
	 * "Home_Filter_", so a case-sensitive match on "Home_Filter_" does not catch this one.
	 */
	public static final String Home_filter_today="Home_filter_today_A";
	public static final String Home_Appt_View_All="Home_Appt_View_All_A";
	/**
	 * Home_Filter_Lastweek and Home_Filter_Last7days, like Home_Filter_Lastmonth and
	 * Home_Filter_Last30days, are distinct strings, so code that tells filter choices apart by
	 * value keeps them separate even where the names read alike.
	 */
	public static final String Home_Filter_Lastweek="Home_Filter_Lastweek_A";
	public static final String Home_Filter_Last7days="Home_Filter_Last7days_A";
	public static final String Home_Filter_Last30days="Home_Filter_Last30days_A";
	public static final String Home_Filter_Lastmonth="Home_Filter_Lastmonth_A";
	public static final String Home_Filter_tap="Home_Filter_tap_A";
	public static final String Home_Results_View_All="Home_Results_View_All_A";
	public static final String Home_Results_Lab_RadiologyResult="Home_Results_Lab_RadiologyResult_A";
	public static final String Home_RxErrors_ViewAll="Home_RxErrors_ViewAll_A";
	public static final String Home_RxErrors_MsgDetail="Home_RxErrors_MsgDetail_A";
	public static final String Home_RxErrors_Error="Home_RxErrors_Error_A";
	public static final String Home_Refills_ViewAll="Home_Refills_ViewAll_A";
	public static final String Home_PatientAppt="Home_PatientAppt_A";
	public static final String Home_Appt_Module="Home_Appt_Module_A";

	/**
	 * Begins the Docs block; the four Docs_AddDoc constants are one bare value plus three with a
	 * source word after it (Camera, PhotoLibrary, Doc), each a separate string.
	 */
	public static final String DocsTab="DocsTab_A";
	public static final String Docs_AddDoc="Docs_AddDoc_A";
	public static final String Docs_AddDoc_Camera="Docs_AddDoc_Camera_A";
	public static final String Docs_AddDoc_PhotoLibrary="Docs_AddDoc_PhotoLibrary_A";
	public static final String Docs_AddDoc_Doc="Docs_AddDoc_Doc_A";
	public static final String Docs_ScanDocs="Docs_ScanDocs_A";
	public static final String Docs_EditFile="Docs_EditFile_A";
	public static final String Docs_Share="Docs_Share_A";
	/**
	 * Name and Date, and List and Grid, form pairs of separate values; a caller chooses the field
	 * that matches the option in play, and no single value names both options of a pair.
	 */
	public static final String Docs_Filter_Name="Docs_Filter_Name_A";
	public static final String Docs_Filter_Date="Docs_Filter_Date_A";
	public static final String Docs_Filter_List="Docs_Filter_List_A";
	public static final String Docs_Filter_Grid="Docs_Filter_Grid_A";
	public static final String Docs_Open_Folder="Docs_Open_Folder_A";
	public static final String Docs_Open_File="Docs_Open_File_A";
	/**
	 * "Docs_Search_Open_A" begins with the text "Docs_Search", so a prefix match on "Docs_Search"
	 * catches both this value and the next one.
	 */
	public static final String Docs_Search="Docs_Search_A";
	public static final String Docs_Search_Open="Docs_Search_Open_A";

	/**
	 * Unlike its neighbors, this value has no _A ending; it is exactly "ApptsTab", so a check for
	 * strings ending in "_A" returns false for it.
	 */
	public static final String ApptsTab="ApptsTab";
	public static final String Appts_Filter_Apply="Appts_Filter_Apply_A";
	public static final String Appts_Filter_Reset="Appts_Filter_Reset_A";
	public static final String Appts_Filter_Resource="Appts_Filter_Resource_A";
	public static final String Appts_Filter_Provider="Appts_Filter_Provider_A";
	public static final String Appts_Filter_Location="Appts_Filter_Location_A";
	public static final String Appts_FilterOpens="Appts_FilterOpens_A";
	public static final String Appts_Opt_OpenNote="Appts_Opt_OpenNote_A";
	public static final String Appts_Opt_CreateSuperbill="Appts_Opt_CreateSuperbill_A";
	public static final String Appts_Opt_EditSuperbill="Appts_Opt_EditSuperbill_A";
	public static final String Appts_Opt_CreateNote="Appts_Opt_CreateNote_A";
	// Create Note with AI Scribe
	public static final String Appts_Opt_Create_Note_AI_Scribe="Appts_Opt_Create_Note_AI_Scribe";
	/**
	 * The Appts_Opt_ run follows the usual pattern again here; the AI Scribe constant just above
	 * is the exception in this run, holding its name with no _A ending.
	 */
	public static final String Appts_Opt_CancelAppt="Appts_Opt_CancelAppt_A";
	public static final String Appts_Opt_EditAppt="Appts_Opt_EditAppt_A";
	public static final String Appts_Opt_RescheduleAppt="Appts_Opt_RescheduleAppt_A";
	public static final String Appts_Opt_ConfirmAppt="Appts_Opt_ConfirmAppt_A";
	public static final String Appts_Opt_CO="Appts_Opt_CO_A";
	public static final String Appts_Opt_Close="Appts_Opt_Close_A";
	public static final String Appts_ApptLongTap="Appts_ApptLongTap_A";
	public static final String Appts_CalendarIcon="Appts_CalendarIcon_A";
	public static final String Appts_AddOpt="Appts_AddOpt_A";

	/**
	 * Begins the Inbox block. Lab and radiology actions come as parallel sets (ACK, Assign,
	 * Contact_Call, Contact_Email, AddComments, ViewAllComments), each side with its own strings,
	 * and radiology adds ExpandResult, which has no lab counterpart here.
	 */
	public static final String InboxTab="InboxTab_A";
	public static final String Inbox_Results="Inbox_Results_A";
	public static final String Inbox_Results_LabTab="Inbox_Results_LabTab_A";
	public static final String Inbox_Results_RadiologyTab="Inbox_Results_RadiologyTab_A";
	public static final String Inbox_Lab_ACK="Inbox_Lab_ACK_A";
	public static final String Inbox_Lab_Assign="Inbox_Lab_Assign_A";
	public static final String Inbox_Lab_Contact_Call="Inbox_Lab_Contact_Call_A";
	public static final String Inbox_Lab_Contact_Email="Inbox_Lab_Contact_Email_A";
	public static final String Inbox_OpenLab_AddComments="Inbox_OpenLab_AddComments_A";
	public static final String Inbox_OpenLab_ViewAllComments="Inbox_OpenLab_ViewAllComments_A";
	public static final String Inbox_Radiology_ACK="Inbox_Radiology_ACK_A";
	public static final String Inbox_Radiology_Assign="Inbox_Radiology_Assign_A";
	public static final String Inbox_Radiology_Contact_Call="Inbox_Radiology_Contact_Call_A";
	public static final String Inbox_Radiology_Contact_Email="Inbox_Radiology_Contact_Email_A";
	public static final String Inbox_OpenRadiology_AddComments="Inbox_OpenRadiology_AddComments_A";
	public static final String Inbox_OpenRadiology_ViewAllComments="Inbox_OpenRadiology_ViewAllComments_A";
	public static final String Inbox_Radiology_ExpandResult="Inbox_Radiology_ExpandResult_A";
	/**
	 * The eRxActivity constants name three tabs (SentTab, QueuedTab, ErrTab), and ErrTab has four
	 * further action values after it; SentTab_MsgDetail and ErrTab_MsgDetail are separate from the
	 * tab-less Inbox_eRxActivity_MsgDetail.
	 */
	public static final String Inbox_eRxActivity_SentTab="Inbox_eRxActivity_SentTab_A";
	public static final String Inbox_eRxActivity_SentTab_MsgDetail="Inbox_eRxActivity_SentTab_MsgDetail_A";
	public static final String Inbox_eRxActivity_QueuedTab="Inbox_eRxActivity_QueuedTab_A";
	public static final String Inbox_eRxActivity_MsgDetail="Inbox_eRxActivity_MsgDetail_A";
	public static final String Inbox_eRxActivity_ErrTab="Inbox_eRxActivity_ErrTab_A";
	public static final String Inbox_eRxActivity_ErrTab_MsgDetail="Inbox_eRxActivity_ErrTab_MsgDetail_A";
	public static final String Inbox_eRxActivity_ErrTab_Resend="Inbox_eRxActivity_ErrTab_Resend_A";
	public static final String Inbox_eRxActivity_ErrTab_Err="Inbox_eRxActivity_ErrTab_Err_A";
	public static final String Inbox_eRxActivity_ErrTab_SelectItem="Inbox_eRxActivity_ErrTab_SelectItem_A";
	/**
	 * DecreaseQty and IncreaseQty are separate strings, so a caller reports the direction by
	 * picking one field, not by attaching a sign or an amount.
	 */
	public static final String Inbox_Refills_DecreaseQty="Inbox_Refills_DecreaseQty_A";
	public static final String Inbox_Refills_IncreaseQty="Inbox_Refills_IncreaseQty_A";
	public static final String Inbox_Refills_Approve="Inbox_Refills_Approve_A";
	public static final String Inbox_Refills_Deny="Inbox_Refills_Deny_A";
	public static final String Inbox_Refills_ReplaceMed="Inbox_Refills_ReplaceMed_A";
	public static final String Inbox_Refills_Call_Patient="Inbox_Refills_Call_Patient_A";
	public static final String Inbox_Refills_Call_Pharmacy="Inbox_Refills_Call_Pharmacy_A";
	public static final String Inbox_Refills_Pt_404_AssociatePatient="Inbox_Refills_Pt_404_AssociatePatient_A";
	public static final String Inbox_Refills_Pt_404_SearchPatient="Inbox_Refills_Pt_404_SearchPatient_A";
	public static final String Inbox_Refills_ViewMsgDetail="Inbox_Refills_ViewMsgDetail_A";
	/**
	 * Each refill value above begins with "Inbox_Refills_", and this one is "Inbox_Refills_A", so
	 * a prefix match on "Inbox_Refills" catches all of them, this one included.
	 */
	public static final String Inbox_Refills="Inbox_Refills_A";

	/**
	 * Begins the Superbills block, where the CPT_ and ICD_ prefixes group actions on those two
	 * lists and the remaining values cover insurance, signing, drafts and templates.
	 */
	public static final String SuperbillsTab="SuperbillsTab_A";
	public static final String Superbills_CPT_Search="Superbills_CPT_Search_A";
	public static final String Superbills_CPT_Select="Superbills_CPT_Select_A";
	public static final String Superbills_CPT_Modifier="Superbills_CPT_Modifier_A";
	public static final String Superbills_CPT_EditAmount="Superbills_CPT_EditAmount_A";
	public static final String Superbills_CPT_DxPointer="Superbills_CPT_DxPointer_A";
	public static final String Superbills_ICD_Search="Superbills_ICD_Search_A";
	public static final String Superbills_ICD_SelectFromCurrent="Superbills_ICD_SelectFromCurrent_A";
	public static final String Superbills_ICD_SelectFromPast="Superbills_ICD_SelectFromPast_A";
	public static final String Superbills_ICD_Delete="Superbills_ICD_Delete_A";
	public static final String Superbills_InsuranceTap="Superbills_InsuranceTap_A";
	public static final String Superbills_EditInsurance="Superbills_EditInsurance_A";
	/**
	 * The Add_ and Edit_ forms of Sign and SaveasDraft hold different strings, so the same action
	 * gives a different value depending on which of the two flows the caller is in; only the Edit_
	 * side has MarkReviewed and AppendText.
	 */
	public static final String Superbills_Add_Sign="Superbills_Add_Sign_A";
	public static final String Superbills_Add_SaveasDraft="Superbills_Add_SaveasDraft_A";
	public static final String Superbills_Edit_Sign="Superbills_Edit_Sign_A";
	public static final String Superbills_Edit_MarkReviewed="Superbills_Edit_MarkReviewed_A";
	public static final String Superbills_Edit_AppendText="Superbills_Edit_AppendText_A";
	public static final String Superbills_Edit_SaveasDraft="Superbills_Edit_SaveasDraft_A";
	public static final String Superbills_EditSuperbill="Superbills_EditSuperbill_A";
	public static final String Superbills_InsuranceExpand="Superbills_InsuranceExpand_A";
	public static final String Superbills_AddSuperbill="Superbills_AddSuperbill_A";
	public static final String Superbills_Add_TemplateSelection="Superbills_Add_TemplateSelection_A";

	public static final String MenuTab="MenuTab_A";
	/**
	 * The value is "Menu_Notification_A", not the field name plus _A, so a search of the values
	 * for "Menu_Notification_Settings" finds nothing, and renaming the field leaves the value
	 * unchanged.
	 */
	public static final String Menu_Notification_Settings="Menu_Notification_A";
	/**
	 * Declared in the menu block but with neither the Menu_ prefix nor the _A ending; the value is
	 * exactly "Ambient_Listener".
	 */
	public static final String Ambient_Listener="Ambient_Listener";
	public static final String Menu_PIN_Enable="Menu_PIN_Enable_A";
	public static final String Menu_PIN="Menu_PIN_A";
	public static final String Menu_BookAnAppt="Menu_BookAnAppt_A";
	public static final String Menu_SearchPatient="Menu_SearchPatient_A";
	public static final String Menu_Feedback_Submit="Menu_Feedback_Submit_A";
	public static final String Menu_Feedback="Menu_Feedback_A";
	public static final String Menu_PlaceOrder_Lab="Menu_PlaceOrder_Lab_A";
	public static final String Menu_PlaceOrder_Radiology="Menu_PlaceOrder_Radiology_A";
	public static final String Menu_PlaceAnOrder="Menu_PlaceAnOrder_A";
	public static final String Menu_TermsOfUse="Menu_TermsOfUse_A";
	public static final String Menu_Logout="Menu_Logout_A";

	/**
	 * The edit, call, message and add constants in this block have no Patient_ prefix, so grouping
	 * values by prefix separates them from PatientTab even though they sit together here.
	 */
	public static final String PatientTab="PatientTab_A";
	public static final String Patient_PatientTap="Patient_PatientTap_A";
	public static final String Patient_AdvancedSearch="Patient_AdvancedSearch_A";
	public static final String Patient_PatientSearchBar="Patient_PatientSearchBar_A";
	public static final String Patient_RegisterPatient="Patient_RegisterPatient_A";
	public static final String PatientProfile_Edit="PatientProfile_Edit_A";
	public static final String Insurance_Edit="Insurance_Edit_A";
	public static final String Pharmacies_Edit="Pharmacies_Edit_A";
	public static final String EmergencyContact_Edit="EmergencyContact_Edit_A";
	public static final String EmergencyContact_Call="EmergencyContact_Call_A";
	public static final String EmergencyContact_Msg="EmergencyContact_Msg_A";
	public static final String EmergencyContact_Add="EmergencyContact_Add_A";

	/**
	 * Each AdvancedSearch value names one search field or one control (Searchbutton, Resetbutton,
	 * CloseOpt). Because all are fixed literals, none carries what a user typed, only which field
	 * or control was involved.
	 */
	public static final String AdvancedSearch_Name="AdvancedSearch_Name_A";
	public static final String AdvancedSearch_AccountNo="AdvancedSearch_AccountNo_A";
	public static final String AdvancedSearch_DOB="AdvancedSearch_DOB_A";
	public static final String AdvancedSearch_SSN="AdvancedSearch_SSN_A";
	public static final String AdvancedSearch_Phone="AdvancedSearch_Phone_A";
	public static final String AdvancedSearch_Searchbutton="AdvancedSearch_Searchbutton_A";
	public static final String AdvancedSearch_Resetbutton="AdvancedSearch_Resetbutton_A";
	public static final String AdvancedSearch_CloseOpt="AdvancedSearch_CloseOpt_A";

	// Login Screen
	public static final String Login_Successful="Login_Successful_A";
	/**
	 * Login_Successful and Login_Failure are two fixed strings; a login outcome maps to one of
	 * them, and neither value holds a reason or a user name.
	 */
	public static final String Login_Failure="Login_Failure_A";
	public static final String Forget_Password="Forget_Password_A";
	public static final String Contact_Support="Contact_Support_A";
	/**
	 * The two Calendar_ constants sit in the login block but share no prefix with the login
	 * values.
	 */
	public static final String Calendar_TodayOpt="Calendar_TodayOpt_A";
	public static final String Calendar_Date="Calendar_Date_A";

	//Patient Appt
	public static final String PtApptTab="PtApptTab_A";
	/**
	 * Each of these nine FutureAppt options has a PastAppt twin below with the same last word, and
	 * each twin holds its own string, so adding a value to one list does not add it to the other.
	 */
	public static final String PtAppt_FutureAppt_OpenNote="PtAppt_FutureAppt_OpenNote_A";
	public static final String PtAppt_FutureAppt_CreateSuperbill="PtAppt_FutureAppt_CreateSuperbill_A";
	public static final String PtAppt_FutureAppt_EditSuperbill="PtAppt_FutureAppt_EditSuperbill_A";
	public static final String PtAppt_FutureAppt_CreateNote="PtAppt_FutureAppt_CreateNote_A";
	public static final String PtAppt_FutureAppt_CancelAppt="PtAppt_FutureAppt_CancelAppt_A";
	public static final String PtAppt_FutureAppt_EditAppt="PtAppt_FutureAppt_EditAppt_A";
	public static final String PtAppt_FutureAppt_RescheduleAppt="PtAppt_FutureAppt_RescheduleAppt_A";
	public static final String PtAppt_FutureAppt_ConfirmAppt="PtAppt_FutureAppt_ConfirmAppt_A";
	public static final String PtAppt_FutureAppt_Close="PtAppt_FutureAppt_Close_A";
	public static final String PtAppt_PastAppt_OpenNote="PtAppt_PastAppt_OpenNote_A";
	public static final String PtAppt_PastAppt_CreateSuperbill="PtAppt_PastAppt_CreateSuperbill_A";
	public static final String PtAppt_PastAppt_EditSuperbill="PtAppt_PastAppt_EditSuperbill_A";
	public static final String PtAppt_PastAppt_CreateNote="PtAppt_PastAppt_CreateNote_A";
	public static final String PtAppt_PastAppt_CancelAppt="PtAppt_PastAppt_CancelAppt_A";
	public static final String PtAppt_PastAppt_EditAppt="PtAppt_PastAppt_EditAppt_A";
	public static final String PtAppt_PastAppt_RescheduleAppt="PtAppt_PastAppt_RescheduleAppt_A";
	public static final String PtAppt_PastAppt_ConfirmAppt="PtAppt_PastAppt_ConfirmAppt_A";
	public static final String PtAppt_PastAppt_Close="PtAppt_PastAppt_Close_A";
	/**
	 * These three values sit in the patient-appointment block rather than the Appts block, but
	 * they begin with "Appts_", so grouping by prefix puts them with the Appts constants.
	 */
	public static final String Appts_TapCurrentDate="Appts_TapCurrentDate_A";
	public static final String Appts_RightNavArrow="Appts_RightNavArrow_A";
	public static final String Appts_LeftNavArrow="Appts_LeftNavArrow_A";

	// More modules
	public static final String More_Tab="More_Tab";

	//Clinical Overview
	public static final String ClinicalOverviewTab="ClinicalOverviewTab_A";
	/**
	 * Begins the CO block, the largest here. Names nest with more underscores, so
	 * CO_LabOrders_Dt_BillTo reads as CO, then LabOrders, then Dt, then BillTo, and its value adds
	 * _A.
	 */
	public static final String CO_ProviderNote_Open="CO_ProviderNote_Open_A";
	public static final String CO_ProviderNote_Expand="CO_ProviderNote_Expand_A";
	public static final String CO_ProviderNotes_ShowAll="CO_ProviderNotes_ShowAll_A";
	public static final String CO_Vitals_Add_Save="CO_Vitals_Add_Save_A";
	public static final String CO_Vitals_Expand="CO_Vitals_Expand_A";
	public static final String CO_Vitals_Update="CO_Vitals_Update_A";
	public static final String CO_Vitals_View="CO_Vitals_View_A";
	public static final String CO_Med_Open="CO_Med_Open_A";
	public static final String CO_Med_Expand="CO_Med_Expand_A";
	public static final String CO_Med_ViewInteractions="CO_Med_ViewInteractions_A";
	public static final String CO_Med_ViewDrugInfo="CO_Med_ViewDrugInfo_A";
	public static final String CO_Med_EditStartDate="CO_Med_EditStartDate_A";
	public static final String CO_Med_EditSig="CO_Med_EditSig_A";
	public static final String CO_Med_SelectSig="CO_Med_SelectSig_A";
	public static final String CO_Med_SaveMed="CO_Med_SaveMed_A";
	public static final String CO_Med_Search_SelectMed="CO_Med_Search_SelectMed_A";
	public static final String CO_Med_SearchMed="CO_Med_SearchMed_A";
	public static final String CO_Med_SelectRecent="CO_Med_SelectRecent_A";
	public static final String CO_Med_Add="CO_Med_Add_A";
	public static final String CO_Med_ShowAll_Current="CO_Med_ShowAll_Current_A";
	public static final String CO_Med_ShowAll_Past="CO_Med_ShowAll_Past_A";
	public static final String CO_Med_ShowAll_Prescriptions="CO_Med_ShowAll_Prescriptions_A";
	public static final String CO_Med_ShowAll="CO_Med_ShowAll_A";
	/**
	 * The allergy status values Erroneous, Resolved, Inactive and Other match the diagnosis set
	 * further down, which adds RuledOut; the CO_Allergies_ and CO_Diagnosis_ prefixes keep the two
	 * sets from sharing any string.
	 */
	public static final String CO_Allergies_Erroneous="CO_Allergies_Erroneous_A";
	public static final String CO_Allergies_Resolved="CO_Allergies_Resolved_A";
	public static final String CO_Allergies_Inactive="CO_Allergies_Inactive_A";
	public static final String CO_Allergies_Expand="CO_Allergies_Expand_A";
	public static final String CO_Allergies_Other="CO_Allergies_Other_A";
	/**
	 * The value is "CO_Allergies_Show_ALl", which differs from the field name in spelling and case
	 * and has no _A ending; any text match must use this exact form.
	 */
	public static final String CO_Allergies_ShowAll="CO_Allergies_Show_ALl";
	public static final String CO_Allergies_SaveReaction="CO_Allergies_SaveReaction_A";
	public static final String CO_Allergies_SeveritySelection="CO_Allergies_SeveritySelection_A";
	public static final String CO_Allergies_SelectReaction="CO_Allergies_SelectReaction_A";
	public static final String CO_Allergies_Add="CO_Allergies_Add_A";
	public static final String CO_Allergies_AllergySelection="CO_Allergies_AllergySelection_A";
	public static final String CO_Allergies_SkipSeverity="CO_Allergies_SkipSeverity_A";
	public static final String CO_Allergies_NKDAToggleButton="CO_Allergies_NKDAToggleButton_A";
	public static final String CO_Allergies_AllergySearch="CO_Allergies_AllergySearch_A";
	public static final String CO_Allergies_FavoritesTab="CO_Allergies_FavoritesTab_A";
	public static final String CO_Allergies_FavTab_SelectAllergy="CO_Allergies_FavTab_SelectAllergy_A";
	public static final String CO_Results="CO_Results_A";
	public static final String CO_Results_ShowAll="CO_Results_ShowAll_A";
	public static final String CO_Results_Open="CO_Results_Open_A";
	public static final String CO_Results_LabTab="CO_Results_LabTab_A";
	public static final String CO_Results_RadTab="CO_Results_RadTab_A";
	/**
	 * Lab order values are AddTest and SaveOrder for the order plus a Dt_ group for its details.
	 * The radiology set below names its diagnosis action CO_RadOrders_AddDiagnosis, without Dt_,
	 * and uses Dt_Lab where the lab set has Dt_Laboratory.
	 */
	public static final String CO_LabOrders_SaveOrder="CO_LabOrders_SaveOrder_A";
	public static final String CO_LabOrders_AddTest="CO_LabOrders_AddTest_A";
	public static final String CO_LabOrders_Dt_AddDiagnosis="CO_LabOrders_Dt_AddDiagnosis_A";
	public static final String CO_LabOrders_Dt_InsuranceTertiary="CO_LabOrders_Dt_InsuranceTertiary_A";
	public static final String CO_LabOrders_Dt_InsuranceSecondary="CO_LabOrders_Dt_InsuranceSecondary_A";
	public static final String CO_LabOrders_Dt_InsurancePrimary="CO_LabOrders_Dt_InsurancePrimary_A";
	public static final String CO_LabOrders_Dt_BillTo="CO_LabOrders_Dt_BillTo_A";
	public static final String CO_LabOrders_Dt_LabProvider="CO_LabOrders_Dt_LabProvider_A";
	public static final String CO_LabOrders_Dt_LabLocation="CO_LabOrders_Dt_LabLocation_A";
	public static final String CO_LabOrders_Dt_Laboratory="CO_LabOrders_Dt_Laboratory_A";
	/**
	 * This value, "CO_LabOrders_Dt_A", is not a prefix of the detail values such as
	 * "CO_LabOrders_Dt_BillTo_A" because they part at the letter after "Dt_", so matching the
	 * whole group needs "CO_LabOrders_Dt_".
	 */
	public static final String CO_LabOrders_Dt="CO_LabOrders_Dt_A";
	public static final String CO_Orders_OpenOrder="CO_Orders_OpenOrder_A";
	public static final String CO_Orders_ShowAll="CO_Orders_ShowAll_A";
	public static final String CO_Orders_ExpandOrders="CO_Orders_ExpandOrders_A";
	public static final String CO_Orders_AddLabOrder="CO_Orders_AddLabOrder_A";
	public static final String CO_Orders_AddRadOrder="CO_Orders_AddRadOrder_A";
	public static final String CO_History_View="CO_History_View_A";
	public static final String CO_ProviderNote_Add="CO_ProviderNote_Add_A";
	public static final String CO_ProviderNote_Add_CreateCase="CO_ProviderNote_Add_CreateCase_A";
	public static final String CO_ProviderNote_Add_SelectCase="CO_ProviderNote_Add_SelectCase_A";
	public static final String CO_ProviderNote_Add_LinkAppt="CO_ProviderNote_Add_LinkAppt_A";
	public static final String CO_ProviderNote_Add_SkipLinkAppt="CO_ProviderNote_Add_SkipLinkAppt_A";
	public static final String CO_ProviderNote_Add_Dictation="CO_ProviderNote_Add_Dictation_A";
	public static final String CO_Diagnosis_Erroneous="CO_Diagnosis_Erroneous_A";
	public static final String CO_Diagnosis_Resolved="CO_Diagnosis_Resolved_A";
	public static final String CO_Diagnosis_RuledOut="CO_Diagnosis_RuledOut_A";
	public static final String CO_Diagnosis_Inactive="CO_Diagnosis_Inactive_A";
	public static final String CO_Diagnosis_Expand="CO_Diagnosis_Expand_A";
	public static final String CO_Diagnosis_Other="CO_Diagnosis_Other_A";
	public static final String CO_Diagnosis_MovetoCurrent="CO_Diagnosis_MovetoCurrent_A";
	public static final String CO_Diagnosis_MovetoPast="CO_Diagnosis_MovetoPast_A";
	public static final String CO_Diagnosis_ShowAll="CO_Diagnosis_ShowAll_A";
	public static final String CO_Diagnosis_Add="CO_Diagnosis_Add_A";
	public static final String CO_Diagnosis_Select="CO_Diagnosis_Select_A";
	public static final String CO_Diagnosis_Search="CO_Diagnosis_Search_A";
	/**
	 * The radiology detail fields reuse the words LabProvider and LabLocation from the lab set;
	 * only the CO_RadOrders_ prefix tells the two apart.
	 */
	public static final String CO_RadOrders_Dt_LabProvider="CO_RadOrders_Dt_LabProvider_A";
	public static final String CO_RadOrders_Dt_LabLocation="CO_RadOrders_Dt_LabLocation_A";
	public static final String CO_RadOrders_Dt_Lab="CO_RadOrders_Dt_Lab_A";
	public static final String CO_RadOrders_Dt_InsuranceTertiary="CO_RadOrders_Dt_InsuranceTertiary_A";
	public static final String CO_RadOrders_Dt_InsuranceSecondary="CO_RadOrders_Dt_InsuranceSecondary_A";
	public static final String CO_RadOrders_Dt_InsurancePrimary="CO_RadOrders_Dt_InsurancePrimary_A";
	public static final String CO_RadOrders_Dt_BillTo="CO_RadOrders_Dt_BillTo_A";
	public static final String CO_RadOrders_Dt="CO_RadOrders_Dt_A";
	public static final String CO_RadOrders_AddTest="CO_RadOrders_AddTest_A";
	public static final String CO_RadOrders_SaveOrder="CO_RadOrders_SaveOrder_A";
	public static final String CO_RadOrders_AddDiagnosis="CO_RadOrders_AddDiagnosis_A";
	/**
	 * These comment pairs mirror Inbox_OpenRadiology_ and Inbox_OpenLab_ but carry the CO_ prefix,
	 * so the same action on the two screens yields different strings.
	 */
	public static final String CO_OpenRadResult_ViewAllComments="CO_OpenRadResult_ViewAllComments_A";
	public static final String CO_OpenRadResult_AddComments="CO_OpenRadResult_AddComments_A";
	public static final String CO_OpenLabResult_ViewAllComments="CO_OpenLabResult_ViewAllComments_A";
	public static final String CO_OpenLabResult_AddComments="CO_OpenLabResult_AddComments_A";
	public static final String CO_RadResult_ExpandResult="CO_RadResult_ExpandResult_A";
	/**
	 * Rad and lab results each have Contact_ and ContactPt_ variants for Email and Call. The lab
	 * acknowledgement value spells out Acknowledge, while the radiology one is ACK, so the two do
	 * not share a last word.
	 */
	public static final String CO_RadResult_ACK="CO_RadResult_ACK_A";
	public static final String CO_RadResult_Contact_Email="CO_RadResult_Contact_Email_A";
	public static final String CO_RadResult_Contact_Call="CO_RadResult_Contact_Call_A";
	public static final String CO_RadResult_ContactPt_Email="CO_RadResult_ContactPt_Email_A";
	public static final String CO_RadResult_ContactPt_Call="CO_RadResult_ContactPt_Call_A";
	public static final String CO_RadResult_Assign="CO_RadResult_Assign_A";
	/**
	 * The CO_Prescribe_ values are scattered through the rest of the block, mixed with lab result
	 * and CO_AddMed_ values. CO_Med_ above has fields with the same endings (ViewInteractions,
	 * ViewDrugInfo, EditSig, EditStartDate, SelectRecent, SearchMed, Search_SelectMed), and each
	 * of those is still a distinct string.
	 */
	public static final String CO_Prescribe_ViewInteractions="CO_Prescribe_ViewInteractions_A";
	public static final String CO_LabResult_Acknowledge="CO_LabResult_Acknowledge_A";
	public static final String CO_LabResult_Contact_Email="CO_LabResult_Contact_Email_A";
	public static final String CO_LabResult_Contact_Call="CO_LabResult_Contact_Call_A";
	public static final String CO_LabResult_ContactPt_Email="CO_LabResult_ContactPt_Email_A";
	public static final String CO_LabResult_ContactPt_Call="CO_LabResult_ContactPt_Call_A";
	public static final String CO_LabResult_Assign="CO_LabResult_Assign_A";
	public static final String CO_Prescribe_ViewEligibility="CO_Prescribe_ViewEligibility_A";
	public static final String CO_Prescribe_ePrescribeMed="CO_Prescribe_ePrescribeMed_A";
	public static final String CO_Prescribe_SelectRecent="CO_Prescribe_SelectRecent_A";
	public static final String CO_Prescribe_SearchMed="CO_Prescribe_SearchMed_A";
	public static final String CO_Prescribe_Search_SelectMed="CO_Prescribe_Search_SelectMed_A";
	public static final String CO_Prescribe_ViewDrugInfo="CO_Prescribe_ViewDrugInfo_A";
	public static final String CO_Prescribe_AssociateDiagnosis="CO_Prescribe_AssociateDiagnosis_A";
	/**
	 * This and CO_AddMed_Prescribe and CO_AddMed_Add are the only CO_AddMed_ values; they sit
	 * among the prescribe constants, apart from CO_Med_Add.
	 */
	public static final String CO_AddMed_ContinuefromEligibility="CO_AddMed_ContinuefromEligibility_A";
	public static final String CO_Prescribe_PrescribeMed="CO_Prescribe_PrescribeMed_A";
	public static final String CO_AddMed_Prescribe="CO_AddMed_Prescribe_A";
	public static final String CO_AddMed_Add="CO_AddMed_Add_A";
	public static final String CO_Prescribe_EditSig="CO_Prescribe_EditSig_A";
	public static final String CO_Prescribe_EditStartDate="CO_Prescribe_EditStartDate_A";

	/**
	 * Private, so no code outside the class can make another object; the INSTANCE initializer runs
	 * inside the class and is therefore allowed to call it.
	 */
	private FirebaseConstants() {}
}
