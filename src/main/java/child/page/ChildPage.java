/*
 * Base for a business component that lives inside a ParentFragment container and forwards its
 * notifications to that parent. initArguments must run first: it stores the parent, the container
 * ID and the parent's page ID, and most other calls use that parent. Change, scroll and
 * init-finish notifications first check hasCancelCallback, which reports true when there is no
 * parent or the parent has a cancel task, and then stop. Most methods first ask PatchProxy whether
 * the call is supported; if so they return its result and skip their own body. Lifecycle hooks are
 * empty, and subclasses supply the adapter and isChildNecessary.
 */
package child.page;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.log.ZLog;
import app.net.callback2.RequestNode;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.neko.parent.ParentFragment;

/**
 * 业务组件页面
 */
public abstract class ChildPage {
    /**
     * Redirect object passed to every PatchProxy.proxy call in this class; the proxy result
     * decides whether each method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 初始化成功 **/
    public final static int INIT_STATUS_SUCCESSFUL = 1;
    /**
     * 初始化失败
     */
    public final static int INIT_STATUS_FAILED = 2;
    /**
     * 加载中
     */
    public final static int INIT_STATUS_LOADING = 3;

    /** 业务组件所在的父容器的 ID **/
    private int mFragmentId;
    /** 父容器页面 **/
    private ParentFragment mFragment;
    /** 用于寻找对应页面的页面标记 **/
    private String mMark;
    /** 初始化状态 **/
    private int mInitStatus;
    /** 所在容器页面的PageId **/
    private long mParentPageId;

    /* 基础信息 start */

    /**
     * 将页面捆绑到父页面中，初始化相关参数
     *
     * @param fragment   父页面引用
     * @param fragmentId 父页面内的所对应容器的ID
     * @param objects    外部传来的参数
     */
    public void initArguments(final ParentFragment fragment, int fragmentId, Object... objects) {
        // When PatchProxy reports the call as supported, none of the fields below are assigned, so
        // the page stays unbound and hasCancelCallback keeps returning true.
        if (PatchProxy.proxy(new Object[]{fragment, new Integer(fragmentId), objects}, this, changeQuickRedirect, false, 77946, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }

        // 初始化相关信息
        this.mFragment = fragment;
        this.mFragmentId = fragmentId;

        // fragment must be non-null here, because getPageId is called on it directly; the ID is
        // copied once and is not refreshed if the parent's ID changes later.
        mParentPageId = fragment.getPageId();

        ZLog.traceFormat("initArguments fragmentId=%s fragment=%s", fragmentId, this);
    }

    /**
     * 设置当前的标记信息，方便使用时检索
     *
     * @param mark 标记字符串，最好简洁名称
     */
    public void setMark(String mark) {
        // A null mark is stored as an empty string, so lookups by mark never meet null.
        if (mark == null) {
            this.mMark = "";
        } else {
            this.mMark = mark;
        }
    }

    /**
     * 获取当前页面初始化状态
     *
     * @return 初始化状态值
     */
    public int getInitStatus() {
        return mInitStatus;
    }

    /**
     * 设置初始化状态值
     *
     * @param initStatus 页面初始化状态值
     */
    private void setInitStatus(int initStatus) {
        this.mInitStatus = initStatus;
    }

    /**
     * 获取当前页面是否初始化完成判断值
     * <p>
     * 此时页面视图是否初始化完毕，状态为失败、加载中、成功那么此时应该是完毕状态
     *
     * @return true 页面初始化处于完毕状态；false 页面初始化未完毕
     */
    public boolean isInitFinish() {
        // All three status constants are positive, while the field starts at 0 before any
        // notifyInitializeFinish call; so failed, loading and successful all count as finished,
        // and only "never reported" counts as unfinished.
        return mInitStatus > 0;
    }

    public abstract boolean isChildNecessary();

    /* 基础信息 end */

    /* 页面内通知请求 start */

    /**
     * 通知页面已经发生变化
     */
    public void notifyChildChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77954, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // hasCancelCallback is true whenever mFragment is null, so the dereference below runs only
        // with a bound parent.
        if (hasCancelCallback()) {
            return;
        }

        mFragment.onChildChanged(this);
    }

    /**
     * 通知对应视图的子项已经改变，在视图更新时显示的内容可能会不对应，等待重新bind
     *
     * @param index 通知的子项索引
     * @param extra 额外描述，用于进行过滤标记
     */
    public void notifyChildChanged(int index, Object extra) {
        // Same guard order as the no-argument version, so a released page forwards neither kind of
        // change notification.
        if (PatchProxy.proxy(new Object[]{new Integer(index), extra}, this, changeQuickRedirect, false, 77953, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        if (hasCancelCallback()) {
            return;
        }

        // The parent gets this page together with the item index and the extra tag, so it can tell
        // which item of which child to rebind.
        mFragment.onChildChanged(this, index, extra);
    }

    /**
     * 通知页面初始化完成
     *
     * @param state 用于表示当前初始化完成的状态
     */
    public void notifyInitializeFinish(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 77947, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // On a released page the new state is not recorded, so getInitStatus keeps its old value
        // and the parent is not told.
        if (hasCancelCallback()) {
            return;
        } else {
            // The status is set before the parent callback below, so the parent can read it
            // through getInitStatus or isInitFinish.
            setInitStatus(state);
        }

        // A second null check, needed only when hasCancelCallback's proxied result returned false
        // even though no parent is bound.
        if (mFragment != null) {
            mFragment.initializeChildrenFinish(this);
        }
    }

    public ParentFragment getParentFragment() {
        return mFragment;
    }

    public FragmentManager getFragmentManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77950, new Class[0], FragmentManager.class);
        if (result.isSupported) {
            return (FragmentManager) result.result;
        }

        // Without a bound parent this returns null, so callers must check before using it; the
        // same holds for getActivity and getCancellable.
        return mFragment == null ? null : mFragment.getFragmentManager();
    }

    public Activity getActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77949, new Class[0], Activity.class);
        if (result.isSupported) {
            return (Activity) result.result;
        }

        return mFragment == null ? null : mFragment.getActivity();
    }

    /**
     * 对子项目进行滚动置顶操作
     *
     * @param position 置顶的元素位置
     * @param needAnim 是否需要滚动过程，true: 有滚动过程 false：无滚动过程直接置顶
     */
    public void scrollToPosition(int position, boolean needAnim) {
        // The boolean argument is passed to the proxy boxed as a Byte holding 1 for true and 0 for
        // false.
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Byte(needAnim ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 77952, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (hasCancelCallback()) {
            return;
        }

        // The parent receives this page along with the position, so it can do the scrolling for
        // the child.
        mFragment.scrollToPosition(this, position, needAnim);
    }

    /**
     * 获取用来请求接口的接口
     *
     * @return 请求接口TAG
     */
    public RequestNode getCancellable() {
        // Requests made with this node follow the parent's cancellation; with no parent it returns
        // null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77951, new Class[0], RequestNode.class);
        if (result.isSupported) {
            return (RequestNode) result.result;
        }

        return mFragment == null ? null : mFragment.getCancellable();
    }

    /**
     * 获取当前页面所在的容器ID
     *
     * @return 子页面所在容器ID
     */
    public int getFragmentId() {
        return mFragmentId;
    }

    /**
     * 判断是否已经有取消任务
     * <p>
     * 在页面已经被释放的情况下，不再进行相关业务操作
     *
     * @return true 已经存在取消任务，页面已经被释放；false 页面可以继续进行操作
     */
    public boolean hasCancelCallback() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77948, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // Returns true in two cases: the page was never bound, or the parent reports a cancel
        // task; either way the notification methods above do nothing.
        return mFragment == null || mFragment.hasCancelCallback();
    }

    /* 页面内通知请求 end */

    /* 控件方法 start */

    /**
     * 获取当前页面父页面ID
     *
     * @return 绑定页面的PageId
     */
    public long getParentPageId() {
        return mParentPageId;
    }

    /**
     * 设置视图内容显示状态，普通逻辑
     *
     * @param view       视图内容
     * @param visibility 视图显示状态 {@link View#GONE} {@link View#INVISIBLE} {@link View#VISIBLE}
     */
    public void setVisibility(View view, int visibility) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(visibility)}, this, changeQuickRedirect, false, 77955, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // A null view is ignored, and a view already in the requested state is left untouched, so
        // calling this repeatedly with the same value costs nothing.
        if (view == null || view.getVisibility() == visibility) {
            return;
        }

        view.setVisibility(visibility);
    }

    public void onDestroy() {
    }

    /**
     * 更新当前页面参数
     */
    public void refreshArguments(Object... objects) {
    }

    /**
     * 在进行内容加载时，可以在这里进行数据加载检查
     */
    public void onRefresh() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onCreateView() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyView() {
    }

    public void onScreenSizeChanged(@NonNull Configuration newConfig) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    /* 控件方法 end */

    /* 业务通知回调接口 start */

    public abstract ChildAdapter getAdapter();

    /* 业务通知回调接口 end */

    /* 通用方法 start */

    @NonNull
    public String getMark() {
        // Guards against null even though setMark never stores one, since mMark starts out null
        // until setMark is called.
        return mMark == null ? "" : mMark;
    }

    /* 通用方法 end */
}
