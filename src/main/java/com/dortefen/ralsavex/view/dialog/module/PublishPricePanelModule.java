/*
 * Runs a dialog panel where the seller types a sale price, an original price and a freight charge
 * using the panel's own digit keypad instead of the system keyboard. initData copies the incoming
 * PublishPricePanelVo into fields, shows or hides the tips, and fills and filters the inputs.
 * Keypad taps reach onClick, which edits whichever input currentClickView points to through
 * setText or deleteText. editTexts lists the visible inputs in on-screen order, and the confirm
 * button walks through them until hasContent reports the last one, then callBack hands the typed
 * values back and closes. freeLogistics is shared by every step: it blocks freight typing, changes
 * which input counts as last, and is returned with the prices.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.ViewInject;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ViewInjector;
import com.dortefen.ralsavex.utils.config.ConfigManager;
import com.dortefen.ralsavex.vo.FootPrintConfig;
import com.dortefen.ralsavex.vo.PublishServiceAndSuggestPriceVo;
import com.dortefen.ralsavex.vo.publish.PublishHistoryPriceTipVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

public class PublishPricePanelModule extends BaseDialogModule<PublishPricePanelModule.PublishPricePanelVo> implements View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener {
	/**
	 * 转卖价长度限制
	 */
	private static final int DEFAULT_SELL_PRICE_MAX_LENGTH = 6;
	/**
	 * 原价长度限制
	 */
	private static final int DEFAULT_ORIGINAL_PRICE_MAX_LENGTH = 6;
	/**
	 * 运费长度限制
	 */
	private static final int DEFAULT_lOGISTICS_PRICE_MAX_LENGTH = 3;

	/**
	 * Preference key that is set to true when the logistics tip is closed; once set,
	 * initLogisticsTip never shows the tip again on this device.
	 */
	private static final String HAS_CLOSED_LOGISTICS_TIP = "HAS_CLOSED_LOGISTICS_TIP";

	/**
	 * Built once at class load. "999999" is the largest value that fits the six-character sell
	 * price limit, so the toast names the true ceiling.
	 */
	private static final String DEFAULT_SELL_PRICE_TIP = String.format(ResourceUtils.getString(R.string.a7x), "999999");
	private static final String DEFAULT_ORIGINAL_PRICE_TIP = String.format(ResourceUtils.getString(R.string.a7x), "999999");
	/**
	 * "999" matches the three-character freight limit, the same way the price tips match six
	 * characters.
	 */
	private static final String DEFAULT_LOGISTICS_PRICE_TIP = String.format(ResourceUtils.getString(R.string.aih), "999");

	/**
	 * 无物流默认选中图标
	 */
	private int NO_LOGISTICS_CHOSE_ICON = R.drawable.aa4;
	/**
	 * 无物流默认未选中图标
	 */
	private int NO_LOGISTICS_UNCHOSE_ICON = R.drawable.aan;

	/**
	 * 发布页面确定按钮
	 */
	@ViewInject(id = R.id.c3o, clickable = true)
	private ZZTextView btnConfirm;

	/**
	 * 发布页面删除按钮
	 */
	@ViewInject(id = R.id.c3n, clickable = true)
	private ImageView btnDelete;
	/**
	 * Its click listener is attached in initLogisticsTip only when the tip is actually shown.
	 */
	@ViewInject(id = R.id.c3r)
	private ZZImageView btnLogisticsTipClose;
	/**
	 * 转卖价编辑框
	 */
	@ViewInject(id = R.id.c5x)
	private EditText etTradePrice;

	/**
	 * 原价编辑框
	 */
	@ViewInject(id = R.id.c60)
	private EditText etOriginalValue;

	/**
	 * 运费编辑框
	 */
	@ViewInject(id = R.id.c63)
	private EditText etFreightValue;

	/**
	 * 当前获得焦点的输入框
	 */
	private EditText currentClickView;

	/**
	 * 发布页面数字键盘1
	 */
	@ViewInject(id = R.id.c25, clickable = true)
	private ZZTextView tvInputOne;

	/**
	 * 发布页面数字键盘2
	 */
	@ViewInject(id = R.id.c26, clickable = true)
	private ZZTextView tvInputTwo;

	/**
	 * 发布页面数字键盘3
	 */
	@ViewInject(id = R.id.c27, clickable = true)
	private ZZTextView tvInputThree;

	/**
	 * 发布页面数字键盘4
	 */
	@ViewInject(id = R.id.c28, clickable = true)
	private ZZTextView tvInputFour;

	/**
	 * 发布页面数字键盘5
	 */
	@ViewInject(id = R.id.c29, clickable = true)
	private ZZTextView tvInputFive;

	/**
	 * 发布页面数字键盘6
	 */
	@ViewInject(id = R.id.c2_, clickable = true)
	private ZZTextView tvInputSix;

	/**
	 * 发布页面数字键盘7
	 */
	@ViewInject(id = R.id.c2a, clickable = true)
	private ZZTextView tvInputSeven;

	/**
	 * 发布页面数字键盘8
	 */
	@ViewInject(id = R.id.c2b, clickable = true)
	private ZZTextView tvInputEight;

	/**
	 * 发布页面数字键盘9
	 */
	@ViewInject(id = R.id.c2c, clickable = true)
	private ZZTextView tvInputNine;

	/**
	 * 发布页面数字键盘down
	 */
	@ViewInject(id = R.id.c2d, clickable = true)
	private ZZTextView input_btn_zero_left;

	/**
	 * 发布页面数字键盘0
	 */
	@ViewInject(id = R.id.c2e, clickable = true)
	private ZZTextView tvInputZero;

	/**
	 * 发布页面数字键盘done
	 */
	@ViewInject(id = R.id.c2f, clickable = true)
	private ImageView input_btn_zero_right;

	/**
	 * 包邮开关
	 */
	@ViewInject(id = R.id.c64, clickable = true)
	private ZZImageView ivFreeLogistics;

	/**
	 * Hidden together with etTradePrice's siblings in initPriceView according to the category
	 * flags.
	 */
	@ViewInject(id = R.id.c5u)
	private RelativeLayout layoutTradePrice;
	@ViewInject(id = R.id.c5y)
	private RelativeLayout layoutOriginalPrice;
	@ViewInject(id = R.id.c61)
	private View layoutFreight;

	/**
	 * 物流标签
	 */
	@ViewInject(id = R.id.c3p, clickable = true)
	private ZZLinearLayout layoutLogisticsTip;

	/**
	 * Receives the logisticsTip text from the service vo.
	 */
	@ViewInject(id = R.id.c3q)
	private ZZTextView tvLogisticsTip;

	/**
	 * Shows one of two labels, picked by isPurchaseCate in initPriceView.
	 */
	@ViewInject(id = R.id.c5v)
	private TextView tvTradePriceType;
	@ViewInject(id = R.id.c3f)
	private TextView tvPublishLogisticsPriceTip;

	/**
	 * Initial sale price from the incoming vo; it is only read while the inputs are filled.
	 */
	private String nowPrice;
	private String oriPrice;
	/**
	 * Mirrors the freight input while it is typed or deleted, so setNoLogistics can restore the
	 * old amount when free shipping is switched off.
	 */
	private String freight;

	/**
	 * When true, freight typing is refused, the freight input counts as skipped for hasContent,
	 * and the flag is returned by callBack.
	 */
	private boolean freeLogistics;

	/**
	 * 输入框焦点
	 */
	private List<EditText> editTexts = new ArrayList<>();
	@ViewInject(id = R.id.c5t, clickable = true)
	private View layoutPricePanel;
	/**
	 * Clicking it opens the same-item search page with cateId and queryTradeParam.
	 */
	@ViewInject(id = R.id.c66, clickable = true)
	private ImageView layoutStrategy;
	/**
	 * 二手品 查同款
	 */
	private String queryTradeParam;
	/**
	 * 二手品 查同款
	 */
	private String cateId;

	/**
	 * Clicking the area outside the panel returns the values and closes; its top margin is pushed
	 * down while the logistics tip is visible.
	 */
	@ViewInject(id = R.id.bf1, clickable = true)
	private View parentView;
	/**
	 * Comes from the service vo and is shown only for phone categories.
	 */
	private String logisticsTip;
	/**
	 * Clicking it opens freightUrl when one is configured.
	 */
	@ViewInject(id = R.id.c65, clickable = true)
	private TextView tvFreightTip;
	/**
	 * Read from FootPrintConfig in initData; an empty value hides tvFreightTip.
	 */
	private String freightTip;
	private String freightUrl;

	/**
	 * Phone categories hide the original price, may show the logistics tip and may default to free
	 * shipping.
	 */
	private boolean isPhoneCate;
	/**
	 * Purchase categories hide both the original price and the freight inputs and change the price
	 * label.
	 */
	private boolean isPurchaseCate;

	/**
	 * Binds every annotated view field, which must happen before initData, since all later methods
	 * dereference those fields.
	 */
	@Override
	protected void initView(BaseDialogModule alertDialog, View contentView) {
		if (Wormhole.check(892800481)) {
			Wormhole.hook("d4d7d5a1732eee5b40742b0f61423914");
		}

		ViewInjector.inject(alertDialog, contentView);

	}

	/**
	 * Does nothing when there are no params or no data, leaving the panel unfilled. The default
	 * free-shipping rule must be applied before initPriceView, which paints the toggle and freight
	 * input from freeLogistics.
	 */
	@Override
	public void initData() {
		if (Wormhole.check(-2017534016)) {
			Wormhole.hook("2a41ba985e91433e5744f47ae5bc287c");
		}

		if (getParams() != null && getParams().getDataResource() != null) {
			PublishPricePanelVo publishPricePanelVo = getParams().getDataResource();

			cateId = publishPricePanelVo.getCateId();
			queryTradeParam = publishPricePanelVo.getQueryTradeParam();
			nowPrice = publishPricePanelVo.getNowPrice();
			oriPrice = publishPricePanelVo.getOriPrice();
			freight = publishPricePanelVo.getFreight();
			freeLogistics = publishPricePanelVo.isFreeLogistics();
			boolean openServiceStatus = publishPricePanelVo.isOpenServiceStatus();
			// Without a service vo the tip text stays null and both category flags stay false, so
			// all three inputs are shown.
			if (publishPricePanelVo.getServiceAndSuggestPriceVo() != null) {
				logisticsTip = publishPricePanelVo.getServiceAndSuggestPriceVo().getLogisticsTip();
				isPhoneCate = publishPricePanelVo.getServiceAndSuggestPriceVo().getIsPhoneCate();
				isPurchaseCate = publishPricePanelVo.getServiceAndSuggestPriceVo().getIsPurchaseCate();
			}
			FootPrintConfig footPrintConfig = ConfigManager.getInstance().getFootPrintConfig();
			freightTip = footPrintConfig.getFreightTip();
			freightUrl = footPrintConfig.getFreightUrl();
			// Example: service opened, phone category, no sale price and no freight yet gives
			// freeLogistics = true even if the vo carried false.
			if (openServiceStatus && isPhoneCate && StringUtils.isEmpty(nowPrice) && StringUtils.isEmpty(freight)) {
				freeLogistics = true;
			}

			initLogisticsTip();
			initFreightTip();
			initPriceView();
			ActionLogUtils.log("showPricePanel");
		}
	}

	/**
	 * Shows the configured freight tip, or removes it from the layout when the text is empty.
	 */
	private void initFreightTip() {
		if (Wormhole.check(1328853819)) {
			Wormhole.hook("244b1d43b5ea210da967eb2a9e75bb19");
		}
		tvFreightTip.setText(freightTip);
		tvFreightTip.setVisibility(StringUtils.isEmpty(freightTip) ? View.GONE : View.VISIBLE);

	}

	/**
	 * 初始化标签数据
	 */
	private void initLogisticsTip() {
		// The tip needs three things: non-empty text, a phone category, and no earlier close
		// stored under HAS_CLOSED_LOGISTICS_TIP.
		if (Wormhole.check(-1971098038)) {
			Wormhole.hook("52732814f2586655ec1bca07cf8490d3");
		}

		if (!StringUtils.isEmpty(logisticsTip) && isPhoneCate && !PreferenceUtils.getPreferences().getBoolean(HAS_CLOSED_LOGISTICS_TIP, false)) {
			// Pushes the panel down by the status bar height plus 45dp, so the tip above it has
			// room; the cast assumes the parent gives margin layout params.
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parentView.getLayoutParams();
			layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight() + DensityUtils.dip2px(45.0F), 0, 0);
			parentView.setLayoutParams(layoutParams);
			tvLogisticsTip.setText(logisticsTip);
			layoutLogisticsTip.setVisibility(View.VISIBLE);

			btnLogisticsTipClose.setOnClickListener(this);
		} else {
			layoutLogisticsTip.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化界面
	 */
	private void initPriceView() {
		if (Wormhole.check(-1813144706)) {
			Wormhole.hook("cd643b29e924b818d1ee899af129ae8b");
		}
		KeyboardUtils.disableSoftKeyboard(etTradePrice);
		KeyboardUtils.disableSoftKeyboard(etOriginalValue);
		KeyboardUtils.disableSoftKeyboard(etFreightValue);
		etTradePrice.setOnTouchListener(this);
		etTradePrice.setLongClickable(false);
		etTradePrice.setTextIsSelectable(false);
		etOriginalValue.setOnTouchListener(this);
		// The focus request runs while currentClickView is still null, so onFocusChange returns
		// early here.
		etTradePrice.setOnFocusChangeListener(this);
		etTradePrice.requestFocus();
		etOriginalValue.setLongClickable(false);
		etOriginalValue.setTextIsSelectable(false);
		etOriginalValue.setOnFocusChangeListener(this);
		etFreightValue.setOnTouchListener(this);
		etFreightValue.setLongClickable(false);
		etFreightValue.setTextIsSelectable(false);
		etFreightValue.setOnFocusChangeListener(this);

		// "0" is treated as unset, so the input stays empty and shows its hint instead of a zero.
		if (!StringUtils.isEmpty(nowPrice) && !nowPrice.equals("0")) {
			etTradePrice.setText(nowPrice);
		}
		if (!StringUtils.isEmpty(oriPrice) && !oriPrice.equals("0")) {
			etOriginalValue.setText(oriPrice);
		}

		ivFreeLogistics.setImageResource(freeLogistics ? NO_LOGISTICS_CHOSE_ICON : NO_LOGISTICS_UNCHOSE_ICON);
		// With free shipping the freight is forced to "0" and the input is emptied, leaving only a
		// hint ending in "0".
		if (freeLogistics) {
			freight = "0";
			etFreightValue.setText(null);
			etFreightValue.setHint(ResourceUtils.getString(R.string.z6) + "0");
		} else {
			// 如果输入框有值则设置值
			if (!StringUtils.isNullOrEmpty(freight) && !freight.equals("-1") && !freight.equals("0")) {
				etFreightValue.setText(freight);
			}
			etFreightValue.setHint(ResourceUtils.getString(R.string.a9g));
		}

		tvTradePriceType.setText(isPurchaseCate ? ResourceUtils.getString(R.string.a9y) : ResourceUtils.getString(R.string.akl));
		layoutOriginalPrice.setVisibility(isPhoneCate || isPurchaseCate ? View.GONE : View.VISIBLE);
		etOriginalValue.setVisibility(isPhoneCate || isPurchaseCate ? View.GONE : View.VISIBLE);
		layoutFreight.setVisibility(isPurchaseCate ? View.GONE : View.VISIBLE);
		etFreightValue.setVisibility(isPurchaseCate ? View.GONE : View.VISIBLE);
		// Starts on the sale price with the cursor at its end, so the first keypad digits append
		// to any existing price.
		currentClickView = etTradePrice;
		currentClickView.setSelection(currentClickView.getText().toString().length());
		currentClickView.requestFocus();
		currentClickView.setCursorVisible(true);
		// Keeps only visible inputs, in the order sale, original, freight; confirm cycles in this
		// order. Example: a purchase category leaves just the sale price, so it is already the
		// last input.
		if (etTradePrice.getVisibility() == View.VISIBLE) {
			editTexts.add(etTradePrice);
		}
		if (etOriginalValue.getVisibility() == View.VISIBLE) {
			editTexts.add(etOriginalValue);
		}
		if (etFreightValue.getVisibility() == View.VISIBLE) {
			editTexts.add(etFreightValue);
		}

		// Must run after editTexts is filled, because hasContent reads the list.
		setBtnText();
	}

	@Override
	public int getLayoutId() {
		if (Wormhole.check(-65757936)) {
			Wormhole.hook("4279e0bd9ee038e145e73dcf89000d98");
		}

		return R.layout.a0f;
	}

	/**
	 * 判断当前是否为最后一个可输入的输入框
	 *
	 * @return boolean
	 */
	private boolean hasContent() {
		boolean hasContent = false;
		if (Wormhole.check(-1544068866)) {
			Wormhole.hook("93594989e7580e2371a94fa309fa6e06");
		}

		if (null == editTexts || editTexts.size() == 0) {
			return false;
		}
		int size = editTexts.size();
		if (currentClickView == editTexts.get(size - 1) || ListUtils2.size(editTexts) >= 2 && currentClickView == editTexts.get(size - 2) && freeLogistics) {
			hasContent = true;
		}
		return hasContent;
	}

	@Override
	public void onClick(View v) {
		if (Wormhole.check(-1139216132)) {
			Wormhole.hook("2b56ce183518351f4ece5e44b967903c");
		}

		switch (v.getId()) {
			// Returns the current values through callBack, which already closes the dialog.
			case R.id.bf1://关闭面板

				callBack();
				closeDialog();
				break;
			case R.id.c2f://关闭面板
				callBack();
				closeDialog();
				break;
			// A zero is ignored when the input is empty, so a price cannot start with 0. Example:
			// empty stays empty, while "5" becomes "50".
			case R.id.c2e://输入0
				if (currentClickView == null || currentClickView.getText() == null || StringUtils.isNullOrEmpty(currentClickView.getText().toString())) {
					return;
				}
				setText("0");
				break;
			// Hides the tip and stores the choice, so the next panel skips it as well.
			case R.id.c3r://关闭标签
				layoutLogisticsTip.setVisibility(View.GONE);
				PreferenceUtils.getPreferences().setBoolean(HAS_CLOSED_LOGISTICS_TIP, true);
				break;
			case R.id.c25://输入1
				setText("1");
				break;
			case R.id.c26://输入2
				setText("2");
				break;
			case R.id.c27://输入3
				setText("3");
				break;
			case R.id.c28://输入4
				setText("4");
				break;
			case R.id.c29://输入5
				setText("5");
				break;
			case R.id.c2_://输入6
				setText("6");
				break;
			case R.id.c2a://输入7
				setText("7");
				break;
			case R.id.c2b://输入8
				setText("8");
				break;
			case R.id.c2c://输入9
				setText("9");
				break;
			case R.id.c3n://删除text
				deleteText();
				break;
			case R.id.c64://切换包邮
				setNoLogistics();
				break;
			// Logs the jump, then routes to the search result page with the category and query
			// parameters and source value 1.
			case R.id.c66:
				ActionLogUtils.log("jumpQueryTradeSearchResult", new String[]{"params", queryTradeParam, "cateId", cateId});

				RouterBuilder.obtain().setModule("core").setPage("queryTradeSearchResult").setAction("jump")
						.putString("cateId", cateId)
						.putString("selectParamValue", queryTradeParam)
						.putInt("searchParamFromSource", 1)
						.navigate(v.getContext());
				break;
			case R.id.c65:
				ActionLogUtils.log("pageNewPublish", "publishFreightTipButtonClick", new String[0]);
				// Without a configured URL the click is only logged.
				if (!StringUtils.isEmpty(freightUrl)) {
					CaltaNiaUtils.openUrl(v.getContext(), freightUrl, null);
				}
				break;
			// On the last input this returns the values; otherwise focus moves to the next visible
			// input, wrapping round with the modulo. Example: three inputs with focus on sale
			// (index 0) go to index 1, original. If currentClickView is not in the list, indexOf
			// gives -1 and the result is 0, the sale price.
			case R.id.c3o://发布页面确定按钮

				if (hasContent()) {
					callBack();
				} else {
					if (null != editTexts) {
						int i = (editTexts.indexOf(currentClickView) + 1) % editTexts.size();
						if (editTexts.get(i) != null) {
							// Taking focus fires onFocusChange, which moves currentClickView and
							// refreshes the button text.
							editTexts.get(i).requestFocus();
							editTexts.get(i).setSelection(editTexts.get(i).getText().length());
						}
					}
					ActionLogUtils.log("pageNewPublish", "clickPricePanelNext", new String[0]);
				}
				break;
		}
	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (Wormhole.check(547447488)) {
			Wormhole.hook("1462ecd3ea10a4340593b5e9cb27d15c");
		}

		switch (v.getId()) {
			case R.id.c5x:
			case R.id.c60:
			case R.id.c63:
				v.requestFocus();
				break;
		}
		return false;
	}

	/**
	 * 删除物流
	 */
	private void deleteLogistics() {
		if (Wormhole.check(-170304537)) {
			Wormhole.hook("d521a95c0d1f9da196b46278c987f7fa");
		}

		if (currentClickView == etFreightValue) {
			freight = etFreightValue.getText().toString();
			if (freight.length() == 0 && freeLogistics) {
				setNoLogistics();
			}
		}
	}

	/**
	 * 点击删除按钮
	 */
	private void deleteText() {
		if (Wormhole.check(-1028162055)) {
			Wormhole.hook("e3655dc51672d3ef00c635e050e54e32");
		}

		if (currentClickView != null) {
			if (currentClickView.getSelectionEnd() > currentClickView.getSelectionStart()) {
				currentClickView.getText().replace(currentClickView.getSelectionStart(), currentClickView.getSelectionEnd(), "");
				deleteLogistics();
			} else {
				//如果光标处没有字符，则不进行操作
				if (currentClickView.getSelectionStart() < 1) {
					return;
				}
				currentClickView.getText().replace(currentClickView.getSelectionStart() - 1, currentClickView.getSelectionStart(), "");
				deleteLogistics();
			}
		}
	}

	/**
	 * 改变焦点view
	 *
	 * @param view view
	 */
	private void modifyFocusView(View view) {
		if (Wormhole.check(-1606488264)) {
			Wormhole.hook("bf68ed74608c54da54503e99050ec4ec");
		}

		if (currentClickView != null && view != null && currentClickView.getId() != view.getId()) {
			currentClickView.clearFocus();
			currentClickView.setCursorVisible(false);
			currentClickView = (EditText) view;
			currentClickView.setCursorVisible(true);
		}
	}

	/**
	 * 检查输入长度是否合法
	 *
	 * @param input 输入的字符串
	 * @return 超出长度限制时返回true
	 */
	private boolean checkLengthIllegal(String input) {
		if (Wormhole.check(-1288826070)) {
			Wormhole.hook("049db2154af843eb86311bac21e189b3");
		}

		if (currentClickView == null) {
			return false;
		}
		int maxLength = 0;
		String tipMsg = "";
		switch (currentClickView.getId()) {
			case R.id.c5x:
				maxLength = DEFAULT_SELL_PRICE_MAX_LENGTH;
				tipMsg = DEFAULT_SELL_PRICE_TIP;
				break;
			case R.id.c60:
				maxLength = DEFAULT_ORIGINAL_PRICE_MAX_LENGTH;
				tipMsg = DEFAULT_ORIGINAL_PRICE_TIP;
				break;
			case R.id.c63:
				maxLength = DEFAULT_lOGISTICS_PRICE_MAX_LENGTH;
				tipMsg = DEFAULT_LOGISTICS_PRICE_TIP;
				break;
		}

		if (currentClickView.length() - (currentClickView.getSelectionEnd() - currentClickView.getSelectionStart()) + input.length() > maxLength) {
			ZZToast.makeText(ResourceUtils.getAppContext(), tipMsg, ToastStyle.ALERT).show();
			return true;
		}
		return false;
	}

	/**
	 * 切换包邮状态
	 */
	private void setNoLogistics() {
		if (Wormhole.check(1051396063)) {
			Wormhole.hook("3695d964adad5b565c48b89f11be0ef2");
		}

		// Turning free shipping off moves focus to the freight field and restores the earlier
		// freight, except "0" or the unset marker "-1", which are shown as empty.
		freeLogistics = !freeLogistics;
		ivFreeLogistics.setImageResource(freeLogistics ? NO_LOGISTICS_CHOSE_ICON : NO_LOGISTICS_UNCHOSE_ICON);
		// Turning it on only empties the input; the freight field keeps the old amount for the
		// next switch-off.
		if (freeLogistics) {
			etFreightValue.setHint(ResourceUtils.getString(R.string.z6) + "0");
			etFreightValue.setText(null);
		} else {
			// Focus moves to freight first, so the user can type a charge right away after leaving
			// free shipping.
			etTradePrice.clearFocus();
			etOriginalValue.clearFocus();
			etFreightValue.requestFocus();
			currentClickView = etFreightValue;
			etFreightValue.setHint(ResourceUtils.getString(R.string.a9g));
			if ("0".equals(freight) || "-1".equals(freight)) {
				etFreightValue.setText(null);
			} else {
				etFreightValue.setText(freight);
			}

			// Puts the cursor at the end, so keypad digits append to the restored amount.
			etFreightValue.setSelection(etFreightValue.getText().length());
		}
		// Free shipping changes whether the focused input counts as last, so the label is
		// recomputed.
		setBtnText();
	}

	/**
	 * 设置数字键盘内容
	 */
	private void setText(String text) {
		if (Wormhole.check(1107122118)) {
			Wormhole.hook("738dd05b3113df9950bc5e3203fd14d8");
		}

		if (currentClickView == null) {
			return;
		}

		if (checkLengthIllegal(text)) {
			return;
		}

		//运费 && 包邮 -> 拦截
		if (currentClickView == etFreightValue && freeLogistics) {
			return;
		}

		currentClickView.getText().replace(currentClickView.getSelectionStart(), currentClickView.getSelectionEnd(), text, 0, text.length());

		// Keeps freight in step with what was typed, for deleteLogistics and setNoLogistics.
		if (currentClickView == etFreightValue) {
			freight = currentClickView.getText().toString();
		}
	}

	/**
	 * 根据内容判断是完成还是下一步
	 */
	private void setBtnText() {
		if (Wormhole.check(-1756920674)) {
			Wormhole.hook("a175653e979bc52427d5f3748da8b5e3");
		}

		btnConfirm.setText(hasContent() ? ResourceUtils.getString(R.string.a9d) : ResourceUtils.getString(R.string.a0r));
	}

	/**
	 * 焦点改变后
	 *
	 * @param v        v
	 * @param hasFocus 焦点
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (Wormhole.check(1478837312)) {
			Wormhole.hook("2fd49913a3f31d4b440dda0b1a0201bf");
		}

		if (currentClickView == null) {
			return;
		}
		if (hasFocus) {
			modifyFocusView(v);
		}
		setBtnText();
	}

	@Override
	public void callBack() {
		if (Wormhole.check(1017795783)) {
			Wormhole.hook("aa31b14534b44da7f23bbeac5f16e560");
		}

		callBack(0, new PublishPricePanelVo()
				// 出售价
				.setNowPrice(etTradePrice.getText().toString())
				// 原价
				.setOriPrice(etOriginalValue.getText().toString())
				// 运费
				.setFreight(StringUtils.isEmpty(etFreightValue.getText().toString()) ? "0" : etFreightValue.getText().toString())
				// 是否包邮
				.setFreeLogistics(freeLogistics)
		);
		closeDialog();
	}

	/**
	 * Carries the panel's input values in and its results out; each setter returns this, so calls
	 * can be chained as callBack does.
	 */
	public static class PublishPricePanelVo {
		private String title;
		private String desc;

		// 类目id
		private String cateId;
		// 查同款语料id
		private String queryTradeParam;
		// 当前价格
		private String nowPrice;
		// 参考价格
		private String oriPrice;
		// 运费
		private String freight;
		// 是否包邮
		private boolean freeLogistics;

		// 标签
		private PublishServiceAndSuggestPriceVo serviceAndSuggestPriceVo;
		// 价格提示
		private PublishHistoryPriceTipVo priceTipVo;

		/**
		 * Read in initData: together with a phone category and empty price and freight, it turns
		 * free shipping on by default.
		 */
		private boolean isOpenServiceStatus;

		private int statusBarHeight;

		public String getTitle() {
			if (Wormhole.check(1382935421)) {
				Wormhole.hook("86ab81c0bc86b8950611206d07ce9d23");
			}

			return title;
		}

		public PublishPricePanelVo setTitle(String title) {
			if (Wormhole.check(-1385657156)) {
				Wormhole.hook("025e414ffe4ebb52379524bafca0f4a4");
			}

			this.title = title;
			return this;
		}

		public String getDesc() {
			if (Wormhole.check(982915755)) {
				Wormhole.hook("9ce49e8717eb3a37ed6b13809865ac5b");
			}

			return desc;
		}

		public PublishPricePanelVo setDesc(String desc) {
			if (Wormhole.check(1410253467)) {
				Wormhole.hook("4cebfbddcdefe869075fb17c7bf252e9");
			}

			this.desc = desc;
			return this;
		}

		public String getCateId() {
			if (Wormhole.check(1356650546)) {
				Wormhole.hook("9aa3c68a4b4c6c8fb326ca57b04de413");
			}

			return cateId;
		}

		public PublishPricePanelVo setCateId(String cateId) {
			if (Wormhole.check(-1695305683)) {
				Wormhole.hook("6f088bc219bf61dda6f98e4dfef2a3b5");
			}

			this.cateId = cateId;
			return this;
		}

		public String getQueryTradeParam() {
			if (Wormhole.check(1367108173)) {
				Wormhole.hook("dfbe34d1a90d11f8850d649de49f2dd8");
			}

			return queryTradeParam;
		}

		public PublishPricePanelVo setQueryTradeParam(String queryTradeParam) {
			if (Wormhole.check(-489651536)) {
				Wormhole.hook("5de8fa175c50912c37129284af1ae870");
			}

			this.queryTradeParam = queryTradeParam;
			return this;
		}

		public String getNowPrice() {
			if (Wormhole.check(-574814634)) {
				Wormhole.hook("88a5d2c02b45c3846add872df742d9f0");
			}

			return nowPrice;
		}

		public PublishPricePanelVo setNowPrice(String nowPrice) {
			if (Wormhole.check(893989921)) {
				Wormhole.hook("e380eebfad1eb68f3d587bf1bbe005ae");
			}

			this.nowPrice = nowPrice;
			return this;
		}

		public String getOriPrice() {
			if (Wormhole.check(337425025)) {
				Wormhole.hook("61644cd6397cc0bebae4c0dbf2b0034c");
			}

			return oriPrice;
		}

		public PublishPricePanelVo setOriPrice(String oriPrice) {
			if (Wormhole.check(651234746)) {
				Wormhole.hook("7a0fe4f7a48cc2e248ad79a48e6bc460");
			}

			this.oriPrice = oriPrice;
			return this;
		}

		public String getFreight() {
			if (Wormhole.check(1812379069)) {
				Wormhole.hook("d55013ede06815a8ef08fa67375d7d58");
			}

			return freight;
		}

		public PublishPricePanelVo setFreight(String freight) {
			if (Wormhole.check(-589790951)) {
				Wormhole.hook("4bf586b3cec985c48a00d3704c89c95e");
			}

			this.freight = freight;
			return this;
		}

		public boolean isFreeLogistics() {
			if (Wormhole.check(-774807738)) {
				Wormhole.hook("e2dc344d8b817cc31058c3aa2fd6279f");
			}

			return freeLogistics;
		}

		public PublishPricePanelVo setFreeLogistics(boolean freeLogistics) {
			if (Wormhole.check(1196616375)) {
				Wormhole.hook("86ad6e8fc2e7d3a97221b028af377a5e");
			}

			this.freeLogistics = freeLogistics;
			return this;
		}

		public PublishServiceAndSuggestPriceVo getServiceAndSuggestPriceVo() {
			if (Wormhole.check(-46960141)) {
				Wormhole.hook("aa82c2e02845b599c6fbf298fe03705e");
			}

			return serviceAndSuggestPriceVo;
		}

		public PublishPricePanelVo setServiceAndSuggestPriceVo(PublishServiceAndSuggestPriceVo serviceAndSuggestPriceVo) {
			if (Wormhole.check(490022936)) {
				Wormhole.hook("7e5cb8f86f9c1e2cc70a94bcef647073");
			}

			this.serviceAndSuggestPriceVo = serviceAndSuggestPriceVo;
			return this;
		}

		public PublishHistoryPriceTipVo getPriceTipVo() {
			if (Wormhole.check(1441080618)) {
				Wormhole.hook("81053c93cfa0dd360a8bc7cafefc69cd");
			}

			return priceTipVo;
		}

		public PublishPricePanelVo setPriceTipVo(PublishHistoryPriceTipVo priceTipVo) {
			if (Wormhole.check(1498909636)) {
				Wormhole.hook("4c825c61d4533377d6c4d094af7b405c");
			}

			this.priceTipVo = priceTipVo;
			return this;
		}

		public boolean isOpenServiceStatus() {
			if (Wormhole.check(-1025692858)) {
				Wormhole.hook("fd91dde9731dc916f9ae027359a0d383");
			}

			return isOpenServiceStatus;
		}

		public PublishPricePanelVo setOpenServiceStatus(boolean openServiceStatus) {
			if (Wormhole.check(-521826579)) {
				Wormhole.hook("723a2e43edc2af2765c8304af72fd902");
			}

			isOpenServiceStatus = openServiceStatus;
			return this;
		}

		public int getStatusBarHeight() {
			if (Wormhole.check(525123043)) {
				Wormhole.hook("f2d52e963dcb0041d67e005e4a2c5891");
			}

			return statusBarHeight;
		}

		public PublishPricePanelVo setStatusBarHeight(int statusBarHeight) {
			if (Wormhole.check(162281135)) {
				Wormhole.hook("aa73fcb4dba376d6566c04853ce5b1af");
			}

			this.statusBarHeight = statusBarHeight;
			return this;
		}

		@Override
		public String toString() {
			if (Wormhole.check(364395758)) {
				Wormhole.hook("1893d7e9b6d25ce2a2aeae1e96dc1ff1");
			}

			return "PublishPricePanelVo{" +
					"title='" + title + '\'' +
					", desc='" + desc + '\'' +
					", cateId='" + cateId + '\'' +
					", queryTradeParam='" + queryTradeParam + '\'' +
					", nowPrice='" + nowPrice + '\'' +
					", oriPrice='" + oriPrice + '\'' +
					", freight='" + freight + '\'' +
					", freeLogistics=" + freeLogistics +
					", serviceAndSuggestPriceVo=" + serviceAndSuggestPriceVo +
					", priceTipVo=" + priceTipVo +
					'}';
		}
	}
}
