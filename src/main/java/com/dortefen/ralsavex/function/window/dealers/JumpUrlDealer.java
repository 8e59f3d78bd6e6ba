/*
 * Navigates to the route described by the jumpUrl string of a parsed JumpUrlVo, using the app
 * router's RouteHelper.
 */
package com.dortefen.ralsavex.function.window.dealers;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.dialog.JumpUrlVo;
import app.router.RouteHelper;

/**
 * 类处理跳转到指定url的逻辑
 */
public class JumpUrlDealer extends AbsDialogDealer<JumpUrlVo> {

	@Override
	public JumpUrlVo convertParam(String paramJson) {
		if (Wormhole.check(1471535928)) {
			Wormhole.hook("7c049e8f3df9518b1bdac7c30799a4a9");
		}
		return (JumpUrlVo) ConvertJsonParamUtil.getParamObj(paramJson, JumpUrlVo.class);
	}

	@Override
	public void deal(BaseActivity activity, JumpUrlVo vo) {
		if (Wormhole.check(390264543)) {
			Wormhole.hook("4ffd52bda6694bf0788e5c8a85a2f652");
		}
		// Only the vo is checked; the activity is handed to navigate as given, even if null.
		if (vo != null) {
			RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).navigate(activity);
		}

	}
}
