/*
 * Decides whether to show a one-time new-user popup on the home fragment, choosing by login state:
 * the post box when logged in and the label box when logged out. showPopupIfReady either requests
 * box data through HomeBoxEvent or shows a box whose image is already loaded. The reply reaches
 * eventCallBackMainThread, then onBoxResponse, which downloads the image and hands it to
 * showPostBox or showLabelBox. Each popup, once shown or once the server says the user is not new,
 * is flagged in memory and in preferences so it does not appear again. The constructor may also
 * request banners, and the first banner is shown in a picture dialog when its image is cached and
 * its hash differs from the last one shown.
 */
package com.ralsavex.home.dialog;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.dortefen.ralsavex.event.BannerItemEvent;
import com.dortefen.ralsavex.event.BannerListEvent;
import com.dortefen.ralsavex.event.comment.CommentPraiseEvent;
import com.dortefen.ralsavex.event.comment.CommentShareEvent;
import com.dortefen.ralsavex.event.comment.CommentTopEvent;
import com.dortefen.ralsavex.event.home.HomeBoxEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.core.EventBus2;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.GivePraiseManager;
import com.dortefen.ralsavex.utils.LaunchLoginHelper;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.BannerVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.home.HomeFragmentV3;
import com.ralsavex.home.bean.dialog.HomeBoxVo;
import com.ralsavex.home.bean.dialog.HomeDialogButtonVo;
import com.ralsavex.home.bean.dialog.HomeLabelBox;
import com.ralsavex.home.bean.dialog.HomePostBox;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * 新人弹框
 * - 未登录
 * - - {@link HomeLabelBox}
 * - - - 是新人，且拉取到图片，未触发过
 * - - - 标签表（触发过就不再显示）
 * - - - 请求 + 下载完直接展示
 * - 已登录
 * - - {@link HomePostBox}
 * - - - 是新人，且拉取到图片，未触发过
 * - - - 注册表（触发过就不再显示）
 */
public class NewUserDialogPresenter implements IEventCallBack {

    /**
     * Supplies the context, the activity, the request queue and the visibility checks for every
     * step that shows or loads something.
     */
    private HomeFragmentV3 fragment;
    /**
     * Attached only to the first box request; see firstRequest.
     */
    private String magicFrom;

    /**
     * null = 未请求，不是null = 已经对接口返回数据
     */
    private HomeBoxVo boxVo;

    /**
     * 是否请求中
     */
    private boolean requesting = false;
    /**
     * 是否已展示注册弹框
     */
    private boolean registerDialogShown;
    /**
     * 是否已展示标签弹框
     */
    private boolean newerIntentionShown;
    /**
     * 首次请求box接口带上magicFrom，再次请求接口不再带上
     */
    private boolean firstRequest = true;

    public NewUserDialogPresenter(HomeFragmentV3 fragment, String magicFrom) {
        this.fragment = fragment;
        this.magicFrom = magicFrom;
        // Both flags are read from preferences, so a popup handled in an earlier run stays
        // suppressed.
        registerDialogShown = PreferenceUtils.getInstance().getBoolean("key_register_dialog_already_show", false);
        newerIntentionShown = PreferenceUtils.getInstance().getBoolean("key_newer_intention", false);

        // 如果没标记是已经登录过的用户，且启动的时候就登录了，就标记为登录过。
        if (!newerIntentionShown && LoginManager.getInstance().haveLogged()) {
            // Marking the label popup as shown here means it never appears later, even if the user
            // logs out.
            markNewerIntentionShown();
        }

        // Banners are requested only when the praise prompt cannot be shown; the reply arrives in
        // onBannersLoaded.
        if (!GivePraiseManager.getInstance().canShowGivePraise()) {
            requestBanners();
        }
    }

    /**
     * The callback is this presenter, so the banner list reply is routed by
     * eventCallBackMainThread.
     */
    private void requestBanners() {
        BannerListEvent event = new BannerListEvent();
        event.reset();
        event.setCallBack(this);
        EventDispatcher.post(event);
    }

    /**
     * 额外条件：
     * 登录的场景：注册表未展示
     * 未登录的场景：标签表未展示
     * 接口数据未初始化或者未请求 -> 去请求接口
     * box实例 -> 图片已下载则展示，图片已回收则重新下载
     */
    public void showPopupIfReady(boolean isRefresh) {
        if (LoginManager.getInstance().haveLogged()) {
            // Passes when the register popup is unshown and either this is a refresh, no
            // login-trigger event is stored, or that event is not a comment top, praise or share
            // event; e.g. a login started from a comment praise skips the popup unless isRefresh
            // is true.
            if (!registerDialogShown && (isRefresh || LaunchLoginHelper.lastEvent == null || !(LaunchLoginHelper.lastEvent instanceof CommentTopEvent) && !(LaunchLoginHelper.lastEvent instanceof CommentPraiseEvent) && !(LaunchLoginHelper.lastEvent instanceof CommentShareEvent))) {
                // No data yet: request it; the popup then shows from the response path once the
                // image is downloaded.
                if (boxVo == null || boxVo.getPostBox() == null) {
                    requestBox();
                } else {
                    // A null bitmap means no download has finished, so this call does nothing and
                    // waits for the load callback.
                    if (boxVo.getPostBox().getBitmap() != null) {
                        // A recycled bitmap cannot be drawn, so the image is fetched again and
                        // shown from the load callback.
                        if (boxVo.getPostBox().getBitmap().isRecycled()) {
                            loadPostBoxImage(boxVo.getPostBox());
                        } else {
                            showPostBox(boxVo.getPostBox());
                        }
                    }
                }
            }
        } else {
            if (!newerIntentionShown) {
                if (boxVo == null || boxVo.getLabelBox() == null) {
                    requestBox();
                } else {
                    if (boxVo.getLabelBox().getBitmap() != null) {
                        if (boxVo.getLabelBox().getBitmap().isRecycled()) {
                            loadLabelBoxImage(boxVo.getLabelBox());
                        } else {
                            showLabelBox(boxVo.getLabelBox());
                        }
                    }
                }
            }
        }
    }

    /**
     * 发送接口请求
     */
    private void requestBox() {
        // Collapses repeated calls while a request is pending into a single request; onBoxResponse
        // clears the flag.
        if (requesting) {
            return;
        }
        requesting = true;
        HomeBoxEvent event = new HomeBoxEvent();
        // The flag flips before posting, so magicFrom is never sent twice, even if this first
        // request fails.
        if (firstRequest) {
            firstRequest = false;
            event.setMagicFrom(magicFrom);
        }
        // The request runs on the fragment's request queue.
        event.setRequestQueue(fragment.getRequestQueue());
        event.setCallBack(this);
        EventDispatcher.post(event);
    }

    /**
     * box接口返回
     */
    private void onBoxResponse(HomeBoxEvent event) {
        // Cleared before any early return, so even an empty reply allows the next request.
        requesting = false;
        // Overwritten even with null, so the next showPopupIfReady request is sent again.
        boxVo = event.getHomeBox();
        if (boxVo == null) {
            return;
        }
        // Login state is checked again at reply time, because it may have changed since the
        // request.
        if (LoginManager.getInstance().haveLogged()) {
            HomePostBox box = boxVo.getPostBox();
            if (box == null) {
                return;
            }
            // A user who is not new is flagged permanently without seeing anything, so later calls
            // skip the request.
            if (!box.isNewUser()) {
                markRegisterDialogShown();
            } else if (!registerDialogShown) {
                loadPostBoxImage(box);
            }
        } else {
            HomeLabelBox box = boxVo.getLabelBox();
            if (box == null) {
                return;
            }
            if (!box.isNewUser()) {
                markNewerIntentionShown();
            } else if (!newerIntentionShown) {
                loadLabelBoxImage(box);
            }
        }
    }

    /**
     * 下载图片后展示
     */
    private void loadLabelBoxImage(final HomeLabelBox box) {
        // Without an image URL nothing is downloaded; the box keeps a null bitmap, and
        // showPopupIfReady then does nothing for it.
        if (box == null || TextUtils.isEmpty(box.getImageUrl())) {
            return;
        }
        // The callback stores the bitmap and tries to show it; showLabelBox checks the fragment
        // again because it may have been hidden during the download.
        ImageLoader.fetchBitmapAsync(fragment.getContext(), box.getImageUrl(), new ImageLoader.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                box.setBitmap(bitmap);
                showLabelBox(box);
            }
        });

    }

    /**
     * 下载图片后展示
     */
    private void loadPostBoxImage(final HomePostBox box) {
        if (box == null || TextUtils.isEmpty(box.getImageUrl())) {
            return;
        }
        ImageLoader.fetchBitmapAsync(fragment.getContext(), box.getImageUrl(), new ImageLoader.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                box.setBitmap(bitmap);
                showPostBox(box);
            }
        });
    }

    /**第二个弹框，登录后用，如果有才可显示出来
     * */
    private void showPostBox(final HomePostBox box) {
        // When the fragment is gone or hidden, nothing is flagged, so a later showPopupIfReady can
        // show the cached bitmap.
        if (box == null || box.getBitmap() == null || fragment.getActivity() == null || !fragment.isFragmentVisible()) {
            return;
        }

        // Flagged before the dialog opens, so closing it without a click still counts as shown.
        markRegisterDialogShown();
        LegoTracker.sendTrace("homePage", "newUserPopupShowPV");
        DialogBuilder.create()
                .setDialogType("newerRegisterType")
                .setParams(new DialogParams()
                        .setDataResource(box))
                .setOptions(new DialogLayoutParams().setFullScreen(false))
                .setCallBack(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        // Only position 0 acts: it logs a click and follows the button URL; every
                        // other position is ignored.
                        switch (dialogResult.getPosition()) {
                            case 0:
                                LegoTracker.sendTrace("homePage", "newUserPopupClick");
                                if (!StringUtil.isNullOrEmpty(box.getBtnUrl())) {
                                    // The button URL is parsed and opened through the router with
                                    // the fragment's context.
                                    RouterBuilder.fromUri(Uri.parse(box.getBtnUrl())).navigate(fragment.getContext());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }).show(fragment.getActivity().getSupportFragmentManager());
    }

    /**第一个弹框，登录前用，如果有才可显示出来
     * */
    private void showLabelBox(final HomeLabelBox box) {
        // Same guard as showPostBox: nothing is flagged while the fragment is missing or hidden.
        if (box == null || box.getBitmap() == null || fragment.getActivity() == null || !fragment.isFragmentVisible()) {
            return;
        }

        // Flagged before display so the label popup is shown once whatever the user does.
        markNewerIntentionShown();
        LegoTracker.sendTrace("homePage", "markLabelPopupShowPV");
        DialogBuilder.create()
                .setDialogType("newerIntentionType")
                .setParams(new DialogParams()
                        .setDataResource(box))
                .setOptions(new DialogLayoutParams().setFullScreen(false))
                .setCallBack(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        int position = dialogResult.getPosition();
                        // The tracked position is one-based; a tap at position 0 is sent as "1".
                        LegoTracker.sendTraceWithParam("homePage", "markLabelClick", "position", "" + (position + 1));

                        // The clicked position selects the matching button from the box's list.
                        HomeDialogButtonVo buttonVo = ListUtils.getOrNull(box.getButtons(), position);

                        // A null button or one without a URL leads to no navigation.
                        if (buttonVo != null && !TextUtils.isEmpty(buttonVo.getBtnUrl())){
                            RouterBuilder.fromUri(Uri.parse(buttonVo.getBtnUrl())).navigate(fragment.getContext());
                        }
                    }
                }).show(fragment.getActivity().getSupportFragmentManager());
    }

    /**
     * 标记标签弹框已展示过，之后不再展示
     */
    private void markNewerIntentionShown() {
        // Sets both the field and the preference, so this instance and later launches see the same
        // state.
        newerIntentionShown = true;
        PreferenceUtils.getInstance().setBoolean("key_newer_intention", true);
    }

    /**
     * 标记注册弹框已展示过，之后不再展示
     */
    private void markRegisterDialogShown() {
        // Sets both the field and the preference, so this instance and later launches see the same
        // state.
        registerDialogShown = true;
        PreferenceUtils.getInstance().setBoolean("key_register_dialog_already_show", true);
    }

    /**
     * Background-thread callbacks are ignored; all handling happens on the main thread below.
     */
    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Routes each reply type: box data, banner list, or a banner whose image download was
        // requested.
        if (event instanceof HomeBoxEvent) {
            onBoxResponse((HomeBoxEvent) event);
        } else if (event instanceof BannerListEvent) {
            onBannersLoaded((BannerListEvent) event);
        } else if (event instanceof BannerItemEvent) {
            // isRefresh is false here, so if the image is still not cached no further download is
            // posted, which stops a request loop.
            showBannerDialog(((BannerItemEvent) event).getBannerVo(), false);
        }
    }

    private void onBannersLoaded(BannerListEvent event) {
        if (event != null && !ListUtils.isEmpty(event.getBanners())) {
            // Only the first banner in the list is considered.
            BannerVo bannerVo = event.getBanners().get(0);
            showBannerDialog(bannerVo, true);
        }
    }

    private void showBannerDialog(final BannerVo bannerVo, boolean isRefresh) {
        if (bannerVo == null || StringUtil.isNullOrEmpty(bannerVo.bannerImage)) {
            return;
        }
        final PreferenceUtils preferenceUtils = PreferenceUtils.getInstance();
        // Hash of the last banner shown; 0 if none has been stored.
        long lastShownKey = preferenceUtils.getLong("main_page_dialog_key", 0);
        // The same hash as last time means this banner was already shown, so it is skipped.
        if (lastShownKey == bannerVo.getHashCode()) {
            // 如果这次的hashcode和以前的不同 再显示弹框
            return;
        }
        // Shows the banner only when its image exists locally and the fragment's view is on
        // screen.
        if (FileUtil.existLocalCopy(bannerVo.bannerImage) && fragment.getActivity() != null && fragment.getView() != null && fragment.getView().isShown()) {
            MenuFactory.showMiddlePicDialog(fragment.getActivity().getSupportFragmentManager(),
                    FileUtil.getImagePathByRemotePath(bannerVo.bannerImage, null), false, new MenuModuleCallBack() {
                        @Override
                        public void callback(MenuCallbackEntity menuCallbackEntity) {
                            if (!StringUtil.isNullOrEmpty(bannerVo.bannerUrl)) {
                                CaltaNiaUtils.openUrl(fragment.getActivity(), bannerVo.bannerUrl, null);
                            }
                        }

                        @Override
                        public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

                        }
                    });

            // Stored only after showing, so a banner skipped because the view was hidden can still
            // appear later.
            preferenceUtils.setLong("main_page_dialog_key", bannerVo.getHashCode());
        } else if (!FileUtil.existLocalCopy(bannerVo.bannerImage) && isRefresh) {
            // 如果本地无图片，则去下载对应的img
            BannerItemEvent bi = new BannerItemEvent();
            // After the download, the event returns through eventCallBackMainThread as a
            // BannerItemEvent and retries showBannerDialog.
            bi.setBannerVo(bannerVo);
            bi.setCallBack(this);
            // Posted through EventBus2, unlike the other requests, which use EventDispatcher.
            EventBus2.post(bi);
        }
    }
}
