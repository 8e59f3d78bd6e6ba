/*
 * Builds a drop-down filter button as a FrameLayout. It inflates a child layout holding the
 * background view, a label and an arrow image. setState maps four public states onto the
 * background's look, the text color and one of four arrow drawables. Collapsed unselected uses
 * background 0 and collapsed selected uses background 2. Both expanded states use background 1 and
 * differ only in text color and arrow.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import shared.main.feature.util.AppContext;
import shared.lib.theme.palette.ThemeColors;
import shared.lib.ui.core.UtilFacade;

/**
 * 下拉式 顶部 筛选按钮
 */
public final class QuickFilterMenuButton extends FrameLayout implements IQuickFilterMenuButton {
	public static ChangeQuickRedirect changeQuickRedirect;

	/** 状态 不展开，未选中 */
	public static final int STATE_HIDE_MENU_UNSELECTED = 0;
	/** 状态 不展开，选中 */
	public static final int STATE_HIDE_MENU_SELECTED = 1;

	/** 状态 展开，未选中 */
	public static final int STATE_SHOW_MENU_UNSELECTED = 2;
	/** 状态 展开选中 */
	public static final int STATE_SHOW_MENU_SELECTED = 3;
	public int mState;

	private QuickFilterMenuBtnBackground mBackground;
	private TextView mTextView;
	private ImageView mIvArrow;

	private final int mTextColorNormal = ThemeColors.TEXT_COLOR_NORMAL;
	private final int mColorSelected = ThemeColors.TEXT_COLOR_SELECTED;

	/**
	 * These arrow drawables are loaded once at class initialisation and shared by every instance.
	 */
	private static final Drawable sDrawableRedUp = AppContext.getDrawable(R.drawable.ao0);
	private static final Drawable sDrawableRedDown = AppContext.getDrawable(R.drawable.anz);
	private static final Drawable sDrawableGrayUp = AppContext.getDrawable(R.drawable.any);
	private static final Drawable sDrawableGrayDown = AppContext.getDrawable(R.drawable.anx);

	public QuickFilterMenuButton(Context context) {
		super(context);
		init(context, null);
	}

	public QuickFilterMenuButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public QuickFilterMenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 23470, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported){
			return;
		}
		// The size is fixed at 88 x 40 dp, which is 176 x 80 px at density 2.
		setLayoutParams(new LayoutParams(UtilFacade.getMathUtil().dp2px(88f), UtilFacade.getMathUtil().dp2px(40f)));
		// inflate attaches the layout's children to this view. The three lookups below depend on
		// those ids existing in the layout, and the setters use the results without null checks.
		inflate(context, R.layout.asr, this);
		mBackground = (QuickFilterMenuBtnBackground) findViewById(R.id.ht);
		mTextView = (TextView) findViewById(R.id.ejk);
		mIvArrow = (ImageView) findViewById(R.id.b7y);
	}

	@Override
	public void setText(String text) {
		if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 23471, new Class[]{String.class}, Void.TYPE).isSupported){
			return;
		}
		mTextView.setText(text);
	}

	public String getText() {
		// The patched path returns its own result; otherwise the CharSequence on the label is
		// converted to a String.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23472, new Class[0], String.class);
		if (result.isSupported){
			return (String) result.result;
		}
		return mTextView.getText().toString();
	}

	@Override
	public void setState(int state) {
		if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 23473, new Class[]{int.class}, Void.TYPE).isSupported){
			return;
		}
		// For a value outside 0 to 3 nothing changes: the background, text color and arrow keep
		// their previous look.
		switch (state) {
			case STATE_HIDE_MENU_UNSELECTED:
				mBackground.setState(0);
				mTextView.setTextColor(mTextColorNormal);
				mIvArrow.setImageDrawable(sDrawableGrayDown);
				break;
			case STATE_HIDE_MENU_SELECTED:
				// Collapsed but selected uses background state 2, a filled rounded rectangle with
				// a border.
				mBackground.setState(2);
				mTextView.setTextColor(mColorSelected);
				mIvArrow.setImageDrawable(sDrawableRedDown);
				break;
			case STATE_SHOW_MENU_UNSELECTED:
				// Expanded states use the open-bottom outline, background state 1, whether
				// selected or not.
				mBackground.setState(1);
				mTextView.setTextColor(mTextColorNormal);
				mIvArrow.setImageDrawable(sDrawableGrayUp);
				break;
			case STATE_SHOW_MENU_SELECTED:
				mBackground.setState(1);
				mTextView.setTextColor(mColorSelected);
				mIvArrow.setImageDrawable(sDrawableRedUp);
				break;
			default:
		}
	}

}
