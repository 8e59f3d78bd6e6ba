package com.ralsavex.uilib.common;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A TextView that shows long text shrunk to a number of lines ({@link #setMaxLinesOnShrink(int)})
 * with an ellipsis and an expand hint at the end; tapping the hint, or the view through a
 * {@link TextClickListener}, shows the whole text, and a second tap shrinks it again.
 * {@link #getExpandState()} tells which of the two is shown.
 */
public class ExpandableTextView extends TextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final String ELLIPSIS = "\u2026";
    private static final String EXPAND_HINT = " \u5168\u6587";

    private int maxLinesOnShrink = 3;
    private int expandState = STATE_SHRINK;
    /** Not initialised here: TextView's constructor sets the text before field initialisers run. */
    private CharSequence originalText;
    private TouchableSpan touchableSpan;
    private boolean settingText;
    /** Set while the tap that hit the hint is still to reach the view's click listener. */
    private boolean hintClicked;

    /** Clickable hint at the end of the shrunk text; also told when the hint is tapped. */
    public abstract class TouchableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /** Click listener that flips between shrunk and expanded text. */
    public class TextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (hintClicked) {
                hintClicked = false;
                return;
            }
            toggle();
        }
    }

    /** The same click listener under its other name. */
    public class OnTextClickListener extends TextClickListener {
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setMaxLinesOnShrink(int maxLines) {
        maxLinesOnShrink = Math.max(1, maxLines);
        updateDisplay();
    }

    public void setTouchableSpan(TouchableSpan span) {
        touchableSpan = span;
        updateDisplay();
    }

    public int getExpandState() {
        return expandState;
    }

    /** Flips between the shrunk and the whole text. */
    public void toggle() {
        expandState = expandState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
        updateDisplay();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (settingText) {
            super.setText(text, type);
            return;
        }
        originalText = text == null ? "" : text;
        expandState = STATE_SHRINK;
        super.setText(originalText, type);
        updateDisplay();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(this::updateDisplay);
        }
    }

    private void updateDisplay() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        CharSequence shown = originalText == null ? "" : originalText;
        if (expandState == STATE_SHRINK && width > 0 && shown.length() > 0) {
            shown = shrink(shown, width);
        }
        settingText = true;
        super.setText(shown, BufferType.SPANNABLE);
        settingText = false;
    }

    /** The text cut to maxLinesOnShrink lines with the ellipsis and hint, or the text if it fits. */
    private CharSequence shrink(CharSequence text, int width) {
        TextPaint paint = getPaint();
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= maxLinesOnShrink) {
            return text;
        }
        int lastLine = maxLinesOnShrink - 1;
        int start = layout.getLineStart(lastLine);
        int end = layout.getLineEnd(lastLine);
        float room = width - paint.measureText(ELLIPSIS + EXPAND_HINT);
        // Drop characters from the last shown line until it and the hint fit in one line.
        while (end > start && paint.measureText(text, start, end) > room) {
            end--;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text, 0, end);
        builder.append(ELLIPSIS);
        int hintStart = builder.length();
        builder.append(EXPAND_HINT);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toggle();
                hintClicked = true;
                post(() -> hintClicked = false);
                if (touchableSpan != null) {
                    touchableSpan.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (touchableSpan != null) {
                    touchableSpan.updateDrawState(ds);
                } else {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }
        }, hintStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
