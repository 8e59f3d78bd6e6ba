package app.apibridge;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main module's ApiBradge controller, asked through the app's ApiRouter as the other modules ask it. */
@RunWith(RobolectricTestRunner.class)
public class ApiBridgeTest {

    /** Stands where the chat module's "main/notification" listener stands. */
    @ApiController(module = "main", controller = "notification")
    public static class ChatNotifications {
        final List<Bundle> refreshed = new ArrayList<>();

        @ApiAction(action = "chatOrderNeedRefresh", workThread = false)
        public void chatOrderNeedRefresh(EventMessage event) {
            refreshed.add(event.params);
        }
    }

    @Before
    public void bridge() {
        // As the start's DefaultFacePackSubscriber makes it: once a process.
        if (ApiBridge.instance == null) {
            ApiBridge.instance = new ApiBridge();
        }
    }

    private static ApiRequest request(String action) {
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "ApiBradge";
        request.action = action;
        return request;
    }

    private static List<String> subscribe(String scene, String reserved) {
        List<String> answers = new ArrayList<>();
        ApiRequest request = request("subWechatOnceMessage").putParam("wxScene", scene);
        if (reserved != null) {
            request.putParam("wxReserved", reserved);
        }
        request.enqueue(new ApiCallback<String>(String.class) {
            @Override public void onResult(int code, String result) {
                answers.add(code + ":" + result);
            }
        });
        return answers;
    }

    @Test
    public void aPushedOrderRefreshReachesTheChatWithItsMd5() {
        ChatNotifications chat = new ChatNotifications();
        ApiRouter.getInstance().register(chat);
        try {
            request("orderNeedRefreshFromPush").putParam("orderId", "1001").putParam("orderMd5", "abc").dispatch();
            assertEquals(1, chat.refreshed.size());
            Bundle params = chat.refreshed.get(0);
            assertEquals("1001", params.getString("orderId"));
            assertEquals("", params.getString("infoId"));
            assertEquals("abc", params.getString("orderMd5"));
        } finally {
            ApiRouter.getInstance().unregister(chat);
        }
    }

    @Test
    public void aWechatSubscriptionChecksItsSceneAndReserved() {
        assertEquals(List.of("0:scene field need and must number in between [1-10000]"), subscribe("10001", null));
        assertEquals(List.of("0:reserved field not matches regex:  ^[a-zA-Z0-9]{3,128}$"), subscribe("1", "a-b"));
        assertEquals(List.of("0:"), subscribe("10000", "user1at1"));
    }
}
