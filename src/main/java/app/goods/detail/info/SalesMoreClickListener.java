/*
 * Handles a tap on "more promotions". It reads the owner's SalesVo and logs promotionMoreClicked
 * with every promotion id. With exactly one promotion it navigates straight to that promotion's
 * jump URL; with two or more it logs promotionAlertShow and opens the InfoSalesDialog, whose
 * choice comes back through SalesItemCallback. With zero promotions only the click instrumentation
 * runs.
 */
package app.goods.detail.info;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.info.SalesVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;
import app.router.RouteHelper;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.util.GoodsDetailHelper;

/**
 * 更多促销点击
 */
@NBSInstrumented
public class SalesMoreClickListener implements View.OnClickListener {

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
    public SalesMoreClickListener(SalesFragment salesFragment) {
        this.owner = salesFragment;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17667, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        SalesVo salesVo = owner.infoVo.getInfoSales();
        // A null item list counts as zero promotions, which skips both the event and the dialog.
        int count = salesVo.getSalesItemVos() != null ? salesVo.getSalesItemVos().size() : 0;

        if (count > 0) {
            // Each id appears twice as a key/value pair, followed by a "count" pair; ids p1 and p2
            // give length 6: p1, p1, p2, p2, "count", "2".
            int arrLen = count * 2 + 2;
            String[] salesId = new String[arrLen];
            for (int i = 0; i < count; i++) {
                salesId[i * 2] = salesVo.getSalesItemVos().get(i).getId();
                salesId[i * 2 + 1] = salesVo.getSalesItemVos().get(i).getId();
            }
            salesId[arrLen - 2] = "count";
            salesId[arrLen - 1] = StringUtils2.concatIntAndString(count, "");
            GoodsDetailHelper.trackFragmentEvent(owner.getParentFragment(), "pageGoodsDetail", "promotionMoreClicked", salesId);
            // A single promotion skips the dialog; if that item is null or its URL is empty,
            // nothing happens after the event.
            if (count == 1) {
                if (salesVo.getSalesItemVos().get(0) != null) {
                    String jumpUrl = salesVo.getSalesItemVos().get(0).getJumpUrl();
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        RouteHelper.parseRouteBus(Uri.parse(jumpUrl)).navigate(owner.getActivity());
                    }
                }
            } else {
                //弹框
                if (!PatchProxy.proxy(new Object[]{owner}, null, SalesFragment.changeQuickRedirect, true, 17666, new Class[]{SalesFragment.class}, Void.TYPE).isSupported) {
                    if (!PatchProxy.proxy(new Object[0], owner, SalesFragment.changeQuickRedirect, false, 17665, new Class[0], Void.TYPE).isSupported) {
                        // Re-reads and rechecks the list from the owner; this event array holds
                        // only the doubled ids, with no count pair, so its length is exactly twice
                        // the item count.
                        if (owner.infoVo.getInfoSales() != null && owner.infoVo.getInfoSales().getSalesItemVos() != null
                                && owner.infoVo.getInfoSales().getSalesItemVos().size() > 0) {
                            int itemCount = owner.infoVo.getInfoSales().getSalesItemVos().size();
                            String[] shownIds = new String[itemCount * 2];
                            for (int i = 0; i < itemCount; i++) {
                                shownIds[i * 2] = owner.infoVo.getInfoSales().getSalesItemVos().get(i).getId();
                                shownIds[i * 2 + 1] = owner.infoVo.getInfoSales().getSalesItemVos().get(i).getId();
                            }
                            GoodsDetailHelper.trackFragmentEvent(owner.getParentFragment(), "pageGoodsDetail", "promotionAlertShow", shownIds);
                        }
                        // Dialog config type 1 closes on an outside touch; the whole SalesVo goes
                        // in as data, and the callback logs the chosen promotion.
                        DialogLauncher launcher = DialogLauncher.create();
                        launcher.token = "InfoSalesDialog";
                        DialogConfig config = new DialogConfig();
                        config.type = 1;
                        config.canceledOnTouch = true;
                        launcher.config = config;
                        ArgsBuilder args = new ArgsBuilder<>();
                        args.data = owner.infoVo.getInfoSales();
                        launcher.params = args;
                        launcher.callback = new SalesItemCallback(owner);
                        launcher.show(owner.getFragmentManager());
                    }
                }
            }
        }
        // Reached on every path that gets past the first patch check, including the zero-promotion
        // case, so each enter call gets a matching exit.
        NBSActionInstrumentation.onClickEventExit();
    }
}
