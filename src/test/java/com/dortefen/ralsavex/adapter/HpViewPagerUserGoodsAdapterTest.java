package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsResultVo;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsVo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fail/empty entries: their row type under a header, and their row without a fragment. */
@RunWith(RobolectricTestRunner.class)
public class HpViewPagerUserGoodsAdapterTest {

    @Test
    public void theFailOrEmptyEntryUnderTheHeaderKeepsItsType() {
        HpUserGoodsResultVo empty = new HpUserGoodsResultVo();
        empty.setItemType(HpViewPagerUserGoodsAdapter.ITEM_TYPE_PAGE_FAIL_OR_EMPTY);
        List<HpUserGoodsResultVo> goods = new ArrayList<>();
        goods.add(empty);
        HpUserGoodsVo vo = new HpUserGoodsVo();
        vo.setTotalPubInfoDesc("3 items");
        vo.setUserGoods(goods);
        HpViewPagerUserGoodsAdapter adapter = new HpViewPagerUserGoodsAdapter(null);
        adapter.setData(vo);

        assertEquals(1, adapter.getHeaderCount());
        assertEquals(HpViewPagerUserGoodsAdapter.ITEM_TYPE_PAGE_FAIL_OR_EMPTY, adapter.getItemViewType(1));
    }

    @Test
    public void anEmptyRowBindsWithoutAFragment() {
        HpUserGoodsResultVo empty = new HpUserGoodsResultVo();
        empty.setItemType(HpViewPagerUserGoodsAdapter.ITEM_TYPE_PAGE_FAIL_OR_EMPTY);
        List<HpUserGoodsResultVo> goods = new ArrayList<>();
        goods.add(empty);
        HpUserGoodsVo vo = new HpUserGoodsVo();
        vo.setUserGoods(goods);
        HpViewPagerUserGoodsAdapter adapter = new HpViewPagerUserGoodsAdapter(null);
        adapter.setData(vo);
        HpViewPagerUserGoodsAdapter.HpUserGoodsViewHolder holder = adapter.onCreateUserGoodsViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));

        adapter.onBindViewHolder(holder, 0);

        assertEquals(View.VISIBLE, holder.itemView.getVisibility());
    }
}
