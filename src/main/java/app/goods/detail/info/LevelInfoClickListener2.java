/*
 * Sends the user to the level info page from the top video section, then traces the click with the
 * goods id. Navigation uses the host fragment's activity rather than the clicked view's context.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.LegoUtils2;

@NBSInstrumented
public class LevelInfoClickListener2 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final InfoDetailTopVideoFragment host;
    public final LevelInfoVo levelInfo;

    public LevelInfoClickListener2(InfoDetailTopVideoFragment host, LevelInfoVo levelInfo) {
        this.host = host;
        this.levelInfo = levelInfo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17970, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The jump URL is read from levelInfo and parsed on each click, so the route always
        // matches the current value.
        RouteHelper.parseRouteBusFromString(this.levelInfo.getJumpUrl()).navigate(host.getActivity());
        // infoId is "" when the host has no infoVo; otherwise it is the boxed id as text, so id
        // 12345 gives "12345". The location parameter is always "goodsDetailTop".
        LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "levelInfoClick", "infoId", String.valueOf(this.host.infoVo == null ? "" : Long.valueOf(this.host.infoVo.getInfoId())), "location", "goodsDetailTop");
        NBSActionInstrumentation.onClickEventExit();
    }
}
