/*
 * Starts ZhimaTransitionActivity from the given activity. convertParam still produces a
 * JumpZhimaVo, but deal never reads it.
 */
package com.dortefen.ralsavex.function.window.dealers;

import android.content.Intent;

import com.dortefen.ralsavex.activity.ZhimaTransitionActivity;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.dialog.JumpZhimaVo;

/**
 * 类处理跳转到认证的逻辑
 */
public class JumpZhimaDealer extends AbsDialogDealer<JumpZhimaVo> {

    @Override
    public JumpZhimaVo convertParam(String paramJson) {
        if (Wormhole.check(-1137757231)) {
            Wormhole.hook("242c7b0d5ac7491f1299f19e5f13d18e");
        }
        return (JumpZhimaVo) ConvertJsonParamUtil.getParamObj(paramJson, JumpZhimaVo.class);
    }

    @Override
    public void deal(BaseActivity activity, JumpZhimaVo vo) {
        if (Wormhole.check(238539037)) {
            Wormhole.hook("fc5b498cea98e728604fa0f21de1518f");
        }
        // A null activity makes this a no-op, and a null vo does not change the outcome.
        if (activity != null) {
            Intent intent = new Intent(activity,
                    ZhimaTransitionActivity.class);
            activity.startActivity(intent);

        }
    }
}
