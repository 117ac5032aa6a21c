package app.work.constraints;

import m2.h_2;

import qb.k_2;

public abstract class WorkConstraintsTrackerKt {
    /**
     * Computed once at class load; getTag always returns this string.
     */
    private static final String TAG;

    static {
        String tag = h_2.i("WorkConstraintsTracker");
        k_2.d(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }

    public static final String getTag() {
        return TAG;
    }
}
