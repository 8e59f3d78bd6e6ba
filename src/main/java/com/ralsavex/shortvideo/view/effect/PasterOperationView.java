/*
 * Adds sticker data to the inherited layer-operation view: a child type, a sticker id and a
 * sticker path, each a plain field set and read through its accessors without any checks.
 */
package com.ralsavex.shortvideo.view.effect;

import android.content.Context;
import android.util.AttributeSet;

public class PasterOperationView extends TCLayerOperationView {
    private int childType;
    //贴纸id
    private String pasterId;
    //贴纸路径
    private String pasterPath;

    public PasterOperationView(Context context) {
        // Hands null attributes directly to the parent's two-argument constructor instead of
        // chaining to this class's own.
        super(context, null);
    }

    public PasterOperationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public PasterOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getChildType() {
        return childType;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }

    public String getPasterId() {
        return pasterId;
    }

    public void setPasterId(String pasterId) {
        this.pasterId = pasterId;
    }

    public String getPasterPath() {
        return pasterPath;
    }

    public void setPasterPath(String pasterPath) {
        this.pasterPath = pasterPath;
    }

    @Override
    public String toString() {
        // Prints only the sticker id, so views differing just in path or child type look alike.
        return "PasterOperationView{" +
                "mPasterId='" + pasterId +
                '}';
    }
}
