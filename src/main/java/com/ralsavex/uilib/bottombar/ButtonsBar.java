/*
 * Builds a vertical bar with a thin separator line above a horizontal row of equally weighted
 * buttons. The constructor creates both children in that order. setButtons later finds the row as
 * child 1, clears it, and adds one Button per non-null ButtonItem2, styled from its strongStyle
 * and enabled fields. setLayoutParams pins the bar to full width and 50dp height, whatever params
 * are passed. Each guarded method first asks PatchProxy.proxy and skips its own body when the
 * result is supported.
 */
package com.ralsavex.uilib.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.platform.uilib.res.ContactsDbManager;
import app.platform.uilib.res.DialogBuilder;
import app.media.model.MediaStoreResourceIds;

/**
 * 集成好的按钮栏，填好按钮数据即可使用
 */
public class ButtonsBar extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    // region > 数据定义

    public static class ButtonItem2 {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 按钮文字
         */
        public String text;
        /**
         * 事件处理
         */
        public View.OnClickListener listener;
        /**
         * 底部按钮是否强调样式（高亮）
         */
        public boolean strongStyle;
        /**
         * 按钮动作是否可用
         */
        public boolean enabled = true;

        /**
         * 构建按钮文字
         */
        public ButtonItem2 withText(String text) {
            // Returns the same item, so calls can be chained on a new ButtonItem2.
            this.text = text;
            return this;
        }

    }

    //  endregion

    // region >  构造方法

    public ButtonsBar(Context context) {
        // Both shorter constructors delegate to the three-argument one, where the children are
        // built.
        this(context, null);
    }

    public ButtonsBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonsBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The children are built only when PatchProxy does not take over; without them, setButtons
        // finds no row and adds nothing.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90188, new Class[0], Void.TYPE).isSupported) {
            setOrientation(VERTICAL);
            View lineView = new View(getContext());
            lineView.setBackgroundColor(UtilExport.APP.getColorById(ContactsDbManager.colorViewLineSeparator));
            // Child 0: a 0.5dp line across the top.
            addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, UtilExport.MATH.dp2px(0.5f)));

            LinearLayout buttonsLayout = new LinearLayout(getContext());
            int paddingLR = (int) UtilExport.APP.getDimension(DialogBuilder.buttons_bar_padding_left_right);
            int paddingTB = (int) UtilExport.APP.getDimension(DialogBuilder.buttons_bar_padding_top_bottom);
            buttonsLayout.setPadding(
                    paddingLR,
                    paddingTB,
                    paddingLR,
                    paddingTB
            );
            buttonsLayout.setBackgroundColor(UtilExport.APP.getColorById(ContactsDbManager.colorViewBgWhite));
            buttonsLayout.setOrientation(HORIZONTAL);
            // Child 1; setButtons locates the button row by this position.
            addView(buttonsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    // endregion


    /**
     * 重载 setLayoutParams，锁定宽度为 MATCH_PARENT、高度为 50dp
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 90189, new Class[]{ViewGroup.LayoutParams.class}, Void.TYPE).isSupported) {
            return;
        }
        // The params are applied first and then edited in place, so the caller's width and height
        // are replaced. The null check covers a null argument.
        super.setLayoutParams(params);

        if (getLayoutParams() != null) {
            getLayoutParams().width = LayoutParams.MATCH_PARENT;
            getLayoutParams().height = UtilExport.MATH.dp2px(50);
        }
    }

    /**
     * 根据传入的按钮序列，设定 ButtonsBar 的展示内容。
     * 会将预先的显示内容清除掉
     */
    public void setButtons(ButtonItem2... items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 90190, new Class[]{ButtonItem2[].class}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayout buttonsBar = null;
        // With fewer than two children, or a child 1 that is not a LinearLayout, buttonsBar stays
        // null and nothing is added.
        if (getChildCount() >= 2) {
            View v = getChildAt(1);
            if (v instanceof LinearLayout) {
                buttonsBar = ((LinearLayout) v);
                buttonsBar.removeAllViews();
            }
        }
        // Clearing happens before this check, so null or an empty array leaves the row empty.
        if (buttonsBar == null || items == null) {
            return;
        }
        // index counts only buttons actually added, so the first non-null item gets no left margin
        // even when nulls come before it.
        int index = 0;
        for (ButtonItem2 item : items) {
            if (item == null) {
                continue;
            }

            // 根据按钮数据生成按钮
            Context context = getContext();
            // A supported result supplies the whole Button for this item and skips the default
            // styling; the weighted layout params below still apply.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, item, ButtonItem2.changeQuickRedirect, false, 90191, new Class[]{Context.class}, Button.class);
            Button button;
            if (result.isSupported) {
                button = (Button) result.result;
            } else {
                button = new Button(context);
                if (item.text != null) {
                    button.setText(item.text);
                }
                if (item.listener != null) {
                    button.setOnClickListener(item.listener);
                }

                if (item.strongStyle) {
                    button.setBackgroundResource(MediaStoreResourceIds.btn_strong_style);
                    // A disabled strong button keeps white text at reduced alpha, while a disabled
                    // weak one switches to the colorTextFirstOpacity20 color.
                    button.setTextColor(Color.parseColor(item.enabled ? "#FFFFFF" : "#33FFFFFF"));
                } else {
                    button.setBackgroundResource(MediaStoreResourceIds.btn_weak_style);
                    button.setTextColor(UtilExport.APP.getColorById(
                            item.enabled ? ContactsDbManager.colorTextFirst : ContactsDbManager.colorTextFirstOpacity20)
                    );
                }
                // A disabled Button keeps its listener attached but does not fire it on taps.
                button.setEnabled(item.enabled);

                // The value is in sp, the unit setTextSize(float) uses.
                button.setTextSize(14);

                // With font padding and view padding both cleared, Gravity.CENTER centers the text
                // in the full button area.
                button.setIncludeFontPadding(false);
                button.setPadding(0, 0, 0, 0);
                button.setGravity(Gravity.CENTER);
            }

            // Width 0 with weight 1 splits the row's width equally among the added buttons.
            LayoutParams blp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            blp.weight = 1.0f;
            if (index != 0) {
                // Every button after the first gets the same gap on its left.
                blp.leftMargin = (int) UtilExport.APP.getDimension(DialogBuilder.buttons_bar_button_margin);
            }
            buttonsBar.addView(button, blp);

            index++;
        }
    }

}
