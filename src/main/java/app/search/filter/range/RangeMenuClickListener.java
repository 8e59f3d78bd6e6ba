/*
 * Clears a core-filter range menu on click. Two nested patch checks guard it: an outer static one
 * for the whole click and an inner instance one on the menu for the reset alone. A patch can
 * therefore replace just the reset while tracking and the enter and exit calls still run. The
 * reset unselects the group and input value objects, clears the selection and empties both edit
 * fields.
 */
package app.search.filter.range;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewRangeMenu;
import com.ralsavex.module.searchfilter.vo.filter.FilterBaseRangeInputVo;
import com.ralsavex.module.searchfilter.vo.filter.FilterViewGroupVo;

public final class RangeMenuClickListener implements View.OnClickListener {
    public final CoreFilterItemViewRangeMenu menu;

    public RangeMenuClickListener(CoreFilterItemViewRangeMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        CoreFilterItemViewRangeMenu menu = this.menu;
        ChangeQuickRedirect changeQuickRedirect = CoreFilterItemViewRangeMenu.changeQuickRedirect;
        // Robust hotfix hook: a loaded patch may take over this call
        if (!PatchProxy.proxy(new Object[]{menu, v}, null, CoreFilterItemViewRangeMenu.changeQuickRedirect, true, 71612,
                new Class[]{CoreFilterItemViewRangeMenu.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Reset: unselect all options and clear both range inputs
            if (!PatchProxy.proxy(new Object[0], menu, CoreFilterItemViewRangeMenu.changeQuickRedirect, false, 71606,
                    new Class[0], void.class).isSupported) {
                // Either value object may be null; its step is then skipped, while clearSelection
                // and both field clears still run.
                FilterViewGroupVo filterViewGroupVo = menu.getRangeGroupVo();
                if (filterViewGroupVo != null) {
                    filterViewGroupVo.setToUnselected(null);
                }
                menu.clearSelection();
                FilterBaseRangeInputVo rangeInputVo = menu.getRangeInputVo();
                if (rangeInputVo != null) {
                    rangeInputVo.setToUnselected(null);
                }
                // minEdit and maxEdit are dereferenced without a check, so both must exist;
                // TextView treats null text as an empty string.
                menu.minEdit.setText(null);
                menu.maxEdit.setText(null);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
