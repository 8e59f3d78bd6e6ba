/*
 * Handles a tap on a user icon in a search result card: it routes to the stored jump URL, then
 * notifies the card holder's listener, if any, with the tapped view. Tracking enter and exit calls
 * wrap both steps.
 */
package app.goods.label;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shopcard.view.IMelteVioListener;

import app.router.RouteHelper;

@NBSInstrumented
public class UserIconClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchResultCardHolder cardHolder;
    public final String jumpUrl;

    public UserIconClickListener(SearchResultCardHolder cardHolder, String jumpUrl) {
        this.cardHolder = cardHolder;
        this.jumpUrl = jumpUrl;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86585, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The jump comes first and the listener second. jumpUrl is parsed on each click rather
        // than once when the listener is built.
        RouteHelper.parseRouteBusFromString(jumpUrl).jump(v.getContext());
        // The holder's listener is looked up at click time, so later changes to it are honoured.
        // Null skips the callback.
        IMelteVioListener listener = cardHolder.melteVioListener;
        if (listener != null) {
            listener.onUserIconClickListener(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
