// Stand-in for the map SDK's map view, which is its map and UI settings too: it draws no map.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.MyLocationStyle;

public class TextureMapView extends View {

    public TextureMapView(Context context, AttributeSet attrs) { super(context, attrs); }
    /**
     * Both getters return the view itself, where the SDK returns separate AMap and UiSettings
     * objects.
     */
    public TextureMapView getMap() { return this; }
    public TextureMapView getUiSettings() { return this; }
    public void onCreate(Bundle savedInstanceState) { }
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { }
    public void moveCamera(CameraUpdateFactory.CameraUpdate update) { }
    public void setMyLocationEnabled(boolean enabled) { }
    public void setZoomControlsEnabled(boolean enabled) { }
    public void setMyLocationStyle(MyLocationStyle style) { }
}
