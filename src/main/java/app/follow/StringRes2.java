/*
 * Holds a fixed table of named int identifiers that other code reads by field name; it has no
 * methods, no instance state and no logic beyond assigning values. Most fields get their number in
 * the declaration and are compile-time constants, so the compiler copies the number into every
 * class that uses them. Eleven fields in the f_ run are declared blank and filled in by the static
 * initializer at the bottom, so their values are read from this class at run time, and the first
 * such read triggers its class initialization. The 751 fields are listed in strictly ascending
 * numeric order, from 2131689473 to 2131691565, with gaps between many neighbours, and callers
 * share nothing but these read-only values, so no call order is required.
 */
package app.follow;

/**
 * Every member is public static final, so any class in any package can read these values but none
 * can reassign them. A change to an initialized value here only reaches other classes once they
 * are recompiled, because each use site holds its own copy of the constant rather than a reference
 * to this field. The exception is the eleven fields assigned in the static block, which are always
 * read from here.
 */
public final class StringRes2 {
    /**
     * This is the smallest value in the table. Values rise strictly from here to the last line, so
     * a field's position in the list matches its numeric rank. For example,
     * abc_action_bar_home_description 2131689473 is followed by abc_action_bar_up_description
     * 2131689474, one higher, and a value further down the list is always larger than one above
     * it.
     */
    public static final int abc_action_bar_home_description = 2131689473;
    public static final int abc_action_bar_up_description = 2131689474;
    public static final int abc_action_menu_overflow_description = 2131689475;
    public static final int abc_action_mode_done = 2131689476;
    public static final int abc_activity_chooser_view_see_all = 2131689477;
    public static final int abc_activitychooserview_choose_application = 2131689478;
    /**
     * The off/on pair sits on adjacent numbers, 2131689479 and 2131689480. Their order follows the
     * names sorted as text ("off" before "on"), so which of the two is larger says nothing about a
     * state and shouldn't be used as one.
     */
    public static final int abc_capital_off = 2131689479;
    public static final int abc_capital_on = 2131689480;
    /**
     * The twelve font-family fields form the unbroken run 2131689481 to 2131689492, one value per
     * line, in name-text order. That is why body_1 and body_2 come before button and caption, and
     * display_1 to display_4 come before headline.
     */
    public static final int abc_font_family_body_1_material = 2131689481;
    public static final int abc_font_family_body_2_material = 2131689482;
    public static final int abc_font_family_button_material = 2131689483;
    public static final int abc_font_family_caption_material = 2131689484;
    public static final int abc_font_family_display_1_material = 2131689485;
    public static final int abc_font_family_display_2_material = 2131689486;
    public static final int abc_font_family_display_3_material = 2131689487;
    public static final int abc_font_family_display_4_material = 2131689488;
    public static final int abc_font_family_headline_material = 2131689489;
    public static final int abc_font_family_menu_material = 2131689490;
    public static final int abc_font_family_subhead_material = 2131689491;
    public static final int abc_font_family_title_material = 2131689492;
    /**
     * The search-related run continues without a break from 2131689493 to 2131689501, ending at
     * abc_toolbar_collapse_description, after which about_custom_name takes the very next number,
     * 2131689502.
     */
    public static final int abc_search_hint = 2131689493;
    public static final int abc_searchview_description_clear = 2131689494;
    public static final int abc_searchview_description_query = 2131689495;
    public static final int abc_searchview_description_search = 2131689496;
    public static final int abc_searchview_description_submit = 2131689497;
    public static final int abc_searchview_description_voice = 2131689498;
    public static final int abc_shareactionprovider_share_with = 2131689499;
    public static final int abc_shareactionprovider_share_with_application = 2131689500;
    public static final int abc_toolbar_collapse_description = 2131689501;
    /**
     * Fourteen fields from about_custom_name 2131689502 to about_wechat_name 2131689515 are
     * consecutive. Their names sort as text, so about_us 2131689510 comes before about_us_company
     * 2131689511 and about_website_name before about_website_url.
     */
    public static final int about_custom_name = 2131689502;
    public static final int about_custom_phone = 2131689503;
    public static final int about_email_address = 2131689504;
    public static final int about_email_name = 2131689505;
    public static final int about_link_name = 2131689506;
    public static final int about_link_number = 2131689507;
    public static final int about_rule = 2131689508;
    public static final int about_service = 2131689509;
    public static final int about_us = 2131689510;
    public static final int about_us_company = 2131689511;
    public static final int about_website_name = 2131689512;
    public static final int about_website_url = 2131689513;
    public static final int about_wechat = 2131689514;
    public static final int about_wechat_name = 2131689515;
    /**
     * acceleration is 2131689516 and the next field, activate, is 2131689518, so 2131689517
     * belongs to no field in this class. A number that falls between two listed values can't be
     * turned back into a field name from this table.
     */
    public static final int acceleration = 2131689516;
    public static final int activate = 2131689518;
    /**
     * add_success jumps to 2131689531, thirteen above activate 2131689518. The numbers 2131689519
     * to 2131689530 are therefore not represented here, even though the names on either side are
     * close in sort order.
     */
    public static final int add_success = 2131689531;
    public static final int again = 2131689533;
    public static final int age = 2131689534;
    public static final int agree = 2131689535;
    public static final int agree_service_agreement = 2131689536;
    public static final int all = 2131689541;
    public static final int all_filter = 2131689543;
    public static final int already_cancel = 2131689549;
    public static final int already_done = 2131689550;
    public static final int already_refuse = 2131689551;
    public static final int already_timeout = 2131689552;
    public static final int am = 2131689553;
    public static final int amplitude = 2131689554;
    public static final int amplitude_unit = 2131689555;
    /**
     * app_name 2131689558 and appbar_scrolling_view_behavior 2131689559 are neighbours by both
     * name and number. Gaps appear on either side: 2131689556 and 2131689557 are skipped before
     * it, and 2131689560 is skipped after the appbar field.
     */
    public static final int app_name = 2131689558;
    public static final int appbar_scrolling_view_behavior = 2131689559;
    public static final int article_details = 2131689561;
    public static final int ask_diagnosis = 2131689563;
    /**
     * The av_diagnosis run covers 2131689588 to 2131689592, then jumps to 2131689605 for
     * av_diagnosis_validate_fail. That leaves the twelve numbers 2131689593 to 2131689604 unused
     * here, so names that share a prefix don't guarantee consecutive values.
     */
    public static final int av_diagnosis_duration_expired = 2131689588;
    public static final int av_diagnosis_duration_not_enough = 2131689589;
    public static final int av_diagnosis_not_accept = 2131689590;
    public static final int av_diagnosis_not_inbook_time = 2131689591;
    public static final int av_diagnosis_not_start = 2131689592;
    public static final int av_diagnosis_validate_fail = 2131689605;
    public static final int av_not_wifi_network_tips = 2131689606;
    public static final int av_settlement_failure = 2131689607;
    public static final int av_time_over = 2131689608;
    /**
     * Forty-six avchat fields run without a gap from 2131689609 to 2131689654 (654 − 609 + 1 =
     * 46), in name-text order. For instance, avchat_call 2131689616 is directly followed by
     * avchat_call_failed 2131689617 and avchat_call_finish 2131689618.
     */
    public static final int avchat_audio_call_request = 2131689609;
    public static final int avchat_audio_call_wifi_unavailable_tip = 2131689610;
    public static final int avchat_audio_record_toast = 2131689611;
    public static final int avchat_audio_to_video_invitation = 2131689612;
    public static final int avchat_audio_to_video_wait = 2131689613;
    public static final int avchat_buddy_reject = 2131689614;
    public static final int avchat_busy = 2131689615;
    public static final int avchat_call = 2131689616;
    public static final int avchat_call_failed = 2131689617;
    public static final int avchat_call_finish = 2131689618;
    public static final int avchat_call_timeout = 2131689619;
    public static final int avchat_call_user_offline = 2131689620;
    public static final int avchat_cancel = 2131689621;
    public static final int avchat_cannot_establish_connection = 2131689622;
    public static final int avchat_connecting = 2131689623;
    public static final int avchat_device_no_ready = 2131689624;
    public static final int avchat_hangup = 2131689625;
    public static final int avchat_hangup_notificaion = 2131689626;
    public static final int avchat_in_switch = 2131689627;
    public static final int avchat_invalid_channel_id = 2131689628;
    public static final int avchat_local_call_busy = 2131689629;
    public static final int avchat_local_close_camera = 2131689630;
    public static final int avchat_local_protocol_low_version = 2131689631;
    public static final int avchat_net_error_then_quit = 2131689632;
    /**
     * The four grade fields are consecutive, 2131689633 to 2131689636, so within this class
     * grade_n equals avchat_network_grade_0 + n for n from 0 to 3. For example, 2131689633 + 2 =
     * 2131689635, which is grade_2. That arithmetic rests only on the four numbers as written and
     * on nothing else in the class.
     */
    public static final int avchat_network_grade_0 = 2131689633;
    public static final int avchat_network_grade_1 = 2131689634;
    public static final int avchat_network_grade_2 = 2131689635;
    public static final int avchat_network_grade_3 = 2131689636;
    public static final int avchat_network_unstable_notificaton = 2131689637;
    public static final int avchat_no_permission = 2131689638;
    public static final int avchat_no_pick_up = 2131689639;
    public static final int avchat_no_pickup_call = 2131689640;
    public static final int avchat_no_response = 2131689641;
    public static final int avchat_notification = 2131689642;
    public static final int avchat_peer_busy = 2131689643;
    public static final int avchat_peer_close_camera = 2131689644;
    public static final int avchat_peer_protocol_low_version = 2131689645;
    public static final int avchat_peer_reject = 2131689646;
    public static final int avchat_pickup = 2131689647;
    public static final int avchat_receive = 2131689648;
    public static final int avchat_refuse = 2131689649;
    public static final int avchat_switch_to_audio = 2131689650;
    public static final int avchat_switch_to_video = 2131689651;
    public static final int avchat_switch_video_reject = 2131689652;
    public static final int avchat_video_call_request = 2131689653;
    public static final int avchat_wait_recieve = 2131689654;
    /**
     * back takes 2131689655, the number right after avchat_wait_recieve 2131689654. The balance
     * and bank fields below then continue the unbroken sequence up to bank_sub_name at 2131689671.
     */
    public static final int back = 2131689655;
    public static final int balance = 2131689656;
    public static final int balance_detail = 2131689657;
    public static final int balance_insufficient = 2131689658;
    public static final int bank_card = 2131689659;
    /**
     * The bank-card validation fields sit in name-text order among the other bank fields.
     * bank_card_is_null 2131689660 and bank_card_is_wrong 2131689661 fall between bank_card
     * 2131689659 and bank_card_person 2131689663, so the order reflects the names rather than any
     * grouping by purpose.
     */
    public static final int bank_card_is_null = 2131689660;
    public static final int bank_card_is_wrong = 2131689661;
    public static final int bank_card_name_is_null = 2131689662;
    public static final int bank_card_person = 2131689663;
    public static final int bank_card_person_is_null = 2131689664;
    public static final int bank_card_province_is_null = 2131689665;
    public static final int bank_card_sub_name_is_null = 2131689666;
    public static final int bank_category = 2131689667;
    public static final int bank_category_card = 2131689668;
    public static final int bank_name = 2131689669;
    public static final int bank_province = 2131689670;
    public static final int bank_sub_name = 2131689671;
    /**
     * blood_type is 2131689678, seven above bank_sub_name 2131689671, so 2131689672 to 2131689677
     * have no field here.
     */
    public static final int blood_type = 2131689678;
    public static final int bottom_sheet_behavior = 2131689681;
    public static final int bracket_num = 2131689682;
    public static final int bracket_str = 2131689683;
    /**
     * The four brvah fields are consecutive, 2131689684 to 2131689687, directly after bracket_str
     * 2131689683.
     */
    public static final int brvah_app_name = 2131689684;
    public static final int brvah_load_end = 2131689685;
    public static final int brvah_load_failed = 2131689686;
    public static final int brvah_loading = 2131689687;
    /**
     * calendar is 2131689834. That is 147 above brvah_loading 2131689687, so the 146 numbers from
     * 2131689688 to 2131689833 are not represented in this class. It is the largest gap in the
     * first part of the table.
     */
    public static final int calendar = 2131689834;
    public static final int callable = 2131689835;
    public static final int cancel = 2131689837;
    /**
     * character_counter_pattern 2131689851 follows cancel 2131689837 with thirteen skipped
     * numbers. The chart_ fields below then use 2131689854 and 2131689856 to 2131689858, skipping
     * 2131689855.
     */
    public static final int character_counter_pattern = 2131689851;
    public static final int chart_agility = 2131689854;
    public static final int chart_frequency = 2131689856;
    public static final int chart_scroll = 2131689857;
    public static final int chart_shake = 2131689858;
    public static final int check_your_network = 2131689863;
    public static final int choose_all = 2131689866;
    public static final int choose_invert = 2131689869;
    public static final int close = 2131689879;
    public static final int cloud_record = 2131689881;
    public static final int code_error = 2131689882;
    public static final int code_often = 2131689883;
    public static final int code_time_out = 2131689884;
    public static final int code_tip = 2131689885;
    public static final int code_wrong = 2131689886;
    public static final int confirm = 2131689894;
    public static final int confirm_exit_audio_call = 2131689895;
    public static final int confirm_exit_video_call = 2131689896;
    public static final int continue_av = 2131689915;
    public static final int continue_information_way = 2131689916;
    public static final int copy_right = 2131689918;
    /**
     * The four crop_image fields are consecutive, 2131689951 to 2131689954, with menu_crop,
     * rotate_left and rotate_right in name-text order after the title field.
     */
    public static final int crop_image_activity_title = 2131689951;
    public static final int crop_image_menu_crop = 2131689952;
    public static final int crop_image_menu_rotate_left = 2131689953;
    public static final int crop_image_menu_rotate_right = 2131689954;
    public static final int cv_app_name = 2131689956;
    /**
     * data_desc_big is 2131690048, 92 above cv_app_name 2131689956, so 91 numbers between them are
     * unused by this class.
     */
    public static final int data_desc_big = 2131690048;
    public static final int data_desc_little = 2131690049;
    public static final int data_init_fail = 2131690050;
    public static final int day = 2131690051;
    public static final int define_roundedimageview = 2131690052;
    public static final int delete = 2131690053;
    /**
     * The diagnosis fields run 2131690076 to 2131690081, then resume at diagnosis_result
     * 2131690087, leaving five numbers (2131690082 to 2131690086) unused.
     */
    public static final int diagnosis_about_info = 2131690076;
    public static final int diagnosis_about_info_eg = 2131690077;
    public static final int diagnosis_drug = 2131690078;
    public static final int diagnosis_hospital = 2131690079;
    public static final int diagnosis_mode = 2131690080;
    public static final int diagnosis_region = 2131690081;
    public static final int diagnosis_result = 2131690087;
    public static final int diagnosis_time = 2131690088;
    public static final int diagnostic_assessment = 2131690089;
    public static final int dialog_answer = 2131690091;
    public static final int dialog_continue_answer = 2131690092;
    public static final int dialog_prompt_title = 2131690093;
    public static final int dialog_share_wechat = 2131690094;
    public static final int dialog_share_wechat_moment = 2131690095;
    public static final int dialog_title_logout = 2131690096;
    public static final int disagree = 2131690098;
    /**
     * The disease_first fields occupy 2131690100 to 2131690105 in name-text order.
     * disease_start_time then jumps to 2131690108, so 2131690106 and 2131690107 are skipped.
     */
    public static final int disease_first_body = 2131690100;
    public static final int disease_first_diagnosis_hospital = 2131690101;
    public static final int disease_first_diagnosis_time = 2131690102;
    public static final int disease_first_sure_hospital = 2131690103;
    public static final int disease_first_sure_time = 2131690104;
    public static final int disease_first_symptom = 2131690105;
    public static final int disease_start_time = 2131690108;
    public static final int disease_symmetry = 2131690109;
    public static final int disease_type = 2131690110;
    public static final int disease_type_tip = 2131690111;
    public static final int doctor_diagnosis = 2131690117;
    public static final int doctor_diagnosis_report = 2131690118;
    public static final int doctor_diagnosis_service = 2131690119;
    /**
     * edit through end form the unbroken run 2131690138 to 2131690148, eleven fields. The empty_
     * fields inside it sort after empty itself, for example empty 2131690139, then empty_code
     * 2131690140.
     */
    public static final int edit = 2131690138;
    public static final int empty = 2131690139;
    public static final int empty_code = 2131690140;
    public static final int empty_confirm_password = 2131690141;
    public static final int empty_data = 2131690142;
    public static final int empty_new_password = 2131690143;
    public static final int empty_original_password = 2131690144;
    public static final int empty_password = 2131690145;
    public static final int empty_phone = 2131690146;
    public static final int empty_view_hint = 2131690147;
    public static final int end = 2131690148;
    /**
     * errcode_cancel through exit form the unbroken run 2131690150 to 2131690160, eleven fields.
     * 2131690149, between end and errcode_cancel, is skipped.
     */
    public static final int errcode_cancel = 2131690150;
    public static final int errcode_deny = 2131690151;
    public static final int errcode_success = 2131690152;
    public static final int errcode_unknown = 2131690153;
    public static final int error_maximun_nine_photos = 2131690154;
    public static final int error_no_network = 2131690155;
    public static final int error_server_connect_fail = 2131690156;
    public static final int error_server_connect_timeout = 2131690157;
    public static final int error_server_error = 2131690158;
    public static final int error_view_hint = 2131690159;
    public static final int exit = 2131690160;
    /**
     * Declared without a value and assigned 2131690168 in the static initializer, so unlike most
     * neighbours it is not a compile-time constant. It cannot appear as a case label in a switch
     * or as an annotation element value. Each reader fetches it from this class at run time
     * instead of holding a copied number, which also means reading it forces this class to
     * initialize first.
     */
    public static final int f_add_plan;
    /**
     * f_app_name sits next to f_add_plan (2131690168) but has its value in the declaration, so a
     * switch can use f_app_name as a case label while f_add_plan cannot. The f_ run mixes both
     * forms: nine initialized and eleven blank.
     */
    public static final int f_app_name = 2131690169;
    public static final int f_follow_empty_tip = 2131690170;
    public static final int f_follow_form = 2131690171;
    /**
     * f_follow_online, f_follow_phone and f_follow_plan are blank here and get 2131690172,
     * 2131690173 and 2131690174 from the static block. That keeps them between f_follow_form
     * 2131690171 and f_hint_remark 2131690175, so the ascending order holds even though the values
     * aren't visible at the declaration.
     */
    public static final int f_follow_online;
    public static final int f_follow_phone;
    public static final int f_follow_plan;
    public static final int f_hint_remark = 2131690175;
    /**
     * f_outpatient, f_please_select_hospital, f_remark, f_select_follow_date and
     * f_select_follow_date_wrongful are blank and receive 2131690176 to 2131690180 in the static
     * block. Their numbers continue directly from f_hint_remark 2131690175.
     */
    public static final int f_outpatient;
    public static final int f_please_select_hospital;
    public static final int f_remark;
    public static final int f_select_follow_date;
    public static final int f_select_follow_date_wrongful;
    /**
     * f_select_follow_time has its value inline at 2131690181, sitting between the blank
     * f_select_follow_date_wrongful (assigned 2131690180) and f_select_follow_type (assigned
     * 2131690182). Constant and non-constant fields are interleaved without breaking the numeric
     * sequence.
     */
    public static final int f_select_follow_time = 2131690181;
    public static final int f_select_follow_type;
    public static final int f_select_hospital = 2131690183;
    public static final int f_send = 2131690184;
    public static final int f_time = 2131690185;
    public static final int f_who_follow_plan = 2131690186;
    /**
     * f_x_month is the last f_ field and gets 2131690187 from the static block. The whole f_ run
     * is therefore the unbroken range 2131690168 to 2131690187: twenty fields, of which eleven are
     * blank finals.
     */
    public static final int f_x_month;
    /**
     * face_diagnosis 2131690188 follows the f_ run directly. The face_diagnosis fields after it
     * skip single numbers often, for example 2131690189, then 2131690192, 2131690194 and
     * 2131690196, so consecutive names here are usually not consecutive values.
     */
    public static final int face_diagnosis = 2131690188;
    public static final int face_diagnosis_address = 2131690189;
    public static final int face_diagnosis_canceled = 2131690192;
    public static final int face_diagnosis_date = 2131690194;
    public static final int face_diagnosis_detail = 2131690196;
    public static final int face_diagnosis_doctor = 2131690197;
    public static final int face_diagnosis_invalide = 2131690199;
    public static final int face_diagnosis_remark = 2131690201;
    public static final int face_diagnosis_service = 2131690203;
    public static final int face_diagnosis_time = 2131690204;
    public static final int face_diagnosis_with_colon = 2131690208;
    public static final int fast_registration = 2131690212;
    public static final int feature_has_not_opened = 2131690214;
    public static final int female = 2131690217;
    public static final int filter = 2131690218;
    public static final int first_information_way = 2131690219;
    public static final int first_medication = 2131690220;
    public static final int flash = 2131690221;
    public static final int follow_plan = 2131690231;
    public static final int forget_password = 2131690232;
    /**
     * The fre_ values follow the names sorted as text, not counting order. fre_eight 2131690236 is
     * the lowest and fre_two 2131690246 the highest, and fre_one + 1 gives 2131690241, which is
     * fre_seven, not fre_two. Deriving one of these fields from another by adding an offset gives
     * the wrong entry.
     */
    public static final int fre_eight = 2131690236;
    public static final int fre_five = 2131690237;
    public static final int fre_four = 2131690238;
    public static final int fre_nine = 2131690239;
    public static final int fre_one = 2131690240;
    public static final int fre_seven = 2131690241;
    public static final int fre_six = 2131690242;
    public static final int fre_ten = 2131690243;
    public static final int fre_three = 2131690244;
    public static final int fre_twice = 2131690245;
    public static final int fre_two = 2131690246;
    public static final int frequency = 2131690247;
    /**
     * fri 2131690248 is a separate field from week_fri 2131691534, 1286 higher. Comparing one
     * against the other, or using them interchangeably, gives different numbers.
     */
    public static final int fri = 2131690248;
    public static final int function_not_found = 2131690251;
    /**
     * general_all_pictures through general_send are consecutive, 2131690253 to 2131690257, in
     * name-text order.
     */
    public static final int general_all_pictures = 2131690253;
    public static final int general_cancel = 2131690254;
    public static final int general_ok = 2131690255;
    public static final int general_original = 2131690256;
    public static final int general_send = 2131690257;
    public static final int go_on = 2131690261;
    public static final int go_to_recharge = 2131690263;
    public static final int gotoday = 2131690266;
    /**
     * The three gravity fields take 2131690267 to 2131690269 in name-text order (center, left,
     * right). Nothing in this class relates their numbers to each other beyond that sequence.
     */
    public static final int gravity_center = 2131690267;
    public static final int gravity_left = 2131690268;
    public static final int gravity_right = 2131690269;
    /**
     * This name breaks the alphabetical run between gravity_right and hand_slow, but its value
     * 2131690271 still lies between theirs (2131690269 and 2131690274). This shows the table is
     * ordered by value rather than by name, so any search over these fields that assumes
     * alphabetical order can fail here.
     */
    public static final int lanvavik_privacy = 2131690271;
    public static final int hand_slow = 2131690274;
    public static final int hand_tremors = 2131690275;
    public static final int has_account = 2131690276;
    /**
     * The health_archive fields run unbroken from 2131690278 to 2131690304, twenty-seven fields.
     * The number 2131690305 is then skipped, so health_archive_weight is 2131690306, not one above
     * health_archive_tel_secondary.
     */
    public static final int health_archive = 2131690278;
    public static final int health_archive_address = 2131690279;
    public static final int health_archive_birthday = 2131690280;
    public static final int health_archive_blood_type = 2131690281;
    public static final int health_archive_card = 2131690282;
    public static final int health_archive_career = 2131690283;
    public static final int health_archive_complain = 2131690284;
    public static final int health_archive_disease_time = 2131690285;
    public static final int health_archive_disease_type = 2131690286;
    public static final int health_archive_economic = 2131690287;
    public static final int health_archive_education = 2131690288;
    public static final int health_archive_education_year = 2131690289;
    public static final int health_archive_email = 2131690290;
    public static final int health_archive_first_body = 2131690291;
    public static final int health_archive_height = 2131690292;
    public static final int health_archive_house = 2131690293;
    public static final int health_archive_make_sure = 2131690294;
    public static final int health_archive_marriage = 2131690295;
    public static final int health_archive_name = 2131690296;
    public static final int health_archive_nation = 2131690297;
    public static final int health_archive_number = 2131690298;
    public static final int health_archive_region_city = 2131690299;
    public static final int health_archive_region_province = 2131690300;
    public static final int health_archive_sex = 2131690301;
    public static final int health_archive_social_insurance = 2131690302;
    public static final int health_archive_tel_main = 2131690303;
    public static final int health_archive_tel_secondary = 2131690304;
    public static final int health_archive_weight = 2131690306;
    public static final int health_diary = 2131690308;
    /**
     * The hint_ fields come in small runs with gaps: hint_bank_card to hint_bank_sub_name are
     * 2131690317 to 2131690321, hint_input to hint_input_code are 2131690325 to 2131690327, and
     * the password, phone and withdraw hints land at 2131690333, 2131690334, 2131690336,
     * 2131690346 and 2131690347.
     */
    public static final int hint_bank_card = 2131690317;
    public static final int hint_bank_card_person = 2131690318;
    public static final int hint_bank_name = 2131690319;
    public static final int hint_bank_province = 2131690320;
    public static final int hint_bank_sub_name = 2131690321;
    public static final int hint_input = 2131690325;
    public static final int hint_input_active_code = 2131690326;
    public static final int hint_input_code = 2131690327;
    public static final int hint_input_password = 2131690333;
    public static final int hint_input_phone = 2131690334;
    public static final int hint_input_reg_password = 2131690336;
    public static final int hint_withdraw_amount = 2131690346;
    public static final int hint_withdraw_password = 2131690347;
    public static final int history_medical = 2131690349;
    public static final int history_shake_data = 2131690350;
    public static final int hold_amplitude = 2131690351;
    public static final int hold_amplitude_v2 = 2131690352;
    public static final int hold_flat = 2131690353;
    public static final int hold_frequency = 2131690354;
    public static final int hold_vertically = 2131690356;
    public static final int i_know = 2131690358;
    public static final int icon = 2131690359;
    /**
     * The five im_action fields are consecutive, 2131690366 to 2131690370.
     * image_compression_failed then jumps to 2131690412, leaving the 41 numbers 2131690371 to
     * 2131690411 unused here.
     */
    public static final int im_action_camera = 2131690366;
    public static final int im_action_diagnosis = 2131690367;
    public static final int im_action_doctor = 2131690368;
    public static final int im_action_msg = 2131690369;
    public static final int im_action_photo = 2131690370;
    public static final int image_compression_failed = 2131690412;
    public static final int input_description = 2131690422;
    public static final int input_login_password = 2131690423;
    public static final int input_name_length_tips = 2131690424;
    public static final int input_name_special_tip = 2131690425;
    public static final int input_name_tips = 2131690426;
    public static final int input_new_confirm_password = 2131690427;
    public static final int input_new_password = 2131690428;
    public static final int input_original_password = 2131690429;
    public static final int input_phone_validate = 2131690436;
    public static final int input_recharge_amount = 2131690438;
    public static final int input_require = 2131690439;
    public static final int input_special_tip = 2131690440;
    public static final int input_too_long = 2131690442;
    public static final int input_withdraw_amount = 2131690443;
    public static final int inquiry = 2131690459;
    public static final int install_UnionPay_plugin_msg = 2131690460;
    public static final int item_clear_cache = 2131690469;
    public static final int item_left = 2131690470;
    public static final int item_modify_password = 2131690471;
    public static final int item_modify_tags = 2131690472;
    public static final int item_right = 2131690473;
    public static final int item_version = 2131690474;
    public static final int item_version_upgrade = 2131690475;
    public static final int know = 2131690477;
    public static final int less_than_10m_memory = 2131690479;
    /**
     * The nine library_roundedimageview fields form the unbroken run 2131690480 to 2131690488.
     * Because the names sort as text, authorWebsite (2131690481) comes before isOpenSource, with
     * the uppercase letters inside the names not changing that order here.
     */
    public static final int library_roundedimageview_author = 2131690480;
    public static final int library_roundedimageview_authorWebsite = 2131690481;
    public static final int library_roundedimageview_isOpenSource = 2131690482;
    public static final int library_roundedimageview_libraryDescription = 2131690483;
    public static final int library_roundedimageview_libraryName = 2131690484;
    public static final int library_roundedimageview_libraryVersion = 2131690485;
    public static final int library_roundedimageview_libraryWebsite = 2131690486;
    public static final int library_roundedimageview_licenseId = 2131690487;
    public static final int library_roundedimageview_repositoryLink = 2131690488;
    public static final int loading = 2131690493;
    public static final int loading_web = 2131690495;
    public static final int logging = 2131690499;
    public static final int login_error = 2131690500;
    public static final int login_failed_toast = 2131690501;
    public static final int login_info_error = 2131690502;
    public static final int login_user_not_exist = 2131690504;
    public static final int logout = 2131690505;
    public static final int look_over = 2131690506;
    public static final int main_complaint_symptom_records = 2131690510;
    public static final int make_sure_logout = 2131690514;
    public static final int male = 2131690515;
    public static final int meal = 2131690528;
    public static final int modify_password_failure = 2131690538;
    public static final int modify_password_success = 2131690539;
    public static final int mon = 2131690542;
    public static final int month = 2131690543;
    public static final int more = 2131690544;
    public static final int mute_btn = 2131690550;
    public static final int network_error = 2131690561;
    public static final int network_is_not_available = 2131690562;
    public static final int new_password = 2131690566;
    public static final int new_password_confirm = 2131690567;
    public static final int next = 2131690568;
    /**
     * The eleven nim_status_bar fields run from 2131690571 to 2131690581, and no continues the
     * sequence at 2131690582 with no gap.
     */
    public static final int nim_status_bar_audio_message = 2131690571;
    public static final int nim_status_bar_custom_message = 2131690572;
    public static final int nim_status_bar_file_message = 2131690573;
    public static final int nim_status_bar_hidden_msg_content = 2131690574;
    public static final int nim_status_bar_image_message = 2131690575;
    public static final int nim_status_bar_location_message = 2131690576;
    public static final int nim_status_bar_multi_messages_incoming = 2131690577;
    public static final int nim_status_bar_notification_message = 2131690578;
    public static final int nim_status_bar_ticker_text = 2131690579;
    public static final int nim_status_bar_unsupported_message = 2131690580;
    public static final int nim_status_bar_video_message = 2131690581;
    public static final int no = 2131690582;
    public static final int no_install_wechat = 2131690589;
    public static final int no_message_choose = 2131690590;
    public static final int no_message_edit = 2131690591;
    public static final int no_network_view_hint = 2131690592;
    public static final int no_open_dredge = 2131690593;
    public static final int no_search_result = 2131690598;
    public static final int normal_login = 2131690603;
    public static final int not_begin = 2131690609;
    public static final int not_the_same_phone = 2131690611;
    /**
     * Fifty-four nrtc_setting fields form the unbroken run 2131690613 to 2131690666. Offsets
     * between a setting and its _key or _summary field are not fixed. For example,
     * nrtc_setting_vie_crop_key is vie_crop + 1, but vie_crop_summary is vie_crop + 4 (2131690626
     * to 2131690630), because crop_ratio and its key sort in between. Likewise
     * voe_call_proximity_summary is voe_call_proximity + 2.
     */
    public static final int nrtc_setting_net = 2131690613;
    public static final int nrtc_setting_other = 2131690614;
    public static final int nrtc_setting_other_device_default_rotation = 2131690615;
    public static final int nrtc_setting_other_device_default_rotation_key = 2131690616;
    public static final int nrtc_setting_other_device_rotation_fixed_offset = 2131690617;
    public static final int nrtc_setting_other_device_rotation_fixed_offset_key = 2131690618;
    public static final int nrtc_setting_other_server_record_audio = 2131690619;
    public static final int nrtc_setting_other_server_record_audio_key = 2131690620;
    public static final int nrtc_setting_other_server_record_audio_summary = 2131690621;
    public static final int nrtc_setting_other_server_record_video = 2131690622;
    public static final int nrtc_setting_other_server_record_video_key = 2131690623;
    public static final int nrtc_setting_other_server_record_video_summary = 2131690624;
    public static final int nrtc_setting_vie = 2131690625;
    public static final int nrtc_setting_vie_crop = 2131690626;
    public static final int nrtc_setting_vie_crop_key = 2131690627;
    public static final int nrtc_setting_vie_crop_ratio = 2131690628;
    public static final int nrtc_setting_vie_crop_ratio_key = 2131690629;
    public static final int nrtc_setting_vie_crop_summary = 2131690630;
    public static final int nrtc_setting_vie_default_front_camera = 2131690631;
    public static final int nrtc_setting_vie_default_front_camera_key = 2131690632;
    public static final int nrtc_setting_vie_default_front_camera_summary = 2131690633;
    public static final int nrtc_setting_vie_fps_reported = 2131690634;
    public static final int nrtc_setting_vie_fps_reported_key = 2131690635;
    public static final int nrtc_setting_vie_fps_reported_summary = 2131690636;
    public static final int nrtc_setting_vie_hw_decoder = 2131690637;
    public static final int nrtc_setting_vie_hw_decoder_key = 2131690638;
    public static final int nrtc_setting_vie_hw_encoder = 2131690639;
    public static final int nrtc_setting_vie_hw_encoder_key = 2131690640;
    public static final int nrtc_setting_vie_max_bitrate = 2131690641;
    public static final int nrtc_setting_vie_max_bitrate_key = 2131690642;
    public static final int nrtc_setting_vie_muted = 2131690643;
    public static final int nrtc_setting_vie_muted_key = 2131690644;
    public static final int nrtc_setting_vie_quality = 2131690645;
    public static final int nrtc_setting_vie_quality_key = 2131690646;
    public static final int nrtc_setting_vie_rotation = 2131690647;
    public static final int nrtc_setting_vie_rotation_key = 2131690648;
    public static final int nrtc_setting_vie_rotation_summary = 2131690649;
    public static final int nrtc_setting_voe = 2131690650;
    public static final int nrtc_setting_voe_audio_aec = 2131690651;
    public static final int nrtc_setting_voe_audio_aec_key = 2131690652;
    public static final int nrtc_setting_voe_audio_agc = 2131690653;
    public static final int nrtc_setting_voe_audio_agc_key = 2131690654;
    public static final int nrtc_setting_voe_audio_ns = 2131690655;
    public static final int nrtc_setting_voe_audio_ns_key = 2131690656;
    public static final int nrtc_setting_voe_call_proximity = 2131690657;
    public static final int nrtc_setting_voe_call_proximity_key = 2131690658;
    public static final int nrtc_setting_voe_call_proximity_summary = 2131690659;
    public static final int nrtc_setting_voe_dtx = 2131690660;
    public static final int nrtc_setting_voe_dtx_key = 2131690661;
    public static final int nrtc_setting_voe_high_quality = 2131690662;
    public static final int nrtc_setting_voe_high_quality_key = 2131690663;
    public static final int nrtc_setting_voe_muted = 2131690664;
    public static final int nrtc_setting_voe_muted_key = 2131690665;
    public static final int nrtc_settings = 2131690666;
    public static final int obtain_code = 2131690669;
    public static final int obtain_code_error = 2131690670;
    public static final int open_dredge = 2131690677;
    public static final int operation_frequently = 2131690680;
    public static final int order_number = 2131690682;
    public static final int other_side_disconnect = 2131690683;
    /**
     * password_format_error through path_password_strike_through are consecutive, 2131690689 to
     * 2131690697. The four path_password fields sort after password_ only because "path" sorts
     * after "password" as text.
     */
    public static final int password_format_error = 2131690689;
    public static final int password_length_error = 2131690690;
    public static final int password_not_equal = 2131690691;
    public static final int password_toggle_content_description = 2131690692;
    public static final int password_verity_failure = 2131690693;
    public static final int path_password_eye = 2131690694;
    public static final int path_password_eye_mask_strike_through = 2131690695;
    public static final int path_password_eye_mask_visible = 2131690696;
    public static final int path_password_strike_through = 2131690697;
    public static final int patient_add_new = 2131690698;
    public static final int patient_remark_save_tips = 2131690703;
    public static final int people = 2131690714;
    public static final int permission_camera = 2131690717;
    public static final int permission_read_phone_state = 2131690718;
    public static final int permission_record_audio = 2131690719;
    public static final int permission_write_external_storage = 2131690720;
    public static final int phone_format_error = 2131690722;
    public static final int photo = 2131690723;
    public static final int pick_image_intent_chooser_title = 2131690725;
    /**
     * The pickerview fields are consecutive, 2131690737 to 2131690744, in name-text order, so
     * month 2131690741 sits between minutes 2131690740 and seconds 2131690742. The order of the
     * values doesn't follow the size of the time unit.
     */
    public static final int pickerview_cancel = 2131690737;
    public static final int pickerview_day = 2131690738;
    public static final int pickerview_hours = 2131690739;
    public static final int pickerview_minutes = 2131690740;
    public static final int pickerview_month = 2131690741;
    public static final int pickerview_seconds = 2131690742;
    public static final int pickerview_submit = 2131690743;
    public static final int pickerview_year = 2131690744;
    public static final int ping_cited = 2131690747;
    /**
     * pm is 2131690763 while am is 2131689553, 1210 lower, so the two aren't adjacent and one
     * can't be found from the other by a small offset.
     */
    public static final int pm = 2131690763;
    public static final int previous = 2131690767;
    public static final int purchase_service = 2131690776;
    public static final int recharge_amount = 2131690794;
    public static final int recharge_amount_not_legal = 2131690795;
    public static final int record_audio_start = 2131690802;
    public static final int record_btn = 2131690803;
    public static final int record_num = 2131690804;
    public static final int recording = 2131690805;
    public static final int refuse = 2131690814;
    public static final int register_already = 2131690815;
    public static final int register_tips = 2131690816;
    public static final int reload = 2131690818;
    public static final int remark_field = 2131690819;
    public static final int request_fail = 2131690829;
    public static final int request_for_permission = 2131690830;
    public static final int request_for_permission_reject = 2131690831;
    public static final int request_permission = 2131690832;
    public static final int reset = 2131690833;
    public static final int reset_password = 2131690835;
    public static final int reset_password_confirm = 2131690836;
    public static final int retry = 2131690837;
    /**
     * Ninety ry_dia fields run without a gap from 2131690840 to 2131690929, followed directly by
     * ry_guide_content 2131690930, sat 2131690931 and save 2131690932. The numbered fields
     * ry_dia_1 to ry_dia_5 are 2131690840 to 2131690844, so ry_dia_n equals ry_dia_1 + n − 1 for n
     * from 1 to 5 as written.
     */
    public static final int ry_dia_1 = 2131690840;
    public static final int ry_dia_2 = 2131690841;
    public static final int ry_dia_3 = 2131690842;
    public static final int ry_dia_4 = 2131690843;
    public static final int ry_dia_5 = 2131690844;
    public static final int ry_dia_content = 2131690845;
    public static final int ry_dia_inspect_autonomic_time = 2131690846;
    public static final int ry_dia_inspect_bio_result = 2131690847;
    public static final int ry_dia_inspect_breath_field = 2131690848;
    public static final int ry_dia_inspect_emc_result_field = 2131690849;
    public static final int ry_dia_inspect_emc_tip_field = 2131690850;
    public static final int ry_dia_inspect_gait_data_resource = 2131690851;
    public static final int ry_dia_inspect_gait_end_time = 2131690852;
    public static final int ry_dia_inspect_gait_start_time = 2131690853;
    public static final int ry_dia_inspect_gait_type = 2131690854;
    public static final int ry_dia_inspect_heart_field = 2131690855;
    public static final int ry_dia_inspect_image_equipment_field = 2131690856;
    public static final int ry_dia_inspect_image_id_field = 2131690857;
    public static final int ry_dia_inspect_image_result_field = 2131690858;
    public static final int ry_dia_inspect_image_type_field = 2131690859;
    public static final int ry_dia_inspect_pulse_field = 2131690860;
    public static final int ry_dia_inspect_result = 2131690861;
    public static final int ry_dia_inspect_sleep_effective_field = 2131690862;
    public static final int ry_dia_inspect_sleep_rdi_field = 2131690863;
    public static final int ry_dia_inspect_sleep_start_time_field = 2131690864;
    public static final int ry_dia_inspect_temperature_field = 2131690865;
    public static final int ry_dia_inspect_time_field = 2131690866;
    public static final int ry_dia_operator_plan = 2131690867;
    public static final int ry_dia_record_adverse_event = 2131690868;
    public static final int ry_dia_record_disease = 2131690869;
    public static final int ry_dia_record_disease_complaint_field = 2131690870;
    public static final int ry_dia_record_disease_during_time_field = 2131690871;
    public static final int ry_dia_record_disease_name_field = 2131690872;
    public static final int ry_dia_record_disease_regular_field = 2131690873;
    public static final int ry_dia_record_disease_result_field = 2131690874;
    public static final int ry_dia_record_disease_specific_field = 2131690875;
    public static final int ry_dia_record_disease_time_field = 2131690876;
    public static final int ry_dia_record_disease_type_field = 2131690877;
    public static final int ry_dia_record_remark_field = 2131690878;
    public static final int ry_dia_record_serious_adverse_event = 2131690879;
    public static final int ry_dia_record_start_time_field = 2131690880;
    public static final int ry_dia_record_symptom_left_bottom_time = 2131690881;
    public static final int ry_dia_record_symptom_left_top_time = 2131690882;
    public static final int ry_dia_record_symptom_right_bottom_time = 2131690883;
    public static final int ry_dia_record_symptom_right_top_time = 2131690884;
    public static final int ry_dia_record_time_field = 2131690885;
    public static final int ry_dia_record_type_field = 2131690886;
    public static final int ry_dia_treatment_ae_operator_field = 2131690887;
    public static final int ry_dia_treatment_ae_result_field = 2131690888;
    public static final int ry_dia_treatment_effect_correct = 2131690889;
    public static final int ry_dia_treatment_effect_degree = 2131690890;
    public static final int ry_dia_treatment_effect_result = 2131690891;
    public static final int ry_dia_treatment_effect_time = 2131690892;
    public static final int ry_dia_treatment_med_first_field = 2131690893;
    public static final int ry_dia_treatment_med_frq_field = 2131690894;
    public static final int ry_dia_treatment_med_side_type = 2131690895;
    public static final int ry_dia_treatment_med_stop_reason_field = 2131690896;
    public static final int ry_dia_treatment_operator_complication_big_field = 2131690897;
    public static final int ry_dia_treatment_operator_complication_instruction_field = 2131690898;
    public static final int ry_dia_treatment_operator_complication_small_field = 2131690899;
    public static final int ry_dia_treatment_operator_dairy_field = 2131690900;
    public static final int ry_dia_treatment_operator_deterioration_field = 2131690901;
    public static final int ry_dia_treatment_operator_do_progress_field = 2131690902;
    public static final int ry_dia_treatment_operator_do_result_field = 2131690903;
    public static final int ry_dia_treatment_operator_do_with_field = 2131690904;
    public static final int ry_dia_treatment_operator_dyskinesia_field = 2131690905;
    public static final int ry_dia_treatment_operator_evaluate_field = 2131690906;
    public static final int ry_dia_treatment_operator_ms_field = 2131690907;
    public static final int ry_dia_treatment_operator_nms_field = 2131690908;
    public static final int ry_dia_treatment_operator_record = 2131690909;
    public static final int ry_dia_treatment_operator_record_first_field = 2131690910;
    public static final int ry_dia_treatment_operator_record_params_field = 2131690911;
    public static final int ry_dia_treatment_operator_record_time_field = 2131690912;
    public static final int ry_dia_treatment_operator_remark_field = 2131690913;
    public static final int ry_dia_treatment_operator_remark_plan_field = 2131690914;
    public static final int ry_dia_treatment_operator_time_field = 2131690915;
    public static final int ry_dia_treatment_operator_type_field = 2131690916;
    public static final int ry_dia_treatment_operator_willing_field = 2131690917;
    public static final int ry_dia_treatment_physics_before_field = 2131690918;
    public static final int ry_dia_treatment_physics_desc_field = 2131690919;
    public static final int ry_dia_treatment_physics_effect_field = 2131690920;
    public static final int ry_dia_treatment_physics_sae_field = 2131690921;
    public static final int ry_dia_treatment_physics_sae_result_field = 2131690922;
    public static final int ry_dia_treatment_physics_time_field = 2131690923;
    public static final int ry_dia_treatment_scale_drug_time = 2131690924;
    public static final int ry_dia_treatment_scale_score = 2131690925;
    public static final int ry_dia_treatment_scale_status = 2131690926;
    public static final int ry_dia_treatment_scale_time = 2131690927;
    public static final int ry_dia_treatment_scale_type = 2131690928;
    public static final int ry_dia_type = 2131690929;
    public static final int ry_guide_content = 2131690930;
    public static final int sat = 2131690931;
    public static final int save = 2131690932;
    public static final int scanning = 2131690937;
    /**
     * search is 2131691032, 95 above scanning 2131690937, so 94 numbers between them are not
     * represented here.
     */
    public static final int search = 2131691032;
    public static final int search_hint = 2131691033;
    public static final int search_hint_patient = 2131691034;
    public static final int search_menu_title = 2131691037;
    public static final int select_city = 2131691046;
    /**
     * The service fields are spread out rather than consecutive: 2131691079, 2131691082,
     * 2131691086, 2131691090 and 2131691092, with only service_video and service_video_time
     * (2131691093 and 2131691094) sitting next to each other.
     */
    public static final int service_assess = 2131691079;
    public static final int service_diagnosis = 2131691082;
    public static final int service_follow = 2131691086;
    public static final int service_report = 2131691090;
    public static final int service_stage = 2131691092;
    public static final int service_video = 2131691093;
    public static final int service_video_time = 2131691094;
    public static final int share = 2131691101;
    public static final int slow = 2131691104;
    public static final int social_share = 2131691109;
    /**
     * speaker_btn is 2131691209, 100 above social_share 2131691109. spoon_bind_failure 2131691217
     * and spoon_bind_retry 2131691220 are then three apart, not adjacent.
     */
    public static final int speaker_btn = 2131691209;
    public static final int special_test = 2131691210;
    public static final int speed = 2131691211;
    public static final int spoon_bind_failure = 2131691217;
    public static final int spoon_bind_retry = 2131691220;
    public static final int star_input_active_code = 2131691244;
    public static final int star_input_code = 2131691245;
    public static final int star_reset_password = 2131691246;
    public static final int start_answer_report = 2131691247;
    public static final int status_bar_notification_info_overflow = 2131691254;
    public static final int stay_redial = 2131691255;
    public static final int stop_record_audio = 2131691258;
    public static final int submit = 2131691259;
    public static final int sun = 2131691266;
    public static final int sure = 2131691267;
    public static final int sure_change = 2131691268;
    public static final int sure_submit = 2131691270;
    public static final int symptom_item = 2131691271;
    /**
     * test_data_exception_tip is 2131691341, seventy above symptom_item 2131691271, so 69 numbers
     * are unused between them.
     */
    public static final int test_data_exception_tip = 2131691341;
    public static final int test_presentation = 2131691344;
    public static final int thu = 2131691347;
    public static final int times_unit = 2131691349;
    public static final int tips = 2131691355;
    public static final int tips_input_password = 2131691360;
    public static final int tips_input_phone = 2131691361;
    public static final int tips_wrong_phone = 2131691365;
    public static final int title_activity_diagnosis_report = 2131691382;
    public static final int title_activity_diagnosis_report_intro = 2131691384;
    public static final int title_activity_forget_password = 2131691389;
    public static final int title_activity_login = 2131691395;
    public static final int title_activity_medical_record = 2131691396;
    public static final int title_activity_profile = 2131691403;
    public static final int title_activity_register = 2131691405;
    public static final int title_activity_wallet_detail = 2131691419;
    public static final int title_activity_withdraw = 2131691420;
    public static final int title_activity_withdraw_progress = 2131691421;
    public static final int title_message_category = 2131691425;
    public static final int title_spoon_test_show = 2131691426;
    public static final int to_setting = 2131691427;
    public static final int today_data = 2131691430;
    public static final int toolbar_right_finish = 2131691431;
    public static final int toolbar_right_next = 2131691432;
    public static final int treat_project = 2131691438;
    public static final int tremor = 2131691439;
    public static final int tue = 2131691440;
    /**
     * A search for the ry_dia_ prefix doesn't reach this field. Its value 2131691441 lies 523
     * above ry_dia_treatment_physics_before_field (2131690918), far outside the ry_dia run, and it
     * falls in order between tue 2131691440 and ungroup 2131691457.
     */
    public static final int ty_dia_treatment_physics_after_field = 2131691441;
    public static final int ungroup = 2131691457;
    public static final int unknow_error = 2131691460;
    public static final int unregistered_user = 2131691465;
    public static final int update_password_failure = 2131691472;
    public static final int update_password_success = 2131691473;
    public static final int upload_ing = 2131691477;
    public static final int user_age = 2131691484;
    public static final int user_agreement = 2131691485;
    public static final int user_avatar = 2131691487;
    public static final int user_degree = 2131691488;
    public static final int user_department = 2131691489;
    public static final int user_hospital = 2131691490;
    public static final int user_location = 2131691491;
    public static final int user_logout_dialog_message = 2131691494;
    public static final int user_name = 2131691495;
    public static final int user_not_register = 2131691496;
    public static final int user_privacy = 2131691498;
    public static final int user_real_name = 2131691500;
    public static final int user_sex = 2131691502;
    public static final int verification_login = 2131691505;
    public static final int version_is_new = 2131691509;
    public static final int version_is_old = 2131691510;
    public static final int version_update = 2131691511;
    public static final int vertical = 2131691512;
    public static final int voice_conversation = 2131691523;
    public static final int website_url = 2131691529;
    public static final int wechat_login_cancle = 2131691530;
    public static final int wed = 2131691533;
    /**
     * The week_ values follow the names sorted as text (fri, mon, sat, sun, thu, tue, wed), from
     * 2131691534 to 2131691540. week_mon + 1 is week_sat, not week_tue, so weekday order can't be
     * derived by adding to week_mon.
     */
    public static final int week_fri = 2131691534;
    public static final int week_mon = 2131691535;
    public static final int week_sat = 2131691536;
    public static final int week_sun = 2131691537;
    public static final int week_thu = 2131691538;
    public static final int week_tue = 2131691539;
    public static final int week_wed = 2131691540;
    public static final int whole_country = 2131691541;
    /**
     * withdraw through withdraw_tips form the unbroken run 2131691543 to 2131691553, eleven
     * fields. without_content then skips to 2131691555.
     */
    public static final int withdraw = 2131691543;
    public static final int withdraw_amount_tips = 2131691544;
    public static final int withdraw_amount_unavailable = 2131691545;
    public static final int withdraw_balance = 2131691546;
    public static final int withdraw_confirm = 2131691547;
    public static final int withdraw_confirm_tips = 2131691548;
    public static final int withdraw_failure = 2131691549;
    public static final int withdraw_insufficient_tip = 2131691550;
    public static final int withdraw_ongoing = 2131691551;
    public static final int withdraw_success = 2131691552;
    public static final int withdraw_tips = 2131691553;
    public static final int without_content = 2131691555;
    public static final int year = 2131691557;
    public static final int yes = 2131691559;
    public static final int your_side_disconnect = 2131691563;
    /**
     * This is the largest value. The table spans 2131689473 to 2131691565, a range of 2093
     * numbers, but holds 751 fields, so only about 36 percent of the numbers in that range appear
     * here.
     */
    public static final int yuan_unit = 2131691565;

    static {
        // The static initializer runs once, when the class is first initialized, and must assign
        // each of the eleven blank finals exactly once; omitting one or assigning one twice fails
        // compilation. The order of these assignments has no effect because none of them reads
        // another field.
        f_add_plan = 2131690168;
        f_follow_online = 2131690172;
        f_follow_phone = 2131690173;
        f_follow_plan = 2131690174;
        // f_outpatient gets 2131690176, the next number after f_hint_remark 2131690175, which is
        // declared with an inline value. The values assigned here are chosen to fit the ascending
        // order of the declarations above.
        f_outpatient = 2131690176;
        f_please_select_hospital = 2131690177;
        f_remark = 2131690178;
        // f_select_follow_date and f_select_follow_date_wrongful get the consecutive values
        // 2131690179 and 2131690180. The inline f_select_follow_time 2131690181 follows them
        // directly in the declarations.
        f_select_follow_date = 2131690179;
        f_select_follow_date_wrongful = 2131690180;
        f_select_follow_type = 2131690182;
        // f_x_month gets 2131690187, closing the f_ run just below face_diagnosis 2131690188.
        // Changing any value in this block takes effect for readers without recompiling them,
        // unlike the inline constants above.
        f_x_month = 2131690187;
    }
}
