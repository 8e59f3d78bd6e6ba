package com.dortefen.ralsavex.framework.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.event.search.filter.TokenBuilder;
import app.event2.EventProxy;
import app.util.TagRegistry;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A screen that needs a login (ChooseAddressActivity, which builds its page in realOnCreate), started from the
 * manifest while logged out, and the login's failure and cancel. (A success builds ChooseAddressFragment, whose
 * generated layout lacks btn_container yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class CheckLoginBaseActivityTest {

    private static void post(int result) {
        TokenBuilder event = new TokenBuilder();
        event.addTokens(TagRegistry.tags);
        event.tokenCount = result;
        EventProxy.postEvent(event);
    }

    @Test
    public void loggedOutItWaitsForTheLoginAndClosesWhenItIsCancelled() {
        ActivityController<ChooseAddressActivity> controller = Robolectric.buildActivity(ChooseAddressActivity.class).setup();
        ChooseAddressActivity activity = controller.get();
        // The login page is asked for through the router (core/login/jump) with this screen's tag registered, so
        // that the login's result comes back here; the page is not built yet.
        assertTrue(TagRegistry.tags.contains(activity.getTag()));
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        post(2);
        assertFalse("a failed login keeps the screen for another try", activity.isFinishing());
        post(3);
        assertTrue(activity.isFinishing());
        assertFalse(TagRegistry.tags.contains(activity.getTag()));
        controller.pause().stop().destroy();
    }
}
