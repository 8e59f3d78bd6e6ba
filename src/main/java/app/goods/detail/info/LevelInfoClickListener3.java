/*
 * Click handler for the level badge in the detail page's user section. It opens the level info's
 * jump URL from the fragment's activity, then sends a click trace with the item id.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailUserFragment;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.LegoUtils2;

@NBSInstrumented
public class LevelInfoClickListener3 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final DeerInfoDetailUserFragment userFragment;
    public final LevelInfoVo levelInfo;

    public LevelInfoClickListener3(DeerInfoDetailUserFragment userFragment, LevelInfoVo levelInfo) {
        this.userFragment = userFragment;
        this.levelInfo = levelInfo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18009, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the click for the NBS instrumentation. An early patch
        // return skips both of them.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        RouteHelper.parseRouteBusFromString(levelInfo.getJumpUrl()).navigate(userFragment.getActivity());

        // A null infoVo gives an empty infoId instead of failing. The location value is fixed to
        // "goodsDetailMid".
        LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "levelInfoClick", "infoId",
                String.valueOf(userFragment.infoVo != null ? userFragment.infoVo.getInfoId() : ""), "location", "goodsDetailMid");

        NBSActionInstrumentation.onClickEventExit();
    }
}
