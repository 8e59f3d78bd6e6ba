package app.homecategory;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.homecategory.HomeCategoryActivity;
import com.ralsavex.homecategory.vo.HomeCatePublishButtonVo;

import app.router.RouteHelper;
import app.util.text.StringUtils2;

/**
 * Click handler for a home category publish button. It reports the click to the instrumentation
 * hooks, then navigates to the button's jump URL.
 */
public final class PublishButtonClickListener implements View.OnClickListener {

    public final HomeCatePublishButtonVo button;

    public PublishButtonClickListener(HomeCatePublishButtonVo button) {
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        HomeCatePublishButtonVo button = this.button;
        // When a patch handles this call, the whole body is skipped. The redirect field read here
        // is the activity's (which binds the button), not this class's.
        if (!PatchProxy.proxy(new Object[]{button, v}, null, HomeCategoryActivity.changeQuickRedirect, true, 45973,
                new Class[]{HomeCatePublishButtonVo.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            StringUtils2.navigate(v, RouteHelper.parseRouteBusFromString(button.getJumpUrl()));
        }
    }
}
