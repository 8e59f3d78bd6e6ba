/*
 * Base for a child page that shows a single adapter item, backed by a ChildSingleAdapter that is
 * only created when initialization reports success. It remembers the last item count (normally 1
 * from getItemCount) and, when a change is notified, compares the old and new counts. It sends a
 * removal, insertion or plain change for position 0 depending on that comparison. Subclasses
 * create and bind the single view, and may override getItemCount to show or hide it.
 */
package child.page;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.neko.child.ChildSingleAdapter;

/**
 * 单条数据业务页面基类
 */
public abstract class SingleItemChildPage extends ChildPage implements ChildSingleAdapter.ISingleItemCreator {
    /**
     * Separate redirect field for this subclass; it hides the parent's field of the same name for
     * the proxy calls made here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ChildSingleAdapter mAdapter;
    /**
     * 上次单条目数据状态
     */
    private int mLastItemCount = 0;

    @Override
    public void notifyInitializeFinish(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 77968, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Records the count before the base class tells the parent, so the first
        // notifyChildChanged compares against the count at init time.
        mLastItemCount = getItemCount();
        if (INIT_STATUS_SUCCESSFUL == state) {
            // Only success creates an adapter; after failure or loading, getAdapter returns null
            // and the insert and remove notices below are skipped.
            this.mAdapter = new ChildSingleAdapter(this);
        }

        super.notifyInitializeFinish(state);
    }

    @Override
    public void notifyChildChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77969, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (!hasCancelCallback()) {
            int nowItemCount = getItemCount();
            // Example: last count 1, now 0 removes item 0; 1 and 1 rebinds item 0 through the base
            // overload; 0 then 1 inserts item 0.
            if (mLastItemCount > nowItemCount) {
                // 上一次数量多，那么要处理项目释放
                if (mAdapter != null) {
                    mAdapter.notifyItemRemoved(0);
                }
            } else if (mLastItemCount == nowItemCount) {
                notifyChildChanged(0, "notify");
            } else {
                if (mAdapter != null) {
                    mAdapter.notifyItemInserted(0);
                }
            }
            // Updated even when mAdapter is null, so a later comparison uses the newest count.
            mLastItemCount = nowItemCount;
        }
    }

    @Override
    public ChildAdapter getAdapter() {
        return mAdapter;
    }

    /* 适配器回调对接 start */

    @Override
    public int getItemCount() {
        // The default of 1 keeps the single item always present; an override returning 0 lets
        // notifyChildChanged remove it.
        return 1;
    }

    @Override
    public void onBindViewHolder(View holder, int position) {
    }

    @Override
    public void getItemOffsets(Rect outRect, int position) {
    }

    @Override
    public void onItemAttach() {
    }

    @Override
    public void onItemDetach() {
    }

    @Override
    public void onDrawItemDecoration(Canvas canvas, int parentWidth, View holder) {
    }

    /* 适配器回调对接 end */

    /* 抽象方法 start */

    @Override
    public abstract View onCreateViewHolder(ViewGroup parent);

    @Override
    public abstract void onBindViewHolder(View holder);

    /* 抽象方法 end */
}
