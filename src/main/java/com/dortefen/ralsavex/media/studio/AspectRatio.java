/*
 * Holds one aspect ratio code and the drawables and background resource that go with it. setRatio
 * stores the code and, for the preset codes 0, 1 and 2, loads an icon and a mask through
 * ServiceRegistry.getAppInfo() and picks a background. Any other code is stored, but the earlier
 * drawables and background are kept. Icon and mask stay null until a preset code is set. Each
 * method first passes its arguments to Wormhole.call when Wormhole.check passes for its id, then
 * runs its normal body.
 */
package com.dortefen.ralsavex.media.studio;

import android.graphics.drawable.Drawable;

import com.dortefen.ralsavex.R;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;

/**
 * Description: 画幅比例
 */
public class AspectRatio {

    /**
     * 是否是预设定的比例
     */
    public boolean isPresetRatio() {
        if (Wormhole.check(-341277562)) {
            Wormhole.call("907f8b86d20e0b975443e27019614c2a");
        }
        // True only for the codes setRatio maps to drawables, so the initial -1 is not preset.
        return ratio == 0
                || ratio == 1
                || ratio == 2;
    }

    /**
     * 比例描述
     */
    private int ratio = -1;
    private Drawable iconDrawable;
    private Drawable maskDrawable;
    /**
     * Default before any preset is set; it is the same background that code 2 selects.
     */
    private int backgroundResId = R.drawable.ana;

    /**
     * 比例，0、1、2 为预设比例
     */
    public void setRatio(int ratio) {
        if (Wormhole.check(-1151680138)) {
            Wormhole.call("d078f33014bd6aa3821e9397802c567d", ratio);
        }
        this.ratio = ratio;
        // Codes 0 and 1 differ only in icon and share a mask and background, while code 2 has its
        // own mask and the default background.
        if (ratio == 0) {
            iconDrawable = ServiceRegistry.getAppInfo().getDrawable(R.drawable.ahq);
            maskDrawable = ServiceRegistry.getAppInfo().getDrawable(R.drawable.ak6);
            backgroundResId = R.drawable.anb;
        } else if (ratio == 1) {
            iconDrawable = ServiceRegistry.getAppInfo().getDrawable(R.drawable.ahp);
            maskDrawable = ServiceRegistry.getAppInfo().getDrawable(R.drawable.ak6);
            backgroundResId = R.drawable.anb;
        } else if (ratio == 2) {
            iconDrawable = ServiceRegistry.getAppInfo().getDrawable(R.drawable.aho);
            maskDrawable = ServiceRegistry.getAppInfo().getDrawable(R.drawable.ak5);
            backgroundResId = R.drawable.ana;
        }
    }

    /**
     * 获取ratio
     */
    public int getRatio() {
        if (Wormhole.check(337624828)) {
            Wormhole.call("25c6b3a54ba77f70eac7afc11ef6baa0");
        }
        return ratio;
    }

    public Drawable getIconDrawable() {
        if (Wormhole.check(-1815816778)) {
            Wormhole.call("cd96eb86d727e97e2f81ca569fbe59cf");
        }
        return iconDrawable;
    }

    public Drawable getMaskDrawable() {
        if (Wormhole.check(934690868)) {
            Wormhole.call("f42f248c3307f4b0492bef78f5ebb1f6");
        }
        return maskDrawable;
    }

    public int getBackgroundResId() {
        if (Wormhole.check(269551519)) {
            Wormhole.call("272b3108777f2eb451426a26dc671019");
        }
        return backgroundResId;
    }

    @Override
    public String toString() {
        if (Wormhole.check(-1265293338)) {
            Wormhole.call("afec95f52d10e88e35fc1ae9ad32e54f");
        }
        return "AspectRatio{ ratio=" + ratio + "}";
    }

}
