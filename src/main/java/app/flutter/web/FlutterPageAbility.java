package app.flutter.web;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.flutter.zzbuzkit.BuzKit;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.flutter.route.FlutterUrls;
import app.rn.bridge.BridgeBinding;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;

/**
 * Opens a Flutter page from a web page (BuzKit.openPage, the core/flutter/jump route). Only
 * Flutter urls are taken; the page is answered once the route succeeded or failed.
 */
@BridgeAnnotation
@BridgeBinding
public class FlutterPageAbility extends AbilityBase {

    @AbilityMethod(param = FlutterPageParam.class)
    public void openFlutterPage(final JsInvokeResponder<FlutterPageParam> responder) {
        FragmentActivity activity = getHostActivity();
        String url = responder.getInvokeParam().url;
        if (activity == null || activity.isFinishing()) {
            responder.completeWithStringCode("-1", "当前页面已关闭", null);
            return;
        }
        if (TextUtils.isEmpty(url) || !FlutterUrls.isFlutterUrl(url)) {
            responder.completeWithStringCode("-1", "不是flutter页面地址", null);
            return;
        }
        BuzKit.getInstance().openPage(activity, url, new BuzKit.PageOpenListener() {
            @Override
            public void onOpenSuccess(Context context, String openedUrl) {
                responder.complete2();
            }

            @Override
            public void onOpenFailed(Context context, String failedUrl, Exception e) {
                responder.completeWithStringCode("-1", e == null ? "页面打开失败" : e.getMessage(), null);
            }
        });
    }

    public static class FlutterPageParam extends InvokeParam {
        public String url;
    }
}
