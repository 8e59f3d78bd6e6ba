package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ralsavex.uilib.common.ZZSwitchView;

/**
 * The app's on/off switch under the name its screens and layouts use. It is the ui library's
 * {@link ZZSwitchView}: same drawing, state and listeners (SwitchView.OnCheckedChangeListener is
 * ZZSwitchView's), plus isChecked() and a setChecked that can tell that listener.
 */
public class SwitchView extends ZZSwitchView {
    private OnCheckedChangeListener mListener;

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Sets the state from code; with notifyListener true, a change is also reported to the
     * OnCheckedChangeListener, as a tap would be.
     */
    public void setChecked(boolean checked, boolean notifyListener) {
        boolean changed = isChecked != checked;
        setChecked(checked);
        if (notifyListener && changed && mListener != null) {
            mListener.onSwitchStateChange(checked);
        }
    }
}
