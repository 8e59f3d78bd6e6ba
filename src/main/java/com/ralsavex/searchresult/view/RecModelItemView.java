/*
 * A vertical, horizontally centred box that shows a title above a subtitle. Its content comes from
 * a layout inflated by initView() in each constructor. The two text views can be set through
 * setTitle and setSubTitle, or reached directly through their public fields.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * Description:展示标题和描述
 */
public class RecModelItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public and assigned in initView(), so callers may style these views directly as well as
     * setting their text.
     */
    public ZZTextView titleView;
    public ZZTextView subTitleView;

    public RecModelItemView(Context context) {
        super(context);
        initView();
    }

    public RecModelItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecModelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Final because every constructor calls it, which keeps a subclass override from running
     * before the subclass has been constructed.
     */
    public final void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86254, new Class[0], void.class).isSupported) {
            return;
        }
        // Attaches the inflated layout as children of this view, so the findViewById calls below
        // can locate the text views.
        inflate(getContext(), R.layout.agk, this);
        // Gravity, background and vertical orientation are set here in code, so they apply
        // whatever the inflated layout declares.
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundResource(R.drawable.ok);
        setOrientation(LinearLayout.VERTICAL);
        titleView = findViewById(R.id.fdf);
        subTitleView = findViewById(R.id.fde);
    }

    public void setSubTitle(String subTitle) {
        if (PatchProxy.proxy(new Object[]{subTitle}, this, changeQuickRedirect, false, 86256, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // TextView shows a null string as empty text.
        subTitleView.setText(subTitle);
    }

    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 86255, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        titleView.setText(title);
    }
}
