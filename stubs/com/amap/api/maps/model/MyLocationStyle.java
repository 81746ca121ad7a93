// Stand-in for the map SDK's location dot style: its setters chain and keep nothing.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle myLocationType(int type) { return this; }
    public MyLocationStyle showMyLocation(boolean show) { return this; }
    public MyLocationStyle radiusFillColor(int color) { return this; }
    public MyLocationStyle strokeColor(int color) { return this; }
    public MyLocationStyle strokeWidth(float width) { return this; }
    public MyLocationStyle myLocationIcon(BitmapDescriptorFactory.BitmapDescriptor icon) { return this; }
}
