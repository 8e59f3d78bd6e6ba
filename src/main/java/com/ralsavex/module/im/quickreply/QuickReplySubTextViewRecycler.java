/*
 * Pools answer-option TextViews so that FlexboxLayout rows reuse views instead of always creating
 * new ones. The pool is itself a LinkedList of detached views. addViewToParent shrinks a parent to
 * a requested child count by moving surplus children into the pool. It grows a parent by taking
 * views from get, which falls back to building a new TextView with getView when the pool is empty.
 * The click listener is captured when getView builds a view, so setItemClickListener must come
 * before the first view is created.
 */
package com.ralsavex.module.im.quickreply;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;
import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableIds;

import java.util.LinkedList;

/**
 * <pre>
 * 快捷回复子选项缓存池
 * </pre>
 *
 */
public class QuickReplySubTextViewRecycler extends LinkedList<View> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Context used to build every new option TextView.
     */
    public Context cxt;

    /**
     * Optional override applied when a view is added to a parent; while null, views keep the
     * FlexboxLayout params set by getView.
     */
    public ViewGroup.LayoutParams param;

    public View.OnClickListener clickListener;

    public QuickReplySubTextViewRecycler(Context cxt) {
        this.cxt = cxt;
    }

    public void setItemClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setViewLayoutParam(ViewGroup.LayoutParams param) {
        this.param = param;
    }

    /**
     * <pre>
     *     适配器根据数据量增加view
     * </pre>
     *
     * @param parent parent
     * @param size size
     */
    public void addViewToParent(ViewGroup parent, int size) {
        if (PatchProxy.proxy(new Object[]{parent, size}, this, changeQuickRedirect, false, 61919, new Class[]{ViewGroup.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        int cnt = parent.getChildCount();
        // Example: with 5 children and size 3, the two leading children move into the pool; with 3
        // children and size 5, two views are added. When the counts are equal, neither loop runs.
        if (cnt >= size) {
            for (int i = 0; i < (cnt - size); i++) {
                // Always takes index 0 because each removal shifts the remaining children down.
                View v = parent.getChildAt(0);
                add(v);
                parent.removeViewAt(0);
            }
        } else {
            for (int i = 0; i < size - cnt; i++) {
                // Reuses the pool head when one exists, so a recycled view keeps its old text, tag
                // and selection until the caller rebinds it.
                View view = get();
                if (param != null) {
                    view.setLayoutParams(param);
                }
                parent.addView(view);
            }
        }
    }

    public View get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61918, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Takes the pool head, or builds a fresh view when the pool is empty; the head is then
        // removed so the same view is never handed out twice.
        View view = size() > 0 ? getFirst() : getView();
        if (size() > 0) {
            removeFirst();
        }
        return view;
    }

    public View getView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61920, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        //创建默认的LayoutParams
        ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UtilRegistry.getMathUtil().dp2px(28));
        params.rightMargin = UtilRegistry.getMathUtil().dp2px(16);
        params.topMargin = UtilRegistry.getMathUtil().dp2px(12);

        TextView optionTv = new TextView(cxt);
        optionTv.setClickable(true);
        optionTv.setMaxLines(1);
        optionTv.setEllipsize(TextUtils.TruncateAt.END);
        optionTv.setTextColor(ContextCompat.getColorStateList(cxt, ChatColors.quick_reply_setting_item_text_color));
        optionTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        optionTv.setBackgroundResource(DrawableIds.bg_btn_quick_reply_sub_item);
        optionTv.setGravity(Gravity.CENTER);
        optionTv.setPadding(UtilRegistry.getMathUtil().dp2px(18), 0, UtilRegistry.getMathUtil().dp2px(18), 0);
        optionTv.setLayoutParams(params);
        // Uses the listener set at this moment; views built before setItemClickListener keep
        // whatever it was then.
        optionTv.setOnClickListener(clickListener);
        return optionTv;
    }

}
