/*
 * Shared string and size constants; of these, the download code shown reads only MIN_BLOCK_SIZE,
 * as its free-space floor.
 */
package com.dortefen.wos.common;

public class WSConstants {

    public static final String APPID = "YOUR_APP_ID";

    public static final String BUCKET = "example-bucket";

    public static final String HOST_AUTH_ONLINE = "https://api.example/transfer/getwostoken";

    public static final String HOST_UPLOAD_ONLINE = "http://upload.example/%s/%s/%s";

    public static final String HOST_UPLOAD = "http://test.upload.example/%s/%s/%s";

    public static final int EXPIRE = 20*60;

    public static final int BLOCK_SIZE = 512*1024;

    /**
     * 20*1024*1024 = 20,971,520 bytes of free space the cache directory must have before a
     * download starts.
     */
    public static final int MIN_BLOCK_SIZE = 20*1024*1024;

    public static final String UTF_8 = "utf-8";

}
