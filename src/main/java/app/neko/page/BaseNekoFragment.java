/*
 * Base for a module placed in a slot of a ParentFragment. attachToParent stores the parent and the
 * slot index, and the host accessors for activity, fragment manager and request queue read through
 * that parent, returning null while it is unset. The lifecycle hooks are empty defaults for
 * subclasses. When a child adapter is ready, notifyChildInitFinished records its index and reports
 * to the parent, unless the page counts as cancelled. cancelRequests calls cancel on
 * cancelCallback, whose onCancel writes a trace line.
 */
package app.neko.page;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.fragment.neko.ISequenceType;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;

import app.log.ZLog;
import app.net.callback2.RequestNode;
import app.util.text.StringUtils2;

@Deprecated
public abstract class BaseNekoFragment implements ISequenceType {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void cancelRequests() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21087, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        cancelCallback.cancel();
    }

    /**
     * Null until attachToParent runs. Every accessor that reads it checks for null first.
     */
    public ParentFragment parentFragment;

    public BaseNekoFragment() {
    }


    public void onCreateState(Bundle savedInstanceState) {
    }

    public void onPrepare() {

    }

    public void onReset() {

    }

    public void onDestroyPage() {

    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDetach() {

    }

    public void onSaveState() {
    }

    public void onRestoreViewState() {
    }

    /**
     * Hands the parent's current arguments to the module again. A module that keeps arguments
     * overrides this; the default ignores them.
     */
    public void refreshArguments(Object... param) {
    }

    public void onHiddenChanged() {
    }

    public void onEvent(Object... param) {

    }

    public Activity getHostActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21083, new Class[0], Activity.class);
        if (result.isSupported) {
            return (Activity) result.result;
        }
        return parentFragment == null ? null : parentFragment.getActivity();
    }

    public FragmentManager getHostFragmentManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21084, new Class[0], FragmentManager.class);
        if (result.isSupported) {
            return (FragmentManager) result.result;
        }
        return parentFragment == null ? null : parentFragment.getFragmentManager();
    }

    public RequestQueue getRequestQueue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21082, new Class[0], RequestQueue.class);
        if (result.isSupported) {
            return (RequestQueue) result.result;
        }
        return parentFragment == null ? null : parentFragment.getRequestQueue();
    }

    public boolean isPageCancelled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21079, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns true when there is no parent as well as when the parent has a cancel callback,
        // so an unattached module is treated as cancelled.
        return parentFragment == null || parentFragment.hasCancelCallback();
    }

    /**
     * 被绑到父亲的时候，初始化动作
     */
    public void attachToParent(ParentFragment fragment, int slotIndex, Object... param) {
        if (PatchProxy.proxy(new Object[]{fragment, new Integer(slotIndex), param}, this, changeQuickRedirect, false, 21078, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Both values are stored before the null check, so attaching to null clears the parent and
        // makes isPageCancelled return true.
        parentFragment = fragment;
        pageIndex = slotIndex;
        if (parentFragment != null) {
            parentFragment.getmRecyclerView();
        }
    }

    /**
     * Zero unless a subclass or caller sets it. getModuleType returns it unchanged.
     */
    public int moduleType = 0;

    /**
     * 获取模块类型
     *
     * @return 模块类型
     */
    @Override
    public int getModuleType() {
        return moduleType;
    }


    /**
     * @notice 子类使用
     */
    public abstract ChildAdapter createChildAdapter();

    /**
     * child下标
     */
    public int childIndex;

    // 子Adapter的初始化工作
    public void notifyChildInitFinished(final int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 21080, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This check also protects the parentFragment dereference below, because a null parent
        // counts as cancelled.
        if (isPageCancelled()) {
            return;
        }
        // The index is stored only when the report goes ahead; a cancelled page keeps its earlier
        // index.
        this.childIndex = index;
        parentFragment.onChildInitFinish(parentFragment.getPageId(), this);

    }

    public int pageIndex;

    /**
     * Created once per instance. The anonymous class reaches the outer instance so the log names
     * the runtime subclass.
     */
    public final RequestNode cancelCallback = new RequestNode() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCancel() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21089, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Logs under the netlib tag: cancelCurrentPageRequest: followed by the subclass's
            // fully qualified class name.
            ZLog.traceFormat("netlib", StringUtils2.newStringBuilder("cancelCurrentPageRequest:")
                    .append(BaseNekoFragment.this.getClass().getName()).toString());
        }
    };
}
