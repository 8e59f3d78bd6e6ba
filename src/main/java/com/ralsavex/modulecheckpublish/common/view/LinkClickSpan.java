package com.ralsavex.modulecheckpublish.common.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable link inside a dialog text. The callers give the link its color with a
 * ForegroundColorSpan over the same range, so this span keeps the text color as it is and draws no
 * underline.
 */
public abstract class LinkClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
