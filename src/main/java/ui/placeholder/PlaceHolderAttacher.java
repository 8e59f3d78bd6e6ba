/*
 * Swaps a placeholder layout into the view tree where a content view sat, then hands that content
 * view to the placeholder. attachToActivity and attachToView both pass straight to attach. attach
 * finds the parent and the child's index, replaces the child with the placeholder using the
 * child's own layout params, and records parent, index and params on the placeholder. Each public
 * method first asks PatchProxy; when the result is supported, the method returns without running
 * its own body.
 */
package ui.placeholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

/**
 * 把 {@link IPlaceHolderLayout} 添加到 Activity 或 View 上
 */
public class PlaceHolderAttacher {
    /**
     * Static hook passed to every PatchProxy.proxy call below; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 把占位图依附于 Activity 上
     *
     * @param activity              被依附的 Activity
     * @param placeHolderLayout     占位图
     * @param placeHolderClickEvent 占位图上的点击事件
     */
    public static void attachToActivity (@NonNull Activity activity, @NonNull IPlaceHolderLayout placeHolderLayout, @Nullable PlaceHolderCallback placeHolderClickEvent) {
        if (PatchProxy.proxy(new Object[]{activity, placeHolderLayout, placeHolderClickEvent}, null, changeQuickRedirect, true, 93339, new Class[]{Activity.class, IPlaceHolderLayout.class, PlaceHolderCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        attach(placeHolderLayout, placeHolderClickEvent, activity);
    }

    /**
     * 把占位图依附于视图上
     *
     * @param contentView           被依附的视图
     * @param placeHolderLayout     占位图
     * @param placeHolderClickEvent 占位图上的点击事件
     */
    public static void attachToView (@NonNull View contentView, @NonNull IPlaceHolderLayout placeHolderLayout, @Nullable PlaceHolderCallback placeHolderClickEvent) {
        if (PatchProxy.proxy(new Object[]{contentView, placeHolderLayout, placeHolderClickEvent}, null, changeQuickRedirect, true, 93340, new Class[]{View.class, IPlaceHolderLayout.class, PlaceHolderCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        attach(placeHolderLayout, placeHolderClickEvent, contentView);
    }

    /**
     * 把占位图依附于 Activity 或某视图上
     *
     * @param placeHolderLayout     占位图
     * @param placeHolderClickEvent 占位图上的点击事件
     * @param contentObject         被依附的 Activity 或视图，必须为这两种类型，其他类型不处理
     */
    public static void attach (@NonNull IPlaceHolderLayout placeHolderLayout, @Nullable PlaceHolderCallback placeHolderClickEvent, @NonNull Object contentObject) {
        // 上面两个 attach 方法最终都会调用此方法

        if (PatchProxy.proxy(new Object[]{placeHolderLayout, placeHolderClickEvent, contentObject}, null, changeQuickRedirect, true, 93341, new Class[]{IPlaceHolderLayout.class, PlaceHolderCallback.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewGroup parentView;
        View contentView;
        int index = 0;
        // For an Activity the slot is always index 0 of the android.R.id.content frame, so its
        // first child is taken as the content.
        if (contentObject instanceof Activity) {
            Activity activity = (Activity) contentObject;
            parentView = activity.findViewById(android.R.id.content);
            contentView = parentView.getChildAt(0);
        } else if (contentObject instanceof View) {
            contentView = (View) contentObject;
            parentView = (ViewGroup) contentView.getParent();
            if (parentView != null) {
                // Finds where the view sits among its siblings: with children [A, B, C] and B
                // passed in, index becomes 1. With no parent, index stays 0.
                for (int i = 0; i < parentView.getChildCount(); i++) {
                    if (parentView.getChildAt(i) == contentObject) {
                        index = i;
                        break;
                    }
                }
            }
        } else {
            // Objects that are neither Activity nor View are ignored; nothing changes and the
            // placeholder gets no content view.
            return;
        }

        ViewGroup.LayoutParams layoutParams = null;
        // Removing before adding puts the placeholder at exactly the old index, so [A, B, C] with
        // index 1 becomes [A, placeholder, C]. A view without a parent is not swapped and
        // layoutParams stays null, but the fields below are still set.
        if (parentView != null) {
            layoutParams = contentView.getLayoutParams();
            parentView.removeViewAt(index);
            parentView.addView(placeHolderLayout, index, layoutParams);
        }
        placeHolderLayout.parentGroup = parentView;
        placeHolderLayout.contentIndex = index;
        placeHolderLayout.contentLayoutParams = layoutParams;
        // The callback may be null; it and the content view are handed over only after the
        // placeholder has taken the slot.
        placeHolderLayout.setPlaceHolderCallback(placeHolderClickEvent);
        placeHolderLayout.setContentView(contentView);
    }
}
