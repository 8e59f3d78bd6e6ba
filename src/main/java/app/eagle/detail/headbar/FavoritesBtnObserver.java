/*
 * Observes the favorites button data and renders it in the head bar through the controller's view
 * binding. A null value hides the favorites layout. A non-null value shows it with its icon, an
 * optional badge, a click listener and tracking parameters. Visibility is compared before and
 * after rendering, so an area exposure is reported only when the layout turns visible.
 */
package app.eagle.detail.headbar;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.MyFavoritesBtn;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.buz.ZPMKt;

import java.util.Objects;

public final class FavoritesBtnObserver implements Observer {

    public final EagleInfoDetailHeadBarController controller;

    public final InfoDetailVo infoDetailVo;

    public FavoritesBtnObserver(EagleInfoDetailHeadBarController eagleInfoDetailHeadBarController, InfoDetailVo infoDetailVo) {
        this.controller = eagleInfoDetailHeadBarController;
        this.infoDetailVo = infoDetailVo;
    }

    @Override
    public final void onChanged(Object t) {
        EagleInfoDetailHeadBarController controller = this.controller;
        InfoDetailVo infoDetailVo = this.infoDetailVo;
        MyFavoritesBtn btn = (MyFavoritesBtn) t;
        // The rendering works on the controller's binding and runs behind the controller's
        // PatchProxy hook, so a null controller fails here with NullPointerException.
        Objects.requireNonNull(controller);
        if (!PatchProxy.proxy(new Object[]{infoDetailVo, btn}, controller, EagleInfoDetailHeadBarController.changeQuickRedirect, false, 19517, new Class[]{InfoDetailVo.class, MyFavoritesBtn.class}, Void.TYPE).isSupported) {
            int oldVisibility = controller.binding.favoritesLayout.getVisibility();
            if (btn == null) {
                controller.binding.favoritesLayout.setVisibility(View.GONE);
            } else {
                controller.binding.favoritesLayout.setVisibility(View.VISIBLE);
                UIImageUtils.setImageUrl(controller.binding.favoritesIcon, UIImageUtils.convertImageUrl(btn.getIconUrl(), 0));
                // A null badge text hides the badge. Any other text shows it, including an empty
                // one.
                if (btn.getBadgeShowText() == null) {
                    controller.binding.favoritesBadge.setVisibility(View.GONE);
                } else {
                    controller.binding.favoritesBadge.setVisibility(View.VISIBLE);
                    boolean active = btn.isActive();
                    controller.binding.favoritesBadge.setText(btn.getBadgeShowText());
                    // The int -1 is opaque white (0xFFFFFFFF). An active badge gets white text on
                    // an R.color.ed fill, and an inactive one gets R.color.f9 text on a white
                    // fill.
                    controller.binding.favoritesBadge.setTextColor(active ? -1 : UtilExport.APP.getColorById(R.color.f9));
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(active ? UtilExport.APP.getColorById(R.color.ed) : -1);
                    MathUtil mathUtil = UtilExport.MATH;
                    // The 50 dp corner radius and the 1.5 dp white stroke are both converted to
                    // pixels through the same MathUtil.
                    drawable.setCornerRadius(mathUtil.dp2px(50.0F));
                    drawable.setStroke(mathUtil.dp2px(1.5F), -1);
                    controller.binding.favoritesBadge.setBackground(drawable);
                }
                // A new listener is created on every change, so a click always routes to the
                // latest button's jump URL.
                controller.binding.favoritesLayout.setOnClickListener(new FavoritesClickListener(controller, btn));
                ZPMKt.updateZPMParams(controller.binding.favoritesLayout, new FavoritesParamsFiller(infoDetailVo));
            }
            int newVisibility = controller.binding.favoritesLayout.getVisibility();
            // 按钮由不可见变为可见时上报曝光
            if (oldVisibility != newVisibility && newVisibility == View.VISIBLE) {
                ZPMKt.reportAreaExposure(controller.binding.favoritesLayout);
            }
        }
    }
}
