/*
 * Switches the selected service tag of a GoodsDetailInfoItem when one of its TextView tabs is
 * tapped. Every tap logs a goodsServiceTabClick event with the tab's text. Only a tap on a tab
 * other than selectedServiceTag restyles the old tag as unselected and then passes the tapped one
 * to bindSelectedService. Each of those two steps sits behind its own static PatchProxy hook on
 * GoodsDetailInfoItem, so a patch can replace either one separately.
 */
package app.goods.detail.info;

import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import app.util.text.StringUtils2;
import app.util.GoodsDetailHelper;

@NBSInstrumented
public class ServiceTabClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final GoodsDetailInfoItem owner;

    public ServiceTabClickListener(GoodsDetailInfoItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17650, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        GoodsDetailHelper.trackFragmentEvent(owner.getParentFragment(), "pageGoodsDetail", "goodsServiceTabClick", "serviceName",
            StringUtils2.newBuilderWithString("").append(((TextView) view).getText()).toString());
        GoodsDetailInfoItem item = owner;
        TextView selected = item.selectedServiceTag;
        // Tapping the already-selected tab logs the event but changes no styling.
        if (selected != view) {
            if (!PatchProxy.proxy(new Object[]{item, selected}, null, GoodsDetailInfoItem.changeQuickRedirect, true, 17648,
                    new Class[]{GoodsDetailInfoItem.class, TextView.class}, Void.TYPE).isSupported) {
                // The old tag is restyled before the new one is bound, so the tapped tab's
                // selected style is applied last.
                item.styleUnselectedService(selected);
            }
            GoodsDetailInfoItem current = owner;
            if (!PatchProxy.proxy(new Object[]{current, (TextView) view}, null, GoodsDetailInfoItem.changeQuickRedirect, true, 17649,
                    new Class[]{GoodsDetailInfoItem.class, TextView.class}, Void.TYPE).isSupported) {
                current.bindSelectedService((TextView) view);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
