/*
 * Exposes a shared StandardDefaults instance through the interface constant DEFAULT.
 */
package app.signals;

public interface Defaults {

    Defaults DEFAULT = new StandardDefaults();

}
