/*
 * Shows a rating dialog with a star bar preset to four stars, a label that follows the chosen
 * rating, a submit control and an exit button. Submitting stores a flag in the raex preferences
 * and raises a firsttime counter in the default preferences once. It then opens the app's store
 * page and closes the dialog. Exiting closes the activity's task and ends the process.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.festivals.IdRes;
import app.festivals.LayoutRes;

public class RatingDialog extends Dialog {
    /**
     * Indexed by rounded star count, from index 0 for one star to index 4 for five; the listener
     * maps half-star values onto these entries.
     */
    String[] ratingLabels = {"Bad", "Not Good", "Okay", "Very Good", "Grate !!!"};
    RatingBar ratingBar;
    LinearLayout submitLayout;
    TextView ratingLabel;
    ImageView exitButton;
    private final Activity activity;
    public String marketUrl = "market://details?id=";
    public String webUrl = "http://play.google.com/store/apps/details?id=";
    SharedPreferences prefs;
    /**
     * Read once in the constructor from the firsttime key of the default preferences. Submit
     * raises it only while it is below 1, so the stored value stops at 1.
     */
    int firstTimeCount;
    /**
     * Name of the separate private preferences file where submit stores rateexit.
     */
    public static String PREF_NAME = "raex";

    public RatingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // The layout must be set before setupViews, because the findViewById lookups there only
        // find views that are already inflated.
        setContentView(LayoutRes.rateDialog);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        firstTimeCount = prefs.getInt("firsttime", 0);
        setupViews();
        Log.d("VP_event---", "VP_Dialog_RateApp");
    }

    protected void setupViews() {
        ratingBar = findViewById(IdRes.ratingBar);
        submitLayout = findViewById(IdRes.submitLayout);
        ratingLabel = findViewById(IdRes.ratingLabel);
        exitButton = findViewById(IdRes.exitButton);
        // Starts the label and the bar in step: four stars shows ratingLabels[3], Very Good.
        ratingLabel.setText(ratingLabels[3]);
        ratingBar.setRating(4);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.e("hhhh....", "rating :::  " + rating);
                // Each label covers a one-star band centred on a whole star. For example, 2.5
                // falls in the third band and shows Okay, and 4.5 or more reaches the final
                // branch.
                if (rating == 0) {
                    ratingLabel.setText("");
                } else if (rating < 1.5 && rating >= 0.5) {
                    ratingLabel.setText(ratingLabels[0]);
                } else if (rating < 2.5 && rating >= 1.5) {
                    ratingLabel.setText(ratingLabels[1]);
                } else if (rating < 3.5 && rating >= 2.5) {
                    ratingLabel.setText(ratingLabels[2]);
                } else if (rating < 4.5 && rating >= 3.5) {
                    ratingLabel.setText(ratingLabels[3]);
                } else {
                    ratingLabel.setText(ratingLabels[4]);
                }
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
                // finishAffinity closes this activity and those below it in the same task, and
                // System.exit then ends the process.
                activity.finishAffinity();
                System.exit(0);
            }
        });
        submitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences ratePrefs = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor rateEditor = ratePrefs.edit();
                rateEditor.putBoolean("rateexit", true);
                rateEditor.apply();
                if (firstTimeCount < 1) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("firsttime", firstTimeCount + 1);
                    // commit writes synchronously, whereas the rateexit flag above uses the
                    // asynchronous apply.
                    editor.commit();
                }

                Toast.makeText(activity, "Thanks For Rating", Toast.LENGTH_SHORT).show();

                // The market scheme needs an installed store app; without one, startActivity
                // throws ActivityNotFoundException and the web URL for the same package opens
                // instead.
                try {
                    //open marketplace
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    //open playweb
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl + activity.getPackageName())));
                }
                // Reached after whichever URL opened. If the web intent also finds no activity,
                // that exception escapes and the dialog stays open.
                dismiss();
            }
        });
    }

}
