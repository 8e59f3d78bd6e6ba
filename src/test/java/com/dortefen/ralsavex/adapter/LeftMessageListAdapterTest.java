package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.LeftMessageListItemVo;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message row shows the sender's avatar beside the goods picture. */
@RunWith(RobolectricTestRunner.class)
public class LeftMessageListAdapterTest {

    @Test
    public void theRowShowsTheSendersAvatarAndTheGoodsPicture() {
        Application app = RuntimeEnvironment.getApplication();
        LeftMessageListItemVo item = new LeftMessageListItemVo();
        item.setUserIconUrl("https://img.example.com/user.jpg");
        item.setGoodsImageUrl("https://img.example.com/goods.jpg");
        LeftMessageListAdapter adapter = new LeftMessageListAdapter(app, Collections.singletonList(item));

        View row = adapter.getView(0, null, new FrameLayout(app));

        SimpleDraweeView avatar = row.findViewById(R.id.io);
        SimpleDraweeView goods = row.findViewById(R.id.j8);
        assertTrue(avatar.getController().isSameImageRequest(
                Fresco.newDraweeControllerBuilder().setUri(Uri.parse("https://img.example.com/user.jpg")).build()));
        assertTrue(goods.getController().isSameImageRequest(
                Fresco.newDraweeControllerBuilder().setUri(Uri.parse("https://img.example.com/goods.jpg")).build()));
    }
}
