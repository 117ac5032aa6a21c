/*
 * Receives changed work specs to re-check, and a call to reset.
 */
package app.work.constraints;

public interface ConstraintsListener {
    void onConstraintsChanged(Iterable workSpecs);
    void reset();
}
