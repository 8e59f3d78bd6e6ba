/*
 * Single-item section for the detail page header. It reports one row when it was attached with a
 * non-null detail object and none otherwise. It repeats the base section's argument rules: exactly
 * one detail object on attach, and one distinct extra object on refresh. It also finds the hosting
 * goods-detail activity, but it extends the single-item fragment type instead of the base section.
 */
package info.detail.bottom;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

import app.neko.page.SingleItemNekoFragment;
import app.util.AppHelper;

public class InfoDetailHeaderAdapter extends SingleItemNekoFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 页面数据.
     */
    public InfoDetailVo detailVo;
    /**
     * extra.
     */
    public InfoDetailExtraVo extraVo;
    /**
     * extra 是否已刷新.
     */
    public boolean extraUpdated = false;
    public boolean hasDetail = false;

    public InfoDetailHeaderAdapter() {
        // Reads a dimension resource and discards the result.
        AppHelper.getDimension2(R.dimen.du);
    }

    @Override
    public void attachToParent(ParentFragment parentFragment, int index, Object... arguments) {
        if (PatchProxy.proxy(new Object[]{parentFragment, new Integer(index), arguments}, this, changeQuickRedirect, false, 16676, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.attachToParent(parentFragment, index, arguments);
        // 要求传入一个InfoDetailVo类型的参数.
        if (arguments == null || arguments.length != 1) {
            // Throws for a null array or any count other than one; a null element passes this
            // check and only clears hasDetail.
            throw new IllegalArgumentException("initArguments() arguments "
                    + (arguments == null ? "is null" : "length is " + arguments.length));
        }
        detailVo = (InfoDetailVo) arguments[0];
        // hasDetail is fixed at attach time, and getItemCount reads it to decide between zero rows
        // and one.
        hasDetail = detailVo != null;
    }

    @Override
    public int getItemCount() {
        return hasDetail ? 1 : 0;
    }

    @Override
    public void refreshArguments(Object... extra) {
        if (PatchProxy.proxy(new Object[]{extra}, this, changeQuickRedirect, false, 16677, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // 仅处理一个InfoDetailExtraVo类型的参数.
        if (extra != null && extra.length == 1 && extra[0] instanceof InfoDetailExtraVo) {
            InfoDetailExtraVo extraVo = (InfoDetailExtraVo) extra[0];
            // 同一个extra重复刷新时抛出异常.
            if (extraVo == this.extraVo) {
                throw new IllegalArgumentException("refreshArguments() arguments "
                        + ("length is " + extra.length));
            }
            this.extraUpdated = true;
            this.extraVo = extraVo;
        }
    }

    @Nullable
    public GoodsDetailActivityRestructure getGoodsDetailActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16678, new Class[0], GoodsDetailActivityRestructure.class);
        if (result.isSupported) {
            return (GoodsDetailActivityRestructure) result.result;
        }
        // Returns null when the page is cancelled or the activity is another type.
        if (!isPageCancelled() && parentFragment.getActivity() instanceof GoodsDetailActivityRestructure) {
            return (GoodsDetailActivityRestructure) parentFragment.getActivity();
        }
        return null;
    }
}
