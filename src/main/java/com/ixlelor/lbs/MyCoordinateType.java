package com.ixlelor.lbs;

/**
 * Coordinate system of a location: BD09LL (the SDK's own), GCJ02 (China's offset system) and
 * WGS84 (GPS). getId is the name the coordinate converter takes.
 */
public enum MyCoordinateType {
    BD09LL("bd09ll"),
    GCJ02("gcj02"),
    WGS84("wgs84");

    private final String id;

    MyCoordinateType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
