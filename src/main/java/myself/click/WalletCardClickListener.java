/*
 * Handles a tap on one card in the wallet container. It routes to the card's jump URL using the
 * context of the card binding's root view, then reports the click through the fragment's view
 * model with the card's token ID, the fixed section name "wallet" and the card's tag. Card,
 * binding and fragment are fixed when the listener is built, so each card needs its own listener.
 */
package myself.click;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMyWalletContainerItemV2Binding;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.fragment.MySelfMyWalletFragmentV2;
import com.ralsavex.myself.v5.MyMienViewModel;
import com.ralsavex.myself.vo.MySelfWalletAreaVo;

import app.router.RouteHelper;

/**
 * 钱包卡片点击监听
 */
public final class WalletCardClickListener implements View.OnClickListener {

    public final MySelfWalletAreaVo.CardItemsVo cardItem;
    public final LayoutMyselfItemMyWalletContainerItemV2Binding binding;
    public final MySelfMyWalletFragmentV2 fragment;

    public WalletCardClickListener(MySelfWalletAreaVo.CardItemsVo cardItem, LayoutMyselfItemMyWalletContainerItemV2Binding binding, MySelfMyWalletFragmentV2 fragment) {
        this.cardItem = cardItem;
        this.binding = binding;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {
        MySelfWalletAreaVo.CardItemsVo cardItem = this.cardItem;
        // Only getRoot is used here, and the ViewDataBinding supertype already provides it.
        ViewDataBinding viewBinding = this.binding;
        MySelfMyWalletFragmentV2 fragment = this.fragment;
        if (PatchProxy.proxy(new Object[]{cardItem, viewBinding, fragment, view}, null, MySelfMyWalletFragmentV2.changeQuickRedirect, true, 77158, new Class[]{MySelfWalletAreaVo.CardItemsVo.class, LayoutMyselfItemMyWalletContainerItemV2Binding.class, MySelfMyWalletFragmentV2.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        RouteHelper.parseRouteBusFromString(cardItem.getJumpUrl()).navigate(viewBinding.getRoot().getContext());
        MyMienViewModel myMienViewModel = fragment.viewModel;
        if (myMienViewModel != null) {
            // The last report argument is null. When the view model is missing, navigation has
            // already happened but no report is sent.
            myMienViewModel.clickReport(cardItem.getTokenId(), "wallet", cardItem.getTag(), null);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
