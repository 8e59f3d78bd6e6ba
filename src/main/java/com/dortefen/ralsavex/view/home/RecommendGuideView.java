/*
 * Keeps an inner LinearLayout the same size as this RelativeLayout. On every size change, the new
 * width and height are copied into the child's layout params and a layout request is posted.
 * initView runs from each constructor, before any children exist, and again from onFinishInflate
 * after XML inflation has added them. So mainView is found only on that later call.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;

public class  RecommendGuideView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LinearLayout mainView;
    private static final String TAG = "RecommendGuideView";

    public RecommendGuideView(Context context) {
        super(context);
        initView();
    }

    public RecommendGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecommendGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // From a constructor this finds nothing, because no children have been added yet;
        // onSizeChanged checks for null for this reason.
        mainView = findViewById(R.id.b6n);
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32125, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFinishInflate();
        initView();
    }

    @Override
    public void onSizeChanged(final int w, final int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 32124, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);

        // The params are edited in place, not through setLayoutParams, so the new size applies
        // only through the requestLayout posted below. Posting defers that request until after the
        // layout pass that called onSizeChanged.
        if (mainView != null) {
            mainView.getLayoutParams().width = w;
            mainView.getLayoutParams().height = h;
            post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32127, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // The instrumentation pre and suf calls bracket the runnable body and must
                    // stay paired around requestLayout.
                    NBSRunnableInstrumentation.preRunMethod(this);
                    requestLayout();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }
}
