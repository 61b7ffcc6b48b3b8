/*
 * Maps each array name to a fixed int through public static final fields of one final class, with
 * no methods and no mutable state. Each initializer is a constant expression, so the Java compiler
 * copies the number into every class that reads the field; a value edited here reaches those
 * callers only once they are recompiled too. Names run in character order and the values climb
 * with them, so no two fields share a number.
 */
package app.resource2;

/**
 * Declared final, so no subclass can add or hide constants; with no constructor written, Java
 * supplies a public no-argument one, and any instance holds no data because every field is static.
 */
public final class ArrayResources {
    /**
     * Lowest value here, 2130903040; the 54 fields spread over the 58 numbers from 2130903040 to
     * 2130903097, so four numbers in that span belong to no field.
     */
    public static final int all = 2130903040;

    public static final int calendar_week = 2130903041;

    public static final int career = 2130903042;

    public static final int coupon_category_name = 2130903043;

    /**
     * Jumps from 2130903043 on coupon_category_name to 2130903045, so 2130903044 has no name in
     * this class.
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

    /**
     * After image_picker_source at 2130903059, both 2130903060 and 2130903061 are skipped.
     */
    public static final int live_type = 2130903062;

    public static final int lunar_first_of_month = 2130903063;

    public static final int lunar_str = 2130903064;

    public static final int marry = 2130903065;

    public static final int message_category = 2130903066;

    public static final int month_string_array = 2130903067;

    public static final int new_order_state = 2130903068;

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

    public static final int se_diease_type = 2130903083;

    public static final int se_sleep_summary = 2130903084;

    public static final int se_sleep_time_y_axis_values = 2130903085;

    public static final int se_title_array = 2130903086;

    public static final int service_item_name = 2130903087;

    public static final int sex = 2130903088;

    public static final int solar_festival = 2130903089;

    public static final int solar_term = 2130903090;

    public static final int special_festivals = 2130903091;

    /**
     * 2130903092 is skipped between special_festivals and this field.
     */
    public static final int tradition_festival = 2130903093;

    public static final int video_service_price = 2130903094;

    public static final int week_of_day = 2130903095;

    public static final int week_of_day_en = 2130903096;

    /**
     * Highest value, 2130903097; a number between the lowest and this one is not by that alone one
     * of these fields, given the four gaps.
     */
    public static final int week_string_array = 2130903097;
}
