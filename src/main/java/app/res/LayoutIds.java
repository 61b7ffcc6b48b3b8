/*
 * Maps layout names to fixed int values, each a compile-time constant that javac copies into any
 * class that reads it. Changing a value here therefore affects a caller only after that caller is
 * recompiled. The first 27 fields carry comments giving the same number in hex, and they fill
 * 0x7f0b0000 to 0x7f0b001a without a gap. The remaining fields are uncommented and spread more
 * thinly. Values rise with the names in alphabetical order except for three layout_ry_dia fields,
 * which are declared ahead of layout_patient fields that come before them in value.
 */
package app.res;

/**
 * Final and made only of static fields, so callers read LayoutIds.name without an instance. As
 * constant variables, the fields can also serve as switch case labels.
 */
public final class LayoutIds {

    // aapt resource value: 0x7f0b0000
    public static final int abc_action_bar_title_item = 2131427328;

    // aapt resource value: 0x7f0b0001
    public static final int abc_action_bar_up_container = 2131427329;

    // aapt resource value: 0x7f0b0002
    public static final int abc_action_menu_item_layout = 2131427330;

    // aapt resource value: 0x7f0b0003
    public static final int abc_action_menu_layout = 2131427331;

    // aapt resource value: 0x7f0b0004
    public static final int abc_action_mode_bar = 2131427332;

    // aapt resource value: 0x7f0b0005
    public static final int abc_action_mode_close_item_material = 2131427333;

    // aapt resource value: 0x7f0b0006
    public static final int abc_activity_chooser_view = 2131427334;

    // aapt resource value: 0x7f0b0007
    public static final int abc_activity_chooser_view_list_item = 2131427335;

    // aapt resource value: 0x7f0b0008
    public static final int abc_alert_dialog_button_bar_material = 2131427336;

    // aapt resource value: 0x7f0b0009
    public static final int abc_alert_dialog_material = 2131427337;

    // aapt resource value: 0x7f0b000a
    public static final int abc_alert_dialog_title_material = 2131427338;

    // aapt resource value: 0x7f0b000b
    public static final int abc_dialog_title_material = 2131427339;

    // aapt resource value: 0x7f0b000c
    public static final int abc_expanded_menu_layout = 2131427340;

    // aapt resource value: 0x7f0b000d
    public static final int abc_list_menu_item_checkbox = 2131427341;

    // aapt resource value: 0x7f0b000e
    public static final int abc_list_menu_item_icon = 2131427342;

    // aapt resource value: 0x7f0b000f
    public static final int abc_list_menu_item_layout = 2131427343;

    // aapt resource value: 0x7f0b0010
    public static final int abc_list_menu_item_radio = 2131427344;

    // aapt resource value: 0x7f0b0011
    public static final int abc_popup_menu_header_item_layout = 2131427345;

    // aapt resource value: 0x7f0b0012
    public static final int abc_popup_menu_item_layout = 2131427346;

    // aapt resource value: 0x7f0b0013
    public static final int abc_screen_content_include = 2131427347;

    // aapt resource value: 0x7f0b0014
    public static final int abc_screen_simple = 2131427348;

    // aapt resource value: 0x7f0b0015
    public static final int abc_screen_simple_overlay_action_mode = 2131427349;

    // aapt resource value: 0x7f0b0016
    public static final int abc_screen_toolbar = 2131427350;

    // aapt resource value: 0x7f0b0017
    public static final int abc_search_dropdown_item_icons_2line = 2131427351;

    // aapt resource value: 0x7f0b0018
    public static final int abc_search_view = 2131427352;

    // aapt resource value: 0x7f0b0019
    public static final int abc_select_dialog_material = 2131427353;

    // aapt resource value: 0x7f0b001a
    public static final int abc_tooltip = 2131427354;

    /**
     * A decimal value here converts to the hex form used in the comments above by subtracting the
     * first value, 2131427328 (0x7f0b0000), and putting the difference in the low half. For
     * example, 2131427368 − 2131427328 = 40 = 0x28, giving 0x7f0b0028. The last commented value,
     * 0x7f0b001a, is offset 26, so no field in this class takes offsets 27 through 39.
     */
    public static final int activity_capture_temp = 2131427368;

    /**
     * A separate constant from crop_image_activity (2131427591) and crop_image_view (2131427592).
     * Passing this value does not select either of those entries.
     */
    public static final int activity_crop_image = 2131427380;

    public static final int activity_photo_confirm = 2131427418;

    public static final int activity_photo_picker = 2131427419;

    public static final int activity_picker_preview = 2131427420;

    public static final int adapter_card_media_item = 2131427462;

    public static final int adapter_chart_drug_item = 2131427464;

    public static final int adapter_chart_meal_item = 2131427465;

    public static final int adapter_chart_special_slow_item = 2131427467;

    public static final int adapter_chart_special_tremor_item = 2131427468;

    public static final int adapter_chart_wrong_item = 2131427469;

    public static final int adapter_check_trusted_item = 2131427470;

    public static final int adapter_environment_item = 2131427483;

    public static final int adapter_message_category_item = 2131427494;

    public static final int adapter_message_category_remove_item = 2131427495;

    public static final int adapter_record_item = 2131427501;

    public static final int adapter_service_item = 2131427512;

    public static final int adapter_time_choose_item = 2131427513;

    public static final int adapter_video_setting_choose_item = 2131427514;

    /**
     * album_list_item (2131427520) and the nine avchat fields after it fill 2131427520 to
     * 2131427529 with no gap.
     */
    public static final int album_list_item = 2131427520;

    public static final int avchat_activity = 2131427521;

    public static final int avchat_audio_control_layout = 2131427522;

    public static final int avchat_audio_layout = 2131427523;

    public static final int avchat_record_layout = 2131427524;

    public static final int avchat_refuse_receive_layout = 2131427525;

    public static final int avchat_settings_layout = 2131427526;

    public static final int avchat_surface_layout = 2131427527;

    public static final int avchat_video_center_layout = 2131427528;

    public static final int avchat_video_layout = 2131427529;

    /**
     * From here through cv_week_bar, the values run without a gap from 2131427531 to 2131427595,
     * 65 in all, which is the longest run in the class. In hex form this first one is 0x7f0b00cb,
     * since 2131427531 − 2131427328 = 203. All 55 c_-prefixed fields sit inside this run, at
     * 2131427533 to 2131427587.
     */
    public static final int bottom_navigation_bar_container = 2131427531;

    public static final int brvah_quick_view_load_more = 2131427532;

    public static final int c_activity_cloud_patient_detail = 2131427533;

    public static final int c_activity_my_lanvavik_cloud = 2131427534;

    public static final int c_activity_ry_diagnosisi_record = 2131427535;

    public static final int c_activity_ry_diagnosisi_record_detail = 2131427536;

    public static final int c_activity_welcome = 2131427537;

    public static final int c_adapter_my_cloud_patient_item = 2131427538;

    public static final int c_adapter_ry_dia_inspect_autonomic_item = 2131427539;

    public static final int c_adapter_ry_dia_inspect_bio_item = 2131427540;

    public static final int c_adapter_ry_dia_inspect_electronic_item = 2131427541;

    public static final int c_adapter_ry_dia_inspect_emc_item = 2131427542;

    public static final int c_adapter_ry_dia_inspect_gait_item = 2131427543;

    public static final int c_adapter_ry_dia_inspect_image_item = 2131427544;

    public static final int c_adapter_ry_dia_inspect_sleep_item = 2131427545;

    public static final int c_adapter_ry_dia_inspect_vital_signs_item = 2131427546;

    public static final int c_adapter_ry_dia_record_symptom_one = 2131427547;

    public static final int c_adapter_ry_dia_record_symptom_two = 2131427548;

    public static final int c_adapter_ry_dia_treatment_ae_item = 2131427549;

    public static final int c_adapter_ry_dia_treatment_med_item = 2131427550;

    public static final int c_adapter_ry_dia_treatment_operator_case_item = 2131427551;

    public static final int c_adapter_ry_dia_treatment_operator_complication_item = 2131427552;

    public static final int c_adapter_ry_dia_treatment_operator_evaluate_item = 2131427553;

    public static final int c_adapter_ry_dia_treatment_operator_record_item = 2131427554;

    public static final int c_adapter_ry_dia_treatment_physics_effect_bad_item = 2131427555;

    public static final int c_adapter_ry_dia_treatment_physics_effect_item = 2131427556;

    public static final int c_adapter_ry_dia_treatment_physics_item = 2131427557;

    public static final int c_adapter_ry_dia_treatment_scale_item = 2131427558;

    public static final int c_adapter_ry_record_card_day_item = 2131427559;

    public static final int c_adapter_ry_record_card_year_item = 2131427560;

    public static final int c_adapter_ry_record_title_item = 2131427561;

    public static final int c_adapter_title = 2131427562;

    public static final int c_adapter_title_count = 2131427563;

    public static final int c_fragment_cloud_basic_info = 2131427564;

    public static final int c_fragment_cloud_disease_info = 2131427565;

    public static final int c_fragment_cloud_other_info = 2131427566;

    public static final int c_fragment_ry_diagnosis_basic = 2131427567;

    public static final int c_fragment_ry_diagnosis_disease = 2131427568;

    public static final int c_fragment_ry_diagnosis_inspect = 2131427569;

    public static final int c_fragment_ry_diagnosis_scale = 2131427570;

    public static final int c_fragment_ry_diagnosis_treatment = 2131427571;

    public static final int c_layout_cloud_diseaseinfo = 2131427572;

    public static final int c_layout_cloud_treatment_info = 2131427573;

    public static final int c_layout_disease_history = 2131427574;

    public static final int c_layout_family_history = 2131427575;

    public static final int c_layout_first_symptom = 2131427576;

    public static final int c_layout_first_treatment = 2131427577;

    public static final int c_layout_medicine_history = 2131427578;

    public static final int c_layout_medicine_record = 2131427579;

    public static final int c_layout_other_coffee = 2131427580;

    public static final int c_layout_other_drug = 2131427581;

    public static final int c_layout_other_exercise = 2131427582;

    public static final int c_layout_other_smoke = 2131427583;

    public static final int c_layout_other_tea = 2131427584;

    public static final int c_layout_other_wine = 2131427585;

    public static final int c_layout_ry_dia_record = 2131427586;

    public static final int c_view_empty_list = 2131427587;

    public static final int camera_view = 2131427588;

    public static final int common_layout_no_data = 2131427589;

    public static final int common_toolbar_spinner = 2131427590;

    public static final int crop_image_activity = 2131427591;

    public static final int crop_image_view = 2131427592;

    public static final int cv_item_list_year = 2131427593;

    public static final int cv_layout_calendar_view = 2131427594;

    public static final int cv_week_bar = 2131427595;

    /**
     * The fourteen design_ fields take 2131427626 to 2131427639 consecutively. They follow
     * cv_week_bar (2131427595) after a step that skips 30 values.
     */
    public static final int design_bottom_navigation_item = 2131427626;

    public static final int design_bottom_sheet_dialog = 2131427627;

    public static final int design_layout_snackbar = 2131427628;

    public static final int design_layout_snackbar_include = 2131427629;

    public static final int design_layout_tab_icon = 2131427630;

    public static final int design_layout_tab_text = 2131427631;

    public static final int design_menu_item_action_area = 2131427632;

    public static final int design_navigation_item = 2131427633;

    public static final int design_navigation_item_header = 2131427634;

    public static final int design_navigation_item_separator = 2131427635;

    public static final int design_navigation_item_subheader = 2131427636;

    public static final int design_navigation_menu = 2131427637;

    public static final int design_navigation_menu_item = 2131427638;

    public static final int design_text_input_password_icon = 2131427639;

    public static final int dialog_calendar = 2131427641;

    public static final int dialog_container = 2131427643;

    public static final int dialog_container_two_button = 2131427644;

    public static final int dialog_edit_name = 2131427647;

    public static final int dialog_loading = 2131427650;

    public static final int dialog_share_bottom = 2131427656;

    public static final int dialog_tip = 2131427657;

    public static final int dialog_tips = 2131427658;

    public static final int empty_view = 2131427660;

    public static final int error_view = 2131427661;

    public static final int fixed_bottom_navigation_item = 2131427668;

    public static final int gallery_activity = 2131427686;

    public static final int include_pickerview_topbar = 2131427704;

    public static final int item_album_selected = 2131427705;

    public static final int item_birth_year = 2131427706;

    public static final int item_picker_capture = 2131427710;

    public static final int layout_basepickerview = 2131427711;

    public static final int layout_chart_grid = 2131427713;

    public static final int layout_chart_grid_id = 2131427714;

    public static final int layout_chart_grid_v2_a = 2131427715;

    public static final int layout_chart_grid_v2_f = 2131427716;

    public static final int layout_chartbar_item = 2131427717;

    public static final int layout_custom_edit_view = 2131427719;

    public static final int layout_empty = 2131427721;

    public static final int layout_filter = 2131427722;

    public static final int layout_patient_basic_info = 2131427728;

    /**
     * These three fields appear in the source before layout_patient_condition_info, but their
     * values are higher. In value order the sequence is layout_patient_basic_info 2131427728,
     * condition 2131427730, disease 2131427732, resume 2131427734, layout_popup_view 2131427737,
     * then these three at 2131427738 to 2131427740, then layout_simple_toolbar 2131427742. Code
     * that needs value order must sort the values rather than follow declaration order.
     */
    public static final int layout_ry_dia_disease_header = 2131427738;

    public static final int layout_ry_dia_record = 2131427739;

    public static final int layout_ry_dia_record_details = 2131427740;

    /**
     * The ascending sequence resumes here: 2131427730 is two above layout_patient_basic_info. The
     * three layout_ry_dia fields just above sit 10 to 12 above that same field.
     */
    public static final int layout_patient_condition_info = 2131427730;

    public static final int layout_patient_disease_info = 2131427732;

    public static final int layout_patient_resume_info = 2131427734;

    public static final int layout_popup_view = 2131427737;

    public static final int layout_simple_toolbar = 2131427742;

    public static final int layout_spoon_v2 = 2131427743;

    public static final int layout_tab = 2131427744;

    public static final int layout_tab_bottom = 2131427745;

    public static final int layout_tab_left = 2131427747;

    public static final int layout_tab_right = 2131427748;

    public static final int layout_tab_segment = 2131427749;

    public static final int layout_tab_top = 2131427750;

    public static final int loading_view = 2131427751;

    public static final int ms__list_item = 2131427753;

    public static final int multi_select_dialog_bottom_button = 2131427754;

    public static final int multi_select_dialog_default_layout = 2131427755;

    public static final int multi_select_dialog_list_item = 2131427756;

    public static final int multi_select_dialog_title = 2131427757;

    /**
     * The value jumps by 103 from multi_select_dialog_title (2131427757) to 2131427860, the widest
     * step between neighbouring values in the class. In hex form this is 0x7f0b0214, since
     * 2131427860 − 2131427328 = 532. From here through page_error, the values run without a gap to
     * 2131427876.
     */
    public static final int no_network_view = 2131427860;

    public static final int notification_action = 2131427861;

    public static final int notification_action_tombstone = 2131427862;

    public static final int notification_media_action = 2131427863;

    public static final int notification_media_cancel_action = 2131427864;

    public static final int notification_template_big_media = 2131427865;

    public static final int notification_template_big_media_custom = 2131427866;

    public static final int notification_template_big_media_narrow = 2131427867;

    public static final int notification_template_big_media_narrow_custom = 2131427868;

    public static final int notification_template_custom_big = 2131427869;

    public static final int notification_template_icon_group = 2131427870;

    public static final int notification_template_lines_media = 2131427871;

    public static final int notification_template_media = 2131427872;

    public static final int notification_template_media_custom = 2131427873;

    public static final int notification_template_part_chronometer = 2131427874;

    public static final int notification_template_part_time = 2131427875;

    public static final int page_error = 2131427876;

    public static final int picker_bottom_layout = 2131427878;

    public static final int picker_photo_item = 2131427879;

    public static final int pickerview_options = 2131427880;

    public static final int pickerview_time = 2131427881;

    /**
     * Follows pickerview_time (2131427881) after a step of 23. This field and the four after it
     * take 2131427904 to 2131427908 consecutively.
     */
    public static final int se_popup_calendar = 2131427904;

    public static final int select_dialog_item_material = 2131427905;

    public static final int select_dialog_multichoice_material = 2131427906;

    public static final int select_dialog_singlechoice_material = 2131427907;

    public static final int shifting_bottom_navigation_item = 2131427908;

    public static final int support_simple_spinner_dropdown_item = 2131427930;

    public static final int toolbar_common_with_color = 2131427932;

    public static final int toolbar_with_search_common = 2131427934;

    public static final int toolbar_with_shadow = 2131427935;

    public static final int video_call_bottom_switch_layout = 2131427937;

    public static final int video_call_peer_close_cameral = 2131427938;

    public static final int video_switch_audio_layout = 2131427939;

    public static final int view_loading_dialog = 2131427941;

    public static final int view_progress_with_indicator = 2131427942;

    /**
     * Highest value in the class. 2131427943 − 2131427328 = 615 = 0x267, so in the hex form of the
     * comments above it is 0x7f0b0267.
     */
    public static final int yanzhenjie_item_default = 2131427943;
}
