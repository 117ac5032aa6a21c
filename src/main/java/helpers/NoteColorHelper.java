/*
 * Both public methods resolve colorId through color, which maps 0 to ColorRes.note_marker and
 * reads the resource with ContextCompat. They then set the result as a view's background colour.
 */
package helpers;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.festivals.ColorRes;

/**
 * Colours a note's marker view. colorId is a colour resource; 0 (no colour chosen) takes the note
 * marker colour.
 */
public class NoteColorHelper {

    public static void applyColor(Context context, View view, int colorId) {
        view.setBackgroundColor(color(context, colorId));
    }

    /** Also tints the row's container with a light shade of the same colour. */
    public static void applyColorWithContainer(Context context, View view, View container, int colorId) {
        int color = color(context, colorId);
        view.setBackgroundColor(color);
        // Alpha 32 of 255 (about 12.5%) with the same red, green and blue gives the light shade.
        // For example, opaque 0xFF2196F3 becomes 0x202196F3.
        container.setBackgroundColor(Color.argb(32, Color.red(color), Color.green(color), Color.blue(color)));
    }

    private static int color(Context context, int colorId) {
        // A non-zero colorId must be a real colour resource, or getColor throws.
        return ContextCompat.getColor(context, colorId == 0 ? ColorRes.note_marker : colorId);
    }
}
