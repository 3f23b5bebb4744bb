package com.cyvimex.avalon;

/*
 * This file is an excerpt of a larger resource-identifier class. It holds the
 * nested "id" and "layout" groups, which map view and layout names to their
 * numeric resource identifiers. The rest of the class lies in other files.
 */
public final class R {

    public static final class id {
        public static int uploadProgress=0x7f0a0958;

        public static int usersProgressBar=0x7f0a095a;

        public static int v1=0x7f0a095b;

        public static int v2=0x7f0a095c;

        public static int v3=0x7f0a095d;

        public static int v4=0x7f0a095e;

        public static int v5=0x7f0a095f;

        public static int v6=0x7f0a0960;

        public static int v7=0x7f0a0961;

        public static int v8=0x7f0a0962;

        public static int v9=0x7f0a0963;

        public static int vDivider=0x7f0a0964;

        public static int vPreloadView=0x7f0a0965;

        public static int verticalViewBMI=0x7f0a0966;

        public static int verticalViewBP=0x7f0a0967;

        public static int verticalViewDate=0x7f0a0968;

        public static int verticalViewHeight=0x7f0a0969;

        public static int verticalViewPulse=0x7f0a096a;

        public static int verticalViewResp=0x7f0a096b;

        public static int verticalViewSaturation=0x7f0a096c;

        public static int verticalViewTemp=0x7f0a096d;

        public static int verticalViewWeight=0x7f0a096e;

        public static int view=0x7f0a096f;

        public static int view1=0x7f0a0970;

        public static int view2=0x7f0a0971;

        public static int viewAll=0x7f0a0972;

        public static int viewBalanceSeparator=0x7f0a0973;

        public static int viewCommentSeparator=0x7f0a0974;

        public static int viewDecorator=0x7f0a0975;

        public static int viewDecorator1=0x7f0a0976;

        public static int viewDecoratorMild=0x7f0a0977;

        public static int viewDecoratorModerate=0x7f0a0978;

        public static int viewDecoratorSevere=0x7f0a0979;

        public static int viewDiagnosis=0x7f0a097a;

        public static int viewDurationSeparator=0x7f0a097b;

        public static int viewLeft=0x7f0a097c;

        public static int viewLinkedProviderSeparator=0x7f0a097d;

        public static int viewReasonSeparator=0x7f0a097e;

        public static int viewRight=0x7f0a097f;

        public static int viewSeparator=0x7f0a0980;

        public static int viewSeparator0=0x7f0a0981;

        public static int viewSeparator1=0x7f0a0982;

        public static int viewSeparator2=0x7f0a0983;

        public static int viewSeparator3=0x7f0a0984;

        public static int viewSeparator4=0x7f0a0985;

        public static int viewSeparator5=0x7f0a0986;

        public static int viewSeparatorAddress=0x7f0a0987;

        public static int viewSeparatorAllergy=0x7f0a0988;

        public static int viewSeparatorAppt=0x7f0a0989;

        public static int viewSeparatorChild=0x7f0a098a;

        public static int viewSeparatorDiagnoses=0x7f0a098b;

        public static int viewSeparatorErx=0x7f0a098c;

        public static int viewSeparatorHeader=0x7f0a098d;

        public static int viewSeparatorLabResults=0x7f0a098e;

        public static int viewSeparatorLeft=0x7f0a098f;

        public static int viewSeparatorMedicationRv=0x7f0a0990;

        public static int viewSeparatorMedications=0x7f0a0991;

        public static int viewSeparatorMild=0x7f0a0992;

        public static int viewSeparatorModerate=0x7f0a0993;

        public static int viewSeparatorOpenDate=0x7f0a0994;

        public static int viewSeparatorOrder=0x7f0a0995;

        public static int viewSeparatorOrdersRv=0x7f0a0996;

        public static int viewSeparatorRadiology=0x7f0a0997;

        public static int viewSeparatorRight=0x7f0a0998;

        public static int viewSeparatorSevere=0x7f0a0999;

        public static int viewSeparatorTest=0x7f0a099a;

        public static int viewSeparatorTypeLabel=0x7f0a099b;

        public static int viewSeparatorVitals=0x7f0a099c;

        public static int viewSeprator=0x7f0a099d;

        public static int viewSpace=0x7f0a099e;

        public static int viewSpaceTop=0x7f0a099f;

        public static int view_procedure=0x7f0a09a1;

        public static int week_tick=0x7f0a09a9;

        public static int wvBirthHistory=0x7f0a09b2;

        public static int wvErrorView=0x7f0a09b3;

        public static int wvFamilyHistory=0x7f0a09b4;

        public static int wvFile=0x7f0a09b5;

        public static int wvInteraction=0x7f0a09b6;

        public static int wvPatientHistory=0x7f0a09b7;

        public static int wvProviderNote=0x7f0a09b8;

        public static int wvSocialHistory=0x7f0a09b9;

        public static int wvSurgeryHistory=0x7f0a09ba;

        private id() {
        }
    }

    public static final class layout {
        public static int action_layout_drawer_menu=0x7f0d001c;

        public static int activity_clinical_overview=0x7f0d001d;

        public static int activity_contact_support=0x7f0d001e;

        public static int activity_feedback=0x7f0d001f;

        public static int activity_general_fragment=0x7f0d0020;

        public static int activity_help=0x7f0d0021;

        public static int activity_layout=0x7f0d0023;

        public static int activity_login=0x7f0d0024;

        public static int activity_main=0x7f0d0025;

        public static int activity_profile=0x7f0d0026;

        public static int activity_rooted=0x7f0d0027;

        public static int activity_splash=0x7f0d0028;

        public static int activity_wrong_attempt=0x7f0d0029;

        public static int add_appointment_fragment=0x7f0d002a;

        public static int add_text_dialog=0x7f0d002b;

        public static int advance_search_bottom_sheet=0x7f0d002c;

        public static int app_scan_activity_layout=0x7f0d002d;

        public static int calender_popup_layout=0x7f0d0034;

        public static int cancel_appointment_bottom_sheet=0x7f0d0035;

        public static int cell_appointment=0x7f0d0036;

        public static int color_picker_item_list=0x7f0d0037;

        public static int content_help=0x7f0d0038;

        public static int content_profile=0x7f0d0039;

        public static int create_order_bottom_sheet=0x7f0d003a;

        public static int custom_snackbar_view=0x7f0d003e;

        public static int dialog_add_reason=0x7f0d004e;

        public static int doc_grid_row=0x7f0d0050;

        public static int document_detail_row=0x7f0d0051;

        public static int document_setting_popup=0x7f0d0052;

        public static int eligibility_detail_screen=0x7f0d0054;

        public static int fragement_payer_detail=0x7f0d0057;

        public static int fragment_add_appointment_details=0x7f0d0058;

        public static int fragment_add_lab_radiology=0x7f0d0059;

        public static int fragment_add_visit_reason=0x7f0d005a;

        public static int fragment_allergies=0x7f0d005b;

        public static int fragment_appointment_list=0x7f0d005c;

        public static int fragment_appointment_reasons=0x7f0d005d;

        public static int fragment_appointments=0x7f0d005e;

        public static int fragment_ask_username=0x7f0d005f;

        public static int fragment_assign_user=0x7f0d0060;

        public static int fragment_assignuser_search=0x7f0d0061;

        public static int fragment_associate_patients=0x7f0d0062;

        public static int fragment_biometric=0x7f0d0063;

        public static int fragment_bottom_properties_dialog=0x7f0d0064;

        public static int fragment_bottom_shapes_dialog=0x7f0d0065;

        public static int fragment_bottom_sheet=0x7f0d0066;

        public static int fragment_bottom_sheet_pdf=0x7f0d0067;

        public static int fragment_clinical_detail=0x7f0d0069;

        public static int fragment_clinical_history_detail=0x7f0d006a;

        public static int fragment_clinical_overview_list=0x7f0d006b;

        public static int fragment_clinical_show_all=0x7f0d006c;

        public static int fragment_comments_view=0x7f0d006d;

        public static int fragment_common_filters=0x7f0d006e;

        public static int fragment_contact_support=0x7f0d006f;

        public static int fragment_copay=0x7f0d0070;

        public static int fragment_coverage_detail=0x7f0d0071;

        public static int fragment_create_order=0x7f0d0072;

        public static int fragment_create_provider_note=0x7f0d0073;

        public static int fragment_custom_allergies=0x7f0d0074;

        public static int fragment_dashboard=0x7f0d0075;

        public static int fragment_diagnosis_list=0x7f0d0076;

        public static int fragment_document_detail=0x7f0d0077;

        public static int fragment_duplicate_patient=0x7f0d0078;

        public static int fragment_e_rx_activity=0x7f0d0079;

        public static int fragment_eligibility_layout=0x7f0d0084;

        public static int fragment_enable_auth=0x7f0d0085;

        public static int fragment_folder_list=0x7f0d0087;

        public static int fragment_forget_password=0x7f0d0088;

        public static int fragment_help=0x7f0d0089;

        public static int fragment_hot_allergies=0x7f0d008a;

        public static int fragment_insured_detail=0x7f0d008b;

        public static int fragment_interaction_found=0x7f0d008c;

        public static int fragment_lab=0x7f0d008d;

        public static int fragment_lab_location_list=0x7f0d008e;

        public static int fragment_lab_radiology_orders=0x7f0d008f;

        public static int fragment_lab_results=0x7f0d0090;

        public static int fragment_link_appointment=0x7f0d0091;

        public static int fragment_list_diagnoses=0x7f0d0092;

        public static int fragment_list_labs=0x7f0d0093;

        public static int fragment_list_radiology=0x7f0d0094;

        public static int fragment_list_tests=0x7f0d0095;

        public static int fragment_list_with_search=0x7f0d0096;

        public static int fragment_locations=0x7f0d0097;

        public static int fragment_login=0x7f0d0098;

        public static int fragment_login_persistant=0x7f0d0099;

        public static int fragment_medication_detail=0x7f0d009a;

        public static int fragment_medication_listing=0x7f0d009b;

        public static int fragment_menu=0x7f0d009c;

        public static int fragment_modifier_list=0x7f0d009d;

        public static int fragment_more=0x7f0d009e;

        public static int fragment_my_task_list=0x7f0d009f;

        public static int fragment_my_tasks=0x7f0d00a0;

        public static int fragment_new_case=0x7f0d00a1;

        public static int fragment_notification_settings=0x7f0d00a2;

        public static int fragment_order_diagnoses=0x7f0d00a3;

        public static int fragment_order_summary=0x7f0d00a4;

        public static int fragment_orders_tab=0x7f0d00a5;

        public static int fragment_patient_appointment=0x7f0d00a6;

        public static int fragment_patient_document=0x7f0d00a7;

        public static int fragment_patient_insurance=0x7f0d00a8;

        public static int fragment_patient_personal_info=0x7f0d00a9;

        public static int fragment_patient_profile=0x7f0d00aa;

        public static int fragment_patient_registration=0x7f0d00ab;

        public static int fragment_policy_number=0x7f0d00ac;

        public static int fragment_prescription_pad=0x7f0d00ad;

        public static int fragment_procedure_detail=0x7f0d00ae;

        public static int fragment_profile=0x7f0d00af;

        public static int fragment_provider_notes_reasons=0x7f0d00b0;

        public static int fragment_providers2=0x7f0d00b1;

        public static int fragment_providers_list=0x7f0d00b2;

        public static int fragment_pull_down=0x7f0d00b3;

        public static int fragment_radiology=0x7f0d00b4;

        public static int fragment_reactions_and_severity=0x7f0d00b5;

        public static int fragment_recorder=0x7f0d00b6;

        public static int fragment_refill=0x7f0d00b7;

        public static int fragment_refill_medications=0x7f0d00b8;

        public static int fragment_refill_reasons=0x7f0d00b9;

        public static int fragment_refill_request_detail=0x7f0d00ba;

        public static int fragment_reset_password=0x7f0d00bb;

        public static int fragment_result_details=0x7f0d00bc;

        public static int fragment_search_diagnosis=0x7f0d00bd;

        public static int fragment_search_medication=0x7f0d00be;

        public static int fragment_search_pharmacy=0x7f0d00bf;

        public static int fragment_select_case=0x7f0d00c0;

        public static int fragment_show_all_diagnoses=0x7f0d00c1;

        public static int fragment_sig_detail=0x7f0d00c2;

        public static int fragment_sign_off=0x7f0d00c3;

        public static int fragment_sign_off_reasons=0x7f0d00c4;

        public static int fragment_specimen=0x7f0d00c5;

        public static int fragment_superbill_detail=0x7f0d00c6;

        public static int fragment_superbill_detail_next=0x7f0d00c7;

        public static int fragment_superbills=0x7f0d00c8;

        public static int fragment_task_assigned_category=0x7f0d00c9;

        public static int fragment_task_detail=0x7f0d00ca;

        public static int fragment_test_details=0x7f0d00cb;

        public static int fragment_vitals_detail=0x7f0d00cc;

        public static int frgmnt_search_pharmacy=0x7f0d00cd;

        public static int image_provider_dialog=0x7f0d00cf;

        public static int insurance_detail=0x7f0d00d1;

        public static int item_header=0x7f0d00d2;

        public static int item_list_app=0x7f0d00d3;

        public static int layout_add_appointment_row=0x7f0d00d4;

        public static int layout_add_lab_radiology=0x7f0d00d5;

        public static int layout_ai_scribe_tips=0x7f0d00d6;

        public static int layout_allergies_action_statuses=0x7f0d00d7;

        public static int layout_allergies_pull_down=0x7f0d00d8;

        public static int layout_allergy_reactions_item=0x7f0d00d9;

        public static int layout_app_options_sheet=0x7f0d00da;

        public static int layout_appointment_item=0x7f0d00db;

        public static int layout_appointment_list_item=0x7f0d00dc;

        public static int layout_appointment_options=0x7f0d00dd;

        public static int layout_appointments_header_item=0x7f0d00de;

        public static int layout_assign_users_item=0x7f0d00df;

        public static int layout_assigned_to_row=0x7f0d00e0;

        public static int layout_attached_document_item=0x7f0d00e1;

        public static int layout_badge_counts=0x7f0d00e2;

        public static int layout_bill_to_bottom_sheet=0x7f0d00e3;

        public static int layout_billing_history_row=0x7f0d00e4;

        public static int layout_biometric_consent=0x7f0d00e5;

        public static int layout_biometric_prompt=0x7f0d00e6;

        public static int layout_bottom_sheet_dialog=0x7f0d00e7;

        public static int layout_care_team_record=0x7f0d00e8;

        public static int layout_clinical_category_item=0x7f0d00e9;

        public static int layout_clinical_child_item=0x7f0d00ea;

        public static int layout_clinical_list_item=0x7f0d00eb;

        public static int layout_clinical_vitals_adapter=0x7f0d00ec;

        public static int layout_clinical_vitals_row=0x7f0d00ed;

        public static int layout_collect_from_bottom_sheet=0x7f0d00ee;

        public static int layout_consent=0x7f0d00ef;

        public static int layout_contacts_option_dialog=0x7f0d00f0;

        public static int layout_create_provider_note_sheet=0x7f0d00f1;

        public static int layout_custom_allergies_child=0x7f0d00f2;

        public static int layout_custom_allergies_item=0x7f0d00f3;

        public static int layout_custom_searchbar=0x7f0d00f4;

        public static int layout_custom_test_listing_item=0x7f0d00f5;

        public static int layout_custom_test_listing_item_view=0x7f0d00f6;

        public static int layout_dashboard_filter=0x7f0d00f7;

        public static int layout_dashboard_item=0x7f0d00f8;

        public static int layout_dashboard_main_adapter=0x7f0d00f9;

        public static int layout_dashboard_status_row=0x7f0d00fa;

        public static int layout_diagnoses_action_statuses=0x7f0d00fb;

        public static int layout_diagnoses_item_view=0x7f0d00fc;

        public static int layout_display_label_row=0x7f0d00fd;

        public static int layout_document_row=0x7f0d00fe;

        public static int layout_duplicate_item=0x7f0d00ff;

        public static int layout_edit_text_prompt=0x7f0d0100;

        public static int layout_emergency_contact=0x7f0d0101;

        public static int layout_emergency_detail=0x7f0d0102;

        public static int layout_error=0x7f0d0103;

        public static int layout_filters_view=0x7f0d0104;

        public static int layout_folder_row=0x7f0d0105;

        public static int layout_follow_up_requests=0x7f0d0106;

        public static int layout_freedom_action_bar=0x7f0d0107;

        public static int layout_freedom_primary_button=0x7f0d0108;

        public static int layout_hot_allergies_item=0x7f0d0109;

        public static int layout_insurance_bottom_sheet=0x7f0d010a;

        public static int layout_insurance_list_item=0x7f0d010b;

        public static int layout_insurance_row=0x7f0d010c;

        public static int layout_lab_radiology_item=0x7f0d010d;

        public static int layout_lab_radiology_item_clinical=0x7f0d010e;

        public static int layout_lab_radiology_result_name=0x7f0d010f;

        public static int layout_lab_result_detail_item=0x7f0d0110;

        public static int layout_labs_list_item=0x7f0d0111;

        public static int layout_link_appointment_item=0x7f0d0112;

        public static int layout_mainfilter_child_row=0x7f0d0113;

        public static int layout_medical_history_item=0x7f0d0114;

        public static int layout_menu_item=0x7f0d0115;

        public static int layout_my_tasks_row=0x7f0d0116;

        public static int layout_new_case_bottom_sheet=0x7f0d0117;

        public static int layout_order_summary_row=0x7f0d0118;

        public static int layout_orders_item=0x7f0d0119;

        public static int layout_patient_history_view_item=0x7f0d011a;

        public static int layout_patient_info_detail_view=0x7f0d011b;

        public static int layout_patient_result_item=0x7f0d011c;

        public static int layout_practice_adapter_item=0x7f0d011d;

        public static int layout_practices_bottom_sheet=0x7f0d011e;

        public static int layout_preferred_pharmacies_row=0x7f0d011f;

        public static int layout_preferred_pharmacy=0x7f0d0120;

        public static int layout_profile=0x7f0d0121;

        public static int layout_provider_info=0x7f0d0122;

        public static int layout_provider_main_adapter=0x7f0d0123;

        public static int layout_provider_note_bottom_sheet=0x7f0d0124;

        public static int layout_provider_restriction=0x7f0d0125;

        public static int layout_queued_sent_error_item=0x7f0d0126;

        public static int layout_radiology_result_item=0x7f0d0127;

        public static int layout_reasons_item=0x7f0d0128;

        public static int layout_reasons_row_item=0x7f0d0129;

        public static int layout_refill_acceptance__dialog=0x7f0d012a;

        public static int layout_refill_comment_row=0x7f0d012b;

        public static int layout_refill_reasons_row=0x7f0d012c;

        public static int layout_refill_row_item=0x7f0d012d;

        public static int layout_refills_item=0x7f0d012e;

        public static int layout_reject_refill_bottom_sheet=0x7f0d012f;

        public static int layout_result_clinical=0x7f0d0130;

        public static int layout_result_detail_item=0x7f0d0131;

        public static int layout_results_group_view=0x7f0d0132;

        public static int layout_results_item=0x7f0d0133;

        public static int layout_results_menu_list=0x7f0d0134;

        public static int layout_review_item=0x7f0d0135;

        public static int layout_search_test_item=0x7f0d0137;

        public static int layout_select_case_row_item=0x7f0d0138;

        public static int layout_selected_allergies_bottom_sheet=0x7f0d0139;

        public static int layout_selected_allergies_row=0x7f0d013a;

        public static int layout_selected_allergy_item_view=0x7f0d013b;

        public static int layout_selected_diagnoses_view=0x7f0d013c;

        public static int layout_selected_test_view=0x7f0d013d;

        public static int layout_severity_actions=0x7f0d013e;

        public static int layout_sign_off_reasons=0x7f0d013f;

        public static int layout_slot_date_view_item=0x7f0d0140;

        public static int layout_slot_view_item=0x7f0d0141;

        public static int layout_specimen_row=0x7f0d0142;

        public static int layout_status_change_reason=0x7f0d0143;

        public static int layout_superbill_dialog=0x7f0d0144;

        public static int layout_tasks_assigned_by_me_row=0x7f0d0145;

        public static int layout_test_list_item=0x7f0d0146;

        public static int layout_time_slot_bottomsheet=0x7f0d0147;

        public static int layout_time_slot_row_item=0x7f0d0148;

        public static int layout_tool_tip=0x7f0d0149;

        public static int layout_trans_white_bg=0x7f0d014a;

        public static int layout_unit_row=0x7f0d014b;

        public static int layout_units_bottom_sheet=0x7f0d014c;

        public static int layout_users_item=0x7f0d014d;

        public static int layout_view_lab_radiology_item=0x7f0d014e;

        public static int layout_view_provider_note=0x7f0d014f;

        public static int layout_vitals_main_adapter_view=0x7f0d0150;

        public static int nav_drawer_header_main=0x7f0d0155;

        public static int other_info_item=0x7f0d0165;

        public static int patient_profile_header=0x7f0d0166;

        public static int photo_bottom_sheet=0x7f0d0167;

        public static int popup_comment_layout=0x7f0d0169;

        public static int profile_detail_activity=0x7f0d016a;

        public static int progress_popup=0x7f0d016b;

        public static int remove_users_bottomsheet_layout=0x7f0d016c;

        public static int row_active_coverage=0x7f0d016e;

        public static int row_addendum=0x7f0d016f;

        public static int row_aoes=0x7f0d0170;

        public static int row_bottom_sheet=0x7f0d0171;

        public static int row_consent=0x7f0d0172;

        public static int row_current_medication=0x7f0d0173;

        public static int row_diagnosis=0x7f0d0174;

        public static int row_editing_tools=0x7f0d0175;

        public static int row_emergency_contact=0x7f0d0176;

        public static int row_filter_view=0x7f0d0177;

        public static int row_insurance_item=0x7f0d0178;

        public static int row_medication_item=0x7f0d0179;

        public static int row_medication_search_child=0x7f0d017a;

        public static int row_medication_search_header=0x7f0d017b;

        public static int row_modifier=0x7f0d017c;

        public static int row_multi_selection_spinner=0x7f0d017d;

        public static int row_pharmacy=0x7f0d017e;

        public static int row_pharmacy_detail=0x7f0d017f;

        public static int row_pharmacy_list=0x7f0d0180;

        public static int row_prescription_medication=0x7f0d0181;

        public static int row_provider_erx=0x7f0d0182;

        public static int row_superbill_detail_item=0x7f0d0183;

        public static int row_superbill_list_item=0x7f0d0184;

        public static int row_template_detail_item=0x7f0d0185;

        public static int search_patient_fragment=0x7f0d0188;

        public static int search_pharmacy_bottom_sheet=0x7f0d0189;

        public static int session_expired_alert=0x7f0d018d;

        public static int setting_item=0x7f0d018e;

        public static int setting_menu=0x7f0d018f;

        public static int sheet_missing_info=0x7f0d0190;

        public static int shimmer_layout_clinical_list=0x7f0d0191;

        public static int shimmer_layout_consents=0x7f0d0192;

        public static int shimmer_layout_dashboard=0x7f0d0193;

        public static int shimmer_layout_details_and_diagnoses=0x7f0d0194;

        public static int shimmer_layout_document_list_record=0x7f0d0195;

        public static int shimmer_layout_documents=0x7f0d0196;

        public static int shimmer_layout_documents_list=0x7f0d0197;

        public static int shimmer_layout_edit_appointment=0x7f0d0198;

        public static int shimmer_layout_emergency_contact=0x7f0d0199;

        public static int shimmer_layout_generic_view=0x7f0d019a;

        public static int shimmer_layout_history=0x7f0d019b;

        public static int shimmer_layout_insurance=0x7f0d019c;

        public static int shimmer_layout_lab_result_details=0x7f0d019d;

        public static int shimmer_layout_my_tasks=0x7f0d019e;

        public static int shimmer_layout_provider_note_details=0x7f0d019f;

        public static int shimmer_layout_reasons=0x7f0d01a0;

        public static int shimmer_layout_recent_allergies=0x7f0d01a1;

        public static int shimmer_layout_records=0x7f0d01a2;

        public static int shimmer_layout_refill_rows=0x7f0d01a3;

        public static int shimmer_layout_select_case=0x7f0d01a4;

        public static int shimmer_layout_show_all_pn=0x7f0d01a5;

        public static int shimmer_layout_super_bills=0x7f0d01a6;

        public static int shimmer_layout_task_assigned=0x7f0d01a7;

        public static int shimmer_layout_time_slot=0x7f0d01a8;

        public static int shimmer_user_list=0x7f0d01a9;

        public static int spinner_item=0x7f0d01b9;

        public static int template_detail_fragment=0x7f0d01bb;

        public static int template_row=0x7f0d01bc;

        public static int toolbar=0x7f0d01bd;

        public static int top_sheet_dialog=0x7f0d01be;

        public static int usage_list_item=0x7f0d01bf;

        public static int view_notification_badge=0x7f0d01c2;

        public static int webview_layout=0x7f0d01c9;

        private layout() {
        }
    }
}
