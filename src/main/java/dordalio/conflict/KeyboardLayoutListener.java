/*
 * Turns changes in the root view's height into panel hide and show calls on the first
 * IPanelConflictLayout found in the view tree. onHeightChanged compares each non-negative height
 * with previousHeight; the first such height only seeds it. A drop of at least the minimum
 * keyboard height calls handleHide. A rise of that size calls handleShow only when the layout
 * reports the keyboard showing and itself visible. A change exactly equal to the status bar height
 * is ignored.
 */
package dordalio.conflict;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import cn.dreamtobe.kpswitch.IPanelConflictLayout;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import app.util.ActivityHelper;
import dordalio.statusbar.StatusBarHeight;

public class KeyboardLayoutListener {
    public final View rootView;
    public final int statusBarHeight;
    public final boolean translucent;
    public int previousHeight = -1;
    public IPanelConflictLayout conflictLayout;

    public KeyboardLayoutListener(View rootView) {
        this.rootView = rootView;
        // Read once at construction; later status bar changes are not seen.
        this.statusBarHeight = StatusBarHeight.getStatusBarHeight(rootView.getContext());
        // Throws ClassCastException if the root view's context is not an Activity.
        this.translucent = ActivityHelper.isTranslucent((Activity) rootView.getContext());
    }

    /**
     * Depth-first search that caches the first match; once cached, every call returns it whatever
     * view is passed. Null is returned and nothing is cached when no match is found.
     */
    public final IPanelConflictLayout findConflictLayout(View view) {
        if (this.conflictLayout != null) {
            return this.conflictLayout;
        } else if (view instanceof IPanelConflictLayout) {
            this.conflictLayout = (IPanelConflictLayout) view;
            return this.conflictLayout;
        } else if (view instanceof ViewGroup) {
            for(int i = 0; i < ((ViewGroup)view).getChildCount(); ++i) {
                IPanelConflictLayout layout = findConflictLayout(((ViewGroup)view).getChildAt(i));
                if (layout != null) {
                    this.conflictLayout = layout;
                    return layout;
                }
            }
        }

        return null;
    }

    @TargetApi(16)
    public void onHeightChanged(int orientation, int currentHeight) {
        // With a translucent activity and fitsSystemWindows, the passed height is replaced by the
        // visible frame height, e.g. top 0 and bottom 1920 give 1920.
        if (this.translucent && this.rootView.getFitsSystemWindows()) {
            Rect rect = new Rect();
            this.rootView.getWindowVisibleDisplayFrame(rect);
            currentHeight = rect.bottom - rect.top;
        }

        if (currentHeight >= 0) {
            if (this.previousHeight < 0) {
                this.previousHeight = currentHeight;
            } else {
                // Example: previous 1920, current 1180 gives offset 740, which calls handleHide if
                // 740 reaches the minimum keyboard height; going back to 1920 gives -740 and may
                // call handleShow.
                int offset = this.previousHeight - currentHeight;
                if (offset != 0) {
                    // A change by exactly the status bar height is not a keyboard change
                    if (Math.abs(offset) == this.statusBarHeight) {
                        String.format("offset just equal statusBar height %d", offset);
                    } else {
                        // The baseline moves even when no layout is found or the change is too
                        // small to act on, but not on a status-bar-sized change.
                        this.previousHeight = currentHeight;
                        IPanelConflictLayout conflictLayout = this.findConflictLayout(this.rootView);
                        if (conflictLayout != null) {
                            if (Math.abs(offset) >= KeyboardUtil.getMinKeyboardHeight(this.rootView.getContext())) {
                                if (offset > 0) {
                                    conflictLayout.handleHide();
                                } else if (conflictLayout.isKeyboardShowing() && conflictLayout.isVisible()) {
                                    conflictLayout.handleShow();
                                }

                            }
                        }
                    }
                }
            }
        }
    }
}
