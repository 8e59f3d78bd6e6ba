/*
 * Caps a flexbox at maxLines rows by trimming the parent's computed line list and hiding the
 * children that sat in the dropped rows. The constructors move whatever line limit the parent
 * constructor set into the maxLines field, then reset the parent's own limit to -1, so the parent
 * always lays out every line and getFlexLinesInternal does the cutting. setMaxLine writes only the
 * field, and getMaxLine reports -1.
 */
package com.ralsavex.uilib.flexboxlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.List;

/**
 * Flexbox layout that corrects the layout absolutely according to maxLine
 */
public class FlexBoxLayoutMaxLines extends FlexboxLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Zero or any negative value means no limit, because trimming runs only when maxLines is above
     * zero.
     */
    public int maxLines = -1;

    public FlexBoxLayoutMaxLines(Context context) {
        this(context, null);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This setMaxLine is the override, so the parent's value lands in maxLines rather than in
        // the parent.
        setMaxLine(super.getMaxLine());
        super.setMaxLine(-1);
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        // When a ChangeQuickRedirect is installed and the proxy reports the call as supported, its
        // result replaces the whole method.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91188, new Class[0], List.class);
        if(proxy.isSupported) {
            return (List<FlexLine>) proxy.result;
        }
        List<FlexLine> flexLinesInternal = super.getFlexLinesInternal();
        int childCount = getChildCount();
        if(childCount <= 0) {
            return flexLinesInternal;
        }
        int lineCount = flexLinesInternal.size();
        if(lineCount == 0) {
            return flexLinesInternal;
        }
        try {
            // Example: maxLines 2, lines of 3, 3 and 2 items, 8 children; the tail sublist holds 2
            // items and clearing it removes that line from the backing list.
            if(maxLines > 0 && lineCount > maxLines) {
                // Drop the lines beyond maxLines and hide as many trailing children as they held
                List<FlexLine> subFlexLinesInternal = flexLinesInternal.subList(maxLines, lineCount);
                int removedCount = 0;
                for(FlexLine flexLine : subFlexLinesInternal) {
                    if(flexLine != null) {
                        removedCount += flexLine.getItemCount();
                    }
                }
                subFlexLinesInternal.clear();

                int gotoIndex = childCount - 1;
                // Walks from the last child back, hiding removedCount children and setting every
                // earlier child VISIBLE, which undoes hiding from a previous pass.
                for(int i = gotoIndex; i >= 0; i --) {
                    View child = getChildAt(i);
                    if(removedCount > 0) {
                        child.setVisibility(GONE);
                        removedCount--;
                    } else {
                        child.setVisibility(VISIBLE);
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure is only printed, and the list is returned in whatever state it reached.
            e.printStackTrace();
        }
        return flexLinesInternal;
    }

    public int getMaxLines() {
        return maxLines;
    }

    @Deprecated
    @Override
    public int getMaxLine() {
        // Callers must read the limit through getMaxLines.
        return -1;
    }

    @Override
    public void setMaxLine(int maxLine) {
        // Only stores the value; no new layout is requested here.
        this.maxLines = maxLine;
    }
}
