/*
 * Shows one line of hint text inside a layout inflated into this frame. Every constructor builds
 * the view through initView, and setText changes only the hint text view.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public class SearchResultSuggestCateHint extends FrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ConstraintLayout clRoot;
    public ZZTextView hintText;

    public SearchResultSuggestCateHint(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SearchResultSuggestCateHint(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchResultSuggestCateHint(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Sets the fields that getClRoot and setText use, so it must run before them. It is final so
     * subclasses cannot change what the constructors run; a second call would inflate another copy
     * of the layout.
     */
    public final void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 86379, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        FrameLayout.inflate(context, R.layout.b_m, this);
        clRoot = findViewById(R.id.a1y);
        ZZImageView icon = findViewById(R.id.bp3);
        hintText = findViewById(R.id.f03);
    }

    public ConstraintLayout getClRoot() {
        return clRoot;
    }

    /**
     * Writes straight to the text view found in initView.
     */
    public void setText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 86380, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        hintText.setText(text);
    }
}
