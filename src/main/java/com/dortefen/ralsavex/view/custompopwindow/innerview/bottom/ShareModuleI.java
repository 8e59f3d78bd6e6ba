/*
 * Provides the share row of a popup menu. It inflates a row of icons, and a tap sets a share
 * platform on a ShareInfoProxy and passes the proxy with the stored ShareCallBack to
 * ZZShare.share, or copies the share URL to the clipboard; it then closes the IDialogController
 * set through setWindow(Object). For the two platforms tapped while the proxy's isNeedCombine flag
 * is on, chooseShare first builds a poster from the goods data, caches it as a PNG on external
 * storage, and shares once that file is saved or its build has failed. Every method apart from the
 * constructors first calls Wormhole.check with its own number and, when that is true, passes its
 * arguments to Wormhole.hook before its own body runs.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.share.framework.Platform;
import com.dortefen.ralsavex.share.framework.ZZShare;
import com.dortefen.ralsavex.share.model.GoodDetailShareBitmapCreator;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.share.model.ShareProductionImage;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.QrCodeUtil;
import com.dortefen.ralsavex.utils.ToastUtil;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.CloseCallback;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

import java.io.File;
import android.util.SparseArray;

import java.util.List;

/**
 * One object serves as listener for every icon, as close callback and as menu module;
 * setWindow(Object) must run before any tap can close the popup, since every close goes through
 * mWindow.
 */
public class ShareModuleI implements View.OnClickListener, CloseCallback, IMenuModule, IModule {

    /**
     * Inflated row, kept because onClick needs its context; until initView runs it is null, and a
     * tap then only closes the window.
     */
    private View mView;
    /**
     * Non-null right after construction, because both constructors replace a null proxy with a new
     * ShareInfoProxy; the setter can still store null.
     */
    private ShareInfoProxy mShareProxy;
    private ShareCallBack mShareCallBack;
    /**
     * Set only by setWindow(Object), and only when its argument is an IDialogController; callBack
     * closes through it.
     */
    private IDialogController mWindow;
    /**
     * Text copied by the copy-link icon; null is copied as an empty string.
     */
    private String mShareUrl;
    /**
     * Poster builder for the load in progress; the listener fills it and sets it back to null once
     * loading completes or fails.
     */
    private GoodDetailShareBitmapCreator mShareBitmapCreator;
    private boolean isNeedCombine;

    public ShareCallBack getmShareCallBack() {
        if (Wormhole.check(-1719838556)) {
            Wormhole.hook("10c7641b842ae86f23fccb422c4a5077");
        }
        return mShareCallBack;
    }

    public void setmShareCallBack(ShareCallBack mShareCallBack) {
        if (Wormhole.check(-1149020914)) {
            Wormhole.hook("41222e727fb60d9502be48b3f383b176", mShareCallBack);
        }
        this.mShareCallBack = mShareCallBack;
    }

    public ShareInfoProxy getmShareProxy() {
        if (Wormhole.check(1139850148)) {
            Wormhole.hook("3a835fe1164e3e6ac1dc109a74f2b880");
        }
        return mShareProxy;
    }

    public void setmShareProxy(ShareInfoProxy mShareProxy) {
        if (Wormhole.check(1468197608)) {
            Wormhole.hook("05570c5563ead160930f29e0f9b0fc6d", mShareProxy);
        }
        this.mShareProxy = mShareProxy;
    }

    /**
     * Only this constructor sets mShareUrl; with the two-argument one a copy-link tap copies an
     * empty string.
     */
    public ShareModuleI(ShareCallBack callBack, ShareInfoProxy proxy,String url) {
        mShareProxy = proxy == null ? new ShareInfoProxy() : proxy ;
        mShareCallBack = callBack;
        mShareUrl = url;
    }

    public ShareModuleI(ShareCallBack callBack, ShareInfoProxy proxy) {
        mShareProxy = proxy == null ? new ShareInfoProxy() : proxy ;
        mShareCallBack = callBack;
    }

    @Override
    public View initView(View tag) {
        if (Wormhole.check(518510592)) {
            Wormhole.hook("228d93cb134b8017162f4e68d561c437", tag);
        }
        // Only the context of tag is used; with a null parent, the caller is left to place the
        // returned view.
        mView = LayoutInflater.from(tag.getContext()).inflate(R.layout.menu_share_menu_module, null);
        // All seven icons share this object as listener, and onClick tells them apart by view id.
        mView.findViewById(R.id.pengyouquan_icon).setOnClickListener(this);
        mView.findViewById(R.id.weixin_icon).setOnClickListener(this);
        mView.findViewById(R.id.kongjian_icon).setOnClickListener(this);
        mView.findViewById(R.id.qq_icon).setOnClickListener(this);
        mView.findViewById(R.id.weibo_icon).setOnClickListener(this);
        mView.findViewById(R.id.fuzhilianjie_icon).setOnClickListener(this);
        mView.findViewById(R.id.close_icon).setOnClickListener(this);
        return mView;
    }

    @Override
    public void setWindow(PopupWindow popupWindow) {
        if (Wormhole.check(608267472)) {
            Wormhole.hook("2833beab00392292743ad3459b3223ad", popupWindow);
        }

    }

    @Override
    public void start() {
        if (Wormhole.check(634293759)) {
            Wormhole.hook("17af713b81c0128f1b2eadf09ab089d2");
        }

    }

    @Override
    public void end() {
        if (Wormhole.check(-1615101042)) {
            Wormhole.hook("915296d0dffc19254f198b07bca1524a");
        }
    }

    @Override
    public void callBack() {
        if (Wormhole.check(-1818430766)) {
            Wormhole.hook("eb021d731034fec6a1bac7a39fe35f0a");
        }
        // Closes with a null argument; with no window set, nothing happens.
        if (mWindow != null) {
            mWindow.close(null);
        }
    }

    @Override
    public void onClick(View view) {
        if (Wormhole.check(-2009178893)) {
            Wormhole.hook("ddf13b6bf12259799ba9abbbc475e880", view);
        }
        // Without a proxy, the inflated view or its context nothing is shared or copied; the tap
        // only closes the window.
        if (mShareProxy != null && mView != null && mView.getContext() != null) {
            switch (view.getId()) {
                case R.id.pengyouquan_icon:
                    // With isNeedCombine on the proxy, chooseShare builds or reuses a poster
                    // first; the window is closed straight away while that share may still wait on
                    // image loading.
                    if(mShareProxy.isNeedCombine){
                        chooseShare(SharePlatform.WEIXIN_ZONE,mShareProxy,mShareCallBack);
                        if (mWindow != null) {
                            callBack();
                        }
                    }else {
                        // Otherwise the platform is set and the proxy is shared as it stands.
                        mShareProxy.setSharePlatform(SharePlatform.WEIXIN_ZONE);
                        ZZShare.share(mShareProxy, mShareCallBack);
                        if (mWindow != null) {
                            callBack();
                        }
                    }
                    break;
                case R.id.weixin_icon:
                    if(mShareProxy.isNeedCombine){
                        chooseShare(SharePlatform.WEIXIN,mShareProxy,mShareCallBack);
                        if (mWindow != null) {
                            callBack();
                        }
                    }else {
                        mShareProxy.setSharePlatform(SharePlatform.WEIXIN);
                        ZZShare.share(mShareProxy, mShareCallBack);
                        if (mWindow != null) {
                            callBack();
                        }
                    }
                    break;
                // These platforms never build a poster, whatever the proxy's isNeedCombine says.
                case R.id.kongjian_icon:
                    mShareProxy.setSharePlatform(SharePlatform.Q_ZONE);
                    ZZShare.share(mShareProxy, mShareCallBack);
                    if (mWindow != null) {
                        callBack();
                    }
                    break;
                case R.id.qq_icon:
                    mShareProxy.setSharePlatform(SharePlatform.QQ);
                    ZZShare.share(mShareProxy, mShareCallBack);
                    if (mWindow != null) {
                        callBack();
                    }
                    break;
                case R.id.weibo_icon:
                    mShareProxy.setSharePlatform(SharePlatform.SINA_WEIBO);
                    ZZShare.share(mShareProxy, mShareCallBack);
                    if (mWindow != null) {
                        callBack();
                    }
                    break;
                case R.id.fuzhilianjie_icon:
                    // The toast shows before the copy; the text goes through the older
                    // android.text.ClipboardManager setText.
                    ToastUtil.showToast(AppUtils.getApplicationContent().getString(R.string.has_copy_to_clip));
                    ((ClipboardManager) AppUtils.getApplicationContent().getSystemService(AppUtils.getApplicationContent().CLIPBOARD_SERVICE)).setText(mShareUrl == null ? "" : mShareUrl);
                    if (mWindow != null) {
                        callBack();
                    }
                    break;
                case R.id.close_icon:
                    if (mWindow != null) {
                        callBack();
                    }
                    break;
                default:
                    break;
            }
        } else if (mWindow != null) {
            callBack();
        }
    }

    /**
     * The proxy parameter shadows the field of the same name and is final, so the anonymous
     * listener and runnables below use this parameter.
     */
    private void chooseShare(SharePlatform platform,final ShareInfoProxy mShareProxy,ShareCallBack back){
        if (Wormhole.check(582659370)) {
            Wormhole.hook("cc238f56275092b8174710bd55248007", platform, mShareProxy, back);
        }
        // Set before either branch, so both the cached-file share and the poster share go to this
        // platform.
        mShareProxy.setSharePlatform(platform);
        // The poster is cached per goods id, e.g. gid 123 gives <external
        // storage>/ralsavex/share/ralsavex_123.png, so a second share of the same goods reuses
        // the saved file without reloading any images.
        final String imagePath = android.os.Environment.getExternalStorageDirectory() + File.separator +"ralsavex"+File.separator + "share" + File.separator + "ralsavex_"+mShareProxy.goodsShareBean.gid+".png";
        File file = new File(imagePath);
        // A cached file is used only when it is a regular file longer than 1024 bytes; otherwise a
        // new poster is built for the same path.
        if(file.exists()&&file.isFile()&&file.length()>1024){ //大图不小于1kb
            mShareProxy.setImagePath(imagePath);
            ZZShare.share(mShareProxy, mShareCallBack);
        }else{
            // Parent folders must exist before saveBitmap writes to imagePath.
            FileUtil.createParentDir(file);
            List<String> images = mShareProxy.goodsShareBean.images;
            // With a null list or fewer than two images no poster is built; the fail notice shows
            // and the proxy is shared as it is.
            if(images != null && images.size() > 1){
                int goodsSize = images.size();
                // The count is capped at 5 and the creator gets one less, matching flag 0 being
                // the user icon; for example 8 images give 5, so 4 goods slots.
                if(goodsSize > 5){
                    goodsSize = 5;
                }
                Platform.ShareParams param =  mShareProxy.getShareParam();
                String oPrice = mShareProxy.goodsShareBean.oriPrice;
                // An original price of "null" in any case, or exactly "0", is passed on as null;
                // "0.0" is kept.
                if ("null".equalsIgnoreCase(oPrice) || "0".equals(oPrice)) {
                    oPrice = null;
                }
                mShareBitmapCreator = new GoodDetailShareBitmapCreator(AppUtils.context,goodsSize-1,mShareProxy.goodsShareBean.name,param.getTitle(),mShareProxy.goodsShareBean.nowPrice,oPrice);
                // The QR code encodes the share param's URL at 280 by 280.
                mShareBitmapCreator.setQRCode(QrCodeUtil.createQrCode(280, 280, param.getUrl()));
                ShareProductionImage multipleImageLoader = ShareProductionImage.getDefault();
                // Completion and failure post the share to the main looper, so Crouton and
                // ZZShare.share run on the main thread whatever thread calls back.
                multipleImageLoader.setImageLoadingListener(new ShareProductionImage.ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted() {
                        if (Wormhole.check(717646641)) {
                            Wormhole.hook("703c1f3b725d4d1dffad4c573ddbf857");
                        }
                        XLog.i("onLoadingStarted");
                    }

                    @Override
                    public void onLoadingFailed() {
                        if (Wormhole.check(-323665383)) {
                            Wormhole.hook("64ff62f1254bae32a7b2400740a52955");
                        }
                        XLog.i("onLoadingFailed");
                        // After doFailed the field is cleared, and the runnable still shares the
                        // proxy, without a poster path from this method.
                        mShareBitmapCreator.doFailed();
                        mShareBitmapCreator = null;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (Wormhole.check(1380488960)) {
                                    Wormhole.hook("9ae73aef30aa28cd6c4f28337a256139");
                                }
                                Crouton.makeText(AppUtils.getString(R.string.zz_share_poster_fail), Style.FAIL);
                                ZZShare.share(mShareProxy, mShareCallBack);
                            }
                        });
                    }

                    @Override
                    public void onLoadingComplete() {
                        if (Wormhole.check(-1967857098)) {
                            Wormhole.hook("ae2db4e68bfe5f8c4da935cba3f6f520");
                        }
                        XLog.i("onLoadingComplete");
                        // The save runs on the callback's thread before the post; b is final so
                        // the runnable can read it.
                        final boolean b = mShareBitmapCreator.saveBitmap(imagePath);
                        mShareBitmapCreator = null;
                        // Only on a saved poster are the image URL and link cleared from the share
                        // info, leaving the local image path to share; on a failed save they are
                        // kept and the notice shows.
                        if(b){
                            mShareProxy.mShareInfo.setImageUrl(null);
                            mShareProxy.mShareInfo.setUrl(null);
                            mShareProxy.setImagePath(imagePath);
                        }
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (Wormhole.check(-1559887504)) {
                                    Wormhole.hook("e703b5beae663f3796e0233f9ad9a530");
                                }
                                if(!b){
                                    Crouton.makeText(AppUtils.getString(R.string.zz_share_poster_fail), Style.FAIL);
                                }
                                ZZShare.share(mShareProxy, mShareCallBack);
                            }
                        });

                    }

                    @Override
                    public void onLoading(String imageUri, int type, int flag, Bitmap out) {
                        if (Wormhole.check(-1987153631)) {
                            Wormhole.hook("bcbd055c3fe11c9e855e6cc286506a23", imageUri, flag, out);
                        }
                        XLog.i("onLoading " + imageUri);
                        // All images come as one type; their position is the flag: 0 is the user
                        // icon, n fills goods slot n - 1.
                        if(flag==0){
                            mShareBitmapCreator.setUserIcon(out);
                        }else{
                            mShareBitmapCreator.setGoodsBitmap(out, flag - 1);
                        }
                    }
                });
                // The whole list goes in under key 0; subscribe starts loading, and the listener
                // above reports each image by its flag.
                SparseArray<List<String>> imageUrls = new SparseArray<>();
                imageUrls.put(0, mShareProxy.goodsShareBean.images);
                multipleImageLoader.subscribe(imageUrls);
            }else{
                Crouton.makeText(AppUtils.getString(R.string.zz_share_poster_fail), Style.FAIL);
                ZZShare.share(mShareProxy, mShareCallBack);
            }
        }
    }

    @Override
    public void setWindow(Object window) {
        if (Wormhole.check(861455185)) {
            Wormhole.hook("f558f9eee647d26a4ea9efcbb75ad878", window);
        }
        if (window instanceof IDialogController) {
            this.mWindow = (IDialogController) window;
        }
    }

    @Override
    public void clickBlack() {
        if (Wormhole.check(875779541)) {
            Wormhole.hook("e7920028fc87f27b07ecdedb12e63394");
        }
        // A cancel is reported only while no platform is set on the proxy; a dismiss after a share
        // tap, which sets the platform, sends none.
        if (mShareCallBack != null && mShareProxy != null && mShareProxy.getmSharePlatform() == null) {
            mShareCallBack.beforeShareCancel(mShareProxy);
        }
    }
}
