/*
 * The language code lives in the private locale_prefs preferences. wrap reads it on every call and
 * builds a configuration context from it; setLocale stores a code and then wraps. A language
 * change shows only in contexts built after it.
 */
package locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the language picked on the language screen and applies it to the contexts that activities
 * and the application are built on.
 */
public class LocaleWrapper {
    private static final String PREFS = "locale_prefs";
    private static final String KEY_LANGUAGE = "language";

    /**
     * Returns a context whose configuration carries the kept language, or the given context when
     * no language has been kept yet.
     */
    public static Context wrap(Context context) {
        String code = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
        if (code == null) {
            return context;
        }
        // The code is taken as a language tag without any check, so any string is accepted.
        Locale locale = new Locale(code);
        // Also changes the JVM-wide default locale, so formatting that calls Locale.getDefault
        // follows the chosen language.
        Locale.setDefault(locale);
        // Copies the current configuration so that only the locale differs.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // A new context is returned; the caller's original context keeps its old language.
        return context.createConfigurationContext(configuration);
    }

    public static Context wrapContext(Context context) {
        return wrap(context);
    }

    /**
     * Keeps the language code and returns a context in that language.
     */
    public static Context setLocale(Context context, String code) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // commit writes synchronously, so the code is on disk before wrap reads it and before any
        // restart.
        prefs.edit().putString(KEY_LANGUAGE, code).commit();
        return wrap(context);
    }
}
