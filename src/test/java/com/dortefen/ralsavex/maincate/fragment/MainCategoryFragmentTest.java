package com.dortefen.ralsavex.maincate.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.event.cate.RecommendCategoryEvent;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.cate.MainCategoryRecommendCateVo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The category host page, shown in an activity: when its header answer comes back, the category strip of the page
 * lists the header's categories.
 */
@RunWith(RobolectricTestRunner.class)
public class MainCategoryFragmentTest {

    @Test
    public void theHeaderAnswerFillsTheCategoryStrip() {
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        MainCategoryFragment page = new MainCategoryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        RecommendCategoryEvent header = new RecommendCategoryEvent();
        header.setRecommendCateVo(new Gson().fromJson("{cateList:[{desc:'手机',cateId:'101'},{desc:'电脑',cateId:'102'}]}",
                MainCategoryRecommendCateVo.class));
        page.eventCallBackMainThread(header);

        RecyclerView list = page.mRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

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
