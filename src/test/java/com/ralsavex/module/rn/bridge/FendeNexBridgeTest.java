package com.ralsavex.module.rn.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.dortefen.ralsavex.ZZApplication;
import com.facebook.react.bridge.ReactApplicationContext;
import com.ralsavex.module.rn.container.RNContainerActivity;
import com.ralsavex.module.rn.container.RNContainerLayout;
import com.ralsavex.module.rn.turbomodules.ZZBaseModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * An RN page calls a native ability through its ZZNativeBaseModule (executeCmd): the page's RN bridge dispatches
 * the call to the ability the app registers for RN pages, here copying the page's text to the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class FendeNexBridgeTest {

    @Test
    public void anRnPageCopiesTextThroughTheNativeBridge() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RNContainerActivity.class)
                .putExtra("appName", "orderList")
                .putExtra("url", "https://m.shop.example/rn/orderList")
                .putExtra("RNDebugIP", "localhost:8081");
        RNContainerActivity page = Robolectric.buildActivity(RNContainerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RNContainerLayout container = find(page.getWindow().getDecorView(), RNContainerLayout.class);
        assertNotNull(container);

        ZZBaseModule module = (ZZBaseModule) container.delegate.getHolder().getNativePackage()
                .getModule("ZZNativeBaseModule", new ReactApplicationContext(page));
        module.executeCmd("copyTextToClipBoard", "{\"clipText\":\"order 1024\",\"callback\":\"cb\"}");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int i = 0; i < 100 && !clipboard.hasPrimaryClip(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("nothing was copied", clipboard.hasPrimaryClip());
        assertEquals("order 1024", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
