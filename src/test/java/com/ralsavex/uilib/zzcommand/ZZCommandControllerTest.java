package com.ralsavex.uilib.zzcommand;

import static org.junit.Assert.assertEquals;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import com.ralsavex.base.page.MpwHeadBarBaseActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The command controller's QR-scan answer, sent through the app's ApiRouter as the scanner's callback sends it. */
@RunWith(RobolectricTestRunner.class)
public class ZZCommandControllerTest {

    private static void scanned(String result, String token) {
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "QRScan";
        request.action = "result";
        request.putParam("result", result).putParam("token", token).enqueue(null);
    }

    @Test
    public void onlyItsOwnScanIsJudgedAndOnlyOnce() {
        MpwHeadBarBaseActivity activity = Robolectric.buildActivity(MpwHeadBarBaseActivity.class).setup().get();
        ZZCommandController controller = new ZZCommandController(activity, 0);
        List<String> calls = new ArrayList<>();
        controller.callBack = new ZZCommandController.CommandControllerCallBack() {
            @Override
            public void onLoading() {
                calls.add("loading");
            }

            @Override
            public void onLoadCompleted() {
                calls.add("completed");
            }
        };
        ApiRouter.getInstance().register(controller);

        scanned("some text", controller.token + "x");
        assertEquals(List.of(), calls);
        scanned("some text", controller.token);
        assertEquals("loading", calls.get(0));
        int after = calls.size();
        // The first answer unregisters the controller.
        scanned("other text", controller.token);
        assertEquals(after, calls.size());
    }
}
