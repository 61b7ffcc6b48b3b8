/*
 * Holds named int constants whose fixed values other code reads as Drawables.<name>; nothing here
 * computes or changes a value at run time. All but two fields are compile-time constants, so javac
 * copies their numbers straight into any class that reads them. im_disturb_n and im_disturb_s are
 * blank finals that only get their values when the static block at the end runs during class
 * initialization. In the order listed, each value is larger than the one before, mostly by one,
 * with some numbers skipped.
 */
package app.im.module;

/**
 * Declared final, so it cannot be subclassed. No constructor is declared, so the implicit public
 * one exists, but an instance would carry nothing because every field is static.
 */
public final class Drawables {
    /**
     * This is a static final int set from a literal, so it is a compile-time constant: a switch
     * case label or an annotation may use it, and its number is written into each reader's class
     * file when that reader is compiled. Changing a number here does not reach callers that were
     * already compiled until they are rebuilt. The abc_ block runs unbroken from 2131230727 here
     * to 2131230809 at abc_vector_test, 83 fields in a row.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    /**
     * The _000 and _015 suffixes are only part of the names; the two values are simply adjacent,
     * 2131230731 and 2131230732.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;

    public static final int abc_btn_colored_material = 2131230733;

    public static final int abc_btn_default_mtrl_shape = 2131230734;

    public static final int abc_btn_radio_material = 2131230735;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;

    /**
     * As with the check and radio pairs above, the two suffixed fields take the next two numbers,
     * 2131230738 and 2131230739, and share no arithmetic with their suffixes.
     */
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

    /**
     * The three ratingbar fields take 2131230780 to 2131230782 in alphabetical order of their
     * names: indicator, then the plain form, then small.
     */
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
     * 2131230810 lies between abc_vector_test and this field and belongs to no name here, so code
     * that steps through the range by adding one will meet numbers that have no matching constant.
     */
    public static final int avchat_audio_call_wifi_unavailable = 2131230811;

    public static final int avchat_audio_record_icon_checked = 2131230812;

    public static final int avchat_audio_record_icon_disable = 2131230813;

    public static final int avchat_audio_record_icon_normal = 2131230814;

    public static final int avchat_audio_record_icon_pressed = 2131230815;

    /**
     * The checked, disable, normal, pressed and selector fields for this stem take five
     * consecutive numbers, 2131230812 through 2131230816.
     */
    public static final int avchat_audio_record_icon_selector = 2131230816;

    public static final int avchat_bottom_logout_selector = 2131230817;

    public static final int avchat_call_bg = 2131230818;

    public static final int avchat_close_camera_bg = 2131230819;

    public static final int avchat_close_video_send = 2131230820;

    public static final int avchat_left_type_audio = 2131230821;

    public static final int avchat_left_type_video = 2131230822;

    public static final int avchat_logut_bg_selector = 2131230823;

    public static final int avchat_mute_bg = 2131230824;

    /**
     * This stem follows the same five-field pattern as the audio record icons above, here
     * 2131230825 through 2131230829.
     */
    public static final int avchat_mute_icon_checked = 2131230825;

    public static final int avchat_mute_icon_disable = 2131230826;

    public static final int avchat_mute_icon_normal = 2131230827;

    public static final int avchat_mute_icon_pressed = 2131230828;

    public static final int avchat_mute_icon_selector = 2131230829;

    /**
     * The plain bg field sorts before its suffixed forms, so it takes 2131230830 and the checked,
     * disable, normal and pressed variants follow at 2131230831 to 2131230834.
     */
    public static final int avchat_mute_speaker_bg = 2131230830;

    public static final int avchat_mute_speaker_bg_checked = 2131230831;

    public static final int avchat_mute_speaker_bg_disable = 2131230832;

    public static final int avchat_mute_speaker_bg_normal = 2131230833;

    public static final int avchat_mute_speaker_bg_pressed = 2131230834;

    public static final int avchat_no_pickup = 2131230835;

    public static final int avchat_receive_bg_normal = 2131230836;

    public static final int avchat_receive_bg_pressed = 2131230837;

    /**
     * The normal, pressed and selector fields for this stem are consecutive, 2131230836 to
     * 2131230838; the refuse trio below repeats the pattern at 2131230840 to 2131230842.
     */
    public static final int avchat_receive_bg_selector = 2131230838;

    public static final int avchat_record_bg = 2131230839;

    public static final int avchat_refuse_bg_normal = 2131230840;

    public static final int avchat_refuse_bg_pressed = 2131230841;

    public static final int avchat_refuse_bg_selector = 2131230842;

    public static final int avchat_right_type_audio = 2131230843;

    public static final int avchat_right_type_video = 2131230844;

    /**
     * The speaker icon stem uses the same five-field pattern again, from 2131230845 to 2131230849.
     */
    public static final int avchat_speaker_icon_checked = 2131230845;

    public static final int avchat_speaker_icon_disable = 2131230846;

    public static final int avchat_speaker_icon_normal = 2131230847;

    public static final int avchat_speaker_icon_pressed = 2131230848;

    public static final int avchat_speaker_icon_selector = 2131230849;

    public static final int avchat_switch_camera_bg = 2131230850;

    public static final int avchat_switch_mode_audio_icon = 2131230851;

    public static final int avchat_switch_mode_video_icon = 2131230852;

    /**
     * The avchat_video_ fields continue without a gap until avchat_video_switch_camera_pressed at
     * 2131230867, with each stem listing its disable, normal, pressed and, where present, selector
     * forms in that order.
     */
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
     * The avd_ pair follows directly after the avchat_ block at 2131230868 and 2131230869.
     */
    public static final int avd_hide_password = 2131230868;

    public static final int avd_show_password = 2131230869;

    public static final int background_tab = 2131230870;

    public static final int bg_badge_shape = 2131230871;

    public static final int bg_spinner_default = 2131230872;

    public static final int bg_toolbar_spinner = 2131230873;

    /**
     * 2131230874 is skipped between bg_toolbar_spinner and this field.
     */
    public static final int blue_bright_fill_selector = 2131230875;

    public static final int blue_bright_round_selector = 2131230876;

    public static final int blue_grey = 2131230877;

    public static final int blue_grey_round_fill_selector = 2131230878;

    /**
     * 2131230879 is skipped before this field, so the blue_ group ends at 2131230878 and brvah_
     * starts at 2131230880.
     */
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
     * 2131230895 is skipped between chart_bar_shake_shape and this field.
     */
    public static final int checkbox_btn_selector = 2131230896;

    public static final int checkbox_choose_selector = 2131230897;

    /**
     * A run of nine numbers, 2131230898 to 2131230906, is skipped before this field, the widest
     * gap in the first half of the list.
     */
    public static final int crop_image_menu_crop = 2131230907;

    public static final int crop_image_menu_rotate_left = 2131230908;

    public static final int crop_image_menu_rotate_right = 2131230909;

    public static final int cv_bg_material = 2131230910;

    public static final int cyan_enabled_false = 2131230911;

    /**
     * 2131230912 is skipped between cyan_enabled_false and this field.
     */
    public static final int cyan_round_rectangle_shape = 2131230913;

    public static final int cyan_selected = 2131230914;

    /**
     * Twelve numbers, 2131230915 to 2131230926, are skipped before this field.
     */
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
     * Eight numbers, 2131230937 to 2131230944, are skipped between dialog_ok_selector and this
     * field.
     */
    public static final int gray_fill_selector = 2131230945;

    /**
     * 2131230946 to 2131230948 are skipped before this field.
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
     * 2131230958 and 2131230959 are skipped between ic_general_cancel_left and this field.
     */
    public static final int ic_maillist_mailbox_arrow = 2131230960;

    public static final int ic_model_msg_add = 2131230961;

    public static final int ic_photo = 2131230962;

    public static final int ic_repeat_black = 2131230963;

    public static final int ic_star_normal = 2131230964;

    public static final int ic_star_selected = 2131230965;

    public static final int ic_takephoto_again = 2131230966;

    public static final int ic_takephoto_ok = 2131230967;

    public static final int ic_takephoto_quit = 2131230968;

    /**
     * The _n, _s and _selector fields of this stem are consecutive, 2131230969 to 2131230971;
     * icon_speed_ below repeats the same trio at 2131230972 to 2131230974.
     */
    public static final int icon_frequency_n = 2131230969;

    public static final int icon_frequency_s = 2131230970;

    public static final int icon_frequency_selector = 2131230971;

    public static final int icon_speed_n = 2131230972;

    public static final int icon_speed_s = 2131230973;

    public static final int icon_speed_selector = 2131230974;

    public static final int im_diagnosis_msg = 2131230975;

    public static final int im_diagnosis_right = 2131230976;

    /**
     * No initializer here: this is a blank final that the static block at the bottom sets to
     * 2131230977. It is therefore not a compile-time constant, so it cannot serve as a switch case
     * label or an annotation value, and readers fetch it from this class at run time instead of
     * having the number copied into their own class files. The first such read from another class
     * triggers initialization of this class.
     */
    public static final int im_disturb_n;

    /**
     * Same blank-final form as im_disturb_n. The static block gives it 2131230978, one above
     * im_disturb_n at 2131230977 and one below im_disturb_selector at 2131230979, so the three
     * fields for this stem still hold consecutive numbers even though two of them are set later.
     */
    public static final int im_disturb_s;

    /**
     * Unlike its two neighbours above, this field is an ordinary compile-time constant, so readers
     * get 2131230979 inlined while the _n and _s values come from the class at run time.
     */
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

    public static final int im_selector_btn_edit = 2131230989;

    public static final int im_selector_btn_gray = 2131230990;

    /**
     * 2131230991 is skipped between im_selector_btn_gray and this field.
     */
    public static final int layout_divider_vertical = 2131230992;

    public static final int layout_divider_vertical_layer = 2131230993;

    /**
     * The login_icon_choose_ pair takes 2131230994 and 2131230995.
     */
    public static final int login_icon_choose_n = 2131230994;

    public static final int login_icon_choose_s = 2131230995;

    public static final int marker = 2131230996;

    public static final int mcv_action_next = 2131230997;

    public static final int mcv_action_previous = 2131230998;

    /**
     * 2131230999 is skipped between the mcv_ pair and this field.
     */
    public static final int ms__arrow = 2131231000;

    public static final int ms__drawable = 2131231001;

    public static final int ms__drop_down_shadow = 2131231002;

    public static final int ms__menu_down = 2131231003;

    public static final int ms__selector = 2131231004;

    public static final int ms__shadow_background = 2131231005;

    /**
     * The multi_select_ fields run unbroken from 2131231006 to 2131231012.
     */
    public static final int multi_select_bg = 2131231006;

    public static final int multi_select_cancel_bg = 2131231007;

    public static final int multi_select_ok_bg = 2131231008;

    public static final int multi_select_switch_bg_selector = 2131231009;

    public static final int multi_select_switch_normal = 2131231010;

    public static final int multi_select_switch_pressed = 2131231011;

    public static final int multi_select_text_color_selector = 2131231012;

    /**
     * Six numbers, 2131231013 to 2131231018, are skipped before this field, and 2131231020 is
     * skipped after it.
     */
    public static final int navigation_empty_icon = 2131231019;

    /**
     * The four network_grade_ fields take 2131231021 to 2131231024, so grade n here equals
     * 2131231021 plus n; for example, network_grade_2 is 2131231021 + 2 = 2131231023.
     */
    public static final int network_grade_0 = 2131231021;

    public static final int network_grade_1 = 2131231022;

    public static final int network_grade_2 = 2131231023;

    public static final int network_grade_3 = 2131231024;

    /**
     * The nim_ block runs without any gap from 2131231025 here to 2131231210 at
     * nim_watch_video_download_progress_foreground, 186 fields in a row.
     */
    public static final int nim_actionbar_black_bg = 2131231025;

    public static final int nim_actionbar_dark_back_icon = 2131231026;

    public static final int nim_actionbar_dark_logo_icon = 2131231027;

    public static final int nim_actionbar_nest_dark_logo = 2131231028;

    public static final int nim_actionbar_search_dark_icon = 2131231029;

    public static final int nim_actionbar_white_back_icon = 2131231030;

    public static final int nim_admin_icon = 2131231031;

    public static final int nim_align_bottom_green_btn_selector = 2131231032;

    public static final int nim_arrow_right = 2131231033;

    /**
     * The plain left field sorts before its numbered forms, so it takes 2131231034 and _1 to _3
     * take 2131231035 to 2131231037; the right group repeats this from 2131231038.
     */
    public static final int nim_audio_animation_list_left = 2131231034;

    public static final int nim_audio_animation_list_left_1 = 2131231035;

    public static final int nim_audio_animation_list_left_2 = 2131231036;

    public static final int nim_audio_animation_list_left_3 = 2131231037;

    public static final int nim_audio_animation_list_right = 2131231038;

    public static final int nim_audio_animation_list_right_1 = 2131231039;

    public static final int nim_audio_animation_list_right_2 = 2131231040;

    public static final int nim_audio_animation_list_right_3 = 2131231041;

    public static final int nim_avatar_default = 2131231042;

    public static final int nim_avatar_group = 2131231043;

    public static final int nim_bg_edittext_rectangle = 2131231044;

    public static final int nim_bg_edittext_rectangle_focused = 2131231045;

    public static final int nim_bg_edittext_rectangle_normal = 2131231046;

    public static final int nim_bg_message_tip = 2131231047;

    public static final int nim_blue_edit_text_bg = 2131231048;

    public static final int nim_bottom_divider_match_parent_selector = 2131231049;

    /**
     * The cameras, hover and selector fields take 2131231050 to 2131231052.
     */
    public static final int nim_cameras = 2131231050;

    public static final int nim_cameras_hover = 2131231051;

    public static final int nim_cameras_selector = 2131231052;

    public static final int nim_cancel_record_red_bg = 2131231053;

    public static final int nim_chatroom_robot_link_view_press_round = 2131231054;

    public static final int nim_chatroom_robot_link_view_round = 2131231055;

    public static final int nim_chatroom_robot_link_view_selector = 2131231056;

    public static final int nim_contact_checkbox_checked_green = 2131231057;

    public static final int nim_contact_checkbox_checked_grey = 2131231058;

    public static final int nim_contact_checkbox_unchecked = 2131231059;

    public static final int nim_contact_hit_letter_bg = 2131231060;

    public static final int nim_contact_letter_view_hit_point = 2131231061;

    public static final int nim_contact_list_item_selecter = 2131231062;

    public static final int nim_contact_select_dot_avatar = 2131231063;

    public static final int nim_default_img = 2131231064;

    public static final int nim_default_img_failed = 2131231065;

    public static final int nim_dialog_toast_bg = 2131231066;

    public static final int nim_easy_edit_text_dialog_bg = 2131231067;

    public static final int nim_emoji_ck_bg = 2131231068;

    public static final int nim_emoji_del = 2131231069;

    public static final int nim_emoji_icon = 2131231070;

    public static final int nim_emoji_icon_inactive = 2131231071;

    public static final int nim_emoji_item_selector = 2131231072;

    /**
     * The plain explosion field takes 2131231073. Its five numbered forms follow in alphabetical
     * order of their spelled-out suffixes, five, four, one, three, two, so their values do not
     * follow the count those words name.
     */
    public static final int nim_explosion = 2131231073;

    public static final int nim_explosion_five = 2131231074;

    public static final int nim_explosion_four = 2131231075;

    public static final int nim_explosion_one = 2131231076;

    public static final int nim_explosion_three = 2131231077;

    public static final int nim_explosion_two = 2131231078;

    public static final int nim_g_download_progress_bar = 2131231079;

    public static final int nim_g_download_progress_bar_bg = 2131231080;

    public static final int nim_g_ic_failed_small = 2131231081;

    public static final int nim_g_image_preview_white_btn_selecter = 2131231082;

    public static final int nim_g_unread_badge = 2131231083;

    public static final int nim_gray_edit_text_bg = 2131231084;

    public static final int nim_grey_delete_icon = 2131231085;

    public static final int nim_ic_failed = 2131231086;

    /**
     * The normal, pressed and selector fields for this stem take 2131231087 to 2131231089.
     */
    public static final int nim_ic_menu_normal = 2131231087;

    public static final int nim_ic_menu_pressed = 2131231088;

    public static final int nim_ic_menu_selector = 2131231089;

    public static final int nim_ic_message_actionbar_team = 2131231090;

    public static final int nim_ic_trans_fail = 2131231091;

    public static final int nim_icon_download_pause = 2131231092;

    public static final int nim_icon_download_resume = 2131231093;

    public static final int nim_icon_edit_delete = 2131231094;

    public static final int nim_icon_reddot = 2131231095;

    public static final int nim_image_default = 2131231096;

    public static final int nim_image_download_failed = 2131231097;

    public static final int nim_list_item_bg_selecter = 2131231098;

    public static final int nim_list_item_selector = 2131231099;

    public static final int nim_loading_small_white = 2131231100;

    public static final int nim_location_bk = 2131231101;

    public static final int nim_main_tab_new_message_notify = 2131231102;

    public static final int nim_master_icon = 2131231103;

    public static final int nim_message_activity_top_tip = 2131231104;

    public static final int nim_message_audio_playing_left_blue_bg = 2131231105;

    public static final int nim_message_audio_playing_right_blue_bg = 2131231106;

    public static final int nim_message_button_bottom_add_selector = 2131231107;

    public static final int nim_message_button_bottom_audio_selector = 2131231108;

    public static final int nim_message_button_bottom_emoji_selector = 2131231109;

    public static final int nim_message_button_bottom_send_selector = 2131231110;

    public static final int nim_message_button_bottom_text_selector = 2131231111;

    /**
     * Each input stem here lists its plain form first and its pressed form second, so the pairs
     * take 2131231112 and 2131231113, 2131231114 and 2131231115, and so on up to 2131231123.
     */
    public static final int nim_message_input_edittext_box = 2131231112;

    public static final int nim_message_input_edittext_box_pressed = 2131231113;

    public static final int nim_message_input_emotion = 2131231114;

    public static final int nim_message_input_emotion_pressed = 2131231115;

    public static final int nim_message_input_keyboard = 2131231116;

    public static final int nim_message_input_keyboard_pressed = 2131231117;

    public static final int nim_message_input_plus = 2131231118;

    public static final int nim_message_input_plus_pressed = 2131231119;

    public static final int nim_message_input_send_normal = 2131231120;

    public static final int nim_message_input_send_pressed = 2131231121;

    public static final int nim_message_input_voice_normal = 2131231122;

    public static final int nim_message_input_voice_pressed = 2131231123;

    public static final int nim_message_item_left_selector = 2131231124;

    public static final int nim_message_item_right_selector = 2131231125;

    public static final int nim_message_item_round_bg = 2131231126;

    public static final int nim_message_left_white_bg = 2131231127;

    public static final int nim_message_left_white_bg_pressed = 2131231128;

    /**
     * The location, photo and video stems each hold a normal, pressed and selector trio, taking
     * 2131231129 to 2131231137 in three blocks of three.
     */
    public static final int nim_message_plus_location_normal = 2131231129;

    public static final int nim_message_plus_location_pressed = 2131231130;

    public static final int nim_message_plus_location_selector = 2131231131;

    public static final int nim_message_plus_photo_normal = 2131231132;

    public static final int nim_message_plus_photo_pressed = 2131231133;

    public static final int nim_message_plus_photo_selector = 2131231134;

    public static final int nim_message_plus_video_normal = 2131231135;

    public static final int nim_message_plus_video_pressed = 2131231136;

    public static final int nim_message_plus_video_selector = 2131231137;

    public static final int nim_message_right_blue_bg = 2131231138;

    public static final int nim_message_right_blue_bg_pressed = 2131231139;

    public static final int nim_message_unread_news_icon_normal = 2131231140;

    public static final int nim_message_unread_news_icon_pressed = 2131231141;

    public static final int nim_message_unread_news_icon_selector = 2131231142;

    public static final int nim_message_view_bottom = 2131231143;

    public static final int nim_messages_list_empty_bg = 2131231144;

    public static final int nim_moon_page_selected = 2131231145;

    public static final int nim_moon_page_unselected = 2131231146;

    public static final int nim_music_icon_play = 2131231147;

    public static final int nim_new_message_notify = 2131231148;

    public static final int nim_nim_action_bar_button_selector = 2131231149;

    /**
     * The picker fields run in alphabetical order of their names from 2131231150 to 2131231158, so
     * checked and normal forms are not grouped by state.
     */
    public static final int nim_picker_image_normal = 2131231150;

    public static final int nim_picker_image_selected = 2131231151;

    public static final int nim_picker_orignal_checked = 2131231152;

    public static final int nim_picker_orignal_normal = 2131231153;

    public static final int nim_picker_preview_btn_selector = 2131231154;

    public static final int nim_picker_preview_disable = 2131231155;

    public static final int nim_picker_preview_normal = 2131231156;

    public static final int nim_picker_preview_pressed = 2131231157;

    public static final int nim_picker_preview_unselected = 2131231158;

    public static final int nim_play_btn_select = 2131231159;

    public static final int nim_popup_menu_bg = 2131231160;

    public static final int nim_popup_menu_item_black_selector = 2131231161;

    public static final int nim_popup_menu_item_selector = 2131231162;

    public static final int nim_portrait_mask_round = 2131231163;

    public static final int nim_portrait_mask_square = 2131231164;

    public static final int nim_progress_bar_background = 2131231165;

    public static final int nim_progress_bar_foreground = 2131231166;

    public static final int nim_progress_small_white = 2131231167;

    public static final int nim_recent_contact_ic_sending = 2131231168;

    public static final int nim_recent_contact_sticky_selecter = 2131231169;

    public static final int nim_record_start = 2131231170;

    public static final int nim_record_video = 2131231171;

    /**
     * The plain, pressed and selector forms of this stem take 2131231172 to 2131231174.
     */
    public static final int nim_red_round_button = 2131231172;

    public static final int nim_red_round_button_pressed = 2131231173;

    public static final int nim_red_round_button_selector = 2131231174;

    public static final int nim_robot_link_view_bg = 2131231175;

    public static final int nim_robot_link_view_press_bg = 2131231176;

    public static final int nim_robot_link_view_press_round = 2131231177;

    public static final int nim_robot_link_view_round = 2131231178;

    public static final int nim_robot_link_view_selector = 2131231179;

    public static final int nim_sample_footer_loading = 2131231180;

    public static final int nim_sample_footer_loading_progress = 2131231181;

    public static final int nim_scrollbar_handle_holo_dark = 2131231182;

    public static final int nim_semitransparency_selector = 2131231183;

    /**
     * The plain slide toggle takes 2131231184 and its off and on forms follow at 2131231185 and
     * 2131231186.
     */
    public static final int nim_slide_toggle = 2131231184;

    public static final int nim_slide_toggle_off = 2131231185;

    public static final int nim_slide_toggle_on = 2131231186;

    public static final int nim_sticker_button_background_normal_layer_list = 2131231187;

    public static final int nim_sticker_button_background_pressed_layer_list = 2131231188;

    public static final int nim_team_admin_icon = 2131231189;

    /**
     * The create button, add and delete stems each follow the plain or normal, pressed, selector
     * order, spanning 2131231190 to 2131231198.
     */
    public static final int nim_team_create_btn = 2131231190;

    public static final int nim_team_create_btn_pressed = 2131231191;

    public static final int nim_team_create_btn_selector = 2131231192;

    public static final int nim_team_member_add_normal = 2131231193;

    public static final int nim_team_member_add_pressed = 2131231194;

    public static final int nim_team_member_add_selector = 2131231195;

    public static final int nim_team_member_delete_normal = 2131231196;

    public static final int nim_team_member_delete_pressed = 2131231197;

    public static final int nim_team_member_delete_selector = 2131231198;

    public static final int nim_team_member_item_delete_icon = 2131231199;

    public static final int nim_team_owner_icon = 2131231200;

    public static final int nim_touch_bg = 2131231201;

    public static final int nim_unsupport_mime_type = 2131231202;

    public static final int nim_video_capture_start_btn = 2131231203;

    public static final int nim_video_capture_stop_btn = 2131231204;

    /**
     * The plain, pressed and selector forms of this stem take 2131231205 to 2131231207.
     */
    public static final int nim_video_play_icon = 2131231205;

    public static final int nim_video_play_icon_pressed = 2131231206;

    public static final int nim_video_play_icon_selector = 2131231207;

    public static final int nim_view_pager_indicator_selector = 2131231208;

    public static final int nim_watch_video_download_progress_background = 2131231209;

    public static final int nim_watch_video_download_progress_foreground = 2131231210;

    /**
     * 2131231211 is skipped between the end of the nim_ block and this field.
     */
    public static final int notification_action_background = 2131231212;

    /**
     * The notification_bg stem and its low, normal and pressed forms run 2131231213 to 2131231218
     * in alphabetical order of their names.
     */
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
     * The checked, normal and selector fields for radio_btn_ take 2131231224 to 2131231226, and
     * radio_checked and radio_unchecked follow at 2131231227 and 2131231228.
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
     * Twelve numbers, 2131231233 to 2131231244, are skipped before this field, the widest gap in
     * the list.
     */
    public static final int segment_text_color = 2131231245;

    public static final int selector_gray_rect = 2131231246;

    public static final int selector_password_eye = 2131231247;

    public static final int selector_pickerview_btn = 2131231248;

    /**
     * 2131231249 and 2131231250 are skipped between selector_pickerview_btn and this field.
     */
    public static final int shape_bg_grey = 2131231251;

    public static final int shape_bg_stroke_blue_color = 2131231252;

    /**
     * 2131231253 and 2131231254 are skipped before this field.
     */
    public static final int shape_bg_transparent = 2131231255;

    public static final int shape_bg_white = 2131231256;

    /**
     * 2131231257 is skipped before this field and 2131231259 after it.
     */
    public static final int shape_bg_white_grey = 2131231258;

    public static final int shape_cyan_normal = 2131231260;

    public static final int shape_cyan_pressed = 2131231261;

    /**
     * 2131231262 is skipped between shape_cyan_pressed and this field.
     */
    public static final int shape_progressbar = 2131231263;

    public static final int shape_red_dot = 2131231264;

    public static final int shape_white_grey_round_rectangle_radius_big = 2131231265;

    public static final int shape_yellow_circle = 2131231266;

    /**
     * The disable, normal and pressed yellow shapes take 2131231267 to 2131231269.
     */
    public static final int shape_yellow_disable = 2131231267;

    public static final int shape_yellow_normal = 2131231268;

    public static final int shape_yellow_pressed = 2131231269;

    public static final int shape_yellow_round_rectangle_radius_big = 2131231270;

    /**
     * 2131231271 to 2131231273 are skipped before this field.
     */
    public static final int survey_icon_check_n = 2131231274;

    public static final int survey_icon_check_s = 2131231275;

    public static final int tab_dia_selector = 2131231276;

    /**
     * 2131231277 is skipped between tab_dia_selector and this field.
     */
    public static final int tab_icon_dia_n = 2131231278;

    public static final int tab_icon_dia_s = 2131231279;

    /**
     * 2131231280 to 2131231282 are skipped before this field.
     */
    public static final int text_grey = 2131231283;

    public static final int tooltip_frame_dark = 2131231284;

    public static final int tooltip_frame_light = 2131231285;

    /**
     * The plain, normal and pressed forms of this stem take 2131231286 to 2131231288.
     */
    public static final int video_audio_mode_switch_bg = 2131231286;

    public static final int video_audio_mode_switch_bg_normal = 2131231287;

    public static final int video_audio_mode_switch_bg_pressed = 2131231288;

    public static final int video_item_selector = 2131231289;

    public static final int wheel_bg = 2131231290;

    public static final int wheel_color_bg = 2131231291;

    public static final int wheel_val = 2131231292;

    public static final int white = 2131231293;

    public static final int white_grey = 2131231294;

    /**
     * 2131231295 is skipped between white_grey and this field.
     */
    public static final int yellow_fill_selector = 2131231296;

    public static final int yellow_press = 2131231297;

    public static final int yellow_round_bottom_right_selector = 2131231298;

    public static final int yellow_round_bottom_selector = 2131231299;

    /**
     * This is the largest value in the list, 2131231300, which still fits well inside int's
     * maximum of 2147483647.
     */
    public static final int yellow_round_fill_selector = 2131231300;

    static {
        // Runs once, during class initialization, before any other class can read these two
        // fields. These assignments are the only writes to them, and a blank final must be
        // assigned exactly once here or the class would not compile, so adding a second assignment
        // or removing this one breaks the build.
        im_disturb_n = 2131230977;
        // Assigning im_disturb_s after im_disturb_n has no effect on either value, since neither
        // assignment reads the other field.
        im_disturb_s = 2131230978;
    }

}
