package com.ralsavex.melnefen.entry.kitview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.melnefen.viewmanager.GarviraViewLayoutParams;

/**
 * 悬浮kit view的基类。子类在onCreateView中给出内容view，基类把它放进一个可拖动的
 * FloatingLayout，再把该layout加到activity的内容区上方。
 */
public abstract class AbsMelneFenView {
    private Activity activity;
    private Bundle bundle;
    private String tag;
    private FloatingLayout rootView;
    private View kitView;
    private final GarviraViewLayoutParams layoutParams = new GarviraViewLayoutParams();

    public abstract void onCreate(Context context);

    public abstract View onCreateView(Context context, FrameLayout rootView);

    public abstract void onViewCreated(FrameLayout rootView);

    /**
     * 由view管理器调用：创建kit view并挂到activity上。
     */
    public void performCreate(Activity activity, Bundle bundle, String tag) {
        this.activity = activity;
        this.bundle = bundle;
        this.tag = tag;
        onCreate(activity);
        rootView = new FloatingLayout(activity);
        rootView.setCanDrag(canDrag());
        kitView = onCreateView(activity, rootView);
        if (kitView != null && kitView.getParent() == null) {
            rootView.addView(kitView);
        }
        rootView.setEventListener(new FloatingLayout.OnTouchEventListener() {
            @Override
            public void onDown(int x, int y) {
            }

            @Override
            public void onMove(int x, int y, int dx, int dy) {
                layoutParams.x += dx;
                layoutParams.y += dy;
                immInvalidate();
            }

            @Override
            public void onUp(int x, int y) {
            }
        });
        initKitViewLayoutParams(layoutParams);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(rootView, toFrameParams());
        }
        onViewCreated(rootView);
    }

    /**
     * 由view管理器调用：把kit view从activity上移除。
     */
    public void performDestroy() {
        if (rootView != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        onDestroy();
        rootView = null;
        kitView = null;
        activity = null;
    }

    /**
     * 默认左上角、自适应大小；子类可先调super再改。
     */
    public void initKitViewLayoutParams(GarviraViewLayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 立即按当前layoutParams重新布局
     */
    public void immInvalidate() {
        if (rootView != null && rootView.getParent() != null) {
            rootView.setLayoutParams(toFrameParams());
        }
    }

    private FrameLayout.LayoutParams toFrameParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
        params.gravity = layoutParams.gravity == 0 ? Gravity.TOP | Gravity.START : layoutParams.gravity;
        params.leftMargin = layoutParams.x;
        params.topMargin = layoutParams.y;
        return params;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public boolean canDrag() {
        return true;
    }

    /**
     * 是否需要处理返回键
     */
    public boolean shouldDealBackKey() {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    public Activity getActivity() {
        return activity;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getTag() {
        return tag;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public View getKitView() {
        return kitView;
    }

    public GarviraViewLayoutParams getLayoutParams() {
        return layoutParams;
    }
}
