/*
 * Toggles a discount row's check mark on tap. It flips the icon's current selected state, writes
 * the new value into the row's data through setStatus, then updates the icon, so data and view
 * change together.
 */
package app.order.confirm.view;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * 点击事件：切换折扣勾选状态
 */
@NBSInstrumented
public class DiscountSelectListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 持有容器类引用
     */
    public final DiscountsHubItem owner;

    public DiscountSelectListener(DiscountsHubItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21222, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The icon, not the data, holds the current state; for example, a selected icon yields
        // false, which goes to both data and icon. data must be non-null here, otherwise setStatus
        // throws.
        boolean selected = !owner.selectIcon.isSelected();
        owner.data.setStatus(selected);
        owner.selectIcon.setSelected(selected);
        NBSActionInstrumentation.onClickEventExit();
    }
}
