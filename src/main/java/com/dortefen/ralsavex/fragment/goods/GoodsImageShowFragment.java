/*
 * Supplies the image carousel adapter for the goods detail page from the item's image list and
 * reports its load as finished at once, since no request is made. A tap logs the click and, for a
 * non-empty list, opens a full-size review at the tapped position and calls
 * mFragment.onImageReviewShow. On destroy, the fragment logs the viewed position over the total.
 */
package com.dortefen.ralsavex.fragment.goods;

import com.dortefen.ralsavex.adapter.goods.GoodsDetailItemAdapter;
import com.dortefen.ralsavex.adapter.goods.GoodsImageShowAdapter;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;

import java.util.ArrayList;

public class GoodsImageShowFragment extends GoodsDetailItemFragment {
    private GoodsImageShowAdapter mGoodsImageShowAdapter;
    /**
     * These fields are public static, so every instance shares one value of each; both start at 1,
     * and onDestroy logs them as "current/total", so 3 and 5 give "3/5".
     */
    public static int mImageTotalNumber = 1;
    public static int mCurrentImagePosition = 1;

    @Override
    public void onCreateView() {
        if (Wormhole.check(98498919)) {Wormhole.hook("cf815e811571baf3914bb416a718ea68");};
        super.onCreateView();
        initData();
        sendLoadFinishEvent(true);
    }

    private void initData() {
        if (Wormhole.check(-795720945)) {Wormhole.hook("456f833b8a74701430e96729fa0e4c93");};
        if(mGoodsDetailVo != null){
            // The adapter is built once per fragment; later calls only replace its click listener.
            if(mGoodsImageShowAdapter == null) {
                mGoodsImageShowAdapter = new GoodsImageShowAdapter(mGoodsDetailVo.getImageList());
            }

            mGoodsImageShowAdapter.setmOnImageClickListener(new GoodsImageShowAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(int position) {
                    if (Wormhole.check(-78569984)) {Wormhole.hook("57ba22459fca7ccc7e3c410a7bc0df89");};
                    InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "topPhotoClick");
                    if(!ListUtils.isEmpty(mGoodsDetailVo.getImageList())) {
                        GoodsDetailUtil.showReview(getFragmentManager(), (ArrayList) mGoodsDetailVo.getImageList(), position);
                        mFragment.onImageReviewShow();
                    }
                }
            });
        }
    }

    /**
     * 当详情页面销毁时，发送图片页面数量
     */
    @Override
    public void onDestroy() {
        if (Wormhole.check(291913524)) {Wormhole.hook("2ee82a39c4999b8c99d42796eea81d80");};
        InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "imageShowCount", "v0", mCurrentImagePosition + "/" + mImageTotalNumber);
        super.onDestroy();
    }

    @Override
    public GoodsDetailItemAdapter getItemAdapter() {
        if (Wormhole.check(2114538120)) {Wormhole.hook("55589ad48e3633a4e1357f3b7fbbbad4");};
        return mGoodsImageShowAdapter;
    }
}
