/*
 * Marks a tel: link in text, draws it in the link colour with no underline, and passes clicks to a
 * listener.
 */
package com.dortefen.ralsavex.utils;

import android.text.TextPaint;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class PhoneClickSpan extends BaseClickSpan {

    private PageClickListener listener;
    private String telUrl;

    PhoneClickSpan() {
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * A null listener is replaced by a TelLinkClickListener, so after this call a click always has
     * a handler.
     */
    public void setListener(PageClickListener listener) {
        if (listener != null) {
            this.listener = listener;
        } else {
            this.listener = new TelLinkClickListener();
        }
    }

    /**
     * Accepts only non-empty tel: URLs; on false the span keeps its old URL and stays inert if
     * none was set.
     */
    public boolean setTelUrl(String url) {
        if (!StringUtils.isEmpty(url) && url.startsWith("tel:")) {
            telUrl = url;
            return true;
        }
        return false;
    }


    @Override
    public void onClick(View widget) {
        if (listener != null && telUrl != null) {
            // Type 4 is the code TelLinkClickListener requires before it shows its menu.
            listener.onViewClick(telUrl, 4, widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (telUrl != null) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
