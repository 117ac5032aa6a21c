/*
 * Privacy-consent screen that leads to the help flow. A checkbox switches the look of the continue
 * area, and a tap on that area opens PreHelp_Actiivty only while the box is checked. A separate
 * area opens the privacy policy in an external viewer. Back also opens PreHelp_Actiivty, without
 * checking the box. Each lifecycle callback logs an analytics event named after the screen and the
 * callback.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Help.PreHelp_Actiivty;

import java.util.Date;

import app.festivals.ColorRes;
import app.festivals.DrawableRes;
import app.festivals.IdRes;
import app.festivals.LayoutRes;

public class Fest_Cale_PrivacyActivity extends AppCompatActivity {
    LinearLayout continueLayout;
    CheckBox agreeCheckBox;
    LinearLayout policyLayout;
    TextView statusText;
    public boolean accepted = false;
    public TextView dateText;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this screen is not finished; the help screen is
        // started on top of it.
        startActivity(new Intent(this, PreHelp_Actiivty.class));
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_PrivacyActivity_onBackPressed", new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The light-status-bar flag gives dark status-bar icons over a light background.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        setContentView(LayoutRes.activity_privacy);
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_PrivacyActivity_onCreate", new Bundle());

        continueLayout = (LinearLayout) findViewById(IdRes.continue_layout);
        statusText = findViewById(IdRes.status_text);
        agreeCheckBox = findViewById(IdRes.agree_check_box);
        policyLayout = findViewById(IdRes.policy_layout);
        dateText = findViewById(IdRes.date_text);
        // The pattern "dd " gives the two-digit day of the month plus a trailing space, e.g. "07 "
        // on the 7th.
        String date = (String) DateFormat.format("dd ", new Date());
        dateText.setText(date);

        // The continue button only looks enabled once the policy has been accepted.
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    continueLayout.setBackground(getResources().getDrawable(DrawableRes.continue_enabled_bg));
                    statusText.setTextColor(getResources().getColor(ColorRes.checked_text));
                } else {
                    continueLayout.setBackground(getResources().getDrawable(DrawableRes.continue_disabled_bg));
                    statusText.setTextColor(getResources().getColor(ColorRes.unchecked_text));
                }
            }
        });
        continueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox state at click time decides whether to go on; the accepted field is
                // not consulted.
                if (agreeCheckBox.isChecked()) {
                    startActivity(new Intent(Fest_Cale_PrivacyActivity.this, PreHelp_Actiivty.class));
                }
            }
        });
        policyLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Any exception from starting the view intent, such as no app being able to open
                // the link, is printed instead of crashing the screen.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://privacy-policy.example/privacy-policy.html"));
                    startActivity(intent);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The on-destroy event is logged after super.onDestroy has run.
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_PrivacyActivity_onDestroy", new Bundle());

    }

    @Override
    protected void onPause() {
        super.onPause();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_PrivacyActivity_onPause", new Bundle());

    }

    @Override
    protected void onResume() {
        super.onResume();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_PrivacyActivity_onResume", new Bundle());

    }

    @Override
    protected void onStart() {
        super.onStart();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_PrivacyActivity_onStart", new Bundle());

    }

    @Override
    protected void onStop() {
        super.onStop();
        Fest_Cale_MyApplication.analytics.logEvent("Fest_Cale_PrivacyActivity_onStop", new Bundle());

    }
}
