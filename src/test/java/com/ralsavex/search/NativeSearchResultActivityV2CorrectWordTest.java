package com.ralsavex.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.event.search.SearchResultEvent;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SearchTipVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search result list page: a first result page that carries a corrected keyword lists the corrected word above its goods.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeSearchResultActivityV2CorrectWordTest {

    @Test
    public void aCorrectedKeywordIsListedAboveTheGoods() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeSearchResultActivityV2.class);
        intent.putExtra("keyword", "phnoe");
        NativeSearchResultActivityV2 page = Robolectric.buildActivity(NativeSearchResultActivityV2.class, intent).setup().get();

        SearchResultEvent reply = new SearchResultEvent();
        reply.correctWordVo = JsonUtils.fromJson("{\"correctKeyword\":\"phone\"}", SearchTipVo.class);
        reply.setPageNum(1);
        reply.setResults(Collections.singletonList(JsonUtils.fromJson("{\"infoId\":11,\"title\":\"phone x\",\"price_f\":\"99\"}", SearchResultVo.class)));
        page.eventCallBackMainThread(reply);
        shadowOf(Looper.getMainLooper()).idle();

        View list = page.findViewById(R.id.buo);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(textShown(list, "phone"));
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
