/*
 * Handles taps on tel: links in text. For click type 4 it builds a two-button dialog that shows
 * the number, and it opens the dialer only when that dialog reports result code 1002. Every other
 * click type does nothing. Links whose view is not hosted in a TempBaseActivity are also ignored,
 * because the dialog is shown through that activity's fragment manager.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.TextLinkDealer;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;

/**
 * Description : 电话link处理
 */
public class TelLinkDealer implements TextLinkDealer {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * @param params TEL号码，格式 tel:XXXXXXXXXX
     * @param type   点击类型，4时弹出拨号确认框
     * @param widget View
     */
    @Override
    public void deal(final String params, int type, final View widget) {
        if (PatchProxy.proxy(new Object[]{params, new Integer(type), widget}, this, changeQuickRedirect, false, 28764, new Class[]{String.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rejects empty params, any text not starting with the exact lowercase prefix tel:, a null
        // view and a view without a context.
        if (TextSpanUtils.isNullOrEmptyString(params) || !params.startsWith("tel:") || widget == null || widget.getContext() == null) {
            return;
        }
        if (!(widget.getContext() instanceof TempBaseActivity)) {
            return;
        }
        if (type == 4) {
            final DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";

            ArgsBuilder configBuilder = new ArgsBuilder<>();
            // The message shows the number with every tel: occurrence removed, for example
            // tel:12345 becomes 12345, formatted into a string resource and then parsed as HTML.
            configBuilder.messageSpanned = UtilRegistry.htmlUtil().fromHtml(AppHelper.getFormattedString(R.string.a11, params.replace("tel:", "")));
            configBuilder.items = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.a0x)};
            launcher.params = configBuilder;

            DialogConfig config = new DialogConfig();
            config.type = 0;

            launcher.config = config;
            // The callback captures params and widget, so the dial intent uses the full tel: URI
            // and the widget's context as they are when the dialog result arrives.
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult dialogResult) {
                    if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 28765, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (dialogResult.code == 1002) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(params));
                        widget.getContext().startActivity(intent);
                    }
                }
            };
            launcher.show(((TempBaseActivity) widget.getContext()).getSupportFragmentManager());
        }
    }
}
