/*
 * Click handler for the top promotion banner. It logs a zpmclick event with sectionId 102, the
 * banner's post id and the component's zpm parameters. It then navigates to the banner's jump URL
 * from the component's parent fragment. The event id is the component's tag, or G1001 when no tag
 * is set.
 */
package home.noni.component;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.noni.vo.NoniTopActBannerVo;

import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * 顶部大促横幅点击
 */
public final class SuggestKeywordItem implements View.OnClickListener {

    /**
     * Owning component; it supplies the tag, the zpmParams map and the parent fragment used for
     * navigation.
     */
    public final TopActBannerComponent page;

    public final NoniTopActBannerVo banner;

    public SuggestKeywordItem(TopActBannerComponent page, NoniTopActBannerVo banner) {
        this.page = page;
        this.banner = banner;
    }

    @Override
    public final void onClick(View v) {
        TopActBannerComponent page = this.page;
        NoniTopActBannerVo banner = this.banner;
        if (PatchProxy.proxy(new Object[]{page, banner, v}, null, TopActBannerComponent.changeQuickRedirect, true, 44205, new Class[]{TopActBannerComponent.class, NoniTopActBannerVo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        String idSuffix = page.getTag();
        if (idSuffix == null) {
            idSuffix = "G1001"; // 未设置 tag 时使用兜底值
        }
        // postid is put in first, so a postid key in zpmParams overrides the banner's own value.
        Map params = MapsKt.mutableMapOf(TuplesKt.to("postid", banner.getPostId()));
        Map<String, String> c = page.zpmParams;
        if (c != null) params.putAll(c);
        Unit unit = Unit.INSTANCE;
        LinkedHashMap logParams = StringUtils2.newLinkedMapOne("sectionId", "102");
        StringUtils2.putIntAndString(0, logParams, "sortId", "sortName", "顶部大促模块");
        // putAll lets these parameters override any matching key already in logParams, including
        // sectionId.
        if (params != null) logParams.putAll(params);
        LegoTracker.INSTANCE.log("zpmclick", idSuffix, logParams);
        // Navigation happens only after the event is logged, using the route that RouteHelper
        // parses from the banner's jump URL.
        RouteHelper.parseRouteBusFromString(banner.getJumpUrl()).navigate(page.getParentFragment());
        NBSActionInstrumentation.onClickEventExit();
    }
}
