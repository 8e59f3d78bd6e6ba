/*
 * A tab of a filter bar: a text label over a ConditionExtTabTextView background, where the
 * background's shape and the label's color follow the tab state. setText records the default
 * label, and setState(int, String) then compares the shown or last label with that default to
 * choose a plain or highlighted look. Once setTabSelect has been called, setState no longer has
 * any effect, and setTabSelect sets the background state directly.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.AppHelper;

public final class ConditionExtTabLinearView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ConditionExtTabTextView mAction;
    private TextView mTextView;
    /**
     * The last state chosen: one of the TAB_STATE_ values 0 to 3, or the raw value given to
     * setTabSelect.
     */
    public int mState;
    public static final int VIEWTYPE_COMMENT = 0;
    public static final int VIEWTYPE_CATE = 1;
    public static final int VIEWTYPE_BRAND = 2;

    public int viewType = VIEWTYPE_COMMENT;
    public String defText = "";
    public String lastText = "";

    public ConditionExtTabLinearView(Context context) {
        super(context);
        init(context, null);
    }

    public ConditionExtTabLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(11)
    public ConditionExtTabLinearView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @TargetApi(21)
    public ConditionExtTabLinearView(Context context, AttributeSet attrs, int defStyleAttr,
                                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Inflates the layout into this frame and keeps its background child and its label, which
     * every later method expects to be present.
     */
    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 29910, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        inflate(context, R.layout.ou, this);
        mAction = (ConditionExtTabTextView) findViewById(R.id.bl);
        mTextView = (TextView) findViewById(R.id.fjz);
    }

    public String getText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29912, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return mTextView.getText().toString();
    }

    public void setState(int state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 29913, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setState(state, null);
    }

    /**
     * Set by the first setTabSelect call and never cleared, so from then on setState(int, String)
     * returns at once.
     */
    private boolean checkbox;

    public void setTabSelect(int state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 29914, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!checkbox) {
            checkbox = true;
        }
        mAction.setState(state);
        // State 2 is the highlight state of the background view, so the label takes the highlight
        // color along with it.
        if (state == 2) {
            mTextView.setTextColor(AppHelper.getColor2(R.color.ed));
        } else {
            mTextView.setTextColor(AppHelper.getColor2(R.color.fd));
        }

        mState = state;
    }

    public void setText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 29911, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null becomes an empty default, so the equals checks in setState never meet null.
        if (text == null) {
            defText = "";
        } else {
            defText = text;
        }
        mTextView.setText(defText);
        lastText = defText;
        // Only the recorded state is reset here; the background and the label color keep their
        // current look until the next setState.
        mState = TAB_STATE_NOR;
    }

    public void setState(int state, String text) {
        if (PatchProxy.proxy(new Object[]{state, text}, this, changeQuickRedirect, false, 29915, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (checkbox) {
            return;
        }

        if (text != null) {
            mTextView.setText(text);
            lastText = text;
        }

        // Example: after setText("Brand"), setState(0, "Nike") makes lastText differ from defText,
        // so the tab becomes NOR_HIGHLIGHT (2), with background state 2 and the highlight color.
        int tempstate = TAB_STATE_NOR;
        // For ENP the background always gets state 1, while mState records whether the label still
        // equals the default (ENP_HIGHLIGHT, 3) or not (NOR_HIGHLIGHT, 2).
        if (state == TAB_STATE_ENP) {
            mAction.setState(1);
            if (defText.equals(mTextView.getText().toString())) {
                tempstate = TAB_STATE_ENP_HIGHLIGHT;
            } else {
                tempstate = TAB_STATE_NOR_HIGHLIGHT;
            }

        } else {
            if (lastText.equals(defText)) {
                tempstate = TAB_STATE_NOR;
            } else {
                tempstate = TAB_STATE_NOR_HIGHLIGHT;
            }
            mAction.setState(tempstate);
        }

        // Only NOR_HIGHLIGHT uses the highlight color; ENP_HIGHLIGHT keeps the normal one.
        if (tempstate == TAB_STATE_NOR_HIGHLIGHT) {
            mTextView.setTextColor(AppHelper.getColor2(R.color.ed));
        } else {
            mTextView.setTextColor(AppHelper.getColor2(R.color.fd));
        }

        mState = tempstate;
    }

    private static final int TAB_STATE_NOR = 0;
    private static final int TAB_STATE_ENP = 1;
    private static final int TAB_STATE_NOR_HIGHLIGHT = 2;
    private static final int TAB_STATE_ENP_HIGHLIGHT = 3;

}
