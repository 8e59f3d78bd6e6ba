package app.module.alert;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.framework.DialogManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Alerts waiting for a page: an alert is put under the page's code (such as "O1046", the goods
 * detail page) and shown once, as a one-button dialog, the next time that page asks with
 * showAlert while it is at least started.
 */
public final class PageAlertManager {

    public static final PageAlertManager INSTANCE = new PageAlertManager();

    /** One alert: its title, its text and the text of its button. */
    public static class Alert {
        public String title;
        public String content;
        public String buttonText;

        public Alert(String title, String content, String buttonText) {
            this.title = title;
            this.content = content;
            this.buttonText = buttonText;
        }
    }

    private final Map<String, Alert> pendingAlerts = new HashMap<>();

    private PageAlertManager() {
    }

    /** Keeps alert for the page pageCode, replacing one that waits there already. */
    public synchronized void putAlert(String pageCode, Alert alert) {
        if (pageCode != null && alert != null) {
            pendingAlerts.put(pageCode, alert);
        }
    }

    /** True when an alert waits for the page pageCode. */
    public synchronized boolean hasAlert(String pageCode) {
        return pendingAlerts.containsKey(pageCode);
    }

    /**
     * Shows the alert waiting for pageCode over activity, if there is one and owner is at least
     * started; the alert is then dropped. Otherwise the alert keeps waiting.
     */
    public void showAlert(String pageCode, FragmentActivity activity, LifecycleOwner owner) {
        if (activity == null || activity.isFinishing() || owner == null
                || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        Alert alert;
        synchronized (this) {
            alert = pendingAlerts.remove(pageCode);
        }
        if (alert == null) {
            return;
        }
        String button = TextUtils.isEmpty(alert.buttonText) ? "我知道了" : alert.buttonText;
        DialogManager.getInstance().createDialog("titleContentLeftAndRightTwoBtnType")
                .setItemsConfig(new DialogItemsConfig()
                        .setTitle(alert.title)
                        .setContent(alert.content)
                        .setButtons(new String[]{button}))
                .setDialogConfig(new DialogConfig().setStyle(0))
                .show(activity.getSupportFragmentManager());
    }
}
