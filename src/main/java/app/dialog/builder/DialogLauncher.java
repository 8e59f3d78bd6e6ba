/*
 * Holds the token, params, config and callback for one dialog as public fields that the caller
 * fills in. show passes them to a new DialogShowerImpl and returns the CloseableDialog it
 * produces.
 */
package app.dialog.builder;

import androidx.fragment.app.FragmentManager;

import com.ralsavex.uilib.dialog.page.CloseableDialog;

import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.show.DialogShowerImpl;

public class DialogLauncher {
    /** 弹窗token */
    public String token;
    /** 弹窗数据 */
    public ArgsBuilder params;
    /** 弹窗配置 */
    public DialogConfig config;
    /** 弹窗回调 */
    public DialogCallback<?> callback;

    /**
     * Sets no defaults; every field stays null until the caller assigns it.
     */
    public static DialogLauncher create() {
        return new DialogLauncher();
    }

    public CloseableDialog show(FragmentManager manager) {
        return new DialogShowerImpl().show(manager, config, params, token, callback);
    }
}
