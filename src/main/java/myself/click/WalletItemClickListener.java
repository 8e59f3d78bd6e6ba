/*
 * Handles a tap on a wallet info entry by passing its jump URL, with true as a second argument, to
 * the common item click handler of the fragment's view model.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.fragment.MySelfMyWalletFragmentV2;
import com.ralsavex.myself.v5.MyMienViewModel;
import com.ralsavex.myself.vo.MySelfWalletAreaVo;

/**
 * 钱包Item点击监听处理
 */
public final class WalletItemClickListener implements View.OnClickListener {

    public final MySelfMyWalletFragmentV2 fragment;

    /**
     * Fixed at construction, so each wallet entry needs its own listener instance.
     */
    public final MySelfWalletAreaVo.WalletInfoVo walletInfo;

    public WalletItemClickListener(MySelfMyWalletFragmentV2 fragment, MySelfWalletAreaVo.WalletInfoVo walletInfoVo) {
        this.fragment = fragment;
        this.walletInfo = walletInfoVo;
    }

    @Override
    public final void onClick(View view) {
        MySelfMyWalletFragmentV2 fragment = this.fragment;
        MySelfWalletAreaVo.WalletInfoVo walletInfo = this.walletInfo;
        if (PatchProxy.proxy(new Object[]{fragment, walletInfo, view}, null, MySelfMyWalletFragmentV2.changeQuickRedirect, true, 77159, new Class[]{MySelfMyWalletFragmentV2.class, MySelfWalletAreaVo.WalletInfoVo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The fragment's view model is read at click time; when it is null, the tap is tracked but
        // nothing is opened here.
        MyMienViewModel myMienViewModel = fragment.viewModel;
        if (myMienViewModel != null) {
            // The banner listener calls the one-argument onCommonItemClick, while this call adds
            // true as a second argument.
            myMienViewModel.onCommonItemClick(walletInfo.getJumpUrl(), true);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
