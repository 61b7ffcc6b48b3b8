/*
 * Keeps int identifiers under readable names so other code can pass a name instead of a bare
 * number. Every field is public, static and final, and no value is computed.
 */
package app.res;

public final class ArrayRes {

    /**
     * Fields with an initializer are constant expressions, so javac copies their values into every
     * class that reads them. After a value changes, each such class must be recompiled, or it
     * keeps the old number.
     */
    public final static int health_other_info = 2130903058;
    public final static int message_category = 2130903066;
    public final static int doctor_title_first = 2130903053;
    public final static int doctor_title_middle = 2130903054;
    public final static int doctor_title_third = 2130903055;
    public final static int patient_remind_time = 2130903082;
    public final static int doctor_service_type = 2130903052;
    public final static int month_string_array = 2130903067;
    public final static int week_string_array = 2130903097;
    public final static int doctor_refuse_reason = 2130903051;
    public final static int patient_disease_type = 2130903080;
    public final static int order_state = 2130903079;
    public final static int sex = 2130903088;
    public final static int day_of_am = 2130903045;
    public final static int day_of_pm = 2130903047;
    public final static int day_of_night = 2130903046;
    /**
     * diagnosis_title has no initializer, and the static block at the end gives it its only value.
     * So it is not a constant expression: other classes read it at run time, which first
     * initialises this class. It also cannot be a switch case label or an annotation value.
     */
    public final static int diagnosis_title;
    public final static int live_type = 2130903062;
    public final static int marry = 2130903065;
    public final static int lunar_first_of_month = 2130903063;
    public final static int disease_type = 2130903050;
    public final static int patient_item_name = 2130903081;
    public final static int service_item_name = 2130903087;
    /**
     * Writing static final instead of final static changes nothing.
     */
    public static final int career = 2130903042;
    public static final int device_type = 2130903048;
    public static final int calendar_week = 2130903041;
    public static final int image_picker_source = 2130903059;
    public static final int tradition_festival = 2130903093;
    public static final int solar_festival = 2130903089;
    public static final int solar_term = 2130903090;
    public static final int special_festivals = 2130903091;
    public static final int education = 2130903057;
    public static final int economy = 2130903056;
    public static final int lunar_str = 2130903064;
    public static final int coupon_category_name = 2130903043;
    public static final int video_service_price = 2130903094;
    public static final int week_of_day = 2130903095;
    public static final int week_of_day_en = 2130903096;
    public static final int all = 2130903040;
    public static final int new_order_state = 2130903068;
    /**
     * The nrtc_ entries come in _entries/_values pairs kept as separate constants. Nothing here
     * links the two, so keeping a pair matched is up to whoever edits them.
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

    static {
        // Runs once when the class is initialised. A blank final must be assigned exactly once, so
        // removing this line, or adding a second assignment, stops compilation.
        diagnosis_title = 2130903049;
    }
}
