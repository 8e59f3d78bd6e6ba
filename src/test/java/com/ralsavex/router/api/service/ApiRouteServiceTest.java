package com.ralsavex.router.api.service;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import com.ralsavex.router.api.ApiBus;
import com.ralsavex.router.api.ApiRouter;
import com.ralsavex.router.api.ResultCallback;
import com.ralsavex.router.api.Router;
import com.ralsavex.router.api.annotation.ApiController;
import com.ralsavex.router.api.annotation.RouterAction;
import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.router.api.bean.ApiResp;
import com.ralsavex.router.api.executor.WorkExecutor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A request posted to the cross-process ApiRouter reaches the controller action through ApiRouteService, and its answer
 * the callback. (RouterApi sends to the app's in-process app.apirouter.ApiRouter, where its callers' controllers are.)
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRouteServiceTest {

    /** Answers each request "times" times with the text "answer". */
    @ApiController(module = "routeTest", controller = "echo")
    public static class Echo {
        @RouterAction(action = "answer")
        public void answer(ApiReq req) {
            for (int i = Integer.parseInt(req.getParams().getString("times")); i > 0; i--) {
                ApiRouter.getInstance().callback(ApiResp.create().setApiReq(req).setCode(0).setResult(req.getParams().getString("answer")));
            }
        }
    }

    private static final Echo ECHO = new Echo();

    @Before
    public void connect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ApiRouteService.class);
        ApiRouteService service = Robolectric.buildService(ApiRouteService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
        Router.getInstance().init(app);
        ApiRouter.getInstance().register(ECHO);
        settle();
    }

    @Test
    public void answerIsDecodedForTheCallback() throws Exception {
        Answer<String> answer = send(String.class, "\"pong\"", "1");
        assertEquals("[0:pong]", answer.calls.toString());
    }

    @Test
    public void undecodableAnswerIsCodeThreeAndEachRequestIsAnsweredOnce() throws Exception {
        Answer<Integer> answer = send(Integer.class, "\"not a number\"", "2");
        assertEquals("[3:null]", answer.calls.toString());
    }

    private static <T> Answer<T> send(Class<T> type, String json, String times) throws Exception {
        Answer<T> answer = new Answer<>(type);
        Bundle params = new Bundle();
        params.putString("answer", json);
        params.putString("times", times);
        post(ApiRouter.getInstance().createBus().setAction("routeTest", "echo", "answer").setParams(params).setCallback(answer));
        settle();
        return answer;
    }

    /** ApiRouter.post is package-private (its sender in the router's package is not in the tree). */
    static void post(ApiBus bus) throws Exception {
        Method post = ApiRouter.class.getDeclaredMethod("post", ApiBus.class);
        post.setAccessible(true);
        post.invoke(ApiRouter.getInstance(), bus);
    }

    /** Lets the router's work thread and the main thread run until both are idle. */
    static void settle() throws Exception {
        for (int i = 0; i < 6; i++) {
            CountDownLatch done = new CountDownLatch(1);
            WorkExecutor.getInstance().execute(done::countDown);
            assertTrue(done.await(5, SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static class Answer<T> implements ResultCallback<T> {
        final Class<T> type;
        final List<String> calls = new ArrayList<>();

        Answer(Class<T> type) {
            this.type = type;
        }

        @Override
        public Class<T> getResultClass() {
            return type;
        }

        @Override
        public void onResult(int code, T result) {
            calls.add(code + ":" + result);
        }
    }
}
