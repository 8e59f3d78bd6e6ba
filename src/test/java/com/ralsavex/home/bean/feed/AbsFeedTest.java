package com.ralsavex.home.bean.feed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AbsFeedTest {

    @Test
    public void aFeedWithoutLabelDataGetsItsTitleText() {
        FeedRecommend feed = new Gson().fromJson("{\"infoTitle\":\"Bike\",\"infoDesc\":\"almost new\"}", FeedRecommend.class);

        assertEquals("Bike almost new", feed.getTitleLabelSpan(RuntimeEnvironment.getApplication(), 42f).toString());
    }
}
