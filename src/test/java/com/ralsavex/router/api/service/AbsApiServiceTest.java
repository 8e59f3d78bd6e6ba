package com.ralsavex.router.api.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.ralsavex.router.api.ApiRouter;
import com.ralsavex.router.api.Router;
import com.ralsavex.router.api.annotation.ApiController;
import com.ralsavex.router.api.annotation.RouterAction;
import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.router.api.bean.ApiResp;
import com.ralsavex.router.api.registry.ServiceRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A controller hosted by another process's api service: ApiRouteService binds that service, and a request for the
 * controller goes through the service's binder (not the router's own listeners) to the controller.
 */
@RunWith(RobolectricTestRunner.class)
public class AbsApiServiceTest {

    @ApiController(module = "remoteTest", controller = "echo")
    public static class RemoteEcho {
        @RouterAction(action = "answer")
        public void answer(ApiReq req) {
            ApiRouter.getInstance().callback(ApiResp.create().setApiReq(req).setCode(0).setResult("\"remote\""));
        }
    }

    @Test
    public void requestForAControllerOfAnotherServiceGoesThroughItsBinder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent routeIntent = new Intent(app, ApiRouteService.class);
        ApiRouteService router = Robolectric.buildService(ApiRouteService.class, routeIntent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(routeIntent.getComponent(), router.onBind(routeIntent));
        Intent hostIntent = new Intent().setClassName(app, HostApiService.class.getName());
        HostApiService host = Robolectric.buildService(HostApiService.class, hostIntent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(hostIntent, hostIntent.getComponent(), host.onBind(hostIntent));
        Router.getInstance().init(app);
        ApiRouter.getInstance().registerController(new RemoteEcho(), HostApiService.class);
        ApiRouteServiceTest.settle();
        assertNotNull(ServiceRegistry.getInstance().getConnection("remoteTest/echo", HostApiService.class.getName()));

        ApiRouteServiceTest.Answer<String> answer = new ApiRouteServiceTest.Answer<>(String.class);
        ApiRouteServiceTest.post(ApiRouter.getInstance().createBus().setAction("remoteTest", "echo", "answer").setCallback(answer));
        ApiRouteServiceTest.settle();
        assertEquals("[0:remote]", answer.calls.toString());
    }
}

/** An api service of another process (a top-level class: the router names services by their canonical name). */
class HostApiService extends AbsApiService {
}
