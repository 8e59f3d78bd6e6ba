/*
 * Opens the native search result screen for a category listing, passing the fields of a parsed
 * JumpCateListVo as string extras.
 */
package com.dortefen.ralsavex.function.window.dealers;

import android.content.Intent;
import android.os.Bundle;

import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.dialog.JumpCateListVo;

/**
 * 类处理跳转到分类的逻辑
 */
public class JumpCateListDealer extends AbsDialogDealer<JumpCateListVo> {

    @Override
    public JumpCateListVo convertParam(String paramJson) {
        if (Wormhole.check(-1412661685)) {
            Wormhole.hook("5a433f83db384af11dba46b6833c0d2b");
        }
        // The unchecked cast holds because getParamObj is given JumpCateListVo.class, and a null
        // result passes straight through.
        return (JumpCateListVo) ConvertJsonParamUtil.getParamObj(paramJson, JumpCateListVo.class);
    }

    @Override
    public void deal(BaseActivity activity, JumpCateListVo vo) {
        if (Wormhole.check(874969234)) {
            Wormhole.hook("4932b6a6f0c2cc18f2db14a757c59f78");
        }
        // With a null activity nothing happens; with a null vo the result screen still starts,
        // with an empty bundle.
        if (activity != null) {
            Intent intent = new Intent(activity,
                    NativeSearchResultActivity.class);
            Bundle bundle = new Bundle();
            if (vo != null) {
                bundle.putString("cityId", vo.getCityId());
                bundle.putString("cateId", vo.getCateId());
                bundle.putString("sortType", vo.getSortType());
                // Price bounds and list type are added only when non-empty, so an empty string
                // from the JSON leaves those keys absent, whereas city, category, sort type,
                // service ids and keyword are put even when null.
                if (!StringUtils.isNullOrEmpty(vo.getStartPrice())) {
                    bundle.putString("startPrice", vo
                            .getStartPrice());
                }
                if (!StringUtils.isNullOrEmpty(vo.getEndPrice())) {
                    bundle.putString("endPrice",
                            vo.getEndPrice());
                }
                if (!StringUtils.isNullOrEmpty(vo.getListType())) {
                    bundle.putString("listType",
                            vo.getListType());
                }
                bundle.putString("serviceIds",
                        vo.getServiceIds());
                // The keyword extra is filled from getKeyWorld, as the vo names it.
                bundle.putString("keyword",
                        vo.getKeyWorld());
            }
            intent.putExtras(bundle);
            activity.startActivity(intent);

        }
    }
}
