/*
 * Menu callback for the select dialog BaseActivity shows for a system message with a target page,
 * turning a menu choice into a jump for that message.
 */
package com.dortefen.ralsavex.framework.swipeback;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.message.DialogMsgVo;

class DialogMenuCallback implements MenuModuleCallBack {

	final BaseActivity activity;
	final DialogMsgVo dialogMsgVo;

	DialogMenuCallback(BaseActivity activity, DialogMsgVo vo) {
		this.activity = activity;
		this.dialogMsgVo = vo;
	}

	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity) {
		if (menuCallbackEntity == null) {
			return;
		}
		// Only position 2 triggers the jump; a null entity or any other position does nothing, and
		// the indexed overload below ignores every call.
		switch (menuCallbackEntity.getPosition()) {
			case 2:
				activity.jumpToTargetPageByDialog(dialogMsgVo);
				break;
		}
	}

	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity, int index) {

	}
}
