package com.dortefen.ralsavex.adapter.goods;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A failed comment load shows a retry row whose button the user can see and tap.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsCommentAdapterTest {

    @Test
    public void theRetryRowShowsItsButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger retries = new AtomicInteger();
        GoodsCommentAdapter.CommentListener listener = (GoodsCommentAdapter.CommentListener) Proxy.newProxyInstance(
                GoodsCommentAdapter.CommentListener.class.getClassLoader(), new Class<?>[]{GoodsCommentAdapter.CommentListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onFailRetry")) {
                        retries.incrementAndGet();
                    }
                    return null;
                });
        GoodCommentVo fail = new GoodCommentVo();
        fail.commentType = GoodCommentVo.GOODS_COMMENT_FAIL;
        GoodsCommentAdapter adapter = new GoodsCommentAdapter(null, Collections.singletonList(fail), listener);

        GoodsCommentAdapter.GoodsCommentFail holder = (GoodsCommentAdapter.GoodsCommentFail) adapter.onCreateViewHolder(
                new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        assertEquals(View.VISIBLE, holder.failRetry.getVisibility());
        holder.failRetry.performClick();
        assertEquals(1, retries.get());
    }
}
