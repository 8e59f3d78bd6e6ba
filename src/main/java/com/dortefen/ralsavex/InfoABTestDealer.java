/*
 * Answers the router action info/menu/abtestconfig by putting the A/B test value stored under
 * "detail_menu" into the message result. If a Robust patch is loaded for the method, the patch
 * runs instead, and a null message gets no result.
 */
package com.dortefen.ralsavex;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.AbTestManager;
import app.apirouter.annotation.ApiController;
import app.apirouter.annotation.ApiAction;
import app.apirouter.core.EventMessage;

@ApiController(module = "info", controller = "menu")
public class InfoABTestDealer {
    @ApiAction(action = "abtestconfig", workThread = false)
    @Keep
    public void getABtV(EventMessage message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 114, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }

        if (message == null) {
            return;
        }

        message.setResult(AbTestManager.instance.getAbTestValue("detail_menu"));
    }
    /**
     * Robust patch hook that PatchProxy consults before running each method body here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
