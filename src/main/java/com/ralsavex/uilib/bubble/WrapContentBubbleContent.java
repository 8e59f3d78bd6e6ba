/*
 * A bubble whose setRootViewManual only swaps the content child without measuring it or resizing
 * itself. The wrap_content params set in the BubbleContent constructor then let normal measuring
 * grow the bubble to fit the child plus padding. The provider overload of setRootViewManual also
 * reaches this override.
 */
package com.ralsavex.uilib.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 只需要内部包裹的 view 正常 wrap_content，该 LinearLayout 将会撑开
 */
public class WrapContentBubbleContent extends BubbleContent {

    public static ChangeQuickRedirect changeQuickRedirect;
    public WrapContentBubbleContent(Context context) {
        super(context);
    }

    public WrapContentBubbleContent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public WrapContentBubbleContent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setRootViewManual(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 90207, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike BubbleContent, this never measures the child or changes this view's params.
        removeAllViews();
        if (rootView != null) {
            addView(rootView);
        }
    }
}
