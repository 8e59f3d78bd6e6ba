/*
 * Opens the jump target of a filter image when its view is clicked. Unless a patch handles the
 * click, the click is reported to NBSActionInstrumentation and AutoTrackClick. The image's jump
 * URL is then parsed into a route and navigated from the clicked view.
 */
package app.search.filter.image;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.searchfilter.vo.filter.FilterImgVo;

import app.router.RouteHelper;
import app.util.text.StringUtils2;

public final class FilterImgClickListener implements View.OnClickListener {
    public final FilterImgVo filterImg;

    public FilterImgClickListener(FilterImgVo filterImg) {
        this.filterImg = filterImg;
    }

    @Override
    public final void onClick(View v) {
        FilterImgVo filterImg = this.filterImg;
        // Robust hotfix hook: a loaded patch may take over this call
        if (!PatchProxy.proxy(new Object[]{filterImg, v}, null, FilterViewUtils.changeQuickRedirect, true, 72138,
                new Class[]{FilterImgVo.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // getJumpUrl is read at click time, not at construction, so the URL the image holds
            // when tapped is the one navigated.
            StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(filterImg.getJumpUrl()));
        }
    }
}
