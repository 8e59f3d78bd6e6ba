package com.ralsavex.home.lemon.feedfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A recommendation refresh whose rotate resource has no cards puts an empty rotate card in the
 * second slot of the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class LemonFeedCommonFragmentTest {

    @Test
    public void aRotateResourceWithoutCardsStillRefreshesTheRotateSlot() {
        LemonFeedCommonFragment fragment = new LemonFeedCommonFragment();
        LemonFeedItemVo goods = new LemonFeedItemVo();
        goods.setType("0");
        fragment.getMData().add(goods);

        fragment.refreshRecommend(new Gson().fromJson("{\"rotateResource\":{\"cardList\":[]}}", LemonFeedItemVo.class));

        assertEquals(2, fragment.getMData().size());
        LemonFeedItemVo rotate = fragment.getMData().get(1);
        assertEquals("11", rotate.getType());
        assertNull(rotate.getRotateResource().getCardList().get(0).getLuxuryCard());
    }
}
