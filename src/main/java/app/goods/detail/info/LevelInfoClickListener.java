/*
 * Handles a tap on the level bar of the goods detail user info block. It opens the level's jump
 * URL from the owner's activity. It then reports a level click with the item id and the fixed
 * location goodsDetailTop. The owner and the level data are fixed when the listener is created.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.LegoUtils2;

/**
 * level条点击
 */
@NBSInstrumented
public class LevelInfoClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final UserInfoBlock owner;
    public final LevelInfoVo levelInfo;

    public LevelInfoClickListener(UserInfoBlock owner, LevelInfoVo levelInfo) {
        this.owner = owner;
        this.levelInfo = levelInfo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17948, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Navigation runs before the trace is sent, from whatever activity the owner holds at
        // click time.
        RouteHelper.parseRouteBusFromString(levelInfo.getJumpUrl()).navigate(owner.getActivity());
        InfoDetailVo infoVo = owner.infoVo;
        // When the owner has no infoVo, the infoId sent is an empty string instead of a value read
        // from a null object.
        LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "levelInfoClick", "infoId", String.valueOf(infoVo == null ? "" : infoVo.getInfoId()), "location", "goodsDetailTop");
        NBSActionInstrumentation.onClickEventExit();
    }
}
