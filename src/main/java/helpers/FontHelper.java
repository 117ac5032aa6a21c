/*
 * Caches each Typeface by name in a static map guarded by the method's lock, so each font asset is
 * read at most once per process.
 */
package helpers;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads fonts from assets/fonts/NAME.ttf, once each.
 */
public class FontHelper {
    private static final Map<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface getTypeface(Context context, String name) {
        Typeface typeface = cache.get(name);
        if (typeface == null) {
            // If the asset doesn't exist, createFromAsset throws and nothing is cached, so the
            // next call tries again.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
            cache.put(name, typeface);
        }
        return typeface;
    }
}
