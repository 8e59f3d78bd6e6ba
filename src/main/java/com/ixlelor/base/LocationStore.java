package com.ixlelor.base;

/**
 * Process-wide store of the last location the SDK resolved: coordinates as formatted text, the
 * city, and the time of the update in milliseconds. All values stay null or 0 until first set.
 */
public class LocationStore {

    private static volatile LocationStore instance;

    private volatile String longitude;
    private volatile String latitude;
    private volatile String city;
    private volatile long updateTime;

    private LocationStore() {
    }

    public static LocationStore getInstance() {
        if (instance == null) {
            synchronized (LocationStore.class) {
                if (instance == null) {
                    instance = new LocationStore();
                }
            }
        }
        return instance;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
