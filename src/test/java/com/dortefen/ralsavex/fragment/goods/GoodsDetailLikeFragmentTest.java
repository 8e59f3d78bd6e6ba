package com.dortefen.ralsavex.fragment.goods;

import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.dortefen.ralsavex.event.goodsdetail.LoveCountChangeEvent;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The goods detail's likers row, handed the page and the goods as GoodsDetailRecommendQuanziFragmentTest does. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailLikeFragmentTest {

    @Test
    public void aCollectOnOtherGoodsLeavesThisRowsLikersAlone() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoodsDetailVo goods = new GoodsDetailVo();
        goods.setInfoId(1001L);
        goods.setIsCollected(true);
        GoodsDetailParentFragment page = new GoodsDetailParentFragment();
        Bundle args = new Bundle();
        args.putSerializable("GOOD_DETAIL_VO", goods);
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(page, "page")
                .setMaxLifecycle(page, Lifecycle.State.CREATED).commitNowAllowingStateLoss();
        GoodsDetailLikeFragment part = new GoodsDetailLikeFragment();
        part.initArguments(page, goods, 2);
        part.onCreateViewHolder(new FrameLayout(host));

        LoveCountChangeEvent other = new LoveCountChangeEvent();
        other.setInfoId(2002L);
        part.onEvent(other);

        assertNull(goods.getCollectedUserPics());
    }
}
