/*
 * When the view is clicked, opens the route named by a credit appraisal's jump URL, using the user
 * fragment's activity as the navigation target.
 */
package app.eagle.detail.top;

import android.view.View;

import app.router.RouteHelper;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailUserFragment;
import com.dortefen.ralsavex.vo.info.InfoDetailCreditAppraise;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class CreditAppraiseClickListener implements View.OnClickListener {
    public final InfoDetailCreditAppraise appraise;
    public final EagleInfoDetailUserFragment fragment;

    public CreditAppraiseClickListener(InfoDetailCreditAppraise appraise, EagleInfoDetailUserFragment fragment) {
        this.appraise = appraise;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        InfoDetailCreditAppraise appraise = this.appraise;
        EagleInfoDetailUserFragment fragment = this.fragment;
        // The proxy goes through the user fragment's static hook and receives all three values. A
        // supported result skips the click tracking as well as the navigation.
        if (PatchProxy.proxy(new Object[]{appraise, fragment, v}, null, EagleInfoDetailUserFragment.changeQuickRedirect, true, 19364, new Class[]{InfoDetailCreditAppraise.class, EagleInfoDetailUserFragment.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        String jumpUrl = appraise.getJumpUrl();
        // getActivity() is read at click time, so it returns null if the fragment is no longer
        // attached by then.
        RouteHelper.parseRouteBusFromString(jumpUrl).navigate(fragment.getActivity());
        NBSActionInstrumentation.onClickEventExit();
    }
}
