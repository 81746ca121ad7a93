/*
 * Launcher that routes first-run users. It sends them to the guide until guide_show is set, then
 * to the location reminder until first_phone_location_show is set. Only after both flags are set
 * does it stay open.
 */
package com.beidou.main;

import android.os.Bundle;

import com.app.activity.YWBaseActivity;
import com.selrovan.activity.FirstLocationActivity;
import com.selrovan.activity.GuideActivity;
import com.tencent.mmkv.MMKV;

public class MainActivity extends YWBaseActivity {

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        // MMKV must be initialized before defaultMMKV is read below.
        MMKV.initialize(getApplicationContext());
        if (!MMKV.defaultMMKV().getBoolean("guide_show", false)) {
            goTo(GuideActivity.class);
            // Finishing here keeps the launcher from sitting under the opened screen.
            finish();
        } else if (!MMKV.defaultMMKV().getBoolean("first_phone_location_show", false)) {
            goTo(FirstLocationActivity.class);
            finish();
        }
    }
}
