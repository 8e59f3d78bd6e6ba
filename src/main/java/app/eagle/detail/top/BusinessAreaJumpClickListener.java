/*
 * Click listener that opens the jump link of a business area item. It records the click through
 * two tracking hooks, parses the area's jump URL into a route and navigates from the item view
 * captured at construction.
 */
package app.eagle.detail.top;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.info.BusinessAreaVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.text.StringUtils2;

public final class BusinessAreaJumpClickListener implements View.OnClickListener {
    public final BusinessAreaVo businessAreaVo;
    public final View itemView;

    public BusinessAreaJumpClickListener(BusinessAreaVo businessAreaVo, View view) {
        this.businessAreaVo = businessAreaVo;
        this.itemView = view;
    }

    @Override
    public final void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(itemView);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // A null area passes null to the route parser; navigation starts from itemView, not from
        // the clicked view.
        StringUtils2.navigateFrom(itemView,
                RouteHelper.parseRouteBusFromString(businessAreaVo != null ? businessAreaVo.getJumpUrl() : null));
    }
}
