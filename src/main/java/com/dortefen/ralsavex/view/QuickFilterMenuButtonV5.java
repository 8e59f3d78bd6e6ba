/*
 * A filter button showing a label and an arrow icon whose look follows one of four states.
 * Construction runs init, which sizes the view, sets its background, inflates its child layout
 * into itself and looks up the label and arrow views; every later call relies on those lookups.
 * setState sets the text color, the selected flag and the arrow drawable together, while setText
 * and getText write and read the label.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.main.base.util.ResUtil;
import app.module.ui.theme.ThemeColors;

public final class QuickFilterMenuButtonV5 extends ZZLinearLayout implements IQuickFilterMenuButton {
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView mTextView;
    private ImageView mIvArrow;

    /**
     * The drawables are static, so they are fetched once when the class loads and are shared by
     * all instances.
     */
    private static final Drawable sDrawableRedUp = ResUtil.getDrawable(R.drawable.aom);
    private static final Drawable sDrawableRedDown = ResUtil.getDrawable(R.drawable.aol);
    private static final Drawable sDrawableGrayUp = ResUtil.getDrawable(R.drawable.aok);
    private static final Drawable sDrawableGrayDown = ResUtil.getDrawable(R.drawable.aoj);

    /**
     * Colors are copied from ThemeColors when each button is created, so a later change there does
     * not reach existing buttons.
     */
    private final int mTextColorNormal = ThemeColors.colorNormal;
    private final int mColorSelected = ThemeColors.colorSelected;

    public int mState;

    /**
     * States combine menu visibility (HIDE/SHOW) with selection. setState maps HIDE to the Down
     * arrow and SHOW to the Up arrow, and maps selection to the selected color and the Red
     * drawables.
     */
    public static final int STATE_HIDE_MENU_UNSELECTED = 0;
    public static final int STATE_HIDE_MENU_SELECTED = 1;
    public static final int STATE_SHOW_MENU_UNSELECTED = 2;
    public static final int STATE_SHOW_MENU_SELECTED = 3;


    public QuickFilterMenuButtonV5(Context context) {
        super(context);
        init(context, null);
    }

    public QuickFilterMenuButtonV5(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 23507, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }

        // Width wraps the content, and the height is a fixed 28dp converted by dp2px.
        LinearLayout.LayoutParams lp = new LayoutParams(
                 LayoutParams.WRAP_CONTENT,
                UtilExport.MATH.dp2px(28f)
        );
        lp.leftMargin = UtilExport.MATH.dp2px(4f);
        lp.rightMargin = UtilExport.MATH.dp2px(4f);
        setLayoutParams(lp);

        setGravity(Gravity.CENTER_VERTICAL);

        setBackgroundResource(R.drawable.km);

        // Inflating with this as the parent makes the layout's views children of the button, so
        // findViewById can locate the label and arrow right after.
        inflate(context, R.layout.atd, this);
        mTextView = findViewById(R.id.elj);
        mIvArrow = findViewById(R.id.b8h);
    }

    public String getText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23509, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Converts the label's CharSequence to a plain String.
        return mTextView.getText().toString();
    }

    @Override
    public void setState(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 23510, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The selected flag, label color and arrow are set together so they never disagree. For
        // example, STATE_SHOW_MENU_SELECTED (3) gives selected=true, mColorSelected and the Red Up
        // arrow. Any other value matches no case and leaves the look unchanged.
        switch (state) {
            case STATE_HIDE_MENU_UNSELECTED:
                setSelected(false);
                mTextView.setTextColor(mTextColorNormal);
                mIvArrow.setImageDrawable(sDrawableGrayDown);
                break;
            case STATE_HIDE_MENU_SELECTED:
                setSelected(true);
                mTextView.setTextColor(mColorSelected);
                mIvArrow.setImageDrawable(sDrawableRedDown);
                break;

            case STATE_SHOW_MENU_UNSELECTED:
                setSelected(false);
                mTextView.setTextColor(mTextColorNormal);
                mIvArrow.setImageDrawable(sDrawableGrayUp);
                break;
            case STATE_SHOW_MENU_SELECTED:
                setSelected(true);
                mTextView.setTextColor(mColorSelected);
                mIvArrow.setImageDrawable(sDrawableRedUp);
                break;
        }
    }

    @Override
    public void setText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 23508, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mTextView.setText(text);
    }
}
