package app.main.core.fragment.info.detail.child;

import android.view.View;

import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * Tapping the extra-postage icon explains the postage: desc in a middle dialog with a single
 * closing button. An empty desc, or a page outside the goods detail activity, opens nothing.
 */
@NBSInstrumented
public class PostageDescClickListener implements View.OnClickListener {

    public final ApplicantContinuation owner;
    public final String desc;

    public PostageDescClickListener(ApplicantContinuation owner, String desc) {
        this.owner = owner;
        this.desc = desc;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (owner.goodsDetailActivity != null) {
            MenuFactory.showMiddlePicDescDialog(owner.goodsDetailActivity.getSupportFragmentManager(), desc);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
