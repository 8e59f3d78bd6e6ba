/*
 * Abstract base for detail-page parts that work on bound data: bind stores the parent fragment,
 * the detail value object and that fragment's page id, and the other helpers read through the
 * stored fragment. Subclasses supply onStart and onStop. Before bind runs, parentFragment is null,
 * so the getters return null, canCancel returns true and setBusy does nothing.
 */
package app.deer.detail.callbacks;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

import app.util.GoodsDetailHelper;

/**
 * 带有数据才能使用的公共父类
 */

public abstract class DeerInfoDetailBase {
    public DeerInfoDetailParentFragment parentFragment;
    public InfoDetailVo detailVo;
    public long pageId;

    @Nullable
    public RecyclerView getRecyclerView() {
        return parentFragment == null ? null : parentFragment.getRecyclerView();
    }

    @Nullable
    public RequestQueue getRequestQueue() {
        return parentFragment == null ? null : parentFragment.getRequestQueue();
    }

    /**
     * Returns true when no fragment is bound or the fragment reports a cancel callback, so it is
     * false only for a bound fragment without one.
     */
    public boolean canCancel() {
        return parentFragment == null
                || parentFragment.hasCancelCallback();
    }

    /**
     * The fragment must be non-null here, because getPageId is called on it with no check, unlike
     * the other methods.
     */
    public void bind(DeerInfoDetailParentFragment parentFragment,
                        InfoDetailVo infoDetailVo) {
        this.parentFragment = parentFragment;
        this.detailVo = infoDetailVo;
        this.pageId = parentFragment.getPageId();
    }

    public abstract void onStart();

    public abstract void onStop();

    /**
     * Delegates to GoodsDetailHelper.isOwnInfo on detailVo, which is still null before bind.
     */
    public boolean isDetailValid() {
        return GoodsDetailHelper.isOwnInfo(detailVo);
    }

    public void setBusy(boolean busy) {
        if (parentFragment != null) {
            parentFragment.setOnBusy(busy);
        }
    }

    /**
     * Returns the host activity only when it is a GoodsDetailActivityRestructure, and null for a
     * missing fragment or any other activity type.
     */
    @Nullable
    public GoodsDetailActivityRestructure getGoodsActivity() {
        if (parentFragment == null) {
            return null;
        }
        if (parentFragment.getActivity() instanceof GoodsDetailActivityRestructure) {
            return (GoodsDetailActivityRestructure) parentFragment.getActivity();
        }
        return null;
    }
}
