package model;

/**
 * A place the web page asks to navigate to (JsBridge.amap): GCJ-02 coordinates and its name.
 */
public class MapLocation {
    public double lat;
    public double lng;
    public String targetName;
}
