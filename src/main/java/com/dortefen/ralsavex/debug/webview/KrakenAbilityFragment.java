/*
 * Feeds the abilities that KrakenBridgeManager reports into the shared JsAbilityFragment screen.
 * jump opens that screen inside JumpingEntrancePublicActivity with the title "Kraken Ability 信息"
 * and with login ignored.
 */
package com.dortefen.ralsavex.debug.webview;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.ralsavex.module.kraken.container.KrakenBridgeManager;

import app.webcontainer.dialog.api.AbilityDebugInfo;

import java.util.List;

public class KrakenAbilityFragment extends JsAbilityFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void jump(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 12013, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        new JumpingEntrancePublicActivity.Builder()
                .create(context, KrakenAbilityFragment.class)
                .withIgnoreLogin(true)
                .withTitle("Kraken Ability 信息")
                .start();
    }

    @Override
    public List<AbilityDebugInfo> getData() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12014, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List<AbilityDebugInfo>) proxy.result;
        }
        // initData sorts the returned list in place, so this list must be mutable, and the sort
        // also reorders it for anyone else holding it.
        return KrakenBridgeManager.getRegisterInfoForDebug();
    }
}
