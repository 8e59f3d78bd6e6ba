/*
 * Describes one button or link sent by the server and turns its text and jumpMsg into an agreement
 * line. In that line, the jumpMsg part opens jumpUrl when tapped. getAgreementSpan is the only
 * behaviour here; the other fields are plain data.
 */
package com.ralsavex.publish.vo.sellphone;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import app.lib.util.export.UtilExport;
import app.res5.ColorRes2;
import app.publish.helper.PublishLegoStats;
import app.router.RouteHelper;

@Keep
public class ButtonInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String text;
    public String jumpUrl;
    public String warnTip;

    public String jumpMsg;
    public WindowPopInfo windowPop;

    public SpannableString getAgreementSpan() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 83632, new Class[]{}, SpannableString.class);
        if(proxy.isSupported){
            return (SpannableString) proxy.result;
        }
        // Null parts are replaced in the fields themselves, so the length arithmetic below never
        // sees null.
        if (text == null) {
            text = "";
        }
        if (jumpMsg == null) {
            jumpMsg = "";
        }
        SpannableString spannable = new SpannableString(text + jumpMsg);
        spannable.setSpan(new ForegroundColorSpan(UtilExport.app().getColorById(ColorRes2.colorTextSub)), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View widget) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 83634, new Class[]{View.class}, Void.TYPE);
                if(proxy.isSupported){
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(widget);
                // Navigation is started with a null Context, and the click is then tracked with
                // jumpUrl as the webUrl value.
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate((android.content.Context) null);
                PublishLegoStats.trackNewPublishPage("publishSafeSellUserProtocolClick", "webUrl", jumpUrl);
                NBSActionInstrumentation.onClickEventExit();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 83633, new Class[]{TextPaint.class}, Void.TYPE).isSupported)
                    return;
                super.updateDrawState(ds);
                // Applied after the superclass sets its defaults, this removes the link underline
                // and sets the link colour.
                ds.setUnderlineText(false);
                ds.setColor(UtilExport.app().getColorById(ColorRes2.zzBlueColorForLink));
            }
        }, text.length(), spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

}
