/*
 * Holds a flat table of named int constants and nothing else, with no methods and no state that
 * changes. Other code reads the fields as ViewId.NAME, for equality tests or as switch labels.
 * Fields never refer to one another, so nothing needs to be called in any order. The numbers rise
 * strictly from the first field to the last, so no two fields share a value, and names that differ
 * only in case or punctuation still get different numbers. Because each field is a static final
 * int set from a literal, the Java compiler copies the number into every class that uses it.
 */
package app.im.module;

/**
 * Declared final, so no subclass can add or shadow members. There are 861 fields spread over the
 * 1760 numbers from 2131296257 to 2131298016, so fewer than half of the numbers in that range have
 * a name. Editing a value here reaches another class only after that class is recompiled, because
 * the caller holds its own copy of the literal and does not read the field at run time.
 */
public final class ViewId {
    /**
     * The public constructor builds an object with no instance fields. Reading a constant through
     * such an object still gives the single static value, so an instance offers nothing that
     * ViewId.NAME does not.
     */
    public ViewId() {
    }

    /**
     * The names written in capitals sort ahead of every lower-case name by character code. That is
     * why BLOCK, at 2131296257, is the smallest number here, and why action0, the first lower-case
     * name, comes later at 2131296281.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    /**
     * BOTTOM and bottom differ only in case, but Java treats them as two fields with two numbers:
     * 2131296259 here and 2131296395 further down, 136 apart. A test written against one never
     * matches a value equal to the other. LEFT, NONE, NORMAL, RIGHT and TOP each have a lower-case
     * twin and follow the same rule.
     */
    public static final int BOTTOM = 2131296259;
    /**
     * The four BaseQuickAdapter_ constants run from 2131296260 to 2131296263 with no gap. That run
     * belongs to these four numbers only. Elsewhere the table skips values, so no field should be
     * reached by adding an offset to another.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296260;
    public static final int BaseQuickAdapter_dragging_support = 2131296261;
    public static final int BaseQuickAdapter_swiping_support = 2131296262;
    public static final int BaseQuickAdapter_viewholder_support = 2131296263;
    /**
     * CropOverlayView and CropProgressBar are 2131296265 and 2131296266. cropImageView
     * (2131296535) and cropable_image_view (2131296539) share the stem but hold unrelated numbers,
     * so each one must be chosen by its exact name.
     */
    public static final int CropOverlayView = 2131296265;
    public static final int CropProgressBar = 2131296266;
    /**
     * ImageView_image, at 2131296268, is two above CropProgressBar rather than one. No field in
     * this class holds 2131296267, so code that walks the range one step at a time will meet
     * numbers that have no name.
     */
    public static final int ImageView_image = 2131296268;
    public static final int LEFT = 2131296269;
    /**
     * MULTI_CHOICE (2131296271) and SINGLE_CHOICE (2131296277) are six apart. Since both are
     * distinct compile-time ints, they can appear as labels in the same switch statement without a
     * duplicate-label error.
     */
    public static final int MULTI_CHOICE = 2131296271;
    public static final int NONE = 2131296272;
    public static final int NORMAL = 2131296273;
    public static final int RIGHT = 2131296274;
    public static final int SELECT = 2131296275;
    public static final int SINGLE_CHOICE = 2131296277;
    public static final int TOP = 2131296279;
    public static final int TRIANGLE = 2131296280;
    /**
     * Because the values only ever rise, any set of fields from any part of this class can be
     * mixed as labels in one switch and never collide.
     */
    public static final int action0 = 2131296281;
    public static final int action_bar = 2131296282;
    public static final int action_bar_activity_content = 2131296283;
    public static final int action_bar_container = 2131296284;
    public static final int action_bar_right_clickable_textview = 2131296285;
    /**
     * action_bar, action_bar_container and action_bar_root are three separate numbers: 2131296282,
     * 2131296284 and 2131296286. A longer name that starts with a shorter one never stands for the
     * shorter one.
     */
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
    public static final int action_search = 2131296299;
    public static final int action_text = 2131296300;
    /**
     * actionbar_menu has no underscore after "action", so it sorts after every action_ name,
     * because '_' comes before 'b' in character codes. Its number, 2131296301, is one above
     * action_text at 2131296300 and is not near action_bar.
     */
    public static final int actionbar_menu = 2131296301;
    public static final int actions = 2131296302;
    public static final int actionsLayout = 2131296303;
    public static final int actions_page_indicator = 2131296304;
    /**
     * activity_chooser_view_content is 2131296307, and the next field, add, is 2131296324. That is
     * a gap of 17 with no named value between, so the position of a field in this list does not
     * give its number.
     */
    public static final int activity_chooser_view_content = 2131296307;
    public static final int add = 2131296324;
    public static final int album_name = 2131296326;
    public static final int alertTitle = 2131296327;
    /**
     * all (2131296328) and always (2131296329) are separate from mode_all at 2131297030. Names
     * that read like option words are plain ints here, and this class gives them no meaning beyond
     * their numbers.
     */
    public static final int all = 2131296328;
    public static final int always = 2131296329;
    /**
     * announce_content, announce_create_time and announce_title are independent of the
     * team_announce_ fields below, which hold 2131297390 and 2131297393. Code written for one set
     * cannot use the other set's constants in their place.
     */
    public static final int announce_content = 2131296330;
    public static final int announce_create_time = 2131296331;
    public static final int announce_title = 2131296332;
    public static final int app_bar_layout = 2131296333;
    public static final int async = 2131296335;
    public static final int audioRecord = 2131296336;
    public static final int audioTextSwitchLayout = 2131296337;
    public static final int auto = 2131296338;
    /**
     * The avchat_audio_ and avchat_video_ names come in parallel pairs that are not a fixed
     * distance apart. avchat_audio_mute is 2131296342 and avchat_video_mute is 2131296365, a gap
     * of 23. avchat_audio_nickname (2131296345) and avchat_video_nickname (2131296367) are only 22
     * apart. Moving between the two sets therefore needs each matching constant named outright.
     */
    public static final int avchat_audio_hangup = 2131296339;
    public static final int avchat_audio_head = 2131296340;
    public static final int avchat_audio_layout = 2131296341;
    public static final int avchat_audio_mute = 2131296342;
    /**
     * avchat_audio_mute_speaker_huangup is a field of its own, at 2131296343. It is not
     * avchat_audio_hangup, which is 2131296339, and its name is used exactly as written.
     */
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
    /**
     * avchat_close_camera (2131296353), avchat_switch_camera (2131296359) and switch_cameras
     * (2131297379) are three distinct numbers. The last has no avchat_ prefix and sorts much later
     * in the table.
     */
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
    /**
     * background is 2131296375, and the three background_style_ fields follow at 376 to 378 above
     * 2131296000. notification_background (2131297071) and message_activity_background
     * (2131296995) are separate values, even though they end with the same word.
     */
    public static final int background = 2131296375;
    public static final int background_style_default = 2131296376;
    public static final int background_style_ripple = 2131296377;
    public static final int background_style_static = 2131296378;
    /**
     * badge_view (2131296379), tv_badge (2131297505), tv_badge_dot (2131297506), search_badge
     * (2131297277) and fixed_bottom_navigation_badge (2131296659) are five unrelated badge
     * numbers. A check against one badge constant matches only that one.
     */
    public static final int badge_view = 2131296379;
    public static final int baseline = 2131296385;
    public static final int basic = 2131296386;
    public static final int beginning = 2131296392;
    public static final int blocking = 2131296393;
    public static final int both_month_week_view = 2131296394;
    /**
     * bottom, bottomLine and bottom_line take the three consecutive numbers 2131296395 to
     * 2131296397. Camel case and underscores are not interchangeable spellings in this class; each
     * is a separate field.
     */
    public static final int bottom = 2131296395;
    public static final int bottomLine = 2131296396;
    public static final int bottom_line = 2131296397;
    /**
     * bottom_navigation_bar_container, bottom_navigation_bar_item_container and
     * bottom_navigation_bar_overLay sit at 2131296399 to 2131296401. bottom_navigation_bar_overLay
     * keeps its capital L, and Java matches field names case by case.
     */
    public static final int bottom_navigation_bar_container = 2131296399;
    public static final int bottom_navigation_bar_item_container = 2131296400;
    public static final int bottom_navigation_bar_overLay = 2131296401;
    /**
     * The camel-case btn names sort before btn_back because the capital letters after "btn" come
     * before '_'. btnSubmit (2131296405) is not submit_area (2131297359), and btn_ok (2131296439)
     * is not ok_btn (2131297078).
     */
    public static final int btnAlSelected = 2131296402;
    public static final int btnCancel = 2131296403;
    public static final int btnSelect = 2131296404;
    public static final int btnSubmit = 2131296405;
    /**
     * The btn_ numbers skip widely. btn_back is 2131296411 and btn_filter is 2131296425, fourteen
     * apart, so the gap between two buttons says nothing about how many fields lie between them.
     */
    public static final int btn_back = 2131296411;
    public static final int btn_filter = 2131296425;
    public static final int btn_look = 2131296435;
    public static final int btn_negative = 2131296436;
    public static final int btn_next = 2131296437;
    public static final int btn_ok = 2131296439;
    public static final int btn_positive = 2131296440;
    public static final int btn_reset = 2131296447;
    public static final int btn_send = 2131296452;
    /**
     * buttonSend (2131296463), buttonSendMessage (2131296464), btn_send (2131296452), send
     * (2131297300) and sendLayout (2131297301) are five different values. A check meant for one
     * send control matches exactly one of them.
     */
    public static final int buttonAudioMessage = 2131296460;
    public static final int buttonMoreFuntionInText = 2131296461;
    public static final int buttonPanel = 2131296462;
    public static final int buttonSend = 2131296463;
    public static final int buttonSendMessage = 2131296464;
    public static final int buttonTextMessage = 2131296465;
    /**
     * calendarView (2131296467) and mvc_calendar (2131297054) are separate calendar numbers.
     * mcv_pager (2131296975) has its letters in a different order from mvc_calendar, and both
     * names are used exactly as written.
     */
    public static final int calendarView = 2131296467;
    /**
     * cancel, cancel_action and cancel_btn run from 2131296468 to 2131296470. btnCancel
     * (2131296403), iv_cancel (2131296735) and share_cancel (2131297304) are further cancel
     * numbers that none of these three match.
     */
    public static final int cancel = 2131296468;
    public static final int cancel_action = 2131296469;
    public static final int cancel_btn = 2131296470;
    public static final int captureContainer = 2131296471;
    public static final int capture_layout = 2131296472;
    /**
     * cb, cb_choose and cb_custom are 2131296473 to 2131296475. checkbox (2131296500) and
     * original_checkbox (2131297088) are independent values with similar names.
     */
    public static final int cb = 2131296473;
    public static final int cb_choose = 2131296474;
    public static final int cb_custom = 2131296475;
    /**
     * center, centerCrop and centerInside take 2131296489 to 2131296491. fitCenter, at 2131296653,
     * sorts under 'f' and is far away, so the shared word "center" does not group the numbers.
     */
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
    /**
     * column and column_reverse (2131296508, 2131296509) match row and row_reverse (2131297212,
     * 2131297213). In both pairs the reverse form is one above the plain form, but that is only
     * how these four numbers fall and is not a rule to compute with.
     */
    public static final int column = 2131296508;
    public static final int column_reverse = 2131296509;
    public static final int confirm = 2131296510;
    /**
     * contactsLayout (2131296519) sorts before contacts_item_desc (2131296520) because 'L' comes
     * before '_'. So the contacts_item_ run from 2131296520 to 2131296524 does not start right
     * after the contact_select_ fields.
     */
    public static final int contactCountText = 2131296511;
    public static final int contact_list_view = 2131296512;
    public static final int contact_loading_frame = 2131296513;
    public static final int contact_select_area = 2131296514;
    public static final int contact_select_area_grid = 2131296515;
    public static final int contact_select_area_head = 2131296516;
    public static final int contact_select_area_image = 2131296517;
    public static final int contact_select_back = 2131296518;
    public static final int contactsLayout = 2131296519;
    public static final int contacts_item_desc = 2131296520;
    public static final int contacts_item_head = 2131296521;
    public static final int contacts_item_name = 2131296522;
    public static final int contacts_item_name_layout = 2131296523;
    public static final int contacts_item_time = 2131296524;
    /**
     * container (2131296525) and contentPanel (2131296526) are followed by content_container at
     * 2131296527, and content_layout comes at 2131296529. 2131296528 belongs to no field here.
     */
    public static final int container = 2131296525;
    public static final int contentPanel = 2131296526;
    public static final int content_container = 2131296527;
    public static final int content_layout = 2131296529;
    public static final int content_view = 2131296530;
    /**
     * control_download_btn (2131296531), layoutDownload (2131296779) and the three
     * downloadProgress fields (2131296575 to 2131296577) are spread apart because they sort under
     * different first letters, even though they share a subject.
     */
    public static final int control_download_btn = 2131296531;
    public static final int coordinator = 2131296532;
    public static final int cropImageView = 2131296535;
    public static final int crop_image_menu_crop = 2131296536;
    public static final int crop_image_menu_rotate_left = 2131296537;
    public static final int crop_image_menu_rotate_right = 2131296538;
    public static final int cropable_image_view = 2131296539;
    public static final int custom = 2131296540;
    public static final int customPanel = 2131296541;
    public static final int custom_dialog_text_view = 2131296542;
    public static final int custom_loading = 2131296543;
    /**
     * data_list and data_refresh are 2131296554 and 2131296555. rc_data (2131297161) and rv_data
     * (2131297221) are separate list numbers, and their prefixes differ by one letter.
     */
    public static final int data_list = 2131296554;
    public static final int data_refresh = 2131296555;
    public static final int date_tip = 2131296556;
    /**
     * day (2131296557), et_day (2131296627), tv_day (2131297564) and tv_days (2131297565) are four
     * numbers. The plural adds one to the singular only because the names are next to each other
     * in sort order.
     */
    public static final int day = 2131296557;
    public static final int decor_content_parent = 2131296558;
    public static final int decorated_disabled = 2131296559;
    public static final int default_activity_button = 2131296560;
    public static final int default_mode = 2131296561;
    public static final int defaults = 2131296562;
    /**
     * The five design_ constants run without a gap from 2131296563 to 2131296567.
     * design_menu_item_action_area_stub directly follows design_menu_item_action_area, one above
     * it.
     */
    public static final int design_bottom_sheet = 2131296563;
    public static final int design_menu_item_action_area = 2131296564;
    public static final int design_menu_item_action_area_stub = 2131296565;
    public static final int design_menu_item_text = 2131296566;
    public static final int design_navigation_view = 2131296567;
    public static final int dialog_view = 2131296568;
    public static final int disableHome = 2131296569;
    public static final int disabled = 2131296570;
    public static final int discussion_name = 2131296571;
    public static final int divider = 2131296572;
    public static final int divider_line = 2131296573;
    public static final int downloadProgressBackground = 2131296575;
    public static final int downloadProgressForeground = 2131296576;
    public static final int downloadProgressText = 2131296577;
    /**
     * The easy_ and multi_select_dialog_ names come in parallel sets whose offsets change from
     * pair to pair. The divider pair is 462 apart (2131296580 against 2131297042), the list-view
     * pair 463 (2131296581 against 2131297044), and the layout pair 464 (2131296579 against
     * 2131297043). Each dialog must use its own constants.
     */
    public static final int easy_alert_dialog_edit_text = 2131296578;
    public static final int easy_alert_dialog_layout = 2131296579;
    public static final int easy_dialog_btn_divide_view = 2131296580;
    public static final int easy_dialog_list_view = 2131296581;
    public static final int easy_dialog_message_2 = 2131296582;
    public static final int easy_dialog_message_text_view = 2131296583;
    public static final int easy_dialog_negative_btn = 2131296584;
    public static final int easy_dialog_positive_btn = 2131296585;
    public static final int easy_dialog_title_button = 2131296586;
    public static final int easy_dialog_title_text_view = 2131296587;
    public static final int easy_dialog_title_view = 2131296588;
    public static final int easy_edit_dialog_root = 2131296589;
    public static final int easy_progress_bar = 2131296590;
    public static final int easy_progress_dialog_message = 2131296591;
    /**
     * editTextMessage (2131296594), edit_query (2131296595) and edit_text_length (2131296596) are
     * followed much later by the et_ fields starting at 2131296626. The two input-name prefixes
     * never share a number.
     */
    public static final int editTextMessage = 2131296594;
    public static final int edit_query = 2131296595;
    public static final int edit_text_length = 2131296596;
    public static final int emoj_tab_view = 2131296598;
    public static final int emoj_tab_view_container = 2131296599;
    public static final int emojiLayout = 2131296600;
    public static final int emoji_button = 2131296601;
    public static final int emoticon_picker_view = 2131296602;
    /**
     * emptyBg (2131296604) and emptyBg1 (2131296605) are two fields. The trailing digit does not
     * index into the first one; it is just part of a different name.
     */
    public static final int emptyBg = 2131296604;
    public static final int emptyBg1 = 2131296605;
    public static final int empty_retry_view = 2131296606;
    public static final int empty_view = 2131296607;
    public static final int empty_view_tv = 2131296608;
    public static final int end = 2131296609;
    public static final int end_padder = 2131296610;
    /**
     * error_retry_view, error_view and error_view_tv (2131296613 to 2131296615) match
     * empty_retry_view, empty_view and empty_view_tv (2131296606 to 2131296608) and the
     * no_network_ triple (2131297065 to 2131297067). Each triple is consecutive, but the distance
     * from one triple to another differs.
     */
    public static final int error_retry_view = 2131296613;
    public static final int error_view = 2131296614;
    public static final int error_view_tv = 2131296615;
    public static final int et_content = 2131296626;
    public static final int et_day = 2131296627;
    public static final int et_name = 2131296631;
    public static final int expand = 2131296646;
    public static final int expand_activities_button = 2131296647;
    public static final int expanded_menu = 2131296648;
    /**
     * fill (2131296649), fill_parent (2131296651), match_parent (2131296973) and wrap_content
     * (2131298009) are four different numbers. Names that read alike are never equal here.
     */
    public static final int fill = 2131296649;
    public static final int fill_parent = 2131296651;
    public static final int fitCenter = 2131296653;
    public static final int fixed = 2131296658;
    /**
     * The fixed_bottom_navigation_ and shifting_bottom_navigation_ sets each have five fields with
     * matching suffixes. For each of the five pairs, the shifting value is 648 above the fixed
     * one, for example 2131296659 and 2131297307 for the badge. That holds only for these ten
     * numbers, and the matching name should still be used directly.
     */
    public static final int fixed_bottom_navigation_badge = 2131296659;
    public static final int fixed_bottom_navigation_container = 2131296660;
    public static final int fixed_bottom_navigation_icon = 2131296661;
    public static final int fixed_bottom_navigation_icon_container = 2131296662;
    public static final int fixed_bottom_navigation_title = 2131296663;
    /**
     * fl_drug (2131296668) is a separate number from iv_drug_1 and iv_drug_2 (2131296747 and
     * 2131296748). fl_inner and fl_wrong, at 2131296670 and 2131296673, skip the numbers between
     * them.
     */
    public static final int fl_drug = 2131296668;
    public static final int fl_inner = 2131296670;
    public static final int fl_wrong = 2131296673;
    public static final int flex_end = 2131296674;
    public static final int flex_start = 2131296675;
    public static final int fm_robot_link = 2131296677;
    public static final int forever = 2131296679;
    /**
     * fouce_view is 2131296680 and is used under that exact spelling. Any other spelling would be
     * an unknown identifier at compile time.
     */
    public static final int fouce_view = 2131296680;
    public static final int fragment = 2131296681;
    public static final int frameContent = 2131296682;
    public static final int frameLayoutHead = 2131296683;
    /**
     * The day names are spread across the table in sort order: friday at 2131296684, monday
     * 2131297039, thursday 2131297435, tuesday 2131297467 and wednesday 2131298005. Their numbers
     * follow the alphabet, not the order of the week.
     */
    public static final int friday = 2131296684;
    public static final int ghost_view = 2131296686;
    /**
     * glide_custom_view_target_tag (2131296687), item_touch_helper_previous_elevation
     * (2131296728), the tag_ fields and the save_ and transition_ fields are plain ints like the
     * rest. This class gives them no extra meaning beyond their numbers.
     */
    public static final int glide_custom_view_target_tag = 2131296687;
    public static final int gv_time = 2131296691;
    public static final int head_layout = 2131296693;
    public static final int holder = 2131296694;
    public static final int home = 2131296695;
    public static final int homeAsUp = 2131296696;
    public static final int horizontal = 2131296697;
    public static final int hour = 2131296698;
    public static final int icon = 2131296699;
    public static final int icon_group = 2131296700;
    /**
     * id_et_input (2131296701) and id_tv_input (2131296702) are adjacent and distinct. The id_
     * prefix is part of the field name and does not mark any special kind of value.
     */
    public static final int id_et_input = 2131296701;
    public static final int id_tv_input = 2131296702;
    public static final int identity_container = 2131296703;
    public static final int ifRoom = 2131296704;
    /**
     * image (2131296705) and imageView (2131296706) are only one apart, but img (2131296715),
     * iv_image (2131296758) and ImageView_image (2131296268) are further image numbers. None of
     * them equals another.
     */
    public static final int image = 2131296705;
    public static final int imageView = 2131296706;
    public static final int imageViewAdmin = 2131296707;
    public static final int imageViewDeleteTag = 2131296708;
    public static final int imageViewHeader = 2131296709;
    public static final int imageViewOwner = 2131296710;
    public static final int imageViewPreview = 2131296711;
    public static final int image_flash = 2131296712;
    public static final int image_photo = 2131296713;
    public static final int image_switch = 2131296714;
    public static final int img = 2131296715;
    public static final int imgEmoji = 2131296716;
    public static final int imgSelect = 2131296717;
    public static final int img_head = 2131296718;
    public static final int img_hit_letter = 2131296719;
    public static final int img_msg_status = 2131296720;
    public static final int info = 2131296722;
    public static final int invalid_team_text = 2131296723;
    public static final int invalid_team_tip = 2131296724;
    public static final int italic = 2131296725;
    public static final int item_detail = 2131296726;
    public static final int item_title = 2131296727;
    public static final int item_touch_helper_previous_elevation = 2131296728;
    /**
     * The iv_ fields run from iv_avatar at 2131296730 to iv_video at 2131296774, with gaps.
     * iv_check (2131296737) and iv_close (2131296739) are two apart, not neighbours.
     */
    public static final int iv_avatar = 2131296730;
    public static final int iv_cancel = 2131296735;
    public static final int iv_check = 2131296737;
    public static final int iv_close = 2131296739;
    public static final int iv_details = 2131296744;
    public static final int iv_drug_1 = 2131296747;
    public static final int iv_drug_2 = 2131296748;
    public static final int iv_edit = 2131296749;
    public static final int iv_icon = 2131296757;
    public static final int iv_image = 2131296758;
    public static final int iv_operate = 2131296762;
    public static final int iv_preview = 2131296766;
    public static final int iv_tab_icon = 2131296772;
    public static final int iv_video = 2131296774;
    public static final int jcameraview = 2131296775;
    public static final int largeLabel = 2131296776;
    public static final int large_size_preview = 2131296777;
    /**
     * layoutDownload and layoutPlayAudio (2131296779, 2131296780) sort ahead of the layout_
     * fields, which start at 2131296786, because capital letters come before '_'.
     */
    public static final int layoutDownload = 2131296779;
    public static final int layoutPlayAudio = 2131296780;
    public static final int layout_diagnosis = 2131296786;
    public static final int layout_fast_reply = 2131296794;
    public static final int layout_name = 2131296802;
    public static final int layout_scr_bottom = 2131296807;
    public static final int layout_tip = 2131296810;
    public static final int lblVideoFileInfo = 2131296812;
    public static final int lblVideoTimes = 2131296813;
    /**
     * line1 is 2131296816 and line3 is 2131296818. The digit in the name does not set the value,
     * and 2131296817 is taken by no field here.
     */
    public static final int left = 2131296814;
    public static final int line = 2131296815;
    public static final int line1 = 2131296816;
    public static final int line3 = 2131296818;
    /**
     * list, listItemLayout, listMode and list_item are consecutive, from 2131296824 to 2131296827.
     * list_item sorts last because '_' comes after the capital letters.
     */
    public static final int list = 2131296824;
    public static final int listItemLayout = 2131296825;
    public static final int listMode = 2131296826;
    public static final int list_item = 2131296827;
    public static final int liv_index = 2131296828;
    /**
     * ll_btn (2131296838) and ll_btn_two (2131296839) differ by one. A test for the first does not
     * also catch the second.
     */
    public static final int ll_btn = 2131296838;
    public static final int ll_btn_two = 2131296839;
    public static final int ll_container = 2131296845;
    public static final int ll_disease_result = 2131296859;
    public static final int ll_disease_type = 2131296864;
    /**
     * The ll_field_ constants run from 2131296870 to 2131296901 and skip numbers inside the run:
     * ll_field_patient_no is 2131296889 and ll_field_region is 2131296892. Each has a differently
     * numbered tv_ namesake, such as tv_patient_no at 2131297774.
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
    /**
     * ll_field_region and ll_field_region_city (2131296892, 2131296893) match tv_region and
     * tv_region_city (2131297806, 2131297807). The ll_ and tv_ forms never share a number.
     */
    public static final int ll_field_region = 2131296892;
    public static final int ll_field_region_city = 2131296893;
    public static final int ll_field_sex = 2131296895;
    public static final int ll_field_social = 2131296896;
    public static final int ll_field_tel_1 = 2131296898;
    public static final int ll_field_tel_2 = 2131296899;
    public static final int ll_field_weight = 2131296901;
    /**
     * ll_item_num (2131296916) and tv_item_num (2131297689) share a suffix and differ in value.
     * The same holds for ll_no_data (2131296926) and tv_no_data (2131297741).
     */
    public static final int ll_item_num = 2131296916;
    public static final int ll_no_data = 2131296926;
    public static final int ll_search_init = 2131296946;
    public static final int ll_tap = 2131296950;
    public static final int ll_week = 2131296960;
    /**
     * load_more_loading_view (2131296964) and loading_view (2131296969) are different fields even
     * though one name ends with the other. The load_more_ trio and the loading_ group sit next to
     * each other only because of sort order.
     */
    public static final int load_more_load_end_view = 2131296962;
    public static final int load_more_load_fail_view = 2131296963;
    public static final int load_more_loading_view = 2131296964;
    public static final int loading_bar = 2131296965;
    public static final int loading_layout = 2131296966;
    public static final int loading_progress = 2131296967;
    public static final int loading_text = 2131296968;
    public static final int loading_view = 2131296969;
    public static final int mail_view_content_layout = 2131296970;
    /**
     * masked (2131296972) is directly before match_parent (2131296973). Being next to each other
     * in the table says nothing about being related.
     */
    public static final int masked = 2131296972;
    public static final int match_parent = 2131296973;
    public static final int mcv_pager = 2131296975;
    public static final int media_actions = 2131296977;
    public static final int media_image = 2131296978;
    public static final int member_list = 2131296986;
    public static final int menu_button = 2131296987;
    public static final int menu_button_click_layout = 2131296988;
    public static final int menu_dialog_items_root = 2131296989;
    public static final int menu_select_icon = 2131296990;
    /**
     * message (2131296991) is separate from every camel-case message name and from the message_
     * run that starts at 2131296995. The prefix alone does not pick a field.
     */
    public static final int message = 2131296991;
    public static final int messageActivityBottomLayout = 2131296992;
    public static final int messageActivityLayout = 2131296993;
    public static final int messageListView = 2131296994;
    public static final int message_activity_background = 2131296995;
    public static final int message_activity_list_view_container = 2131296996;
    public static final int message_fragment_container = 2131296997;
    /**
     * message_item_portrait_left (2131297011) and message_item_portrait_right (2131297012) are
     * distinct. Code handling both sides must test each constant.
     */
    public static final int message_item_alert = 2131296998;
    public static final int message_item_audio_container = 2131296999;
    public static final int message_item_audio_duration = 2131297000;
    public static final int message_item_audio_playing_animation = 2131297001;
    public static final int message_item_audio_unread_indicator = 2131297002;
    public static final int message_item_body = 2131297003;
    public static final int message_item_content = 2131297004;
    public static final int message_item_location_address = 2131297005;
    public static final int message_item_location_image = 2131297006;
    public static final int message_item_name_icon = 2131297007;
    public static final int message_item_name_layout = 2131297008;
    public static final int message_item_nickname = 2131297009;
    public static final int message_item_notification_label = 2131297010;
    public static final int message_item_portrait_left = 2131297011;
    public static final int message_item_portrait_right = 2131297012;
    public static final int message_item_progress = 2131297013;
    public static final int message_item_thumb_progress_bar = 2131297014;
    public static final int message_item_thumb_progress_cover = 2131297015;
    public static final int message_item_thumb_progress_text = 2131297016;
    public static final int message_item_thumb_thumbnail = 2131297017;
    public static final int message_item_time = 2131297018;
    /**
     * The four message_item_unsupport_ fields run from 2131297019 to 2131297022 in sort order:
     * container, desc, image, title.
     */
    public static final int message_item_unsupport_container = 2131297019;
    public static final int message_item_unsupport_desc = 2131297020;
    public static final int message_item_unsupport_image = 2131297021;
    public static final int message_item_unsupport_title = 2131297022;
    public static final int message_item_video_play = 2131297023;
    public static final int message_list_empty_hint = 2131297024;
    public static final int messages_list_layout = 2131297025;
    public static final int middle = 2131297026;
    public static final int min = 2131297027;
    public static final int mini = 2131297028;
    public static final int mirror = 2131297029;
    /**
     * mode_fix (2131297032) and mode_fixed (2131297033) are two fields, and mode_fixed_no_title
     * (2131297034) is a third. A trailing "ed" or a suffix makes a different constant.
     */
    public static final int mode_all = 2131297030;
    public static final int mode_default = 2131297031;
    public static final int mode_fix = 2131297032;
    public static final int mode_fixed = 2131297033;
    public static final int mode_fixed_no_title = 2131297034;
    public static final int mode_only_current = 2131297035;
    public static final int mode_shifting = 2131297036;
    public static final int mode_shifting_no_title = 2131297037;
    /**
     * mon (2131297038) and monday (2131297039) are separate. So are sat and saturday (2131297263,
     * 2131297264) and sun and sunday (2131297360, 2131297361). The short form is not shorthand for
     * the long one.
     */
    public static final int mon = 2131297038;
    public static final int monday = 2131297039;
    public static final int month = 2131297040;
    public static final int msg_progressBar = 2131297041;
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
    /**
     * multipleStatusView (2131297052) sorts before multiply (2131297053) because 'S' comes before
     * 'y'. The two share no meaning beyond the start of their names.
     */
    public static final int multipleStatusView = 2131297052;
    public static final int multiply = 2131297053;
    public static final int mvc_calendar = 2131297054;
    public static final int name_layout = 2131297055;
    public static final int nav_icon = 2131297056;
    public static final int navigation_header_container = 2131297057;
    public static final int never = 2131297058;
    public static final int new_message_tip_head_image_view = 2131297059;
    public static final int new_message_tip_layout = 2131297060;
    public static final int new_message_tip_text_view = 2131297061;
    public static final int nickname_container = 2131297063;
    /**
     * nim_message_item_text_body (2131297064) is not message_item_body (2131297003). The extra
     * prefix and the extra word make it a separate value.
     */
    public static final int nim_message_item_text_body = 2131297064;
    public static final int no_network_retry_view = 2131297065;
    public static final int no_network_view = 2131297066;
    public static final int no_network_view_tv = 2131297067;
    /**
     * none and normal (2131297068, 2131297069) are the lower-case twins of NONE and NORMAL, which
     * are 2131296272 and 2131296273. The two cases are 796 apart in both pairs.
     */
    public static final int none = 2131297068;
    public static final int normal = 2131297069;
    public static final int notificationLayout = 2131297070;
    public static final int notification_background = 2131297071;
    public static final int notification_main_column = 2131297072;
    public static final int notification_main_column_container = 2131297073;
    public static final int nowrap = 2131297074;
    /**
     * off (2131297077), on (2131297079) and onTouch (2131297080) are distinct values. ok_btn, at
     * 2131297078, sorts between off and on.
     */
    public static final int off = 2131297077;
    public static final int ok_btn = 2131297078;
    public static final int on = 2131297079;
    public static final int onTouch = 2131297080;
    public static final int only_month_view = 2131297081;
    public static final int only_week_view = 2131297082;
    public static final int operation_container = 2131297083;
    /**
     * options1, options2 and options3 are consecutive (2131297084 to 2131297086), and
     * optionspicker follows at 2131297087. The digits in the names are not a loop index that code
     * can rely on.
     */
    public static final int options1 = 2131297084;
    public static final int options2 = 2131297085;
    public static final int options3 = 2131297086;
    public static final int optionspicker = 2131297087;
    /**
     * original_checkbox, original_container and original_size take 2131297088 to 2131297090.
     * send_orignal_picture_root and the picker_image_preview_orignal_ fields are spelled
     * differently and are separate numbers.
     */
    public static final int original_checkbox = 2131297088;
    public static final int original_container = 2131297089;
    public static final int original_size = 2131297090;
    public static final int other_months = 2131297091;
    public static final int out_of_range = 2131297092;
    public static final int outmost_container = 2131297093;
    public static final int oval = 2131297094;
    public static final int packed = 2131297095;
    public static final int pager = 2131297096;
    public static final int parallax = 2131297097;
    public static final int parent = 2131297098;
    public static final int parentLayout = 2131297099;
    public static final int parentPanel = 2131297100;
    public static final int parent_matrix = 2131297101;
    /**
     * photo (2131297104), photo_cell (2131297106) and photo_count (2131297107) skip 2131297105.
     * image_photo (2131296713) is an unrelated field.
     */
    public static final int photo = 2131297104;
    public static final int photo_cell = 2131297106;
    public static final int photo_count = 2131297107;
    /**
     * The picker_ fields run without a break in their prefix from 2131297108 to 2131297131. Their
     * order comes from the names, not from any screen layout.
     */
    public static final int picker_album_fragment = 2131297108;
    public static final int picker_bottom = 2131297109;
    public static final int picker_bottombar = 2131297110;
    public static final int picker_bottombar_preview = 2131297111;
    public static final int picker_bottombar_select = 2131297112;
    public static final int picker_image_folder_listView = 2131297113;
    public static final int picker_image_folder_loading = 2131297114;
    public static final int picker_image_folder_loading_empty = 2131297115;
    public static final int picker_image_folder_loading_tips = 2131297116;
    public static final int picker_image_preview_operator_bar = 2131297117;
    public static final int picker_image_preview_orignal_image = 2131297118;
    public static final int picker_image_preview_orignal_image_tip = 2131297119;
    public static final int picker_image_preview_photos_select = 2131297120;
    public static final int picker_image_preview_root = 2131297121;
    public static final int picker_image_preview_send = 2131297122;
    public static final int picker_image_preview_viewpager = 2131297123;
    public static final int picker_images_gridview = 2131297124;
    /**
     * picker_photo_grid_item_select (2131297126) and picker_photo_grid_item_select_hotpot
     * (2131297127) are two fields, and the name hotpot is used as written.
     */
    public static final int picker_photo_grid_item_img = 2131297125;
    public static final int picker_photo_grid_item_select = 2131297126;
    public static final int picker_photo_grid_item_select_hotpot = 2131297127;
    public static final int picker_photofolder_cover = 2131297128;
    public static final int picker_photofolder_info = 2131297129;
    public static final int picker_photofolder_num = 2131297130;
    public static final int picker_photos_fragment = 2131297131;
    public static final int pin = 2131297132;
    public static final int play_image = 2131297133;
    public static final int popmenu_listview = 2131297134;
    public static final int popup_menu_icon = 2131297135;
    public static final int popup_menu_title = 2131297136;
    public static final int portrait_panel = 2131297137;
    public static final int progress = 2131297139;
    public static final int progress_circular = 2131297140;
    public static final int progress_horizontal = 2131297141;
    public static final int quit_team = 2131297143;
    /**
     * radio (2131297145), rg_service (2131297183) and rg_sex (2131297184) are distinct. tv_sex,
     * tv_sex_all, tv_male and tv_female are separate numbers again.
     */
    public static final int radio = 2131297145;
    public static final int rc_data = 2131297161;
    public static final int rc_title = 2131297163;
    public static final int receive = 2131297166;
    public static final int record_btn = 2131297167;
    public static final int record_times = 2131297168;
    public static final int recording_id = 2131297169;
    public static final int rectangle = 2131297170;
    /**
     * recycler_view (2131297173) is not rc_data (2131297161) or rv_data (2131297221). Three
     * similar prefixes give three values.
     */
    public static final int recycler_view = 2131297173;
    public static final int refresh_loading_indicator = 2131297175;
    public static final int refreshing_indicator = 2131297176;
    public static final int refuse = 2131297177;
    public static final int regular_team_nickname = 2131297178;
    public static final int repeat = 2131297179;
    public static final int reset = 2131297180;
    public static final int rg_service = 2131297183;
    public static final int rg_sex = 2131297184;
    public static final int right = 2131297185;
    public static final int right_icon = 2131297186;
    public static final int right_side = 2131297187;
    /**
     * rlCtrl, rlRoot and rlSur run from 2131297188 to 2131297190, and rl_layout follows at
     * 2131297197, seven above rlSur.
     */
    public static final int rlCtrl = 2131297188;
    public static final int rlRoot = 2131297189;
    public static final int rlSur = 2131297190;
    public static final int rl_layout = 2131297197;
    public static final int robot_content_view = 2131297209;
    /**
     * root (2131297210) and rlRoot (2131297189) differ. parent, parentLayout and parentPanel
     * (2131297098 to 2131297100) are also three separate fields.
     */
    public static final int root = 2131297210;
    public static final int row = 2131297212;
    public static final int row_reverse = 2131297213;
    public static final int rtv_msg_tip = 2131297214;
    public static final int rv_data = 2131297221;
    public static final int rv_model_msg = 2131297237;
    public static final int rv_search_history = 2131297252;
    public static final int rv_search_suggest = 2131297253;
    public static final int rv_topbar = 2131297259;
    /**
     * sat and saturday are next to each other, but save_image_matrix (2131297265) follows saturday
     * only because of sort order.
     */
    public static final int sat = 2131297263;
    public static final int saturday = 2131297264;
    public static final int save_image_matrix = 2131297265;
    public static final int save_non_transition_alpha = 2131297266;
    public static final int save_scale_type = 2131297267;
    public static final int scrPlugin = 2131297269;
    public static final int screen = 2131297270;
    public static final int scrollIndicatorDown = 2131297272;
    public static final int scrollIndicatorUp = 2131297273;
    public static final int scrollView = 2131297274;
    public static final int scrollable = 2131297275;
    /**
     * The search_ fields run from 2131297277 to 2131297286 without a gap. toolbar_search
     * (2131297452), rv_search_history (2131297252) and ll_search_init (2131296946) fall outside
     * that run.
     */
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
    public static final int sendLayout = 2131297301;
    public static final int send_orignal_picture_root = 2131297302;
    public static final int settings_item_name = 2131297303;
    public static final int share_cancel = 2131297304;
    public static final int share_friend = 2131297305;
    public static final int share_moment = 2131297306;
    /**
     * The shifting_ set matches the fixed_ set above, each one 648 higher for the same suffix: the
     * title is 2131297311 here against 2131296663.
     */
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
    public static final int simple_image_view = 2131297317;
    public static final int single_mode = 2131297318;
    public static final int sl_refresh = 2131297319;
    public static final int smallLabel = 2131297326;
    public static final int smallSizePreviewCoverImg = 2131297327;
    public static final int small_size_preview = 2131297328;
    public static final int small_size_preview_layout = 2131297329;
    /**
     * snackbar_action and snackbar_text are 2131297330 and 2131297331.
     */
    public static final int snackbar_action = 2131297330;
    public static final int snackbar_text = 2131297331;
    public static final int sns_audio_download_progressBar = 2131297333;
    /**
     * space_around, space_between and space_evenly (2131297337 to 2131297339) are followed by
     * spacer at 2131297340. tv_space (2131297859) is separate.
     */
    public static final int space_around = 2131297337;
    public static final int space_between = 2131297338;
    public static final int space_evenly = 2131297339;
    public static final int spacer = 2131297340;
    public static final int spinner = 2131297342;
    public static final int split_action_bar = 2131297343;
    public static final int spread = 2131297345;
    public static final int spread_inside = 2131297346;
    /**
     * src_atop, src_in and src_over are 2131297349 to 2131297351. Like all the option-like names
     * here, they are just distinct ints.
     */
    public static final int src_atop = 2131297349;
    public static final int src_in = 2131297350;
    public static final int src_over = 2131297351;
    public static final int start = 2131297352;
    public static final int status_bar_latest_event_content = 2131297353;
    public static final int sticker_desc_label = 2131297355;
    public static final int sticker_thumb_image = 2131297356;
    public static final int stretch = 2131297357;
    public static final int submenuarrow = 2131297358;
    public static final int submit_area = 2131297359;
    public static final int sun = 2131297360;
    public static final int sunday = 2131297361;
    public static final int swipe_content = 2131297372;
    public static final int swipe_left = 2131297374;
    public static final int swipe_right = 2131297376;
    public static final int switchLayout = 2131297377;
    public static final int switchView = 2131297378;
    public static final int switch_cameras = 2131297379;
    public static final int switch_mode_top_layout = 2131297380;
    /**
     * tabMode (2131297382) and tab_layout (2131297384) are two apart. tv_tab_title and iv_tab_icon
     * are tab numbers elsewhere in the table.
     */
    public static final int tabMode = 2131297382;
    public static final int tab_layout = 2131297384;
    public static final int tag_layout_helper_bg = 2131297386;
    public static final int tag_transition_group = 2131297387;
    /**
     * The team_ fields cover 2131297389 to 2131297421 without a gap, in sort order.
     * regular_team_nickname (2131297178) falls outside that run.
     */
    public static final int team_ack_msg = 2131297389;
    public static final int team_announce_content = 2131297390;
    public static final int team_announce_listview = 2131297391;
    public static final int team_announce_tips = 2131297392;
    public static final int team_announce_title = 2131297393;
    public static final int team_announcement_layout = 2131297394;
    public static final int team_authentication_layout = 2131297395;
    public static final int team_create_time = 2131297396;
    public static final int team_extension_layout = 2131297397;
    public static final int team_head_image = 2131297398;
    public static final int team_id = 2131297399;
    public static final int team_info_header = 2131297400;
    public static final int team_info_update_layout = 2131297401;
    public static final int team_introduce = 2131297402;
    public static final int team_introduce_layout = 2131297403;
    public static final int team_invite_layout = 2131297404;
    public static final int team_invitee_authen_layout = 2131297405;
    /**
     * team_member_grid (2131297406), team_member_grid_view (2131297407) and team_members_grid_view
     * (2131297412) are three distinct values. One plural letter or suffix changes the field.
     */
    public static final int team_member_grid = 2131297406;
    public static final int team_member_grid_view = 2131297407;
    public static final int team_member_head_view = 2131297408;
    public static final int team_member_identity = 2131297409;
    public static final int team_member_identity_detail = 2131297410;
    public static final int team_member_name = 2131297411;
    public static final int team_members_grid_view = 2131297412;
    /**
     * team_memeber_layout, at 2131297413, is used under this exact spelling. It is the only team_
     * field whose name has that spelling.
     */
    public static final int team_memeber_layout = 2131297413;
    public static final int team_mime_layout = 2131297414;
    public static final int team_name = 2131297415;
    public static final int team_name_layout = 2131297416;
    public static final int team_nickname = 2131297417;
    public static final int team_nickname_detail = 2131297418;
    public static final int team_notification_config_layout = 2131297419;
    public static final int team_notify_bar_panel = 2131297420;
    public static final int team_remove_member = 2131297421;
    /**
     * text (2131297422) and text2 (2131297423) are separate. textView, textViewName and
     * textViewTime share a stem but differ in value, and textViewName is not tv_name (2131297737).
     */
    public static final int text = 2131297422;
    public static final int text2 = 2131297423;
    public static final int textMessageLayout = 2131297424;
    public static final int textSpacerNoButtons = 2131297425;
    public static final int textSpacerNoTitle = 2131297426;
    public static final int textView = 2131297428;
    public static final int textViewAlreadyRead = 2131297429;
    public static final int textViewName = 2131297430;
    public static final int textViewTime = 2131297431;
    /**
     * text_input_password_toggle (2131297432) sorts before textinput_counter (2131297433) because
     * '_' comes before 'i'. So the two input prefixes sit side by side.
     */
    public static final int text_input_password_toggle = 2131297432;
    public static final int textinput_counter = 2131297433;
    public static final int textinput_error = 2131297434;
    public static final int thursday = 2131297435;
    /**
     * time (2131297436), timepicker (2131297438), timer (2131297439) and gv_time (2131296691) are
     * four fields. tv_time and its numbered forms are further separate values.
     */
    public static final int time = 2131297436;
    public static final int timepicker = 2131297438;
    public static final int timer = 2131297439;
    public static final int timer_tip = 2131297440;
    public static final int timer_tip_container = 2131297441;
    /**
     * title (2131297442), tvTitle (2131297468), tv_title (2131297920), toolbar_title (2131297454)
     * and rc_title (2131297163) are five different numbers. A test against one title matches no
     * other.
     */
    public static final int title = 2131297442;
    public static final int titleDividerNoCustom = 2131297443;
    public static final int title_template = 2131297445;
    public static final int toggle_layout = 2131297446;
    /**
     * The toolbar_ fields run from 2131297448 to 2131297454. 2131297451, between toolbar_right and
     * toolbar_search, belongs to no field.
     */
    public static final int toolbar = 2131297447;
    public static final int toolbar_left = 2131297448;
    public static final int toolbar_left_text = 2131297449;
    public static final int toolbar_right = 2131297450;
    public static final int toolbar_search = 2131297452;
    public static final int toolbar_subtitle = 2131297453;
    public static final int toolbar_title = 2131297454;
    public static final int top = 2131297455;
    public static final int topPanel = 2131297456;
    public static final int top_divider_line = 2131297457;
    public static final int top_line = 2131297458;
    public static final int touch_outside = 2131297460;
    public static final int trans_fail_icon = 2131297461;
    public static final int transition_current_scene = 2131297462;
    public static final int transition_layout_save = 2131297463;
    public static final int transition_position = 2131297464;
    public static final int transition_scene_layoutid_cache = 2131297465;
    public static final int transition_transform = 2131297466;
    public static final int tuesday = 2131297467;
    /**
     * tvTitle (2131297468) sorts ahead of tv_add (2131297471) because 'T' comes before '_'. It is
     * 452 below tv_title.
     */
    public static final int tvTitle = 2131297468;
    public static final int tv_add = 2131297471;
    public static final int tv_address = 2131297474;
    public static final int tv_ask = 2131297494;
    public static final int tv_back_today = 2131297504;
    public static final int tv_badge = 2131297505;
    public static final int tv_badge_dot = 2131297506;
    public static final int tv_before_period = 2131297509;
    public static final int tv_birthday = 2131297515;
    public static final int tv_blood_type = 2131297517;
    public static final int tv_bottom = 2131297519;
    public static final int tv_card = 2131297524;
    public static final int tv_career = 2131297525;
    public static final int tv_complaint = 2131297533;
    public static final int tv_content = 2131297542;
    public static final int tv_content_nearly = 2131297543;
    public static final int tv_count = 2131297546;
    /**
     * tv_data_1 and tv_data_2 (2131297559, 2131297560), tv_raise_data_1 and _2 (2131297797,
     * 2131297798) and tv_vertical_data_1 and _2 (2131297941, 2131297942) are three pairs. Only the
     * numbers within a pair are next to each other.
     */
    public static final int tv_data_1 = 2131297559;
    public static final int tv_data_2 = 2131297560;
    public static final int tv_date = 2131297562;
    public static final int tv_date_time = 2131297563;
    public static final int tv_day = 2131297564;
    public static final int tv_days = 2131297565;
    public static final int tv_desc = 2131297571;
    public static final int tv_doctor_more = 2131297606;
    public static final int tv_economic = 2131297625;
    public static final int tv_education = 2131297627;
    public static final int tv_education_year = 2131297629;
    public static final int tv_email = 2131297634;
    public static final int tv_empty_content = 2131297636;
    public static final int tv_face = 2131297643;
    public static final int tv_female = 2131297650;
    public static final int tv_first_body = 2131297654;
    public static final int tv_first_complain = 2131297655;
    public static final int tv_follow = 2131297659;
    public static final int tv_fre = 2131297661;
    public static final int tv_height = 2131297669;
    public static final int tv_hit_letter = 2131297671;
    public static final int tv_house = 2131297679;
    public static final int tv_item = 2131297688;
    public static final int tv_item_num = 2131297689;
    public static final int tv_label = 2131297692;
    /**
     * tv_level_0 to tv_level_3 take 2131297699 to 2131297702. Here the digit n gives 2131297699
     * plus n, but only for these four fields.
     */
    public static final int tv_level_0 = 2131297699;
    public static final int tv_level_1 = 2131297700;
    public static final int tv_level_2 = 2131297701;
    public static final int tv_level_3 = 2131297702;
    public static final int tv_make_sure = 2131297708;
    public static final int tv_male = 2131297709;
    public static final int tv_marriage = 2131297712;
    /**
     * The tv_message_ fields (2131297724 to 2131297728) are consecutive. tv_no_message
     * (2131297743) lies outside that run.
     */
    public static final int tv_message = 2131297724;
    public static final int tv_message_desc = 2131297725;
    public static final int tv_message_more = 2131297726;
    public static final int tv_message_name = 2131297727;
    public static final int tv_message_time = 2131297728;
    public static final int tv_month = 2131297732;
    public static final int tv_name = 2131297737;
    public static final int tv_nation = 2131297738;
    public static final int tv_nickname = 2131297740;
    public static final int tv_no_data = 2131297741;
    public static final int tv_no_message = 2131297743;
    public static final int tv_num = 2131297746;
    public static final int tv_online_state = 2131297752;
    public static final int tv_patient_no = 2131297774;
    public static final int tv_price = 2131297787;
    public static final int tv_progress = 2131297790;
    public static final int tv_prompt = 2131297791;
    public static final int tv_raise_data_1 = 2131297797;
    public static final int tv_raise_data_2 = 2131297798;
    public static final int tv_region = 2131297806;
    public static final int tv_region_city = 2131297807;
    public static final int tv_robot_text = 2131297828;
    public static final int tv_service_all = 2131297843;
    public static final int tv_setting = 2131297848;
    public static final int tv_sex = 2131297849;
    public static final int tv_sex_all = 2131297850;
    public static final int tv_shake = 2131297851;
    public static final int tv_share = 2131297852;
    public static final int tv_social_card = 2131297858;
    public static final int tv_space = 2131297859;
    public static final int tv_specific = 2131297862;
    public static final int tv_tab_title = 2131297888;
    public static final int tv_table_name = 2131297889;
    /**
     * tv_tel_1 and tv_tel_2 (2131297892, 2131297893) match ll_field_tel_1 and ll_field_tel_2
     * (2131296898, 2131296899), and the two sets are 994 apart.
     */
    public static final int tv_tel_1 = 2131297892;
    public static final int tv_tel_2 = 2131297893;
    /**
     * tv_time (2131297898), tv_time_1 (2131297899) and tv_time_2 (2131297900) are followed by
     * tv_time_title at 2131297905, five above tv_time_2.
     */
    public static final int tv_time = 2131297898;
    public static final int tv_time_1 = 2131297899;
    public static final int tv_time_2 = 2131297900;
    public static final int tv_time_title = 2131297905;
    public static final int tv_tinted_spinner = 2131297907;
    /**
     * tv_tip (2131297908), tv_tips (2131297916) and tv_tips_blue (2131297919) are separate. The
     * plural is eight above the singular, not one.
     */
    public static final int tv_tip = 2131297908;
    public static final int tv_tips = 2131297916;
    public static final int tv_tips_blue = 2131297919;
    public static final int tv_title = 2131297920;
    public static final int tv_type = 2131297930;
    public static final int tv_vertical_data_1 = 2131297941;
    public static final int tv_vertical_data_2 = 2131297942;
    public static final int tv_weight = 2131297960;
    public static final int uniform = 2131297968;
    /**
     * unread_number_explosion (2131297970) and unread_number_tip (2131297971) are adjacent.
     * uniform (2131297968) comes two below unread_number_explosion.
     */
    public static final int unread_number_explosion = 2131297970;
    public static final int unread_number_tip = 2131297971;
    public static final int up = 2131297972;
    public static final int useLogo = 2131297973;
    public static final int user_profile_title = 2131297974;
    public static final int user_profile_toggle = 2131297975;
    public static final int value = 2131297976;
    public static final int vertical = 2131297977;
    /**
     * videoIcon (2131297978), videoView (2131297979) and video_preview (2131297981) are distinct.
     * iv_video (2131296774) is a far-off separate value.
     */
    public static final int videoIcon = 2131297978;
    public static final int videoView = 2131297979;
    public static final int video_preview = 2131297981;
    /**
     * viewPager (2131297982), viewPagerImage (2131297983), view_pager_image (2131297988),
     * viewpager (2131297991) and pager (2131297096) are five different numbers. Case and
     * underscores each change which field a name refers to.
     */
    public static final int viewPager = 2131297982;
    public static final int viewPagerImage = 2131297983;
    public static final int view_bottom = 2131297984;
    public static final int view_offset_helper = 2131297986;
    public static final int view_pager_image = 2131297988;
    public static final int view_top = 2131297990;
    public static final int viewpager = 2131297991;
    public static final int visible = 2131297992;
    public static final int voice_trans_layout = 2131297993;
    public static final int voice_trans_text = 2131297994;
    /**
     * vp_month (2131297996) and vp_week (2131297997) are separate from month (2131297040), week
     * (2131298006), tv_month (2131297732) and ll_week (2131296960).
     */
    public static final int vp_month = 2131297996;
    public static final int vp_week = 2131297997;
    public static final int watch_image_view = 2131298001;
    public static final int watch_picture_activity_layout = 2131298002;
    public static final int webview = 2131298003;
    public static final int wednesday = 2131298005;
    public static final int week = 2131298006;
    public static final int withText = 2131298007;
    /**
     * wrap, wrap_content and wrap_reverse run from 2131298008 to 2131298010. nowrap (2131297074)
     * sorts under 'n' and is far away.
     */
    public static final int wrap = 2131298008;
    public static final int wrap_content = 2131298009;
    public static final int wrap_reverse = 2131298010;
    public static final int year = 2131298015;
    /**
     * yixin_profile_buddy_operations, at 2131298016, is the largest value in this class. It leaves
     * 16185631 below Integer.MAX_VALUE (2147483647), so every constant fits in an int.
     */
    public static final int yixin_profile_buddy_operations = 2131298016;
}
