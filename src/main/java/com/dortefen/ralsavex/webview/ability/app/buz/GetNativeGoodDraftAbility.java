/*
 * Bridge ability that returns the publish-goods draft stored under the key publishGoodNoLogin. It
 * reads the draft from DraftStore and answers in one callback with code 0.
 */
package com.dortefen.ralsavex.webview.ability.app.buz;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.dortefen.ralsavex.utils.store.DraftStore;

/**
 * 读取未登录时暂存的发布商品草稿
 */
@Ability
public class GetNativeGoodDraftAbility extends BridgeAbility {
    public static ChangeQuickRedirect changeQuickRedirect;

    @AbilityMethod
    public void getNativeGoodDraft(BridgeRequest<InvokeParam> req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 25091, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        // The stored value goes to the page as the goodJson field exactly as queryValue returns
        // it, with no parsing or check for a missing draft.
        String goodDraftJson = DraftStore.getInstance().queryValue("publishGoodNoLogin");
        req.callbackWithKeyValue("0", "获取成功", "goodJson", goodDraftJson);
    }

}
