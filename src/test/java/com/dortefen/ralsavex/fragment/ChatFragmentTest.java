package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.event.message.GetUserNameAndIconEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older chat page, added to an activity the way ChatActivity adds its chat fragment (the route's extras as
 * arguments): opened with only the other side's uid, it asks for that user's name and icon.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    /** Notes the user-info requests that reach the event bus. */
    public static class Requests {
        final List<GetUserNameAndIconEvent> asked = new ArrayList<>();

        public void onEventMainThread(GetUserNameAndIconEvent event) {
            asked.add(event);
        }
    }

    @Test
    public void aChatOpenedByUidAsksForThatUser() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        Requests requests = new Requests();
        EventProxy.register(requests);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ChatFragment chat = new ChatFragment();
        Bundle args = new Bundle();
        args.putLong("uid", 2002L);
        chat.setArguments(args);
        // Held at CREATED: the chat opens its conversation in onCreate.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat)
                .setMaxLifecycle(chat, Lifecycle.State.CREATED).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, requests.asked.size());
        assertEquals(Collections.singletonList(2002L), requests.asked.get(0).getUserIds());
        EventProxy.unregister(requests);
    }

    @After
    public void logOut() {
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
