/*
 * Holds the integer resource IDs of the gaia.store package as Android's generated R.integer
 * constants, which callers pass to Resources.getInteger or similar lookups. Each field is a static
 * final int, so the compiler inlines its value into every class that uses it. Changing a number
 * here therefore has no effect on callers that were already compiled.
 */
package gaia.store;

/**
 * All 58 fields are public static final ints, so code uses the class only through its fields.
 */
public final class R$integer {
    /**
     * The IDs start at 2131296256 and rise by exactly one per field, in declaration order.
     */
    public static final int abc_config_activityDefaultDur = 2131296256;
    public static final int abc_config_activityShortDur = 2131296257;
    public static final int app_bar_elevation_anim_duration = 2131296258;
    public static final int bottom_sheet_slide_duration = 2131296259;
    public static final int cancel_button_image_alpha = 2131296260;
    public static final int config_tooltipAnimTime = 2131296261;
    public static final int design_snackbar_text_max_lines = 2131296262;
    /**
     * The font_ names are sorted as text, not as numbers. So font_112 comes before font_12, and
     * font_8 comes last with 2131296276.
     */
    public static final int font_10 = 2131296263;
    public static final int font_112 = 2131296264;
    public static final int font_12 = 2131296265;
    public static final int font_14 = 2131296266;
    public static final int font_16 = 2131296267;
    public static final int font_20 = 2131296268;
    public static final int font_24 = 2131296269;
    public static final int font_29 = 2131296270;
    public static final int font_34 = 2131296271;
    public static final int font_36 = 2131296272;
    public static final int font_45 = 2131296273;
    public static final int font_48 = 2131296274;
    public static final int font_56 = 2131296275;
    public static final int font_8 = 2131296276;
    /**
     * The gap_ group continues the same run directly after font_8. gap_0 is 2131296277, and names
     * again sort as text, so gap_6 follows gap_56.
     */
    public static final int gap_0 = 2131296277;
    public static final int gap_1 = 2131296278;
    public static final int gap_10 = 2131296279;
    public static final int gap_12 = 2131296280;
    public static final int gap_14 = 2131296281;
    public static final int gap_16 = 2131296282;
    public static final int gap_24 = 2131296283;
    public static final int gap_36 = 2131296284;
    public static final int gap_48 = 2131296285;
    public static final int gap_56 = 2131296286;
    public static final int gap_6 = 2131296287;
    public static final int gap_64 = 2131296288;
    public static final int gap_72 = 2131296289;
    public static final int gap_8 = 2131296290;
    public static final int gap_80 = 2131296291;
    public static final int gap_88 = 2131296292;
    public static final int gap_96 = 2131296293;
    /**
     * The height_ group follows gap_96 without a break, starting at 2131296294.
     */
    public static final int height_112 = 2131296294;
    public static final int height_12 = 2131296295;
    public static final int height_120 = 2131296296;
    public static final int height_160 = 2131296297;
    public static final int height_2 = 2131296298;
    public static final int height_24 = 2131296299;
    public static final int height_240 = 2131296300;
    public static final int height_312 = 2131296301;
    public static final int height_32 = 2131296302;
    public static final int height_36 = 2131296303;
    public static final int height_48 = 2131296304;
    public static final int height_56 = 2131296305;
    public static final int height_64 = 2131296306;
    public static final int height_72 = 2131296307;
    public static final int height_80 = 2131296308;
    public static final int height_88 = 2131296309;
    public static final int height_96 = 2131296310;
    public static final int hide_password_duration = 2131296311;
    public static final int show_password_duration = 2131296312;
    /**
     * This is the last and highest ID, 2131296313, which is 57 above the first.
     */
    public static final int status_bar_notification_info_maxnum = 2131296313;
}
