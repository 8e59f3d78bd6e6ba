package com.ralsavex.module.webview.common.ability.system.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.webcontainer.ability.JsInvokeResponder;
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page's stopRecord call is answered even when nothing is recording, so the page does not wait forever. */
@RunWith(RobolectricTestRunner.class)
public class RecordAbilityTest {

    @Test
    public void aStopWithNothingRecordingIsAnswered() throws Exception {
        List<String> answers = new ArrayList<>();
        IJsContainer page = (IJsContainer) Proxy.newProxyInstance(IJsContainer.class.getClassLoader(),
                new Class<?>[] {IJsContainer.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "invokeJs": {
                            IJSMethodParam p = args.length > 1 ? (IJSMethodParam) args[args.length - 1] : null;
                            answers.add(p == null ? String.valueOf(args[0]) : p.getCode());
                            return null;
                        }
                        case "requestUniqueId": return "page";
                        default: return null;
                    }
                });
        InvokeParam param = new InvokeParam();
        param.setCallback("cb");
        new RecordAbility().stopRecord(new JsInvokeResponder<>("v1", "stopRecord", "webview", page, param));
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("-1"), answers);
    }
}
