/*
 * Drives a row of header TextViews and matching indicator views as a single-choice tab strip. The
 * constructor registers this object as the click listener of each header. A click finds the
 * header's position and restyles every tab so only that one shows the focus color, the selected
 * size and a visible indicator. It then reports the position to an optional IMpwItemListener.
 * setSelected reuses the same click path for programmatic selection, and the two arrays are
 * matched by position.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.impl.UtilRegistry;
import app.util.AppHelper;

/**
 *
 * Description:多头部tab切换控件封装类
 *
 *
 */
@NBSInstrumented
public class MultiHeadTab implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The colors are static, so the setters below change them for every instance, and the new
     * values apply from the next selection onward.
     */
    private static int COLOR_FOCUS = AppHelper.getColor2(R.color.ed);
    private static int COLOR_UNFOCUS = AppHelper.getColor2(R.color.f9);

    /**
     * Sizes in dp; handleBtnSelected converts them with dp2px and applies them in pixels, so 14
     * stays 14 dp on any screen density.
     */
    private int selectedTabTextSize = 14;
    private int unSelectedTabTextSize = 14;

    public MultiHeadTab setSelectedTabTextColor(int resourcId){
        // The value goes straight to TextView.setTextColor, so it is used as a color int and not
        // looked up as a resource.
        COLOR_FOCUS = resourcId;
        return this;
    }

    public MultiHeadTab setUnSelectedTabTextColor(int resourcId){
        COLOR_UNFOCUS = resourcId;
        return this;
    }

    public TextView[] headViews;  // 头部各个按钮
    public View[] indicatorViews; //头部各个按钮下面的指示器

    public MultiHeadTab setSelectedTabTextSize(int textSize){
        selectedTabTextSize = textSize;
        return this;
    }

    public MultiHeadTab setUnSelectedTabTextSize(int textSize){
        unSelectedTabTextSize = textSize;
        return this;
    }

    private Context mContext;

    private IMpwItemListener mListener;

    /**
     * Both arrays are kept by reference and the header listeners are attached at once, so the
     * arrays must already be filled when passed in.
     */
    public MultiHeadTab(@NonNull Context context, @NonNull TextView[] headViews, @NonNull View[] indicatorViews){
        this.mContext = context;
        this.headViews = headViews;
        this.indicatorViews = indicatorViews;
        initListener();
    }

    private void handleBtnSelected(int index) {
        if(PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 30259, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each pass restyles all tabs, which clears the previous selection without tracking it;
        // indicatorViews must have at least headViews.length entries. Unit 0 in setTextSize is
        // TypedValue.COMPLEX_UNIT_PX, matching the pixel value from dp2px.
        for (int i = 0; i < headViews.length; i++) {
            if (i == index) {
                headViews[i].setTextColor(COLOR_FOCUS);
                headViews[i].setTextSize(0, UtilExport.MATH.dp2px(selectedTabTextSize));
                // The indicator drawable is fetched from the application context on every
                // selection.
                indicatorViews[i].setBackground(ContextCompat.getDrawable(UtilRegistry.getAppUtil().getApplicationContext(), R.drawable.aik));
                indicatorViews[i].setVisibility(View.VISIBLE);
            } else {
                headViews[i].setTextColor(COLOR_UNFOCUS);
                headViews[i].setTextSize(0, UtilExport.MATH.dp2px(unSelectedTabTextSize));
                // Clearing the background and using GONE takes unselected indicators out of the
                // layout entirely.
                indicatorViews[i].setBackground(null);
                indicatorViews[i].setVisibility(View.GONE);
            }
        }
    }

    private void initListener() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30256, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TextView[] temp = headViews;
        // A null or empty header array leaves the tabs without listeners; each entry itself must
        // be non-null.
        if (temp != null && temp.length > 0) {
            for (TextView view : temp) {
                view.setOnClickListener(this);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30257, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Matches by identity against headViews; a view not in the array changes nothing and
        // reports nothing.
        for (int i = 0; i < headViews.length; i++) {
            if (v == headViews[i]) {
                handleBtnSelected(i);
                if(mListener != null){
                    // The listener receives the clicked view, a fixed 0 and the tab index, e.g. a
                    // click on the third header reports index 2.
                    mListener.onItemClick(v,0,i);
                }
                break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setListener(IMpwItemListener listener) {
        this.mListener = listener;
    }


    public void setSelected(int index) {
        if(PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 30258, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An index at or past the end, or a null header, is ignored. Otherwise the call goes
        // through onClick, so styling, click tracking and mListener all fire as they would for a
        // real tap.
        if (headViews == null || headViews.length <= index || headViews[index] == null) {
            return;
        }
        onClick(headViews[index]);
    }

}
