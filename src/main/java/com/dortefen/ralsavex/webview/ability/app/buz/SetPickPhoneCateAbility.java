/*
 * Ends the host page with a category chosen in the web page. setPickPhoneCate completes the bridge
 * request and then returns the given cateId to the activity's caller. It sends the id as the extra
 * pickPhoneCateId with RESULT_OK and finishes the host activity.
 */
package com.dortefen.ralsavex.webview.ability.app.buz;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;

@Ability
public class SetPickPhoneCateAbility extends BridgeAbility {
    public static ChangeQuickRedirect changeQuickRedirect;

    @AbilityMethod(paramClass = SetPickPhoneCateParam.class)
    public void setPickPhoneCate(BridgeRequest<SetPickPhoneCateParam> req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 25103, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        // Completing first means the reply to the page is issued before finish closes the host.
        req.complete();
        SetPickPhoneCateParam param = req.getParam();
        FragmentActivity activity = getHostActivity();
        // With no host activity, no result is set and nothing closes, but the page has already
        // been told the call completed.
        if (activity != null) {
            Intent intent = new Intent();
            // A missing cateId is put into the extra as null; the caller has to handle that case.
            intent.putExtra("pickPhoneCateId", param.cateId);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    public static class SetPickPhoneCateParam extends InvokeParam {
        String cateId;

        private SetPickPhoneCateParam() {}
    }
}
