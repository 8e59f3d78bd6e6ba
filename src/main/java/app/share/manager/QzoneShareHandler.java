/*
 * Shares to Qzone through the Tencent SDK and passes its result to the callback inherited from
 * PlatformShareHandler. share() rejects a device without QQ and any params that are not
 * QzoneShareParams, then picks one of two SDK calls. A non-empty imageLocalUrl goes to
 * publishToQzone as a one-item imageUrl list with req_type 3. Otherwise a link share with req_type
 * 1 goes to shareToQzone. Both paths use a new QzoneShareListener, then report post-share and
 * notify the jump-out service. The listener turns the SDK's complete, error and cancel events, and
 * warning -19, into callback calls.
 */
package app.share.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.modulebasepageapi.IJumpOutAppWithinWhiteList;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import alrator.AlraTor;

import java.util.ArrayList;

public class QzoneShareHandler extends PlatformShareHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Replaced on every accepted share, so only the latest share's listener is kept.
     */
    public QzoneShareListener listener;
    public Tencent tencent;

    public static class QzoneShareParams extends ShareParams {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String summary;
        public String imageUrl;
        public String targetUrl;
        public String siteUrl;
        public String appName;
        /**
         * Takes priority over every other field: when non-empty, it is the only value sent.
         */
        public String imageLocalUrl;

        @Override
        public String toString() {
            // When a Robust patch redirect handles the call, it supplies the result and the body
            // is skipped; every method here opens with this guard.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38388, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            // The output lists title, summary, imageUrl, targetUrl, siteUrl and appName, each in
            // single quotes; imageLocalUrl is not printed.
            StringBuilder appendStringCharString = StringUtils2.newBuilder("ShareParams{title='");
            StringUtils2.appendStringCharString(appendStringCharString, this.title, '\'', ", summary='");
            StringUtils2.appendStringCharString(appendStringCharString, this.summary, '\'', ", imageUrl='");
            StringUtils2.appendStringCharString(appendStringCharString, this.imageUrl, '\'', ", targetUrl='");
            StringUtils2.appendStringCharString(appendStringCharString, this.targetUrl, '\'', ", siteUrl='");
            StringUtils2.appendStringCharString(appendStringCharString, this.siteUrl, '\'', ", appName='");
            return StringUtils2.appendToString(appendStringCharString, this.appName, '\'', '}');
        }
    }

    public QzoneShareHandler(Context context) {
        super(context);
        Tencent.setIsPermissionGranted(true, UtilExport.DEVICE.getModel());
        // Same SDK setup as the QQ handler: the permission is flagged with the device model, then
        // an instance is created whose file provider authority is the package name plus
        // ".qq_share_file_provider".
        this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.context, this.context.getPackageName() + ".qq_share_file_provider");
    }

    @Override // app.share.manager.PlatformShareHandler
    public void share(Activity activity, ShareParams params) {
        if (PatchProxy.proxy(new Object[]{activity, params}, this, changeQuickRedirect, false, 38382, new Class[]{Activity.class, ShareParams.class}, Void.TYPE).isSupported) {
            return;
        }
        // Checked before the params type, so without QQ the not-installed message wins.
        if (!this.tencent.isQQInstalled(activity)) {
            this.callback.onError("未安装QQ！");
        } else if (!(params instanceof QzoneShareParams)) {
            this.callback.onError("参数错误");
        } else {
            QzoneShareParams qzoneShareParams = (QzoneShareParams) params;
            this.listener = new QzoneShareListener();
            Bundle bundle = new Bundle();
            String str = qzoneShareParams.imageLocalUrl;
            boolean z = !UtilRegistry.getStringUtil().isEmpty(str);
            if (z) {
                // The image paths go into the bundle as a list even for a single image; here the
                // list holds only the local path.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(str);
                bundle.putStringArrayList("imageUrl", arrayList);
                bundle.putInt("req_type", 3);
                // This path passes no title, summary or link, and writes no share log.
                this.tencent.publishToQzone(activity, bundle, this.listener);
            } else {
                // A null or empty imageUrl leaves the key out of the bundle rather than sending an
                // empty list.
                if (!UtilRegistry.getStringUtil().isEmpty(qzoneShareParams.imageUrl)) {
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    arrayList2.add(qzoneShareParams.imageUrl);
                    bundle.putStringArrayList("imageUrl", arrayList2);
                }
                bundle.putInt("req_type", 1);
                bundle.putString("title", qzoneShareParams.getTitle());
                bundle.putString("summary", qzoneShareParams.summary);
                bundle.putString("targetUrl", qzoneShareParams.targetUrl);
                // The siteUrl field is sent under the key "site".
                bundle.putString("site", qzoneShareParams.siteUrl);
                bundle.putString("appName", qzoneShareParams.appName);
                Logger.log("share", "QzoneShare:" + qzoneShareParams.toString());
                this.tencent.shareToQzone(activity, bundle, this.listener);
            }
            // Runs after either SDK call, without waiting for the listener's outcome.
            this.callback.onPostShare();
            AlraTor.getInstance().createProxy(IJumpOutAppWithinWhiteList.class, false).onJumpOutAppWithinWhiteList();
        }
    }

    public class QzoneShareListener implements IUiListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public QzoneShareListener() {
        }

        @Override // com.tencent.tauth.IUiListener
        public void onComplete(Object response) {
            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 38384, new Class[]{Object.class}, Void.TYPE).isSupported) {
                return;
            }
            QzoneShareHandler.this.callback.onComplete();
        }

        @Override // com.tencent.tauth.IUiListener
        public void onError(UiError uiError) {
            if (PatchProxy.proxy(new Object[]{uiError}, this, changeQuickRedirect, false, 38385, new Class[]{UiError.class}, Void.TYPE).isSupported) {
                return;
            }
            QzoneShareHandler.this.callback.onError(uiError.errorMessage);
        }

        @Override // com.tencent.tauth.IUiListener
        public void onCancel() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38386, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            QzoneShareHandler.this.callback.onCancel();
        }

        @Override // com.tencent.tauth.IUiListener
        public void onWarning(int i) {
            // Any warning code except -19 is dropped; -19 becomes an error asking the user to
            // grant QQ read access to the shared file.
            if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 38387, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || i != -19) {
                return;
            }
            QzoneShareHandler.this.callback.onError("请授权手Q访问分享的文件的读取权限!");
        }
    }
}
