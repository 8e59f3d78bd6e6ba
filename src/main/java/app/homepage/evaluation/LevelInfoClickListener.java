/*
 * Click handler for the level info on a home page. It opens the level info's jump URL as a route
 * from the fragment's host activity and then sends a levelInfoClick trace.
 */
package app.homepage.evaluation;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.homepage.HomePageIntroductionFragment;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.LegoUtils2;
import app.router.RouteHelper;

/**
 * description: 等级信息点击.
 */
@NBSInstrumented
public class LevelInfoClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final HomePageIntroductionFragment fragment;
    /**
     * Fixed at construction; the jump URL is read from it on each click.
     */
    public final LevelInfoVo levelInfo;

    public LevelInfoClickListener(HomePageIntroductionFragment fragment, LevelInfoVo levelInfo) {
        this.fragment = fragment;
        this.levelInfo = levelInfo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16091, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Navigation comes before the trace, so an exception while parsing or navigating leaves
        // the click untraced.
        RouteHelper.parseRouteBusFromString(levelInfo.getJumpUrl()).navigate(fragment.getHostActivity());
        LegoUtils2.sendPageTrace("PAGEHOMEPAGE", "levelInfoClick");
        NBSActionInstrumentation.onClickEventExit();

    }
}
