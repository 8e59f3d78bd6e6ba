/*
 * Shares to QQ through the Tencent SDK and passes the SDK's result to the callback inherited from
 * PlatformShareHandler. share() checks that QQ is installed and that the params are QqShareParams.
 * It then builds a Bundle, either for a local image (req_type 5) or for a titled link (req_type
 * 1), and starts shareToQQ with a new QqShareListener. The listener turns the SDK's complete,
 * error and cancel events, and one warning code, into callback calls.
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

public class QqShareHandler extends PlatformShareHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Replaced on every accepted share(), so it holds only the listener of the most recent share.
     */
    public QqShareListener listener;
    public Tencent tencent;

    public static class QqShareParams extends ShareParams {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String summary;
        public String imageUrl;
        public String targetUrl;
        public String musicUrl;
        public String appName;
        /**
         * When non-empty, share() sends only this path with req_type 5 and leaves out title,
         * summary, imageUrl, targetUrl and appName; toString does not print it.
         */
        public String imageLocalUrl;

        @Override
        public String toString() {
            // When a Robust patch redirect handles the call, its result is returned and the body
            // below is skipped; the same guard opens every method in this file.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38381, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            // Produces ShareParams{title='…', summary='…', imageUrl='…', targetUrl='…',
            // musicUrl='…', appName='…'} by appending each value, its closing quote and the next
            // label.
            StringBuilder appendStringCharString = StringUtils2.newBuilder("ShareParams{title='");
            StringUtils2.appendStringCharString(appendStringCharString, this.title, '\'', ", summary='");
            StringUtils2.appendStringCharString(appendStringCharString, this.summary, '\'', ", imageUrl='");
            StringUtils2.appendStringCharString(appendStringCharString, this.imageUrl, '\'', ", targetUrl='");
            StringUtils2.appendStringCharString(appendStringCharString, this.targetUrl, '\'', ", musicUrl='");
            StringUtils2.appendStringCharString(appendStringCharString, this.musicUrl, '\'', ", appName='");
            return StringUtils2.appendToString(appendStringCharString, this.appName, '\'', '}');
        }
    }

    public QqShareHandler(Context context) {
        super(context);
        // Declares the permission as granted to the SDK, passing the device model, before the
        // Tencent instance is created.
        Tencent.setIsPermissionGranted(true, UtilExport.DEVICE.getModel());
        // The file provider authority is the package name plus ".qq_share_file_provider"; for
        // example, com.example.app gives com.example.app.qq_share_file_provider.
        this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.context, this.context.getPackageName() + ".qq_share_file_provider");
    }

    @Override // app.share.manager.PlatformShareHandler
    public void share(Activity activity, ShareParams params) {
        if (PatchProxy.proxy(new Object[]{activity, params}, this, changeQuickRedirect, false, 38375, new Class[]{Activity.class, ShareParams.class}, Void.TYPE).isSupported) {
            return;
        }
        // The install check comes first, so without QQ the error is the not-installed message even
        // when the params are of the wrong type.
        if (!this.tencent.isQQInstalled(activity)) {
            this.callback.onError("未安装QQ！");
        } else if (!(params instanceof QqShareParams)) {
            this.callback.onError("参数错误");
        } else {
            QqShareParams qqShareParams = (QqShareParams) params;
            this.listener = new QqShareListener();
            Bundle bundle = new Bundle();
            String str = qqShareParams.imageLocalUrl;
            // Null and empty both count as no local image, and both fall through to the link
            // share.
            boolean z = !UtilRegistry.getStringUtil().isEmpty(str);
            if (z) {
                bundle.putInt("req_type", 5);
                bundle.putString("imageLocalUrl", str);
            } else {
                bundle.putInt("req_type", 1);
                bundle.putString("title", qqShareParams.getTitle());
                bundle.putString("summary", qqShareParams.summary);
                bundle.putString("imageUrl", qqShareParams.imageUrl);
                bundle.putString("targetUrl", qqShareParams.targetUrl);
                bundle.putString("appName", qqShareParams.appName);
            }
            Logger.log("share", StringUtils2.newBuilder("QQShare:").append(qqShareParams.toString()).toString());
            this.tencent.shareToQQ(activity, bundle, this.listener);
            // Called as soon as shareToQQ returns, without waiting for the listener's outcome.
            this.callback.onPostShare();
            // Notifies the IJumpOutAppWithinWhiteList service obtained from AlraTor after every
            // share that was started.
            AlraTor.getInstance().createProxy(IJumpOutAppWithinWhiteList.class, false).onJumpOutAppWithinWhiteList();
        }
    }

    /**
     * Non-static inner class, so each event goes to the callback of the handler that created it.
     */
    public class QqShareListener implements IUiListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public QqShareListener() {
        }

        @Override // com.tencent.tauth.IUiListener
        public void onComplete(Object response) {
            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 38377, new Class[]{Object.class}, Void.TYPE).isSupported) {
                return;
            }
            QqShareHandler.this.callback.onComplete();
        }

        @Override // com.tencent.tauth.IUiListener
        public void onError(UiError uiError) {
            if (PatchProxy.proxy(new Object[]{uiError}, this, changeQuickRedirect, false, 38378, new Class[]{UiError.class}, Void.TYPE).isSupported) {
                return;
            }
            QqShareHandler.this.callback.onError(uiError.errorMessage);
        }

        @Override // com.tencent.tauth.IUiListener
        public void onCancel() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38379, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            QqShareHandler.this.callback.onCancel();
        }

        @Override // com.tencent.tauth.IUiListener
        public void onWarning(int i) {
            // Warning codes other than -19 are ignored; only -19 becomes an error asking the user
            // to let QQ read the shared file.
            if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 38380, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || i != -19) {
                return;
            }
            QqShareHandler.this.callback.onError("请授权手Q访问分享的文件的读取权限!");
        }
    }
}
