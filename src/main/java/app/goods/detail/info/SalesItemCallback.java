/*
 * Callback for the promotion selection dialog: after the base callback runs, it logs a
 * promotionSingleClicked event for the SalesItemVo the dialog returned.
 */
package app.goods.detail.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.info.SalesVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.GoodsDetailHelper;

/**
 * 促销选择回调
 *
 */
public class SalesItemCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * fragment
     */
    public final SalesFragment owner;

    /**
     * 有参构造方法
     *
     * @param salesFragment salesFragment
     */
    public SalesItemCallback(SalesFragment salesFragment) {
        this.owner = salesFragment;
    }


    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 17668, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        super.callback(result);
        if (result != null) {
            Object obj = result.data;
            if (obj != null) {
                // result.data is cast straight to SalesItemVo, and its id is sent as both the key
                // and the value of the event pair; a null result or null data sends nothing.
                SalesVo.SalesItemVo vo = (SalesVo.SalesItemVo) obj;
                if (vo != null) {
                    GoodsDetailHelper.trackFragmentEvent(owner.getParentFragment(), "pageGoodsDetail", "promotionSingleClicked", vo.getId(), vo.getId());
                }
            }
        }

    }

}
