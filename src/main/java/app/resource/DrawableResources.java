/*
 * Maps drawable names to fixed int IDs, so other code can refer to each drawable by a named
 * constant instead of a bare number. The class has no methods and no mutable state, only public
 * static final int fields. Most fields are compile-time constants, but the five diary selector
 * fields get their values in the static block at the end of the class. Reading down the list, the
 * names run alphabetically and the values rise with them, so no ID is repeated. The values are not
 * contiguous: some numbers in the run are skipped.
 */
package app.resource;

/**
 * Declared final so it cannot be subclassed. Every field is static, so an instance of this class
 * would carry no data; callers read the fields through the class name.
 */
public final class DrawableResources {
    /**
     * Each field written as "public static final int name = literal" is a constant variable. The
     * Java compiler copies its value into every class that reads it, so a change here only reaches
     * callers once they are recompiled; until then they keep the old number. As constants, these
     * fields can also serve as switch case labels and annotation values. This first entry,
     * 2131230727, is the smallest value in the list.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public static final int abc_btn_colored_material = 2131230733;
    public static final int abc_btn_default_mtrl_shape = 2131230734;
    public static final int abc_btn_radio_material = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
    public static final int abc_cab_background_internal_bg = 2131230740;
    public static final int abc_cab_background_top_material = 2131230741;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
    public static final int abc_control_background_material = 2131230743;
    public static final int abc_dialog_material_background = 2131230744;
    public static final int abc_edit_text_material = 2131230745;
    public static final int abc_ic_ab_back_material = 2131230746;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
    public static final int abc_ic_clear_material = 2131230748;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
    public static final int abc_ic_go_search_api_material = 2131230750;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
    public static final int abc_ic_menu_overflow_material = 2131230753;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
    public static final int abc_ic_search_api_material = 2131230757;
    public static final int abc_ic_star_black_16dp = 2131230758;
    public static final int abc_ic_star_black_36dp = 2131230759;
    public static final int abc_ic_star_black_48dp = 2131230760;
    public static final int abc_ic_star_half_black_16dp = 2131230761;
    public static final int abc_ic_star_half_black_36dp = 2131230762;
    public static final int abc_ic_star_half_black_48dp = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * Starts a second run of 57 consecutive values, 2131230811 through 2131230867, covering every
     * avchat_ name. Each selector-named entry sits next to the state-named entries that share its
     * prefix, because the values follow alphabetical order.
     */
    public static final int avchat_audio_call_wifi_unavailable = 2131230811;
    public static final int avchat_audio_record_icon_checked = 2131230812;
    public static final int avchat_audio_record_icon_disable = 2131230813;
    public static final int avchat_audio_record_icon_normal = 2131230814;
    public static final int avchat_audio_record_icon_pressed = 2131230815;
    public static final int avchat_audio_record_icon_selector = 2131230816;
    public static final int avchat_bottom_logout_selector = 2131230817;
    public static final int avchat_call_bg = 2131230818;
    public static final int avchat_close_camera_bg = 2131230819;
    public static final int avchat_close_video_send = 2131230820;
    public static final int avchat_left_type_audio = 2131230821;
    public static final int avchat_left_type_video = 2131230822;
    public static final int avchat_logut_bg_selector = 2131230823;
    public static final int avchat_mute_bg = 2131230824;
    public static final int avchat_mute_icon_checked = 2131230825;
    public static final int avchat_mute_icon_disable = 2131230826;
    public static final int avchat_mute_icon_normal = 2131230827;
    public static final int avchat_mute_icon_pressed = 2131230828;
    public static final int avchat_mute_icon_selector = 2131230829;
    public static final int avchat_mute_speaker_bg = 2131230830;
    public static final int avchat_mute_speaker_bg_checked = 2131230831;
    public static final int avchat_mute_speaker_bg_disable = 2131230832;
    public static final int avchat_mute_speaker_bg_normal = 2131230833;
    public static final int avchat_mute_speaker_bg_pressed = 2131230834;
    public static final int avchat_no_pickup = 2131230835;
    public static final int avchat_receive_bg_normal = 2131230836;
    public static final int avchat_receive_bg_pressed = 2131230837;
    public static final int avchat_receive_bg_selector = 2131230838;
    public static final int avchat_record_bg = 2131230839;
    public static final int avchat_refuse_bg_normal = 2131230840;
    public static final int avchat_refuse_bg_pressed = 2131230841;
    public static final int avchat_refuse_bg_selector = 2131230842;
    public static final int avchat_right_type_audio = 2131230843;
    public static final int avchat_right_type_video = 2131230844;
    public static final int avchat_speaker_icon_checked = 2131230845;
    public static final int avchat_speaker_icon_disable = 2131230846;
    public static final int avchat_speaker_icon_normal = 2131230847;
    public static final int avchat_speaker_icon_pressed = 2131230848;
    public static final int avchat_speaker_icon_selector = 2131230849;
    public static final int avchat_switch_camera_bg = 2131230850;
    public static final int avchat_switch_mode_audio_icon = 2131230851;
    public static final int avchat_switch_mode_video_icon = 2131230852;
    public static final int avchat_video_bottom_logout_normal = 2131230853;
    public static final int avchat_video_bottom_logout_pressed = 2131230854;
    public static final int avchat_video_close_camera_disable = 2131230855;
    public static final int avchat_video_close_camera_normal = 2131230856;
    public static final int avchat_video_close_camera_pressed = 2131230857;
    public static final int avchat_video_mute_disable = 2131230858;
    public static final int avchat_video_mute_normal = 2131230859;
    public static final int avchat_video_mute_pressed = 2131230860;
    public static final int avchat_video_record_disable = 2131230861;
    public static final int avchat_video_record_normal = 2131230862;
    public static final int avchat_video_record_pressed = 2131230863;
    public static final int avchat_video_record_selector = 2131230864;
    public static final int avchat_video_switch_camera_disable = 2131230865;
    public static final int avchat_video_switch_camera_normal = 2131230866;
    public static final int avchat_video_switch_camera_pressed = 2131230867;
    /**
     * Continues the numbering from the avchat_ block: 2131230867 is followed directly by
     * 2131230868.
     */
    public static final int avd_hide_password = 2131230868;
    public static final int avd_show_password = 2131230869;
    public static final int background_tab = 2131230870;
    public static final int bg_badge_shape = 2131230871;
    public static final int bg_spinner_default = 2131230872;
    public static final int bg_toolbar_spinner = 2131230873;
    /**
     * The value jumps from 2131230873 on the line above to 2131230875 here, so 2131230874 is
     * skipped. Gaps like this mean you cannot compute one ID by adding an offset to a neighbouring
     * ID.
     */
    public static final int blue_bright_fill_selector = 2131230875;
    public static final int blue_bright_round_selector = 2131230876;
    public static final int blue_grey = 2131230877;
    public static final int blue_grey_round_fill_selector = 2131230878;
    public static final int brvah_sample_footer_loading = 2131230880;
    public static final int brvah_sample_footer_loading_progress = 2131230881;
    public static final int bs_selectable = 2131230882;
    public static final int btn_common_selector = 2131230883;
    public static final int btn_white_color_selector = 2131230884;
    public static final int cb_yellow_grey_selector = 2131230885;
    public static final int chart_bar_blue = 2131230886;
    public static final int chart_bar_bright = 2131230887;
    public static final int chart_bar_fuchsia = 2131230888;
    public static final int chart_bar_green = 2131230889;
    public static final int chart_bar_grey = 2131230890;
    public static final int chart_bar_indigo = 2131230891;
    public static final int chart_bar_orange = 2131230892;
    public static final int chart_bar_purple = 2131230893;
    public static final int chart_bar_shake_shape = 2131230894;
    /**
     * 2131230895 falls between chart_bar_shake_shape at 2131230894 and this entry at 2131230896,
     * and no field holds it.
     */
    public static final int checkbox_btn_selector = 2131230896;
    public static final int checkbox_choose_selector = 2131230897;
    /**
     * Jumps from 2131230897 to 2131230907, leaving ten numbers with no field in this class.
     */
    public static final int crop_image_menu_crop = 2131230907;
    public static final int crop_image_menu_rotate_left = 2131230908;
    public static final int crop_image_menu_rotate_right = 2131230909;
    public static final int cv_bg_material = 2131230910;
    public static final int cyan_enabled_false = 2131230911;
    /**
     * Skips 2131230912 after cyan_enabled_false at 2131230911. Two lines below, 2131230915 is
     * skipped in the same way before d_selector_arrow.
     */
    public static final int cyan_round_rectangle_shape = 2131230913;
    public static final int cyan_selected = 2131230914;
    public static final int d_selector_arrow = 2131230916;
    /**
     * Declares five blank finals with no initializer. Because they are not constant variables, the
     * compiler does not inline their values into callers. They cannot be used as switch case
     * labels or annotation values, and reading any of them makes the JVM initialize this class
     * first. Their values come from the static block and fill the gap 2131230917 to 2131230921
     * between d_selector_arrow and d_selector_edit_btn.
     */
    public static final int d_selector_diary_life, d_selector_diary_medicine,
            d_selector_diary_sleep, d_selector_diary_sport, d_selector_diary_switch;
    /**
     * Returns to ordinary constant initializers. The value 2131230922 continues the sequence that
     * the blank finals above end at 2131230921.
     */
    public static final int d_selector_edit_btn = 2131230922;
    public static final int d_selector_feel_happy = 2131230923;
    public static final int d_selector_feel_normal = 2131230924;
    public static final int d_selector_feel_unhappy = 2131230925;
    public static final int d_shape_bg_input = 2131230926;
    public static final int design_bottom_navigation_item_background = 2131230927;
    public static final int design_fab_background = 2131230928;
    public static final int design_ic_visibility = 2131230929;
    public static final int design_ic_visibility_off = 2131230930;
    public static final int design_password_eye = 2131230931;
    public static final int design_snackbar_background = 2131230932;
    public static final int dialog_btn_left_selector = 2131230933;
    public static final int dialog_btn_right_selector = 2131230934;
    public static final int dialog_btn_selector = 2131230935;
    public static final int dialog_ok_selector = 2131230936;
    /**
     * Jumps from dialog_ok_selector at 2131230936 to 2131230945, leaving eight numbers unused in
     * this class.
     */
    public static final int gray_fill_selector = 2131230945;
    /**
     * Another skip: 2131230946 to 2131230948 have no field, so ic_album_tick_blue starts at
     * 2131230949.
     */
    public static final int ic_album_tick_blue = 2131230949;
    public static final int ic_arrow_down_white = 2131230950;
    public static final int ic_attachment_camera = 2131230951;
    public static final int ic_camera = 2131230952;
    public static final int ic_flash_auto = 2131230953;
    public static final int ic_flash_off = 2131230954;
    public static final int ic_flash_on = 2131230955;
    public static final int ic_general_back = 2131230956;
    public static final int ic_general_cancel_left = 2131230957;
    /**
     * Two values are skipped around this entry, 2131230958 and 2131230959 before it and 2131230961
     * after it. Another one, 2131230963, is skipped two lines below.
     */
    public static final int ic_maillist_mailbox_arrow = 2131230960;
    public static final int ic_photo = 2131230962;
    public static final int ic_star_normal = 2131230964;
    public static final int ic_star_selected = 2131230965;
    public static final int ic_takephoto_again = 2131230966;
    public static final int ic_takephoto_ok = 2131230967;
    public static final int ic_takephoto_quit = 2131230968;
    public static final int icon_frequency_n = 2131230969;
    public static final int icon_frequency_s = 2131230970;
    public static final int icon_frequency_selector = 2131230971;
    public static final int icon_speed_n = 2131230972;
    public static final int icon_speed_s = 2131230973;
    public static final int icon_speed_selector = 2131230974;
    /**
     * After icon_speed_selector at 2131230974, the values 2131230975 and 2131230976 are unused, so
     * the im_ names start at 2131230977.
     */
    public static final int im_disturb_n = 2131230977;
    public static final int im_disturb_s = 2131230978;
    public static final int im_disturb_selector = 2131230979;
    public static final int im_ic_emoj = 2131230980;
    public static final int im_ic_input = 2131230981;
    public static final int im_ic_keyboard = 2131230982;
    public static final int im_ic_plus = 2131230983;
    public static final int im_ic_text_input = 2131230984;
    public static final int im_ic_voice = 2131230985;
    public static final int im_ic_voice_input = 2131230986;
    public static final int im_left_pop = 2131230987;
    public static final int im_right_pop = 2131230988;
    /**
     * The im_ run ends at 2131230988, and 2131230989 to 2131230991 are skipped before this divider
     * entry.
     */
    public static final int layout_divider_vertical = 2131230992;
    public static final int layout_divider_vertical_layer = 2131230993;
    public static final int login_icon_choose_n = 2131230994;
    public static final int login_icon_choose_s = 2131230995;
    public static final int marker = 2131230996;
    public static final int mcv_action_next = 2131230997;
    public static final int mcv_action_previous = 2131230998;
    /**
     * 2131230999 is skipped between mcv_action_previous and this entry. The ms__ names sort here
     * because their prefix uses a double underscore, which still compares as plain characters.
     */
    public static final int ms__arrow = 2131231000;
    public static final int ms__drawable = 2131231001;
    public static final int ms__drop_down_shadow = 2131231002;
    public static final int ms__menu_down = 2131231003;
    public static final int ms__selector = 2131231004;
    public static final int ms__shadow_background = 2131231005;
    public static final int multi_select_bg = 2131231006;
    public static final int multi_select_cancel_bg = 2131231007;
    public static final int multi_select_ok_bg = 2131231008;
    public static final int multi_select_switch_bg_selector = 2131231009;
    public static final int multi_select_switch_normal = 2131231010;
    public static final int multi_select_switch_pressed = 2131231011;
    public static final int multi_select_text_color_selector = 2131231012;
    /**
     * Jumps from 2131231012 to 2131231019, with six values unused.
     */
    public static final int navigation_empty_icon = 2131231019;
    /**
     * The four network_grade_ entries take the consecutive values 2131231021 to 2131231024, so
     * their suffix order and their value order match. Any code that picks one of them must still
     * name the field, since 2131231020 and 2131231025 do not belong to this group.
     */
    public static final int network_grade_0 = 2131231021;
    public static final int network_grade_1 = 2131231022;
    public static final int network_grade_2 = 2131231023;
    public static final int network_grade_3 = 2131231024;
    /**
     * The widest jump in the list: from 2131231024 to 2131231099, seventy-four numbers with no
     * field here.
     */
    public static final int nim_list_item_selector = 2131231099;
    /**
     * Another wide jump, from 2131231099 to 2131231212, after which the notification_ names run
     * consecutively through 2131231223.
     */
    public static final int notification_action_background = 2131231212;
    public static final int notification_bg = 2131231213;
    public static final int notification_bg_low = 2131231214;
    public static final int notification_bg_low_normal = 2131231215;
    public static final int notification_bg_low_pressed = 2131231216;
    public static final int notification_bg_normal = 2131231217;
    public static final int notification_bg_normal_pressed = 2131231218;
    public static final int notification_icon_background = 2131231219;
    public static final int notification_template_icon_bg = 2131231220;
    public static final int notification_template_icon_low_bg = 2131231221;
    public static final int notification_tile_bg = 2131231222;
    public static final int notify_panel_notification_icon_bg = 2131231223;
    /**
     * Continues without a gap from notify_panel_notification_icon_bg at 2131231223. The radio_
     * names then follow one after another up to ry_diagnosis_item_selector at 2131231232.
     */
    public static final int radio_btn_checked = 2131231224;
    public static final int radio_btn_normal = 2131231225;
    public static final int radio_btn_selector = 2131231226;
    public static final int radio_checked = 2131231227;
    public static final int radio_unchecked = 2131231228;
    public static final int rating_star_selector = 2131231229;
    public static final int ripple_item_clicked = 2131231230;
    public static final int round_rectangle_shape = 2131231231;
    public static final int ry_diagnosis_item_selector = 2131231232;
    /**
     * Jumps from 2131231232 to 2131231245, skipping twelve numbers.
     */
    public static final int segment_text_color = 2131231245;
    public static final int selector_gray_rect = 2131231246;
    public static final int selector_password_eye = 2131231247;
    public static final int selector_pickerview_btn = 2131231248;
    /**
     * The shape_ entries from here down skip 2131231249 and 2131231250 before this line, and
     * within the run 2131231253, 2131231254, 2131231257, 2131231259 and 2131231262.
     */
    public static final int shape_bg_grey = 2131231251;
    public static final int shape_bg_stroke_blue_color = 2131231252;
    public static final int shape_bg_transparent = 2131231255;
    public static final int shape_bg_white = 2131231256;
    public static final int shape_bg_white_grey = 2131231258;
    public static final int shape_cyan_normal = 2131231260;
    public static final int shape_cyan_pressed = 2131231261;
    public static final int shape_progressbar = 2131231263;
    public static final int shape_red_dot = 2131231264;
    public static final int shape_white_grey_round_rectangle_radius_big = 2131231265;
    public static final int shape_yellow_circle = 2131231266;
    public static final int shape_yellow_disable = 2131231267;
    public static final int shape_yellow_normal = 2131231268;
    public static final int shape_yellow_pressed = 2131231269;
    public static final int shape_yellow_round_rectangle_radius_big = 2131231270;
    /**
     * Skips 2131231271 to 2131231273 after the shape_ run, which ends at 2131231270.
     */
    public static final int survey_icon_check_n = 2131231274;
    public static final int survey_icon_check_s = 2131231275;
    public static final int tab_dia_selector = 2131231276;
    /**
     * 2131231277 is skipped between tab_dia_selector and this entry. Then 2131231280 to 2131231282
     * are skipped before text_grey.
     */
    public static final int tab_icon_dia_n = 2131231278;
    public static final int tab_icon_dia_s = 2131231279;
    public static final int text_grey = 2131231283;
    public static final int tooltip_frame_dark = 2131231284;
    public static final int tooltip_frame_light = 2131231285;
    public static final int video_audio_mode_switch_bg = 2131231286;
    public static final int video_audio_mode_switch_bg_normal = 2131231287;
    public static final int video_audio_mode_switch_bg_pressed = 2131231288;
    public static final int video_item_selector = 2131231289;
    public static final int wheel_bg = 2131231290;
    public static final int wheel_color_bg = 2131231291;
    public static final int wheel_val = 2131231292;
    /**
     * The name white here is an int ID in this class, not a colour value. Code that needs the
     * colour itself must resolve the ID, not use this number as one.
     */
    public static final int white = 2131231293;
    public static final int white_grey = 2131231294;
    /**
     * 2131231295 is skipped between white_grey and this entry.
     */
    public static final int yellow_fill_selector = 2131231296;
    public static final int yellow_press = 2131231297;
    public static final int yellow_round_bottom_right_selector = 2131231298;
    public static final int yellow_round_bottom_selector = 2131231299;
    /**
     * The last and largest value, 2131231300. A new entry sorting after this name would need a
     * larger number to keep the list's rising order.
     */
    public static final int yellow_round_fill_selector = 2131231300;

    static {
        // The static block runs once, when the class is initialized, and before any code can read
        // these five fields. Java's definite-assignment rules require every blank final declared
        // above to be assigned here exactly once; removing or repeating one of these lines fails
        // compilation. Their values 2131230917 to 2131230921 keep the list rising between
        // 2131230916 and 2131230922.
        d_selector_diary_life = 2131230917;
        d_selector_diary_medicine = 2131230918;
        d_selector_diary_sleep = 2131230919;
        d_selector_diary_sport = 2131230920;
        d_selector_diary_switch = 2131230921;
    }
}
