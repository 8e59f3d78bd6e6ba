/*
 * Shows the page owner's verification entries as a homepage tab. createChildAdapter supplies a
 * single HomePagePersonVerifyAdapter. refreshArguments fills that adapter with the auth list from
 * homePageVo and sends a show trace for each entry. onPrepare tags the module and reports its init
 * as finished without loading anything itself.
 */
package app.homepage.evaluation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.homepage.adapter.HomePagePersonVerifyAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.vo.myself.RealAuthInfo;

import app.util.LegoUtils2;

import java.util.List;

public class HpVerifyTabPage extends HomePageFollowTab {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HomePagePersonVerifyAdapter verifyAdapter;

    @Override
    public ChildAdapter createChildAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16107, new Class[0], ChildAdapter.class);
        if (result.isSupported) {
            return (ChildAdapter) result.result;
        }
        // The adapter is created once and reused. refreshArguments uses it without a null check,
        // so createChildAdapter must have run first.
        if (verifyAdapter == null) {
            verifyAdapter = new HomePagePersonVerifyAdapter(this);
        }
        return verifyAdapter;
    }

    @Override
    public void onPrepare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16105, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the coupon module, no request follows; the data arrives through refreshArguments.
        this.moduleType = 3;
        notifyChildInitFinished(1);
    }

    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 16106, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass runs first, and homePageVo is read only after it returns.
        super.refreshArguments(args);

        if (homePageVo != null) {
            List<RealAuthInfo> authList = homePageVo.getRealAuthInfos();

            // The list is passed as it is, null included.
            verifyAdapter.setData(authList);

            if (authList != null) {
                for (RealAuthInfo authInfo : authList) {
                    if (authInfo != null) {
                        //认证入口展示事件
                        LegoUtils2.sendTraceWith3Params("PAGEHOMEPAGE", "verifyEntranceShow", "type", isSelf() ? "1" : "2",
                                "channel", authInfo.getType(), "label", authInfo.getAuthLabel());
                    }
                }
            }

        } else {
            // Without homePageVo, the adapter is given null data.
            verifyAdapter.setData(null);
        }
    }
}
