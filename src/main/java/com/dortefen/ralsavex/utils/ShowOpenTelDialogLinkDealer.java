/*
 * Handles a clicked tel: link by showing the app's own two-button confirm dialog instead of
 * dialing at once. Confirming opens the system dialer with the number filled in, and the user
 * still places the call.
 */
package com.dortefen.ralsavex.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;

/**
 * 使用项目内拨打电话的dialog来取代span原生dialog
 * 
 */
public class ShowOpenTelDialogLinkDealer implements TextLinkDealer {

	@Override
	public void deal(final String url, int linkType, final View hostView) {
		// Any other input is ignored silently. The url must start with tel:, and the host view's
		// context must be a BaseActivity, since its fragment manager shows the dialog. linkType
		// must be 4, the value TelSpan passes.
		if (StringUtils.isNullOrEmpty(url) 
				|| !url.startsWith("tel:") 
				|| hostView == null 
				|| hostView.getContext() == null 
				|| ! (hostView.getContext() instanceof BaseActivity)
				|| linkType != 4){
			return;
		}
		
		DialogCommand.getInstance()
			.setDialogType("titleContentLeftAndRightTwoBtnType")
			.setParam(
					new DialogParam<String>()
						.setTitle(
								Html.fromHtml(
										AppUtils.getString(R.string.dial_service_phone_number, url.replace("tel:", ""))))
						.setBtnText(new String[]{AppUtils.getString(R.string.cancel), AppUtils.getString(R.string.dial)}))
			.setDialogWindowStyle(
					new DialogWindowStyle().setPosition(0))
			.setCallback(new DialogCallBack() {

				@Override
				public void callback(DialogCallBackEntity dialogCallBackEntity) {
					// Only position 1002 starts ACTION_DIAL with the original tel: uri; any other
					// position does nothing here.
					switch (dialogCallBackEntity.getPosition()) {
					case 1002:
						Intent intent = new Intent(Intent.ACTION_DIAL);
						intent.setData(Uri.parse(url));
						hostView.getContext().startActivity(intent);
						break;
					}
				}
			}).show(((BaseActivity)hostView.getContext()).getSupportFragmentManager());
	}

}
