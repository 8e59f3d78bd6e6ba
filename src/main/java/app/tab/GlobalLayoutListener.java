/*
 * OnGlobalLayoutListener whose callback takes no action, so registering it changes no view state.
 */
package app.tab;

import android.view.ViewTreeObserver;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Describe: 全局布局监听器
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onGlobalLayout() {

    }
}
