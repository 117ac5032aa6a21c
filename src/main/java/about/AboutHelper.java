/*
 * Looks up the running package's versionName through the PackageManager and shows it in an OK-only
 * alert dialog titled with the app's label.
 */
package about;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the about dialog: the app's name and version.
 */
public class AboutHelper {

    public static void open(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        // The empty default stays if the lookup fails, so the message reads just "Version ". A
        // null versionName would print as "Version null", because string concatenation turns null
        // into "null".
        String version = "";
        try {
            version = pm.getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(pm))
                .setMessage("Version " + version)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
