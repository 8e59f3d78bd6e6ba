/*
 * An edit text that clamps any requested cursor position into the range 0 to the current text
 * length before passing it on to the parent's setSelection.
 */
package com.ralsavex.module.zzpanorama.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZEditText;

public class CommonEditText extends ZZEditText {
    public static ChangeQuickRedirect changeQuickRedirect;


    public CommonEditText(Context context) {
        super(context);
    }

    public CommonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 46956,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // For example, with 5 characters, index 9 becomes 5 and index -2 becomes 0. For empty
        // text, every index becomes 0.
        super.setSelection(Math.max(0, Math.min(index, length())));
    }
}
