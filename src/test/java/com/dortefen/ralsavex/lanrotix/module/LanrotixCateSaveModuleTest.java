package com.dortefen.ralsavex.lanrotix.module;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.lanrotix.event.LanrotixCateSaveEvent;
import com.dortefen.ralsavex.module.FakeTransfer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saving a lanrotix section: the add request (save type 1) and its answer. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixCateSaveModuleTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void anAddAnsweredWithSuccessAndNoSectionIsASuccess() throws Exception {
        server = FakeTransfer.install(Map.of("addgroupsection", "{\"respCode\":0}"));
        List<BaseEvent> answers = new CopyOnWriteArrayList<>();
        IEventCallBack page = new IEventCallBack() {
            @Override
            public void eventCallBackMainThread(BaseEvent event) {
                answers.add(event);
            }
        };
        LanrotixCateSaveEvent add = new LanrotixCateSaveEvent();
        add.setLanrotixId("g1");
        add.setSaveType(1);
        add.setCateType("1");
        add.setCateName("shoes");
        add.setCallBack(page);
        add.setRequestQueue(Volley.newRequestQueue(RuntimeEnvironment.getApplication()));
        EventDispatcher.sendRequest(add);

        FakeTransfer.await(() -> !answers.isEmpty());
        assertEquals(1, answers.size());
        assertEquals(0, add.getErrCode());
    }
}
