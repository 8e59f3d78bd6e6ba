package com.ralsavex.module.im.business.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskTip;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.lib.module.network.okhttp.HttpClientHolder;

/**
 * The chat page, opened for a user and goods, loads the goods through the chat's goods request; the risk tips the
 * server attaches to the goods (not the fixed top tip) are shown as rows of the chat list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGoodsRiskTipTest {

    private static final String GOODS = "{\"respCode\":0,\"respData\":{\"title\":\"Bike\",\"infoRiskTip\":["
            + "{\"isFixed\":\"0\",\"tip\":\"Do not pay outside the app\",\"keyword\":\"outside\"}]}}";
    private static final String EMPTY = "{\"respCode\":-1,\"errorMsg\":\"none\"}";

    private RequestQueue shared;
    private final List<String> paths = new ArrayList<>();

    @After
    public void restoreQueue() {
        LoginInfo.getInstance().removeUserInfo(false);
        if (shared != null) {
            VolleyProxy.RequestQueueProxy.instance.stop();
            VolleyProxy.RequestQueueProxy.instance = shared;
        }
    }

    @Test
    public void theGoodsRiskTipIsShownInTheChatList() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            synchronized (paths) {
                paths.add(path);
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"),
                            path.endsWith("/getInfoSimpleDetail") ? GOODS : EMPTY)).build();
        }).build();
        shared = VolleyProxy.RequestQueueProxy.instance;
        VolleyProxy.RequestQueueProxy.instance = new RequestQueue(RuntimeEnvironment.getApplication(), new OkHttpClientStack(client));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("uid", "200").putExtra("infoId", "300");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ChatMsgRiskTip tip = null;
        for (int i = 0; i < 250 && tip == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ChatAdapter adapter = page.mFragment == null ? null : page.mFragment.mAdapter;
            for (int j = 0; adapter != null && j < adapter.getCount(); j++) {
                if (adapter.getItem(j) instanceof ChatMsgRiskTip) {
                    tip = (ChatMsgRiskTip) adapter.getItem(j);
                }
            }
        }
        System.out.println("paths " + paths);
        assertNotNull(tip);
        assertEquals("Do not pay outside the app", tip.getRiskTipVo().getTip());
    }
}
