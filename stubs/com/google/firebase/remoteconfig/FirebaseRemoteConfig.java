// Stand-in for Firebase Remote Config (no registry serves it here, and there is no config server).
// fetchAndActivate gives a Task that fails, so no value is ever activated; getString gives "" for
// a key it holds no value for, as the real one does. Tasks are play-services-tasks' own, and their
// listeners run on the main thread.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        // Made on first call here; the real one comes from the default FirebaseApp, which must be
        // initialised first.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Nothing is ever fetched here, so the settings have nothing to pace. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("No Remote Config server is reachable"));
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }
}
