package com.dortefen.ralsavex.fragment.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.FrameLayout;
import app.request.goods.AddInfoCommentsToGoodsEvent;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRelationGoodsAdapter;
import com.dortefen.ralsavex.fragment.info.deer.utils.DeerCommentUtils;
import com.dortefen.ralsavex.vo.goodsdetail.CommonRecommendVo;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Parts of the deer detail page: its related goods grid and its comment helper. */
@RunWith(RobolectricTestRunner.class)
public class DeerInfoDetailPartsTest {

    @Test
    public void aLeftGoodsCellGetsTheOuterGapLeftAndTheInnerGapRight() {
        CommonRecommendVo goods = new CommonRecommendVo();
        goods.setItemType("0");
        goods.setPositionInModule(1);
        DeerInfoDetailRelationGoodsAdapter adapter = new DeerInfoDetailRelationGoodsAdapter();
        adapter.addData(Collections.singletonList(goods));
        Rect rect = new Rect();
        adapter.getItemOffsets(rect, 0);
        assertTrue(rect.left > rect.right && rect.right > 0 && rect.bottom > 0);
    }

    @Test
    public void aTapOnTheMoreImageOpensMoreWithTheRowPosition() {
        CommonRecommendVo more = new CommonRecommendVo();
        more.setItemType("3");
        int[] clicked = {-1};
        DeerInfoDetailRelationGoodsAdapter adapter = new DeerInfoDetailRelationGoodsAdapter();
        adapter.setCallback(new DeerInfoDetailRelationGoodsAdapter.Callback() {
            @Override public void onClickGoods(int position) {}
            @Override public void onClickMore(int position) { clicked[0] = position; }
        });
        adapter.addData(Collections.singletonList(more));
        DeerInfoDetailRelationGoodsAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 3);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.don).performClick();
        assertEquals(0, clicked[0]);
    }

    @Test
    public void aSentCommentIsTakenByAHelperWithoutDetail() {
        int[] successes = {0};
        DeerCommentUtils.INotify notify = (DeerCommentUtils.INotify) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{DeerCommentUtils.INotify.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onSendCommentSuccess")) successes[0]++;
                    return method.getReturnType() == long.class ? 0L : null;
                });
        AddInfoCommentsToGoodsEvent sent = new AddInfoCommentsToGoodsEvent();
        sent.resultCode = 1;
        new DeerCommentUtils(null, notify).eventCallBackMainThread(sent);
        assertEquals(1, successes[0]);
    }
}
