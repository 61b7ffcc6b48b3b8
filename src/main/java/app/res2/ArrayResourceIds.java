/*
 * Gives each named array resource a fixed int identifier as a public static final constant, read
 * by name through the class, with values rising in the same order as the names are spelled.
 */
package app.res2;

/**
 * Holds only static constants, so callers need no instance; final keeps a subclass from declaring
 * fields that hide these names.
 */
public final class ArrayResourceIds {
    /**
     * Each value is a constant expression, so Java copies it into any code that reads it when that
     * code is compiled, and it can serve as a switch case label; changing a number here leaves
     * already-compiled users holding the old one.
     */
    public static final int all = 2130903040;
    public static final int calendar_week = 2130903041;
    public static final int career = 2130903042;
    public static final int coupon_category_name = 2130903043;
    /**
     * Values are not dense: coupon_category_name is 2130903043 but this is 2130903045, so an ID
     * must never be found by adding one to a neighbour. Order follows spelling, not time of day:
     * night (2130903046) comes before pm (2130903047).
     */
    public static final int day_of_am = 2130903045;
    public static final int day_of_night = 2130903046;
    public static final int day_of_pm = 2130903047;
    public static final int device_type = 2130903048;
    public static final int diagnosis_title = 2130903049;
    public static final int disease_type = 2130903050;
    public static final int doctor_refuse_reason = 2130903051;
    public static final int doctor_service_type = 2130903052;
    public static final int doctor_title_first = 2130903053;
    public static final int doctor_title_middle = 2130903054;
    public static final int doctor_title_third = 2130903055;
    public static final int economy = 2130903056;
    public static final int education = 2130903057;
    public static final int health_other_info = 2130903058;
    public static final int image_picker_source = 2130903059;
    public static final int live_type = 2130903062;
    public static final int lunar_first_of_month = 2130903063;
    public static final int lunar_str = 2130903064;
    public static final int marry = 2130903065;
    public static final int message_category = 2130903066;
    public static final int month_string_array = 2130903067;
    public static final int new_order_state = 2130903068;
    /**
     * Each _entries constant is followed by its _values constant at one higher, e.g. 2130903069
     * and 2130903070; only the names tie them together, so rename both together.
     */
    public static final int nrtc_setting_other_device_rotation_entries = 2130903069;
    public static final int nrtc_setting_other_device_rotation_values = 2130903070;
    public static final int nrtc_setting_vie_hw_decoder_entries = 2130903071;
    public static final int nrtc_setting_vie_hw_decoder_values = 2130903072;
    public static final int nrtc_setting_vie_hw_encoder_entries = 2130903073;
    public static final int nrtc_setting_vie_hw_encoder_values = 2130903074;
    public static final int nrtc_setting_vie_quality_entries = 2130903075;
    public static final int nrtc_setting_vie_quality_values = 2130903076;
    public static final int nrtc_setting_voe_audio_effect_entries = 2130903077;
    public static final int nrtc_setting_voe_audio_effect_values = 2130903078;
    public static final int order_state = 2130903079;
    public static final int patient_disease_type = 2130903080;
    public static final int patient_item_name = 2130903081;
    public static final int patient_remind_time = 2130903082;
    public static final int service_item_name = 2130903087;
    public static final int sex = 2130903088;
    public static final int solar_festival = 2130903089;
    public static final int solar_term = 2130903090;
    public static final int special_festivals = 2130903091;
    public static final int tradition_festival = 2130903093;
    public static final int video_service_price = 2130903094;
    public static final int week_of_day = 2130903095;
    public static final int week_of_day_en = 2130903096;
    public static final int week_string_array = 2130903097;
}
