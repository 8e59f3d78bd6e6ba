package com.ralsavex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The util module's own screen, started from the manifest: it shows its layout (activity_main). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsItsLayout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertFalse(activity.isFinishing());
        assertEquals(1, content.getChildCount());
        assertEquals(activity.getLayoutInflater().inflate(R.layout.activity_main, null).getClass(), content.getChildAt(0).getClass());
    }
}
