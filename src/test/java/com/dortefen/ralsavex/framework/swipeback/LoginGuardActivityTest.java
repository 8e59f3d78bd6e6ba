package com.dortefen.ralsavex.framework.swipeback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.TitleBarActivity;
import com.dortefen.ralsavex.event.login.base.RecommendTokenEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.utils.TagRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The login guard (TitleBarActivity), started from the manifest while logged out, and the login's failure and
 * cancel. (A success loads TitleBarActivity's title bar, which its generated layout a4 does not hold yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class LoginGuardActivityTest {

    private static void post(int result) {
        RecommendTokenEvent event = new RecommendTokenEvent();
        event.addTokens(TagRegistry.tags);
        event.setCount(result);
        EventManager.postEvent(event);
    }

    @Test
    public void loggedOutItOpensTheLoginAndClosesWhenItIsCancelled() {
        ActivityController<TitleBarActivity> controller = Robolectric.buildActivity(TitleBarActivity.class).setup();
        TitleBarActivity activity = controller.get();
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        post(2);
        assertFalse("a failed login keeps the screen for another try", activity.isFinishing());
        post(3);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
