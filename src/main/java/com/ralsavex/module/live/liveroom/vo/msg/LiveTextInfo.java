/*
 * Turns a text and a color string from a live-room message into a colored Spannable. getSpannable
 * removes newlines from the text and wraps what is left in a ForegroundColorSpan whose color comes
 * from getTextColor. getTextColor parses the color string and falls back to white when parsing
 * fails. Both results are cached on first use, so later changes to text or color are not picked
 * up.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class LiveTextInfo {

    /**
     * Static hook field that PatchProxy.proxy reads in the methods below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String text;
    public String color;

    private SpannableString textSpan;
    private int textColor;


    public LiveTextInfo() {
    }

    public LiveTextInfo(String text, String color) {
        this.text = text;
        this.color = color;
    }

    public Spannable getSpannable() {
        // If a loaded Robust patch takes over this method, isSupported is true and its result is
        // returned in place of the code below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60867, new Class[0], Spannable.class);
        if (proxyResult.isSupported) {
            return (Spannable) proxyResult.result;
        }
        // A span that was built earlier is returned as is, even if text has changed since then.
        if (textSpan != null) {
            return textSpan;
        }
        if (!TextUtils.isEmpty(text)) {
            // text itself is overwritten with the newline-free version, so a text made only of
            // newlines, such as "\n\n", becomes empty and the method falls through to null.
            text = text.replaceAll("\n", "");
            if (!TextUtils.isEmpty(text)) {
                textSpan = new SpannableString(text);
                textSpan.setSpan(new ForegroundColorSpan(getTextColor()), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return textSpan;
            }
        }
        return null;
    }

    public int getTextColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60866, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // 0 also marks "not parsed yet", so a color that parses to 0 (for example "#00000000") is
        // parsed again on every call.
        if (textColor == 0) {
            try {
                // A null or unrecognized color string throws here, and the catch turns that into
                // white.
                textColor = Color.parseColor(color);
            } catch (Exception e) {
                textColor = Color.WHITE;
                e.printStackTrace();
            }
        }
        return textColor;
    }
}
