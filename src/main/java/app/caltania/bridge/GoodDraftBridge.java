/*
 * Exposes a JS-callable ability that hands the locally stored product-publishing draft back to the
 * web page.
 */
package app.caltania.bridge;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.rn.bridge.BridgeBinding;
import storage.db.AppInfoStore;

@BridgeAnnotation
@BridgeBinding
public class GoodDraftBridge extends AbilityBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取本地保存的发布商品草稿
     */
    @AbilityMethod
    public void getNativeGoodDraft(JsInvokeResponder<InvokeParam> responder) {
        // If a Robust patch handles the call, the patch must answer the responder itself, because
        // the reply below is skipped.
        if (PatchProxy.proxy(new Object[]{responder}, this, changeQuickRedirect, false, 34183, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }

        // Replies with code "0", a success message, and the value stored under publishGoodNoLogin
        // as goodJson. The value is passed exactly as AppInfoStore returns it.
        responder.completeWithStringVarargs("0", "获取成功", "goodJson", AppInfoStore.getInstance().getValue2("publishGoodNoLogin"));
    }

}
