/*
 * Holds one mipmap resource id as a literal, reassignable static field.
 */
package app.festivals;

public abstract class MipmapRes {
    public static int mipmap_2131689472 = 2131689472;
}
