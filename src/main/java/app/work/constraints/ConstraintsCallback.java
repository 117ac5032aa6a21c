/*
 * Receives the work specs whose constraints became met or not met.
 */
package app.work.constraints;

import java.util.List;

public interface ConstraintsCallback {
    void onConstraintsMet(List workSpecs);
    void onConstraintsNotMet(List workSpecs);
}
