package com.ralsavex.melnefen.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ralsavex.uilib.common.ZZSwitchView;

/**
 * The on/off switch of the debug-kit list rows: the ui library's switch, plus a state that code can
 * set with or without telling the listener, and the state the row last saved.
 */
public class SwitchView extends ZZSwitchView {

    /** The kit rows' switch listener (the ui library's listener under this view's name). */
    public interface OnCheckedChangeListener extends ZZSwitchView.OnCheckedChangeListener {
    }

    /** The state the row last remembered. */
    public boolean lastCheckedState;

    private ZZSwitchView.OnCheckedChangeListener checkedChangeListener;

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(ZZSwitchView.OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public boolean getCheckedState() {
        return isChecked;
    }

    /**
     * Sets the state from code; with notify true, a change is reported to the listener as a tap
     * would be.
     */
    public void updateCheckedState(boolean checked, boolean notify) {
        boolean changed = isChecked != checked;
        setChecked(checked);
        if (notify && changed && checkedChangeListener != null) {
            checkedChangeListener.onSwitchStateChange(checked);
        }
    }
}
