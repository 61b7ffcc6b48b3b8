/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no instance
 * state and no field that changes after class initialization. Most fields get their number in the
 * declaration itself, while a subset is declared blank and receives its number once in the static
 * initializer at the end. At a call site the two forms read alike, but Java treats them
 * differently. Literal-initialized fields are constant variables, which compilers copy into
 * calling classes and accept as switch case labels. The statically assigned ones are read from
 * this class at run time and are not constant expressions.
 */
package app.res2;

/**
 * Being final, the class cannot be subclassed. With no declared constructor, Java supplies the
 * default public no-argument one, but an instance would hold nothing because every field is
 * static, so callers go through the class name, as in ViewIds.BOTTOM.
 */
public final class ViewIds {
    /**
     * Initialized with a literal, so BLOCK is a compile-time constant: a class that reads it gets
     * 2131296257 written into its own bytecode. Editing this number therefore does not reach
     * callers that are already compiled until they are rebuilt, whereas a change to a statically
     * assigned field is seen at run time.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    /**
     * Java names are case-sensitive, so BOTTOM and the later bottom are separate fields with
     * separate numbers, 2131296259 here against 2131296395 there. Typing the wrong case compiles
     * without complaint and silently yields the other value.
     */
    public static final int BOTTOM = 2131296259;
    /**
     * The four fields with this prefix take 2131296260 through 2131296263 in steps of one. Mixed
     * capitals and underscores are ordinary identifier characters and change nothing about how the
     * field is read.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296260;
    public static final int BaseQuickAdapter_dragging_support = 2131296261;
    public static final int BaseQuickAdapter_swiping_support = 2131296262;
    public static final int BaseQuickAdapter_viewholder_support = 2131296263;
    /**
     * The values skip from 2131296263 to 2131296265 here. Nothing in this class depends on values
     * being consecutive, so code must compare against the named field rather than compute a
     * neighbour by adding one.
     */
    public static final int CropOverlayView = 2131296265;
    public static final int CropProgressBar = 2131296266;
    public static final int ImageView_image = 2131296268;
    /**
     * LEFT (2131296269), RIGHT (2131296274) and TOP (2131296279) each have a lowercase twin
     * further down with a different number: left is 2131296814, right is 2131297185 and top is
     * 2131297455.
     */
    public static final int LEFT = 2131296269;
    public static final int MULTI_CHOICE = 2131296271;
    /**
     * NONE and NORMAL likewise differ from their lowercase forms: NONE is 2131296272 but none is
     * 2131297068, and NORMAL is 2131296273 but normal is 2131297069.
     */
    public static final int NONE = 2131296272;
    public static final int NORMAL = 2131296273;
    public static final int RIGHT = 2131296274;
    public static final int SELECT = 2131296275;
    public static final int SINGLE_CHOICE = 2131296277;
    public static final int TOP = 2131296279;
    public static final int TRIANGLE = 2131296280;
    public static final int action0 = 2131296281;
    public static final int action_bar = 2131296282;
    public static final int action_bar_activity_content = 2131296283;
    public static final int action_bar_container = 2131296284;
    public static final int action_bar_root = 2131296286;
    public static final int action_bar_spinner = 2131296287;
    public static final int action_bar_subtitle = 2131296288;
    public static final int action_bar_title = 2131296289;
    public static final int action_container = 2131296290;
    public static final int action_context_bar = 2131296291;
    public static final int action_divider = 2131296292;
    public static final int action_image = 2131296293;
    public static final int action_menu_divider = 2131296294;
    public static final int action_menu_presenter = 2131296295;
    public static final int action_mode_bar = 2131296296;
    public static final int action_mode_bar_stub = 2131296297;
    public static final int action_mode_close_button = 2131296298;
    public static final int action_text = 2131296300;
    public static final int actions = 2131296302;
    public static final int activity_chooser_view_content = 2131296307;
    /**
     * Declared without a value, this is a blank final. The static initializer assigns it
     * 2131296320, which sits between its neighbours 2131296307 and 2131296324. Because it is not a
     * constant variable, it cannot be a switch case label or an annotation element value, and each
     * read loads it from this class at run time.
     */
    public static final int activity_spoon_report_webview;
    /**
     * add keeps a literal value, so it can label a switch case while the field just above it
     * cannot. The two forms alternate throughout the list, so each field has to be checked
     * individually before it is used in a switch.
     */
    public static final int add = 2131296324;
    public static final int album_name = 2131296326;
    public static final int alertTitle = 2131296327;
    public static final int all = 2131296328;
    public static final int always = 2131296329;
    public static final int app_bar_layout = 2131296333;
    public static final int async = 2131296335;
    public static final int auto = 2131296338;
    /**
     * The avchat_ fields from here down to avchat_video_top_control run from 2131296339 to
     * 2131296373. That is 35 fields on 35 consecutive values, each one above the previous.
     */
    public static final int avchat_audio_hangup = 2131296339;
    public static final int avchat_audio_head = 2131296340;
    public static final int avchat_audio_layout = 2131296341;
    public static final int avchat_audio_mute = 2131296342;
    public static final int avchat_audio_mute_speaker_huangup = 2131296343;
    public static final int avchat_audio_netunstable = 2131296344;
    public static final int avchat_audio_nickname = 2131296345;
    public static final int avchat_audio_notify = 2131296346;
    public static final int avchat_audio_record = 2131296347;
    public static final int avchat_audio_refuse_receive = 2131296348;
    public static final int avchat_audio_speaker = 2131296349;
    public static final int avchat_audio_switch_video = 2131296350;
    public static final int avchat_audio_time = 2131296351;
    public static final int avchat_audio_wifi_unavailable = 2131296352;
    public static final int avchat_close_camera = 2131296353;
    public static final int avchat_incoming_control = 2131296354;
    public static final int avchat_record_layout = 2131296355;
    public static final int avchat_record_tip = 2131296356;
    public static final int avchat_record_warning = 2131296357;
    public static final int avchat_surface_layout = 2131296358;
    public static final int avchat_switch_camera = 2131296359;
    public static final int avchat_video_bottom_control = 2131296360;
    public static final int avchat_video_head = 2131296361;
    public static final int avchat_video_layout = 2131296362;
    public static final int avchat_video_logout = 2131296363;
    public static final int avchat_video_middle_control = 2131296364;
    public static final int avchat_video_mute = 2131296365;
    public static final int avchat_video_netunstable = 2131296366;
    public static final int avchat_video_nickname = 2131296367;
    public static final int avchat_video_notify = 2131296368;
    public static final int avchat_video_record = 2131296369;
    public static final int avchat_video_refuse_receive = 2131296370;
    public static final int avchat_video_switch_audio = 2131296371;
    public static final int avchat_video_time = 2131296372;
    public static final int avchat_video_top_control = 2131296373;
    public static final int background_style_default = 2131296376;
    public static final int background_style_ripple = 2131296377;
    public static final int background_style_static = 2131296378;
    public static final int baseline = 2131296385;
    public static final int basic = 2131296386;
    public static final int beginning = 2131296392;
    public static final int blocking = 2131296393;
    public static final int both_month_week_view = 2131296394;
    public static final int bottom = 2131296395;
    public static final int bottom_navigation_bar_container = 2131296399;
    public static final int bottom_navigation_bar_item_container = 2131296400;
    public static final int bottom_navigation_bar_overLay = 2131296401;
    /**
     * btnCancel (2131296403) and cancel (2131296468) share a word but not a value. Fields whose
     * names look alike are still independent numbers.
     */
    public static final int btnCancel = 2131296403;
    public static final int btnSubmit = 2131296405;
    public static final int btn_back = 2131296411;
    public static final int btn_filter = 2131296425;
    public static final int btn_look = 2131296435;
    public static final int btn_negative = 2131296436;
    public static final int btn_next = 2131296437;
    /**
     * btn_ok is blank and gets 2131296439 in the static initializer, between btn_next (2131296437)
     * and btn_positive (2131296440). A switch over these fields has to fall back to if-else
     * comparisons for btn_ok, because it is not a constant expression.
     */
    public static final int btn_ok;
    public static final int btn_positive = 2131296440;
    public static final int btn_reset = 2131296447;
    /**
     * These five blank fields, btn_restart through btn_sure, get 2131296449, 2131296452,
     * 2131296453, 2131296454 and 2131296456 from the static initializer. The next literal field,
     * buttonPanel, resumes at 2131296462.
     */
    public static final int btn_restart;
    public static final int btn_send;
    public static final int btn_start;
    public static final int btn_stop_count;
    public static final int btn_sure;
    public static final int buttonPanel = 2131296462;
    public static final int calendarView = 2131296467;
    public static final int cancel = 2131296468;
    public static final int cancel_action = 2131296469;
    public static final int captureContainer = 2131296471;
    public static final int capture_layout = 2131296472;
    public static final int cb = 2131296473;
    public static final int cb_choose = 2131296474;
    public static final int center = 2131296489;
    public static final int centerCrop = 2131296490;
    public static final int centerInside = 2131296491;
    public static final int center_notify_text = 2131296495;
    public static final int chains = 2131296497;
    public static final int checkbox = 2131296500;
    public static final int chronometer = 2131296501;
    public static final int clamp = 2131296503;
    public static final int clip_layout = 2131296505;
    public static final int collapseActionView = 2131296507;
    public static final int column = 2131296508;
    public static final int column_reverse = 2131296509;
    public static final int confirm = 2131296510;
    public static final int container = 2131296525;
    public static final int contentPanel = 2131296526;
    public static final int content_container = 2131296527;
    public static final int content_view = 2131296530;
    public static final int coordinator = 2131296532;
    public static final int cropImageView = 2131296535;
    public static final int crop_image_menu_crop = 2131296536;
    public static final int crop_image_menu_rotate_left = 2131296537;
    public static final int crop_image_menu_rotate_right = 2131296538;
    public static final int custom = 2131296540;
    public static final int customPanel = 2131296541;
    public static final int day = 2131296557;
    public static final int decor_content_parent = 2131296558;
    public static final int decorated_disabled = 2131296559;
    public static final int default_activity_button = 2131296560;
    public static final int default_mode = 2131296561;
    public static final int defaults = 2131296562;
    public static final int design_bottom_sheet = 2131296563;
    public static final int design_menu_item_action_area = 2131296564;
    public static final int design_menu_item_action_area_stub = 2131296565;
    public static final int design_menu_item_text = 2131296566;
    public static final int design_navigation_view = 2131296567;
    public static final int dialog_view = 2131296568;
    public static final int disableHome = 2131296569;
    public static final int disabled = 2131296570;
    public static final int edit_query = 2131296595;
    public static final int empty_retry_view = 2131296606;
    public static final int empty_view = 2131296607;
    public static final int empty_view_tv = 2131296608;
    public static final int end = 2131296609;
    public static final int end_padder = 2131296610;
    public static final int error_retry_view = 2131296613;
    public static final int error_view = 2131296614;
    public static final int error_view_tv = 2131296615;
    /**
     * No number appears on this line. The value 2131296616 is found only in the static
     * initializer, so a search of the declarations alone will miss it.
     */
    public static final int et_advice;
    public static final int et_name = 2131296631;
    public static final int expand = 2131296646;
    public static final int expand_activities_button = 2131296647;
    public static final int expanded_menu = 2131296648;
    public static final int fill = 2131296649;
    public static final int fill_parent = 2131296651;
    public static final int fitCenter = 2131296653;
    public static final int fixed = 2131296658;
    public static final int fixed_bottom_navigation_badge = 2131296659;
    public static final int fixed_bottom_navigation_container = 2131296660;
    public static final int fixed_bottom_navigation_icon = 2131296661;
    public static final int fixed_bottom_navigation_icon_container = 2131296662;
    public static final int fixed_bottom_navigation_title = 2131296663;
    public static final int fl_drug = 2131296668;
    public static final int fl_wrong = 2131296673;
    public static final int flex_end = 2131296674;
    public static final int flex_start = 2131296675;
    public static final int forever = 2131296679;
    public static final int fouce_view = 2131296680;
    public static final int fragment = 2131296681;
    public static final int frameContent = 2131296682;
    public static final int friday = 2131296684;
    public static final int ghost_view = 2131296686;
    public static final int glide_custom_view_target_tag = 2131296687;
    public static final int gv_time = 2131296691;
    public static final int home = 2131296695;
    public static final int homeAsUp = 2131296696;
    public static final int horizontal = 2131296697;
    public static final int hour = 2131296698;
    public static final int icon = 2131296699;
    public static final int icon_group = 2131296700;
    public static final int id_et_input = 2131296701;
    public static final int id_tv_input = 2131296702;
    public static final int ifRoom = 2131296704;
    public static final int image = 2131296705;
    public static final int image_flash = 2131296712;
    public static final int image_photo = 2131296713;
    public static final int image_switch = 2131296714;
    public static final int img = 2131296715;
    public static final int info = 2131296722;
    public static final int italic = 2131296725;
    public static final int item_touch_helper_previous_elevation = 2131296728;
    /**
     * iv_avatar and iv_bg are assigned 2131296730 and 2131296732 later. The literal iv_cancel that
     * follows is 2131296735, so in this stretch the numbers keep rising with declaration order
     * across both forms.
     */
    public static final int iv_avatar;
    public static final int iv_bg;
    public static final int iv_cancel = 2131296735;
    public static final int iv_details = 2131296744;
    public static final int iv_drug_1 = 2131296747;
    public static final int iv_drug_2 = 2131296748;
    public static final int iv_icon = 2131296757;
    public static final int iv_image = 2131296758;
    /**
     * iv_patient_avatar, iv_report_tag and iv_sex are all blank and receive 2131296764, 2131296768
     * and 2131296770. They sit among literal iv_ fields such as iv_tab_icon at 2131296772.
     */
    public static final int iv_patient_avatar;
    public static final int iv_report_tag;
    public static final int iv_sex;
    public static final int iv_tab_icon = 2131296772;
    public static final int iv_video = 2131296774;
    public static final int largeLabel = 2131296776;
    public static final int large_size_preview = 2131296777;
    public static final int layout_tip = 2131296810;
    public static final int left = 2131296814;
    public static final int line = 2131296815;
    public static final int line1 = 2131296816;
    public static final int line3 = 2131296818;
    public static final int listMode = 2131296826;
    public static final int list_item = 2131296827;
    /**
     * ll_bottom is assigned 2131296837, one below the literal ll_btn at 2131296838. Only ll_btn of
     * the pair can be a case label, even though their values are adjacent.
     */
    public static final int ll_bottom;
    public static final int ll_btn = 2131296838;
    public static final int ll_btn_two = 2131296839;
    public static final int ll_chart = 2131296841;
    public static final int ll_container;
    public static final int ll_disease_result = 2131296859;
    public static final int ll_disease_type = 2131296864;
    /**
     * Every ll_field_ declaration carries its own literal, from 2131296870 for ll_field_address to
     * 2131296901 for ll_field_weight. There are gaps in that run, for example from 2131296889 to
     * 2131296892, where no field is declared.
     */
    public static final int ll_field_address = 2131296870;
    public static final int ll_field_birthday = 2131296871;
    public static final int ll_field_blood = 2131296872;
    public static final int ll_field_card = 2131296873;
    public static final int ll_field_career = 2131296874;
    public static final int ll_field_complain = 2131296875;
    public static final int ll_field_disease_time = 2131296876;
    public static final int ll_field_disease_type = 2131296877;
    public static final int ll_field_economic = 2131296878;
    public static final int ll_field_education = 2131296879;
    public static final int ll_field_education_year = 2131296880;
    public static final int ll_field_email = 2131296881;
    public static final int ll_field_first_body = 2131296882;
    public static final int ll_field_height = 2131296883;
    public static final int ll_field_live = 2131296884;
    public static final int ll_field_make_sure = 2131296885;
    public static final int ll_field_marriage = 2131296886;
    public static final int ll_field_name = 2131296887;
    public static final int ll_field_nation = 2131296888;
    public static final int ll_field_patient_no = 2131296889;
    public static final int ll_field_region = 2131296892;
    public static final int ll_field_region_city = 2131296893;
    public static final int ll_field_sex = 2131296895;
    public static final int ll_field_social = 2131296896;
    public static final int ll_field_tel_1 = 2131296898;
    public static final int ll_field_tel_2 = 2131296899;
    public static final int ll_field_weight = 2131296901;
    public static final int ll_item_detail = 2131296915;
    public static final int ll_item_num = 2131296916;
    /**
     * ll_marker, ll_no_send, ll_result, ll_send and ll_tips are blank and take 2131296921,
     * 2131296927, 2131296942, 2131296947 and 2131296953 from the static initializer.
     */
    public static final int ll_marker;
    public static final int ll_medical_effect = 2131296922;
    public static final int ll_no_send;
    public static final int ll_profile = 2131296938;
    public static final int ll_result;
    public static final int ll_send;
    public static final int ll_tap = 2131296950;
    public static final int ll_tips;
    public static final int ll_week = 2131296960;
    public static final int load_more_load_end_view = 2131296962;
    public static final int load_more_load_fail_view = 2131296963;
    public static final int load_more_loading_view = 2131296964;
    public static final int loading_bar = 2131296965;
    public static final int loading_progress = 2131296967;
    public static final int loading_text = 2131296968;
    public static final int loading_view = 2131296969;
    public static final int masked = 2131296972;
    public static final int match_parent = 2131296973;
    public static final int mcv_pager = 2131296975;
    public static final int media_actions = 2131296977;
    /**
     * The seven medical_ chart fields are all blank and get the consecutive values 2131296979
     * through 2131296985 in the static initializer. None of them can label a switch case, while
     * message below, a literal 2131296991, can.
     */
    public static final int medical_effect_line_chart;
    public static final int medical_effect_pie_chart;
    public static final int medical_emotion_pie_chart;
    public static final int medical_reaction_line_chart;
    public static final int medical_reaction_pie_chart;
    public static final int medical_sleep_line_chart;
    public static final int medical_switch_bar_chart;
    public static final int message = 2131296991;
    public static final int middle = 2131297026;
    public static final int min = 2131297027;
    public static final int mini = 2131297028;
    public static final int mirror = 2131297029;
    public static final int mode_all = 2131297030;
    public static final int mode_default = 2131297031;
    /**
     * mode_fix (2131297032) and mode_fixed (2131297033) differ by one letter and one value. Mixing
     * them up still compiles and returns the neighbouring number.
     */
    public static final int mode_fix = 2131297032;
    public static final int mode_fixed = 2131297033;
    public static final int mode_fixed_no_title = 2131297034;
    public static final int mode_only_current = 2131297035;
    public static final int mode_shifting = 2131297036;
    public static final int mode_shifting_no_title = 2131297037;
    /**
     * mon (2131297038) and monday (2131297039) are separate fields with adjacent values, as are
     * sat/saturday (2131297263/2131297264) and sun/sunday (2131297360/2131297361). The short and
     * long names are not aliases.
     */
    public static final int mon = 2131297038;
    public static final int monday = 2131297039;
    public static final int month = 2131297040;
    public static final int multi_select_dialog_btn_divide_view = 2131297042;
    public static final int multi_select_dialog_layout = 2131297043;
    public static final int multi_select_dialog_list_view = 2131297044;
    public static final int multi_select_dialog_message_2 = 2131297045;
    public static final int multi_select_dialog_message_text_view = 2131297046;
    public static final int multi_select_dialog_negative_btn = 2131297047;
    public static final int multi_select_dialog_positive_btn = 2131297048;
    public static final int multi_select_dialog_title_button = 2131297049;
    public static final int multi_select_dialog_title_text_view = 2131297050;
    public static final int multi_select_dialog_title_view = 2131297051;
    public static final int multiply = 2131297053;
    public static final int mvc_calendar = 2131297054;
    public static final int nav_icon = 2131297056;
    public static final int navigation_header_container = 2131297057;
    public static final int never = 2131297058;
    public static final int no_network_retry_view = 2131297065;
    public static final int no_network_view = 2131297066;
    public static final int no_network_view_tv = 2131297067;
    public static final int none = 2131297068;
    public static final int normal = 2131297069;
    public static final int notificationLayout = 2131297070;
    public static final int notification_background = 2131297071;
    public static final int notification_main_column = 2131297072;
    public static final int notification_main_column_container = 2131297073;
    public static final int nowrap = 2131297074;
    public static final int off = 2131297077;
    public static final int on = 2131297079;
    public static final int onTouch = 2131297080;
    public static final int only_month_view = 2131297081;
    public static final int only_week_view = 2131297082;
    public static final int operation_container = 2131297083;
    public static final int options1 = 2131297084;
    public static final int options2 = 2131297085;
    public static final int options3 = 2131297086;
    public static final int optionspicker = 2131297087;
    public static final int original_checkbox = 2131297088;
    public static final int original_container = 2131297089;
    public static final int original_size = 2131297090;
    public static final int other_months = 2131297091;
    public static final int out_of_range = 2131297092;
    public static final int outmost_container = 2131297093;
    public static final int oval = 2131297094;
    public static final int packed = 2131297095;
    public static final int parallax = 2131297097;
    public static final int parent = 2131297098;
    public static final int parentLayout = 2131297099;
    public static final int parentPanel = 2131297100;
    public static final int parent_matrix = 2131297101;
    public static final int photo = 2131297104;
    public static final int photo_cell = 2131297106;
    public static final int photo_count = 2131297107;
    public static final int picker_bottom = 2131297109;
    public static final int pin = 2131297132;
    public static final int progress = 2131297139;
    public static final int progress_circular = 2131297140;
    public static final int progress_horizontal = 2131297141;
    /**
     * progressbar is blank and set to 2131297142, right after the literal progress_horizontal at
     * 2131297141. The similar name progress is a different literal, 2131297139.
     */
    public static final int progressbar;
    public static final int radio = 2131297145;
    public static final int rc_data = 2131297161;
    public static final int rc_title = 2131297163;
    public static final int receive = 2131297166;
    public static final int rectangle = 2131297170;
    public static final int recycler_view = 2131297173;
    public static final int refuse = 2131297177;
    public static final int repeat = 2131297179;
    public static final int reset = 2131297180;
    public static final int rg_service = 2131297183;
    public static final int rg_sex = 2131297184;
    public static final int right = 2131297185;
    public static final int right_icon = 2131297186;
    public static final int right_side = 2131297187;
    public static final int row = 2131297212;
    public static final int row_reverse = 2131297213;
    public static final int rtv_msg_tip = 2131297214;
    /**
     * rv_data, rv_recipe, rv_reports and rv_tag are blank and get 2131297221, 2131297244,
     * 2131297249 and 2131297257. The literal rv_topbar that follows is 2131297259.
     */
    public static final int rv_data;
    public static final int rv_recipe;
    public static final int rv_reports;
    public static final int rv_tag;
    public static final int rv_topbar = 2131297259;
    public static final int sat = 2131297263;
    public static final int saturday = 2131297264;
    public static final int save_image_matrix = 2131297265;
    public static final int save_non_transition_alpha = 2131297266;
    public static final int save_scale_type = 2131297267;
    public static final int screen = 2131297270;
    public static final int scrollIndicatorDown = 2131297272;
    public static final int scrollIndicatorUp = 2131297273;
    public static final int scrollView = 2131297274;
    public static final int scrollable = 2131297275;
    /**
     * scrollview_content is assigned 2131297276, one above the literal scrollable at 2131297275.
     */
    public static final int scrollview_content;
    public static final int search_badge = 2131297277;
    public static final int search_bar = 2131297278;
    public static final int search_button = 2131297279;
    public static final int search_close_btn = 2131297280;
    public static final int search_edit_frame = 2131297281;
    public static final int search_go_btn = 2131297282;
    public static final int search_mag_icon = 2131297283;
    public static final int search_plate = 2131297284;
    public static final int search_src_text = 2131297285;
    public static final int search_voice_btn = 2131297286;
    public static final int second = 2131297287;
    public static final int selectLayout = 2131297294;
    public static final int selectView = 2131297295;
    public static final int select_dialog_image_view = 2131297296;
    public static final int select_dialog_item_view = 2131297297;
    public static final int select_dialog_listview = 2131297298;
    public static final int select_dialog_text_view = 2131297299;
    public static final int send = 2131297300;
    public static final int share_cancel = 2131297304;
    public static final int share_friend = 2131297305;
    public static final int share_moment = 2131297306;
    public static final int shifting_bottom_navigation_badge = 2131297307;
    public static final int shifting_bottom_navigation_container = 2131297308;
    public static final int shifting_bottom_navigation_icon = 2131297309;
    public static final int shifting_bottom_navigation_icon_container = 2131297310;
    public static final int shifting_bottom_navigation_title = 2131297311;
    public static final int shortcut = 2131297312;
    public static final int showCustom = 2131297313;
    public static final int showHome = 2131297314;
    public static final int showTitle = 2131297315;
    public static final int shrink = 2131297316;
    public static final int single_mode = 2131297318;
    public static final int sl_refresh = 2131297319;
    public static final int smallLabel = 2131297326;
    public static final int smallSizePreviewCoverImg = 2131297327;
    public static final int small_size_preview = 2131297328;
    public static final int small_size_preview_layout = 2131297329;
    public static final int snackbar_action = 2131297330;
    public static final int snackbar_text = 2131297331;
    public static final int space_around = 2131297337;
    public static final int space_between = 2131297338;
    public static final int space_evenly = 2131297339;
    public static final int spacer = 2131297340;
    public static final int spinner = 2131297342;
    public static final int split_action_bar = 2131297343;
    public static final int spoon_report_detail_webview = 2131297344;
    public static final int spread = 2131297345;
    public static final int spread_inside = 2131297346;
    public static final int src_atop = 2131297349;
    public static final int src_in = 2131297350;
    public static final int src_over = 2131297351;
    public static final int start = 2131297352;
    public static final int status_bar_latest_event_content = 2131297353;
    public static final int stretch = 2131297357;
    public static final int submenuarrow = 2131297358;
    public static final int submit_area = 2131297359;
    public static final int sun = 2131297360;
    public static final int sunday = 2131297361;
    public static final int swipe_content = 2131297372;
    public static final int swipe_left = 2131297374;
    /**
     * swipe_refresh is blank and set to 2131297375, the value between the literal swipe_left
     * (2131297374) and swipe_right (2131297376). Only the two outer fields are compile-time
     * constants.
     */
    public static final int swipe_refresh;
    public static final int swipe_right = 2131297376;
    public static final int switch_mode_top_layout = 2131297380;
    public static final int tabMode = 2131297382;
    public static final int tag_layout_helper_bg = 2131297386;
    public static final int tag_transition_group = 2131297387;
    public static final int text = 2131297422;
    public static final int text2 = 2131297423;
    public static final int textSpacerNoButtons = 2131297425;
    public static final int textSpacerNoTitle = 2131297426;
    public static final int text_input_password_toggle = 2131297432;
    public static final int textinput_counter = 2131297433;
    public static final int textinput_error = 2131297434;
    public static final int thursday = 2131297435;
    public static final int time = 2131297436;
    public static final int timepicker = 2131297438;
    public static final int title = 2131297442;
    public static final int titleDividerNoCustom = 2131297443;
    public static final int title_template = 2131297445;
    public static final int toolbar = 2131297447;
    /**
     * toolbar_left (2131297448), toolbar_right (2131297450) and toolbar_title (2131297454) are
     * blank. Interleaved with them, toolbar_left_text (2131297449), toolbar_search (2131297452)
     * and toolbar_subtitle (2131297453) are literals, so a switch over toolbar fields can use only
     * the latter three as labels.
     */
    public static final int toolbar_left;
    public static final int toolbar_left_text = 2131297449;
    public static final int toolbar_right;
    public static final int toolbar_search = 2131297452;
    public static final int toolbar_subtitle = 2131297453;
    public static final int toolbar_title;
    public static final int top = 2131297455;
    public static final int topPanel = 2131297456;
    public static final int touch_outside = 2131297460;
    public static final int transition_current_scene = 2131297462;
    public static final int transition_layout_save = 2131297463;
    public static final int transition_position = 2131297464;
    public static final int transition_scene_layoutid_cache = 2131297465;
    public static final int transition_transform = 2131297466;
    public static final int tuesday = 2131297467;
    public static final int tvTitle = 2131297468;
    public static final int tv_address = 2131297474;
    /**
     * From here the tv_ fields mix both forms densely. tv_adr_no_data, tv_advice,
     * tv_advice_content and tv_after are blank (2131297476, 2131297478, 2131297479, 2131297481),
     * while tv_address above and tv_ask below are literals.
     */
    public static final int tv_adr_no_data;
    public static final int tv_advice;
    public static final int tv_advice_content;
    public static final int tv_after;
    public static final int tv_ask = 2131297494;
    public static final int tv_back_today = 2131297504;
    public static final int tv_badge = 2131297505;
    public static final int tv_badge_dot = 2131297506;
    public static final int tv_before;
    public static final int tv_before_period = 2131297509;
    public static final int tv_bind_time;
    public static final int tv_birthday = 2131297515;
    public static final int tv_blood_type = 2131297517;
    public static final int tv_card = 2131297524;
    public static final int tv_career = 2131297525;
    public static final int tv_complaint = 2131297533;
    public static final int tv_content = 2131297542;
    public static final int tv_count;
    public static final int tv_daily_does;
    public static final int tv_daily_time;
    public static final int tv_data_1 = 2131297559;
    public static final int tv_data_2 = 2131297560;
    public static final int tv_date = 2131297562;
    public static final int tv_disease_type;
    public static final int tv_dream;
    public static final int tv_dream_talk;
    public static final int tv_duration;
    public static final int tv_economic = 2131297625;
    public static final int tv_education = 2131297627;
    public static final int tv_education_year = 2131297629;
    /**
     * tv_effect_no_data (2131297632), tv_emotion_no_data (2131297635) and the later tv_no_data
     * (2131297741) are three blank fields with different numbers, despite their similar names.
     */
    public static final int tv_effect_no_data;
    public static final int tv_email = 2131297634;
    public static final int tv_emotion_no_data;
    public static final int tv_face = 2131297643;
    public static final int tv_female = 2131297650;
    public static final int tv_first_body = 2131297654;
    public static final int tv_first_complain = 2131297655;
    public static final int tv_follow = 2131297659;
    public static final int tv_fre = 2131297661;
    public static final int tv_height = 2131297669;
    public static final int tv_house = 2131297679;
    public static final int tv_item_num = 2131297689;
    public static final int tv_level_0 = 2131297699;
    public static final int tv_level_1 = 2131297700;
    public static final int tv_level_2 = 2131297701;
    public static final int tv_level_3 = 2131297702;
    public static final int tv_make_sure = 2131297708;
    public static final int tv_male = 2131297709;
    public static final int tv_marker;
    public static final int tv_marriage = 2131297712;
    public static final int tv_med_name;
    public static final int tv_message = 2131297724;
    public static final int tv_message_desc = 2131297725;
    public static final int tv_message_name = 2131297727;
    public static final int tv_message_time = 2131297728;
    public static final int tv_month = 2131297732;
    public static final int tv_movement;
    /**
     * tv_name is blank and assigned 2131297737, while tv_nation directly below is the literal
     * 2131297738.
     */
    public static final int tv_name;
    public static final int tv_nation = 2131297738;
    public static final int tv_no_data;
    public static final int tv_num = 2131297746;
    public static final int tv_off;
    public static final int tv_on;
    public static final int tv_order_num;
    public static final int tv_patient_no = 2131297774;
    public static final int tv_price = 2131297787;
    public static final int tv_profile;
    public static final int tv_progress = 2131297790;
    public static final int tv_prompt = 2131297791;
    public static final int tv_raise_data_1 = 2131297797;
    public static final int tv_raise_data_2 = 2131297798;
    public static final int tv_recipe_num;
    public static final int tv_region = 2131297806;
    public static final int tv_region_city = 2131297807;
    public static final int tv_report = 2131297816;
    public static final int tv_report_name;
    public static final int tv_report_sum = 2131297818;
    public static final int tv_report_tag;
    public static final int tv_report_time;
    public static final int tv_report_type;
    public static final int tv_result;
    public static final int tv_service_all = 2131297843;
    public static final int tv_service_time;
    public static final int tv_sex = 2131297849;
    public static final int tv_sex_all = 2131297850;
    public static final int tv_shake = 2131297851;
    public static final int tv_share = 2131297852;
    public static final int tv_sleep_duration;
    public static final int tv_social_card = 2131297858;
    public static final int tv_space = 2131297859;
    public static final int tv_spec;
    public static final int tv_specific = 2131297862;
    public static final int tv_start_time;
    public static final int tv_switch_count;
    public static final int tv_tab_title = 2131297888;
    public static final int tv_tag;
    public static final int tv_tel_1 = 2131297892;
    public static final int tv_tel_2 = 2131297893;
    /**
     * tv_time is blank (2131297898), but tv_time_1 and tv_time_2 are literals (2131297899 and
     * 2131297900). The base name and its numbered variants therefore differ in whether they can
     * label a case.
     */
    public static final int tv_time;
    public static final int tv_time_1 = 2131297899;
    public static final int tv_time_2 = 2131297900;
    public static final int tv_time_title = 2131297905;
    public static final int tv_tinted_spinner = 2131297907;
    /**
     * tv_tip and tv_tip1 through tv_tip7 are blank and take the eight consecutive values
     * 2131297908 to 2131297915. The literal tv_tips picks up at 2131297916, so tv_tip and tv_tips
     * differ by 8.
     */
    public static final int tv_tip;
    public static final int tv_tip1;
    public static final int tv_tip2;
    public static final int tv_tip3;
    public static final int tv_tip4;
    public static final int tv_tip5;
    public static final int tv_tip6;
    public static final int tv_tip7;
    public static final int tv_tips = 2131297916;
    public static final int tv_tips_blue = 2131297919;
    public static final int tv_title = 2131297920;
    public static final int tv_total_does;
    public static final int tv_type;
    public static final int tv_vertical_data_1 = 2131297941;
    public static final int tv_vertical_data_2 = 2131297942;
    public static final int tv_weight = 2131297960;
    public static final int uniform = 2131297968;
    public static final int up = 2131297972;
    public static final int useLogo = 2131297973;
    public static final int value = 2131297976;
    public static final int vertical = 2131297977;
    public static final int video_preview = 2131297981;
    /**
     * viewPager (2131297982) and viewpager below (2131297991) differ only in the case of one
     * letter, and they hold different numbers.
     */
    public static final int viewPager = 2131297982;
    public static final int view_bottom = 2131297984;
    public static final int view_offset_helper = 2131297986;
    public static final int view_top = 2131297990;
    public static final int viewpager = 2131297991;
    public static final int visible = 2131297992;
    public static final int vp_month = 2131297996;
    public static final int vp_week = 2131297997;
    /**
     * vv_video is blank and set to 2131297999 before the literal webview at 2131298003.
     * webview_container (2131298004) and wv_web (2131298014) further down are blank as well.
     */
    public static final int vv_video;
    public static final int webview = 2131298003;
    public static final int webview_container;
    public static final int wednesday = 2131298005;
    public static final int week = 2131298006;
    public static final int withText = 2131298007;
    public static final int wrap = 2131298008;
    public static final int wrap_content = 2131298009;
    public static final int wrap_reverse = 2131298010;
    public static final int wv_web;
    /**
     * year holds 2131298015, which is still below Integer.MAX_VALUE (2147483647) by 16185632. It
     * is therefore a valid int literal without a suffix, and any new literal above 2147483647
     * would fail to compile as an int.
     */
    public static final int year = 2131298015;

    static {
        // Runs once when the class is initialized and assigns each blank final declared above
        // exactly once. The compiler rejects the class if any of them is left unassigned or
        // assigned twice. Adding a blank field therefore means adding its line here, and giving a
        // field a literal in its declaration means deleting its line here.
        activity_spoon_report_webview = 2131296320;
        // Every assignment in this block is a plain literal that reads no other field. Their order
        // follows the declarations but does not change any result.
        btn_ok = 2131296439;
        btn_restart = 2131296449;
        btn_send = 2131296452;
        btn_start = 2131296453;
        btn_stop_count = 2131296454;
        btn_sure = 2131296456;
        et_advice = 2131296616;
        iv_avatar = 2131296730;
        iv_bg = 2131296732;
        iv_patient_avatar = 2131296764;
        iv_report_tag = 2131296768;
        iv_sex = 2131296770;
        ll_bottom = 2131296837;
        ll_container = 2131296845;
        ll_marker = 2131296921;
        ll_no_send = 2131296927;
        ll_result = 2131296942;
        ll_send = 2131296947;
        ll_tips = 2131296953;
        // A read of any of these blank fields from another class triggers initialization of this
        // class, and this block runs at that point. A read of a literal field does not, because
        // Java resolves constant variables without initializing the declaring class.
        medical_effect_line_chart = 2131296979;
        medical_effect_pie_chart = 2131296980;
        medical_emotion_pie_chart = 2131296981;
        medical_reaction_line_chart = 2131296982;
        medical_reaction_pie_chart = 2131296983;
        medical_sleep_line_chart = 2131296984;
        medical_switch_bar_chart = 2131296985;
        progressbar = 2131297142;
        rv_data = 2131297221;
        rv_recipe = 2131297244;
        rv_reports = 2131297249;
        rv_tag = 2131297257;
        scrollview_content = 2131297276;
        swipe_refresh = 2131297375;
        toolbar_left = 2131297448;
        toolbar_right = 2131297450;
        toolbar_title = 2131297454;
        tv_adr_no_data = 2131297476;
        tv_advice = 2131297478;
        tv_advice_content = 2131297479;
        tv_after = 2131297481;
        tv_before = 2131297508;
        tv_bind_time = 2131297513;
        tv_count = 2131297546;
        tv_daily_does = 2131297556;
        tv_daily_time = 2131297557;
        tv_disease_type = 2131297597;
        tv_dream = 2131297615;
        tv_dream_talk = 2131297616;
        tv_duration = 2131297621;
        tv_effect_no_data = 2131297632;
        tv_emotion_no_data = 2131297635;
        tv_marker = 2131297711;
        tv_med_name = 2131297718;
        tv_movement = 2131297735;
        tv_name = 2131297737;
        tv_no_data = 2131297741;
        tv_off = 2131297747;
        tv_on = 2131297750;
        tv_order_num = 2131297768;
        tv_profile = 2131297789;
        tv_recipe_num = 2131297803;
        tv_report_name = 2131297817;
        tv_report_tag = 2131297819;
        tv_report_time = 2131297820;
        tv_report_type = 2131297821;
        tv_result = 2131297822;
        tv_service_time = 2131297846;
        tv_sleep_duration = 2131297854;
        tv_spec = 2131297860;
        tv_start_time = 2131297871;
        tv_switch_count = 2131297884;
        tv_tag = 2131297890;
        tv_time = 2131297898;
        // The assignments from tv_tip1 to tv_tip7 step by one, from 2131297909 to 2131297915, so
        // their values follow the digit in each name.
        tv_tip = 2131297908;
        tv_tip1 = 2131297909;
        tv_tip2 = 2131297910;
        tv_tip3 = 2131297911;
        tv_tip4 = 2131297912;
        tv_tip5 = 2131297913;
        tv_tip6 = 2131297914;
        tv_tip7 = 2131297915;
        tv_total_does = 2131297922;
        tv_type = 2131297930;
        vv_video = 2131297999;
        webview_container = 2131298004;
        // This is the last assignment, so once it completes class initialization is done. From
        // then on, every field, blank or literal, holds a fixed value for the rest of the run.
        wv_web = 2131298014;
    }
}
