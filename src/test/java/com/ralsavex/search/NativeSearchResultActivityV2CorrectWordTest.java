package com.ralsavex.search;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search result list page: when the server's first result page carries a corrected keyword, the page lists the
 * corrected word above its goods.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeSearchResultActivityV2CorrectWordTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void aCorrectedKeywordIsListedAboveTheGoods() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("search", "{\"respCode\":0,\"respData\":{\"searchTip\":{\"correctKeyword\":\"phone\"},"
                + "\"infos\":[{\"infoId\":11,\"title\":\"phone x\",\"price_f\":\"99\"}]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeSearchResultActivityV2.class);
        intent.putExtra("keyword", "phnoe");
        NativeSearchResultActivityV2 page = Robolectric.buildActivity(NativeSearchResultActivityV2.class, intent).setup().get();

        View list = page.findViewById(R.id.buo);
        FakeTransfer.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return textShown(list, "phone x");
        });
        assertTrue(server.asked.toString(), textShown(list, "phone"));
        assertTrue(textShown(list, "phone x"));
    }

    private static boolean textShown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (textShown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
