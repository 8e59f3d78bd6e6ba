/*
 * Opens a card's jump URL when its view is tapped by passing the tapped view and the URL to
 * StringUtils2.openWithContext. Click-instrumentation enter and exit calls surround the call.
 */
package home.sell.privilege;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.fragment.CardViewBuilder;

import app.util.text.StringUtils2;

public final class CardViewClickListener implements View.OnClickListener {
    public final CardModels.Card card;

    public CardViewClickListener(CardModels.Card card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        CardModels.Card card = this.card;
        // Robust hot-patch hook: skip the body when a patch handled the call
        if (!PatchProxy.proxy(new Object[]{card, view}, null, CardViewBuilder.changeQuickRedirect, true, 41412, new Class[]{CardModels.Card.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // jumpUrl is read from the captured card at tap time, not at bind time, so a later
            // change to that card's URL takes effect.
            StringUtils2.openWithContext(view, card.jumpUrl);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
