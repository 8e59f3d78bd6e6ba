/*
 * Handles taps on price option views in the price panel so that only one option is marked selected
 * at a time. It clears the panel's previously stored selection, marks the tapped view, stores it
 * back on the panel and logs the choice.
 */
package app.publish.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.dialog.PublishPricePanelModule;
import com.ralsavex.uilib.common.ZZTextView;

@NBSInstrumented
public class PriceOptionClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final PublishPricePanelModule panelModule;

    public PriceOptionClickListener(PublishPricePanelModule panelModule) {
        this.panelModule = panelModule;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79828, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // The old selection is cleared before the new one is set. Tapping the current option again
        // therefore deselects it and then reselects it, and it stays selected.
        PublishPricePanelModule.accessSetOptionSelected(panelModule, panelModule.selectedOptionView, false);
        // The cast assumes this listener is attached only to ZZTextView option views.
        final ZZTextView selectedOptionView = (ZZTextView) v;
        PublishPricePanelModule.accessSetOptionSelected(panelModule, selectedOptionView, true);
        panelModule.selectedOptionView = selectedOptionView;

        // The option's price comes from the view tag. Any tag that is not a String is logged as
        // null.
        String selectedItem = (selectedOptionView.getTag() instanceof String) ? (String) selectedOptionView.getTag() : null;
        PublishPricePanelModule.accessLogEvent(panelModule, "clickPriceOption", new String[]{"price", selectedItem});
        NBSActionInstrumentation.onClickEventExit();
    }
}
