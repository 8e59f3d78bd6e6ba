/*
 * Handles the one-time publish guide popup. Any primary callback marks the guide as seen in
 * preferences, then opens the real bottom menu with the values captured when the guide was shown.
 * Later calls to showPublishMenu therefore go straight to the bottom menu. The activity and
 * fragment are held weakly, so the bottom menu is skipped once the activity is gone.
 */
package com.dortefen.ralsavex.utils.publish;

import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import androidx.fragment.app.Fragment;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

import java.lang.ref.WeakReference;

final class GuideMenuCallback implements MenuModuleCallBack {
    /**
     * Weak references keep the pending popup from holding a finished activity or fragment in
     * memory.
     */
    final WeakReference<BaseActivity> activityRef;
    final WeakReference<? extends Fragment> fragmentRef;
    final boolean hasDraft;
    final boolean hasGuide;
    final int willClearSP;
    final MenuModuleCallBack menuModuleCallBack;
    GuideMenuCallback(WeakReference<BaseActivity> activityRef, WeakReference<? extends Fragment> fragmentRef, boolean hasDraft,
                      boolean hasGuide, int willClearSP, MenuModuleCallBack menuModuleCallBack) {
        this.activityRef = activityRef;
        this.fragmentRef = fragmentRef;
        this.hasDraft = hasDraft;
        this.hasGuide = hasGuide;
        this.willClearSP = willClearSP;
        this.menuModuleCallBack = menuModuleCallBack;
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        // This is written before the activity check, so the guide counts as seen even if the
        // bottom menu can no longer be shown.
        PreferenceHelper.getInstance().putBoolean2("key_publish_guide_show", false);

        if (activityRef != null && activityRef.get() != null) {
            // The fragment may already be null here; a later picker choice then does nothing,
            // because openPicturePicker returns on a null fragment.
            PublishEntry.showBottomMenu(fragmentRef.get(), activityRef.get(), hasDraft, hasGuide, willClearSP, menuModuleCallBack);
        }

    }

    /**
     * The two-argument variant is empty, so button-specific events from the guide popup are
     * ignored.
     */
    @Override
    public void callback(MenuCallbackEntity entity, int whichButton) {

    }
}
