/*
 * Manages a load-more footer for a list supplied through IFooterCreator. A container view is
 * inflated and added once, and one state view is placed in it. By default, states index 0 is
 * loading, 1 no more data, 2 load error, and 3 has layout 0, which shows nothing. State views are
 * inflated on first use and cached; styling calls made before that are queued in the state's
 * pendingActions and run right after inflation. currentState remembers what showState last drew,
 * and -1 forces the next showState to redraw.
 */
package com.ralsavex.base.page.pulltorefresh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.interfacedef.IFooterCreator;

import app.module.base.R;
import app.footer.loadmore.FooterLoadMoreFiveArgInvoker;
import app.footer.loadmore.FooterLoadMoreInvoker;

import java.util.LinkedList;

public class FooterLoadMoreProxy {
    public static ChangeQuickRedirect changeQuickRedirect;
    //loading状态布局
    @LayoutRes
    public static final int loadingMoreLayout = R.layout.layout_loading_more;
    //无更多数据状态布局
    @LayoutRes
    public static final int noMoreDataLayout = R.layout.listview_no_more_data_single_text;
    //加载失败状态布局
    @LayoutRes
    public static final int loadMoreErrorLayout = R.layout.load_more_error_with_single_text;
    /**
     * Inflated once by attachFooter and kept after detachFooter, together with the state views
     * still inside it.
     */
    public ViewGroup footerView;
    public boolean footerAttached = false;

    public class FooterState {
        @LayoutRes
        public final int layoutRes;
        public View view;
        // 视图创建前缓存的操作，创建后依次执行
        public LinkedList<Runnable> pendingActions = new LinkedList<>();

        public FooterState(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
        }
    }

    public interface OnViewCreatedListener {
        void onViewCreated(int state, View view);
    }

    /**
     * Indexes into this array are the state numbers used by every method; a state outside 0 to 3
     * throws ArrayIndexOutOfBoundsException.
     */
    public FooterState[] states = new FooterState[]
            {
                    new FooterState(loadingMoreLayout),
                    new FooterState(noMoreDataLayout),
                    new FooterState(loadMoreErrorLayout),
                    new FooterState(0)
            };

    /**
     * -1 means no state is known to be drawn; setStateLayout, detachFooter and setStateShown reset
     * it so that the next showState redraws.
     */
    public int currentState = -1;
    public IFooterCreator footerCreator;
    public OnViewCreatedListener viewCreatedListener;

    @Deprecated
    public FooterLoadMoreProxy(IFooterCreator footerCreator, boolean isRefreshedGood) {
        // With isRefreshedGood false, the no-more-data state gets layout 0, so showing state 1
        // leaves the footer empty.
        this(footerCreator, loadingMoreLayout, isRefreshedGood ? noMoreDataLayout : 0);
    }

    @Deprecated
    public FooterLoadMoreProxy(IFooterCreator footerCreator, int loadMoreState, int noMoreState) {
        this.footerCreator = footerCreator;
        // Field initializers run before this body, so these replace the default states 0 and 1;
        // states 2 and 3 keep their defaults.
        states[0] = new FooterState(loadMoreState);
        states[1] = new FooterState(noMoreState);
    }


    public FooterLoadMoreProxy(IFooterCreator footerCreator) {
        this.footerCreator = footerCreator;
    }

    public void attachFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37481, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (footerView == null) {
            LayoutInflater inflater = LayoutInflater.from(footerCreator.getContext());
            // The list view is passed only for layout parameters; attachToRoot is false because
            // addFooterView does the adding.
            footerView = (ViewGroup) inflater.inflate(R.layout.layout_loading_more_contianer, footerCreator.getView(), false);
        }
        // footerAttached stops the same container from being added to the list twice; detachFooter
        // clears it.
        if (!footerAttached) {
            footerCreator.addFooterView(footerView);
            footerAttached = true;
        }
    }

    public void setStateLayout(int state, @LayoutRes int layoutRes) {
        if (PatchProxy.proxy(new Object[]{new Integer(state), new Integer(layoutRes)}, this, changeQuickRedirect, false, 37482, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A fresh FooterState drops the old cached view and any queued actions, so styling set
        // earlier for this state must be set again.
        states[state] = new FooterState(layoutRes);
        if (state == currentState) {
            // Clearing currentState keeps showState from treating the same index as already drawn,
            // so the new layout replaces the old one.
            currentState = -1;
            showState(state);
        }
    }

    public void showState(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 37483, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Repeat calls for the drawn state do nothing. For example, showState(3) inflates nothing,
        // empties the container and records 3.
        if (state != currentState) {
            attachFooter();
            View stateView = getStateView(state);
            // Removing all children also drops any views added through setStateShown.
            footerView.removeAllViews();
            // 布局为0的状态没有视图
            if (stateView != null) {
                footerView.addView(stateView);
            }
            currentState = state;
        }
    }


    public final View getStateView(int state) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 37484, new Class[]{Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        FooterState footerState = states[state];
        if (footerState.view != null) {
            return footerState.view;
        }
        // Layout 0 marks a state with no view; nothing is cached for it, so every call returns
        // null.
        if (footerState.layoutRes == 0) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(footerCreator.getContext());
        View view = inflater.inflate(footerState.layoutRes, footerView, false);
        // The view is stored before the queue drains, so queued styling that reads this state's
        // view finds it. Actions run oldest first, and the queue ends empty.
        footerState.view = view;
        LinkedList<Runnable> actions = footerState.pendingActions;
        while (!actions.isEmpty()) {
            Runnable action = actions.poll();
            if (action != null) {
                action.run();
            }
        }
        if (viewCreatedListener != null) {
            viewCreatedListener.onViewCreated(state, view);
        }
        return view;
    }

    public void detachFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37485, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (footerView != null) {
            footerCreator.removeFooterView(footerView);
            footerAttached = false;
            currentState = -1;
        }
    }


    /**
     * Unlike showState, this adds or removes one state view without clearing the others, so
     * several state views can be in the container at once.
     */
    public final void setStateShown(int state, boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Integer(state), new Byte((byte) (isShow ? 1 : 0))}, this, changeQuickRedirect, false, 37480, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isShow) {
            View view = getStateView(state);
            // A view that already has a parent is skipped; Android refuses to add a child that
            // already has a parent.
            if (view != null && view.getParent() == null) {
                attachFooter();
                footerView.addView(view);
            }
        } else {
            FooterState footerState = states[state];
            View view = footerState.view;
            if (view != null && footerView != null) {
                footerView.removeView(view);
            }
        }
        // The container no longer matches a single state, so currentState is cleared and the next
        // showState rebuilds it.
        currentState = -1;
    }

    public void setStateBackgroundColor(int state, @ColorInt int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(state), new Integer(color)}, this, changeQuickRedirect, false, 37486, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FooterState footerState = states[state];
        if (footerState.view != null) {
            footerState.view.setBackgroundColor(color);
        } else {
            // Queued until getStateView inflates this state's view and drains the queue.
            footerState.pendingActions.add(new FooterLoadMoreInvoker(this, state, color));
        }
    }

    public void setStatePadding(int state, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Integer(state), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 37487, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FooterState footerState = states[state];
        if (footerState.view != null) {
            footerState.view.setPadding(left, top, right, bottom);
        } else {
            // Queued in the same state's list as background colors, so the two kinds of call keep
            // their relative order when the queue runs.
            footerState.pendingActions.add(new FooterLoadMoreFiveArgInvoker(this, state, left, top, right, bottom));
        }
    }
}
