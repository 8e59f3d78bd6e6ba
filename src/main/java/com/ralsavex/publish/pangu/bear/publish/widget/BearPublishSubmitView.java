/*
 * Builds a submit button by inflating a layout with a tappable inner layout, a title and an
 * optional subtitle into this FrameLayout, and keeps references to those three views. Callers set
 * the texts and attach a click-position listener, which is forwarded to the inner layout. All
 * three constructors run initView, so the child references exist before any other method is
 * called.
 */
package com.ralsavex.publish.pangu.bear.publish.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.publish.R;
import com.ralsavex.uilib.common.ZZTextView;

public class BearPublishSubmitView extends FrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private TraceClickPositionLinearLayout submitLayout;
    private ZZTextView submitTitleView;
    private ZZTextView submitSubTitleView;

    public BearPublishSubmitView(Context context) {
        super(context);
        initView();
    }

    public BearPublishSubmitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BearPublishSubmitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50150, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflates with this view as the root so the children attach directly to it. The three ids
        // must exist in that layout, otherwise the lookups return null and the later setters
        // throw.
        inflate(getContext(),R.layout.layout_bear_publish_submit_btn,this);
        submitLayout = findViewById(R.id.submit_layout);
        submitTitleView = findViewById(R.id.submit_title);
        submitSubTitleView = findViewById(R.id.submit_sub_title);
    }

    /**
     * Returns the inner layout rather than this view, so a click listener set on it sits on the
     * same area that reports touch positions.
     */
    public View getSubmitBtnView(){
        return submitLayout;
    }

    public void setSubmitText(String title,String subTitle){
        if (PatchProxy.proxy(new Object[]{title, subTitle}, this, changeQuickRedirect, false, 50151, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        submitTitleView.setText(title);
        // A null or empty subtitle sets its view to GONE, so it takes no space; otherwise it is
        // made visible before the text is set.
        submitSubTitleView.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
        submitSubTitleView.setText(subTitle);
    }

    public void setTraceClickPositionListener(TraceClickPositionLinearLayout.TraceClickPositionListener traceClickPositionListener) {
        if (PatchProxy.proxy(new Object[]{traceClickPositionListener}, this, changeQuickRedirect, false, 50152, new Class[]{TraceClickPositionLinearLayout.TraceClickPositionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        submitLayout.setTraceClickPositionListener(traceClickPositionListener);
    }
}
