package com.ralsavex.home.lemon.adapter;

import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralsavex.home.lemon.vo.b2c.GoodsInfoVo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The B2C card row without a red packet: its first slot shows the first goods item.
 */
@RunWith(RobolectricTestRunner.class)
public class LemonB2CCardAdapterTest {

    @Test
    public void withoutRedPacketTheFirstSlotShowsTheFirstGoods() {
        Gson gson = new Gson();
        GoodsInfoVo first = gson.fromJson("{\"modelName\":\"first\"}", GoodsInfoVo.class);
        GoodsInfoVo second = gson.fromJson("{\"modelName\":\"second\"}", GoodsInfoVo.class);
        LemonB2CCardAdapter adapter = new LemonB2CCardAdapter();
        adapter.setInfoList(Arrays.asList(first, second));

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        assertSame(first, holder.itemView.getTag());
    }
}
