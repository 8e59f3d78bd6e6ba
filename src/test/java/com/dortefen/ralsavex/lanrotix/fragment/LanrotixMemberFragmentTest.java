package com.dortefen.ralsavex.lanrotix.fragment;

import com.dortefen.ralsavex.event.account.result.ActionResultEvent;
import com.dortefen.ralsavex.utils.AppState;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A login result reaches the member card page while it has no tap of its own waiting. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixMemberFragmentTest {

    @After
    public void clearPending() {
        AppState.pendingEvent = null;
    }

    @Test
    public void aLoginResultWithNoWaitingTapIsIgnored() {
        AppState.pendingEvent = null;
        ActionResultEvent result = new ActionResultEvent();
        result.setResult(1);
        new LanrotixMemberFragment().onEventMainThread(result);
    }
}
