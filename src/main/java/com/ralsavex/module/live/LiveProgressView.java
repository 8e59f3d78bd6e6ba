/*
 * A LinearLayout that inflates a busy-progress layout into itself and toggles its own visibility,
 * with an optional status message. setState writes the message into the layout's progress text
 * view when that view is found. It then shows the view while loading and hides it with GONE
 * otherwise, so the hidden view takes up no layout space.
 */
package com.ralsavex.module.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;

public class LiveProgressView extends LinearLayout {
    
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The shorter constructors chain down to the three-argument one, with no attributes and a
     * default style of 0.
     */
    public LiveProgressView(Context context) { this(context, null); }
    public LiveProgressView(Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public LiveProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.live_busy_progress_dialog, this);
        TextView textView = (TextView)findViewById(R.id.progress_text_view);
    }

    public void setProgress(boolean isVisible) {
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setState(boolean isLoading, String message) {
        // The text view is looked up again on each call rather than kept in a field.
        TextView textView = (TextView) findViewById(R.id.progress_text_view);
        if (textView != null) {
            textView.setText(message);
        }
        setProgress(isLoading);
    }
}
