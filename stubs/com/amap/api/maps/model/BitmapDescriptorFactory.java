// Stand-in for the map SDK's marker image factory.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    public static class BitmapDescriptor { }
    /**
     * The stub ignores the resource id; the SDK's descriptor wraps that image.
     */
    public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor(); }
}
