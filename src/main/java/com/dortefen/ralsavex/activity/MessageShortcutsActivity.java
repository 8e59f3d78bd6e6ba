/*
 * Works as a pass-through screen with no layout. onCreate routes to core/mainPage with tabId 2 and
 * flags 32, and onResume finishes it, so it closes as soon as it reaches the foreground.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * 跳转到首页指定tab后关闭自身
 */

public class MessageShortcutsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(-1143510792)) {
            Wormhole.hook("d79849bc61d7c43bd3041fff80e6bc11");
        }
        super.onCreate(savedInstanceState);

        RouterBuilder.create()
                .setTradeLine("core")
                .setPageType("mainPage")
                .setAction("jump")
                .setFlags(32)
                .putExtra("tabId", 2)
                .navigate(this);
    }

    @Override
    protected void onResume() {
        if (Wormhole.check(-2033357715)) {
            Wormhole.hook("0230a8b9a9857916b3238d4f87339273");
        }
        super.onResume();
        // Because this runs on every resume, returning to this activity closes it right away.
        finish();
    }
}
