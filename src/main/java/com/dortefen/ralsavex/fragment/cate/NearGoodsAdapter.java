package com.dortefen.ralsavex.fragment.cate;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dortefen.ralsavex.maincate.adapter.UserNearGoodsAdapter;
import com.dortefen.ralsavex.vo.cate.MainCategoryNearGoodsInfoVo;
import com.dortefen.ralsavex.vo.cate.MainCategoryNearGoodsVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Nearby goods list of UserNearGoodsFragment: the category page's UserNearGoodsAdapter, fed with the vo.cate results that UserNearGoodsEvent brings.
 */
public class NearGoodsAdapter extends UserNearGoodsAdapter {

    public NearGoodsAdapter(@NonNull Context context) {
        super(context);
    }

    public void setItemHeight(int itemHeight) {
        setScreenHeight(itemHeight);
    }

    public void setEmptyState(boolean emptyState) {
        setError(emptyState);
    }

    public boolean isEmptyState() {
        return getError();
    }

    public void setData(MainCategoryNearGoodsVo vo) {
        setList(toListVo(vo));
    }

    public void appendData(MainCategoryNearGoodsVo vo) {
        addList(toListVo(vo));
    }

    private static com.dortefen.ralsavex.maincate.vo.MainCategoryNearGoodsVo toListVo(MainCategoryNearGoodsVo vo) {
        if (vo == null) {
            return null;
        }
        com.dortefen.ralsavex.maincate.vo.MainCategoryNearGoodsVo listVo = new com.dortefen.ralsavex.maincate.vo.MainCategoryNearGoodsVo();
        listVo.noInfoDesc = vo.noInfoDesc;
        if (vo.wantBuyObj != null) {
            listVo.wantBuyObj = new com.dortefen.ralsavex.maincate.vo.MainCategoryNearWantByVo();
            listVo.wantBuyObj.cateId = vo.wantBuyObj.cateId;
            listVo.wantBuyObj.cateName = vo.wantBuyObj.cateName;
            listVo.wantBuyObj.wantBuyDesc = vo.wantBuyObj.wantBuyDesc;
        }
        if (vo.infos != null) {
            List<com.dortefen.ralsavex.maincate.vo.MainCategoryNearGoodsInfoVo> infos = new ArrayList<>(vo.infos.size());
            for (MainCategoryNearGoodsInfoVo info : vo.infos) {
                if (info == null) {
                    continue;
                }
                com.dortefen.ralsavex.maincate.vo.MainCategoryNearGoodsInfoVo item = new com.dortefen.ralsavex.maincate.vo.MainCategoryNearGoodsInfoVo();
                item.headImg = info.headImg;
                item.nickName = info.nickName;
                item.metric = info.metric;
                item.content = info.content;
                item.price = info.price;
                item.distance = info.distance;
                item.infoImage = info.infoImage;
                item.infoId = info.infoId;
                item.title = info.title;
                item.video = info.video;
                item.labels = info.labels;
                infos.add(item);
            }
            listVo.infos = infos;
        }
        return listVo;
    }
}
