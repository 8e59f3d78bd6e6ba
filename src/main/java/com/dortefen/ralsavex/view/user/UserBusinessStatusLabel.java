/*
 * A FrameLayout that inflates a status label layout into itself on construction. It keeps
 * references to the label's name and status text views.
 */
package com.dortefen.ralsavex.view.user;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class UserBusinessStatusLabel extends FrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView mLabelNameTv;
    private TextView mLabelStatusTv;

    public UserBusinessStatusLabel(Context context) {
        super(context);
        initView();
    }

    public UserBusinessStatusLabel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Called from both constructors. The two findViewById results are cast to TextView, so those
     * ids must name TextViews in the layout.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32540, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inflate(getContext(), R.layout.b96, this);
        mLabelNameTv = (TextView) findViewById(R.id.f42);
        mLabelStatusTv = (TextView) findViewById(R.id.f46);
    }
}
