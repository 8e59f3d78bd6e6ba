/*
 * Dialog that shows a service title and one description image sized to the screen width. initView
 * sets the root to two thirds of the display height, finds the title and image views, and wires
 * the close button. initData then fills those views from the params' ChrisOrderSingleServiceVo.
 * The image height is derived from the picture's declared width and height, so its aspect ratio is
 * kept.
 */
package order.confirm.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.OrderServiceAlertPic;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.ParseUtil;
import com.ralsavex.uilib.common.ZZTextView;

import app.dialog.builder.BaseDialog;
import app.support.ImageLoader2;

public class AlertPicDialog extends BaseDialog<ChrisOrderSingleServiceVo> {

	@Override
	public void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78712, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Returns silently when no params or data were passed, leaving the views unfilled.
		if (getParams() == null || getParams().data == null) {
			return;
		}
		ChrisOrderSingleServiceVo alertPic = getParams().data;
		if (alertPic == null) {
			return;
		}
		titleView.setText(alertPic.getTitle());
		OrderServiceAlertPic orderServiceAlertPic = alertPic.getAlertPic();

		if (orderServiceAlertPic == null) {
			return;
		}
		ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
		ParseUtil parseUtil = UtilExport.PARSE;
		// Width and height arrive as text. Unparsable values become 0, which skips the resize
		// below.
		int height = parseUtil.parseInt(orderServiceAlertPic.height, 0);
		int width = parseUtil.parseInt(orderServiceAlertPic.width, 0);

		if (!(width == 0 || height == 0)) {
			// Scales the height to the usable width, which is the display width minus the a1g
			// dimension. For example, a 750x1000 picture on a 1080px screen with a 60px dimension
			// gives 1000*1020/750 = 1360px.
			layoutParams.height = (int) (height * (UtilExport.DEVICE.getDisplayWidth() - UtilExport.APP.getDimension(R.dimen.a1g)) * 1f / width);
		}
		// The params are applied even when unchanged, then the image is loaded from descImageUrl.
		imageView.setLayoutParams(layoutParams);
		ImageLoader2.loadImageWithOptions(imageView, orderServiceAlertPic.descImageUrl);
	}

	@Override
	public void initView(BaseDialog<ChrisOrderSingleServiceVo> dialog, @NonNull View root) {
		if (PatchProxy.proxy(new Object[]{dialog, root}, this, changeQuickRedirect, false, 78711, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
		// The root height is fixed to two thirds of the display height, so a 2400px display gives
		// 1600px.
		layoutParams.height = (int) (UtilExport.DEVICE.getDisplayHeight() * 2f / 3);
		root.requestLayout();
		titleView = root.findViewById(androidx.media.R.id.title);
		imageView = root.findViewById(R.id.dnk);
		// The close button only calls closeDialog, between the instrumentation enter and exit
		// calls.
		root.findViewById(R.id.a3r).setOnClickListener(new View.OnClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View view) {
				if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 78713, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(view);
				AutoTrackClick.INSTANCE.autoTrackOnClick(view);
				closeDialog();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.t0;
	}

	public ZZTextView titleView;

	public ImageView imageView;

	public static ChangeQuickRedirect changeQuickRedirect;
}
