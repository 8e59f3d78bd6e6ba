package com.ralsavex.module.livekit.live.room.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** hide() starts the float-window service with the hide action, and the service stops itself on it. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowServiceTest {

    @Test
    public void hideStopsTheServiceButShowKeepsItRunning() {
        Application app = RuntimeEnvironment.getApplication();
        FloatWindowService.Companion.hide(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("action_hide", started.getAction());
        ServiceController<FloatWindowService> hidden = Robolectric.buildService(FloatWindowService.class, started).create().startCommand(0, 1);
        assertTrue(shadowOf(hidden.get()).isStoppedBySelf());

        Intent show = new Intent(app, FloatWindowService.class).setAction("action_show").putExtra("extra_room_id", "7");
        ServiceController<FloatWindowService> shown = Robolectric.buildService(FloatWindowService.class, show).create().startCommand(0, 1);
        assertFalse(shadowOf(shown.get()).isStoppedBySelf());
    }
}
