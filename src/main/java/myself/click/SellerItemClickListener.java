/*
 * Handles a tap on one seller-center entry of a MyselfMerchantFragment. Unless a hot patch takes
 * the call, it reports click-enter and auto-tracking, asks the fragment's view model to handle the
 * entry's jump URL, then reports click-exit.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.fragment.MyselfMerchantFragment;
import com.ralsavex.myself.v5.MyMienViewModel;
import com.ralsavex.myself.vo.SellerCenterVo;

public final class SellerItemClickListener implements View.OnClickListener {
    /**
     * Read at click time, not construction, so its viewModel field must be set by then for the tap
     * to act.
     */
    public final MyselfMerchantFragment fragment;
    /**
     * The entry bound to this listener; its jump URL is passed on each tap.
     */
    public final SellerCenterVo.SellerCenterItemVo item;

    public SellerItemClickListener(MyselfMerchantFragment myselfMerchantFragment, SellerCenterVo.SellerCenterItemVo sellerCenterItemVo) {
        this.fragment = myselfMerchantFragment;
        this.item = sellerCenterItemVo;
    }

    @Override
    public final void onClick(View view) {
        MyselfMerchantFragment myselfMerchantFragment = this.fragment;
        SellerCenterVo.SellerCenterItemVo sellerCenterItemVo = this.item;
        if (!PatchProxy.proxy(new Object[]{myselfMerchantFragment, sellerCenterItemVo, view}, null, MyselfMerchantFragment.changeQuickRedirect, true, 77530, new Class[]{MyselfMerchantFragment.class, SellerCenterVo.SellerCenterItemVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // With a null view model, the tap is tracked but nothing else happens.
            MyMienViewModel myMienViewModel = myselfMerchantFragment.viewModel;
            if (myMienViewModel != null) {
                // The jump URL goes through unchecked, with true as the second argument, so the
                // view model must accept a null or empty URL.
                myMienViewModel.onCommonItemClick(sellerCenterItemVo.getJumpUrl(), true);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
