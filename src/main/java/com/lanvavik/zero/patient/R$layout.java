/*
 * Maps each layout resource name in the app to the int id that Android resource calls such as
 * LayoutInflater.inflate or Activity.setContentView take to find that layout. Nothing here runs:
 * there are no methods and no instance state, and other code reads the fields directly as
 * constants. The 616 values share the upper 16 bits 0x7f0b and count up by one in ASCII order of
 * their names, so a field's low 16 bits equal the number of fields declared before it. Each field
 * is a compile-time constant, so Java copies the number into every class that reads it.
 */
package com.lanvavik.zero.patient;

/**
 * Declared final and holds only static fields, so it carries no per-object state; an instance made
 * through the default constructor adds nothing. Each value has to match the entry of the same name
 * in the resource table packaged with the app. An id with no matching entry makes lookups such as
 * Resources.getLayout throw Resources.NotFoundException, and two swapped ids quietly inflate each
 * other's layouts with no error. Classes compiled against an older copy keep the old numbers until
 * they are recompiled.
 */
public final class R$layout {
  /**
   * First field, entry index 0. Every id here splits into three parts under Android's resource id
   * format: package byte 0x7f, type byte 0x0b and a 16-bit entry index. All 616 fields share the
   * type byte 0x0b, which groups them as one resource type. No value is 0, the number Android uses
   * for no resource, so a 0 held in a layout-id variable never matches any of these.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0000;
  public static final int abc_action_bar_up_container = 0x7f0b0001;
  public static final int abc_action_menu_item_layout = 0x7f0b0002;
  public static final int abc_action_menu_layout = 0x7f0b0003;
  public static final int abc_action_mode_bar = 0x7f0b0004;
  public static final int abc_action_mode_close_item_material = 0x7f0b0005;
  public static final int abc_activity_chooser_view = 0x7f0b0006;
  public static final int abc_activity_chooser_view_list_item = 0x7f0b0007;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0008;
  public static final int abc_alert_dialog_material = 0x7f0b0009;
  public static final int abc_alert_dialog_title_material = 0x7f0b000a;
  public static final int abc_dialog_title_material = 0x7f0b000b;
  public static final int abc_expanded_menu_layout = 0x7f0b000c;
  public static final int abc_list_menu_item_checkbox = 0x7f0b000d;
  public static final int abc_list_menu_item_icon = 0x7f0b000e;
  public static final int abc_list_menu_item_layout = 0x7f0b000f;
  public static final int abc_list_menu_item_radio = 0x7f0b0010;
  public static final int abc_popup_menu_header_item_layout = 0x7f0b0011;
  public static final int abc_popup_menu_item_layout = 0x7f0b0012;
  public static final int abc_screen_content_include = 0x7f0b0013;
  public static final int abc_screen_simple = 0x7f0b0014;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0015;
  public static final int abc_screen_toolbar = 0x7f0b0016;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0017;
  public static final int abc_search_view = 0x7f0b0018;
  public static final int abc_select_dialog_material = 0x7f0b0019;
  public static final int abc_tooltip = 0x7f0b001a;
  /**
   * Low bits 0x001b = 27, exactly the count of fields above it, because the 27 abc_ names take
   * indexes 0 through 26. The same holds for every field, so the ids are dense with no gaps or
   * repeats. Adding or removing a layout therefore moves the index of every name that sorts after
   * it when ids are regenerated in this order.
   */
  public static final int activity_about = 0x7f0b001b;
  public static final int activity_alarm = 0x7f0b001c;
  public static final int activity_article = 0x7f0b001d;
  public static final int activity_article_info = 0x7f0b001e;
  public static final int activity_assess = 0x7f0b001f;
  public static final int activity_assess_result = 0x7f0b0020;
  public static final int activity_av_diagnosis = 0x7f0b0021;
  /**
   * Shows that the order is by character code, not by words. The two names first differ after
   * "av": '_' is 0x5F and 'd' is 0x64. So activity_av_diagnosis gets 0x21 and
   * activity_avdiagnosis_scheduled gets 0x22, even though the second name reads as the same words
   * run together.
   */
  public static final int activity_avdiagnosis_scheduled = 0x7f0b0022;
  public static final int activity_avdiagnosis_scheduled_order = 0x7f0b0023;
  public static final int activity_avdiagnosis_scheduled_picker = 0x7f0b0024;
  public static final int activity_bank_card = 0x7f0b0025;
  public static final int activity_base_webview = 0x7f0b0026;
  public static final int activity_billing = 0x7f0b0027;
  public static final int activity_capture_temp = 0x7f0b0028;
  public static final int activity_certification = 0x7f0b0029;
  public static final int activity_certification_finish = 0x7f0b002a;
  public static final int activity_change_pwd = 0x7f0b002b;
  public static final int activity_city_selector = 0x7f0b002c;
  public static final int activity_codes = 0x7f0b002d;
  public static final int activity_comprehensive_search = 0x7f0b002e;
  public static final int activity_comprehensive_search_result = 0x7f0b002f;
  public static final int activity_coupon = 0x7f0b0030;
  public static final int activity_coupon_category = 0x7f0b0031;
  public static final int activity_coupon_rule = 0x7f0b0032;
  public static final int activity_coupon_select = 0x7f0b0033;
  public static final int activity_crop_image = 0x7f0b0034;
  public static final int activity_data_error = 0x7f0b0035;
  public static final int activity_device_connect_net = 0x7f0b0036;
  public static final int activity_diagnosis_report = 0x7f0b0037;
  public static final int activity_diagnosis_report_experts = 0x7f0b0038;
  public static final int activity_diagnosis_report_experts_detail = 0x7f0b0039;
  public static final int activity_diagnosis_report_intro = 0x7f0b003a;
  public static final int activity_diagnosis_report_result = 0x7f0b003b;
  public static final int activity_diagnosis_report_result_detail = 0x7f0b003c;
  public static final int activity_disease = 0x7f0b003d;
  public static final int activity_doctor_family = 0x7f0b003e;
  public static final int activity_doctor_follow = 0x7f0b003f;
  public static final int activity_doctor_profile = 0x7f0b0040;
  public static final int activity_doctor_select_info = 0x7f0b0041;
  public static final int activity_doctor_selector = 0x7f0b0042;
  public static final int activity_drug_remind = 0x7f0b0043;
  public static final int activity_evaluation = 0x7f0b0044;
  public static final int activity_forget_pwd = 0x7f0b0045;
  public static final int activity_health_archives = 0x7f0b0046;
  public static final int activity_health_archives_edit = 0x7f0b0047;
  public static final int activity_health_evaluation = 0x7f0b0048;
  public static final int activity_health_lecture = 0x7f0b0049;
  public static final int activity_health_remind = 0x7f0b004a;
  public static final int activity_health_video = 0x7f0b004b;
  public static final int activity_historydata = 0x7f0b004c;
  public static final int activity_infotag = 0x7f0b004d;
  public static final int activity_lifesurvey = 0x7f0b004e;
  public static final int activity_liked_papers = 0x7f0b004f;
  public static final int activity_login = 0x7f0b0050;
  /**
   * The fields are static final ints set from literals, so Java treats them as constant
   * expressions. That lets them serve as case labels in a switch on a layout id. It also means
   * javac puts the number itself into the reading class rather than a field reference, so a
   * changed value here only reaches callers after they are recompiled.
   */
  public static final int activity_main = 0x7f0b0051;
  public static final int activity_medical_record = 0x7f0b0052;
  public static final int activity_medical_record_edit = 0x7f0b0053;
  public static final int activity_message = 0x7f0b0054;
  public static final int activity_my_devices = 0x7f0b0055;
  public static final int activity_pay_order = 0x7f0b0056;
  public static final int activity_pay_order_success = 0x7f0b0057;
  public static final int activity_pay_service = 0x7f0b0058;
  public static final int activity_phone = 0x7f0b0059;
  public static final int activity_photo_confirm = 0x7f0b005a;
  public static final int activity_photo_picker = 0x7f0b005b;
  public static final int activity_picker_preview = 0x7f0b005c;
  public static final int activity_privacy = 0x7f0b005d;
  public static final int activity_profile = 0x7f0b005e;
  public static final int activity_recharge = 0x7f0b005f;
  public static final int activity_recovery = 0x7f0b0060;
  public static final int activity_register = 0x7f0b0061;
  public static final int activity_remind_custom = 0x7f0b0062;
  public static final int activity_reset_pwd = 0x7f0b0063;
  public static final int activity_scale = 0x7f0b0064;
  public static final int activity_scanner = 0x7f0b0065;
  public static final int activity_self_diagnosis_records = 0x7f0b0066;
  public static final int activity_service_face_diagnosis = 0x7f0b0067;
  public static final int activity_service_follow_diagnosis = 0x7f0b0068;
  public static final int activity_settings = 0x7f0b0069;
  public static final int activity_setup_welcome = 0x7f0b006a;
  public static final int activity_spoon_activation = 0x7f0b006b;
  public static final int activity_spoon_activation_failure = 0x7f0b006c;
  public static final int activity_spoon_activation_success = 0x7f0b006d;
  public static final int activity_spoon_activation_waiting = 0x7f0b006e;
  public static final int activity_spoon_connect_net = 0x7f0b006f;
  public static final int activity_spoon_connect_success = 0x7f0b0070;
  public static final int activity_spoon_data = 0x7f0b0071;
  public static final int activity_spoon_helper = 0x7f0b0072;
  public static final int activity_spoon_manager = 0x7f0b0073;
  public static final int activity_spoon_test_show = 0x7f0b0074;
  /**
   * activity_spoon_v2_manager, index 0x75 = 117, comes after activity_spoon_test_show at 0x74 =
   * 116. After the shared "activity_spoon_" the next characters are 'v' (0x76) and 't' (0x74), and
   * the smaller one sorts first. The digit inside the name plays no part here.
   */
  public static final int activity_spoon_v2_manager = 0x7f0b0075;
  public static final int activity_symptom_diagnosis = 0x7f0b0076;
  public static final int activity_video_action_layout = 0x7f0b0077;
  public static final int activity_wallet = 0x7f0b0078;
  public static final int activity_wallet_detail = 0x7f0b0079;
  public static final int activity_week_selector = 0x7f0b007a;
  public static final int activity_welcome = 0x7f0b007b;
  public static final int activity_withdraw = 0x7f0b007c;
  public static final int activity_withdraw_progress = 0x7f0b007d;
  /**
   * Index 0x7e = 126 = 27 abc_ fields + 99 activity_ fields. Every adapter_ name falls between the
   * last activity_ name and album_list_item, because after "a" the next letters compare 'c' < 'd'
   * < 'l'.
   */
  public static final int adapter_article_header = 0x7f0b007e;
  public static final int adapter_article_item = 0x7f0b007f;
  public static final int adapter_assess_item = 0x7f0b0080;
  public static final int adapter_av_diagnosis_item = 0x7f0b0081;
  public static final int adapter_billing_item = 0x7f0b0082;
  public static final int adapter_buyed_service_header = 0x7f0b0083;
  public static final int adapter_buyed_service_item = 0x7f0b0084;
  public static final int adapter_card_doctor_service_item = 0x7f0b0085;
  public static final int adapter_card_media_item = 0x7f0b0086;
  public static final int adapter_card_self_diagnosis_item = 0x7f0b0087;
  public static final int adapter_chart_drug_item = 0x7f0b0088;
  public static final int adapter_chart_meal_item = 0x7f0b0089;
  public static final int adapter_chart_special_drug_item = 0x7f0b008a;
  public static final int adapter_chart_special_slow_item = 0x7f0b008b;
  public static final int adapter_chart_special_tremor_item = 0x7f0b008c;
  public static final int adapter_chart_wrong_item = 0x7f0b008d;
  public static final int adapter_check_trusted_item = 0x7f0b008e;
  public static final int adapter_coupon_unused_item = 0x7f0b008f;
  public static final int adapter_coupon_used_item = 0x7f0b0090;
  public static final int adapter_data_error_item = 0x7f0b0091;
  public static final int adapter_device_item = 0x7f0b0092;
  public static final int adapter_disease_item = 0x7f0b0093;
  /**
   * A name that is a prefix of another sorts first. adapter_disease_item gets 0x93 and
   * adapter_disease_item_blank gets 0x94. The two names differ only by a suffix but are separate
   * layouts with separate ids.
   */
  public static final int adapter_disease_item_blank = 0x7f0b0094;
  public static final int adapter_doctor_follow_item = 0x7f0b0095;
  public static final int adapter_doctor_item = 0x7f0b0096;
  public static final int adapter_doctor_select_item = 0x7f0b0097;
  public static final int adapter_doctor_service_item = 0x7f0b0098;
  public static final int adapter_doctor_serviced_item = 0x7f0b0099;
  public static final int adapter_drugs_item = 0x7f0b009a;
  public static final int adapter_environment_item = 0x7f0b009b;
  public static final int adapter_error_reason_item = 0x7f0b009c;
  public static final int adapter_experts_item = 0x7f0b009d;
  public static final int adapter_first_body_item = 0x7f0b009e;
  public static final int adapter_health_evaluation_item = 0x7f0b009f;
  public static final int adapter_health_lecture_item = 0x7f0b00a0;
  public static final int adapter_hospital_item = 0x7f0b00a1;
  public static final int adapter_infotag_item = 0x7f0b00a2;
  public static final int adapter_me_item = 0x7f0b00a3;
  public static final int adapter_medical_record_image_item = 0x7f0b00a4;
  public static final int adapter_medical_record_item = 0x7f0b00a5;
  public static final int adapter_message_category_item = 0x7f0b00a6;
  public static final int adapter_message_category_remove_item = 0x7f0b00a7;
  public static final int adapter_message_paper_item = 0x7f0b00a8;
  public static final int adapter_message_tip_item = 0x7f0b00a9;
  public static final int adapter_model_msg_footer = 0x7f0b00aa;
  public static final int adapter_model_msg_item = 0x7f0b00ab;
  public static final int adapter_option_item = 0x7f0b00ac;
  public static final int adapter_record_item = 0x7f0b00ad;
  /**
   * adapter_remid_clock_item, 0xae = 174, precedes adapter_remind_item at 0xaf = 175. The names
   * first differ at 'd' (0x64) against 'n' (0x6E). The name is used as it stands; its spelling
   * alone sets its place and its id.
   */
  public static final int adapter_remid_clock_item = 0x7f0b00ae;
  public static final int adapter_remind_item = 0x7f0b00af;
  public static final int adapter_report_item = 0x7f0b00b0;
  public static final int adapter_report_result_item = 0x7f0b00b1;
  public static final int adapter_scale_diagnosis_item = 0x7f0b00b2;
  public static final int adapter_search_doctor_item = 0x7f0b00b3;
  public static final int adapter_search_history_item = 0x7f0b00b4;
  public static final int adapter_search_suggest_item = 0x7f0b00b5;
  public static final int adapter_self_diagnosis_record_item = 0x7f0b00b6;
  public static final int adapter_service_face_diagnosis_item = 0x7f0b00b7;
  public static final int adapter_service_item = 0x7f0b00b8;
  public static final int adapter_time_choose_item = 0x7f0b00b9;
  public static final int adapter_video_setting_choose_item = 0x7f0b00ba;
  public static final int adapter_wallet_detail_item = 0x7f0b00bb;
  public static final int adapter_week_item = 0x7f0b00bc;
  public static final int adapter_withdraw_progress_item_end = 0x7f0b00bd;
  public static final int adapter_withdraw_progress_item_first = 0x7f0b00be;
  public static final int adapter_withdraw_progress_item_middle = 0x7f0b00bf;
  /**
   * Index 0xc0 = 192 = 126 + 66, the 66 adapter_ fields ending at 0xbf = 191. album_ and then
   * avchat_ come next because 'l' < 'v' in the second character.
   */
  public static final int album_list_item = 0x7f0b00c0;
  public static final int avchat_activity = 0x7f0b00c1;
  public static final int avchat_audio_control_layout = 0x7f0b00c2;
  public static final int avchat_audio_layout = 0x7f0b00c3;
  public static final int avchat_record_layout = 0x7f0b00c4;
  public static final int avchat_refuse_receive_layout = 0x7f0b00c5;
  public static final int avchat_settings_layout = 0x7f0b00c6;
  public static final int avchat_surface_layout = 0x7f0b00c7;
  public static final int avchat_video_center_layout = 0x7f0b00c8;
  public static final int avchat_video_layout = 0x7f0b00c9;
  /**
   * banner, 0xca = 202, follows the nine avchat_ fields at 0xc1..0xc9. It is the first name
   * starting with 'b', which is why the a-names stop at 0xc9.
   */
  public static final int banner = 0x7f0b00ca;
  public static final int bottom_navigation_bar_container = 0x7f0b00cb;
  public static final int brvah_quick_view_load_more = 0x7f0b00cc;
  /**
   * Index 0xcd = 205. The c_ names come before any name such as camera_view, because their second
   * character '_' (0x5F) is below every lowercase letter (0x61 and up). Fifty-five c_ fields take
   * indexes 205 through 259.
   */
  public static final int c_activity_cloud_patient_detail = 0x7f0b00cd;
  public static final int c_activity_my_lanvavik_cloud = 0x7f0b00ce;
  public static final int c_activity_ry_diagnosisi_record = 0x7f0b00cf;
  public static final int c_activity_ry_diagnosisi_record_detail = 0x7f0b00d0;
  public static final int c_activity_welcome = 0x7f0b00d1;
  public static final int c_adapter_my_cloud_patient_item = 0x7f0b00d2;
  public static final int c_adapter_ry_dia_inspect_autonomic_item = 0x7f0b00d3;
  public static final int c_adapter_ry_dia_inspect_bio_item = 0x7f0b00d4;
  public static final int c_adapter_ry_dia_inspect_electronic_item = 0x7f0b00d5;
  public static final int c_adapter_ry_dia_inspect_emc_item = 0x7f0b00d6;
  public static final int c_adapter_ry_dia_inspect_gait_item = 0x7f0b00d7;
  public static final int c_adapter_ry_dia_inspect_image_item = 0x7f0b00d8;
  public static final int c_adapter_ry_dia_inspect_sleep_item = 0x7f0b00d9;
  public static final int c_adapter_ry_dia_inspect_vital_signs_item = 0x7f0b00da;
  public static final int c_adapter_ry_dia_record_symptom_one = 0x7f0b00db;
  public static final int c_adapter_ry_dia_record_symptom_two = 0x7f0b00dc;
  public static final int c_adapter_ry_dia_treatment_ae_item = 0x7f0b00dd;
  public static final int c_adapter_ry_dia_treatment_med_item = 0x7f0b00de;
  public static final int c_adapter_ry_dia_treatment_operator_case_item = 0x7f0b00df;
  public static final int c_adapter_ry_dia_treatment_operator_complication_item = 0x7f0b00e0;
  public static final int c_adapter_ry_dia_treatment_operator_evaluate_item = 0x7f0b00e1;
  public static final int c_adapter_ry_dia_treatment_operator_record_item = 0x7f0b00e2;
  public static final int c_adapter_ry_dia_treatment_physics_effect_bad_item = 0x7f0b00e3;
  public static final int c_adapter_ry_dia_treatment_physics_effect_item = 0x7f0b00e4;
  public static final int c_adapter_ry_dia_treatment_physics_item = 0x7f0b00e5;
  public static final int c_adapter_ry_dia_treatment_scale_item = 0x7f0b00e6;
  public static final int c_adapter_ry_record_card_day_item = 0x7f0b00e7;
  public static final int c_adapter_ry_record_card_year_item = 0x7f0b00e8;
  public static final int c_adapter_ry_record_title_item = 0x7f0b00e9;
  public static final int c_adapter_title = 0x7f0b00ea;
  public static final int c_adapter_title_count = 0x7f0b00eb;
  public static final int c_fragment_cloud_basic_info = 0x7f0b00ec;
  public static final int c_fragment_cloud_disease_info = 0x7f0b00ed;
  public static final int c_fragment_cloud_other_info = 0x7f0b00ee;
  public static final int c_fragment_ry_diagnosis_basic = 0x7f0b00ef;
  public static final int c_fragment_ry_diagnosis_disease = 0x7f0b00f0;
  public static final int c_fragment_ry_diagnosis_inspect = 0x7f0b00f1;
  public static final int c_fragment_ry_diagnosis_scale = 0x7f0b00f2;
  public static final int c_fragment_ry_diagnosis_treatment = 0x7f0b00f3;
  public static final int c_layout_cloud_diseaseinfo = 0x7f0b00f4;
  public static final int c_layout_cloud_treatment_info = 0x7f0b00f5;
  public static final int c_layout_disease_history = 0x7f0b00f6;
  public static final int c_layout_family_history = 0x7f0b00f7;
  public static final int c_layout_first_symptom = 0x7f0b00f8;
  public static final int c_layout_first_treatment = 0x7f0b00f9;
  public static final int c_layout_medicine_history = 0x7f0b00fa;
  public static final int c_layout_medicine_record = 0x7f0b00fb;
  public static final int c_layout_other_coffee = 0x7f0b00fc;
  public static final int c_layout_other_drug = 0x7f0b00fd;
  public static final int c_layout_other_exercise = 0x7f0b00fe;
  public static final int c_layout_other_smoke = 0x7f0b00ff;
  public static final int c_layout_other_tea = 0x7f0b0100;
  public static final int c_layout_other_wine = 0x7f0b0101;
  public static final int c_layout_ry_dia_record = 0x7f0b0102;
  public static final int c_view_empty_list = 0x7f0b0103;
  /**
   * camera_view, 0x104 = 260, sits right after c_view_empty_list at 0x103 = 259 by the same
   * underscore rule. Names from different groups can be neighbours in value purely because of sort
   * order, so adjacent ids say nothing about related layouts.
   */
  public static final int camera_view = 0x7f0b0104;
  public static final int common_layout_no_data = 0x7f0b0105;
  public static final int common_toolbar_spinner = 0x7f0b0106;
  public static final int crop_image_activity = 0x7f0b0107;
  public static final int crop_image_view = 0x7f0b0108;
  public static final int cv_item_list_year = 0x7f0b0109;
  public static final int cv_layout_calendar_view = 0x7f0b010a;
  public static final int cv_week_bar = 0x7f0b010b;
  /**
   * Index 0x10c = 268. The 30 d_ names take 268 through 297 and all sort before design_ names,
   * because '_' is lower than 'e'. cv_week_bar just above ends the c-names, since 'c' < 'd'.
   */
  public static final int d_activity_add_medicine = 0x7f0b010c;
  public static final int d_activity_index = 0x7f0b010d;
  public static final int d_adapter_dose_edit = 0x7f0b010e;
  public static final int d_adapter_dose_read = 0x7f0b010f;
  public static final int d_adapter_food_item = 0x7f0b0110;
  public static final int d_adapter_med = 0x7f0b0111;
  public static final int d_adapter_med_photo = 0x7f0b0112;
  public static final int d_adapter_reaction_item = 0x7f0b0113;
  public static final int d_adapter_reaction_other_symptoms_desc_item = 0x7f0b0114;
  public static final int d_adapter_sport_edit = 0x7f0b0115;
  public static final int d_adapter_sport_read = 0x7f0b0116;
  public static final int d_adapter_switch_edit = 0x7f0b0117;
  public static final int d_adapter_switch_read = 0x7f0b0118;
  /**
   * d_fragmemt_index (0x119) sorts ahead of d_fragment_dose (0x11a). The spellings first differ at
   * 'm' (0x6D) against 'n' (0x6E). Names are taken exactly as written, so a renamed resource would
   * move to a different place and index when ids are regenerated.
   */
  public static final int d_fragmemt_index = 0x7f0b0119;
  public static final int d_fragment_dose = 0x7f0b011a;
  public static final int d_fragment_life = 0x7f0b011b;
  public static final int d_fragment_sleep = 0x7f0b011c;
  public static final int d_fragment_sport = 0x7f0b011d;
  public static final int d_fragment_switch = 0x7f0b011e;
  public static final int d_icon_tab_item = 0x7f0b011f;
  public static final int d_layout_dose_header = 0x7f0b0120;
  public static final int d_layout_dose_header2 = 0x7f0b0121;
  public static final int d_layout_dose_read_header = 0x7f0b0122;
  public static final int d_layout_empty_list = 0x7f0b0123;
  public static final int d_layout_footer_view = 0x7f0b0124;
  public static final int d_layout_med_take_photo = 0x7f0b0125;
  public static final int d_layout_recyclerview = 0x7f0b0126;
  public static final int d_layout_sport_footer = 0x7f0b0127;
  public static final int d_layout_sport_header = 0x7f0b0128;
  public static final int d_popup_win_calendar = 0x7f0b0129;
  /**
   * Index 0x12a = 298 = 268 + 30, the first of 14 design_ fields, which run to 0x137 = 311.
   */
  public static final int design_bottom_navigation_item = 0x7f0b012a;
  public static final int design_bottom_sheet_dialog = 0x7f0b012b;
  public static final int design_layout_snackbar = 0x7f0b012c;
  public static final int design_layout_snackbar_include = 0x7f0b012d;
  public static final int design_layout_tab_icon = 0x7f0b012e;
  public static final int design_layout_tab_text = 0x7f0b012f;
  public static final int design_menu_item_action_area = 0x7f0b0130;
  public static final int design_navigation_item = 0x7f0b0131;
  public static final int design_navigation_item_header = 0x7f0b0132;
  public static final int design_navigation_item_separator = 0x7f0b0133;
  public static final int design_navigation_item_subheader = 0x7f0b0134;
  public static final int design_navigation_menu = 0x7f0b0135;
  public static final int design_navigation_menu_item = 0x7f0b0136;
  public static final int design_text_input_password_icon = 0x7f0b0137;
  /**
   * Index 0x138 = 312 = 298 + 14, the first of the dialog_ fields.
   */
  public static final int dialog_assess_finish = 0x7f0b0138;
  public static final int dialog_calendar = 0x7f0b0139;
  public static final int dialog_complain_doctor_service = 0x7f0b013a;
  public static final int dialog_container = 0x7f0b013b;
  public static final int dialog_container_two_button = 0x7f0b013c;
  public static final int dialog_department_item = 0x7f0b013d;
  public static final int dialog_doctor_container = 0x7f0b013e;
  public static final int dialog_edit_name = 0x7f0b013f;
  public static final int dialog_first_body = 0x7f0b0140;
  public static final int dialog_hospital_item = 0x7f0b0141;
  public static final int dialog_loading = 0x7f0b0142;
  public static final int dialog_password = 0x7f0b0143;
  public static final int dialog_rating_doctor_service = 0x7f0b0144;
  public static final int dialog_regions_item = 0x7f0b0145;
  public static final int dialog_reset_password = 0x7f0b0146;
  public static final int dialog_sex_picker = 0x7f0b0147;
  public static final int dialog_share_bottom = 0x7f0b0148;
  public static final int dialog_tip = 0x7f0b0149;
  /**
   * dialog_tip (0x149) and dialog_tips (0x14a) differ by one trailing letter but hold distinct
   * values. No two fields share a value, so comparing ids with == always tells layouts apart,
   * however close their names are.
   */
  public static final int dialog_tips = 0x7f0b014a;
  public static final int dialog_unbind_doctor = 0x7f0b014b;
  public static final int empty_view = 0x7f0b014c;
  public static final int error_view = 0x7f0b014d;
  /**
   * Index 0x14e = 334. f_acticity_follow_plan_list precedes f_activity_follow_plan_calendar
   * because "actic" and "activ" compare 'c' < 'v'. The name is used as it stands.
   */
  public static final int f_acticity_follow_plan_list = 0x7f0b014e;
  public static final int f_activity_follow_plan_calendar = 0x7f0b014f;
  public static final int f_activity_follow_plan_edit = 0x7f0b0150;
  public static final int f_adapter_follow_plan = 0x7f0b0151;
  public static final int f_layout_empty_list = 0x7f0b0152;
  public static final int f_layout_sticky_header = 0x7f0b0153;
  /**
   * fixed_bottom_navigation_item, 0x154 = 340, comes after every f_ field by the underscore rule
   * ('_' < 'i'). It also comes before fragment_billing at 0x155 = 341, because 'i' < 'r'.
   */
  public static final int fixed_bottom_navigation_item = 0x7f0b0154;
  public static final int fragment_billing = 0x7f0b0155;
  public static final int fragment_coupon_category = 0x7f0b0156;
  public static final int fragment_coupon_receive = 0x7f0b0157;
  public static final int fragment_coupon_used = 0x7f0b0158;
  public static final int fragment_daily_spoon_data_v1 = 0x7f0b0159;
  public static final int fragment_daily_spoon_data_v2 = 0x7f0b015a;
  public static final int fragment_device_diagnosis = 0x7f0b015b;
  public static final int fragment_follow_doctor = 0x7f0b015c;
  public static final int fragment_scale_diagnosis = 0x7f0b015d;
  public static final int fragment_search_common_result = 0x7f0b015e;
  public static final int fragment_search_comprehensive = 0x7f0b015f;
  public static final int fragment_serviced_doctor = 0x7f0b0160;
  public static final int fragment_tab_doctor = 0x7f0b0161;
  public static final int fragment_tab_health1 = 0x7f0b0162;
  public static final int fragment_tab_home_v3 = 0x7f0b0163;
  public static final int fragment_tab_me = 0x7f0b0164;
  /**
   * fragment_tab_me (0x164) and fragment_tab_me1 (0x165) are separate layouts. The shorter name
   * sorts first because it is a prefix of the longer one.
   */
  public static final int fragment_tab_me1 = 0x7f0b0165;
  public static final int gallery_activity = 0x7f0b0166;
  /**
   * Index 0x167 = 359, the first im_ field. im_activty_day_select at 0x16c follows
   * im_activity_search_layout at 0x16b, because at the first difference 'i' < 't'.
   */
  public static final int im_activity_diagnosis_setting = 0x7f0b0167;
  public static final int im_activity_diagnosis_table = 0x7f0b0168;
  public static final int im_activity_main = 0x7f0b0169;
  public static final int im_activity_msg_template = 0x7f0b016a;
  public static final int im_activity_search_layout = 0x7f0b016b;
  public static final int im_activty_day_select = 0x7f0b016c;
  public static final int im_adapter_day = 0x7f0b016d;
  public static final int im_adapter_diagnosis_table = 0x7f0b016e;
  public static final int im_adapter_im_diagnosis_item = 0x7f0b016f;
  public static final int im_adapter_msg_template = 0x7f0b0170;
  public static final int im_diagnosis_msg = 0x7f0b0171;
  public static final int im_dialog_msg_template = 0x7f0b0172;
  public static final int im_fragment_tab_im = 0x7f0b0173;
  public static final int im_questionnaire_msg = 0x7f0b0174;
  public static final int im_search_all_fragment = 0x7f0b0175;
  public static final int im_search_message_fragment = 0x7f0b0176;
  public static final int im_toolbar_with_search = 0x7f0b0177;
  public static final int include_pickerview_topbar = 0x7f0b0178;
  public static final int item_album_selected = 0x7f0b0179;
  public static final int item_birth_year = 0x7f0b017a;
  public static final int item_doctor_regions_child = 0x7f0b017b;
  public static final int item_doctor_regions_group = 0x7f0b017c;
  public static final int item_like_paper = 0x7f0b017d;
  public static final int item_picker_capture = 0x7f0b017e;
  /**
   * Index 0x17f = 383, the first layout_ field. Its neighbours show mixed digits and letters:
   * layout_chart_grid_id sorts before layout_chart_grid_v2_a ('i' < 'v'), and layout_guidance_3
   * before layout_guide_2 ('a' < 'e').
   */
  public static final int layout_basepickerview = 0x7f0b017f;
  public static final int layout_certification_pop = 0x7f0b0180;
  public static final int layout_chart_grid = 0x7f0b0181;
  public static final int layout_chart_grid_id = 0x7f0b0182;
  public static final int layout_chart_grid_v2_a = 0x7f0b0183;
  public static final int layout_chart_grid_v2_f = 0x7f0b0184;
  public static final int layout_chartbar_item = 0x7f0b0185;
  public static final int layout_claim_info = 0x7f0b0186;
  public static final int layout_custom_edit_view = 0x7f0b0187;
  public static final int layout_drug_edit = 0x7f0b0188;
  public static final int layout_empty = 0x7f0b0189;
  public static final int layout_filter = 0x7f0b018a;
  public static final int layout_guidance_1 = 0x7f0b018b;
  public static final int layout_guidance_2 = 0x7f0b018c;
  public static final int layout_guidance_3 = 0x7f0b018d;
  public static final int layout_guide_2 = 0x7f0b018e;
  public static final int layout_my_visit = 0x7f0b018f;
  public static final int layout_patient_basic_info = 0x7f0b0190;
  public static final int layout_patient_basic_info_edit = 0x7f0b0191;
  public static final int layout_patient_condition_info = 0x7f0b0192;
  public static final int layout_patient_condition_info_edit = 0x7f0b0193;
  public static final int layout_patient_disease_info = 0x7f0b0194;
  public static final int layout_patient_disease_info_edit = 0x7f0b0195;
  public static final int layout_patient_resume_info = 0x7f0b0196;
  public static final int layout_patient_resume_info_edit = 0x7f0b0197;
  public static final int layout_pay_info = 0x7f0b0198;
  public static final int layout_popup_view = 0x7f0b0199;
  public static final int layout_ry_dia_disease_header = 0x7f0b019a;
  public static final int layout_ry_dia_record = 0x7f0b019b;
  public static final int layout_ry_dia_record_details = 0x7f0b019c;
  public static final int layout_self_diagnosis = 0x7f0b019d;
  public static final int layout_simple_toolbar = 0x7f0b019e;
  public static final int layout_spoon_v2 = 0x7f0b019f;
  public static final int layout_tab = 0x7f0b01a0;
  public static final int layout_tab_bottom = 0x7f0b01a1;
  public static final int layout_tab_doctor = 0x7f0b01a2;
  public static final int layout_tab_left = 0x7f0b01a3;
  public static final int layout_tab_right = 0x7f0b01a4;
  public static final int layout_tab_segment = 0x7f0b01a5;
  public static final int layout_tab_top = 0x7f0b01a6;
  public static final int loading_view = 0x7f0b01a7;
  public static final int message_history_activity = 0x7f0b01a8;
  /**
   * ms__list_item, 0x1a9 = 425, keeps its doubled underscore as written. It sorts after
   * message_history_activity ('e' < 's' in the second character) and before the multi_select_
   * fields ('s' < 'u').
   */
  public static final int ms__list_item = 0x7f0b01a9;
  public static final int multi_select_dialog_bottom_button = 0x7f0b01aa;
  public static final int multi_select_dialog_default_layout = 0x7f0b01ab;
  public static final int multi_select_dialog_list_item = 0x7f0b01ac;
  public static final int multi_select_dialog_title = 0x7f0b01ad;
  /**
   * Index 0x1ae = 430. The 102 nim_ fields form the longest run, filling 430 through 531. The run
   * ends at nim_zbra_loading_progress_bar, 0x213 = 531 = 430 + 102 - 1.
   */
  public static final int nim_action_bar_custom_view = 0x7f0b01ae;
  public static final int nim_action_bar_right_clickable_tv = 0x7f0b01af;
  public static final int nim_action_bar_right_picker_preview = 0x7f0b01b0;
  public static final int nim_actions_item_layout = 0x7f0b01b1;
  public static final int nim_advanced_team_announce = 0x7f0b01b2;
  public static final int nim_advanced_team_announce_list_item = 0x7f0b01b3;
  public static final int nim_advanced_team_create_announce = 0x7f0b01b4;
  public static final int nim_advanced_team_create_layout = 0x7f0b01b5;
  public static final int nim_advanced_team_info_activity = 0x7f0b01b6;
  public static final int nim_advanced_team_info_divider_item = 0x7f0b01b7;
  public static final int nim_advanced_team_member_info_layout = 0x7f0b01b8;
  public static final int nim_advanced_team_nickname_activity = 0x7f0b01b9;
  public static final int nim_ait_contact_label_item = 0x7f0b01ba;
  public static final int nim_ait_contact_robot_item = 0x7f0b01bb;
  public static final int nim_ait_contact_team_member_item = 0x7f0b01bc;
  public static final int nim_capture_video_activity = 0x7f0b01bd;
  public static final int nim_chat_room_message_fragment = 0x7f0b01be;
  public static final int nim_contact_loading_frame = 0x7f0b01bf;
  public static final int nim_contact_select_area_item = 0x7f0b01c0;
  public static final int nim_contact_text_item = 0x7f0b01c1;
  public static final int nim_contacts = 0x7f0b01c2;
  public static final int nim_contacts_abc_item = 0x7f0b01c3;
  public static final int nim_contacts_count_item = 0x7f0b01c4;
  public static final int nim_contacts_item = 0x7f0b01c5;
  public static final int nim_contacts_select = 0x7f0b01c6;
  public static final int nim_contacts_select_item = 0x7f0b01c7;
  public static final int nim_crop_image_activity = 0x7f0b01c8;
  public static final int nim_custom_dialog_list_item = 0x7f0b01c9;
  public static final int nim_easy_alert_dialog_bottom_button = 0x7f0b01ca;
  public static final int nim_easy_alert_dialog_default_layout = 0x7f0b01cb;
  public static final int nim_easy_alert_dialog_title = 0x7f0b01cc;
  public static final int nim_easy_alert_dialog_with_edit_text = 0x7f0b01cd;
  public static final int nim_easy_alert_dialog_with_listview = 0x7f0b01ce;
  public static final int nim_easy_progress_dialog = 0x7f0b01cf;
  public static final int nim_emoji_item = 0x7f0b01d0;
  public static final int nim_emoji_layout = 0x7f0b01d1;
  public static final int nim_image_layout_multi_touch = 0x7f0b01d2;
  public static final int nim_list_activity_layout = 0x7f0b01d3;
  public static final int nim_listview_refresh = 0x7f0b01d4;
  public static final int nim_media_item_date = 0x7f0b01d5;
  public static final int nim_media_item_normal = 0x7f0b01d6;
  public static final int nim_menu_dialog = 0x7f0b01d7;
  public static final int nim_menu_dialog_item = 0x7f0b01d8;
  public static final int nim_message_activity = 0x7f0b01d9;
  public static final int nim_message_activity_actions_layout = 0x7f0b01da;
  public static final int nim_message_activity_bottom_layout = 0x7f0b01db;
  public static final int nim_message_activity_text_layout = 0x7f0b01dc;
  public static final int nim_message_fragment = 0x7f0b01dd;
  public static final int nim_message_item = 0x7f0b01de;
  public static final int nim_message_item_audio = 0x7f0b01df;
  public static final int nim_message_item_location = 0x7f0b01e0;
  public static final int nim_message_item_name_layout = 0x7f0b01e1;
  public static final int nim_message_item_notification = 0x7f0b01e2;
  public static final int nim_message_item_picture = 0x7f0b01e3;
  public static final int nim_message_item_text = 0x7f0b01e4;
  public static final int nim_message_item_thumb_progress_bar_text = 0x7f0b01e5;
  public static final int nim_message_item_unknown = 0x7f0b01e6;
  public static final int nim_message_item_video = 0x7f0b01e7;
  public static final int nim_message_robot_image = 0x7f0b01e8;
  public static final int nim_message_robot_link = 0x7f0b01e9;
  public static final int nim_message_robot_text = 0x7f0b01ea;
  public static final int nim_msg_list_fetch_load_more = 0x7f0b01eb;
  public static final int nim_new_message_tip_layout = 0x7f0b01ec;
  public static final int nim_pick_image_activity = 0x7f0b01ed;
  public static final int nim_picker_album_activity = 0x7f0b01ee;
  public static final int nim_picker_image_folder_activity = 0x7f0b01ef;
  public static final int nim_picker_image_preview_activity = 0x7f0b01f0;
  public static final int nim_picker_images_fragment = 0x7f0b01f1;
  public static final int nim_picker_photo_grid_item = 0x7f0b01f2;
  public static final int nim_picker_photofolder_item = 0x7f0b01f3;
  public static final int nim_popup_menu_black_layout = 0x7f0b01f4;
  public static final int nim_popup_menu_layout = 0x7f0b01f5;
  public static final int nim_popup_menu_list_black_item = 0x7f0b01f6;
  public static final int nim_popup_menu_list_item = 0x7f0b01f7;
  public static final int nim_preview_image_from_camera_activity = 0x7f0b01f8;
  public static final int nim_preview_image_from_local_activity = 0x7f0b01f9;
  public static final int nim_preview_image_layout_multi_touch = 0x7f0b01fa;
  public static final int nim_preview_image_layout_zoom_control = 0x7f0b01fb;
  public static final int nim_pull_to_refresh_header_custom = 0x7f0b01fc;
  public static final int nim_read_recipt_layout = 0x7f0b01fd;
  public static final int nim_recent_contact_list_item = 0x7f0b01fe;
  public static final int nim_recent_contacts = 0x7f0b01ff;
  public static final int nim_round_loading_progress_bar = 0x7f0b0200;
  public static final int nim_simple_load_more = 0x7f0b0201;
  public static final int nim_sticker_picker_view = 0x7f0b0202;
  public static final int nim_team_info_activity = 0x7f0b0203;
  public static final int nim_team_info_divider_item = 0x7f0b0204;
  public static final int nim_team_member_grid_layout = 0x7f0b0205;
  public static final int nim_team_member_item = 0x7f0b0206;
  public static final int nim_team_member_list_item = 0x7f0b0207;
  public static final int nim_team_member_list_layout = 0x7f0b0208;
  public static final int nim_team_message_activity = 0x7f0b0209;
  public static final int nim_team_name_activity = 0x7f0b020a;
  public static final int nim_time_text_view_layout = 0x7f0b020b;
  public static final int nim_user_profile_toggle_item = 0x7f0b020c;
  public static final int nim_voice_trans_layout = 0x7f0b020d;
  public static final int nim_watch_media_download_progress_layout = 0x7f0b020e;
  public static final int nim_watch_pic_video_menu_activity = 0x7f0b020f;
  public static final int nim_watch_picture_activity = 0x7f0b0210;
  public static final int nim_watch_snapchat_activity = 0x7f0b0211;
  public static final int nim_watch_video_activity = 0x7f0b0212;
  public static final int nim_zbra_loading_progress_bar = 0x7f0b0213;
  public static final int no_network_view = 0x7f0b0214;
  /**
   * notification_action, 0x215 = 533, follows no_network_view at 0x214 = 532, because "no_" and
   * "not" compare '_' < 't'. The notification_ fields then run through 0x223 = 547.
   */
  public static final int notification_action = 0x7f0b0215;
  public static final int notification_action_tombstone = 0x7f0b0216;
  public static final int notification_media_action = 0x7f0b0217;
  public static final int notification_media_cancel_action = 0x7f0b0218;
  public static final int notification_template_big_media = 0x7f0b0219;
  public static final int notification_template_big_media_custom = 0x7f0b021a;
  public static final int notification_template_big_media_narrow = 0x7f0b021b;
  public static final int notification_template_big_media_narrow_custom = 0x7f0b021c;
  public static final int notification_template_custom_big = 0x7f0b021d;
  public static final int notification_template_icon_group = 0x7f0b021e;
  public static final int notification_template_lines_media = 0x7f0b021f;
  public static final int notification_template_media = 0x7f0b0220;
  public static final int notification_template_media_custom = 0x7f0b0221;
  public static final int notification_template_part_chronometer = 0x7f0b0222;
  public static final int notification_template_part_time = 0x7f0b0223;
  public static final int page_error = 0x7f0b0224;
  /**
   * pay_result (0x225) follows page_error (0x224) because the names first differ at 'g' < 'y'.
   * Both have single-word prefixes, so no underscore rule is involved.
   */
  public static final int pay_result = 0x7f0b0225;
  public static final int picker_bottom_layout = 0x7f0b0226;
  public static final int picker_photo_item = 0x7f0b0227;
  public static final int pickerview_options = 0x7f0b0228;
  public static final int pickerview_time = 0x7f0b0229;
  /**
   * Index 0x22a = 554. The 23 se_ fields fill 554 through 576. select_dialog_item_material takes
   * 0x241 = 577 because "se_" and "sel" compare '_' < 'l'.
   */
  public static final int se_activity_patient_report = 0x7f0b022a;
  public static final int se_activity_report_detail = 0x7f0b022b;
  public static final int se_activity_report_smes = 0x7f0b022c;
  public static final int se_activity_sems = 0x7f0b022d;
  public static final int se_activity_smes_daily_report = 0x7f0b022e;
  public static final int se_adapter_report_item = 0x7f0b022f;
  public static final int se_adapter_report_recipe_item = 0x7f0b0230;
  public static final int se_adapter_report_send_item = 0x7f0b0231;
  public static final int se_adapter_report_summarize_item = 0x7f0b0232;
  public static final int se_custom_marker_view = 0x7f0b0233;
  public static final int se_dialog_advice_model_item = 0x7f0b0234;
  public static final int se_dialog_bottom_sheet = 0x7f0b0235;
  public static final int se_dialog_report = 0x7f0b0236;
  public static final int se_filter_menu = 0x7f0b0237;
  public static final int se_fragment_last_day = 0x7f0b0238;
  public static final int se_fragment_last_seven_day = 0x7f0b0239;
  public static final int se_fragment_last_twentyeight_day = 0x7f0b023a;
  public static final int se_fragment_sleeptime_chart = 0x7f0b023b;
  public static final int se_layout_calendar = 0x7f0b023c;
  public static final int se_layout_sleep_info = 0x7f0b023d;
  public static final int se_layout_sleep_stage = 0x7f0b023e;
  public static final int se_layout_sleep_time = 0x7f0b023f;
  public static final int se_popup_calendar = 0x7f0b0240;
  public static final int select_dialog_item_material = 0x7f0b0241;
  public static final int select_dialog_multichoice_material = 0x7f0b0242;
  public static final int select_dialog_singlechoice_material = 0x7f0b0243;
  public static final int shifting_bottom_navigation_item = 0x7f0b0244;
  /**
   * Index 0x245 = 581. The 21 sp_ fields fill 581 through 601.
   * support_simple_spinner_dropdown_item follows at 0x25a = 602 because 'p' < 'u'.
   */
  public static final int sp_activity_base_line = 0x7f0b0245;
  public static final int sp_activity_base_line_records = 0x7f0b0246;
  public static final int sp_activity_spoon_medical_report = 0x7f0b0247;
  public static final int sp_activity_spoon_medical_undo_report = 0x7f0b0248;
  public static final int sp_activity_spoon_receive_service = 0x7f0b0249;
  public static final int sp_activity_spoon_report = 0x7f0b024a;
  public static final int sp_activity_spoon_report_detail = 0x7f0b024b;
  public static final int sp_activity_spoon_reports = 0x7f0b024c;
  public static final int sp_adapter_base_line_item = 0x7f0b024d;
  public static final int sp_adapter_report_item = 0x7f0b024e;
  public static final int sp_adapter_report_recipe_item = 0x7f0b024f;
  public static final int sp_bottom_sheet_base_line = 0x7f0b0250;
  public static final int sp_dialog_advice_model_item = 0x7f0b0251;
  public static final int sp_dialog_bottom_sheet = 0x7f0b0252;
  public static final int sp_dialog_count_down = 0x7f0b0253;
  public static final int sp_dialog_count_down_over = 0x7f0b0254;
  public static final int sp_fragment_spoon_data = 0x7f0b0255;
  public static final int sp_layout_dot = 0x7f0b0256;
  public static final int sp_reaction_line_marker_view = 0x7f0b0257;
  public static final int sp_sleep_line_marker_view = 0x7f0b0258;
  public static final int sp_switch_bar_marker_view = 0x7f0b0259;
  public static final int support_simple_spinner_dropdown_item = 0x7f0b025a;
  /**
   * Index 0x25b = 603. The bare name toolbar precedes every toolbar_... name, since a name that is
   * a prefix of another sorts first.
   */
  public static final int toolbar = 0x7f0b025b;
  public static final int toolbar_common_with_color = 0x7f0b025c;
  public static final int toolbar_with_search = 0x7f0b025d;
  public static final int toolbar_with_search_common = 0x7f0b025e;
  public static final int toolbar_with_shadow = 0x7f0b025f;
  public static final int toolbar_without_shadow = 0x7f0b0260;
  public static final int video_call_bottom_switch_layout = 0x7f0b0261;
  public static final int video_call_peer_close_cameral = 0x7f0b0262;
  public static final int video_switch_audio_layout = 0x7f0b0263;
  /**
   * view_identity_select (0x264) sorts after the video_ fields because "vid" and "vie" compare 'd'
   * < 'e'.
   */
  public static final int view_identity_select = 0x7f0b0264;
  public static final int view_loading_dialog = 0x7f0b0265;
  public static final int view_progress_with_indicator = 0x7f0b0266;
  /**
   * Last field, index 0x0267 = 615, one less than the 616 fields. Its full value is 0x7f0b0267 =
   * 2,131,427,943. The first, 0x7f0b0000, is 2,131,427,328. Both are below Integer.MAX_VALUE
   * (2,147,483,647), so every id is a positive int and no sign handling is needed. The 16-bit
   * index leaves room for 65,536 entries under 0x7f0b.
   */
  public static final int yanzhenjie_item_default = 0x7f0b0267;
}
