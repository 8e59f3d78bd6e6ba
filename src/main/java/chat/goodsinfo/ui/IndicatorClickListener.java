/*
 * Moves a RoundRectIndicator forward by one position on each tap and wraps back to zero after the
 * last position.
 */
package chat.goodsinfo.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.view.RoundRectIndicator;

public final class IndicatorClickListener implements View.OnClickListener {
    public final RoundRectIndicator indicator;

    public IndicatorClickListener(final RoundRectIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onClick(final View v) {
        final RoundRectIndicator indicator = this.indicator;
        ChangeQuickRedirect changeQuickRedirect = RoundRectIndicator.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{indicator, v}, null, RoundRectIndicator.changeQuickRedirect, true, 58367,
                new Class[]{RoundRectIndicator.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The count grows by one each time the indicator is at position 0, so every cycle is
            // longer than the one before. With count 3 at position 0, a tap makes the count 4 and
            // the position 1. Later taps give positions 2, 3 and then 0, and the next tap makes
            // the count 5.
            if (indicator.getCurrentPosition() == 0) {
                indicator.setCount(indicator.getCount() + 1);
            }
            indicator.setCurrentPosition((indicator.getCurrentPosition() + 1) % indicator.getCount());
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
