/*
 * Builds the WorkConstraintsTracker log tag once, when the class loads, using WorkManager's Logger
 * prefix, and exposes it through getTag.
 */
package app.work.constraints;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkConstraintsTrackerKt {
    private static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }

    public static final String getTag() {
        return TAG;
    }
}
