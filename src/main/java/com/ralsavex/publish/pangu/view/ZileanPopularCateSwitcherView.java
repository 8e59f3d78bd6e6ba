/*
 * Shows popular categories one at a time in a two-child ViewSwitcher and reports their clicks and
 * exposures to listeners. A category is bound onto one child with bindCate, and bindCate moves
 * currentIndex on, wrapping it back to the start of popularCates. switchTask binds the hidden
 * child, slides it in with showNext, and then posts itself again through handler every 3000 ms
 * while autoSwitching is true. Every method first calls PatchProxy, and if a Robust patch reports
 * that it is supported, the patch's result is used and the body below is skipped.
 */
package com.ralsavex.publish.pangu.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.R;
import com.ralsavex.publish.pangu.vo.ZileanPublishGuideV4Vo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

public class ZileanPopularCateSwitcherView extends ViewSwitcher {
    
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so
     * switchTask runs on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * switchTask checks this flag after each switch, so setting it to false stops the cycle once
     * the run in progress ends.
     */
    public boolean autoSwitching = false;
    /**
     * This is the position of the next category to bind, not the one on screen, because bindCate
     * increments it after every bind.
     */
    public int currentIndex = 0;

    /**
     * Both bindCate and hasMultipleCates read this list through the UtilExport.ARRAY helpers.
     */
    public List<ZileanPublishGuideV4Vo.PopularCate> popularCates;

    public final Runnable switchTask = new Runnable() {
        
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81149, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            // Binding the hidden child before showNext means it already has its content when it
            // slides in.
            bindCate(false);
            showNext();
            if (autoSwitching) {
                // The task reposts itself, which gives a 3000 ms gap between switches for as long
                // as autoSwitching stays true.
                handler.postDelayed(this, 3000);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };
    /**
     * The value is passed unchanged to both callbacks, and the click callback reads it when the
     * click happens, not when the child was bound.
     */
    public int basePosition = 0;

    public ZileanPopularCateSwitcherView(Context context) {
        super(context);
        initView();
    }

    public ZileanPopularCateSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81141, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // ViewSwitcher.setFactory builds both children at once through makeView, so this must run
        // before any bindCate call uses getCurrentView or getNextView.
        setFactory(new ViewFactory() {
            
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public View makeView() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81150, new Class[0], View.class);
                if (result.isSupported) {
                    return (View) result.result;
                }
                // attachToRoot is false because ViewSwitcher adds the inflated view itself.
                return LayoutInflater.from(getContext()).inflate(R.layout.layout_zilean_publish_popular_cate_switcher, ZileanPopularCateSwitcherView.this, false);
            }
        });
        // These animations play on every showNext, with the new child entering from the bottom and
        // the old one leaving at the top.
        setInAnimation(getContext(), R.anim.slide_in_from_bottom);
        setOutAnimation(getContext(), R.anim.slide_out_to_top);
    }
    
    public void setCateItemClick(OnPopularCateItemClick clickListener) {
        this.clickListener = clickListener;
    }

    public void setCateItemExposure(OnPopularCateItemExposure exposureListener) {
        this.exposureListener = exposureListener;
    }

    public interface OnPopularCateItemClick {
        void onCateItemClick(int basePosition, boolean hasMultipleCates, ZileanPublishGuideV4Vo.PopularCate cate);
    }

    public OnPopularCateItemClick clickListener;

    public interface OnPopularCateItemExposure {
        void onCateItemExposure(int basePosition, boolean hasMultipleCates, ZileanPublishGuideV4Vo.PopularCate cate);
    }

    public OnPopularCateItemExposure exposureListener;
    
    public final boolean hasMultipleCates() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81144, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // This is true only for two or more entries, and both callbacks receive it.
        return UtilExport.ARRAY.getSize(popularCates) > 1;
    }

    // 把当前序号的类目绑定到当前或下一个子 View 上，并把序号后移
    public final void bindCate(boolean isCurrent) {
        if (PatchProxy.proxy(new Object[]{new Byte(isCurrent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81143, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The index wraps once it reaches the list size. With three categories, binds use 0, 1 and
        // 2, the fourth bind sees 3 and resets to 0, and the index then becomes 1.
        if (currentIndex >= UtilExport.ARRAY.getSize(popularCates)) {
            currentIndex = 0;
        }
        ZileanPublishGuideV4Vo.PopularCate cate = UtilExport.ARRAY.getItem(popularCates, currentIndex);
        // If no item is found, the child keeps its old content and listener, but the index still
        // advances at the end.
        if (cate != null) {
            View childView;
            if (isCurrent) {
                childView = getCurrentView();

            } else {
                childView = getNextView();
            }
            // The listener captures this cate, so a click reports the category currently bound to
            // that child, and each rebind replaces the listener.
            childView.setOnClickListener(new View.OnClickListener() {
                
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81151, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (clickListener != null) {
                        clickListener.onCateItemClick(basePosition, hasMultipleCates(), cate);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            LinearLayout layout = childView.findViewById(R.id.cate_content);
            ZZSimpleDraweeView icon = childView.findViewById(R.id.cate_icon);
            // With an icon, the content is centred vertically beside it; without one, the icon is
            // removed and the text is centred on both axes.
            if (!TextUtils.isEmpty(cate.picUrl)) {
                icon.setImageURI(UIImageUtils.getImageUrl(cate.picUrl, 0));
                icon.setVisibility(VISIBLE);
                layout.setGravity(Gravity.CENTER_VERTICAL);
            } else {
                icon.setVisibility(GONE);
                layout.setGravity(Gravity.CENTER);
            }
            TextView name = childView.findViewById(R.id.cate_name);
            name.setText(cate.name);
            ZZSimpleDraweeView label = childView.findViewById(R.id.cate_label);
            UIImageUtils.loadImageWithFrescoListener(label, UIImageUtils.getImageUrl(cate.labelUrl, 0));

            // Exposure fires on every bind, so a category that auto-switching shows again is
            // reported again.
            if (exposureListener != null) {
                exposureListener.onCateItemExposure(basePosition, hasMultipleCates(), cate);
            }
        }
        currentIndex ++;
    }
}
