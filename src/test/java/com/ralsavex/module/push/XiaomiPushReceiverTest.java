package com.ralsavex.module.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.dortefen.ralsavex.XiaomiPushReceiver;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.ralsavex.base.bean.PushVoV2;
import com.ralsavex.module.push.core.ZZPushMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Xiaomi notification click goes receiver -> MessageHandleService -> DoPushAndWebStartActivity with the push's PushVoV2. */
@RunWith(RobolectricTestRunner.class)
public class XiaomiPushReceiverTest {

    @Test
    public void aClickedNotificationOpensThePushPageWithItsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        ZZPushMessage message = new ZZPushMessage(1);
        message.content = "{\"content\":{\"url\":\"ralsavex://jump/core/mainPage/jump\"}}";
        message.biz = "mi";
        Intent click = new Intent().putExtra("push_type", 0).putExtra("push_action", 4).putExtra("push_value", message);

        new XiaomiPushReceiver().onReceive(app, click);
        Intent start = shadowOf(app).getNextStartedService();
        Robolectric.buildService(MessageHandleService.class, start).create().get().onHandleIntent(start);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DoPushAndWebStartActivity.class.getName(), opened.getComponent().getClassName());
        PushVoV2 vo = opened.getParcelableExtra("PUSH_VO_KEY");
        assertEquals("ralsavex://jump/core/mainPage/jump", vo.getUrl());
        assertEquals("mi", vo.getPushSource());
    }
}
