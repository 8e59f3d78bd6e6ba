/*
 * A two-child ViewSwitcher that slides between entries with fixed in and out animations and leaves
 * building and filling the children to subclasses through makeView and bindView. Callers bind the
 * hidden child with bindNextView before switching, or bind both children with bindAllViews to show
 * one user at once. Clicks from children go through notifyItemClick to the StarGoodsAutoScroller
 * set with setViewSwitcher.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.bean.DoveHomeCommunityStarUser;

/**
 * @Description: 图片/文字浮层
 */
public class StarGoodsVerticalView extends ViewSwitcher implements ViewSwitcher.ViewFactory {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This receives child clicks from notifyItemClick and is set only through setViewSwitcher in
     * the shown code; while it is null, clicks are dropped.
     */
    StarGoodsAutoScroller listener;

    public StarGoodsVerticalView(Context context) {
        super(context);
        initData();
    }

    public StarGoodsVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    /**
     * The animations are set before setFactory because setFactory immediately asks makeView for
     * the switcher's two children, which means subclass makeView overrides run from here.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29339, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.ao);
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.ap);

        setInAnimation(in);
        setOutAnimation(out);
        setFactory(this);
    }

    @Override
    public View makeView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29340, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // A base instance gets plain empty children, since its bindView does nothing.
        return new View(getContext());
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29341, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29342, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
    }

    public void notifyItemClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29343, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (listener != null) {
            listener.onStarClick(view);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29344, new Class[]{}, CharSequence.class);
        if (proxyResult.isSupported) {
            return (CharSequence) proxyResult.result;
        }
        // Accessibility services see the StarGoodsVerticalPicView class name for every instance,
        // including text and base ones.
        return StarGoodsVerticalPicView.class.getName();
    }


    public void setViewSwitcher(StarGoodsAutoScroller listener) {
        this.listener = listener;
    }


    /**
     * 下次展示的view,注意非setView
     */
    public void bindNextView(DoveHomeCommunityStarUser user, int workId) {
        if (PatchProxy.proxy(new Object[]{user, new Integer(workId)}, this, changeQuickRedirect, false, 29345, new Class[]{DoveHomeCommunityStarUser.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // getNextView returns the child not currently displayed, so binding it before showNext
        // lets the switch animation reveal the new content while the visible child stays
        // untouched.
        bindView(user, getNextView());
    }

    public void bindAllViews(DoveHomeCommunityStarUser user, int workId) {
        if (PatchProxy.proxy(new Object[]{user, new Integer(workId)}, this, changeQuickRedirect, false, 29346, new Class[]{DoveHomeCommunityStarUser.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Every child gets the same user, so the switcher shows that user whichever side is
        // displayed, with no switch needed.
        for (int i = 0; i < getChildCount(); i++) {
            bindView(user, getChildAt(i));
        }
    }


    /**
     * 绑定View
     */
    public void bindView(DoveHomeCommunityStarUser user, View view) {

    }
}
