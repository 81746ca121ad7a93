/*
 * Shows a map centred on the device's location beside a phone-number field and a pay button, and
 * stores in MMKV a flag marking this reminder as shown. The activity forwards its lifecycle calls
 * to the map view. A valid number opens the products route and sets paymentStarted. When the user
 * later comes back to this stopped screen, that flag sends them to MainActivity. Close and back
 * both go to MainActivity and finish.
 */
package com.selrovan.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.app.activity.YWBaseActivity;
import com.app.controller.AppController;
import com.app.utils.TouchUtil;
import com.app.util.ValidateUtil;
import com.beidou.main.MainActivity;
import com.beidou.main.R;
import com.tencent.mmkv.MMKV;

/**
 * 首次打开手机定位功能提醒通知
 */
public class FirstLocationActivity extends YWBaseActivity implements View.OnClickListener {

    /**
     * The activity's onCreate, onResume, onPause and onDestroy are each forwarded to this view.
     */
    private TextureMapView mapView;
    private ImageView closeView;
    private EditText mobileInput;
    private TextView payView;
    /**
     * Set only after a valid number has opened the products route, and read in onRestart.
     */
    private boolean paymentStarted;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_first_location);
        super.initLayout(savedInstanceState);

        // MMKV must be initialised before defaultMMKV is used, and the flag is written as soon as
        // the screen is built, whether the user pays or closes.
        MMKV.initialize(getApplicationContext());
        MMKV.defaultMMKV().putBoolean("first_phone_location_show", true);

        mapView = findViewById(R.id.amap);
        closeView = findViewById(R.id.img_close);
        mobileInput = findViewById(R.id.edt_mobile);
        payView = findViewById(R.id.tv_pay);

        payView.setOnClickListener(this);

        closeView.setOnClickListener(this);

        // Zoom level 17 is applied before location display is enabled.
        mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(17));
        mapView.onCreate(savedInstanceState);
        mapView.getMap().setMyLocationEnabled(true); // 可触发定位并显示当前位置
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().setMyLocationStyle(new MyLocationStyle()
                .myLocationType(1)
                .showMyLocation(true)
                .radiusFillColor(0x4d37b7ff)//设置定位蓝点精度圆圈的填充颜色
                .strokeColor(Color.TRANSPARENT)// 设置定位蓝点精度圆圈的边框颜色
                .strokeWidth(2)
                .myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location_marker))); // 自定义定位蓝点图标
        TouchUtil.adjustLayoutForView(findViewById(R.id.constraint), payView);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused and destroyed before the activity's own callbacks run, the reverse of
        // the order in onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch goes to TouchUtil first, and its result is ignored, so normal dispatch
        // always follows.
        TouchUtil.handleTouch(this, event);
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onBackPressed() {
        // Back behaves like the close icon: it opens MainActivity and closes this screen.
        goTo(MainActivity.class);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                if (ValidateUtil.isPhoneNumber(mobileInput.getText().toString())) {
                    AppController.getInstance().getRouter().openUrl("/m/products");
                    paymentStarted = true;
                } else {
                    // On an invalid number paymentStarted stays unchanged, so returning to this
                    // screen keeps the user here.
                    showToast("请输入正确的号码");
                }


                break;
            case R.id.img_close:
                goTo(MainActivity.class);
                finish();
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when this stopped activity comes back, for example after leaving the
        // products page, and it moves on only after a payment attempt.
        if (paymentStarted) {
            goTo(MainActivity.class);
            finish();
        }

    }
}
