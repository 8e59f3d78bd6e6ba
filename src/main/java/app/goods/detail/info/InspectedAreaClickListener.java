/*
 * Handles a tap on the inspected-goods area of YoupinInspectedSection. It reads the section's
 * inspectedVo at click time rather than at construction, so it follows later reloads by loadVo. It
 * navigates to the product's jump URL from the section's activity and then logs the click against
 * the parent fragment.
 */
package app.goods.detail.info;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.entity.YoupinInspectedVo;

import app.router.RouteHelper;
import app.util.GoodsDetailHelper;

@NBSInstrumented
public class InspectedAreaClickListener implements View.OnClickListener {

  public final YoupinInspectedSection fragment;
  public static ChangeQuickRedirect changeQuickRedirect;

  public InspectedAreaClickListener(YoupinInspectedSection fragment) {
        this.fragment = fragment;
    }

  @Override
  public void onClick(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18062, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    NBSActionInstrumentation.onClickEventEnter(v);
    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A detached section has no activity to navigate from; each early return calls
        // onClickEventExit itself so the enter/exit pair stays balanced.
        if (fragment.getActivity() == null) {
      NBSActionInstrumentation.onClickEventExit();
            return;
        }
        final YoupinInspectedVo inspectedVo = fragment.inspectedVo;
        // Nothing is navigated or logged when the section has no data yet or the product's jump
        // URL is empty.
        if (inspectedVo == null || TextUtils.isEmpty(inspectedVo.getProductInfo().getJumpUrl())) {
      NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Here navigation comes first and the event is logged after it.
        RouteHelper.parseRouteBusFromString(inspectedVo.getProductInfo().getJumpUrl()).navigate(fragment.getActivity());
        GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(), "pageGoodsDetail", "youpinInspectedAreaClick");
    NBSActionInstrumentation.onClickEventExit();
    }
}
