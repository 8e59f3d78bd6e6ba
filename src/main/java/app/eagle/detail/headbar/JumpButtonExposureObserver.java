/*
 * Observes the head bar's jump button data and renders it on the controller's jump icon. A null
 * value hides the icon. A non-null button shows its image, gets a click listener and click
 * tracking, and is reported as an area exposure. Both the click parameters and the exposure use
 * section id 140, with the button text as sortName.
 */
package app.eagle.detail.headbar;

import android.view.View;

import androidx.lifecycle.Observer;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController;
import com.dortefen.ralsavex.vo.info.SimpleJumpButton;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.tracking.zpm.ZpmTracker;
import java.util.HashMap;
import java.util.Objects;

public final class JumpButtonExposureObserver implements Observer {

    public final EagleInfoDetailHeadBarController controller;

    public JumpButtonExposureObserver(EagleInfoDetailHeadBarController eagleInfoDetailHeadBarController) {
        this.controller = eagleInfoDetailHeadBarController;
    }

    @Override
    public final void onChanged(Object t) {
        EagleInfoDetailHeadBarController controller = this.controller;
        SimpleJumpButton button = (SimpleJumpButton) t;
        Objects.requireNonNull(controller);
        if (!PatchProxy.proxy(new Object[]{button}, controller, EagleInfoDetailHeadBarController.changeQuickRedirect, false, 19520, new Class[]{SimpleJumpButton.class}, Void.TYPE).isSupported) {
            // Unlike the favorites observer, no visibility check guards the exposure. Every
            // non-null value posted reports it again, even if the icon was already shown.
            if (button == null) {
                controller.binding.jumpIcon.setVisibility(View.GONE);
            } else {
                controller.binding.jumpIcon.setVisibility(View.VISIBLE);
                UIImageUtils.setImageUrl(controller.binding.jumpIcon, UIImageUtils.convertImageUrl(button.getIconUrl(), 0));
                controller.binding.jumpIcon.setOnClickListener(new JumpButtonClickListener(controller, button));
                ZPMManager zpmManager = ZPMManager.INSTANCE;
                SimpleDraweeView jumpIcon = controller.binding.jumpIcon;
                ClickCommonParams.Builder builder = new ClickCommonParams.Builder();
                builder.sortName = button.getText();
                zpmManager.bindClickParams(jumpIcon, "140", null, null, builder.build());
                // The exposure needs its own map because the sortName set on the click builder is
                // not shared with the area exposure params.
                HashMap<String, String> map = new HashMap<>();
                map.put("sortName", button.getText());
                ZpmTracker.INSTANCE.exposeArea(controller.getPage(), new AreaExposureCommonParams().setSectionId("140").setExtraCustomParams(map));
            }
        }
    }
}
