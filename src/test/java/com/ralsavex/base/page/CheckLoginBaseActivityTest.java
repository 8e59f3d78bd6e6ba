package com.ralsavex.base.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.base.router.bean.LoginResultParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A page that needs login waits for it; its api controller (main/notification) takes the result of
 * its own login only: a success builds the page, a cancel closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckLoginBaseActivityTest {

    @Test
    public void itsOwnLoginSuccessBuildsThePage() {
        Page page = startLoggedOut();
        sendLoginResult(tokenOf(page) + "0", true);   // another page's login
        assertEquals(0, page.built);
        sendLoginResult(tokenOf(page), true);
        assertEquals(1, page.built);
    }

    @Test
    public void itsOwnCancelledLoginClosesThePage() {
        Page page = startLoggedOut();
        sendLoginResult(tokenOf(page) + "0", false);
        assertFalse(page.isFinishing());
        sendLoginResult(tokenOf(page), false);
        assertTrue(page.isFinishing());
    }

    /** A page as the app's pages build on this base: its own layout and what it builds after login. */
    public static class Page extends CheckLoginBaseActivity {
        int built;

        @Override
        public int getLayoutResId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void realOnCreate() {
            super.realOnCreate();
            built++;
        }
    }

    private static Page startLoggedOut() {
        LoginInfo.getInstance(); // answers mainApp/loginInfo/isLogin: nobody is logged in
        return Robolectric.buildActivity(Page.class).setup().get();
    }

    private static String tokenOf(CheckLoginBaseActivity page) {
        return page.getClass().getName() + "@" + Integer.toHexString(page.hashCode());
    }

    /** As LoginStateDealer sends it when a login ends. */
    private static void sendLoginResult(String token, boolean success) {
        LoginResultParams params = new LoginResultParams();
        params.setIsLoginSuccess(success);
        params.setLoginToken(token);
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginResultParams", params);
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "notification";
        request.action = "notificationLoginResult";
        request.params = bundle;
        request.dispatch();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
