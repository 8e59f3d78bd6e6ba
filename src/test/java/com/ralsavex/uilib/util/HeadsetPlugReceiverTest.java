package com.ralsavex.uilib.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HeadsetPlugReceiverTest {

    @Test
    public void wiredHeadsetPlugsReachTheListenerUntilUnregistered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        HeadsetPlugReceiver receiver = HeadsetPlugReceiver.create()
                .register(activity, (audioState, state) -> heard.add(audioState + ":" + state));

        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG));           // no state: no callback
        ShadowLooper.idleMainLooper();
        receiver.unregister(activity);
        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("18:true", "18:false"), heard);
    }
}
