/*
 * A filter option view made of a frame holding an inflated label, whose selected flag and text
 * callers set. All four constructors lead into init, which applies wrap-content size with 4dp side
 * margins, inflates the child layout into the frame and finds the label.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

public final class QuickFilterRadioButtonV5 extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView mTextView;
    private QuickFilterMenuBtnBackground mBackground;

    public QuickFilterRadioButtonV5(Context context) {
        super(context);
        init(context, null);
    }

    public QuickFilterRadioButtonV5(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public QuickFilterRadioButtonV5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The four-argument super constructor exists only from API 21, hence the annotation; the other
     * constructors do not need it.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public QuickFilterRadioButtonV5(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 23514, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }

        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.leftMargin = UtilExport.MATH.dp2px(4f);
        lp.rightMargin = UtilExport.MATH.dp2px(4f);
        setLayoutParams(lp);

        // Inflating into this attaches the layout's views as children, which lets the following
        // findViewById find the label.
        inflate(context, R.layout.atb, this);

        mTextView = findViewById(R.id.elj);
    }

    /**
     * Only the label's selected flag changes, not the frame's, so any selected styling has to come
     * from the label's own state resources.
     */
    public void setSelectedState(boolean selected) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, for the proxy's argument
        // array, while the declared parameter type stays boolean.
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23516, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mTextView.setSelected(selected);
    }

    public void setText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 23515, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mTextView.setText(text);
    }
}
