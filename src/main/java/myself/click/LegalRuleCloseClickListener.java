/*
 * Closes the legal rule notice in the header: after the patch-proxy check and the tracking hooks,
 * it hides the holder's bottom divider and asks the view model to close the rule.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.v5.MyMienViewModel;

/**
 * 合法规则关闭按钮监听
 */
public final class LegalRuleCloseClickListener implements View.OnClickListener {

    public final MyMienHeaderHolder fragment;

    public LegalRuleCloseClickListener(MyMienHeaderHolder fragment) {this.fragment = fragment;}

    @Override
    public final void onClick(View view) {
        MyMienHeaderHolder fragment = this.fragment;
        if (PatchProxy.proxy(new Object[]{fragment, view}, null, MyMienHeaderHolder.changeQuickRedirect, true, 77517, new Class[]{MyMienHeaderHolder.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        View view2 = fragment.bottomDivider;
        if (view2 != null) {
            // 8 is View.GONE, so the divider also stops taking layout space instead of only
            // turning invisible.
            view2.setVisibility(8);
        }
        // Divider and view model are null-checked separately, so either step still runs when the
        // other target is missing.
        MyMienViewModel myMienViewModel = fragment.viewModel;
        if (myMienViewModel != null) {
            myMienViewModel.closeLegalRule();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
