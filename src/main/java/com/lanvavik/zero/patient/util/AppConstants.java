/*
 * Holds the app's shared string constants: preference keys, names of bundled JSON files and
 * addresses of web pages shown in the app. AlarmHelper, for example, reads KEY_USER_ACCOUNT
 * through PrefsUtil to choose the alarm database. The URL_ constants are built by joining strings
 * onto H5_BASE_URL when the class is initialised. Several of them end in a query parameter such as
 * articleId= or doctorId=, so the caller must append the value.
 */
package com.lanvavik.zero.patient.util;

public class AppConstants {

    /**
     * 服务协议
     */
    public static final String KEY_USER_SERVICE_URL = "http://agreement.vendor.example/agreement.html";
    /**
     * 隐私协议
     */
    public static final String KEY_PRIVACY_URL = "http://agreement.vendor.example/agreement-privacy.html";

    /**
     * This field is not final, but the URL_ constants below copy its value once, at class
     * initialisation. Reassigning it later leaves them pointing at the old base.
     */
    public static String H5_BASE_URL = "http://www.vendor.example/appV1.1.1/";

    /**
     * 生活评估问卷
     */
    public static final String URL_LIFE_SURVEY = H5_BASE_URL+"mobile/survey?accountNumber=";

    /**
     * 文章详情地址
     */
    public static final String URL_ARTICLE_INFO = H5_BASE_URL+"article/detail?articleId=";

    /**
     * 医生分享
     */
    public static final String URL_SHARE_DOCTOR = H5_BASE_URL+"mobile/share_doctor?doctorId=";

    /**
     * 用户协议
     */
    public static final String URL_USER_PROTOCOL = H5_BASE_URL+"mobile/user_protocol";

    /**
     * 勺子使用帮助
     */
    public static final String URL_SPOON_HELP = H5_BASE_URL+"mobile/spoon_guide";

    /**
     * 研究项目详情
     */
    public static final String URL_RESEARCH_INFO = H5_BASE_URL+"mobile/project_detail?type=";

    /**
     * 勺子检测结果展示
     */
    public static final String URL_SPOON_TEST_SHOW = H5_BASE_URL+"mobile/spoon_test_show";




    /**
     * Preference keys for the NIM accid and token.
     */
    public static final String KEY_NIM_ACCID = "key_nim_accid";
    public static final String KEY_NIM_TOKEN = "key_nim_token";

    /**
     * EZConnect 设备 Key
     */
    public static final String KEY_EZCONNECT_DEVICE_KEY = "TC20_KEY";


    /**
     * 用户信息Key
     */
    public static final String KEY_USER_CERTIFICATION = "certification";
    // 登录用户账号
    public static final String KEY_USER_ACCOUNT = "key_user_account";
    // 登录用户ID
    public static final String KEY_USER_ID = "key_user_id";
    // 登录用户姓名
    public static final String KEY_USER_NAME = "key_user_name";
    // 用户是否首次登录APP
    public static final String KEY_FIRST_LAUNCH = "key_first_launch";

    /**
     * A separate key from KEY_FIRST_LAUNCH, so the two first-time flags are stored independently.
     */
    public static final String KEY_FIRST_HEALTH = "key_first_health";


    /**
     * KEY_PATIENT_HEALTH_ARCHIVES_COMPLETE is stored under the shorter name key_health_archive.
     * Changing that string would orphan any values already saved under it, and the same holds for
     * every key here.
     */
    public static final String KEY_USER_PROFILE_COMPLETE = "key_user_profile_complete";
    public static final String KEY_PATIENT_HEALTH_ARCHIVES_COMPLETE = "key_health_archive";
    public static final String KEY_PATIENT_TYPE = "key_patient_type";



    /**
     * Keys for the stored assessment version, the all-regions version and the assessment answer
     * map.
     */
    public static final String KEY_ASSESS_VERSION = "key_assess_version";
    public static final String KEY_ALL_REGIONS_VERSION = "key_all_regions_version";
    public static final String KEY_ASSESS_ANSWER_MAP = "key_assess_answer_map";

    /**
     * 微信相关Key
     */
    public static final String KEY_WECHAT_OPEN_ID= "openId";
    /**
     * These two are stored as openId and accessToken, without the key_ prefix that most keys here
     * carry.
     */
    public static final String KEY_WECHAT_ACCESS_TOKEN = "accessToken";

    /**
     * 用户别名及注册、登录状态Key
     */
    public static final String KEY_SET_USER_ALIAS= "key_set_user_alias";
    /**
     * The register and login flags reuse the key_set_user_ prefix in their stored names.
     */
    public static final String KEY_USER_REGISTER_JM= "key_set_user_register_jm";
    public static final String KEY_USER_LOGIN_JM= "key_set_user_login_jm";

    /**
     * 消息类型Key
     */
    public static final String KEY_MESSAGE_TYPE_ONE= "key_message_type_one";
    public static final String KEY_MESSAGE_TYPE_TWO= "key_message_type_two";
    public static final String KEY_MESSAGE_TYPE_THREE= "key_message_type_three";
    public static final String KEY_MESSAGE_TYPE_FOUR= "key_message_type_four";

    /**
     * 设备相关Key
     */
    public static final String KEY_SPOON_AP_SSID = "key_spoon_ssid";
    /**
     * Keys under which an access-point SSID is stored for each of the two device kinds.
     */
    public static final String KEY_SMES_AP_SSID = "key_smes_ssid";



    /**
     * The dictionary version is stored under dictionary_version, and the next two constants are
     * JSON file names. KEY_HEALTH_ITEM_COUNT is stored under the plain name count.
     */
    public static final String KEY_DICTIONARY_VERSION = "dictionary_version";
    public static final String FILE_TEMPLATE_NAME = "template.json";
    public static final String FILE_DICTIONARY_NAME = "dictionary.json";
    public static final String KEY_HEALTH_ITEM_COUNT = "count";

    /**
     * Keys for the latest database name and the time of the last shake-data refresh.
     */
    public static final String KEY_LATEST_DB_NAME = "key_latest_db_name";
    public static final String KEY_SHAKE_DATA_REFRESH_TIME = "key_shake_data_refresh_time";

    /**
     * Keys for the stored doctor region, hospital and department values.
     */
    public static final String KEY_DOCTOR_REGIONS = "key_doctor_regions";
    public static final String KEY_DOCTOR_HOSPITAL = "key_doctor_hospital";
    public static final String KEY_DOCTOR_DEPARTMENT = "key_doctor_department";
}
