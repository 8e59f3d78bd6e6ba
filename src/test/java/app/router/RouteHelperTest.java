package app.router;

import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An intent for a route started from the application needs NEW_TASK, with or without a route bus. */
@RunWith(RobolectricTestRunner.class)
public class RouteHelperTest {

    @Test
    public void anIntentMadeFromTheApplicationWithoutARouteBusStartsInANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = RouteHelper.createIntent(app, Activity.class, null);

        assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
