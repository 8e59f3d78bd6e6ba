package app.dialog.support;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** On a matching samsung device the web view is switched to a software layer. */
@RunWith(RobolectricTestRunner.class)
public class WebViewCompat2Test {

    @Test
    public void samsungDeviceGetsSoftwareLayer() {
        ShadowBuild.setManufacturer("samsung");
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewCompat2.enableSoftwareLayer(webView);
        assertEquals(View.LAYER_TYPE_SOFTWARE, webView.getLayerType());
    }
}
