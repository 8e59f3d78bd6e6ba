/*
 * Click handler for a PublishServiceDialog button that passes code 1001, the button's type and
 * jump URL, and the pop-up's legoParamVo to the dialog's handleButtonClick. It differs from
 * ServiceButtonClickListener only in that code, which is 1002 there. The button and pop-up objects
 * are fixed at construction, while their type, jumpUrl and legoParamVo fields are read at click
 * time.
 */
package app.publish.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.pangu.vo.PublishServicePopVo;

public final class ServiceButtonAltClickListener implements View.OnClickListener {
    public final PublishServiceDialog owner;
    public final PublishServicePopVo.ButtonInfo buttonInfo;
    public final PublishServicePopVo popVo;

    public ServiceButtonAltClickListener(PublishServiceDialog publishServiceDialog, PublishServicePopVo.ButtonInfo buttonInfo, PublishServicePopVo publishServicePopVo) {
        this.owner = publishServiceDialog;
        this.buttonInfo = buttonInfo;
        this.popVo = publishServicePopVo;
    }

    @Override
    public final void onClick(View view) {
        PublishServiceDialog owner = this.owner;
        PublishServicePopVo.ButtonInfo buttonInfo = this.buttonInfo;
        PublishServicePopVo popVo = this.popVo;
        // Unlike the success-dialog listeners, the proxy check is made against the dialog instance
        // rather than statically, with the listener's three values as its arguments.
        if (!PatchProxy.proxy(new Object[]{buttonInfo, popVo, view}, owner, PublishServiceDialog.changeQuickRedirect, false, 79845, new Class[]{PublishServicePopVo.ButtonInfo.class, PublishServicePopVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            owner.handleButtonClick(1001, buttonInfo.type, buttonInfo.jumpUrl, popVo.legoParamVo);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
