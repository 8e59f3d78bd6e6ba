package com.ralsavex.util.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.util.impl.UtilRegistry;
import com.ralsavex.util.core.AppUtils;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The util services as callers reach them: an activity's liveness and the joined text of a list.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRegistryTest {

    @Test
    public void aRunningActivityIsAliveAndAFinishedOneIsNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(ServiceRegistry.getAppInfo().isActivityAlive(activity));
        activity.finish();
        assertFalse(ServiceRegistry.getAppInfo().isActivityAlive(activity));
        assertFalse(ServiceRegistry.getAppInfo().isActivityAlive(null));
    }

    @Test
    public void anEmptyFirstItemKeepsItsPlaceInTheJoinedText() {
        List<String> items = Arrays.asList("", "b", "c");
        assertEquals("/b/c", ServiceRegistry.getCollectionUtils().join(items, "/"));
        assertEquals("/b/c", AppUtils.lists().join(items, "/"));
        assertEquals("/b/c", UtilRegistry.getCollectionUtil().join(items, "/"));
    }
}
