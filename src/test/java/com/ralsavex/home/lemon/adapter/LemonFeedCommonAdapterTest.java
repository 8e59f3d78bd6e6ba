package com.ralsavex.home.lemon.adapter;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ralsavex.home.IEnterDetailCallback;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.home.lemon.vo.feed.LemonHomeFeedVo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feed flags its fifth common goods for the pop guide, also when the goods come in two pages.
 */
@RunWith(RobolectricTestRunner.class)
public class LemonFeedCommonAdapterTest {

    @Test
    public void theFifthGoodsAcrossTwoPagesGetsThePopGuide() {
        LemonFeedCommonAdapter adapter = new LemonFeedCommonAdapter(RuntimeEnvironment.getApplication(),
                new IEnterDetailCallback() {
                    @Override
                    public void enterDetail(LemonFeedItemVo bean) {
                    }

                    @Override
                    public void recordEnterDetailTimeStamp() {
                    }
                }, () -> null);
        Gson gson = new Gson();
        String goods = "{\"type\":\"0\",\"commonGoods\":{}}";
        String other = "{\"type\":\"5\"}";
        List<LemonFeedItemVo> all = new ArrayList<>();
        adapter.refreshView(all, gson.fromJson("{\"infoData\":[" + goods + "," + goods + "," + goods + "," + other + "," + other + "]}",
                LemonHomeFeedVo.class), true);
        adapter.refreshView(all, gson.fromJson("{\"infoData\":[" + goods + "," + goods + "]}", LemonHomeFeedVo.class), false);

        List<Integer> flagged = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getCommonGoods() != null && Boolean.TRUE.equals(all.get(i).getCommonGoods().isNeedShowPopGuide())) {
                flagged.add(i);
            }
        }
        assertEquals(List.of(6), flagged);
    }
}
