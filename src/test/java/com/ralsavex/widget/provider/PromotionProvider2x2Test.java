package com.ralsavex.widget.provider;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The 2x2 widgets' clicks and traces, sent as broadcasts to the provider (registered here for its two
 * actions: the manifest declares it for the system's update broadcast only).
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionProvider2x2Test {

    private static final String CLICK = "com.ralsavex.widget.action.CLICK_JUMP_AND_TRACE";
    private static final String TRACE = "com.ralsavex.widget.action.LEGO_TRACE";

    private Context register() {
        Context context = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter(CLICK);
        filter.addAction(TRACE);
        context.registerReceiver(new PromotionProvider2x2(), filter, Context.RECEIVER_NOT_EXPORTED);
        return context;
    }

    @Test
    public void aClickOpensItsLinkInANewTaskTaggedWithTheWidget() {
        Context context = register();
        context.sendBroadcast(new Intent(CLICK).putExtra("com.ralsavex.widget.extra.CLICK_JUMP_URL",
                "ralsavex://jump/core/myAddress/jump"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("ralsavex://jump/core/myAddress/jump", next.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(2, next.getIntExtra("com.ralsavex.widget.extra.WIDGET_TYPE", 0));
    }

    @Test
    public void aPinnedWidgetsTraceTellsTheUser() {
        Context context = register();
        Bundle params = new Bundle();
        params.putString("scene", "banner");
        context.sendBroadcast(new Intent(TRACE)
                .putExtra("com.ralsavex.widget.extra.EXTRA_LEGO_PARAM_ACTION_TYPE", "requestAddComponentSuccess")
                .putExtra("com.ralsavex.widget.extra.LEGO_PARAMS_BUNDLE", params));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }
}
