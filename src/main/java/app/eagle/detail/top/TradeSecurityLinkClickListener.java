/*
 * A second click handler for a trade-security link. It reads the owner's view model when clicked
 * and follows the security info's jump URL, after recording the click for tracking.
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

public final class TradeSecurityLinkClickListener implements View.OnClickListener {
    public final TradeSecurityBinder owner;

    public TradeSecurityLinkClickListener(TradeSecurityBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        TradeSecurityBinder owner = this.owner;
        // The binder's static hook is used with a null receiver; a supported result also skips the
        // click tracking.
        if (PatchProxy.proxy(new Object[]{owner, v}, null, TradeSecurityBinder.changeQuickRedirect, true, 19347, new Class[]{TradeSecurityBinder.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // Reading the field at click time picks up whatever view model the owner holds at that
        // moment, including one set after this listener was made.
        final EagleTradeSecurityViewModel vm = owner.viewModel;
        LiveData extraVoData;
        InfoDetailExtraVo extraVo;
        TradeSecurityInfoVo securityInfo;
        String jumpUrl;
        // The walk runs view model, then LiveData, then its current value, then the security info.
        // A null at any step makes jumpUrl null, and route parsing still receives it.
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
