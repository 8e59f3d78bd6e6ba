/*
 * Receives the reformatted trade price from TradeTextWatcher and writes it back into the panel's
 * trade price field, keeping the cursor at the end.
 */
package app.publish.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.dialog.PublishPricePanelModule;
import com.ralsavex.publish.utils.TradeTextWatcher;

public class PrimaryPriceFixer implements TradeTextWatcher.IFixedTradePrice {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final PublishPricePanelModule panelModule;

    public PrimaryPriceFixer(PublishPricePanelModule panelModule) {
        this.panelModule = panelModule;
    }

    @Override
    public void fixedTradePrice(String priceWithSeparator) {
        if (PatchProxy.proxy(new Object[]{priceWithSeparator}, this, changeQuickRedirect, false, 79826, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // setText on an EditText also fires the field's text watchers again.
        panelModule.tradePriceEt.setText(priceWithSeparator);
        // setText leaves the cursor at the start, so it is moved to the end of the new text where
        // the user keeps typing.
        panelModule.tradePriceEt.setSelection(panelModule.tradePriceEt.getText().length());
    }
}
