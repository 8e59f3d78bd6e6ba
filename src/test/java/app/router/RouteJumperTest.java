package app.router;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ralsavex.zzrouter.vo.RouteBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A route started from the application context opens in a new task, also when it brings flags of its own. */
@RunWith(RobolectricTestRunner.class)
public class RouteJumperTest {

    @Test
    public void aRouteWithItsOwnFlagsStartsFromTheApplication() {
        Application app = RuntimeEnvironment.getApplication();
        RouteBus bus = new RouteBus();
        bus.intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP;

        assertTrue(new RouteJumper().startTarget(null, app, new Intent(app, Activity.class), bus));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
