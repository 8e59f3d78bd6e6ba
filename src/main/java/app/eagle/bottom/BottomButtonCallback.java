/*
 * Relays a dialog result to the bottom bar. After the base callback runs, a result whose data is
 * an InfoDetailBottomBarButtonVo goes to the bar view's onBottomButtonClick, so a button picked in
 * a dialog is handled the same way as a direct bar click.
 */
package app.eagle.bottom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class BottomButtonCallback extends DialogCallback<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This bar view receives the chosen button and is held for the life of this callback.
     */
    public final EagleInfoDetailBottomBarView barView;

    public BottomButtonCallback(EagleInfoDetailBottomBarView barView) {
        this.barView = barView;
    }

    @Override
    public void callback(DialogResult event) {
        // If a patch registered on changeQuickRedirect reports that it handled this call, the
        // whole method is skipped, including the base callback.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18743, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        super.callback(event);

        Object data = event.data;
        // After the base callback, results with null data or data of any other type are ignored.
        if (data instanceof InfoDetailBottomBarButtonVo) {
            InfoDetailBottomBarButtonVo buttonVo = (InfoDetailBottomBarButtonVo) data;
            // The bar's click handler runs only if no patch on the bar view's static redirect
            // takes over this call first.
            if (!PatchProxy.proxy(new Object[]{barView, buttonVo}, null, EagleInfoDetailBottomBarView.changeQuickRedirect, true, 18690,
                    new Class[]{EagleInfoDetailBottomBarView.class, InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported) {
                barView.onBottomButtonClick(buttonVo);
            }
        }
    }
}
