/*
 * Builds the invitation-code share panel shown inside a popup. initView inflates the layout,
 * splits the server share string into links and a code, and wires a platform grid, a cancel button
 * and a long-press copy on the code text. Grid clicks either pass a link to ShareManager or, for
 * the two WEIXIN targets with image sharing on, go through chooseShare, which reuses a cached
 * poster file or renders one from loaded product images before sharing. The last grid item closes
 * the window and runs MyTask, which builds or loads a QR bitmap of the code off the main thread
 * and reports its file name to OnCodeClickListener. setWindow must receive an IDialogController
 * before any click can close the window, and most methods first let PatchProxy take over and
 * return early if it does.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SharePlatformAdapter;
import com.dortefen.ralsavex.components.ZZGridView;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.model.ShareProductionImage;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.DebugLog;
import app.util.FileUtil2;
import app.util.QrCodeGenerator;
import app.util.StoragePaths;
import app.util.TextSpanUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.share.manager.PlatformShareHandler;
import app.share.manager.ShareManager;
import app.share.poster.ShareCallback;
import app.share.poster.SuccessSharePoster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 邀请码模块
 *
 */
@NBSInstrumented
public class ShareModuleInvitationCode implements IMenuModule, View.OnClickListener, IModule {

    /**
     * Redirect passed to the PatchProxy.proxy calls here and in the inner classes; when a call
     * reports isSupported, its result is used and the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One shared instance that every grid click mutates (URL, platform, image path, shareData
     * fields) before sharing, rather than a fresh copy per click.
     */
    private ShareInfoProxy mShareProxy;
    /**
     * Root view inflated by initView; onClick treats null here as nothing to act on and only
     * closes the window.
     */
    private View view;
    private ShareCallback mShareCallBack;
    /**
     * Set only by setWindow(Object) when it is given an IDialogController; while null, clicks
     * close nothing and the QR item does nothing at all.
     */
    private IDialogController mWindow;
    private OnCodeClickListener onCodeClickListener;
    /**
     * Server string that must hold at least three '|'-separated parts; initView splits it into
     * urls.
     */
    private String strShareUrl;
    /**
     * urls[0] is the link for Q_ZONE, QQ and SINA_WEIBO; urls[1] is the link for WEIXIN and
     * WEIXIN_ZONE link shares; urls[2] is the code that is displayed, copied and encoded as a QR
     * image.
     */
    private String[] urls;
    /**
     * Poster renderer for the current chooseShare run; the image-loading callbacks draw into it
     * and set it back to null once loading completes or fails.
     */
    private SuccessSharePoster mShareBitmapCreator;
    private ZZGridView gridView;
    /**
     * QR file name, the user id plus ".png"; get2DCode writes it on the background thread and
     * MyTask.onPostExecute reads it afterwards.
     */
    private String codeName;
    private ZZTextView tvShareUrl;

    /**
     * 构造函数
     */
    public ShareModuleInvitationCode(ShareCallback shareCallback, ShareInfoProxy proxy, OnCodeClickListener onCodeClickListener,
                                     String strShareUrl) {
        // A null proxy is replaced with a new ShareInfoProxy, so the click handlers can use
        // mShareProxy without null checks.
        this.mShareProxy = (proxy == null) ? new ShareInfoProxy() : proxy;
        this.mShareCallBack = shareCallback;
        this.onCodeClickListener = onCodeClickListener;
        this.strShareUrl = strShareUrl;
    }

    // 初始化view
    @Override
    public View initView(View v) {
        // If the patch hook handles the call, its view is returned and nothing is inflated or
        // wired.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,30944,new Class[]{View.class},View.class);
        if(result.isSupported){
            return (View) result.result;
        }
        view = StringUtils2.inflateView(v, R.layout.aty, null);
        View.OnClickListener onClickListener = this;
        // The a3v view sends clicks to onClick, which closes the window.
        view.findViewById(R.id.a3v).setOnClickListener(onClickListener);
        gridView = (ZZGridView) view.findViewById(R.id.b1o);
        // An empty share string gives an error toast and a null result, so no panel view is
        // returned.
        if (TextSpanUtils.isNullOrEmptyString(strShareUrl)) {
            Toaster.makeWithStyle("服务端错误，请稍候重试", ToastStyle.ERROR).isShowing();
            return null;
        }
        // split takes a regex, so the pipe is escaped. Trailing empty parts are dropped: "a|b|c"
        // yields three parts, but "a|b|" yields two and fails the check below.
        urls = strShareUrl.split("\\|");
        // With fewer than three parts, urls[2] would be out of range for the code text and the QR
        // task, so the panel is refused.
        if (urls.length < 3) {
            Toaster.makeWithStyle("服务端错误，请稍候重试", ToastStyle.ERROR).isShowing();
            return null;
        }
        SharePlatformAdapter sharePlatformAdapter = new SharePlatformAdapter();
        gridView.setAdapter(sharePlatformAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if(PatchProxy.proxy(new Object[]{parent,view,new Integer(position),new Long(id)},this,changeQuickRedirect,false,30951,new Class[]{AdapterView.class,View.class,int.class,long.class}, void.class).isSupported){
                    return;
                }
                NBSActionInstrumentation.onItemClickEnter(view, position);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
                // Positions map to 0 WEIXIN_ZONE, 1 WEIXIN, 2 Q_ZONE, 3 QQ, 4 SINA_WEIBO and 5 QR
                // code; any other position matches no case and does nothing.
                switch (position) {
                    case 0://朋友圈
                        // With image sharing on, the poster path is taken and the handler returns
                        // early, so the exit hook must also be called here and not only at the
                        // end.
                        if (mShareProxy.enableShareImage) {
                            chooseShare(SharePlatform.WEIXIN_ZONE, mShareProxy, mShareCallBack);
                            if (mWindow != null) {
                                callBack();
                            }
                            NBSActionInstrumentation.onItemClickExit();
                            return;
                        }
                        // A WEIXIN_ZONE link share uses urls[1], the same link as the WEIXIN case
                        // below.
                        mShareProxy.setUrl(urls[1]);
                        mShareProxy.setSharePlatform(SharePlatform.WEIXIN_ZONE);
                        ShareManager.share(mShareProxy, mShareCallBack);
                        if (mWindow != null) {
                            callBack();
                        }
                        break;
                    case 1: // 微信好友
                        if (mShareProxy.enableShareImage) {
                            chooseShare(SharePlatform.WEIXIN, mShareProxy, mShareCallBack);
                            if (mWindow != null) {
                                callBack();
                            }
                            NBSActionInstrumentation.onItemClickExit();
                            return;
                        }
                        mShareProxy.setUrl(urls[1]);
                        mShareProxy.setSharePlatform(SharePlatform.WEIXIN);
                        ShareManager.share(mShareProxy, mShareCallBack);
                        if (mWindow != null) {
                            callBack();
                        }
                        break;
                    case 2: // QQ空间
                        // The QQ-family and SINA_WEIBO targets always share urls[0] and never take
                        // the poster path.
                        mShareProxy.setUrl(urls[0]);
                        mShareProxy.setSharePlatform(SharePlatform.Q_ZONE);
                        ShareManager.share(mShareProxy, mShareCallBack);
                        if (mWindow != null) {
                            callBack();
                        }
                        break;
                    case 3: //QQ好友
                        mShareProxy.setUrl(urls[0]);
                        mShareProxy.setSharePlatform(SharePlatform.QQ);
                        ShareManager.share(mShareProxy, mShareCallBack);
                        if (mWindow != null) {
                            callBack();
                        }
                        break;
                    case 4: //新浪微博
                        mShareProxy.setUrl(urls[0]);
                        mShareProxy.setSharePlatform(SharePlatform.SINA_WEIBO);
                        ShareManager.share(mShareProxy, mShareCallBack);
                        if (mWindow != null) {
                            callBack();
                        }
                        break;
                    case 5://生成二维码
                        if (mWindow != null) {
                            // The task starts only from the window's close callback, so it never
                            // runs while mWindow is null.
                            mWindow.close(new Runnable() {
                                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                @Override
                                public void run() {
                                    if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,30952,new Class[0],void.class).isSupported){
                                        return;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    // An AsyncTask instance can execute only once, so each click
                                    // creates a new task.
                                    new MyTask().execute();
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            });
                        }
                        break;
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        tvShareUrl = (ZZTextView) view.findViewById(R.id.fi4);
        // Shows the code part, urls[2], under the grid.
        tvShareUrl.setText(urls[2]);
        tvShareUrl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A patched result decides whether the long press counts as consumed.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,30953,new Class[]{View.class},Boolean.TYPE);
                if(result.isSupported){
                    return (Boolean) result.result;
                }
                NBSActionInstrumentation.onLongClickEventEnter(v);
                // The success toast is shown before the copy happens; returning true consumes the
                // long press so no normal click follows it.
                Toaster.makeWithStyle(AppHelper.appContext.getString(R.string.a_b), ToastStyle.SUCCESS).isShowing();
                ClipboardManager clipboardManager = (ClipboardManager) AppHelper.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Uses the older android.text.ClipboardManager setText, which stores plain text.
                clipboardManager.setText(urls[2] == null ? "" : urls[2]);
                NBSActionInstrumentation.onLongClickEventExit();
                return true;
            }
        });
        return view;
    }

    /**
     * 点击处理
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The patch hook can replace the whole click handling.
        if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,30947,new Class[]{View.class}, void.class).isSupported){
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Without a proxy, an inflated view or its context, any click simply closes the window.
        if (mShareProxy == null || view == null || view.getContext() == null) {
            if (mWindow != null) {
                callBack();
            }
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        if (v.getId() == R.id.a3v) {
            // 取消
            if (mWindow != null) {
                callBack();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 直接分享
     *
     * @param sharePlatform
     */
    private void chooseShare(SharePlatform sharePlatform, final ShareInfoProxy mShareProxy, final ShareCallback shareCallBack) {
        // The patch hook can replace poster building and sharing entirely.
        if(PatchProxy.proxy(new Object[]{sharePlatform,mShareProxy,shareCallBack},this,changeQuickRedirect,false,30945,new Class[]{SharePlatform.class,ShareInfoProxy.class,ShareCallback.class},void.class).isSupported){
            return;
        }
        // The platform is set first, so the cached-file path, the fallback paths and the
        // rendered-poster path all share to it.
        mShareProxy.setSharePlatform(sharePlatform);

        StringBuilder builder = new StringBuilder();
        builder.append(Environment.getExternalStorageDirectory());
        String separator = File.separator;
        StringUtils2.appendAll(builder, separator, "ralsavex", separator, "share");
        // Path is <external storage>/ralsavex/share/ralsavex_<infoId>.png, so each item keeps
        // one poster file.
        final String filePath = StringUtils2.appendToString(builder.append(separator).append("ralsavex_"),
                mShareProxy.goodsShareBean.gid, ".png");
        File shareImg = new File(filePath);
        // A cached poster is reused only if it is a regular file larger than 1024 bytes. The same
        // three fields are cleared and the image path is set in onLoadingComplete, so cached and
        // new posters are shared the same way.
        if (shareImg.exists() && shareImg.isFile() && shareImg.length() > 1024) {
            mShareProxy.shareData.encodedUrl = null;
            mShareProxy.shareData.description = null;
            mShareProxy.shareData.index = null;
            mShareProxy.setImagePath(filePath);
            ShareManager.share(mShareProxy, shareCallBack);
            return;
        }
        // A missing, non-file or too-small entry is removed before a new poster is rendered to the
        // same path.
        FileUtil2.deleteFile(shareImg);

        List<String> infoImgList = mShareProxy.goodsShareBean.images;
        // At least two product images are required. Otherwise an error toast is made and the proxy
        // is shared unchanged, with its link data intact.
        if (infoImgList == null || infoImgList.size() <= 1) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.bt9), ToastStyle.ERROR);
            ShareManager.share(mShareProxy, shareCallBack);
            return;
        }
        int size = infoImgList.size();
        // The count is capped at five and the poster receives one less. For example, seven images
        // give size 5 and the poster gets 4, while three images give 2.
        if (size > 5) {
            size = 5;
        }
        PlatformShareHandler.ShareParams shareParams = mShareProxy.buildShareVo();
        mShareBitmapCreator = new SuccessSharePoster(AppHelper.appContext, size - 1, mShareProxy.goodsShareBean.title,
                (shareParams == null ? "" : shareParams.getContent()), mShareProxy.goodsShareBean.nowPrice, mShareProxy.goodsShareBean.oriPrice);
        // The 280x280 QR encodes shareParams.link, or an empty string when buildShareVo returns
        // null.
        mShareBitmapCreator.setQrCode(QrCodeGenerator.createQrBitmap(280, 280, shareParams == null ? "" : shareParams.link));
        ShareProductionImage productionImage = ShareProductionImage.create();
        productionImage.listener = new ShareProductionImage.ImageLoadingListener() {
            @Override
            public void onLoadingStarted() {
                if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,30954,new Class[0],void.class).isSupported){
                    return;
                }
                DebugLog.log("onLoadingStarted");
            }

            @Override
            public void onLoading(String imageUri, int index, int type, Bitmap bitmap) {
                if(PatchProxy.proxy(new Object[]{imageUri,new Integer(index),new Integer(type),bitmap},this,changeQuickRedirect,false,30957,new Class[]{String.class,int.class,int.class,Bitmap.class},void.class).isSupported){
                    return;
                }
                DebugLog.log("onLoading " + imageUri);
                // The index values 1 and 2 are the same keys used for imageGroups below: 1 gives
                // the user icon and 2 calls setIcon with the type. Any other index is ignored.
                switch (index) {
                    case 1:
                        mShareBitmapCreator.setUserIcon(bitmap);
                        break;
                    case 2:
                        mShareBitmapCreator.setIcon(bitmap, type);
                        break;
                }
            }

            @Override
            public void onLoadingFailed() {
                if(PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,30955,new Class[0],void.class).isSupported){
                    return;
                }
                DebugLog.log("onLoadingFailed");
                // On failure the poster's background is released and the renderer dropped. On the
                // main thread an error toast is made, and the proxy is still shared as it stands,
                // without an image path.
                mShareBitmapCreator.releaseBackground();
                mShareBitmapCreator = null;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,30958,new Class[0],void.class).isSupported){
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        Toaster.makeWithStyle(AppHelper.getString4(R.string.bt9), ToastStyle.ERROR);
                        ShareManager.share(mShareProxy, shareCallBack);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }

            @Override
            public void onLoadingComplete() {
                if(PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,30956,new Class[0],void.class).isSupported){
                    return;
                }
                DebugLog.log("onLoadingComplete");
                // If saving succeeds, the proxy switches to the poster file. If it fails, the
                // proxy is left as it was and an error toast is made. In both cases sharing still
                // happens.
                final boolean saved = mShareBitmapCreator.saveToFile(filePath);
                mShareBitmapCreator = null;
                if (saved) {
                    mShareProxy.shareData.encodedUrl = null;
                    mShareProxy.shareData.description = null;
                    mShareProxy.shareData.index = null;
                    mShareProxy.setImagePath(filePath);
                }
                // The toast and ShareManager.share run on the main thread by posting to its
                // Looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,30959,new Class[0],void.class).isSupported){
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        if (!saved) {
                            Toaster.makeWithStyle(AppHelper.getString4(R.string.bt9), ToastStyle.ERROR);
                        }
                        ShareManager.share(mShareProxy, shareCallBack);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }
        };
        // 第一张图与其余图片分组加载
        SparseArray<List<String>> imageGroups = new SparseArray<>();
        // The first image goes into group 1 and every remaining image into group 2, including
        // those beyond the five-image cap. The earlier size check means this first branch is the
        // one taken.
        if (infoImgList.size() >= 2) {
            imageGroups.put(1, infoImgList.subList(0, 1));
            imageGroups.put(2, infoImgList.subList(1, infoImgList.size()));
        } else {
            imageGroups.put(1, infoImgList);
        }
        productionImage.loadImages(imageGroups);
    }

    /**
     * 设置弹框
     *
     * @param dialog
     */
    @Override
    public void setWindow(Object dialog) {
        // Objects of any other type are ignored and leave mWindow unchanged.
        if (dialog instanceof IDialogController) {
            mWindow = (IDialogController) dialog;
        }
    }

    /**
     * 设置弹框
     *
     * @param window
     */
    @Override
    public void setWindow(PopupWindow window) {
        // The PopupWindow overload is ignored, so only an IDialogController can close this panel.
        return;
    }

    /**
     * Nothing is needed at start, and end below is empty as well.
     */
    @Override
    public void start() {

    }

    @NBSInstrumented
    public class MyTask extends AsyncTask<Void, Void, Bitmap> {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public Bitmap doInBackground(Void... params) {
            // Runs on the AsyncTask background thread, so the file and QR work in get2DCode stays
            // off the main thread.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 30961, new Class[]{Void[].class}, Bitmap.class);
            if (result.isSupported) {
                return (Bitmap) result.result;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            Bitmap bitmap = get2DCode();
            NBSRunnableInstrumentation.sufRunMethod(this);
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 30962, new Class[]{Bitmap.class}, void.class).isSupported) {
                return;
            }
            super.onPostExecute(bitmap);
            // A null bitmap means no user id, a failed decode or a failed save. In that case a warning toast is
            // shown instead of notifying the listener.
            if (bitmap != null) {
                if (onCodeClickListener != null) {
                    // Only the file name is passed on; the receiver must combine it with
                    // StoragePaths.path to locate the image.
                    onCodeClickListener.onCodeClick(codeName);
                }
            } else {
                Toaster.makeWithStyle("二维码生成失败", ToastStyle.WARNING).isShowing();
            }
        }

    }

    /**
     * Returns a QR bitmap of urls[2], reusing the file at StoragePaths.path plus the user id and
     * ".png" if it exists. Returns null when there is no user id, the cached file cannot be
     * decoded, or writing the new file fails.
     */
    private Bitmap get2DCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30948, new Class[0], Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        FileOutputStream fOut = null;
        Bitmap bmp = null;
        // Without a logged-in user id there is no file name, so null is returned and onPostExecute
        // shows the failure toast.
        if (TextUtils.isEmpty(LoginInfo.getInstance().getUserId())) {
            return bmp;
        }
        // codeName is set before the cache check, so the listener gets a name on both the cached
        // and the newly built path.
        codeName = LoginInfo.getInstance().getUserId()+".png";
        // mkdir creates only the last directory level. The directory and codeName are joined below
        // without an added separator.
        File file = new File(StoragePaths.path);
        if (!file.exists()) {
            file.mkdir();
        }
        file = new File(StoragePaths.path + codeName);
        // 判断是否存在二维码
        if (file.exists()) {
            // A file that exists but cannot be decoded yields null, which is reported as failure
            // rather than rebuilt.
            bmp = NBSBitmapFactoryInstrumentation.decodeFile(StoragePaths.path + codeName);
            return bmp;
        }
        WindowManager wm = (WindowManager) AppHelper.appContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        // The QR is a square as wide as the shorter screen side. For example, 1080x2340 gives
        // 1080, and a landscape 2340x1080 also gives 1080.
        int codeWidth = widthPixels;
        if (widthPixels >= heightPixels) {
            codeWidth = heightPixels;
        }
        bmp = QrCodeGenerator.createQrBitmap(codeWidth, codeWidth, urls[2]);
        // 保存二维码图片
        if (!PatchProxy.proxy(new Object[]{codeName, bmp}, null, StoragePaths.changeQuickRedirect, true, 28816,
                new Class[]{String.class, Bitmap.class}, void.class).isSupported) {
            try {
                fOut = new FileOutputStream(StoragePaths.path + codeName);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            } catch (Exception e) {
                e.printStackTrace();
                // On a write error the partial file is deleted so a later call will not find and
                // decode a broken cache. Returning null makes onPostExecute show the failure
                // toast.
                file.delete();
                bmp = null;
            } finally {
                // The stream is closed on every path; a close error is only logged and does not
                // change the returned bitmap.
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return bmp;
    }

    @Override
    public void end() {

    }

    @Override
    public void callBack() {
        // The patch hook can replace closing the window.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30946, new Class[0], void.class).isSupported) {
            return;
        }
        if (mWindow != null) {
            // Closes the window with an empty completion runnable. The click handlers also check
            // mWindow before calling this.
            mWindow.close(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30960, new Class[0], void.class).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    /**
     * 点击生成二维码， 回调二维码名称
     */
    public interface OnCodeClickListener {
        /**
         * Receives the QR image's file name, without a directory, after the bitmap was loaded or
         * written successfully.
         */
        void onCodeClick(String codeName);
    }
}
