/*
 * Shows a share dialog whose layout, button IDs and data come from the ShareHolder in the dialog
 * params, and routes each button click to a share target. initView binds the layout and registers
 * this object as the click listener; onClick then matches the clicked view ID against the
 * provider's IDs and calls one of the shareTo methods, the copy-link flow, the close flow or the
 * poster flow. All paths read the same ShareInfoProxy through getShareInfo and write into it
 * (platform, title, extra params), so those changes stay on the object after the dialog closes.
 * Every method first calls PatchProxy.proxy; when the result reports isSupported, that result
 * replaces the method body.
 */
package app.share.dialog;

import android.app.Activity;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.poster.manager.SharePosterManager;
import com.ralsavex.base.share.interf.IShareDialogViewProvider;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.model.ShareProductionImage;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.base.share.utils.PosterShareUtil;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zpm.ZPMManager;

import app.http.HttpRequestBuilder;
import app.common.share.IdRes2;
import app.common.share.ResourceStrings;
import app.init.SharedInitState;
import share.api.MiniAppUserCenterRequest;
import share.api.MyHomePageRequest;
import share.api.ShareLinkContentRequest;
import app.share.poster2.HomePageShareCallback;
import app.share.poster2.MiniAppCodeCallback;
import app.share.poster2.PosterBitmapLoadingListener;
import share.holder.ShareHolder;
import app.share.log.ShareLogger;
import app.share.manager.ShareManager;
import share.menu.view.BaseShareMenuProvider;
import share.menu.view.PosterShareMenuProvider;
import app.share.poster.PosterShareView;
import app.share.poster.ShareCallback;
import app.share.poster.ShareDispatcher;
import app.media2.ShareUrlUtil;
import app.track2.LegoTracker;
import app.dialog.builder.BaseDialog;
import app.dialog.builder.BaseDialog2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.log.ZLog;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * A dialog typed on ShareHolder that also acts as the single click listener for all its share
 * buttons, so onClick tells buttons apart only by view ID.
 */
@NBSInstrumented
public class ShareDialog extends BaseDialog2<ShareHolder> implements View.OnClickListener {
    /**
     * Static redirect field handed to every PatchProxy.proxy call in this class; the proxy decides
     * from it whether a method body is replaced.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38721, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // With no view provider the method returns 0 as the layout ID, so the dialog has no real
        // layout unless the ShareHolder carries a provider.
        IShareDialogViewProvider provider = getViewProvider();
        return provider != null ? provider.getLayoutId() : 0;
    }

    public ShareLogger getShareTracker() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38724, new Class[0], ShareLogger.class);
        if (proxyResult.isSupported) {
            return (ShareLogger) proxyResult.result;
        }
        // Any failure while reading params, data or presenter, such as a null params object, is
        // caught and turned into null, so every caller must null-check the tracker.
        try {
            return getParams().data.presenter;
        } catch (Throwable th) {
            return null;
        }
    }

    public IShareDialogViewProvider getViewProvider() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38723, new Class[0], IShareDialogViewProvider.class);
        if (proxyResult.isSupported) {
            return (IShareDialogViewProvider) proxyResult.result;
        }
        // Same null-on-failure rule as getShareTracker: a missing params or data object yields
        // null here, and initView and onClick both treat a null provider as nothing to bind or
        // handle.
        try {
            return getParams().data.shareDialogView;
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38722, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The popup-show event is logged only when the top activity's simple class name is exactly
        // ZZFlutterActivity; a null top activity or any other class skips it.
        Activity topActivity = ZPMManager.instance.getTopActivity();
        if (topActivity == null || !"ZZFlutterActivity".equals(topActivity.getClass().getSimpleName())) {
            return;
        }
        LegoTracker.INSTANCE.logWithParams("PopupShow", "A1011", "sectionId", "746", "popupname", "分享弹窗");
    }

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 38720, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        IShareDialogViewProvider viewProvider = getViewProvider();
        // Icon margins are adjusted only for BaseShareMenuProvider layouts, whose views must
        // contain these four icon IDs, since findViewById results are cast and used without a null
        // check.
        if (viewProvider instanceof BaseShareMenuProvider) {
            int displayWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();
            int dp2px = UtilRegistry.getMathUtil().dp2px(22.0f);
            int dp2px2 = UtilRegistry.getMathUtil().dp2px(48.0f);
            // The third argument is the display width minus 22dp on each side. For example, a
            // 1080px display at density 3 gives 66px per side, so 1080 - 66 - 66 = 948px is passed
            // with the 48dp icon size (144px), 5 and 4.
            int computeOffsetDiv = StringUtils2.computeOffsetDiv(dp2px2, 5, (displayWidth - dp2px) - dp2px, 4);
            ((RelativeLayout.LayoutParams) view.findViewById(IdRes2.weixin_icon).getLayoutParams()).setMarginEnd(computeOffsetDiv);
            ((RelativeLayout.LayoutParams) view.findViewById(IdRes2.pengyouquan_icon).getLayoutParams()).setMarginEnd(computeOffsetDiv);
            ((RelativeLayout.LayoutParams) view.findViewById(IdRes2.kongjian_icon).getLayoutParams()).setMarginStart(computeOffsetDiv);
            ((RelativeLayout.LayoutParams) view.findViewById(IdRes2.weibo_icon).getLayoutParams()).setMarginStart(computeOffsetDiv);
            // Margin changes on existing LayoutParams take effect only after a new layout pass,
            // which requestLayout asks for.
            view.requestLayout();
        }
        if (viewProvider != null) {
            // setData runs before the listeners are attached, so the provider can fill in its
            // views first; the click handlers read the same provider again through
            // getViewProvider.
            viewProvider.setData(this, view);
            int pengyouquanID = viewProvider.pengyouquanID();
            int wechatID = viewProvider.wechatID();
            int qzoneID = viewProvider.qzoneID();
            int qqID = viewProvider.qqID();
            int weiboID = viewProvider.weiboID();
            int copyLinkID = viewProvider.copyLinkID();
            int closeBtnID = viewProvider.closeBtnID();
            // Each button lookup may return null because a provider's layout need not contain
            // every target; missing buttons are left without a listener and their branch in
            // onClick can never fire.
            View findViewById = view.findViewById(pengyouquanID);
            if (findViewById != null) {
                findViewById.setOnClickListener(this);
            }
            View findViewById2 = view.findViewById(wechatID);
            if (findViewById2 != null) {
                findViewById2.setOnClickListener(this);
            }
            View findViewById3 = view.findViewById(qzoneID);
            if (findViewById3 != null) {
                findViewById3.setOnClickListener(this);
            }
            View findViewById4 = view.findViewById(qqID);
            if (findViewById4 != null) {
                findViewById4.setOnClickListener(this);
            }
            View findViewById5 = view.findViewById(weiboID);
            if (findViewById5 != null) {
                findViewById5.setOnClickListener(this);
            }
            View findViewById6 = view.findViewById(copyLinkID);
            if (findViewById6 != null) {
                findViewById6.setOnClickListener(this);
            }
            View findViewById7 = view.findViewById(closeBtnID);
            if (findViewById7 != null) {
                findViewById7.setOnClickListener(this);
            }
            // The dialog-open share event is logged only when a tracker exists; the share info
            // passed may still be null.
            ShareLogger shareTracker = getShareTracker();
            if (shareTracker != null) {
                ShareInfoProxy shareInfo = getShareInfo();
                if (!PatchProxy.proxy(new Object[]{shareInfo}, shareTracker, ShareLogger.changeQuickRedirect, false, 38453, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                    shareTracker.logEvent("PAGESHARE", "SHARELOGGERKEY", shareInfo);
                }
            }
        }
        // The poster button is wired separately and only for PosterShareMenuProvider, matching the
        // poster branch at the end of onClick, which checks the same provider type.
        if (viewProvider instanceof PosterShareMenuProvider) {
            View findViewById8 = view.findViewById(IdRes2.poster_share_icon);
            if (findViewById8 != null) {
                findViewById8.setOnClickListener(this);
            }
        }
    }

    /**
     * Returns the shared ShareInfoProxy from the holder, or null when params or data are missing;
     * the share methods call this repeatedly and rely on it returning the same object each time so
     * their writes stick.
     */
    public ShareInfoProxy getShareInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38725, new Class[0], ShareInfoProxy.class);
        if (proxyResult.isSupported) {
            return (ShareInfoProxy) proxyResult.result;
        }
        try {
            return getParams().data.shareInfoProxy;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * The link used for copying is the share content text of the share info, not a separate URL
     * field; it is null when there is no share info.
     */
    public final String getShareUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38726, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        ShareInfoProxy shareInfo = getShareInfo();
        if (shareInfo != null) {
            return shareInfo.getShareContentText();
        }
        return null;
    }

    /**
     * Click reporting uses the same top-activity class-name check as initData. str is sent as
     * sortId and str2 as sortName, with shareType fixed to text.
     */
    public final void reportShareClick(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 38728, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Activity topActivity = ZPMManager.instance.getTopActivity();
        if (topActivity == null || !"ZZFlutterActivity".equals(topActivity.getClass().getSimpleName())) {
            return;
        }
        LegoTracker.INSTANCE.logWithParams("shareClick", "A1011", "sectionId", "746", "sortId", str, "sortName", str2, "shareType", "text");
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 38727, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // With no provider nothing is handled beyond the instrumentation calls.
        IShareDialogViewProvider viewProvider = getViewProvider();
        if (viewProvider == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // IDs are compared in a fixed order and the first match wins, so if a provider returns the
        // same ID for two targets only the earlier branch runs.
        if (view.getId() == viewProvider.pengyouquanID()) {
            shareToWeixinZone();
            reportShareClick("1", "朋友圈");
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        if (view.getId() == viewProvider.wechatID()) {
            shareToWeixin();
            reportShareClick("0", "微信好友");
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        if (view.getId() == viewProvider.qzoneID()) {
            shareToQZone();
            reportShareClick("3", "QQ空间");
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // For QQ and Weibo the click is reported before sharing, while for Moments, WeChat and
        // QZone it is reported after.
        if (view.getId() == viewProvider.qqID()) {
            reportShareClick("2", "QQ");
            shareToQq();
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        if (view.getId() == viewProvider.weiboID()) {
            reportShareClick("4", "微博");
            shareToSinaWeibo();
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // The toast is shown before the request is even built, so it appears whether or not the
        // short-link request later succeeds.
        if (view.getId() == viewProvider.copyLinkID()) {
            // Copy the share link: toast, log, then request the short link
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38736, new Class[0], Void.TYPE).isSupported) {
                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(ResourceStrings.has_copy_link_to_clip), ToastStyle.SUCCESS).show();
                ShareLogger shareTracker2 = getShareTracker();
                if (shareTracker2 != null) {
                    ShareInfoProxy shareInfo = getShareInfo();
                    if (!PatchProxy.proxy(new Object[]{shareInfo}, shareTracker2, ShareLogger.changeQuickRedirect, false, 38455, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                        shareTracker2.logEvent("PAGESHARE", "mCopyShareUrl", shareInfo);
                    }
                }
                ShareLinkContentRequest shareLinkContentRequest = HttpRequestBuilder.create().createDefiner(ShareLinkContentRequest.class);
                String shareUrl = getShareUrl();
                // If the patched setter is supported, its returned request replaces the one built
                // above and the longurl step below is skipped.
                PatchProxyResult longUrlResult = PatchProxy.proxy(new Object[]{shareUrl}, shareLinkContentRequest, ShareLinkContentRequest.changeQuickRedirect, false, 38718, new Class[]{String.class}, ShareLinkContentRequest.class);
                if (longUrlResult.isSupported) {
                    shareLinkContentRequest = (ShareLinkContentRequest) longUrlResult.result;
                } else if (!TextUtils.isEmpty(shareUrl)) {
                    // The tag is added only when zzfrom appears nowhere in the URL. A link without
                    // it gets zzfrom=LinkCopy appended through addParamToUrl, while a link that
                    // already carries any zzfrom value is left unchanged.
                    if (!shareUrl.contains("zzfrom")) {
                        shareUrl = ShareUrlUtil.addParamToUrl(shareUrl, "zzfrom=LinkCopy");
                    }
                    // A null entity means the longurl parameter is silently left out, and the
                    // request is still sent; an empty share URL also leaves it out.
                    HttpRequestBuilder entity = shareLinkContentRequest.entity;
                    if (entity != null) {
                        entity.addParam("longurl", shareUrl);
                    }
                }
                // ShareLinkCaller receives this dialog, and the dialog is closed right after send
                // returns, without waiting for the reply.
                shareLinkContentRequest.send(null, new ShareLinkCaller(this));
                closeDialog();
            }
            // The copy-link click is reported outside the patched block, so it runs even when the
            // body above is replaced; sortId is 1 for poster menus and 0 for other menus.
            if (viewProvider instanceof PosterShareMenuProvider) {
                reportShareClick("1", "复制链接");
            } else {
                reportShareClick("0", "复制链接");
            }
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        if (view.getId() == viewProvider.closeBtnID()) {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38738, new Class[0], Void.TYPE).isSupported) {
                ShareLogger shareTracker = getShareTracker();
                if (shareTracker != null) {
                    ShareInfoProxy shareInfo = getShareInfo();
                    if (!PatchProxy.proxy(new Object[]{shareInfo}, shareTracker, ShareLogger.changeQuickRedirect, false, 38454, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                        shareTracker.logEvent("PAGESHARE", "topShareMoreCloseClick", shareInfo);
                    }
                }
                closeDialog();
            }
            // The close event uses a separate top-activity check outside the patched block, so it
            // is logged even when the close body is replaced.
            Activity topActivity = ZPMManager.instance.getTopActivity();
            if (topActivity != null && "ZZFlutterActivity".equals(topActivity.getClass().getSimpleName())) {
                LegoTracker.INSTANCE.logWithParams("clickClose", "A1011", "sortId", "0", "sectionId", "746", "popupname", "分享弹窗");
            }
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // The poster button is handled only for PosterShareMenuProvider, and only after every
        // provider ID has failed to match.
        if (viewProvider instanceof PosterShareMenuProvider) {
            if (view.getId() == IdRes2.poster_share_icon) {
                // The poster flow splits on the top activity: ZZFlutterActivity uses
                // SharePosterManager, any other activity builds the poster here through
                // PosterShareUtil.
                Activity topActivity2 = ZPMManager.instance.getTopActivity();
                if (topActivity2 != null && "ZZFlutterActivity".equals(topActivity2.getClass().getSimpleName())) {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38729, new Class[0], Void.TYPE).isSupported) {
                        closeDialog();
                        // The dialog is closed first; the poster is then shared only when share
                        // info exists and the dialog's context is a BaseActivity, otherwise the
                        // click just closes the dialog.
                        if (getShareInfo() != null && (getContext() instanceof BaseActivity)) {
                            BaseActivity baseActivity = (BaseActivity) getContext();
                            ShareHolder shareHolder = (getParams() != null && getParams().data != null) ? getParams().data : null;
                            // sectionId is written into the share info's extraParams map, so the
                            // value stays on that shared object for any later use.
                            getShareInfo().extraParams.put("sectionId", "747");
                            SharePosterManager.PosterManagerProvider.getInstance().sharePoster(getShareInfo(), baseActivity, shareHolder, "1", "0", false);
                        }
                    }
                } else if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38730, new Class[0], Void.TYPE).isSupported) {
                    closeDialog();
                    if (getShareInfo() != null) {
                        // A supported patch result supplies the PosterShareUtil instance;
                        // otherwise a new one is created for this click only.
                        PatchProxyResult proxyResult3 = PatchProxy.proxy(new Object[0], null, PosterShareUtil.changeQuickRedirect, true, 38837, new Class[0], PosterShareUtil.class);
                        PosterShareUtil posterShareUtil = proxyResult3.isSupported ? (PosterShareUtil) proxyResult3.result : new PosterShareUtil();
                        ShareInfoProxy shareInfo = getShareInfo();
                        ShareLogger shareTracker = getShareTracker();
                        PosterShareListener posterShareListener = new PosterShareListener(this);
                        if (!PatchProxy.proxy(new Object[]{shareInfo, shareTracker, "1", posterShareListener, new Byte((byte) 0)}, posterShareUtil,
                                PosterShareUtil.changeQuickRedirect, false, 38839,
                                new Class[]{ShareInfoProxy.class, ShareCallback.class, String.class, PosterShareUtil.PosterGenerateListener.class, Boolean.TYPE},
                                Void.TYPE).isSupported) {
                            if (!UtilRegistry.getStringUtil().isEmpty("1")) {
                                LegoClientLog.log(UtilExport.APP.getApplicationContext(), "pagehomepage", "SHARELISTBUTTONCLICK", "type", "1");
                            }
                            // Poster generation needs a share info VO that reports isComplete and
                            // has at least one image URL; either failure shows the poster failure
                            // message instead.
                            ShareInfoProxy.ShareInfoVo posterInfo = shareInfo.shareInfoVo;
                            if (posterInfo != null && posterInfo.isComplete()) {
                                List<String> imageUrls = shareInfo.shareInfoVo.imageUrls;
                                if (imageUrls != null && !imageUrls.isEmpty()) {
                                    ZLog.d(shareInfo.shareInfoVo.toString());
                                    // The poster view is built on the application context rather
                                    // than the dialog's, and is stored on this PosterShareUtil
                                    // instance.
                                    posterShareUtil.posterHelper = new PosterShareView(UtilExport.APP.getApplicationContext(), shareInfo.shareInfoVo);
                                    if (SharedInitState.enabled) {
                                        for (String imageUrl : imageUrls) {}
                                    }
                                    if (!PatchProxy.proxy(new Object[]{shareInfo, imageUrls, shareTracker, posterShareListener}, posterShareUtil,
                                            PosterShareUtil.changeQuickRedirect, false, 38840,
                                            new Class[]{ShareInfoProxy.class, List.class, ShareCallback.class, PosterShareUtil.PosterGenerateListener.class},
                                            Void.TYPE).isSupported) {
                                        // The share info is marked busy before the asynchronous
                                        // loading starts; the loading listener created next is
                                        // given the same PosterShareUtil, share info and poster
                                        // listener.
                                        posterShareUtil.setProxyBusy(shareInfo, true);
                                        ShareProductionImage image = ShareProductionImage.create();
                                        image.listener = new PosterBitmapLoadingListener(posterShareUtil, shareInfo, posterShareListener);
                                        // The sparse array groups image URL lists by key 1 and key
                                        // 2 and is filled below before the request callback
                                        // receives it.
                                        SparseArray array = new SparseArray<>();
                                        PatchProxyResult personalPageResult = PatchProxy.proxy(new Object[]{shareInfo}, posterShareUtil,
                                                PosterShareUtil.changeQuickRedirect, false, 38841, new Class[]{ShareInfoProxy.class}, Boolean.TYPE);
                                        // The personal page poster loads its mini-app code, other pages load the home page data
                                        if (personalPageResult.isSupported ? ((Boolean) personalPageResult.result).booleanValue()
                                                : "personalPage".equals(shareInfo.shareSource)) {
                                            if (!PatchProxy.proxy(new Object[]{imageUrls, array, image, shareInfo, shareTracker}, posterShareUtil,
                                                    PosterShareUtil.changeQuickRedirect, false, 38842,
                                                    new Class[]{List.class, SparseArray.class, ShareProductionImage.class, ShareInfoProxy.class, ShareCallback.class},
                                                    Void.TYPE).isSupported) {
                                                // Image split, for example with URLs a, b, c: key 1
                                                // gets [a], and key 2 gets extraImageUrls when that
                                                // list is non-empty, otherwise [b, c]. With a single
                                                // URL a, only key 1 is set to [a]. subList returns
                                                // views backed by imageUrls.
                                                if (imageUrls.size() >= 2) {
                                                    array.put(1, imageUrls.subList(0, 1));
                                                    List<String> extraImageUrls = shareInfo.shareInfoVo.extraImageUrls;
                                                    if (!UtilRegistry.getListUtil().isEmpty(extraImageUrls)) {
                                                        array.put(2, extraImageUrls);
                                                    } else {
                                                        array.put(2, imageUrls.subList(1, imageUrls.size()));
                                                    }
                                                } else {
                                                    array.put(1, imageUrls);
                                                }
                                                // The mini-app request gets uid and channel
                                                // userCenterList; each setter may be replaced by a
                                                // patch that returns the request to use, and a null
                                                // entity drops the parameter silently.
                                                MiniAppUserCenterRequest userCenterRequest = HttpRequestBuilder.create().createDefiner(MiniAppUserCenterRequest.class);
                                                String uid = shareInfo.shareInfoVo.uid;
                                                PatchProxyResult uidResult = PatchProxy.proxy(new Object[]{uid}, userCenterRequest,
                                                        MiniAppUserCenterRequest.changeQuickRedirect, false, 38715, new Class[]{String.class}, MiniAppUserCenterRequest.class);
                                                if (uidResult.isSupported) {
                                                    userCenterRequest = (MiniAppUserCenterRequest) uidResult.result;
                                                } else {
                                                    HttpRequestBuilder entity = userCenterRequest.entity;
                                                    if (entity != null) {
                                                        entity.addParam("uid", uid);
                                                    }
                                                }
                                                PatchProxyResult channelResult = PatchProxy.proxy(new Object[]{"userCenterList"}, userCenterRequest,
                                                        MiniAppUserCenterRequest.changeQuickRedirect, false, 38716, new Class[]{String.class}, MiniAppUserCenterRequest.class);
                                                if (channelResult.isSupported) {
                                                    userCenterRequest = (MiniAppUserCenterRequest) channelResult.result;
                                                } else {
                                                    HttpRequestBuilder entity = userCenterRequest.entity;
                                                    if (entity != null) {
                                                        entity.addParam("channel", "userCenterList");
                                                    }
                                                }
                                                // MiniAppCodeCallback receives the same array and
                                                // image objects, so the loaded image groups and the
                                                // request reply meet in that callback.
                                                userCenterRequest.send(null, new MiniAppCodeCallback(posterShareUtil, array, image, shareInfo));
                                            }
                                        } else if (!PatchProxy.proxy(new Object[]{imageUrls, array, image, shareInfo, shareTracker}, posterShareUtil,
                                                PosterShareUtil.changeQuickRedirect, false, 38844,
                                                new Class[]{List.class, SparseArray.class, ShareProductionImage.class, ShareInfoProxy.class, ShareCallback.class},
                                                Void.TYPE).isSupported) {
                                            // Same image split as the personal page branch: first
                                            // URL under key 1, and the rest, or the non-empty
                                            // extra list, under key 2.
                                            if (imageUrls.size() >= 2) {
                                                array.put(1, imageUrls.subList(0, 1));
                                                List<String> extraImageUrls = shareInfo.shareInfoVo.extraImageUrls;
                                                if (!UtilRegistry.getListUtil().isEmpty(extraImageUrls)) {
                                                    array.put(2, extraImageUrls);
                                                } else {
                                                    array.put(2, imageUrls.subList(1, imageUrls.size()));
                                                }
                                            } else {
                                                array.put(1, imageUrls);
                                            }
                                            // The home page request sends the uid as shareUid
                                            // rather than uid, with the same channel value as the
                                            // mini-app request.
                                            MyHomePageRequest homePageRequest = HttpRequestBuilder.create().createDefiner(MyHomePageRequest.class);
                                            String uid = shareInfo.shareInfoVo.uid;
                                            PatchProxyResult uidResult = PatchProxy.proxy(new Object[]{uid}, homePageRequest,
                                                    MyHomePageRequest.changeQuickRedirect, false, 38710, new Class[]{String.class}, MyHomePageRequest.class);
                                            if (uidResult.isSupported) {
                                                homePageRequest = (MyHomePageRequest) uidResult.result;
                                            } else {
                                                HttpRequestBuilder entity = homePageRequest.entity;
                                                if (entity != null) {
                                                    entity.addParam("shareUid", uid);
                                                }
                                            }
                                            PatchProxyResult channelResult = PatchProxy.proxy(new Object[]{"userCenterList"}, homePageRequest,
                                                    MyHomePageRequest.changeQuickRedirect, false, 38711, new Class[]{String.class}, MyHomePageRequest.class);
                                            if (channelResult.isSupported) {
                                                homePageRequest = (MyHomePageRequest) channelResult.result;
                                            } else {
                                                HttpRequestBuilder entity = homePageRequest.entity;
                                                if (entity != null) {
                                                    entity.addParam("channel", "userCenterList");
                                                }
                                            }
                                            // HomePageShareCallback takes the image before the
                                            // array, the reverse of MiniAppCodeCallback's argument
                                            // order.
                                            homePageRequest.send(null, new HomePageShareCallback(posterShareUtil, image, array, shareInfo));
                                        }
                                    }
                                } else {
                                    PosterShareUtil.showPosterGenerateFail();
                                }
                            } else {
                                PosterShareUtil.showPosterGenerateFail();
                            }
                        }
                    }
                }
                // The list-share click is reported for both poster routes and regardless of
                // whether generation succeeded or failed.
                reportShareClick("0", "列表分享");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
        }
        // Reached when the clicked ID matches no branch, for example a poster icon click on a
        // provider that is not a PosterShareMenuProvider.
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Static accessor that returns getShareUrl of the given dialog, so a caller holding only the
     * dialog can read the link text; a supported patch result overrides it.
     */
    public static String shareUrlOf(ShareDialog shareDialog) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{shareDialog}, null, changeQuickRedirect, true, 38739, new Class[]{ShareDialog.class}, String.class);
        return proxyResult.isSupported ? (String) proxyResult.result : shareDialog.getShareUrl();
    }

    public static void copyToClipboard(ShareDialog shareDialog, String str) {
        if (PatchProxy.proxy(new Object[]{shareDialog, str}, null, changeQuickRedirect, true, 38740, new Class[]{ShareDialog.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is copied when the instance-level patch is supported or when the text is null or
        // empty.
        if (!PatchProxy.proxy(new Object[]{str}, shareDialog, changeQuickRedirect, false, 38737, new Class[]{String.class}, Void.TYPE).isSupported
                && !UtilRegistry.getStringUtil().isNullOrEmpty(str, false)) {
            // The clipboard service is looked up by name and may be null, in which case the copy
            // is skipped without error.
            ClipboardManager clipboardManager = (ClipboardManager) StringUtils2.getSystemServiceByName("clipboard");
            if (clipboardManager != null) {
                clipboardManager.setText(str);
            }
        }
    }

    public void shareToQq() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38734, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The QQ event is logged even when share info is null; the share itself is skipped in that
        // case and the dialog then stays open.
        ShareLogger shareTracker = getShareTracker();
        if (shareTracker != null) {
            ShareInfoProxy shareInfo = getShareInfo();
            if (!PatchProxy.proxy(new Object[]{shareInfo}, shareTracker, ShareLogger.changeQuickRedirect, false, 38457, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                shareTracker.logEvent("PAGESHARE", "SHARELOGGERKEYQQ", shareInfo);
            }
        }
        if (getShareInfo() == null) {
            return;
        }
        // platform is written onto the shared share info object, and ShareManager.share reads it
        // from there, so the assignment must come before the call.
        getShareInfo().platform = SharePlatform.QQ;
        ShareManager.share(getShareInfo(), getShareTracker());
        closeDialog();
    }

    public void shareToQZone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38733, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same sequence as shareToQq with the QZone event and platform: log, require share info,
        // set the platform, share, then close.
        ShareLogger shareTracker = getShareTracker();
        if (shareTracker != null) {
            ShareInfoProxy shareInfo = getShareInfo();
            if (!PatchProxy.proxy(new Object[]{shareInfo}, shareTracker, ShareLogger.changeQuickRedirect, false, 38458, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                shareTracker.logEvent("PAGESHARE", "SHARELOGGERKEYZONE", shareInfo);
            }
        }
        if (getShareInfo() == null) {
            return;
        }
        getShareInfo().platform = SharePlatform.Q_ZONE;
        ShareManager.share(getShareInfo(), getShareTracker());
        closeDialog();
    }

    public void shareToWeixin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38732, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // WeChat logging goes through logWeixinShare, which receives the share info even when it
        // is null, before the null check below.
        ShareLogger shareTracker = getShareTracker();
        if (shareTracker != null) {
            shareTracker.logWeixinShare(getShareInfo());
        }
        // Without share info the method returns before closeDialog, leaving the dialog open.
        if (getShareInfo() == null) {
            return;
        }
        getShareInfo().platform = SharePlatform.WEIXIN;
        ShareManager.share(getShareInfo(), getShareTracker());
        closeDialog();
    }

    public void shareToWeixinZone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Moments logging, then the same null check as the other targets; the title rewrite below
        // only applies once share info exists.
        ShareLogger shareTracker = getShareTracker();
        if (shareTracker != null) {
            ShareInfoProxy shareInfo = getShareInfo();
            if (!PatchProxy.proxy(new Object[]{shareInfo}, shareTracker, ShareLogger.changeQuickRedirect, false, 38460, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                shareTracker.logEvent("PAGESHARE", "SHARELOGGERKEYPENGYOUQUAN", shareInfo);
            }
        }
        if (getShareInfo() == null) {
            return;
        }
        // For lanrotix sources the title is rewritten in place as the title, a space and the share
        // text, when that text is non-empty. Title A with text B becomes A B.
        if ("lanrotix".equals(getShareInfo().shareSource) || "lanrotixQuestions".equals(getShareInfo().shareSource)) {
            getShareInfo().setShareTitle(getShareInfo().getShareTitle() + (TextUtils.isEmpty(getShareInfo().getShareText()) ? "" : StringUtils2.newBuilderWithString(" ").append(getShareInfo().getShareText()).toString()), false);
        }
        // Three routes: non-empty extraData saves and shares an image, shareEnabled hands off to
        // ShareDispatcher with the share category, and otherwise the platform is set and
        // ShareManager handles it. Each route closes the dialog.
        if (!TextUtils.isEmpty(getShareInfo().extraData)) {
            ShareDispatcher.getInstance().saveAndShareImage(getShareInfo(), getShareTracker());
            closeDialog();
        } else if (getShareInfo().shareEnabled) {
            // On the dispatcher route the platform is passed as an argument and the share info's
            // platform field is not written.
            ShareDispatcher.getInstance().startShare(getShareInfo().shareCategory, SharePlatform.WEIXIN_ZONE, getShareInfo(), getShareTracker());
            closeDialog();
        } else {
            getShareInfo().platform = SharePlatform.WEIXIN_ZONE;
            ShareManager.share(getShareInfo(), getShareTracker());
            closeDialog();
        }
    }

    public void shareToSinaWeibo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38735, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Weibo follows the same log, null check, platform, share and close steps as QQ and QZone.
        ShareLogger shareTracker = getShareTracker();
        if (shareTracker != null) {
            ShareInfoProxy shareInfo = getShareInfo();
            if (!PatchProxy.proxy(new Object[]{shareInfo}, shareTracker, ShareLogger.changeQuickRedirect, false, 38456, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                shareTracker.logEvent("PAGESHARE", "SHARELOGGERKEYSINA", shareInfo);
            }
        }
        if (getShareInfo() == null) {
            return;
        }
        // The SINA_WEIBO platform is stored on the shared share info before ShareManager.share
        // reads it.
        getShareInfo().platform = SharePlatform.SINA_WEIBO;
        ShareManager.share(getShareInfo(), getShareTracker());
        closeDialog();
    }
}
