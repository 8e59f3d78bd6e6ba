/*
 * Handles taps on the Zhima badge. Depending on the case, it opens ZhimaTransitionActivity, shows
 * a score dialog, or shows a two-button prompt through MenuFactory, and records the outcome with
 * LegoUtils. getLegoActionType is the shared table that turns a page type, a click type and a
 * status into a trace action name. Every click trace takes its action from that table;
 * showZhimaScore adds a fixed score-view trace of its own. The level constants 0 to 5 select the
 * badge drawable and the label text.
 */
package com.dortefen.ralsavex.utils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ZhimaTransitionActivity;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

public class ZhimaUtils {
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;

    public static final String TAG_VIEW = "TAG_VIEW";


    /**
     * The tag extra is added only for a non-empty tag, so a null or empty tag opens the activity
     * with no extra.
     */
    private static void enterZhimaActivity(BaseActivity activity, String tag) {
        Intent intent = new Intent(activity, ZhimaTransitionActivity.class);
        if (!TextUtils.isEmpty(tag)) {
            intent.putExtra("tag", tag);
        }
        activity.startActivity(intent, false);
    }

    /**
     * 芝麻信用点击的乐高埋点action type，无对应时返回null
     */
    public static String getLegoActionType(final String pageType, final int clickType, final int status) {
        // The goods-detail and person-home pages share one mapping. There, click type 3 depends on
        // status (e.g. status 2 gives "zhimaConfirmClick"), and click type 4 maps only for status
        // 3. The other three pages map only click type 1. Any unlisted combination stays null,
        // including status -1 with click types 3 and 4.
        String legoActionType = null;
        if ("pageGoodsDetail".equals(pageType)) {
            if (clickType == 1) {
                legoActionType = "openUpMyZhimaClick";
            } else if (clickType == 2) {
                legoActionType = "checkMyZhimaClick";
            } else if (clickType == 3) {
                if (status == 1) {
                    legoActionType = "checkHerZhimaClick";
                } else if (status == 2) {
                    legoActionType = "zhimaConfirmClick";
                } else if (status == 3) {
                    legoActionType = "zhimaAuthorizateClick";
                }
            } else if (clickType == 4) {
                if (status == 3) {
                    legoActionType = "zhimaAuthorizateCancleClick";
                }
            }
        } else if ("pagePersonHomePage".equals(pageType)) {
            if (clickType == 1) {
                legoActionType = "openUpMyZhimaClick";
            } else if (clickType == 2) {
                legoActionType = "checkMyZhimaClick";
            } else if (clickType == 3) {
                if (status == 1) {
                    legoActionType = "checkHerZhimaClick";
                } else if (status == 2) {
                    legoActionType = "zhimaConfirmClick";
                } else if (status == 3) {
                    legoActionType = "zhimaAuthorizateClick";
                }
            } else if (clickType == 4) {
                if (status == 3) {
                    legoActionType = "zhimaAuthorizateCancleClick";
                }
            }
        } else if ("pageMySelf".equals(pageType)) {
            if (clickType == 1) {
                legoActionType = "openUpClick";
            }
        } else if ("pageSetUp".equals(pageType)) {
            if (clickType == 1) {
                legoActionType = "openUpClick";
            }
        } else if ("PAGEMYDATA".equals(pageType)) {
            if (clickType == 1) {
                legoActionType = "openUpMyZhimaClick";
            }
        }
        return legoActionType;
    }

    /**
     * Levels 0 to 5 each have their own badge. Any other value, such as -1, shows the not-opened
     * drawable.
     */
    public static Drawable getZhimaLevelDrawable(int level) {
        Drawable drawable = null;
        switch (level) {

            case LEVEL_5:
                drawable = AppUtils.getDrawable(R.drawable.zhima_label_level_5);
                break;
            case LEVEL_4:
                drawable = AppUtils.getDrawable(R.drawable.zhima_label_level_4);
                break;
            case LEVEL_3:
                drawable = AppUtils.getDrawable(R.drawable.zhima_label_level_3);
                break;
            case LEVEL_2:
                drawable = AppUtils.getDrawable(R.drawable.zhima_label_level_2);
                break;
            case LEVEL_1:
                drawable = AppUtils.getDrawable(R.drawable.zhima_label_level_1);
                break;
            case LEVEL_0:
                drawable = AppUtils.getDrawable(R.drawable.zhima_label_level_0);
                break;
            default:
                drawable = AppUtils.getDrawable(R.drawable.zhima_not_opened);
                break;
        }
        return drawable;
    }

    /**
     * Only levels 1 to 5 have a label. LEVEL_0 and any other value return the empty string, never
     * null.
     */
    public static String getZhimaLevelString(int level) {
        String zhimaLevel = "";
        switch (level) {
            case ZhimaUtils.LEVEL_5:
                zhimaLevel = "极好";
                break;
            case ZhimaUtils.LEVEL_4:
                zhimaLevel = "优秀";
                break;
            case ZhimaUtils.LEVEL_3:
                zhimaLevel = "良好";
                break;
            case ZhimaUtils.LEVEL_2:
                zhimaLevel = "中等";
                break;
            case ZhimaUtils.LEVEL_1:
                zhimaLevel = "较差";
                break;
        }
        return zhimaLevel;
    }

    /**
     * 弹出链接到芝麻信用授权dialog
     */
    public static void getZhimaUrlDialog(final BaseActivity activity, FragmentManager fm, final String pageType) {
        String strGoodsDetail = activity.getString(R.string.prompt_zhima);
        // Position 2 opens the transition activity and traces click type 2. Any other position
        // traces click type 3 with status -1, which the table leaves null on every page, so
        // nothing is traced then. A null entity traces nothing either.
        MenuFactory.showZhimaSelectMenu(fm, strGoodsDetail, new String[]{"取消", "马上授权"}, new MenuModuleCallBack() {

            @Override
            public void callback(MenuCallbackEntity entity) {
                String legoActionType = null;
                if (entity == null) {
                } else if (entity.getPosition() == 2) {
                    enterZhimaActivity(activity, null);
                    legoActionType = ZhimaUtils.getLegoActionType(pageType, 2, -1);
                } else {
                    legoActionType = ZhimaUtils.getLegoActionType(pageType, 3, -1);
                }
                if (!TextUtils.isEmpty(legoActionType)) {
                    LegoUtils.trace(pageType, legoActionType);
                }
            }

            @Override
            public void callback(MenuCallbackEntity entity, int id) {

            }
        });
    }

    /**
     * 是否有芝麻信用授权
     */
    public static boolean isZhimaAuth(String isZhimaAuth) {
        // Only the exact text "1" counts as authorised; null or any other value gives false.
        return "1".equals(isZhimaAuth);
    }

    /**
     * 跳转到芝麻信用
     */
    public static void jumpToZhima(BaseActivity activity, String pageType) {
        enterZhimaActivity(activity, null);
        String legoActionType = ZhimaUtils.getLegoActionType(pageType, 1, -1);
        if (!TextUtils.isEmpty(legoActionType)) {
            LegoUtils.trace(pageType, legoActionType);
        }
    }

    /**
     * 跳转到芝麻信用, from a page on the com.ralsavex.base.page.BaseActivity line (e.g. a TempBaseActivity).
     */
    public static void jumpToZhima(com.ralsavex.base.page.BaseActivity activity, String pageType) {
        // This overload starts the activity directly, so it never adds a tag extra.
        activity.startActivity(new Intent(activity, ZhimaTransitionActivity.class), false);
        String legoActionType = ZhimaUtils.getLegoActionType(pageType, 1, -1);
        if (!TextUtils.isEmpty(legoActionType)) {
            LegoUtils.trace(pageType, legoActionType);
        }
    }

    /**
     * 展示芝麻信用分数
     */
    public static void showZhimaScore(FragmentManager fm, int zhimaScore) {
        LegoUtils.trace("PAGEHOMEPAGE", "showZhimaScoreSuccessPV");
        MenuFactory.showZhimaScoreDialog(fm, zhimaScore);
    }

    /**
     * 芝麻信用点击动作
     *
     * @param isZhimaAuth 对方芝麻信用是否授权
     * @param isMyself    是否是点击自己的芝麻信用
     */
    public static void zhimaOnClick(final BaseActivity activity, final FragmentManager fm, final String pageType,
                                    boolean isZhimaAuth, int zhimaScore, boolean isMyself) {
        String legoActionType = null;
        // The viewer's own authorisation comes from the current user. It decides the branch
        // together with isMyself and the other side's isZhimaAuth.
        boolean isMyZhimaAuth = UserUtil.getInstance().getUser().isZhimaAuth();
        if (isMyself) {// 看自己的芝麻分
            if (!isMyZhimaAuth) {// 没有授权
                legoActionType = ZhimaUtils.getLegoActionType(pageType, 1, -1);
                enterZhimaActivity(activity, "View");
            } else {// 已经授权了
                legoActionType = ZhimaUtils.getLegoActionType(pageType, 2, -1);
                showZhimaScore(fm, zhimaScore);
            }
            if (!TextUtils.isEmpty(legoActionType)) {
                LegoUtils.trace(pageType, legoActionType);
            }

        } else {// 看别人的芝麻分
            String prompt = null;
            // action also serves as the status passed to getLegoActionType. It is 1 when both
            // sides are authorised, 2 when only the viewer is, 3 when only the other side is, and
            // 4 when neither is. It starts at 2 because that is the one branch that does not set
            // it.
            int action = 2;
            String[] buttons = null;
            if (isMyZhimaAuth) {// 我是授权过的
                if (isZhimaAuth) {// 对方是授权过的，展示芝麻分
                    showZhimaScore(fm, zhimaScore);
                    action = 1;
                } else {// 我是授权过的，对方是没有授权的
                    prompt = "对方还没有进行芝麻信用授权，转转已经快马加鞭的去提醒Ta来授权啦";
                    buttons = new String[]{"", "确定"};
                }
            } else {// 我是没有授权
                if (isZhimaAuth) {// 对方是授权过的
                    prompt = "您还没有完成芝麻信用授权，授权之后您就可以查看Ta的芝麻信用分，相互信任交易才会更安心。快来授权吧。";
                    buttons = new String[]{"取消", "授权"};
                    action = 3;
                } else {// 对方是没有授权的
                    prompt = "对方还没有进行芝麻信用授权，转转已经快马加鞭的去提醒Ta来授权啦";
                    buttons = new String[]{"", "确定"};
                    action = 4;
                }
            }
            // Copied into a final local so the menu callback can read it.
            final int authState = action;
            // Action 1 has already shown the score and traces at once without a prompt. The other
            // actions wait for the user's choice in the menu.
            if (action != 1) {
                MenuFactory.showZhimaSelectMenu(fm, prompt, buttons, new MenuModuleCallBack() {

                    @Override
                    public void callback(MenuCallbackEntity entity) {
                        String legoActionType = null;
                        if (entity == null) {
                        } else if (entity.getPosition() == 2) {
                            // Only action 3 opens the transition activity, tagged TAG_VIEW; for
                            // actions 2 and 4, position 2 only traces.
                            if (authState == 3) {
                                enterZhimaActivity(activity, TAG_VIEW);
                            }
                            legoActionType = ZhimaUtils.getLegoActionType(pageType, 3, authState);
                        } else {
                            // Other positions trace click type 4, which maps only for action 3, so
                            // for actions 2 and 4 nothing is traced.
                            legoActionType = ZhimaUtils.getLegoActionType(pageType, 4, authState);
                        }
                        if (!TextUtils.isEmpty(legoActionType)) {
                            LegoUtils.trace(pageType, legoActionType);
                        }
                    }

                    @Override
                    public void callback(MenuCallbackEntity entity, int id) {
                    }
                });
            } else {
                // Traces click type 3 with status 1, which gives "checkHerZhimaClick" on the
                // goods-detail and person-home pages.
                legoActionType = ZhimaUtils.getLegoActionType(pageType, 3, action);
                LegoUtils.trace(pageType, legoActionType);
            }
        }

    }
}
