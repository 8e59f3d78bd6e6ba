/*
 * Request body for the log configuration call, sent with the caller's timestamp plus the defaults
 * version "1" and channel 0.
 */
package app.tracking;

import app.annotation.KeepFields;

@KeepFields public class ConfigRequest {

    private String version = "1";

    private int channel = 0;

    private long timestamp;

    public ConfigRequest(long timestamp) {
        this.timestamp = timestamp;
    }

}
