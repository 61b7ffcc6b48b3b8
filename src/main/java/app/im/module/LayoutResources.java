/*
 * Maps layout names to fixed int resource ids held in public static final fields, so other code
 * can inflate or refer to a layout by name. The class has no methods and no instance state;
 * callers only read the fields. Most fields are constant variables whose values are copied into
 * every reading class. Seventeen are blank finals assigned in the static block and read from here
 * at run time; most of them sit in the im_ group. Values rise strictly in declaration order, so no
 * two fields share an id. None of them overlap the drawable ids, which start at 2131558400.
 */
package app.im.module;

/**
 * Layout resource ids.
 */
public final class LayoutResources {

    /**
     * The first run is unbroken. The 27 fields from abc_action_bar_title_item to abc_tooltip take
     * every id from 2131427328 to 2131427354, one step per field in declaration order.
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
     * The run breaks here: ids 2131427355 through 2131427365 belong to no field in this class.
     * Later gaps, such as 2131427366 to 2131427368 and 2131427380 to 2131427418, follow the same
     * pattern.
     */
    public static final int activity_base_webview = 2131427366;
    public static final int activity_capture_temp = 2131427368;
    public static final int activity_crop_image = 2131427380;
    public static final int activity_photo_confirm = 2131427418;
    public static final int activity_photo_picker = 2131427419;
    public static final int activity_picker_preview = 2131427420;
    public static final int activity_video_action_layout = 2131427447;
    /**
     * The adapter_ ids skip numbers as well. 2131427462 is followed by 2131427464 and 2131427467,
     * so a gap between two neighbours does not mean a typo.
     */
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
    public static final int adapter_model_msg_footer = 2131427498;
    public static final int adapter_model_msg_item = 2131427499;
    public static final int adapter_record_item = 2131427501;
    public static final int adapter_service_item = 2131427512;
    public static final int adapter_time_choose_item = 2131427513;
    public static final int adapter_video_setting_choose_item = 2131427514;
    /**
     * From album_list_item (2131427520) through avchat_video_layout (2131427529), the ten ids are
     * consecutive. bottom_navigation_bar_container then skips 2131427530.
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
    public static final int bottom_navigation_bar_container = 2131427531;
    public static final int brvah_quick_view_load_more = 2131427532;
    /**
     * This is a large jump, from 2131427532 to 2131427588. After it, the eight ids up to
     * cv_week_bar (2131427595) are consecutive again.
     */
    public static final int camera_view = 2131427588;
    public static final int common_layout_no_data = 2131427589;
    public static final int common_toolbar_spinner = 2131427590;
    public static final int crop_image_activity = 2131427591;
    public static final int crop_image_view = 2131427592;
    public static final int cv_item_list_year = 2131427593;
    public static final int cv_layout_calendar_view = 2131427594;
    public static final int cv_week_bar = 2131427595;
    /**
     * The 14 fields from design_bottom_navigation_item to design_text_input_password_icon take
     * every id from 2131427626 to 2131427639 with no holes.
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
    /**
     * The dialog_ ids skip numbers: 2131427641, then 2131427643 and 2131427644, then 2131427647
     * and 2131427650. These fields are still strictly ascending.
     */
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
    /**
     * This and the next field start a block of blank finals that get their values only in the
     * static block. A read from another class goes to this class at run time and triggers its
     * initialization on first use. They are not constant variables, so they cannot be switch case
     * labels or annotation element values.
     */
    public static final int im_activity_diagnosis_setting;
    /**
     * Assigned 2131427688, one above im_activity_diagnosis_setting (2131427687). The next field,
     * im_activity_main, takes 2131427689.
     */
    public static final int im_activity_diagnosis_table;
    /**
     * This field sits among the blank finals but has an initializer, so it is a constant variable
     * and its 2131427689 is copied into each reader. Its value fills the slot between
     * im_activity_diagnosis_table (2131427688) and im_activity_msg_template (2131427690). That
     * keeps the whole im_ group consecutive.
     */
    public static final int im_activity_main = 2131427689;
    public static final int im_activity_msg_template;
    public static final int im_activity_search_layout;
    /**
     * Other code must use this name exactly as spelled here. A renamed field breaks every
     * reference to it at compile time.
     */
    public static final int im_activty_day_select;
    public static final int im_adapter_day;
    public static final int im_adapter_diagnosis_table;
    public static final int im_adapter_im_diagnosis_item;
    /**
     * Like each field in this blank-final run, it is assigned in the static block. There the
     * values climb by one from 2131427690 for im_activity_msg_template to 2131427702 for
     * im_search_message_fragment.
     */
    public static final int im_adapter_msg_template;
    public static final int im_diagnosis_msg;
    public static final int im_dialog_msg_template;
    public static final int im_fragment_tab_im;
    public static final int im_questionnaire_msg;
    public static final int im_search_all_fragment;
    public static final int im_search_message_fragment;
    /**
     * Constant variable again, holding 2131427703, one past the last blank final in the im_ run
     * (2131427702). Thus from im_activity_diagnosis_setting (2131427687) to here, every id is used
     * exactly once.
     */
    public static final int im_toolbar_with_search = 2131427703;
    public static final int include_pickerview_topbar = 2131427704;
    public static final int item_album_selected = 2131427705;
    public static final int item_birth_year = 2131427706;
    public static final int item_picker_capture = 2131427710;
    public static final int layout_basepickerview = 2131427711;
    /**
     * The layout_ ids have scattered gaps. For example, 2131427711 skips to 2131427713, and
     * 2131427734 skips to 2131427737, while layout_chart_grid through layout_chartbar_item run
     * from 2131427713 to 2131427717 unbroken.
     */
    public static final int layout_chart_grid = 2131427713;
    public static final int layout_chart_grid_id = 2131427714;
    public static final int layout_chart_grid_v2_a = 2131427715;
    public static final int layout_chart_grid_v2_f = 2131427716;
    public static final int layout_chartbar_item = 2131427717;
    public static final int layout_custom_edit_view = 2131427719;
    public static final int layout_empty = 2131427721;
    public static final int layout_filter = 2131427722;
    public static final int layout_patient_basic_info = 2131427728;
    public static final int layout_patient_condition_info = 2131427730;
    public static final int layout_patient_disease_info = 2131427732;
    public static final int layout_patient_resume_info = 2131427734;
    public static final int layout_popup_view = 2131427737;
    public static final int layout_ry_dia_disease_header = 2131427738;
    public static final int layout_ry_dia_record = 2131427739;
    public static final int layout_ry_dia_record_details = 2131427740;
    /**
     * This spot shows one more gap. layout_simple_toolbar (2131427742) follows 2131427740, and
     * layout_tab_left (2131427747) follows layout_tab_bottom (2131427745).
     */
    public static final int layout_simple_toolbar = 2131427742;
    public static final int layout_spoon_v2 = 2131427743;
    public static final int layout_tab = 2131427744;
    public static final int layout_tab_bottom = 2131427745;
    public static final int layout_tab_left = 2131427747;
    public static final int layout_tab_right = 2131427748;
    public static final int layout_tab_segment = 2131427749;
    public static final int layout_tab_top = 2131427750;
    public static final int loading_view = 2131427751;
    /**
     * Blank final, assigned 2131427752, which lies between loading_view (2131427751) and
     * ms__list_item (2131427753). With it, the ids from 2131427747 through 2131427753 are
     * consecutive.
     */
    public static final int message_history_activity;
    /**
     * A long unbroken run starts here. The 124 fields from ms__list_item through page_error take
     * every id from 2131427753 to 2131427876, which counts the blank final nim_message_activity as
     * well.
     */
    public static final int ms__list_item = 2131427753;
    public static final int multi_select_dialog_bottom_button = 2131427754;
    public static final int multi_select_dialog_default_layout = 2131427755;
    public static final int multi_select_dialog_list_item = 2131427756;
    public static final int multi_select_dialog_title = 2131427757;
    public static final int nim_action_bar_custom_view = 2131427758;
    public static final int nim_action_bar_right_clickable_tv = 2131427759;
    public static final int nim_action_bar_right_picker_preview = 2131427760;
    public static final int nim_actions_item_layout = 2131427761;
    public static final int nim_advanced_team_announce = 2131427762;
    public static final int nim_advanced_team_announce_list_item = 2131427763;
    public static final int nim_advanced_team_create_announce = 2131427764;
    public static final int nim_advanced_team_create_layout = 2131427765;
    public static final int nim_advanced_team_info_activity = 2131427766;
    public static final int nim_advanced_team_info_divider_item = 2131427767;
    public static final int nim_advanced_team_member_info_layout = 2131427768;
    public static final int nim_advanced_team_nickname_activity = 2131427769;
    public static final int nim_ait_contact_label_item = 2131427770;
    public static final int nim_ait_contact_robot_item = 2131427771;
    public static final int nim_ait_contact_team_member_item = 2131427772;
    public static final int nim_capture_video_activity = 2131427773;
    public static final int nim_chat_room_message_fragment = 2131427774;
    public static final int nim_contact_loading_frame = 2131427775;
    public static final int nim_contact_select_area_item = 2131427776;
    public static final int nim_contact_text_item = 2131427777;
    public static final int nim_contacts = 2131427778;
    public static final int nim_contacts_abc_item = 2131427779;
    public static final int nim_contacts_count_item = 2131427780;
    public static final int nim_contacts_item = 2131427781;
    public static final int nim_contacts_select = 2131427782;
    public static final int nim_contacts_select_item = 2131427783;
    public static final int nim_crop_image_activity = 2131427784;
    public static final int nim_custom_dialog_list_item = 2131427785;
    public static final int nim_easy_alert_dialog_bottom_button = 2131427786;
    public static final int nim_easy_alert_dialog_default_layout = 2131427787;
    public static final int nim_easy_alert_dialog_title = 2131427788;
    public static final int nim_easy_alert_dialog_with_edit_text = 2131427789;
    public static final int nim_easy_alert_dialog_with_listview = 2131427790;
    public static final int nim_easy_progress_dialog = 2131427791;
    public static final int nim_emoji_item = 2131427792;
    public static final int nim_emoji_layout = 2131427793;
    public static final int nim_image_layout_multi_touch = 2131427794;
    public static final int nim_list_activity_layout = 2131427795;
    public static final int nim_listview_refresh = 2131427796;
    public static final int nim_media_item_date = 2131427797;
    public static final int nim_media_item_normal = 2131427798;
    public static final int nim_menu_dialog = 2131427799;
    public static final int nim_menu_dialog_item = 2131427800;
    /**
     * Blank final, assigned 2131427801 in the static block. It is the one value that keeps the
     * long run unbroken: it sits between nim_menu_dialog_item (2131427800) and
     * nim_message_activity_actions_layout (2131427802).
     */
    public static final int nim_message_activity;
    public static final int nim_message_activity_actions_layout = 2131427802;
    public static final int nim_message_activity_bottom_layout = 2131427803;
    public static final int nim_message_activity_text_layout = 2131427804;
    public static final int nim_message_fragment = 2131427805;
    public static final int nim_message_item = 2131427806;
    public static final int nim_message_item_audio = 2131427807;
    public static final int nim_message_item_location = 2131427808;
    public static final int nim_message_item_name_layout = 2131427809;
    public static final int nim_message_item_notification = 2131427810;
    public static final int nim_message_item_picture = 2131427811;
    public static final int nim_message_item_text = 2131427812;
    public static final int nim_message_item_thumb_progress_bar_text = 2131427813;
    public static final int nim_message_item_unknown = 2131427814;
    public static final int nim_message_item_video = 2131427815;
    public static final int nim_message_robot_image = 2131427816;
    public static final int nim_message_robot_link = 2131427817;
    public static final int nim_message_robot_text = 2131427818;
    public static final int nim_msg_list_fetch_load_more = 2131427819;
    public static final int nim_new_message_tip_layout = 2131427820;
    /**
     * Still part of the unbroken run: nim_pick_image_activity is 2131427821, 68 steps past
     * ms__list_item's 2131427753, and the field lies 68 declarations below it.
     */
    public static final int nim_pick_image_activity = 2131427821;
    public static final int nim_picker_album_activity = 2131427822;
    public static final int nim_picker_image_folder_activity = 2131427823;
    public static final int nim_picker_image_preview_activity = 2131427824;
    public static final int nim_picker_images_fragment = 2131427825;
    public static final int nim_picker_photo_grid_item = 2131427826;
    public static final int nim_picker_photofolder_item = 2131427827;
    public static final int nim_popup_menu_black_layout = 2131427828;
    public static final int nim_popup_menu_layout = 2131427829;
    public static final int nim_popup_menu_list_black_item = 2131427830;
    public static final int nim_popup_menu_list_item = 2131427831;
    public static final int nim_preview_image_from_camera_activity = 2131427832;
    public static final int nim_preview_image_from_local_activity = 2131427833;
    public static final int nim_preview_image_layout_multi_touch = 2131427834;
    public static final int nim_preview_image_layout_zoom_control = 2131427835;
    public static final int nim_pull_to_refresh_header_custom = 2131427836;
    public static final int nim_read_recipt_layout = 2131427837;
    public static final int nim_recent_contact_list_item = 2131427838;
    public static final int nim_recent_contacts = 2131427839;
    public static final int nim_round_loading_progress_bar = 2131427840;
    public static final int nim_simple_load_more = 2131427841;
    public static final int nim_sticker_picker_view = 2131427842;
    public static final int nim_team_info_activity = 2131427843;
    public static final int nim_team_info_divider_item = 2131427844;
    public static final int nim_team_member_grid_layout = 2131427845;
    public static final int nim_team_member_item = 2131427846;
    public static final int nim_team_member_list_item = 2131427847;
    public static final int nim_team_member_list_layout = 2131427848;
    public static final int nim_team_message_activity = 2131427849;
    public static final int nim_team_name_activity = 2131427850;
    public static final int nim_time_text_view_layout = 2131427851;
    public static final int nim_user_profile_toggle_item = 2131427852;
    public static final int nim_voice_trans_layout = 2131427853;
    public static final int nim_watch_media_download_progress_layout = 2131427854;
    public static final int nim_watch_pic_video_menu_activity = 2131427855;
    public static final int nim_watch_picture_activity = 2131427856;
    public static final int nim_watch_snapchat_activity = 2131427857;
    public static final int nim_watch_video_activity = 2131427858;
    public static final int nim_zbra_loading_progress_bar = 2131427859;
    public static final int no_network_view = 2131427860;
    /**
     * The notification_ fields continue the run without holes. They go from 2131427861 for
     * notification_action to 2131427875 for notification_template_part_time.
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
    /**
     * Here the long run ends: 2131427877 belongs to no field. picker_bottom_layout then starts a
     * short run up to pickerview_time (2131427881).
     */
    public static final int picker_bottom_layout = 2131427878;
    public static final int picker_photo_item = 2131427879;
    public static final int pickerview_options = 2131427880;
    public static final int pickerview_time = 2131427881;
    /**
     * Another wide jump, from 2131427881 to 2131427904. The four ids up to
     * shifting_bottom_navigation_item (2131427908) are consecutive.
     */
    public static final int se_popup_calendar = 2131427904;
    public static final int select_dialog_item_material = 2131427905;
    public static final int select_dialog_multichoice_material = 2131427906;
    public static final int select_dialog_singlechoice_material = 2131427907;
    public static final int shifting_bottom_navigation_item = 2131427908;
    /**
     * From here to the end the ids step by one or two: 2131427930, 2131427932, 2131427934 and
     * 2131427935, 2131427937 to 2131427939, 2131427941 to 2131427943.
     */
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
     * The last and highest layout id here. Every value in this class falls between 2131427328 and
     * 2131427943.
     */
    public static final int yanzhenjie_item_default = 2131427943;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each of the 17 blank finals must be assigned exactly once in this block. Leaving one
        // out, or assigning one twice, stops the class from compiling. Because readers fetch these
        // at run time, changing a value here needs only this class rebuilt, not its callers.
        im_activity_diagnosis_setting = 2131427687;
        im_activity_diagnosis_table = 2131427688;
        // Steps from 2131427688 to 2131427690 because 2131427689 is held by the constant
        // im_activity_main, not by a blank final.
        im_activity_msg_template = 2131427690;
        im_activity_search_layout = 2131427691;
        im_activty_day_select = 2131427692;
        im_adapter_day = 2131427693;
        im_adapter_diagnosis_table = 2131427694;
        // One example of the pattern: im_adapter_im_diagnosis_item = 2131427690 + 5 = 2131427695,
        // since it is the sixth assignment after im_activity_msg_template.
        im_adapter_im_diagnosis_item = 2131427695;
        im_adapter_msg_template = 2131427696;
        im_diagnosis_msg = 2131427697;
        im_dialog_msg_template = 2131427698;
        im_fragment_tab_im = 2131427699;
        im_questionnaire_msg = 2131427700;
        im_search_all_fragment = 2131427701;
        // Last of the consecutive im_ assignments. Its 2131427702 is directly followed by the
        // constant im_toolbar_with_search (2131427703).
        im_search_message_fragment = 2131427702;
        // Apart from the im_ run, only two blank finals exist. This one and nim_message_activity
        // each fill a single slot inside otherwise consecutive constants.
        message_history_activity = 2131427752;
        // The block runs once, at class initialization. Any read of a blank final from another
        // class triggers that run, so such a read sees the value set here.
        nim_message_activity = 2131427801;
    }

}
