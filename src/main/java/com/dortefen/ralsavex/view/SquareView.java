/*
 * A relative layout that is measured as a square, because onMeasure passes the width spec as both
 * the width and the height spec, so the height always follows the width.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public class SquareView extends ZZRelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SquareView(Context context) {
        super(context);
    }

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 30503, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The height spec is ignored. A width of AT_MOST 500px yields a height measured under the
        // same AT_MOST 500px rule.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
