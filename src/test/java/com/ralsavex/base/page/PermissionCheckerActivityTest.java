package com.ralsavex.base.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.ralsavex.base.permission.PermissionValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The permission gate forwards a page that declares no permissions at once, and closes. */
@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerActivityTest {

    @Test
    public void aPageWithoutPermissionsIsForwardedWithItsExtrasOnly() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent target = new Intent(from, JumpingEntrancePublicActivity.class).setAction("a").putExtra("k", "v");
        PermissionCheckerActivity.jump(from, target, new PermissionValue[0]);

        PermissionCheckerActivity gate = Robolectric.buildActivity(PermissionCheckerActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        Intent forwarded = shadowOf(gate).getNextStartedActivity();
        assertEquals(JumpingEntrancePublicActivity.class.getName(), forwarded.getComponent().getClassName());
        assertEquals("v", forwarded.getStringExtra("k"));
        assertNull(forwarded.getAction());
        assertTrue(gate.isFinishing());
    }
}
