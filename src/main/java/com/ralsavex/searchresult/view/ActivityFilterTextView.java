/*
 * A text view whose glyphs are painted with a horizontal two-color gradient spanning its first
 * measured width. Colors start as one resource color and can be replaced from a
 * SearchActivityDescVo. onMeasure records the width once, and setColors and setSelected each
 * rebuild the shader through refreshTextColor, which does nothing until that width is known. Each
 * method first asks PatchProxy.proxy and returns early when the result is supported.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchActivityDescVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

public final class ActivityFilterTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Zero until the first measure, then set once and kept, so later size changes do not stretch
     * the gradient.
     */
    private int mMeasuredWidth;
    private int mTextStartColor;
    private int mTextEndColor;

    public ActivityFilterTextView(@NonNull Context context) {
        super(context);
        mTextStartColor = UtilExport.APP.getColorById(R.color.ed);
        mTextEndColor = UtilExport.APP.getColorById(R.color.ed);
    }

    public ActivityFilterTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextStartColor = UtilExport.APP.getColorById(R.color.ed);
        mTextEndColor = UtilExport.APP.getColorById(R.color.ed);
    }

    public ActivityFilterTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextStartColor = UtilExport.APP.getColorById(R.color.ed);
        mTextEndColor = UtilExport.APP.getColorById(R.color.ed);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 86202, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mMeasuredWidth == 0) {
            mMeasuredWidth = getMeasuredWidth();
            refreshTextColor();
        }
    }

    public void setColors(@NonNull SearchActivityDescVo activityDescVo) {
        if (PatchProxy.proxy(new Object[]{activityDescVo}, this, changeQuickRedirect, false, 86200, new Class[]{SearchActivityDescVo.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // A string that fails to parse throws and is caught here. If the begin color parses
            // but the end color does not, the new begin color is kept with the previous end color.
            mTextStartColor = Color.parseColor(activityDescVo.getTextBeginColor());
            mTextEndColor = Color.parseColor(activityDescVo.getTextEndColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshTextColor();
    }

    @Override
    public void setSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86203, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setSelected(selected);
        refreshTextColor();
    }

    private void refreshTextColor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86201, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mMeasuredWidth == 0) {
            return;
        }
        // An opaque text color keeps the paint alpha at full, so the shader shows without fading.
        setTextColor(0xffffffff);
        // The gradient runs from x 0 to the measured width, and CLAMP holds the end colors beyond
        // it. For example, at width 200 px it goes from the start color at 0 to the end color at
        // 200.
        Shader mColorShader = new LinearGradient(0, 0, mMeasuredWidth, 0, mTextStartColor, mTextEndColor, Shader.TileMode.CLAMP);
        getPaint().setShader(mColorShader);
        invalidate();
    }
}
