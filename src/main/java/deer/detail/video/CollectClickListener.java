/*
 * Handles a tap on the video dialog's collect button. It sends a tracking event, sends a guest to
 * the login page, and otherwise toggles the goods' collected state through GoodsDetailHelper. It
 * reads infoVo, positionMs and parentFragment from the owning DeerInfoDetailTopVideoDialog, and
 * NBS enter and exit calls bracket each path after the patch check.
 */
package deer.detail.video;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.login.page.LoginActivity;

import app.util.GoodsDetailHelper;
import app.util.TagRegistry;
import app.event.search.filter.RangeFilter;

@NBSInstrumented
public class CollectClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DeerInfoDetailTopVideoDialog owner;

    public CollectClickListener(DeerInfoDetailTopVideoDialog deerInfoDetailTopVideoDialog) {
        this.owner = deerInfoDetailTopVideoDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // When a Robust patch supports this method, the patched code has handled the click, so it
        // returns before the NBS enter call and leaves nothing unpaired.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18220, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if (this.owner.getContext() instanceof GoodsDetailActivityRestructure) {
            GoodsDetailActivityRestructure goodsDetailActivityRestructure = (GoodsDetailActivityRestructure) this.owner.getContext();
            String[] params = new String[2];
            params[0] = "collect";
            InfoDetailVo infoDetailVo = this.owner.infoVo;
            // Tracks the state being asked for: a collected item gives "0", an uncollected one
            // "1", and a missing infoVo sends null.
            params[1] = infoDetailVo == null ? null : infoDetailVo.isCollected() ? "0" : "1";
            GoodsDetailHelper.trackGoodsEvent(goodsDetailActivityRestructure, "pageGoodsDetail", "deerVideoDialogCollectClick", params);
        }
        if (!LoginInfo.getInstance().isLoggedIn()) {
            // A guest cannot collect. The dialog's positionMs goes into a new RangeFilter held in
            // the static TagRegistry.sink, the login page opens with code 8, and the method
            // returns without toggling.
            RangeFilter filter = new RangeFilter();
            filter.minTime = this.owner.positionMs;
            filter.minLength = 1;
            TagRegistry.sink = filter;
            LoginActivity.JumpToLoginActivity(this.owner.getContext(), 8);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // The toggle needs goods on sale and a parent-fragment activity of the detail type. When
        // both hold, the fragment is marked busy right after the toggle call.
        if (GoodsDetailHelper.isOnSale(this.owner.infoVo) && (this.owner.parentFragment.getActivity() instanceof GoodsDetailActivityRestructure)) {
            GoodsDetailHelper.instance.toggleCollectForGoods(this.owner.infoVo, this.owner, (GoodsDetailActivityRestructure) this.owner.parentFragment.getActivity(), true);
            this.owner.parentFragment.setOnBusy(true);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
