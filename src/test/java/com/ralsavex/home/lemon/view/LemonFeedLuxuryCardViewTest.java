package com.ralsavex.home.lemon.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.dortefen.ralsavex.databinding.ItemHomeFeedLuxuryCardBinding;
import com.ralsavex.home.bean.homefeed.HomeFeedLuxuryCardVo;
import com.ralsavex.home.bean.homefeed.LuxuryCards;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A luxury card view reused from a card without options shows the options of the next card. */
@RunWith(RobolectricTestRunner.class)
public class LemonFeedLuxuryCardViewTest {

    @Test
    public void reusedViewShowsTheNewCardsOptions() {
        LemonFeedLuxuryCardView view = new LemonFeedLuxuryCardView(RuntimeEnvironment.getApplication());
        view.setData(card(Collections.emptyList()));   // hides all four slots
        view.setData(card(Arrays.asList(option("1"), option("2"))));
        ItemHomeFeedLuxuryCardBinding binding = view.getViewBinding();
        assertEquals(View.VISIBLE, binding.layoutOption1.getVisibility());
        assertEquals(View.VISIBLE, binding.layoutOption2.getVisibility());
        assertEquals(View.GONE, binding.layoutOption3.getVisibility());
    }

    private static HomeFeedLuxuryCardVo card(List<LuxuryCards> options) {
        return new HomeFeedLuxuryCardVo("奢品", null, null, null, "1", options);
    }

    private static LuxuryCards option(String cardType) {
        return new LuxuryCards(cardType, null, null, "100", null, null, "2");
    }
}
