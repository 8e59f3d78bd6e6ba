/*
 * On a click, follows the trade-security jump URL found through the owner's view model. The URL is
 * reached by walking from the view model to its extra-info LiveData, then to that data's current
 * value, and then to its security info.
 */
package app.eagle.detail.top;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.router.RouteHelper;
import app.util.text.StringUtils2;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleTradeSecurityViewModel;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.TradeSecurityInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class TradeSecurityClickListener implements View.OnClickListener {
    public final TradeSecurityBinder owner;

    public TradeSecurityClickListener(TradeSecurityBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        TradeSecurityBinder owner = this.owner;
        // The proxy uses a null receiver and TradeSecurityBinder's static hook, and passes the
        // owner as an argument.
        if (PatchProxy.proxy(new Object[]{owner, v}, null, TradeSecurityBinder.changeQuickRedirect, true, 19348, new Class[]{TradeSecurityBinder.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // The view model is read from the owner at click time, so an assignment made after
        // construction still takes effect.
        final EagleTradeSecurityViewModel vm = owner.viewModel;
        LiveData extraVoData;
        InfoDetailExtraVo extraVo;
        TradeSecurityInfoVo securityInfo;
        String jumpUrl;
        // Any link in this chain may be null. The first null ends the walk and leaves jumpUrl
        // null, and that null is still handed to route parsing below.
        if (vm != null && (extraVoData = vm.getInfoDetailExtraVo()) != null
                && (extraVo = (InfoDetailExtraVo) extraVoData.getValue()) != null
                && (securityInfo = extraVo.getTradeSecurityInfo()) != null) {
            jumpUrl = securityInfo.tradeSecurityJumpUrl;
        } else {
            jumpUrl = null;
        }
        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(jumpUrl));
    }
}
