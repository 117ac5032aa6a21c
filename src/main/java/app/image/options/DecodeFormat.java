/*
 * Lists the two bitmap decoding preferences, with 32-bit ARGB_8888 as the default.
 */
package app.image.options;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT_FORMAT = PREFER_ARGB_8888;

}
