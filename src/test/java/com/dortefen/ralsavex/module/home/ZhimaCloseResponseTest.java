package com.dortefen.ralsavex.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dortefen.ralsavex.event.home2.HomeCloseEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.utils.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZhimaCloseResponseTest {

    @Test
    public void aSuccessfulCloseWithoutDataClearsZhima() {
        EventManager.init();
        UserManager.getInstance().getUser().setZhima(1);
        HomeCloseEvent event = new HomeCloseEvent();

        new ZhimaCloseResponse(new ZhimaCloseHandler(), Void.class, event).onSuccess(null);

        assertEquals(0, UserManager.getInstance().getUser().getZhima());
        assertNull(event.getErrMsg());
    }
}
