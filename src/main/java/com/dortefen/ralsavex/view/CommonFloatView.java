/*
 * Bottom banner that shows one unpaid-order prompt. initView inflates the layout into this view
 * and starts it GONE, and refreshUnpaidOrderView copies a BottomUnPaidInfoVo into the title, an
 * optional image, an optional price line and the action button. Clicks on the close icon, the
 * button and the content area are reported to the inherited listener. The button and the content
 * area also open the first button's jump URL through the router. Showing and hiding use the
 * inherited animation methods.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dialog.BottomUnPaidInfoVo;
import com.dortefen.ralsavex.dialog.DialogControllerParamButtonVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.common.AppUtils;

public class CommonFloatView extends BaseBottomFloatView {
	public static ChangeQuickRedirect changeQuickRedirect;

	public ImageView ivClose;
	private ConstraintLayout layoutContent;
	private SimpleDraweeView sdvPic;
	private TextView tvContent;
	private TextView tvPrice;
	private TextView btn;

	public CommonFloatView(@NonNull Context context) {
		super(context);
	}

	public CommonFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public CommonFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void initView(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 20208, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		inflate(context, R.layout.aau, this);
		ivClose = findViewById(R.id.azg);
		layoutContent = findViewById(R.id.b50);
		sdvPic = findViewById(R.id.cik);
		tvContent = findViewById(R.id.d86);
		tvPrice = findViewById(R.id.djj);
		btn = findViewById(R.id.nm);
		// Starts hidden; setVisibleWithAnim with currentVisible true makes it visible.
		setVisibility(GONE);
	}

	@Override
	public void refreshUnpaidOrderView(BottomUnPaidInfoVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 20209, new Class[]{BottomUnPaidInfoVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null vo leaves all content and click handlers from any earlier call unchanged.
		if (vo == null) {
			return;
		}

		tvContent.setText(vo.getTitle());

		// An empty URL hides the image view. Otherwise the URL is converted with the pixel size of
		// R.dimen.le before loading.
		if (AppUtils.getStringUtil().isEmpty(vo.getNotifyImgUrl())) {
			sdvPic.setVisibility(GONE);
		} else {
			sdvPic.setVisibility(VISIBLE);
			ImageUtils.setImageUrl(sdvPic, ImageUtils.convertImageUrl(vo.getNotifyImgUrl(), (int) AppUtils.getResUtil().getDimension(R.dimen.le)));
		}
		// The price line shows only when content exists and its span text is non-empty. In every
		// other case it is hidden, so a price from an earlier vo does not remain.
		if (vo.getContent() != null && !AppUtils.getStringUtil().isEmpty(vo.getContent().getTextItemSpan())) {
			tvPrice.setVisibility(VISIBLE);
			tvPrice.setText(vo.getContent().getTextItemSpan());
		} else {
			tvPrice.setVisibility(GONE);
		}

		// Close only notifies the listener; hiding or removing the view is left to the listener.
		ivClose.setOnClickListener(new OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20210, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (listener != null) {
					listener.onClose();
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		// Only the first button is used. With no buttons, the button text and the button and
		// content click handlers are not set, and any from an earlier call remain.
		if (!AppUtils.getListUtil().isEmpty(vo.getButtons())) {
			DialogControllerParamButtonVo buttonVo = vo.getButtons().get(0);
			btn.setText(buttonVo.getButtonText());
			btn.setOnClickListener(new OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20211, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v, this);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (listener != null) {
						listener.onBtnTap();
					}
					// The listener is notified before navigation starts.
					com.ralsavex.zzrouter.core.RouterBuilder.fromUrl(buttonVo.getJumpUrl()).navigate(getContext());
					NBSActionInstrumentation.onClickEventExit();
				}
			});
			layoutContent.setOnClickListener(new OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20212, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v, this);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (listener != null) {
						listener.onContentTap();
					}
					// Tapping the content area opens the same URL as the button.
					com.ralsavex.zzrouter.core.RouterBuilder.fromUrl(buttonVo.getJumpUrl()).navigate(getContext());
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}
	}
}
