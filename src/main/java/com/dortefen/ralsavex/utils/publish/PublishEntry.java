/*
 * Decides how the user enters publishing. showPublishMenu checks for saved drafts of the current
 * uid, gives up while the login dialog is up, and shows either the one-time guide (whose callback
 * later opens the bottom menu) or the bottom menu directly. Selections come back through
 * BottomMenuCallback into dispatchMenuAction, which starts the camera, the picture picker or the
 * publish screen in draft mode. The publish screen is gated by startPublishIfAllowed, which either
 * launches it or shows a login dialog that finishes through PublishLoginCallback.
 */
package com.dortefen.ralsavex.utils.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.PublishInfoDao;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import androidx.fragment.app.Fragment;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserSessionManager;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

import java.lang.ref.WeakReference;

/**
 * 发布页面的进入判断逻辑
 */
public class PublishEntry {
    /**
     * 将底部的拍照、从相册选取、发布等菜单收口
     * @param fragmentRef 当前的fragment
     * @param activityRef 当前的activity
     * @param hasGuide 传给底部菜单的引导标记
     * @param willClearSP 传给选图页的SIZE参数
     * @param menuModuleCallBack 菜单回调，可为空
     */
    public static void showPublishMenu(final WeakReference<? extends Fragment> fragmentRef, final WeakReference<BaseActivity> activityRef,
                                       final boolean hasGuide, final int willClearSP, MenuModuleCallBack menuModuleCallBack) {
        // A draft exists when any PublishInfo row has Reserve3 equal to the current uid. A null
        // session leaves this false, so the menu reports no drafts.
        boolean hasDraft = false;
        DaoSession dao = DatabaseSessionManager.getSession(AppUtils.appContext);
        //是否有草稿
        if (dao != null && dao.getPublishInfoDao().queryBuilder().where(PublishInfoDao.Properties.Reserve3.eq(LoginInfo.getInstance().getUid())).count() > 0) {
            hasDraft = true;
        }

        //授权登录弹窗存在时不显示底部弹窗
        if (UserSessionManager.loginDialogShown) {
            // The draft query has already run by the time this early return happens.
            return;
        }

        // Defaults to true, so the guide comes first until GuideMenuCallback stores false under
        // this key.
        if (!PreferenceHelper.getInstance().getBoolean("key_publish_guide_show", true)) {
            if (activityRef != null && activityRef.get() != null) {
                showBottomMenu(fragmentRef.get(), activityRef.get(), hasDraft, hasGuide, willClearSP, menuModuleCallBack);
            }
        } else {
            // The guide popup needs the fragment's manager. If the fragment is gone, nothing is
            // shown and the guide key stays true.
            Fragment fragment = fragmentRef != null ? fragmentRef.get() : null;
            if (fragment != null && fragment.getFragmentManager() != null) {
                MenuFactory.showMiddleGuidePublishMenu(fragment.getFragmentManager(),
                        new GuideMenuCallback(activityRef, fragmentRef, hasDraft, hasGuide, willClearSP, menuModuleCallBack));
            }
        }
    }

    /**
     * 底部的菜单
     * @param fragment 用于打开选图页
     * @param activity 当前的activity
     * @param isSave 是否有草稿
     * @param willClearSP 传给选图页的SIZE参数
     * @param menuModuleCallBack 每次菜单回调时先被调用，可为空
     */
    static void showBottomMenu(final Fragment fragment, final BaseActivity activity, final boolean isSave,
                                        final boolean hasGuide, final int willClearSP, MenuModuleCallBack menuModuleCallBack) {
        // The draft flag goes to the menu factory for display and is also captured in the callback
        // to drive the draft action.
        MenuFactory.showBottomSingleSelectMenuV2(activity.getSupportFragmentManager(), isSave, hasGuide, new
                BottomMenuCallback(menuModuleCallBack, fragment, activity, willClearSP, isSave));
    }

    /**
     * 根据菜单位置执行操作：0拍照，1从相册选取，2打开草稿
     */
    static void dispatchMenuAction(int res, Fragment fragment, BaseActivity activity, int willClearSP, boolean isSave) {
        // Positions other than 0, 1 and 2 match no case and do nothing. -1 never arrives, because
        // BottomMenuCallback filters it out.
        switch (res) {
            case 0:
                openTakePicture(activity);
                break;
            case 1:
                openPicturePicker(fragment, activity, willClearSP);
                break;
            case 2:
                openDraftOrPublish(activity, isSave);
                break;
        }
    }

    private static void openTakePicture(final Activity activity) {
        activity.startActivity(new Intent(activity, TakePictureActivity.class));
    }

    private static void openDraftOrPublish(final Activity activity, final boolean isSave) {
        // isSave is the draft flag computed in showPublishMenu. When it is false, an info message
        // replaces opening an empty publish screen.
        if (isSave) {
            Intent it = new Intent(activity, PublishActivity.class);
            Bundle bundle = new Bundle();
            // Only this path sets the extra, so a publish screen opened from the draft option
            // always carries is_save true.
            bundle.putBoolean("is_save", true);
            it.putExtras(bundle);
            // This goes through the login gate again, even though the dispatch path already
            // checked canPublish.
            PublishEntry.startPublishIfAllowed(activity, it);
        } else {
            Crouton.makeText("草稿箱为空", Style.INFO).show();
        }
    }

    private static void openPicturePicker(Fragment fragment, Activity activity, int willClearSP) {
        // A null fragment comes from a cleared weak reference; the picker selection is then
        // dropped without feedback.
        if (fragment == null || activity == null) {
            return;
        }
        Intent it = new Intent(activity, SelectPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_PICTURE",
                null);
        // willClearSP is passed through unchanged as the picker's SIZE extra.
        bundle.putInt("SIZE", willClearSP);
        it.putExtras(bundle);
        // The picker is started from the fragment with request code 0, so the result is delivered
        // to that fragment.
        fragment.startActivityForResult(it, 0);
    }

    /**
     * 如果不满足条件，登录回退后再进入发布页面
     */
    public static void startPublishIfAllowed(Activity activity, Intent intent) {
        // Null arguments are ignored without any message.
        if (activity == null || intent == null) {
            return;
        }
        if (canPublish()) {
            activity.startActivity(intent);
        } else if (UserSessionManager.isLoggedIn()) {
            // This runs only when canPublish is false and isLoggedIn is true. When both are false,
            // nothing happens and nothing is shown.
            UserSessionManager.showLoginDialog(false, new PublishLoginCallback(activity, intent));
        }
    }

    /**
     * 是否可以发布
     */
    public static boolean canPublish() {
        // True only for a non-empty ppu combined with isLoggedIn returning false. For example, an
        // empty ppu gives false whatever the session state.
        return !StringUtils.isEmpty(LoginInfo.getInstance().getPpu()) && !UserSessionManager.isLoggedIn();
    }
}
