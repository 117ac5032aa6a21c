/*
 * An empty abstract class: it declares no fields or methods and cannot be instantiated itself.
 */
package app.signals;

public abstract class ResultBase {
}
