package ad.template.view;

import android.webkit.JavascriptInterface;

import com.miui.zeus.mimo.sdk.TemplateAd;

import ad.template.TemplateUIController;

/**
 * The page's "JSHandler" of a template ad: clicks and closes from the page go to the controller,
 * then to the app's listener.
 */
public class JsBridge {

    private final TemplateAd.TemplateAdInteractionListener listener;
    private final TemplateUIController.UIControllerListener controllerListener;

    public JsBridge(TemplateAd.TemplateAdInteractionListener listener,
                    TemplateUIController.UIControllerListener controllerListener) {
        this.listener = listener;
        this.controllerListener = controllerListener;
    }

    @JavascriptInterface
    public void onAdClick() {
        if (controllerListener != null) {
            controllerListener.onAdClick();
        }
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @JavascriptInterface
    public void onAdClose() {
        if (controllerListener != null) {
            controllerListener.onAdClose();
        }
        if (listener != null) {
            listener.onAdDismissed();
        }
    }
}
