/*
 * Gives Java names to fixed int values for colour entries so code can refer to them by name. Every
 * field is public, static and final. All but transparent are constant expressions set where
 * declared, and transparent is set once by the static block at the end.
 */
package app.res;

public final class ColorRes {

    /**
     * Declared without an initializer, so it is not a constant expression. Other classes read its
     * value at run time, and that read triggers initialisation of this class. It cannot be a
     * switch case label or an annotation value, unlike the other fields.
     */
    public static final int transparent;
    /**
     * Initialised fields are inlined by javac into each class that reads them. Changing a number
     * here has no effect on such a class until it is recompiled.
     */
    public static final int colorBackground = 2131099709;
    public static final int greyFont = 2131099803;
    public static final int light_purple = 2131099824;
    public static final int grey = 2131099802;
    public static final int pink = 2131099860;
    public static final int dark_purple = 2131099771;
    public static final int orange = 2131099845;
    public static final int text_color_selector = 2131099901;
    public static final int yellow = 2131099918;
    public static final int tooltip_background_dark = 2131099906;
    /**
     * Fields are ordered neither by value nor by name, so a new entry can go anywhere. Look one up
     * by its name, never by its position in this list.
     */
    public static final int pickerview_bgColor_default = 2131099847;
    public static final int pickerview_bgColor_overlay = 2131099848;
    public static final int pickerview_topbar_title = 2131099852;
    public static final int pickerview_timebtn_nor = 2131099850;
    public static final int pickerview_timebtn_pre = 2131099851;
    public static final int pickerview_bg_topbar = 2131099849;
    public static final int pickerview_wheelview_textcolor_center = 2131099853;
    public static final int pickerview_wheelview_textcolor_divider = 2131099854;
    public static final int pickerview_wheelview_textcolor_out = 2131099855;
    /**
     * The int type cannot tell a single colour from a selector or any other entry. Passing one
     * where the other is expected compiles either way, so the name is the only guide.
     */
    public static final int tab_text_selector = 2131099894;
    public static final int page_bg_color = 2131099846;
    public static final int privacy_color = 2131099870;
    public static final int line_grey = 2131099825;
    public static final int text_blue_check_selector = 2131099896;
    public static final int radio_button_selected_color = 2131099871;
    public static final int radio_button_unselected_color = 2131099872;
    public static final int disable_gray = 2131099790;
    public static final int bubble_backgroud = 2131099698;
    public static final int select_grey = 2131099883;
    public static final int white_grey = 2131099917;
    public static final int bottom_bar = 2131099691;
    public static final int video_call_peer_close_cameral_text_color = 2131099911;
    public static final int video_call_peer_close_cameral_text_shadow = 2131099912;
    public static final int primary_text_default_material_light = 2131099867;
    public static final int shallow_bright = 2131099886;
    public static final int light_bright = 2131099819;
    public static final int dark_bright = 2131099764;
    public static final int darkly_bright = 2131099772;
    public static final int darkly_grey = 2131099773;
    public static final int light_indigo = 2131099822;
    public static final int light_blue = 2131099816;
    public static final int dark_blue = 2131099763;
    public static final int dark_indigo = 2131099768;
    public static final int cyan_normal = 2131099760;
    public static final int cyan_pressed = 2131099761;
    public static final int dark_pink = 2131099770;
    public static final int light_fuchsia = 2131099820;
    public static final int dark_fuchsia = 2131099765;
    public static final int light_green = 2131099821;
    public static final int dark_green = 2131099766;
    public static final int white = 2131099916;
    public static final int yellow_light = 2131099919;
    public static final int blue_bright = 2131099685;
    public static final int dark_orange = 2131099769;
    public static final int light_black = 2131099815;
    public static final int black = 2131099684;
    public static final int blue_grey = 2131099686;
    public static final int diagnosis_bg = 2131099785;
    public static final int half_transparent = 2131099805;
    public static final int gray = 2131099799;
    /**
     * The four pie_ slice constants are independent ints. Code that walks them as a set must list
     * them itself, since this class offers no array or order for them.
     */
    public static final int pie_red_slice = 2131099859;
    public static final int pie_orange_slice = 2131099858;
    public static final int pie_green_slice = 2131099857;
    public static final int pie_blue_slice = 2131099856;
    public static final int transparent_70_white = 2131099910;
    public static final int transparent_70_black = 2131099909;
    /**
     * Each from/to pair is two unrelated fields; changing one does not change its partner.
     */
    public static final int shake_chart_grid_from = 2131099884;
    public static final int shake_chart_grid_to = 2131099885;
    public static final int fre_chart_grid_from = 2131099796;
    public static final int fre_chart_grid_to = 2131099797;
    public static final int apply_background = 2131099677;
    /**
     * Despite the hex-style suffixes, each of these fields holds the large int written beside it,
     * not the number its name spells. A caller that needs the colour itself has to resolve the
     * identifier rather than use the field as the colour.
     */
    public static final int color_f5455e = 2131099735;
    public static final int color_c2364b = 2131099730;
    public static final int text_blue = 2131099895;
    public static final int color_d8d8d8 = 2131099731;
    public static final int color_d9d9d9 = 2131099732;
    public static final int color_f2f7fc = 2131099734;
    public static final int color_48baf3 = 2131099715;
    public static final int color_666666 = 2131099716;
    public static final int color_black_333333 = 2131099723;
    public static final int color_grey_999999 = 2131099744;
    public static final int color_grey_d0d0d0 = 2131099746;
    public static final int color_e5e5e5 = 2131099733;
    public static final int chart_grid_line = 2131099705;
    public static final int chart_title_selected = 2131099706;
    public static final int chart_title_unselected = 2131099707;
    public static final int cardview_light_background = 2131099702;
    public static final int color_b3b3b3 = 2131099720;
    public static final int grey_blue = 2131099804;
    /**
     * The _dark and _light variants are separate constants. Nothing in this class picks between
     * them by theme, so the caller chooses.
     */
    public static final int dim_foreground_material_dark = 2131099788;
    public static final int dim_foreground_material_light = 2131099789;
    public static final int material_deep_teal_500 = 2131099832;
    public static final int material_grey_600 = 2131099836;
    public static final int bright_foreground_disabled_material_dark = 2131099692;
    public static final int bright_foreground_disabled_material_light = 2131099693;
    public static final int primary_text_disabled_material_dark = 2131099868;
    public static final int secondary_text_default_material_light = 2131099880;
    /**
     * Prefixed names such as abc_, material_ and design_ sit mixed with the other names in one
     * namespace. Two fields may not share a name, but two may share a value without any compile
     * error, so a clash in values would go unnoticed.
     */
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_tint_default = 2131099668;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_tint_spinner = 2131099671;
    public static final int abc_tint_btn_checkable = 2131099667;
    public static final int secondary_text_default_material_dark = 2131099879;
    public static final int abc_tint_seek_thumb = 2131099670;
    public static final int material_grey_850 = 2131099838;
    public static final int material_grey_50 = 2131099835;
    public static final int material_grey_100 = 2131099833;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int text_grey_normal = 2131099903;
    public static final int text_blue_yellow_selector = 2131099900;
    public static final int light_orange = 2131099823;
    public static final int text_grey = 2131099902;
    public static final int text_light_grey = 2131099904;
    public static final int abc_tint_switch_track = 2131099672;
    public static final int light_blue_start = 2131099818;
    public static final int light_blue_end = 2131099817;
    public static final int material_grey_300 = 2131099834;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_tint_edittext = 2131099669;
    public static final int bright_foreground_inverse_material_dark = 2131099694;
    public static final int bright_foreground_inverse_material_light = 2131099695;
    public static final int material_blue_grey_900 = 2131099829;
    public static final int blue_grey_light = 2131099689;
    public static final int blue_grey_cancel = 2131099687;
    public static final int blue_grey_select = 2131099690;
    public static final int blue_grey_deep = 2131099688;
    public static final int text_blue_grey_color_selector = 2131099897;
    public static final int text_blue_grey_deep_selector = 2131099898;
    public static final int text_blue_grey_selector = 2131099899;
    public static final int colorPrimary = 2131099711;
    public static final int colorAccent = 2131099708;
    public static final int dim_foreground_disabled_material_light = 2131099787;
    public static final int dim_foreground_disabled_material_dark = 2131099786;
    public static final int primary_text_default_material_dark = 2131099866;
    public static final int secondary_text_disabled_material_light = 2131099882;
    public static final int abc_hint_foreground_material_dark = 2131099654;
    public static final int bright_foreground_material_light = 2131099697;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int material_grey_900 = 2131099839;
    public static final int mcv_text_date_dark = 2131099840;
    public static final int material_blue_grey_800 = 2131099828;
    public static final int highlighted_text_material_light = 2131099807;
    public static final int mcv_text_date_light = 2131099841;
    public static final int material_deep_teal_200 = 2131099831;
    public static final int primary_text_disabled_material_light = 2131099869;
    public static final int viewfinder_mask = 2131099915;
    public static final int viewfinder_laser = 2131099914;
    public static final int red = 2131099873;
    public static final int viewfinder_border = 2131099913;
    public static final int loading_color = 2131099826;
    public static final int notification_action_color_filter = 2131099842;
    public static final int notification_icon_bg_color = 2131099843;
    /**
     * Java names are case-sensitive, and this class mixes camel case (colorBtnDisabled,
     * colorPrimary) with underscores, so callers must spell each exactly as declared.
     */
    public static final int colorBtnDisabled = 2131099710;
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099653;
    public static final int abc_hint_foreground_material_light = 2131099655;
    public static final int abc_input_method_navigation_guard = 2131099656;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    public static final int accent_material_dark = 2131099673;
    public static final int accent_material_light = 2131099674;
    public static final int background = 2131099678;
    public static final int background_floating_material_dark = 2131099679;
    public static final int background_floating_material_light = 2131099680;
    public static final int background_material_dark = 2131099681;
    public static final int background_material_light = 2131099682;
    public static final int background_tab_pressed = 2131099683;
    public static final int bright_foreground_material_dark = 2131099696;
    public static final int button_material_dark = 2131099699;
    public static final int button_material_light = 2131099700;
    public static final int cardview_dark_background = 2131099701;
    public static final int cardview_shadow_end_color = 2131099703;
    public static final int cardview_shadow_start_color = 2131099704;
    public static final int colorPrimaryDark = 2131099712;
    public static final int crop_image_bg = 2131099759;
    public static final int dark_grey = 2131099767;
    public static final int design_bottom_navigation_shadow_color = 2131099774;
    public static final int design_error = 2131099775;
    public static final int design_fab_shadow_end_color = 2131099776;
    public static final int design_fab_shadow_mid_color = 2131099777;
    public static final int design_fab_shadow_start_color = 2131099778;
    public static final int design_fab_stroke_end_inner_color = 2131099779;
    public static final int design_fab_stroke_end_outer_color = 2131099780;
    public static final int design_fab_stroke_top_inner_color = 2131099781;
    public static final int design_fab_stroke_top_outer_color = 2131099782;
    public static final int design_snackbar_background_color = 2131099783;
    public static final int design_tint_password_toggle = 2131099784;
    public static final int edit_bg = 2131099791;
    public static final int edit_text_bg = 2131099792;
    public static final int error_color_material = 2131099793;
    public static final int foreground_material_dark = 2131099794;
    public static final int foreground_material_light = 2131099795;
    public static final int highlighted_text_material_dark = 2131099806;
    public static final int material_blue_grey_950 = 2131099830;
    public static final int material_grey_800 = 2131099837;
    public static final int notification_material_background_media_default_color = 2131099844;
    public static final int primary_dark_material_dark = 2131099862;
    public static final int primary_dark_material_light = 2131099863;
    public static final int primary_material_dark = 2131099864;
    public static final int primary_material_light = 2131099865;
    public static final int ripple_material_dark = 2131099875;
    public static final int ripple_material_light = 2131099876;
    public static final int secondary_text_disabled_material_dark = 2131099881;
    public static final int switch_thumb_disabled_material_dark = 2131099888;
    public static final int switch_thumb_disabled_material_light = 2131099889;
    public static final int switch_thumb_material_dark = 2131099890;
    public static final int switch_thumb_material_light = 2131099891;
    public static final int switch_thumb_normal_material_dark = 2131099892;
    public static final int switch_thumb_normal_material_light = 2131099893;
    public static final int tooltip_background_light = 2131099907;
    /**
     * Constant expressions need no initialisation code, so the static block below is the only code
     * that runs when the class initialises.
     */
    public static final int yellow_selected = 2131099920;

    static {
        // The sole assignment to transparent, run once during class initialisation, before any
        // other class can read the field. Removing it would leave a blank final unassigned and
        // stop compilation.
        transparent = 2131099908;
    }
}
