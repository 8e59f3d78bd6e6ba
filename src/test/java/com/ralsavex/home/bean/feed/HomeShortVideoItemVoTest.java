package com.ralsavex.home.bean.feed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeShortVideoItemVoTest {

    @Test
    public void aTopicBannerKeepsItsSizeThroughTheParcel() {
        HomeShortVideoItemVo item = new HomeShortVideoItemVo();
        item.setTopicBannerUrl("https://img.example/topic.png", 750, 300);
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        HomeShortVideoItemVo read = HomeShortVideoItemVo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(item.getTopicBannerUrl(), read.getTopicBannerUrl());
        assertEquals(750, read.getTopicBannerWidth());
        assertEquals(300, read.getTopicBannerHeight());
    }
}
