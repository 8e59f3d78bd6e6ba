/*
 * Handles taps on a service tab in GoodsServiceFragment. Each tap logs a tab-click event that
 * carries the tab's displayed text as serviceName. Styling changes only when the tapped view is
 * not the fragment's current selectedTextView: the old tab is restyled as unselected and then the
 * new one is selected. Each of those two steps is routed through the patch proxy, with the
 * fragment passed as its first argument.
 */
package app.goods.detail.info;

import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.GoodsDetailHelper;
import app.util.text.StringUtils2;

@NBSInstrumented
public class ServiceTabClickListener2 implements View.OnClickListener {

  public final GoodsServiceFragment tab;
  public static ChangeQuickRedirect changeQuickRedirect;

  public ServiceTabClickListener2(GoodsServiceFragment tab) {
        this.tab = tab;
    }

  @Override
  public void onClick(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17861, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    NBSActionInstrumentation.onClickEventEnter(v);
    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The clicked view is cast to TextView, so this listener may be attached only to TextView
        // tabs; appending to an empty builder turns the CharSequence text into a String for the
        // event.
        GoodsDetailHelper.trackFragmentEvent(
                tab.getParentFragment(), "pageGoodsDetail", "goodsServiceTabClick", "serviceName", StringUtils2.newBuilderWithString("").append(((TextView) v).getText()).toString());
        // Tapping the tab that is already selected still logs the event but leaves the styling
        // alone.
        if (tab.selectedTextView != v) {
      // Restyle the previously selected tab, then select the clicked one.
      if (!PatchProxy.proxy(new Object[]{tab, tab.selectedTextView}, null, GoodsServiceFragment.changeQuickRedirect, true, 17858, new Class[]{GoodsServiceFragment.class, TextView.class}, Void.TYPE).isSupported) {
        tab.setUnselectedStyle(tab.selectedTextView);
      }
      if (!PatchProxy.proxy(new Object[]{tab, (TextView) v}, null, GoodsServiceFragment.changeQuickRedirect, true, 17859, new Class[]{GoodsServiceFragment.class, TextView.class}, Void.TYPE).isSupported) {
            tab.selectItem((TextView) v);
      }
        }
    NBSActionInstrumentation.onClickEventExit();
    }
}
