package app.image.options;

import android.content.Context;

import u3.v_2;

/**
 * Extends Key, so every transformation also feeds a digest.
 */
public interface ResourceTransformation extends Key {
    v_2 transform(Context context, v_2 resource, int width, int height);
}
