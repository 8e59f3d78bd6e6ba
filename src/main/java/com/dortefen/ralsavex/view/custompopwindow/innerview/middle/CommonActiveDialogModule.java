/*
 * Builds the content of an activity share dialog and reacts to its taps. initView inflates the
 * layout, injects the annotated views and then, using the inherited vo and bgPic, shows only the
 * share buttons whose channel vo includes, sizes the background image and sends a show trace. A
 * share-button tap sets the platform on the inherited mShareProxy and hands it to ShareManager
 * with this object as the listener. Share results are forwarded to the inherited callBack, and
 * cancel, error and completion also close the dialog through mWindow. mWindow must be set through
 * setWindow(Object) first, or no close happens.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.HorizontalEqualSpaceLinearLayout;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.order.ActiveDialogItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.uilib.image.ZZImageView;

import app.event2.EventProxy;
import app.event.NoteVo;
import app.order.model.StatusHolder;
import app.ui.inject.InjectView;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.ViewInjector;
import app.order.detail.ShareLauncher;
import app.router.RouteHelper;
import app.share.manager.ShareManager;
import app.share.flag.ShareFlags;
import app.dialog.event.DialogState;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * 活动弹框
 */
@NBSInstrumented
public class CommonActiveDialogModule extends BaseActiveDialog implements View.OnClickListener, IModule {

    /**
     * Controller used to close the dialog; while it is null, every close request in this class is
     * skipped.
     */
    private IDialogController mWindow;

    /**
     * Row holding all share buttons, hidden when no channel is shown; setViewVisible uses it
     * without a null check, so the layout must contain this id.
     */
    @InjectView(id = R.id.b8e)
    private HorizontalEqualSpaceLinearLayout shareLayout;
    @InjectView(id = R.id.d57, needClickListener = true)
    private View mQqView;
    @InjectView(id = R.id.c_m, needClickListener = true)
    private View mWxhyView;
    @InjectView(id = R.id.c95, needClickListener = true)
    private View mPyqView;
    @InjectView(id = R.id.buk, needClickListener = true)
    private View mQZoneView;
    @InjectView(id = R.id.g27, needClickListener = true)
    private View mSinaBlogView;
    @InjectView(id = R.id.asy, needClickListener = true)
    private View mCopyLinkView;
    @InjectView(id = R.id.a3v, needClickListener = true)
    private View mCloseBtn;
    /**
     * Background image sized to bgPic; tapping it follows vo's temp pic link.
     */
    @InjectView(id = R.id.cp, needClickListener = true)
    private ZZImageView mBgSdv;

    @Override
    public View initView(View convertView) {
        // convertView is cast to ViewGroup and used only as the parent for layout params
        // (attachToRoot false), so the caller adds the returned view itself.
        View view = LayoutInflater.from(convertView.getContext()).inflate(R.layout.ait, (ViewGroup) convertView, false);
        // Injection must come before setViewVisible and setBg, which read the injected fields and
        // would see nulls otherwise.
        ViewInjector.injectViews(this,view);
        setViewVisible();
        setBg();
        commonAlertShow();
        return view;
    }

    /** 埋点 start */
    private void dealPictureClickSend() {
        // Each trace helper returns silently without vo, so a dialog without data sends no traces.
        if (vo == null) {
            return;
        }
        LegoUtils2.sendTraceWithParam("share_page", "dealPictureClick", "activityId", vo.getActivityId());
    }

    private void channelClickedSend(String channel) {
        ActiveDialogItemVo vo = this.vo;
        // channel is null for taps that are not share channels (copy link, background, close), so
        // those taps send no channelClicked trace.
        if (vo == null || channel == null) {
            return;
        }
        LegoUtils2.sendTraceWith3Params("share_page", "channelClicked", "activityId", vo.getActivityId(), "serverData", this.vo.getServerData(), "channel", channel);
    }

    private void commonAlertShow() {
        ActiveDialogItemVo vo = this.vo;
        if (vo == null) {
            return;
        }
        LegoUtils2.sendTraceWith2Params("share_page", "commonAlertShow", "activityId", vo.getActivityId(), "serverData", this.vo.getServerData());
    }

    /**
     * Maps the platform of a share result back to its ShareLauncher channel key; null input, COPY
     * or any unlisted platform gives "".
     */
    private String getShareChannel(ShareInfoProxy shareInfoProxy){
        if (shareInfoProxy == null) {
            return "";
        }
        switch (shareInfoProxy.platform) {
            case WEIXIN_ZONE:
                return ShareLauncher.shareWeixinCommunity;
            case WEIXIN:
                return ShareLauncher.shareWeixinFriend;
            case Q_ZONE:
                return ShareLauncher.shareQzone;
            case SINA_WEIBO:
                return ShareLauncher.shareSinaBlog;
            case QQ:
                return ShareLauncher.shareQq;
        }
        return "";
    }
    /** 埋点 end */

    @Override
    public void callBack() {
        // Closes with a null runnable, so nothing runs after the close.
        if(mWindow !=null){
            mWindow.close(null);
        }
    }

    /**
     * Each button present in the layout becomes visible only if vo includes its channel; if vo
     * includes only shareQq, just the QQ button shows and the row stays visible, and if no channel
     * matches, the whole row is gone.
     */
    private void setViewVisible() {//根据分享渠道来配置分享view是否展示
        if (vo == null) {
            return;
        }
        boolean isShowShare = false;
        if (mWxhyView != null) {
            if (vo.includeCurrentChannel(ShareLauncher.shareWeixinFriend)) {
                mWxhyView.setVisibility(View.VISIBLE);
                isShowShare = true;
            } else {
                mWxhyView.setVisibility(View.GONE);
            }
        }
        if (mPyqView != null) {
            if (vo.includeCurrentChannel(ShareLauncher.shareWeixinCommunity)) {
                mPyqView.setVisibility(View.VISIBLE);
                isShowShare = true;
            } else {
                mPyqView.setVisibility(View.GONE);
            }
        }
        if (mQqView != null) {
            if (vo.includeCurrentChannel(ShareLauncher.shareQq)) {
                mQqView.setVisibility(View.VISIBLE);
                isShowShare = true;
            } else {
                mQqView.setVisibility(View.GONE);
            }
        }
        if (mQZoneView != null) {
            if (vo.includeCurrentChannel(ShareLauncher.shareQzone)) {
                mQZoneView.setVisibility(View.VISIBLE);
                isShowShare = true;
            } else {
                mQZoneView.setVisibility(View.GONE);
            }
        }
        if (mSinaBlogView != null) {
            if (vo.includeCurrentChannel(ShareLauncher.shareSinaBlog)) {
                mSinaBlogView.setVisibility(View.VISIBLE);
                isShowShare = true;
            } else {
                mSinaBlogView.setVisibility(View.GONE);
            }
        }
        if (mCopyLinkView != null) {
            if (vo.includeCurrentChannel(ShareLauncher.shareCopyLink)) {
                mCopyLinkView.setVisibility(View.VISIBLE);
                isShowShare = true;
            } else {
                mCopyLinkView.setVisibility(View.GONE);
            }
        }
        if (isShowShare) {
            shareLayout.setVisibility(View.VISIBLE);
        } else {
            shareLayout.setVisibility(View.GONE);
        }
    }

    private void setBg() {
        // Skips when there is no bitmap or it has been recycled, since a recycled bitmap can't be
        // drawn.
        if (mBgSdv == null || vo ==null || bgPic == null || bgPic.isRecycled()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mBgSdv.getLayoutParams();
        // A zero-width bitmap leaves the view's size and image unchanged.
        if(bgPic.getWidth() ==0)return;

        // Only the height is set, to the bitmap's pixel height; the width keeps its layout value.
        layoutParams.height = bgPic.getHeight();
        mBgSdv.setLayoutParams(layoutParams);
        mBgSdv.setImageBitmap(bgPic);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Taps are ignored while the dialog animates; the exit call keeps the instrumentation
        // enter and exit calls paired on this early return.
        if (DialogState.isAnimaion) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        String channel = null;
        // Every tap, including close and background taps, turns mShareProxy's share flag off
        // through a new ShareFlags whose enabled is false.
        ShareFlags shareFlags = new ShareFlags();
        shareFlags.enabled = false;
        mShareProxy.shareEnabled = shareFlags.enabled;
        // Each share case sets the platform before ShareManager.share, because the proxy is shared
        // and keeps the last platform chosen.
        switch (v.getId()) {
            case R.id.c_m://微信好友
                mShareProxy.platform = SharePlatform.WEIXIN;
                ShareManager.share(mShareProxy, this);
                LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYWEIXIN", mShareProxy);
                channel = ShareLauncher.shareWeixinFriend;
                break;
            case R.id.c95://微信朋友圈
                mShareProxy.platform = SharePlatform.WEIXIN_ZONE;
                ShareManager.share(mShareProxy, this);
                channel = ShareLauncher.shareWeixinCommunity;
                LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYPENGYOUQUAN", mShareProxy);
                break;
            case R.id.buk://qq空间
                mShareProxy.platform = SharePlatform.Q_ZONE;
                ShareManager.share(mShareProxy, this);
                channel = ShareLauncher.shareQzone;
                LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYZONE", mShareProxy);
                break;
            case R.id.g27://新浪微博
                mShareProxy.platform = SharePlatform.SINA_WEIBO;
                ShareManager.share(mShareProxy, this);
                channel = ShareLauncher.shareSinaBlog;
                LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYSINA", mShareProxy);
                break;
            // Copy link does not go through ShareManager: it shows a success toast, posts the
            // share text as a NoteVo event and closes the dialog at once.
            case R.id.asy://复制链接
                mShareProxy.platform = SharePlatform.COPY;
                Toaster.makeWithStyle(AppHelper.getString4(R.string.a_a), ToastStyle.SUCCESS).show();
                NoteVo noteVo = new NoteVo();
                noteVo.note = mShareProxy.getShareContentText();
                EventProxy.postModuleEvent(noteVo);
                LegoUtils2.sendShareTrace("PAGESHARE", "mCopyShareUrl", mShareProxy);
                if(mWindow !=null){
                    callBack();
                }
                break;
            case R.id.d57://qq好友
                mShareProxy.platform = SharePlatform.QQ;
                ShareManager.share(mShareProxy, this);
                LegoUtils2.sendShareTrace("PAGESHARE", "SHARELOGGERKEYQQ", mShareProxy);
                channel = ShareLauncher.shareQq;
                break;
            case R.id.cp:
                // Navigation and its trace happen only when the link is not blank.
                if(TextSpanUtils.notBlank(vo.getTempPicLink())){
                    RouteHelper.parseRouteBusFromString(vo.getTempPicLink()).navigate(mActivity);
                    dealPictureClickSend();
                }
                break;
            case R.id.a3v:
                if (this.mWindow != null) {
                    this.callBack();
                }
                break;
            default:
                break;
        }
        // Sent for every tap that gets past the animation check; it returns early when channel is
        // null.
        channelClickedSend(channel);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void setWindow(Object window) {
        if(window instanceof IDialogController){
            this.mWindow = (IDialogController) window;
        }
    }

    /**
     * An argument statically typed as PopupWindow picks this empty overload, so it never sets
     * mWindow.
     */
    @Override
    public void setWindow(PopupWindow window) {

    }

    @Override
    public void start() {

    }

    @Override
    public void end() {

    }

    /**
     * Each share listener method forwards to the inherited callBack when it is set.
     */
    @Override
    public void onPreShare(ShareInfoProxy shareInfo) {
        if (this.callBack != null) {
            this.callBack.onPreShare(shareInfo);
        }
    }

    @Override
    public void onPostShare(ShareInfoProxy shareInfo) {
        if (this.callBack != null) {
            this.callBack.onPostShare(shareInfo);
        }
    }

    /**
     * A cancelled share also closes the dialog.
     */
    @Override
    public void onCancel(ShareInfoProxy shareInfo) {
        if (this.callBack != null) {
            this.callBack.onCancel(shareInfo);
        }

        if (this.mWindow != null) {
            this.callBack();
        }
    }

    @Override
    public void beforeShareCancel(ShareInfoProxy shareInfo) {
        if (this.callBack != null) {
            this.callBack.beforeShareCancel(shareInfo);
        }
    }

    @Override
    public void onComplete(final ShareInfoProxy shareInfo) {
        if (this.callBack != null) {
            this.callBack.onComplete(shareInfo);
        }

        // On completion the dialog closes, and after it has closed a new StatusHolder is posted
        // through EventProxy, unless vo is null.
        if (this.mWindow != null) {
            this.mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if(vo == null){
                        return;
                    }
                    StatusHolder statusHolder = new StatusHolder();
                    vo.getActivityId();
                    vo.getServerData();
                    getShareChannel(shareInfo);
                    EventProxy.postModuleEvent(statusHolder);
                }
            });
        }
    }

    /**
     * An error closes the dialog the same way a cancel does.
     */
    @Override
    public void onError(ShareInfoProxy shareInfo, String error) {
        if (this.callBack != null) {
            this.callBack.onError(shareInfo, error);
        }

        if (this.mWindow != null) {
            this.callBack();
        }
    }
}
