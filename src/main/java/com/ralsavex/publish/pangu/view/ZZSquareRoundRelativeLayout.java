/*
 * A rounded relative layout that forces a square by giving both sides the same dimension's
 * constraint when measuring; squareOffset chooses which dimension sets the side length.
 */
package com.ralsavex.publish.pangu.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.widget.ZZRoundRelativeLayout;

public class ZZSquareRoundRelativeLayout extends ZZRoundRelativeLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 1 makes the height the side length; any other value, including the default 0, uses the
     * width. Writing the field directly skips the relayout that setSquareOffset requests.
     */
    public int squareOffset;

    public ZZSquareRoundRelativeLayout(Context context) {
        super(context);
    }

    public ZZSquareRoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZSquareRoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Example: with a width spec of exactly 300px and a height spec of exactly 500px, squareOffset
     * 0 passes the 300px spec for both sides, asking the superclass for a 300 by 300 area.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 81140, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        // 1 以高度为边长，否则以宽度为边长
        if (squareOffset == 1) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    /**
     * Stores the choice and calls requestLayout so the next measure pass uses the new side.
     */
    public void setSquareOffset(int squareOffset) {
        if (PatchProxy.proxy(new Object[]{new Integer(squareOffset)}, this, changeQuickRedirect, false, 81139, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        this.squareOffset = squareOffset;
        requestLayout();
    }
}
