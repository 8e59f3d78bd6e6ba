package com.ralsavex.uilib.video.ijkplayer;

public interface IMediaFormat {
    /**
     * Key names passed to getInteger or getString.
     */
    String KEY_HEIGHT = "height";
    String KEY_WIDTH = "width";
    String KEY_MIME = "mime";

    int getInteger(String name);

    String getString(String name);
}
