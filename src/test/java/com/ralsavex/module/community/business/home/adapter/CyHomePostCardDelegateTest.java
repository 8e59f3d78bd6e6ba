package com.ralsavex.module.community.business.home.adapter;

import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The community home feed's post card (module 4005): a card whose content has counts but no post is bound. */
@RunWith(RobolectricTestRunner.class)
public class CyHomePostCardDelegateTest {

    @Test
    public void aCardWithCountsButNoPostIsBound() {
        CyHomeFeedItemVo item = new Gson().fromJson("{moduleId:'4005',postContentModule:{handle:{commentNum:'3',likeNum:'1',likeStatus:'0'}}}", CyHomeFeedItemVo.class);
        CyHomePostCardDelegate card = new CyHomePostCardDelegate(null);
        RecyclerView.ViewHolder holder = card.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        card.onBindViewHolder(item, holder, new ArrayList<>(), 0);
        // the bind ran to its end: the card opens the post's detail
        assertTrue(holder.itemView.hasOnClickListeners());
    }
}
