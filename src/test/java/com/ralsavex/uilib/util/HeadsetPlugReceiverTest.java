package com.ralsavex.uilib.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.bluetooth.BluetoothHeadset;
import android.content.Intent;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The wired-headset watcher: registered on a screen, told of plug broadcasts until unregistered. */
@RunWith(RobolectricTestRunner.class)
public class HeadsetPlugReceiverTest {

    @Test
    public void reportsPlugStatesWhileRegistered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        HeadsetPlugReceiver receiver = HeadsetPlugReceiver.create()
                .register(activity, (audioState, state) -> heard.add(audioState + ":" + state));

        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG));
        activity.sendBroadcast(new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("18:true", "18:false"), heard);

        receiver.unregister(activity);
        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heard.size());
    }
}
