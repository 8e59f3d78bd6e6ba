/*
 * Menu callback for the home pop-up banner dialog: when the dialog reports a selection, it opens
 * SpecialActivity on the banner's URL and asks it to take its title from the HTML page.
 * HomeFragment creates one for each banner it shows in showBannerDialog.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;

import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.BannerVo;

class BannerMenuCallback implements MenuModuleCallBack {
    final HomeFragment homeFragment;
    final BannerVo banner;

    BannerMenuCallback(HomeFragment fragment, BannerVo vo) {
        this.homeFragment = fragment;
        this.banner = vo;
        // 引用hackdex的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        // With an empty URL there is nothing to open, so the selection is ignored.
        if (!StringUtils.isEmpty(banner.bannerUrl)) {
            Intent intent = new Intent(homeFragment.getActivity(), SpecialActivity.class);
            intent.putExtra("WEB_URL", banner.bannerUrl);
            intent.putExtra("WEB_USE_HTML_TITLE", true);
            // getActivity() is null once the fragment is detached, so the screen is started only
            // while an activity is attached.
            if (homeFragment.getActivity() != null) {
                homeFragment.getActivity().startActivity(intent);
            }
        }
    }

    /**
     * The request-code variant does nothing in this callback.
     */
    @Override
    public void callback(MenuCallbackEntity entity, int requestCode) {
    }
}
