package com.dortefen.ralsavex.fragment.cate;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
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
 * The older category host page (fragment/cate), shown in an activity: when its header answer comes back, the category strip of the page
 * lists the header's categories.
 */
@RunWith(RobolectricTestRunner.class)
public class MainCategoryFragmentTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void theHeaderAnswerFillsTheCategoryStrip() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The server's answer to the header request the page sends.
        server = FakeTransfer.install(Map.of("getcatelist", "{\"respCode\":0,\"respData\":{\"cateList\":["
                + "{\"desc\":\"手机\",\"cateId\":\"101\"},{\"desc\":\"电脑\",\"cateId\":\"102\"}]}}"));
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        MainCategoryFragment page = new MainCategoryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        RecyclerView list = page.mRecyclerView;
        FakeTransfer.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return hasText(list, "电脑");
        });

        assertTrue(server.asked.toString(), server.asked.contains("getcatelist"));
        assertTrue(hasText(list, "手机"));
        assertTrue(hasText(list, "电脑"));
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
