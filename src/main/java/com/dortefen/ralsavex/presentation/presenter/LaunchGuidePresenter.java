package com.dortefen.ralsavex.presentation.presenter;

import com.dortefen.ralsavex.vo.home.PopupInfoVo;

import java.util.List;

/**
 * What the new-user guide pages (LaunchNewUserGuideFragmentV2/V3) ask of the launch screen that
 * shows them.
 */
public interface LaunchGuidePresenter {

    /**
     * The guide was closed. toPage is how (LaunchFragment.GUIDE_SKIP or GUIDE_ENTER); selected are
     * the picked genders (GuideGenderItem), guideInfo the guide shown, jumpUrl where to go next (may be empty).
     */
    void onGuideFinish(int toPage, List<?> selected, PopupInfoVo guideInfo, String jumpUrl);

    /** Leaves the guide for the page at url. */
    void jumpToUrl(String url);
}
