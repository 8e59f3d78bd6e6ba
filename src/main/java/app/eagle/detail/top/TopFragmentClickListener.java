/*
 * Holds the top fragment it was built for and acts on it only in onClick. It keeps no other state.
 */
package app.eagle.detail.top;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailTopFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * Forwards a click on the high-quality icon to the fragment's toggleHighQualityTip, wrapped in the
 * click-tracking enter and exit calls.
 */
public final class TopFragmentClickListener implements View.OnClickListener {

    public final EagleInfoDetailTopFragment fragment;

    @Override
    public final void onClick(View view) {
        EagleInfoDetailTopFragment fragment = this.fragment;
        // The hook is called statically, with the fragment passed as an argument. When it reports
        // the call as supported, neither the tracking nor the toggle happens. A null fragment
        // reaches toggleHighQualityTip and throws NullPointerException.
        if (!PatchProxy.proxy(new Object[]{fragment, view}, null, EagleInfoDetailTopFragment.changeQuickRedirect, true, 19256, new Class[]{EagleInfoDetailTopFragment.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            fragment.toggleHighQualityTip();
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public TopFragmentClickListener(EagleInfoDetailTopFragment eagleInfoDetailTopFragment) {
        this.fragment = eagleInfoDetailTopFragment;
    }
}
