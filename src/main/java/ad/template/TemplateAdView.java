/*
 * Hosts a transparent WebView that fills this FrameLayout and renders ad HTML in it with
 * JavaScript enabled. loadHtml exposes a JsBridge under the name "JSHandler", built from the
 * interaction listener and the controller listener held at that moment. Both setters must
 * therefore be called before loadHtml for the page's script calls to reach them.
 */
package ad.template;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.TemplateAd;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import ad.template.view.JsBridge;

@NBSInstrumented
public class TemplateAdView extends FrameLayout {
    public WebView webView;
    public TemplateAd.TemplateAdInteractionListener listener;
    public TemplateUIController.UIControllerListener controllerListener;
    /**
     * An anonymous subclass with no overrides, so page loading keeps the default client behaviour
     * apart from the instrumentation wrapper.
     */
    public WebViewClient webViewClient = new NBSWebViewClient() {};

    public TemplateAdView(Context context) {
        this(context, null);
    }

    public TemplateAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        webView = new WebView(context);
        // The client is installed through the instrumentation helper instead of calling
        // setWebViewClient directly.
        NBSWebLoadInstrument.setWebViewClient(webView,webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The WebView fills the whole view in both directions.
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(webView, params);
    }

    public void loadHtml(String adHtml) {
        // Null or empty HTML is ignored: no bridge is added and nothing is loaded.
        if (TextUtils.isEmpty(adHtml)) {
            return;
        }
        // The bridge captures the current field values; listeners set after this call do not reach
        // it.
        JsBridge jsBridge = new JsBridge(listener, controllerListener);
        webView.addJavascriptInterface(jsBridge, "JSHandler");
        // The content is loaded with a null base URL and a null history URL, using the text/html
        // MIME type and UTF-8 encoding.
        NBSWebLoadInstrument.loadDataWithBaseURL(webView, null, adHtml, "text/html", "utf-8", null);
    }

    public void setTemplateAdInteractionListener(TemplateAd.TemplateAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setTemplateUIControllerAdListener(TemplateUIController.UIControllerListener uiControllerListener) {
        this.controllerListener = uiControllerListener;
    }
}
