package com.ralsavex.home.mango.channel.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.ralsavex.home.dialog.DataBindingViewHolder;
import com.ralsavex.home.mango.vo.TileAreaItemVo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A channel single tile rebound to an item without tiles no longer shows the previous item's texts. */
@RunWith(RobolectricTestRunner.class)
public class MangoChannelTileAdapterTest {

    @Test
    public void recycledSingleTileDropsTheOldTexts() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        TileAreaItemVo[] items = new Gson().fromJson("[{\"type\":1,\"operaTilesItems\":[{\"title\":\"数码\","
                + "\"subTitle\":\"低至5折\"}]},{\"type\":1,\"operaTilesItems\":[]}]", TileAreaItemVo[].class);
        MangoChannelTileAdapter adapter = new MangoChannelTileAdapter(context);
        adapter.setTileList(Arrays.asList(items));

        DataBindingViewHolder<?> holder = adapter.onCreateViewHolder(list, MangoChannelTileAdapter.TYPE_TILE_SINGLE);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        ChannelTileSingleViewHolder single = (ChannelTileSingleViewHolder) holder;
        assertEquals("", single.getBinding().tvTitle.getText().toString());
        assertEquals("", single.getBinding().tvSubtitle.getText().toString());
    }
}
