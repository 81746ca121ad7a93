// Stand-in for the map SDK's camera factory.
package com.amap.api.maps;

public class CameraUpdateFactory {

    public static class CameraUpdate { }
    /**
     * The stub ignores zoom; the SDK's update carries it to the camera.
     */
    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(); }
}
