/*
 * Base section for the goods detail page that a parent fragment attaches with exactly one detail
 * value object. Later refreshes may pass one extra value object. attachToParent stores the detail
 * object, onPrepare then calls the initData hook so subclasses can load data, and refreshArguments
 * records each new extra and sets a flag that it changed. getGoodsDetailActivity gives subclasses
 * the hosting goods-detail activity while the page is still live. Patchable methods go through
 * PatchProxy first and return early when a patch handles them.
 */
package info.detail.bottom;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.neko.BaseSection;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

import app.neko.page.BaseNekoFragment;

public abstract class InfoDetailBaseFragment2 extends BaseSection {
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

    @Override
    public void attachToParent(ParentFragment parentFragment, int index, Object... arguments) {
        if (PatchProxy.proxy(new Object[]{parentFragment, new Integer(index), arguments}, this, changeQuickRedirect, false, 16672, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass attach runs before the argument check, so the parent link is already set
        // even when the check below throws.
        super.attachToParent(parentFragment, index, arguments);
        // 要求传入一个InfoDetailVo类型的参数.
        if (arguments == null || arguments.length != 1) {
            // Throws for a null array or any count other than one; the message reports which case
            // occurred.
            throw new IllegalArgumentException("initArguments() arguments "
                    + (arguments == null ? "is null" : "length is " + arguments.length));
        }

        // An element of another type fails the cast with ClassCastException, while a null element
        // is accepted and stored.
        detailVo = (InfoDetailVo) arguments[0];
    }


    /**
     * Loads the section's data; called once the parent prepares its children.
     */
    public void initData() {
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The subclass hook runs only after the superclass's own prepare work.
        initData();
    }

    @Override
    public void refreshArguments(Object... extra) {
        if (PatchProxy.proxy(new Object[]{extra}, this, changeQuickRedirect, false, 16673, new Class[]{Object[].class}, Void.TYPE).isSupported) {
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
            // The flag is only ever set here; this class never clears it.
            this.extraUpdated = true;
            this.extraVo = extraVo;
        }
    }

    @Nullable
    public GoodsDetailActivityRestructure getGoodsDetailActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16674, new Class[0], GoodsDetailActivityRestructure.class);
        if (result.isSupported) {
            return (GoodsDetailActivityRestructure) result.result;
        }
        // Returns null once the page is cancelled or when the host activity is a different type,
        // so callers must null-check.
        if (!isPageCancelled() && parentFragment.getActivity() instanceof GoodsDetailActivityRestructure) {
            return (GoodsDetailActivityRestructure) parentFragment.getActivity();
        }
        return null;
    }


    /**
     * Empty hook for subclasses that react to a change in visibility.
     */
    public void onVisibleChanged() {
    }
}
