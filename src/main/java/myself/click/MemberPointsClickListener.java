/*
 * Opens the member-points balance page when the points entry in the header is tapped. Unless a hot
 * patch takes the call, it reports click-enter and auto-tracking, walks the holder's data down to
 * the point-balance jump URL and, if one is present, routes to it. It then reports click-exit.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.vo.GetMyMienVo;
import com.ralsavex.myself.vo.MemberPointsInfo;
import com.ralsavex.myself.vo.NewMemberCenter;

import app.router.RouteHelper;

public final class MemberPointsClickListener implements View.OnClickListener {
    public final MyMienHeaderHolder fragment;

    public MemberPointsClickListener(MyMienHeaderHolder myMienHeaderHolder) {
        this.fragment = myMienHeaderHolder;
    }

    @Override
    public final void onClick(View view) {
        NewMemberCenter newMemberCenter;
        MemberPointsInfo memberPointsInfo;
        String pointBalanceJumpUrl;
        MyMienHeaderHolder myMienHeaderHolder = this.fragment;
        if (!PatchProxy.proxy(new Object[]{myMienHeaderHolder, view}, null, MyMienHeaderHolder.changeQuickRedirect, true, 77516, new Class[]{MyMienHeaderHolder.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            GetMyMienVo getMyMienVo = myMienHeaderHolder.myMienVo;
            // Each step of the chain myMienVo, new member center, points info and jump URL may be
            // null. Any null ends the chain and the tap does nothing beyond tracking. For example,
            // data without member-points info never reaches navigation.
            if (!(getMyMienVo == null || (newMemberCenter = getMyMienVo.getNewMemberCenter()) == null || (memberPointsInfo = newMemberCenter.getMemberPointsInfo()) == null || (pointBalanceJumpUrl = memberPointsInfo.getPointBalanceJumpUrl()) == null)) {
                // The URL is parsed into a route and opened with the parent fragment's context, so
                // the holder must be attached to a fragment when clicked.
                RouteHelper.parseRouteBusFromString(pointBalanceJumpUrl).navigate(myMienHeaderHolder.getParentFragment().getContext());
            }
            // Runs whether or not navigation happened, pairing the earlier enter event.
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
