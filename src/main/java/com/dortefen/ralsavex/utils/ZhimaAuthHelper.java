/*
 * Handles taps on the Zhima credit entry. Based on whether the current user is Zhima-authorized,
 * whether isSelf is set, and whether the detail path was asked for, it opens
 * ZhimaTransitionActivity, shows the score dialog or shows a two-button menu. It also records
 * click events through LegoUtils. getZhimaClickName maps a page name, a menu index and a choice
 * type to an event name, and returns null for pages or combinations that have none.
 */
package com.dortefen.ralsavex.utils;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;

import com.dortefen.ralsavex.activity.ZhimaTransitionActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

public class ZhimaAuthHelper {

    /**
     * 处理芝麻信用入口点击
     */
    public static void handleZhimaAuth(final FragmentActivity baseActivity, final FragmentManager fragmentManager,
                                       final String pageName, final boolean isSelf, final int zhimaScore, final boolean detail) {
        // Reads the cached user; getUser never returns null, so no null check is needed.
        boolean isZhimaAuth = UserManager.getInstance().getUser().isZhimaAuth();
        String content = null;
        int choiceType = 0;
        String[] buttons = null;
        // Detail path: the activity or the score dialog is shown first. An empty event name then
        // skips only the tracking, not the action.
        if (detail) {
            String string = null;
            if (!isZhimaAuth) {
                string = getZhimaClickName(pageName, 1, -1);
                startZhimaActivity(baseActivity, "View");
            } else {
                string = getZhimaClickName(pageName, 2, -1);
                showZhimaScore(fragmentManager, zhimaScore);
            }
            if (TextUtils.isEmpty(string)) {
                return;
            }
            LegoUtils.trackEvent(pageName, string);
        } else {
            // Non-detail path: one of four choice types is picked from the authorization state and
            // isSelf.
            if (isZhimaAuth) {
                if (isSelf) {
                    // 打开查看他人芝麻授权
                    choiceType = 1;
                    showZhimaScore(fragmentManager, zhimaScore);
                } else {
                    // 弹框点击确定，提示对方授权
                    choiceType = 2;
                    content = "对方还没有进行芝麻信用授权，小易已经快马加鞭的去提醒Ta来授权啦";
                    buttons = new String[]{"", "确定"};
                }
            } else {
                if (isSelf) {
                    // 弹框点击授权，跳转授权
                    choiceType = 3;
                    content = "您还没有完成芝麻信用授权，授权之后您就可以查看Ta的芝麻信用分，相互信任交易才会更安心。快来授权吧。";
                    buttons = new String[]{"取消", "授权"};
                } else {
                    // 弹框点击确定，提示对方授权
                    choiceType = 4;
                    content = "对方还没有进行芝麻信用授权，小易已经快马加鞭的去提醒Ta来授权啦";
                    buttons = new String[]{"", "确定"};
                }
            }
            // Choice 1 shows no menu and is tracked at once with menuIndex 3; for pageGoodsDetail
            // this gives "checkHerZhimaClick". Every other choice opens the menu with a
            // TagMenuCallback that carries the choice type.
            if (choiceType != 1) {
                MenuFactory.showZhimaSelectMenu(fragmentManager, content, buttons, new TagMenuCallback(choiceType, baseActivity, pageName));
            } else {
                LegoUtils.trackEvent(pageName, getZhimaClickName(pageName, 3, choiceType));
            }
        }
    }

    /**
     * Opens the transition activity without a tag, then tracks menuIndex 1 only on pages that have
     * a name for it.
     */
    public static void handleZhimaCheck(BaseActivity baseActivity, String pageName) {
        startZhimaActivity(baseActivity, null);
        if (!TextUtils.isEmpty(getZhimaClickName(pageName, 1, -1))) {
            LegoUtils.trackEvent(pageName, getZhimaClickName(pageName, 1, -1));
        }
    }

    static void startZhimaActivity(FragmentActivity baseActivity, String tag) {
        Intent intent = new Intent(baseActivity, ZhimaTransitionActivity.class);
        // The tag extra is added only when it is non-empty, so a null tag means the intent has no
        // "tag" extra.
        if (!TextUtils.isEmpty(tag)) {
            intent.putExtra("tag", tag);
        }
        // The swipe-back activities open it without their transition; any other host starts it plainly.
        if (baseActivity instanceof BaseActivity) {
            ((BaseActivity) baseActivity).startActivity(intent, false);
        } else {
            baseActivity.startActivity(intent);
        }
    }

    /**
     * The score dialog opens through MenuFactory on the given fragment manager.
     */
    public static void showZhimaScore(FragmentManager fragmentManager, int zhimaScore) {
        MenuFactory.showZhimaScoreDialog(fragmentManager, zhimaScore);
    }

    /**
     * pageGoodsDetail and pagePersonHomePage produce the same names. pageMySelf and pageSetUp name
     * only menuIndex 1, as "openUpClick". Any other page, or a combination not listed, gives null.
     */
    static String getZhimaClickName(String pageName, int menuIndex, int choiceType) {
        String clickName = null;
        if ("pageGoodsDetail".equals(pageName)) {
            switch (menuIndex) {
                case 1:
                    clickName = "openUpMyZhimaClick";
                    break;
                case 2:
                    clickName = "checkMyZhimaClick";
                    break;
                case 3:
                    // Choice type 4 has no name here, so it yields null.
                    switch (choiceType) {
                        case 1:
                            clickName = "checkHerZhimaClick";
                            break;
                        case 2:
                            clickName = "zhimaConfirmClick";
                            break;
                        case 3:
                            clickName = "zhimaAuthorizateClick";
                            break;
                        default:
                            break;
                    }
                    break;
                case 4:
                    // For menuIndex 4 only choice type 3 has a name. Control then runs into
                    // default, which only breaks, so the result stays the same.
                    switch (choiceType) {
                        case 3:
                            clickName = "zhimaAuthorizateCancleClick";
                            break;
                        default:
                            break;
                    }
                default:
                    break;
            }
        } else if ("pagePersonHomePage".equals(pageName)) {
            switch (menuIndex) {
                case 1:
                    clickName = "openUpMyZhimaClick";
                    break;
                case 2:
                    clickName = "checkMyZhimaClick";
                    break;
                case 3:
                    switch (choiceType) {
                        case 1:
                            clickName = "checkHerZhimaClick";
                            break;
                        case 2:
                            clickName = "zhimaConfirmClick";
                            break;
                        case 3:
                            clickName = "zhimaAuthorizateClick";
                            break;
                        default:
                            break;
                    }
                    break;
                case 4:
                    switch (choiceType) {
                        case 3:
                            clickName = "zhimaAuthorizateCancleClick";
                            break;
                        default:
                            break;
                    }
                default:
                    break;
            }
        } else if ("pageMySelf".equals(pageName)) {
            switch (menuIndex) {
                case 1:
                    clickName = "openUpClick";
                    break;
                default:
                    break;
            }
        } else if ("pageSetUp".equals(pageName)) {
            switch (menuIndex) {
                case 1:
                    clickName = "openUpClick";
                    break;
                default:
                    break;
            }
        }
        return clickName;
    }
}
