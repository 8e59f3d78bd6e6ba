/*
 * Builds the content of a popup shown after a publish succeeds: a preview of the posted item, a
 * close control and two share buttons. initView inflates the layout once, fills it from the
 * PosterInfo given to the constructor, wires the clicks and scales the content to the screen
 * height. The close control and a completed share both go through callBack. callBack closes the
 * IDialogController stored by setWindow(Object) and then reports mPosition and mToken to the
 * MenuModuleCallBack. share builds a ShareInfoProxy from the same PosterInfo and marks the
 * activity busy. The post, error, cancel and complete share callbacks clear that busy flag.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.share.util.ShareHelper;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.UrlParamUtils;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.framework.ShareFramework2;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.model.ShareManager;
import com.ralsavex.base.share.model.ShareCallBack;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.publish.utils.PublishUtils;

import java.util.List;

/**
 * Description : 发布成功提示 + 分享图标
 */
public class PublishSuccessFrameModule implements IMenuModule, IModule {
    /**
     * Read by the PatchProxy.proxy calls in initView, callBack and share. When the returned result
     * reports isSupported, the method returns early instead of running its own body; initView
     * returns that result's view.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * mToken and mPosition are what the menu callback receives when the window closes.
     */
    private int mToken;
    private int mPosition;
    private MenuModuleCallBack mCallback;
    private BaseActivity mActivity;
    /**
     * Poster data read by initView and share, and both write back into it: initView reformats
     * nowPrice, and share fills in or extends url.
     */
    private ShareInfoProxy.PosterInfo mVO;
    /**
     * Inflated on the first initView call and reused after that. callBack's close runnable skips
     * the menu callback while it is null.
     */
    private View mRootView;
    /**
     * Set only by setWindow(Object) and cleared by callBack, so a second close request finds it
     * null and does nothing.
     */
    private IDialogController mWindow;

    /**
     * Holds the share prompt, whose text is replaced when the item has no usable price.
     */
    private TextView mShareTip;

    public PublishSuccessFrameModule(BaseActivity activity, ShareInfoProxy.PosterInfo vo, MenuModuleCallBack callBack) {
        mActivity = activity;
        mVO = vo;
        mCallback = callBack;
    }

    /**
     * A plain PopupWindow is ignored; only setWindow(Object) with an IDialogController lets
     * callBack close anything.
     */
    @Override
    public void setWindow(PopupWindow popWindow) {
    }

    @Override
    public void setWindow(Object popWindow) {
        // Any other object leaves the previously stored controller in place.
        if (popWindow instanceof IDialogController) {
            mWindow = (IDialogController) popWindow;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void end() {

    }

    @Override
    public View initView(View parentView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parentView}, this, changeQuickRedirect, false, 21621, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated without attaching to parentView, so the caller adds the returned view itself.
        // Everything after this runs on every call: listeners are replaced, texts are rewritten
        // and the scale animation restarts.
        if (null == mRootView) {
            mRootView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.xj, (ViewGroup) parentView, false);
        }
        mRootView.findViewById(R.id.b0a).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21625, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // Clicks are ignored while DialogEntity.isAnimaion is set, but the exit call still
                // runs, so each enter stays paired with an exit.
                if (DialogEntity.isAnimaion) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                callBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mShareTip = mRootView.findViewById(R.id.cst);
        if (mVO != null) {
            SimpleDraweeView renderCover01 = mRootView.findViewById(R.id.cj2);
            SimpleDraweeView renderCover02 = mRootView.findViewById(R.id.cm_);
            TextView renderTitle = mRootView.findViewById(R.id.dtt);
            TextView renderDesc01 = mRootView.findViewById(R.id.dsp);
            TextView renderDesc02 = mRootView.findViewById(R.id.dmq);
            // A null images list leaves both covers empty. At most two entries are used: index 0
            // fills cover02 and index 1 fills cover01.
            List<String> images = mVO.images;
            if (images != null && images.size() > 0) {
                renderCover02.setImageURI(images.get(0));
            }
            if (images != null && images.size() > 1) {
                renderCover01.setImageURI(images.get(1));
            }
            renderTitle.setText(mVO.name);
            renderDesc01.setText(mVO.title);
            // The formatted price is stored back into mVO, so share's needPic test later sees the
            // same value.
            mVO.nowPrice = PublishUtils.formatPrice(mVO.nowPrice);
            // A price of "0" counts as no price: the price line is cleared and the tip switches to
            // the poster prompt.
            if (!StringUtils.isNullOrEmpty(mVO.nowPrice) && !"0".equals(mVO.nowPrice)) {
                renderDesc02.setText(PriceUtils.getPriceText(mVO.nowPrice, 12, 16));
            } else {
                renderDesc02.setText(null);
                mShareTip.setText("分享宝贝海报，让好友来加油");
            }
        }

        mRootView.findViewById(R.id.b3n).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21626, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                share(1);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mRootView.findViewById(R.id.b2g).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21627, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                share(2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        int height = PermissionUtils.getDisplayMetrics().heightPixels;
        View content = mRootView.findViewById(R.id.x2);
        // scale the content to fit the screen height
        float scaleHum = height * 1.0f / DimenUtils.dip2px(630.0f);
        // The factor is the screen height divided by the value DimenUtils.dip2px returns for 630.
        // For example, with a 2340 pixel screen and a returned 1890, scaleHum is about 1.24. The
        // content animates from 1.0 to that factor on both axes.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(content,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, scaleHum),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, scaleHum));
        objectAnimator.start();
        return mRootView;
    }

    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21622, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // mWindow is cleared right after close is requested, so a later callBack does nothing, for
        // example onComplete arriving after the close button was used. The menu callback fires
        // only from the runnable handed to close.
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21628, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (mRootView == null) {
                        return;
                    }
                    if (mCallback != null) {
                        // Both callback overloads are called, each with a new entity for
                        // mPosition; only the second also carries mToken.
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition), mToken);
                    }
                }
            });
            mWindow = null;
        }
    }

    /**
     * 分享方法
     *
     * @param type 分享的方式
     */
    private void share(final int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 21623, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // At least two images are needed because the shared picture is images[1], the same one
        // shown in cover01. With fewer images, nothing is shared and no busy flag is set.
        if (mVO == null || mVO.images == null || mVO.images.size() < 2) {
            return;
        }
        String localImg = mVO.images.get(1);
        // Drops any query string, so "a.jpg?w=200" becomes "a.jpg".
        if (!TextUtils.isEmpty(localImg) && localImg.contains("?")) {
            localImg = localImg.substring(0, localImg.indexOf("?"));
        }
        // An empty url falls back to a fixed default. zzpage=publish is then appended unless the
        // text zzpage already appears anywhere in the url. The result stays in mVO, so repeated
        // shares do not append it twice.
        if (TextUtils.isEmpty(mVO.url)) {
            mVO.url = "http://www.shop.example";
        }
        if (!TextUtils.isEmpty(mVO.url) && !mVO.url.contains("zzpage")) {
            mVO.url = UrlParamUtils.appendParam(mVO.url, "zzpage=publish");
        }

        // needPic is true only for a non-empty price other than "0". This is the same test
        // initView uses for the price line.
        boolean needPic = !StringUtils.isNullOrEmpty(mVO.nowPrice) && !"0".equals(mVO.nowPrice) ? true : false;

        // The share text is the title, followed by a space and content only when content is
        // non-empty.
        ShareInfoProxy shareProxy = ShareHelper.createShareProxy(mActivity,
                mVO.title + (StringUtils.isNullOrEmpty(mVO.content) ? "" : (" " + mVO.content)),
                localImg,
                mVO.url,
                needPic,
                "publishSuccess");

        // Logged before the switch, so it runs for every type, including types the switch does not
        // handle.
        ActionLogUtils.trace("PAGEPUBLISHSUCCESSSHARE", "PUBLISHSUCCESSSHARELOGGERKEY");
        ShareCallBack callback = new ShareCallBack() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPreShare(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void onPostShare(ShareInfoProxy shareInfoProxy) {
                if (PatchProxy.proxy(new Object[]{shareInfoProxy}, this, changeQuickRedirect, false, 21629, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Clears the busy flag that each share case sets before starting.
                mActivity.setOnBusy(false);
            }

            @Override
            public void onError(ShareInfoProxy shareInfoProxy, String errMsg) {
                if (PatchProxy.proxy(new Object[]{shareInfoProxy, errMsg}, this, changeQuickRedirect, false, 21632, new Class[]{ShareInfoProxy.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                mActivity.setOnBusy(false);
            }

            @Override
            public void onCancel(ShareInfoProxy shareInfoProxy) {
                if (PatchProxy.proxy(new Object[]{shareInfoProxy}, this, changeQuickRedirect, false, 21630, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                    return;
                }
                mActivity.setOnBusy(false);
            }

            @Override
            public void onComplete(ShareInfoProxy shareInfoProxy) {
                if (PatchProxy.proxy(new Object[]{shareInfoProxy}, this, changeQuickRedirect, false, 21631, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only a completed share goes on to close the popup and notify the menu callback;
                // error and cancel leave it open.
                mActivity.setOnBusy(false);
                callBack();
            }

            @Override
            public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {
            }
        };
        // Type 1 shares a poster to the WeChat timeline through ShareManager. Type 2 shares the
        // link to a WeChat chat through ShareFramework2.
        switch (type) {
            case 1:// 朋友圈
                // The busy flag is set before the share starts and is cleared by the post, error,
                // cancel or complete callback.
                mActivity.setOnBusy(true);
                PublishTracker.trace("pageNewPublish", "newPublishSuccessShareWechatTimeline");
                // Type 1 attaches the whole PosterInfo and marks the proxy as a poster share,
                // using fixed style and share arguments.
                shareProxy.posterInfo = mVO;
                shareProxy.sharePoster = true;
                shareProxy.posterStyle = 3;
                ShareManager.getInstance().share(3, SharePlatform.WEIXIN_ZONE, shareProxy, callback);
                ActionLogUtils.traceShare("PAGESHARE", "SHARELOGGERKEYPENGYOUQUAN", shareProxy);
                ActionLogUtils.trace("PAGEPUBLISH", "PUBLISHSHAREPYQ");
                break;
            case 2:// 微信好友
                PublishTracker.trace("pageNewPublish", "newPublishSuccessShareWechatSession");
                mActivity.setOnBusy(true);
                // Type 2 only sets the platform and sends the proxy as ShareHelper built it.
                shareProxy.setSharePlatform(SharePlatform.WEIXIN);
                ShareFramework2.share(shareProxy, callback);
                ActionLogUtils.traceShare("PAGESHARE", "SHARELOGGERKEYWEIXIN", shareProxy);
                ActionLogUtils.trace("PAGEPUBLISH", "PUBLISHSHAREWX");
                break;
        }
    }

}
