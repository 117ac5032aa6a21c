/*
 * Holds one static array, defaultOptions, of two x_2 entries from b0_2.
 */
package app.model.parcel;

abstract class DefaultOptions {
    static final x_2[] defaultOptions = new x_2[]{
            b0_2.c,
            b0_2.d};
}
