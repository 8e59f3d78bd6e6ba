/*
 * Holds media format values in a public HashMap keyed by the KEY_ strings. getInteger throws
 * NullPointerException for a missing key, and getString calls toString on the stored value.
 */
package com.dortefen.wbvideocodec;

import java.util.HashMap;

public class MediaFormat {

    public static final String KEY_MIME = "mime";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";

    public static final String KEY_SAMPLE_RATE = "sample-rate";
    public static final String KEY_CHANNEL_COUNT = "channel-count";

    public HashMap<String, Object> map = new HashMap<String, Object>();

    public void setString(String name, String value){
        map.put(name, value);
    }

    public void setInteger(String name, int value){
        map.put(name, value);
    }

    public int getInteger(String name){
        return (int)map.get(name);
    }

    public String getString(String name){
        return map.get(name).toString();
    }

}
