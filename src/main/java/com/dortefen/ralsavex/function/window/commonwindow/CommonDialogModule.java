/*
 * Builds the content view of a common popup dialog from a DialogWindowVo and handles its button
 * taps. initView picks a layout by the dialog's uiType and sizes it. It then fills the title,
 * picture and text, and sets up as many as two visible buttons backed by dealers from
 * WindowBtnSelector. The controller given to setWindow is kept so that clicks can close the
 * dialog. A native dealer on the dialog, when present, takes priority over the configured button
 * dealer and decides whether the dialog closes.
 */
package com.dortefen.ralsavex.function.window.commonwindow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.window.WindowBtnSelector;
import com.dortefen.ralsavex.function.window.dealers.AbsDialogDealer;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.dialog.DialogWindowDealVo;
import com.dortefen.ralsavex.vo.dialog.DialogWindowVo;

import java.util.List;

public class CommonDialogModule implements View.OnClickListener, IMenuModule, IModule {
	/**
	 * 布局文字标题栏+按钮
	 */
	public static final int WINDOW_UI_TYPE_SIMPLE = 1;
	/**
	 * 布局图片标题栏+文字+按钮
	 */
	public static final int WINDOW_UI_TYPE_NORMAL = 2;
    /**
     * 布局图片标题栏+文字+按钮
     */
    public static final int WINDOW_UI_TYPE_NORMAL_V2 = 3;
    /**
     * 布局富文本按钮
     */
    public static final int WINDOW_UI_TYPE_SPECIAL = 4;
	/**
	 * 方形图片
	 */
	public static final int WINDOW_UI_TYPE_PICTURE = 5;



	private BaseActivity mActivity;
	/**
	 * Inflated root, set by initView; it stays null when no dialog data was given, and both fill
	 * helpers look their child views up in it.
	 */
	private View mView;
	/**
	 * Set only through setWindow(Object); while it is null, taps still run dealers but nothing
	 * closes the dialog.
	 */
	private IDialogController mWindow;


	private DialogWindowVo mDialog;

	/**
	 * Dealers built from every configured button, not only the two shown; onClick uses index 0 for
	 * a left or picture tap and index 1 for a right or bottom tap.
	 */
	private List<AbsDialogDealer> mDialogDealers;

	public CommonDialogModule(BaseActivity activity, DialogWindowVo dialog) {
		mActivity = activity;
		mDialog = dialog;
	}


	/**
	 * Hides both top buttons and the bottom row first, so each branch below starts from a hidden
	 * state. Then it shows buttons by count: none stays hidden, one uses the left button, and two
	 * or more use the first two entries.
	 */
	private void initButtonData() {
		if (Wormhole.check(1921401056)) {
			Wormhole.hook("90c6861da1c1ab1acac56078a6d966bc", new Object[0]);
		}
		if (mView == null || mDialog == null) {
			return;
		}
		ZZTextView leftBtn = (ZZTextView) mView.findViewById(R.id.top_left_button);   // 左边按钮
		ZZTextView rightBtn = (ZZTextView) mView.findViewById(R.id.top_right_button);  //右边按钮
		ZZTextView bottomBtn = (ZZTextView) mView.findViewById(R.id.bottom_button);
		ZZLinearLayout buttonsLayout = (ZZLinearLayout) mView.findViewById(R.id.bottom_buttons);
		// Rebuilt on every call, so a second initView replaces the dealers from the first.
		mDialogDealers = WindowBtnSelector.getBtnDealers(mActivity, mDialog.getButtons());

		if (leftBtn != null) {
			leftBtn.setVisibility(View.GONE);
			leftBtn.setOnClickListener(this);
		}
		if (rightBtn != null) {
			rightBtn.setVisibility(View.GONE);
			rightBtn.setOnClickListener(this);
		}
		if (buttonsLayout != null) {
			buttonsLayout.setVisibility(View.GONE);
		}
		if (bottomBtn != null) {
			bottomBtn.setOnClickListener(this);
		}

		//按钮数据设置

		List<DialogWindowDealVo> buttons = mDialog.getButtons();

		if (ListUtils.getSize(buttons) == 0) {
			if (leftBtn != null) {
				leftBtn.setVisibility(View.GONE);
			}

			if (rightBtn != null) {
				rightBtn.setVisibility(View.GONE);
			}

			if (buttonsLayout != null) {
				buttonsLayout.setVisibility(View.GONE);
			}

		} else if (ListUtils.getSize(buttons) == 1) {
			String firstBtnName = buttons.get(0).getContent();
			if (leftBtn != null) {
				leftBtn.setVisibility(View.VISIBLE);
				leftBtn.setText(firstBtnName);
			}

			if (rightBtn != null) {
				rightBtn.setVisibility(View.GONE);
			}

			if (buttonsLayout != null) {
				buttonsLayout.setVisibility(View.GONE);
			}
		} else {
			String firstBtnName = buttons.get(0).getContent();
			String secondBtnName = buttons.get(1).getContent();
			if (leftBtn != null) {
				leftBtn.setVisibility(View.VISIBLE);
				leftBtn.setText(firstBtnName);
			}

			// A null label on either of the first two buttons stops here, leaving only the left
			// button visible because the others were hidden above.
			if (firstBtnName == null || secondBtnName == null) {
				return;
			}

			// Any label longer than five characters moves the second button to the bottom row
			// instead of sharing the top line. With "取消" and "去看看好物推荐" (7 chars), the second goes
			// to bottom_button; with "取消" and "确定", both stay on top.
			if (firstBtnName.length() > 5 || secondBtnName.length() > 5) {
				if (rightBtn != null) {
					rightBtn.setVisibility(View.GONE);
				}

				if (buttonsLayout != null && bottomBtn != null) {
					buttonsLayout.setVisibility(View.VISIBLE);
					bottomBtn.setText(secondBtnName);
				}
			} else {
				if (rightBtn != null) {
					rightBtn.setVisibility(View.VISIBLE);
					rightBtn.setText(secondBtnName);
				}

				if (buttonsLayout != null) {
					buttonsLayout.setVisibility(View.GONE);
				}
			}

		}
	}

	@Override
	public void callBack() {
		if (Wormhole.check(-940866115)) {
			Wormhole.hook("f0b7bc4c5978e0a3ac9b2c1d02810475", new Object[0]);
		}

	}

	/**
	 * Each value is applied only when its view exists in the chosen layout and the value is
	 * non-empty, so one method serves every layout. The same pic URL feeds both the title picture
	 * and the square picture, whichever the layout has.
	 */
	private void initViewData() {

		if (Wormhole.check(1437630348)) {
			Wormhole.hook("ace2ccc90e1747b4704de932b4191a1b", new Object[0]);
		}

		if (mView == null || mDialog == null) {
			return;
		}

		ZZSimpleDraweeView titlePic = (ZZSimpleDraweeView) mView.findViewById(R.id.title_picture); // 标题图片
		ZZTextView title = (ZZTextView) mView.findViewById(R.id.window_title); // 标题
		ZZTextView content = (ZZTextView) mView.findViewById(R.id.window_content); // 描述
		ZZImageView closeBtn = (ZZImageView) mView.findViewById(R.id.close_icon);
		ZZSimpleDraweeView dialogPic = (ZZSimpleDraweeView) mView.findViewById(R.id.dialog_url); // 方形图
		if (closeBtn != null) {
			closeBtn.setOnClickListener(this);
		}
		if (titlePic != null && !StringUtils.isNullOrEmpty(mDialog.getPic())) {
			ImageUtils.setImageUrlToFrescoView(titlePic, mDialog.getPic());
		}

		if (title != null && !StringUtils.isNullOrEmpty(mDialog.getTitle())) {
			title.setText(mDialog.getTitle());
		}

		if (content != null && !StringUtils.isNullOrEmpty(mDialog.getContent())) {
			content.setText(mDialog.getContent());
		}

		if (dialogPic != null && !StringUtils.isNullOrEmpty(mDialog.getPic())) {
			ImageUtils.setImageUrlToFrescoView(dialogPic, mDialog.getPic());
			// Only a picture that has a URL gets a click listener; its tap follows the left-button
			// path in onClick.
			dialogPic.setOnClickListener(this);
		}

	}

	@Override
	public void end() {
		if (Wormhole.check(2028521059)) {
			Wormhole.hook("3a1d9ce5d53efeeea8c064b96a275321", new Object[0]);
		}

	}

	/**
	 * Returns null for a null parent; when there is no dialog data, mView is cleared, the fill
	 * helpers return at once, and null is returned.
	 */
	@Override
	public View initView(View parentView) {
		if (Wormhole.check(1520541857)) {
			Wormhole.hook("7d07b484eb161bfa449122d34d01cafa", new Object[0]);
		}

		if(parentView == null){
			return null;
		}

		if (mDialog != null) {
			// Every layout gets a width of three quarters of the display and a wrapped height: on
			// a 1080 px wide display that is (int)(1080 * 0.75f) = 810 px. An unknown uiType falls
			// back to the simple layout.
			switch (mDialog.getUiType()) {
				case WINDOW_UI_TYPE_SIMPLE:  // 布局文字标题栏+按钮
					// Inflated with no root, so the view is not attached to a parent and the
					// layout params set next supply its size.
					mView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.menu_common_dialog_simple, null);
					ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams((int) (DimensUtil.getDisplayWidth(parentView.getContext()) * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
					mView.setLayoutParams(layoutParams1);
					break;
				case WINDOW_UI_TYPE_NORMAL:  // 布局图片标题栏+文字+按钮
					mView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.menu_common_dialog_normal, null);
					ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams((int) (DimensUtil.getDisplayWidth(parentView.getContext()) * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
					mView.setLayoutParams(layoutParams2);
					break;
				case WINDOW_UI_TYPE_PICTURE:  // 方形图片
					mView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.menu_common_dialog_pic, null);
					ViewGroup.LayoutParams layoutParams3 = new ViewGroup.LayoutParams((int) (DimensUtil.getDisplayWidth(parentView.getContext()) * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
					mView.setLayoutParams(layoutParams3);
					break;
                case WINDOW_UI_TYPE_SPECIAL:  // 富文本
                    mView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.menu_common_dialog_special, null);
                    ViewGroup.LayoutParams layoutParams5 = new ViewGroup.LayoutParams((int) (DimensUtil.getDisplayWidth(parentView.getContext()) * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
                    mView.setLayoutParams(layoutParams5);
                    break;
                case WINDOW_UI_TYPE_NORMAL_V2:  // 布局图片标题栏+文字+按钮
                    mView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.menu_common_dialog_normal_v2, null);
                    ViewGroup.LayoutParams layoutParams6 = new ViewGroup.LayoutParams((int) (DimensUtil.getDisplayWidth(parentView.getContext()) * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
                    mView.setLayoutParams(layoutParams6);
                    break;
				default:
					mView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.menu_common_dialog_simple, null);
					ViewGroup.LayoutParams layoutParams4 = new ViewGroup.LayoutParams((int) (DimensUtil.getDisplayWidth(parentView.getContext()) * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
					mView.setLayoutParams(layoutParams4);
					break;

			}

		} else {
			mView = null;
		}

		// Both fill helpers search mView, so they must run after inflation; the button setup also
		// registers this object as the click listener.
		initViewData();
		initButtonData();

		return mView;
	}

	@Override
	public void onClick(View v) {
		if (Wormhole.check(531468881)) {
			Wormhole.hook("eb34265a849b842d2994d93f368c3094", new Object[0]);
		}

		switch (v.getId()) {
			// The close icon only closes the dialog and runs no dealer.
			case R.id.close_icon:
				if (mWindow != null) {
					mWindow.close(null);
				}
				break;
			case R.id.top_left_button:
			// The square picture shares the left button's action.
			case R.id.dialog_url:
				// With no native left dealer, the first configured dealer runs if there is one,
				// and the dialog then closes either way. With a native dealer, its deal() result
				// decides, and the dialog closes only on true.
				if (mDialog == null || mDialog.getNativeLeftDealer() == null) {
					if (ListUtils.getSize(mDialogDealers) > 0 && mDialogDealers.get(0) != null) {
						AbsDialogDealer dealer = mDialogDealers.get(0);
						dealer.deal();
					}

					if (mWindow != null) {
						mWindow.close(null);
					}

				} else {
					boolean isDeal = mDialog.getNativeLeftDealer().deal();
					if (isDeal) {
						if (mWindow != null) {
							mWindow.close(null);
						}
					}

				}

				break;
			case R.id.top_right_button:
			case R.id.bottom_button:
				// Mirrors the left path, using the native right dealer or the second configured
				// dealer at index 1.
				if (mDialog == null || mDialog.getNativeRightDealer() == null) {
					if (ListUtils.getSize(mDialogDealers) > 1 && mDialogDealers.get(1) != null) {
						AbsDialogDealer dealer = mDialogDealers.get(1);
						dealer.deal();
					}

					if (mWindow != null) {
						mWindow.close(null);
					}

				} else {
					boolean isDeal = mDialog.getNativeRightDealer().deal();
					if (isDeal) {
						if (mWindow != null) {
							mWindow.close(null);
						}
					}

				}

				break;
			default:
				break;
		}
	}

	@Override
	public void setWindow(PopupWindow window) {
		if (Wormhole.check(-68566246)) {
			Wormhole.hook("fa66d803da07b424dd15f5d8dc1309dc", new Object[0]);
		}
	}

	@Override
	public void setWindow(Object windowObj) {
		if (Wormhole.check(-1058691710)) {
			Wormhole.hook("c8c9e9a51373305c859ca19fe6f1ba07", new Object[0]);
		}

		// Only an IDialogController is kept; any other object leaves mWindow as it was.
		if (windowObj instanceof IDialogController) {
			mWindow = (IDialogController) windowObj;
		}
	}

	@Override
	public void start() {
		if (Wormhole.check(713168673)) {
			Wormhole.hook("88f8300518e548cdadabd73bc074f20e", new Object[0]);
		}

	}


}
