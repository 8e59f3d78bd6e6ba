package com.ralsavex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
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
 * The search result list page opened with a route keyword: it shows the keyword and, when its first search page answers, lists the goods.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeSearchResultActivityV2Test {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void thePageShowsItsKeywordAndListsTheFirstResultPage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The server's answer to the search the page sends for page 1.
        server = FakeTransfer.install(Map.of("search", "{\"respCode\":0,\"respData\":{\"infos\":["
                + "{\"infoId\":11,\"title\":\"phone x\",\"price_f\":\"99\"},{\"infoId\":12,\"title\":\"phone y\",\"price_f\":\"120\"}]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeSearchResultActivityV2.class);
        intent.putExtra("keyword", "phone");
        NativeSearchResultActivityV2 page = Robolectric.buildActivity(NativeSearchResultActivityV2.class, intent).setup().get();
        assertEquals("phone", ((TextView) page.findViewById(R.id.c7c)).getText().toString());

        HeaderFooterRecyclerView list = page.findViewById(R.id.buo);
        FakeTransfer.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return textShown(list, "phone y");
        });
        assertTrue(server.asked.toString(), server.asked.contains("search"));
        assertTrue(textShown(list, "phone x"));
        assertTrue(textShown(list, "phone y"));
        assertFalse(page.isFinishing());
    }

    private static boolean textShown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (textShown(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
