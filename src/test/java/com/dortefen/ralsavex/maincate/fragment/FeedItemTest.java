package com.dortefen.ralsavex.maincate.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.cate.MainCategoryNearGoodsInfoVo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import app.neko.page.BaseNekoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The category page's feed module on a neko page: a view the list makes anew for the same feed shows its goods.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedItemTest {

    public static class Page extends ParentFragment {
        @Override
        public List<BaseNekoFragment> arrangeItemSequence() {
            FeedItem module = new FeedItem();
            module.initArguments(this, 0);
            module.attachToParent(this, 0);
            return Collections.singletonList(module);
        }

        @Override
        public void onInitFailed() {
        }
    }

    @Test
    public void aViewMadeAnewShowsTheSameFeed() {
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.initializeChild();
        RecyclerView list = page.mRecyclerView;
        FeedItem module = (FeedItem) page.getChildFragmentList().get(0);
        List<MainCategoryNearGoodsInfoVo> feed = new Gson().fromJson("[{infoId:'a',title:'t1'},{infoId:'b',title:'t2'}]",
                new TypeToken<List<MainCategoryNearGoodsInfoVo>>() {}.getType());
        module.onEvent(feed);
        layout(list);
        assertTrue(hasText(list, "t1"));

        // the list drops its views and makes the item's view again, while the feed stays the same
        list.setAdapter(list.getAdapter());
        layout(list);

        assertTrue(hasText(list, "t1"));
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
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
