/*
 * Replaces an Activity's content view, or a given View, with a placeholder layout, which takes the
 * same slot in the same parent with the target's layout params. The layout then receives the
 * parent slot, the callback and the original target. Both public attach overloads go through
 * attachToParent. That method finds the parent and index, swaps the child and then configures the
 * layout in a fixed order, so the target is already out of its old parent when it is handed over
 * as content.
 */
package com.ralsavex.uilib.zzplaceholder;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * 占位布局适配器
 * <p>
 */
public class PlaceHolderUtil {

    /**
     * 给activity添加占位布局
     *
     * @param activity
     * @param layout
     * @param callback
     */
    public static void attach(Activity activity, IPlaceHolderLayout layout, PlaceHolderCallback callback) {
        attachToParent(layout, callback, activity);
    }

    /**
     * 给view添加占位布局
     *
     * @param view
     * @param layout
     * @param callback
     */
    public static void attach(View view, IPlaceHolderLayout layout, PlaceHolderCallback callback) {
        attachToParent(layout, callback, view);
    }

    /**
     * 构建占位布局
     *
     * @param layout
     * @param callback
     * @param targetObj
     */
    private static void attachToParent(IPlaceHolderLayout layout, final PlaceHolderCallback callback, Object targetObj) {
        ViewGroup parentViewGroup = null;
        View targetView = null;
        int childIndex = 0;
        if (targetObj instanceof Activity) {
            // For an Activity, the parent is the window's content frame and the target is its
            // first child, so the index stays 0.
            parentViewGroup = ((Activity) targetObj).findViewById(android.R.id.content);
            targetView = parentViewGroup.getChildAt(0);
        } else if (targetObj instanceof View) {
            targetView = (View) targetObj;
            parentViewGroup = (ViewGroup) targetView.getParent();
            // A view with no parent is not swapped, and setParentInfo then receives a null parent
            // and null params.
            if (parentViewGroup != null) {
                for (int i = 0; i < parentViewGroup.getChildCount(); i++) {
                    if (parentViewGroup.getChildAt(i) == targetObj) {
                        childIndex = i;
                        break;
                    }
                }
            }
        } else {
            // A null Activity or View also ends here, because instanceof is false for null.
            Log.e("ZZPlaceHolderLog", "ZZPlaceHolderUtil only support Activity and View. ");
            return;
        }

        ViewGroup.LayoutParams params = null;

        if (parentViewGroup != null) {
            params = targetView.getLayoutParams();
            parentViewGroup.removeViewAt(childIndex);
            parentViewGroup.addView(layout, childIndex, params);
        }

        layout.setParentInfo(parentViewGroup, childIndex, params);

        layout.setPlaceHolderCallback(callback);

        layout.setContentView(targetView);
    }

}
