/*
 * Gives each named entry a fixed int value, so callers can refer to it by field name. Most fields
 * are compile-time constants initialized in place, which javac inlines into readers. Twenty-one
 * are blank finals, assigned in the static block when the class is first initialized. Values rise
 * strictly in declaration order, so no two fields share a value, and where the two kinds are mixed
 * the assigned values still fit into the sequence.
 */
package app.res2;

/**
 * The class is final and holds only static fields, so callers read the values through the class
 * name, and no subclass can hide or add to them.
 */
public final class LayoutRes2 {
    /**
     * The first 27 fields take the unbroken run 2131427328 through 2131427354. After abc_tooltip
     * the sequence jumps to 2131427366.
     */
    public static final int abc_action_bar_title_item = 2131427328;
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_menu_item_layout = 2131427330;
    public static final int abc_action_menu_layout = 2131427331;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_action_mode_close_item_material = 2131427333;
    public static final int abc_activity_chooser_view = 2131427334;
    public static final int abc_activity_chooser_view_list_item = 2131427335;
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int abc_dialog_title_material = 2131427339;
    public static final int abc_expanded_menu_layout = 2131427340;
    public static final int abc_list_menu_item_checkbox = 2131427341;
    public static final int abc_list_menu_item_icon = 2131427342;
    public static final int abc_list_menu_item_layout = 2131427343;
    public static final int abc_list_menu_item_radio = 2131427344;
    public static final int abc_popup_menu_header_item_layout = 2131427345;
    public static final int abc_popup_menu_item_layout = 2131427346;
    public static final int abc_screen_content_include = 2131427347;
    public static final int abc_screen_simple = 2131427348;
    public static final int abc_screen_simple_overlay_action_mode = 2131427349;
    public static final int abc_screen_toolbar = 2131427350;
    public static final int abc_search_dropdown_item_icons_2line = 2131427351;
    public static final int abc_search_view = 2131427352;
    public static final int abc_select_dialog_material = 2131427353;
    public static final int abc_tooltip = 2131427354;
    /**
     * From here the values keep rising but with gaps (2131427366, 2131427368, 2131427380), so a
     * neighbour's value says nothing exact about the next one.
     */
    public static final int activity_base_webview = 2131427366;
    public static final int activity_capture_temp = 2131427368;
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
    public static final int album_list_item = 2131427520;
    /**
     * The nine avchat fields take the unbroken run 2131427521 through 2131427529.
     */
    public static final int avchat_activity = 2131427521;
    public static final int avchat_audio_control_layout = 2131427522;
    public static final int avchat_audio_layout = 2131427523;
    public static final int avchat_record_layout = 2131427524;
    public static final int avchat_refuse_receive_layout = 2131427525;
    public static final int avchat_settings_layout = 2131427526;
    public static final int avchat_surface_layout = 2131427527;
    public static final int avchat_video_center_layout = 2131427528;
    public static final int avchat_video_layout = 2131427529;
    public static final int bottom_navigation_bar_container = 2131427531;
    public static final int brvah_quick_view_load_more = 2131427532;
    public static final int camera_view = 2131427588;
    public static final int common_layout_no_data = 2131427589;
    public static final int common_toolbar_spinner = 2131427590;
    public static final int crop_image_activity = 2131427591;
    public static final int crop_image_view = 2131427592;
    public static final int cv_item_list_year = 2131427593;
    public static final int cv_layout_calendar_view = 2131427594;
    public static final int cv_week_bar = 2131427595;
    /**
     * The fourteen design_ fields take the unbroken run 2131427626 through 2131427639.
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
    /**
     * This field has no initializer, so it is not a compile-time constant. It cannot be a switch
     * case label or an annotation value, and reading it forces LayoutRes2 to initialize. The
     * static block gives it 2131427643, between dialog_calendar at 2131427641 and
     * dialog_container_two_button at 2131427644.
     */
    public static final int dialog_container;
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
    /**
     * The static block sets this field to 2131427721, between layout_custom_edit_view at
     * 2131427719 and layout_filter at 2131427722.
     */
    public static final int layout_empty;
    public static final int layout_filter = 2131427722;
    public static final int layout_patient_basic_info = 2131427728;
    public static final int layout_patient_condition_info = 2131427730;
    public static final int layout_patient_disease_info = 2131427732;
    public static final int layout_patient_resume_info = 2131427734;
    public static final int layout_popup_view = 2131427737;
    public static final int layout_ry_dia_disease_header = 2131427738;
    public static final int layout_ry_dia_record = 2131427739;
    public static final int layout_ry_dia_record_details = 2131427740;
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
     * Values jump from 2131427757 on the line above to 2131427860 here, the widest gap in the
     * class.
     */
    public static final int no_network_view = 2131427860;
    /**
     * The fifteen notification_ fields take the unbroken run 2131427861 through 2131427875.
     */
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
    public static final int se_popup_calendar = 2131427904;
    public static final int select_dialog_item_material = 2131427905;
    public static final int select_dialog_multichoice_material = 2131427906;
    public static final int select_dialog_singlechoice_material = 2131427907;
    public static final int shifting_bottom_navigation_item = 2131427908;
    /**
     * From here to sp_switch_bar_marker_view, every sp_ field has no initializer and is set in the
     * static block, except sp_activity_spoon_report_detail and sp_layout_dot. Together, all 21
     * fields in this stretch fill 2131427909 through 2131427929 with no gap.
     */
    public static final int sp_activity_base_line;
    public static final int sp_activity_base_line_records;
    public static final int sp_activity_spoon_medical_report;
    public static final int sp_activity_spoon_medical_undo_report;
    public static final int sp_activity_spoon_receive_service;
    public static final int sp_activity_spoon_report;
    /**
     * Unlike its neighbours, this field is initialized in place, so it is a compile-time constant
     * that other classes inline. If its value changes, those classes must be recompiled to see the
     * new value.
     */
    public static final int sp_activity_spoon_report_detail = 2131427915;
    public static final int sp_activity_spoon_reports;
    public static final int sp_adapter_base_line_item;
    public static final int sp_adapter_report_item;
    public static final int sp_adapter_report_recipe_item;
    public static final int sp_bottom_sheet_base_line;
    public static final int sp_dialog_advice_model_item;
    public static final int sp_dialog_bottom_sheet;
    public static final int sp_dialog_count_down;
    public static final int sp_dialog_count_down_over;
    public static final int sp_fragment_spoon_data;
    /**
     * This field is also initialized in place, to 2131427926, which sits between
     * sp_fragment_spoon_data at 2131427925 and sp_reaction_line_marker_view at 2131427927.
     */
    public static final int sp_layout_dot = 2131427926;
    public static final int sp_reaction_line_marker_view;
    public static final int sp_sleep_line_marker_view;
    public static final int sp_switch_bar_marker_view;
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
     * This is the highest value in the class. All values here lie between 2131427328 and
     * 2131427943, below every value in DrawableRes2 and StringRes2.
     */
    public static final int yanzhenjie_item_default = 2131427943;

    static {
        // Each of the 21 blank finals declared above is assigned exactly once here. If a line is
        // removed, compilation fails because the field might not have been initialized. The block
        // runs once, on the first access that initializes LayoutRes2, such as reading one of these
        // fields. Reading a constant field does not trigger it.
        dialog_container = 2131427643;
        layout_empty = 2131427721;
        sp_activity_base_line = 2131427909;
        sp_activity_base_line_records = 2131427910;
        sp_activity_spoon_medical_report = 2131427911;
        sp_activity_spoon_medical_undo_report = 2131427912;
        sp_activity_spoon_receive_service = 2131427913;
        sp_activity_spoon_report = 2131427914;
        sp_activity_spoon_reports = 2131427916;
        // These lines continue with 2131427917 through 2131427925. The values 2131427915 and
        // 2131427926 do not appear in this block because those two fields are initialized at their
        // declarations.
        sp_adapter_base_line_item = 2131427917;
        sp_adapter_report_item = 2131427918;
        sp_adapter_report_recipe_item = 2131427919;
        sp_bottom_sheet_base_line = 2131427920;
        sp_dialog_advice_model_item = 2131427921;
        sp_dialog_bottom_sheet = 2131427922;
        sp_dialog_count_down = 2131427923;
        sp_dialog_count_down_over = 2131427924;
        sp_fragment_spoon_data = 2131427925;
        sp_reaction_line_marker_view = 2131427927;
        sp_sleep_line_marker_view = 2131427928;
        sp_switch_bar_marker_view = 2131427929;
    }
}
