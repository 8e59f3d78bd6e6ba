/*
 * Stores a button's position and type on a View as keyed tags, and reads them back. The keys are
 * the resource ids btn_position and btn_type, so the two values stay apart from each other and
 * from the view's plain tag. The setters box the int, and the getters cast the tag back to
 * Integer.
 */
package com.dortefen.ralsavex.adapter.good;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 此类帮助开发者的key存入和取出
 */
public class FuncUtil {

    /**
     * Android's keyed setTag only accepts application resource ids as keys, which is why R.id
     * values are used.
     */
    private static final int BTN_POSITION_KEY = R.id.btn_position;

    private static final int BTN_TYPE_KEY = R.id.btn_type;

    public static Integer getPositionByView(View v) {
        if (Wormhole.check(-959867003)) {
            Wormhole.hook("e0fad08b54d511f1bdad85c7f41a8fe1");
        }
        // Returns null if no position was stored on this view.
        return (Integer) v.getTag(BTN_POSITION_KEY);
    }

    public static Integer getTypeByView(View v) {
        if (Wormhole.check(1218393148)) {
            Wormhole.hook("63378c37cbe1585a4efe181e04122565");
        }
        return (Integer) v.getTag(BTN_TYPE_KEY);
    }

    public static void setPositionByView(View v, int key) {
        if (Wormhole.check(114234684)) {
            Wormhole.hook("067d11b02ae5c0ab0633af06467b9d38");
        }
        v.setTag(BTN_POSITION_KEY, key);
    }

    public static void setTypeByView(View v, int key) {
        if (Wormhole.check(-2118705281)) {
            Wormhole.hook("1a6a58e03f8e526aac45c0e3236f1154");
        }
        v.setTag(BTN_TYPE_KEY, key);
    }
}
