package com.dortefen.ralsavex.lanrotix.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.event.login.AccountChangeEvent;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixHomePageFragmentV2;
import com.dortefen.ralsavex.lanrotix.utils.LanrotixHomePageUtil;
import com.dortefen.ralsavex.lanrotix.view.scrolllayout.ScrollLayout;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixInfoVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixManagerVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixNoticeVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixQuestionVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixShareVo;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.utils.AppState;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ShareLinkUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * The lanrotix home page's actions under the names its pages call: the work is done by
 * {@link LanrotixHomePageUtil}; {@link #bindFragment} replays the action a page left waiting for
 * login.
 */
public final class LanrotixActionHelper {

    /** Gets the notice of the tapped flipper item. */
    public interface NoticeClickListener {
        void onNoticeClick(LanrotixNoticeVo noticeVo);
    }

    private LanrotixActionHelper() {
    }

    public static void share(FragmentActivity activity, LanrotixShareVo shareVo, ShareCallBack shareCallBack) {
        if (activity == null || shareVo == null || shareCallBack == null) {
            return;
        }
        if (activity instanceof BaseActivity) {
            LanrotixHomePageUtil.share((BaseActivity) activity, shareVo, shareCallBack);
            return;
        }
        ShareInfoProxy proxy = new ShareInfoProxy();
        proxy.setTitle(shareVo.getTitle(), false);
        proxy.setContent(shareVo.getContent());
        proxy.setImageUrl(shareVo.getPic());
        proxy.setUrl(shareVo.getUrl());
        proxy.setSharePage("lanrotixQuestions");
        MenuFactory.showMiddleSharewindow(activity.getSupportFragmentManager(), shareCallBack, proxy);
    }

    public static void shareLanrotix(FragmentActivity activity, LanrotixShareVo shareVo, ShareCallBack shareCallBack) {
        share(activity, shareVo, shareCallBack);
    }

    /** Shares the lanrotix (its share title, text, logo and link); a completed share is traced. */
    public static void share(FragmentActivity activity, LanrotixInfoVo lanrotixInfo) {
        if (activity == null || lanrotixInfo == null) {
            return;
        }
        if (activity instanceof BaseActivity) {
            LanrotixHomePageUtil.share((BaseActivity) activity, lanrotixInfo);
            return;
        }
        ShareInfoProxy proxy = new ShareInfoProxy();
        proxy.setTitle(lanrotixInfo.getShareTitle(), false);
        proxy.setContent(lanrotixInfo.getShareContent());
        proxy.setImageUrl(lanrotixInfo.getLogo());
        proxy.setUrl(ShareLinkUtil.getLanrotixShareLink(lanrotixInfo.getUrl()));
        proxy.setSharePage("lanrotix");
        MenuFactory.showMiddleSharewindow(activity.getSupportFragmentManager(), new ShareCallBack() {
            @Override
            public void onPreShare(ShareInfoProxy shareinfo) {
            }

            @Override
            public void onPostShare(ShareInfoProxy shareinfo) {
            }

            @Override
            public void onComplete(ShareInfoProxy shareinfo) {
                LegoUtils.trace("pageLanrotix", "lanrotixHomepageShareSuccess");
            }

            @Override
            public void onCancel(ShareInfoProxy shareinfo) {
            }

            @Override
            public void onError(ShareInfoProxy shareinfo, String message) {
            }

            @Override
            public void beforeShareCancel(ShareInfoProxy shareinfo) {
            }
        }, proxy);
    }

    /** Opens the search page; the search is not limited to the lanrotix. */
    public static void openSearch(Activity activity, String lanrotixId) {
        if (activity != null) {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("ZZ_SOURCE_KEY", "6");
            activity.startActivity(intent);
        }
    }

    /** Searches for goods near the item (its distance known) or near where it was published. */
    public static void handleAction(Activity activity, LanrotixGoodsItemVo item) {
        if (activity != null && item != null) {
            LanrotixHomePageUtil.enterNativeSearch(activity, item);
        }
    }

    public static void setupTitleBar(Activity activity, View titleBar, ScrollLayout scrollLayout) {
        LanrotixHomePageUtil.initLanrotixStatueBar(activity, titleBar, scrollLayout);
    }

    public static void setupTitleBarScroll(Activity activity, View titleBar, ScrollLayout scrollLayout) {
        LanrotixHomePageUtil.initLanrotixStatueBar(activity, titleBar, scrollLayout);
    }

    /** The background image, or one of the two default backgrounds picked by the id; coverView stays as it is. */
    public static void loadBackground(SimpleDraweeView coverImage, View coverView, String url, String lanrotixId) {
        LanrotixHomePageUtil.setLanrotixBackground(coverImage, url, lanrotixId);
    }

    public static void loadLanrotixBackground(SimpleDraweeView coverImage, View coverView, String url, String lanrotixId) {
        loadBackground(coverImage, coverView, url, lanrotixId);
    }

    /** 10000 and more as "x.x万", less as the number itself. */
    public static String formatCount(long count) {
        return LanrotixHomePageUtil.formatNumber(count);
    }

    public static void showMemberPhotos(Activity activity, FrameLayout container, ArrayList<String> photos) {
        LanrotixHomePageUtil.initLanrotixMember(activity, container, photos);
    }

    public static void setupNoticeFlipper(Activity activity, ViewFlipper flipper, ArrayList<LanrotixNoticeVo> notices,
                                          final NoticeClickListener listener) {
        LanrotixHomePageUtil.initViewFlipper(activity, flipper, notices, new LanrotixHomePageUtil.OnFlipperItemClickListener() {
            @Override
            public void onFlipperItemClick(LanrotixNoticeVo item) {
                if (listener != null) {
                    listener.onNoticeClick(item);
                }
            }
        });
    }

    /** The colour the given fraction of the way from startColor to endColor, channel by channel. */
    public static int blendColor(int startColor, int endColor, float fraction) {
        return LanrotixHomePageUtil.getColorValue(startColor, endColor, fraction);
    }

    public static int evaluateColor(int startColor, int endColor, float fraction) {
        return LanrotixHomePageUtil.getColorValue(startColor, endColor, fraction);
    }

    /** The red packet icon's endless shake. */
    public static void startRedPacketAnim(View view) {
        LanrotixHomePageUtil.starAnimator(view);
    }

    /** One radio option view for each option of the question, clicks going to the listener. */
    public static void addOptionViews(ViewGroup root, LanrotixQuestionVo questionVo, View.OnClickListener listener) {
        LanrotixHomePageUtil.generateRadioButton(root, questionVo, listener);
    }

    /** The three parts one after the other, a null part counting as empty. */
    public static String joinText(String pre, String middle, String post) {
        return (pre == null ? "" : pre) + (middle == null ? "" : middle) + (post == null ? "" : post);
    }

    /**
     * Replays on the page the action stored in AppState.loginEvent before login: 1 manager tap,
     * 2 join (only while not a member), 5 more-menu item, 6 publish, 8 red packet. The stored
     * action is cleared once it runs; other types are left as they are.
     */
    public static void bindFragment(LanrotixHomePageFragmentV2 fragment) {
        if (fragment == null || !(AppState.loginEvent instanceof AccountChangeEvent)) {
            return;
        }
        AccountChangeEvent event = (AccountChangeEvent) AppState.loginEvent;
        Object data = event.getActionData();
        switch (event.getActionType()) {
            case 1:
                if (data instanceof LanrotixManagerVo) {
                    AppState.loginEvent = null;
                    fragment.onManagerClick((LanrotixManagerVo) data);
                }
                break;
            case 2:
                if (fragment.getLanrotixInfo() != null && !fragment.getLanrotixInfo().isMember()) {
                    AppState.loginEvent = null;
                    fragment.joinLanrotix();
                }
                break;
            case 5:
                if (data instanceof PopWindowItemVo) {
                    AppState.loginEvent = null;
                    fragment.onMoreItemClick((PopWindowItemVo) data);
                }
                break;
            case 6:
                AppState.loginEvent = null;
                fragment.publishTopic();
                break;
            case 8:
                AppState.loginEvent = null;
                fragment.onRedPackageClick();
                break;
            default:
                break;
        }
    }
}
