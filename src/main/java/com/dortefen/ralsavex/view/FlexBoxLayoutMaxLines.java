/*
 * Caps how many flex lines the flexbox reports by overriding its line list, not by using the
 * library's own max-line limit. The constructor copies any max line the base class read into its
 * own field and then turns the base limit off with -1. getFlexLinesInternal then returns only the
 * first maxLines lines.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 限制最大行数的FlexboxLayout, 超出maxLines的行不再展示.
 */
@Deprecated
public class FlexBoxLayoutMaxLines extends FlexboxLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Zero or negative means no cap.
     */
    private int maxLines = -1;

    public FlexBoxLayoutMaxLines(Context context) {
        this(context, null);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 本行兼容之前写的总行数, 增加原参数功能
        setMaxLine(super.getMaxLine());
        // Field initializers run after super(), so the value stored on the line above is kept. The
        // base limit is then switched off, so only getFlexLinesInternal applies the cap.
        super.setMaxLine(-1);
    }

    @Deprecated
    @Override
    public int getMaxLine() {
        // Always reports no limit to callers; getMaxLines returns the stored cap.
        return -1;
    }

    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setMaxLine(int maxLine) {
        maxLines = maxLine;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30030, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List<FlexLine>) proxyResult.result;
        }
        List<FlexLine> result = super.getFlexLinesInternal();
        int size = result.size();
        if (maxLines > 0 && size > maxLines) {
            return new ArrayList<>(result.subList(0, maxLines));
        }
        return result;
    }

}
