/*
 * Shows one icon-and-label action in the detail page's bottom bar and passes taps to a listener.
 * initData keeps the detail record, and setInfoDetailBottomBarButtonVo stores the button config,
 * then calls setClickEnabled. setClickEnabled sets the enabled state on the container, image and
 * label. If a config is present, it also refreshes the label through setTextViewText and loads the
 * enabled or disabled icon and colors. The label can show the detail record's comment count, so
 * initData must run before the config is set for the count to appear.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.OnButtonClickListener;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.GoodsDetailHelper;

@NBSInstrumented
public class InfoDetailBottomBarIconButton extends RelativeLayout implements View.OnClickListener, IInfoDetailBottomButton{
	/**
	 * Patch redirect handed to each PatchProxy.proxy call below; when a patch reports the call as
	 * supported, the method returns without running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private OnButtonClickListener mOnButtonClickListener;
	private ZZSimpleDraweeView mImgView;
	private TextView mTextView;
	private InfoDetailBottomBarButtonVo mInfoDetailBottomBarButtonVo;
	private InfoDetailVo mInfoDetailVo;
	public InfoDetailBottomBarIconButton(Context context) {
		super(context);
		init(context);
	}

	public InfoDetailBottomBarIconButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public InfoDetailBottomBarIconButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context){
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30171, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		// Inflating into this RelativeLayout adds the layout's views as children, so it must come
		// before the findViewById lookups.
		inflate(context, R.layout.ajz, this); 
		
		mImgView = (ZZSimpleDraweeView)findViewById(R.id.ba4);
		mTextView = (TextView)findViewById(R.id.ecx);
		
		// Setting a listener makes each child clickable, so each child takes its own taps; the
		// container is registered too so taps outside both children also reach onClick, and every
		// path ends in the same onButtonClick(this).
		mImgView.setOnClickListener(this);
		mTextView.setOnClickListener(this);
		setOnClickListener(this);
	}
	
	@Override
	public void initData(BaseFragment fragment, InfoDetailVo vo, InfoDetailExtraVo infoDetailExtraVo) {
		// The record is only stored here; a changed comment count shows up at the next
		// setClickEnabled or setTextViewText call.
		mInfoDetailVo = vo;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30174, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// Without a listener a tap is only tracked; the listener gets this view so it can tell
		// which button fired.
		if(null != mOnButtonClickListener){
			mOnButtonClickListener.onButtonClick(this);
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void setClickEnabled(boolean clickEnabled) {
		if (PatchProxy.proxy(new Object[]{new Byte(clickEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30173, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The enabled flags are applied even before any config arrives; icon, text and colors wait
		// for a config.
		setEnabled(clickEnabled);
		mImgView.setEnabled(clickEnabled);
		mTextView.setEnabled(clickEnabled);
		if(null == mInfoDetailBottomBarButtonVo){
			return;
		}
		// The label is rebuilt on every toggle, so the comment count is re-read each time.
		setTextViewText();
		if(clickEnabled){
			String imgSrc = mInfoDetailBottomBarButtonVo.getIconUrl();
			UIImageUtils.loadImageNoAutoPlay(mImgView, imgSrc);
			mTextView.setTextColor(GoodsDetailHelper.parseColor(mInfoDetailBottomBarButtonVo.getTextColor(), AppHelper.getColor2(R.color.bd)));
			// A background of 0 is fully transparent in ARGB.
			setBackgroundColor(GoodsDetailHelper.parseColor(mInfoDetailBottomBarButtonVo.getBgColor(), 0));
		}else {
			String imgSrc = mInfoDetailBottomBarButtonVo.getIconDisabledUrl();
			UIImageUtils.loadImageNoAutoPlay(mImgView, imgSrc);
			mTextView.setTextColor(GoodsDetailHelper.parseColorWithAlpha(mInfoDetailBottomBarButtonVo.getTextDisabledColor(), 0.2f, AppHelper.getColor2(R.color.ahy)));
			setBackgroundColor(GoodsDetailHelper.parseColor(mInfoDetailBottomBarButtonVo.getBgDisabledColor(), 0));
		}
	}

	@Override
	public void setInfoDetailBottomBarButtonVo(InfoDetailBottomBarButtonVo vo, long infoId) {
		if (PatchProxy.proxy(new Object[]{vo, new Long(infoId)}, this, changeQuickRedirect, false, 30172, new Class[]{InfoDetailBottomBarButtonVo.class, Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		mInfoDetailBottomBarButtonVo = vo;
		// vo must not be null, since isEnabled is called on it directly.
		setClickEnabled(vo.isEnabled());
	}

	@Override
	public void setOnButtonClickListener(OnButtonClickListener l) {
		mOnButtonClickListener = l;
	}
	
	public void setTextViewText(){
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30175, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		
		if(mInfoDetailBottomBarButtonVo == null){
		    return;
        }
        //只有评论按钮才进行处理
        if (mInfoDetailVo != null &&
                "3".equals(mInfoDetailBottomBarButtonVo.getType()) && mInfoDetailVo.commentCount > 0){
            // Example: a count of 150 shows "99+", 42 shows "42", and 0 fails the check above and
            // falls through to the configured text.
            if (mInfoDetailVo.commentCount > 99){
                mTextView.setText("99+");
            } else {
                mTextView.setText(String.valueOf(mInfoDetailVo.commentCount));
            }
            return;
        }

        // Any other button type, or a missing detail record, shows the config's own text.
        mTextView.setText(mInfoDetailBottomBarButtonVo.getText());
	}
}
