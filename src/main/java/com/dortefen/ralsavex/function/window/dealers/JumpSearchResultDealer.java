/*
 * Opens either a user search or an item search result screen, using the keyword and search type
 * from a parsed JumpSearchResultVo.
 */
package com.dortefen.ralsavex.function.window.dealers;

import android.content.Intent;

import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.activity.NativeSearchUserActivity;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.dialog.JumpSearchResultVo;

/**
 * 类处理跳转到搜索结果的逻辑
 */
public class JumpSearchResultDealer extends AbsDialogDealer<JumpSearchResultVo> {

    @Override
    public JumpSearchResultVo convertParam(String paramJson) {
        if (Wormhole.check(-2129303324)) {
            Wormhole.hook("552918bb033ace3fc7839e0605a67183");
        }
        return (JumpSearchResultVo) ConvertJsonParamUtil.getParamObj(paramJson, JumpSearchResultVo.class);
    }

    @Override
    public void deal(BaseActivity activity, JumpSearchResultVo vo) {
        if (Wormhole.check(-1460057683)) {
            Wormhole.hook("e72b9fb79744f8a44068c18806767293");
        }
        // Nothing happens when the activity or the vo is null.
        if (activity != null && vo != null) {
            Intent intent = null;
            // 搜索类型为"1"时搜索用户
            if ("1".equals(vo.getSearchType())) {
                intent = new Intent(activity, NativeSearchUserActivity.class);
                intent.putExtra("keyword", vo.getKeyWord());
            } else {
                intent = new Intent(activity,
                        NativeSearchResultActivity.class);
                intent.putExtra("keyword", vo.getKeyWord());
            }

            activity.startActivity(intent);
        }
    }
}
