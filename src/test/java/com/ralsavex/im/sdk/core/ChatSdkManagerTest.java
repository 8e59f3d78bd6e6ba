package com.ralsavex.im.sdk.core;

import static org.junit.Assert.assertEquals;

import com.ralsavex.im.sdk.core.client.listener.ImLoginListener;
import com.ralsavex.im.sdk.core.client.listener.ImMsgListener;
import im.notify.dispatch.LoginListenerDispatcher;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chat screen object that listens to both messages and logins registers and unregisters for both. */
@RunWith(RobolectricTestRunner.class)
public class ChatSdkManagerTest {

    @Test
    public void oneObjectListensToMessagesAndLogins() {
        Object screen = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ImMsgListener.class, ImLoginListener.class}, (proxy, method, args) -> null);
        int logins = LoginListenerDispatcher.getInstance().getListeners().size();

        ChatSdkManager.registerMsgListener((ImMsgListener) screen);
        ChatSdkManager.registerLoginListener((ImLoginListener) screen);
        assertEquals(logins + 1, LoginListenerDispatcher.getInstance().getListeners().size());

        ChatSdkManager.unregisterMsgListener((ImMsgListener) screen);
        ChatSdkManager.unregisterLoginListener((ImLoginListener) screen);
        assertEquals(logins, LoginListenerDispatcher.getInstance().getListeners().size());
    }
}
