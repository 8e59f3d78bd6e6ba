/*
 * Groups the views of one timeline step so they switch together: a label, an icon, an optional
 * line view and an optional highlight view. OrderStateFragment calls hide on each row, then
 * bindText, and then showIcon only when bindText returned true. Finally it calls hideHighlight on
 * the last row that got text.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;

class OrderStateRow {
    private TextView labelView;
    private ImageView iconView;
    private View extraView;
    private View highlightView;

    OrderStateRow(TextView labelView, ImageView iconView, View extraView, View highlightView) {
        this.extraView = extraView;
        this.highlightView = highlightView;
        this.iconView = iconView;
        this.labelView = labelView;
        // Reference to the hackdex class
        Class<Hack> hackClass = Hack.class;
    }

    void hide() {
        if (labelView != null) {
            labelView.setVisibility(View.GONE);
        }
        if (iconView != null) {
            iconView.setVisibility(View.GONE);
        }
        if (extraView != null) {
            extraView.setVisibility(View.GONE);
        }
        if (highlightView != null) {
            highlightView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when a label view exists and the text is non-null and non-empty. The
     * caller leaves the row hidden when this returns false.
     */
    final boolean bindText(SpannableString text) {
        if (labelView != null && text != null && !StringUtils.isEmpty(text.toString())) {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(text);
            return true;
        }
        return false;
    }

    /**
     * Shows the icon and tints the line and highlight with the state's color. A null drawable
     * leaves the row as hide() left it.
     */
    final void showIcon(Drawable bg, int color) {
        if (labelView == null || bg == null) {
            return;
        }
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(bg);
        if (extraView != null) {
            extraView.setVisibility(View.VISIBLE);
            extraView.setBackgroundColor(color);
        }
        if (highlightView != null) {
            highlightView.setVisibility(View.VISIBLE);
            highlightView.setBackgroundColor(color);
        }
    }

    public void hideHighlight() {
        if (highlightView != null) {
            highlightView.setVisibility(View.GONE);
        }
    }
}
