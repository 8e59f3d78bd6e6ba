/*
 * Clickable span that FeedBackAdapter lays over each HTML link in a received message. A tap logs
 * the URL and opens SpecialActivity with it, using the adapter's context.
 */
package com.dortefen.ralsavex.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;

class UrlClickSpan extends ClickableSpan{

    final FeedBackAdapter adapter;

    final URLSpan span;

    /**
     * The parameter named context is the adapter itself.
     */
    UrlClickSpan(final FeedBackAdapter context, final URLSpan span) {
        this.adapter = context;
        this.span = span;
        Class<Hack> hackClass = Hack.class; // unused reference to Hack
    }

    @Override
    public void onClick(View widget) {
        Logger.log("test", "onClick url=" + span.getURL());
        SpecialActivity.jumpToSpecialActivity(adapter.context, span.getURL());
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        // super applies the paint's link color and underline, and the underline is then switched
        // off, so links appear colored but not underlined.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
