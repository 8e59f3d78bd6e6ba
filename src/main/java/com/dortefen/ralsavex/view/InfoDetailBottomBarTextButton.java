/*
 * Renders one text action in the bottom bar as a rounded button whose label, colors, gradient and
 * border come from a button config, and passes taps to a listener. init fixes the corner shape,
 * the two-line centered ellipsized text and the click hook. initData reads the seckill state from
 * the detail record. setInfoDetailBottomBarButtonVo stores the config and item id, then calls
 * setClickEnabled. setClickEnabled builds the label, uses the seckill label for type "1" buttons
 * while a seckill is active, then paints the background. initData must run before the config is
 * set for that substitution, and onSizeChanged supplies the width that gradients span.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.OnButtonClickListener;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.SecKillVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class InfoDetailBottomBarTextButton extends AppCompatTextView implements View.OnClickListener, IInfoDetailBottomButton {
	/**
	 * Patch redirect handed to each PatchProxy.proxy call below; when a patch reports the call as
	 * supported, the method returns without running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private OnButtonClickListener mOnButtonClickListener;
	private InfoDetailBottomBarButtonVo mInfoDetailBottomBarButtonVo;
	/**
	 * Set only when the seckill status is "1" and never cleared in this class, so a later initData
	 * with another status leaves it true.
	 */
	private boolean isSecKilling;
	/**
	 * Activity id passed to the seckill-shown tracking call in setClickEnabled.
	 */
	private String mSecKillActType;
	private long mInfoId;

	/**
	 * Shared by every background drawable built here, so all fills use the same corner radius.
	 */
	private RoundRectShape mRoundRectShape;
	private int mRoundRadius;
	// 按钮的宽 用于测量渐变
	private float mButtonWidth = 360;
	// 边框宽
	private static final int iLineWidth = 2;

	public InfoDetailBottomBarTextButton(Context context) {
		super(context);
		init(context);
	}

	public InfoDetailBottomBarTextButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public InfoDetailBottomBarTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30176, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		// 按钮的圆角
		int p = 18;
		mRoundRadius = UtilRegistry.getMathUtil().dp2px(p);
		// Eight values give the x and y radius of each of the four corners; the null inset and
		// inner radii make the shape a solid fill.
		float[] flat = new float[]{mRoundRadius, mRoundRadius, mRoundRadius, mRoundRadius, mRoundRadius, mRoundRadius, mRoundRadius, mRoundRadius};

		mRoundRectShape = new RoundRectShape(flat, null, null);

		// Long labels wrap to two lines and then end in an ellipsis, which leaves room for the
		// text line plus a sub-text line.
		setMaxLines(2);
		setEllipsize(TextUtils.TruncateAt.END);
		setGravity(Gravity.CENTER);
		setTextSize(TypedValue.COMPLEX_UNIT_PX,UtilExport.MATH.dp2px(14));
		setOnClickListener(this);
	}

	@Override
	public void initData(BaseFragment fragment, InfoDetailVo vo, InfoDetailExtraVo infoDetailExtraVo) {
		if (PatchProxy.proxy(new Object[]{fragment, vo, infoDetailExtraVo}, this, changeQuickRedirect, false, 30181, new Class[]{BaseFragment.class, InfoDetailVo.class, InfoDetailExtraVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// vo must not be null; a missing seckill object leaves both seckill fields unchanged.
		SecKillVo secKillService = vo.getSecKill();
		if(secKillService != null){
			mSecKillActType = secKillService.getActivityId();
			if("1".equals(secKillService.getStatus())){
				isSecKilling = true;
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30180, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		if(null != mOnButtonClickListener){
			mOnButtonClickListener.onButtonClick(this);
		}
		NBSActionInstrumentation.onClickEventExit();
	}
	
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 30184, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onSizeChanged(w, h, oldw, oldh);
		// Only backgrounds built after this call use the new width; the current background is not
		// rebuilt. Until the first layout, gradients span the 360 px default.
		mButtonWidth = w;
	}


	/**
	 * 设置主要背景色
	 */
	public void setButtonBackgroundColor(int color) {
		if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 30182, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		try {
			// Solid rounded fill only, with no gradient or border; the disabled state uses this
			// overload.
			ShapeDrawable shapeDrawable = new ShapeDrawable(mRoundRectShape);
			Paint paint = shapeDrawable.getPaint();
			paint.setColor(color);
			setBackground(shapeDrawable);
		} catch (Exception e) {
			setBackgroundResource(AppHelper.getColor2(R.color.ai6));
		}
	}


	@Override
	public void setClickEnabled(boolean clickEnabled) {
		if (PatchProxy.proxy(new Object[]{new Byte(clickEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30178, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		setEnabled(clickEnabled);
		if(null == mInfoDetailBottomBarButtonVo){
			return;
		}
		String subText = mInfoDetailBottomBarButtonVo.getSubText();
		// Example: text "Buy" with sub-text "Save 10" becomes "Buy\nSave 10", with the second line
		// at 10dp against the 14dp base size.
		if (!UtilRegistry.getStringUtil().isEmpty(subText,false)) {
			SpannableStringBuilder sb = new SpannableStringBuilder();
			sb.append(getFirstText(mInfoDetailBottomBarButtonVo.getText())).append("\n");
			SpannableString ss = new SpannableString(subText);
			AbsoluteSizeSpan ass = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(10));
			ss.setSpan(ass,0,ss.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append(ss);
			setText(sb);
			// Logged on every call that shows a sub-text, whether the button is enabled or
			// disabled.
			LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "goodsBottomBarBuyNowShowSubText", "infoId",
					String.valueOf(mInfoId), "subText", subText);
		} else {
			setText(getFirstText(mInfoDetailBottomBarButtonVo.getText()));
		}
		if(clickEnabled){
			// Enabled state passes the raw strings so a gradient and border can be drawn; disabled
			// state resolves a single color and gets a plain rounded fill.
			setTextColor(GoodsDetailHelper.parseColor(mInfoDetailBottomBarButtonVo.getTextColor(), AppHelper.getColor2(R.color.fi)));
			setButtonBackgroundColor(mInfoDetailBottomBarButtonVo.getBgColor(), mInfoDetailBottomBarButtonVo.getBorderColor(), mInfoDetailBottomBarButtonVo.getGradientColor());
		}else {
			setTextColor(GoodsDetailHelper.parseColorWithAlpha(mInfoDetailBottomBarButtonVo.getTextDisabledColor(), 0.2f, AppHelper.getColor2(R.color.eg)));
			setButtonBackgroundColor(GoodsDetailHelper.parseColor(mInfoDetailBottomBarButtonVo.getBgDisabledColor(), AppHelper.getColor2(R.color.ai6)));
		}
		// The check compares against the whole shown text, so when a sub-text line is appended the
		// label no longer matches and the seckill-shown event is not sent.
		if("立即秒杀".contentEquals(getText())){
			GoodsDetailHelper.trackSeckillShown(mSecKillActType, mInfoId);
		}
	}
	
	private String getFirstText(String originalText) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{originalText}, this, changeQuickRedirect, false, 30179, new Class[]{String.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Besides returning the seckill label, this writes it back into the config, so later reads
		// of the config's text also get it.
		if("1".equals(mInfoDetailBottomBarButtonVo.getType())
				&& isSecKilling){
			String text = "立即秒杀";
			mInfoDetailBottomBarButtonVo.setText(text);
			return text;
		}else{
			return originalText;
		}
	}

	@Override
	public void setInfoDetailBottomBarButtonVo(InfoDetailBottomBarButtonVo vo, long infoId) {
		if (PatchProxy.proxy(new Object[]{vo, new Long(infoId)}, this, changeQuickRedirect, false, 30177, new Class[]{InfoDetailBottomBarButtonVo.class, Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		mInfoDetailBottomBarButtonVo = vo;
		mInfoId = infoId;
		// vo must not be null, since isEnabled is called on it directly.
		setClickEnabled(vo.isEnabled());
	}

	@Override
	public void setOnButtonClickListener(OnButtonClickListener l) {
		mOnButtonClickListener = l;
	}

	/**
	 * 设置主要背景
	 *
	 * @param bgColor 正常的背景色
	 * @param gradientColor 有值则为渐变背景色
	 */
	public void setButtonBackgroundColor(String bgColor, String borderColor, List<String> gradientColor) {
		if (PatchProxy.proxy(new Object[]{bgColor, borderColor, gradientColor}, this, changeQuickRedirect, false, 30183, new Class[]{String.class, String.class, List.class}, Void.TYPE).isSupported) {
			return;
		}
		try {
			Drawable backDrawable = new ShapeDrawable(mRoundRectShape);
			// Example: ["#FF0000", "#0000FF"] gives two colors spread evenly from x=0 to
			// x=mButtonWidth, with CLAMP repeating the edge colors beyond those points. A
			// one-entry list makes LinearGradient throw, which ends in the catch below.
			if (gradientColor != null && gradientColor.size() > 0) {

				int[] colors = new int[gradientColor.size()];

				for (int i = 0; i < gradientColor.size(); i++) {
					String color = gradientColor.get(i);
					colors[i] = GoodsDetailHelper.parseColor(color,
							AppHelper.getColor2(R.color.ai6));
				}
				// 水平渐变
				LinearGradient linearGradient = new LinearGradient(0, 0,
						mButtonWidth, 0, colors, null, LinearGradient.TileMode.CLAMP);
				((ShapeDrawable) backDrawable).getPaint().setShader(linearGradient);
			} else {
				int iBgColor = GoodsDetailHelper.parseColor(bgColor, AppHelper.getColor2(R.color.ai6));
				((ShapeDrawable) backDrawable).getPaint().setColor(iBgColor);
			}

			ShapeDrawable strokShapeDrawable = null;

			if (!TextUtils.isEmpty(borderColor)) {// 有边框
				int iBorderColor = GoodsDetailHelper.parseColor(borderColor,
						AppHelper.getColor2(R.color.black));
					// The outer corners grow by the line width so the ring stays concentric with
					// the fill. Example: with mRoundRadius 54 px, the outer corners are 56 px, the
					// inner corners 54 px, and the ring is 2 px thick on every side.
					int outR = mRoundRadius + iLineWidth;
					RectF inset = new RectF(iLineWidth, iLineWidth, iLineWidth, iLineWidth);
					float[] outerR = new float[]{outR, outR, outR, outR, outR, outR, outR, outR};
				RoundRectShape strokShape = new RoundRectShape(outerR, inset,
							new float[]{mRoundRadius, mRoundRadius, mRoundRadius,
									mRoundRadius, mRoundRadius, mRoundRadius,
									mRoundRadius, mRoundRadius});

				strokShapeDrawable = new ShapeDrawable(strokShape);
				Paint paint = strokShapeDrawable.getPaint();
				paint.setColor(iBorderColor);
				paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			}

			Drawable drawable ;
			if (strokShapeDrawable != null) {
				// LayerDrawable insets each later layer by the padding of the layers before it, so
				// this 2 px padding places the fill inside the ring instead of covering it.
				strokShapeDrawable.setPadding(2, 2, 2, 2);
				drawable = new LayerDrawable(new Drawable[]{strokShapeDrawable, backDrawable});
			} else {
				// A one-layer LayerDrawable keeps the same drawable type whether or not there is a
				// border.
				drawable = new LayerDrawable(new Drawable[]{backDrawable});
			}

			setBackground(drawable);

		} catch (Exception e) {
			setBackgroundResource(AppHelper.getColor2(R.color.ai6));
		}
	}
}
