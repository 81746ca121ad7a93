/*
 * Runs the first-launch guide: four pages, each with an image path, a JSON path and a caption, are
 * shown in a ViewPager with a bound indicator. The next button advances the pager until its
 * condition fails. It then stores guide_show in MMKV, opens MainActivity and finishes.
 */
package com.selrovan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import core.track.adapter.GuidePagerAdapter;
import core.track.entity.GuidePage;

import com.app.widget.indicator.CustomIndicator;
import com.beidou.main.MainActivity;
import com.beidou.main.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能 : 首次启动引导页
 */

public class GuideActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private CustomIndicator indicator;
    private TextView nextButton;

    private void setupGuidePages() {
        List<GuidePage> pages = new ArrayList<>();
        List<String> descriptionList = new ArrayList<>();
        descriptionList.add("实时定位   更新轨迹点 ");
        descriptionList.add("TA在哪 随时掌握关心的人位置");
        descriptionList.add("紧急情况   一键求助确保安全");
        descriptionList.add("家人好友无限添加地点和人数");

        // Index 1 to 4 gives img1 to img4 and guide1.json to guide4.json, and index - 1 reads
        // captions 0 to 3, so the bound must match the four captions.
        for (int index = 1; index < 5; index++) {
            GuidePage page = new GuidePage();
            page.setImagePath("image/img" + index);
            page.setJsonPath("json/guide" + index + ".json");
            page.setDescription(descriptionList.get(index - 1));
            pages.add(page);
        }
        viewPager.setAdapter(new GuidePagerAdapter(pages));
        // The indicator is bound after the adapter is set, so it sees the four pages.
        indicator.bindViewPager(viewPager);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test compares the current position with the pager's attached child view
                // count, not the adapter's page count.
                if (viewPager.getCurrentItem()< viewPager.getChildCount()){
                    viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                } else {
                    MMKV.defaultMMKV().putBoolean("guide_show",true);
                    startActivity(new Intent(GuideActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide);
        // Initialised in onCreate, before any click can reach defaultMMKV in the next handler.
        MMKV.initialize(getApplicationContext());
        viewPager = findViewById(R.id.splash_pager);
        indicator = findViewById(R.id.indicator);
        nextButton = findViewById(R.id.tv_next);
        // Called only after the three views are found, since the setup uses all of them.
        setupGuidePages();

    }
}
