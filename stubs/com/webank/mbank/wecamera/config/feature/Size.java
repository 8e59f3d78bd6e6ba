// Stand-in for WeCamera (com.webank.mbank.wecamera, not served by any registry): a camera
// picture, preview or video size in pixels.
package com.webank.mbank.wecamera.config.feature;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
