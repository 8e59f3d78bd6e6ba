/*
 * On a click, removes the holder's overlay view from the manager's parent, drops it from the view
 * state's added views, calls onViewRemoved, then reports the view type and remaining count to the
 * editor listener. Three PatchProxy checks guard the whole click, the removal as a whole, and the
 * set removal alone. A patch at each level skips only what it guards. Click instrumentation enter
 * and exit surround the body.
 */
package image.editor.listeners;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.image.editor.logic.OnPhotoEditorListener;

/**
 * 叠加视图删除按钮的点击监听
 * 点击后从编辑区移除对应视图并通知编辑监听
 */
public final class RemoveViewClickListener implements View.OnClickListener {
    /**
     * 要移除的叠加项
     */
    public final OverlayItem holder;

    public RemoveViewClickListener(OverlayItem holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        OverlayItem holder = this.holder;
        // 热修复补丁接管时跳过原有逻辑
        if (!PatchProxy.proxy(new Object[]{holder, view}, null, OverlayItem.changeQuickRedirect, true, 62771,
                new Class[]{OverlayItem.class, View.class}, void.class).isSupported) {
            // The matching exit call comes after the removal with no finally, so an exception in
            // between leaves the exit call unmade.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // A null manager skips removal, but the exit call still runs.
            OverlayManager manager = holder.manager;
            if (manager != null && !PatchProxy.proxy(new Object[]{holder}, manager, OverlayManager.changeQuickRedirect, false, 62776,
                    new Class[]{OverlayItem.class}, void.class).isSupported) {
                View overlayView = holder.view;
                // Only views still tracked are removed, so a second click on an already removed
                // view changes nothing and reports nothing.
                if (manager.viewState.containsAddedView(overlayView)) {
                    manager.parentView.removeView(overlayView);
                    OverlayViewState viewState = manager.viewState;
                    // This patch replaces only the set removal; onViewRemoved and the listener
                    // call below still run.
                    if (!PatchProxy.proxy(new Object[]{overlayView}, viewState, OverlayViewState.changeQuickRedirect, false, 62884,
                            new Class[]{View.class}, void.class).isSupported) {
                        viewState.addedViews.remove(overlayView);
                    }
                    manager.viewState.onViewRemoved(overlayView);
                    OnPhotoEditorListener listener = manager.listener;
                    if (listener != null) {
                        // The count is read after removal, so removing one of three added views
                        // reports 2.
                        listener.onRemoveViewListener(holder.viewType, manager.viewState.getAddedViewsCount());
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
