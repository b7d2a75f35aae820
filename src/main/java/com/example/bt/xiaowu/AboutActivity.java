/*
 * About screen that sets its title and shows the version name from the build. Taps on its labels
 * open the service agreement, the privacy policy or the privacy settings screen.
 */
package com.example.bt.xiaowu;

import android.os.Bundle;
import android.widget.TextView;

import com.example.bt.privacy.AreementActivity;

/**
 * App name and version, with the agreements and the privacy settings.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.tvListInfo)).setText("关于");
        ((TextView) findViewById(R.id.textVersion)).setText("V" + BuildConfig.VERSION_NAME);
        // Back finishes the screen with the right-slide animation pair; the call has to come after
        // finish to apply to this exit.
        findViewById(R.id.llBack).setOnClickListener((v) -> {
            finish();
            overridePendingTransition(R.anim.push_right_in_ac, R.anim.push_right_out_ac);
        });
        // AreementActivity.start gets 1 here and 0 for the privacy-policy label below.
        findViewById(R.id.textServiceAgreement).setOnClickListener((v) -> AreementActivity.start(this, 1));
        findViewById(R.id.textPrivacyPolicy).setOnClickListener((v) -> AreementActivity.start(this, 0));
        findViewById(R.id.textPrivateSetting).setOnClickListener((v) -> PrivateSettingActivity.start(this));
    }
}
