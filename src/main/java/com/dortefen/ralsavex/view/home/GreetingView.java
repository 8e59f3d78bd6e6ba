/*
 * Builds a white, full-width horizontal row holding a square icon followed by a single-line,
 * end-ellipsized text, centered. The constructor creates both children and fixes a content height
 * that callers read through getContentHeight. setGreetingIcon and setGreetingText then only change
 * the icon's image URL and the text, and leave all sizes as they are.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.CachedValueHolder;
import app.util.DisplayUtils;

public class GreetingView extends ZZLinearLayout {

    /**
     * PatchProxy.proxy reads this hook; when a loaded patch reports isSupported, the patched code
     * has run instead, and each method here returns early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZSimpleDraweeView mIconView;
    private ZZTextView mTextView;
    private int mContentHeight;

    public GreetingView(Context context) {
        this(context, null);
    }

    public GreetingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Both constructors reach initView, so the children and mContentHeight exist before any
        // setter or getContentHeight call.
        initView();
    }

    private void initView() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31968,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        mIconView = new ZZSimpleDraweeView(getContext());
        GenericDraweeHierarchy hierarchy = mIconView.getHierarchy();
        // FIT_CENTER scaling and the placeholder and failure images are applied only when the
        // drawee has a hierarchy.
        if (hierarchy != null) {
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            hierarchy.setPlaceholderImage(R.color.abu);
            hierarchy.setFailureImage(R.drawable.b2f);
        }

        // Sizes are truncated, not rounded: at density 2.75, 29dp gives 79 px and 8dp gives 22 px,
        // so mContentHeight starts at 2*22+79 = 123.
        int iconSize = (int) (29f * displayMetrics.density);
        int margin = (int) (8f * displayMetrics.density);
        mContentHeight = 2 * margin + iconSize;
        LinearLayout.LayoutParams iconViewParams =
                new LinearLayout.LayoutParams(iconSize, iconSize);
        // The vertical margins use the same margin that went into mContentHeight, so the stored
        // height matches the laid-out icon; the 10dp right gap before the text is not part of it.
        iconViewParams.setMargins(0, margin, DisplayUtils.dpToPx(10f), margin);
        mIconView.setLayoutParams(iconViewParams);

        mTextView = new ZZTextView(getContext());
        mTextView.setTextSize(17);
        mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.ahh));
        mTextView.setMaxLines(1);
        mTextView.setEllipsize(TextUtils.TruncateAt.END);

        addView(mIconView);
        addView(mTextView);

        setBackgroundColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);


        setLayoutParams(new ViewGroup.LayoutParams(displayMetrics.widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        //矫正最小高度
        mContentHeight += CachedValueHolder.getCachedValue();
        // The same cached value is added to the height and also set as top padding, so
        // getContentHeight includes that padding; changing only one of the two makes them
        // disagree.
        setPadding(0, CachedValueHolder.getCachedValue(), 0, 0);
    }


    public int getContentHeight() {
        return mContentHeight;
    }

    public void setGreetingIcon(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 31969,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        UIImageUtils.loadImageNoAutoPlay(mIconView, url);
    }


    public void setGreetingText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 31970,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mTextView.setText(text);
    }
}
