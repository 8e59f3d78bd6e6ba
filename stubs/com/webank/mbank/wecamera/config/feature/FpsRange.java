// Stand-in for WeCamera (com.webank.mbank.wecamera, not served by any registry): a preview frame
// rate range the camera supports, in frames per second times 1000 as the camera reports them.
package com.webank.mbank.wecamera.config.feature;

public class FpsRange {
    public final int min;
    public final int max;

    public FpsRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
