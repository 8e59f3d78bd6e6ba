package app.file.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ralsavex.module.coreutils.Utils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * call(number) opens the dialer with the number filled in, although it starts it from the application context.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilImplTest {

    @Test
    public void callOpensTheDialerWithTheNumber() {
        // The util module's Application, set once a process by the start (an earlier test's, in the whole suite).
        Utils.Holder.util.application = RuntimeEnvironment.getApplication();
        new AppUtilImpl().call("10086");

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", started);
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:10086", started.getDataString());
    }
}
