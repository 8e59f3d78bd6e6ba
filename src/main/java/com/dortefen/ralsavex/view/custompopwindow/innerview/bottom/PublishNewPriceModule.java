/*
 * Provides a popup price-entry panel with its own digit keypad for three fields: selling price,
 * original price and shipping fee, with the system keyboard suppressed. The expected order is
 * construction, then setWindow with an IDialogController (which registers for events and makes the
 * confirm keys work), then initView to inflate and wire the layout. Keypad clicks go through
 * onClick to setText or deleteText, which edit whichever EditText mCurrentClickView points at;
 * onTouch changes that target and onFocusChange keeps focus on it. Edits to the shipping field are
 * kept in step with the no-shipping toggle, so a fee of 0 and the toggle mean the same thing.
 * Confirming closes the window, and callBack then reports the three texts and the toggle.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PublishActivityVersionTwo;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.ClearFocus;
import com.dortefen.ralsavex.fragment.goods.PublishHistoryPriceFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.PublishLegoTrace;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UriUtil;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IHasModuleContainer;
import com.dortefen.ralsavex.vo.PublishServiceAndSuggestPriceVo;
import com.dortefen.ralsavex.vo.publish.PublishHistoryPriceTipVo;
import com.dortefen.ralsavex.vo.publish.TradeRecordVo;
import com.dortefen.ralsavex.webview.WebviewUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 增加发布页自定义输入法的组件
 *
 */
public class PublishNewPriceModule implements View.OnClickListener, View.OnFocusChangeListener,
        View.OnTouchListener, IEventCallBack, MenuModuleCallBack, IMenuModule, IModule {
    /**
     * Maximum digit counts checked by checkLengthIllegal: six digits for either price, three for
     * shipping.
     */
    private static final int DEFAULT_SELL_PRICE_MAX_LENGTH = 6;
    private static final int DEFAULT_ORIGINAL_PRICE_MAX_LENGTH = 6;
    private static final int DEFAULT_lOGISTICS_PRICE_MAX_LENGTH = 3;
    private static final String TAG = "PublishNewPriceModule";
    /**
     * SharedPreferences key that stays true once the shipping tip has been closed, so the tip is
     * hidden on every later opening.
     */
    private static final String HAS_CLOSED_LOGISTICS_TIP = "HAS_CLOSED_LOGISTICS_TIP";

    /**
     * The alert texts are formatted when the class loads, with the largest value that fits each
     * length limit (six nines for prices, three for shipping).
     */
    private static final String DEFAULT_SELL_PRICE_TIP = String.format(AppUtils.getString(R.string.price_limit), "999999");
    private static final String DEFAULT_ORIGINAL_PRICE_TIP = String.format(AppUtils.getString(R.string.price_limit),
            "999999");
    private static final String DEFAULT_LOGISTICS_PRICE_TIP = String.format(AppUtils.getString(R.string.translate_limit),
            "999");

    /**
     * Notified from callBack with both callback overloads; the second one passes mToken back.
     */
    private MenuModuleCallBack mCallback;
    private View mView;
    /**
     * Stays null until setWindow receives an IDialogController; while it is null the confirm keys
     * do nothing.
     */
    private IDialogController mWindow;
    /**
     * The field that keypad digits and deletions go to. initView points it at the sell price
     * field, and onTouch and setNoLogistics move it.
     */
    private EditText mCurrentClickView;
    private EditText mSellPriceView;
    private EditText mOriginalView;
    private EditText mLogisticsView;
    private ImageView mNeedLogisticsView;
    private ZZLinearLayout mLogisticsTipLayout;

    private int mToken;
    /**
     * The starting values for the three fields. The constructor stores them, and initView shows
     * them unless they are empty or "0".
     */
    private String mSellPrice;
    private String mOriginal;
    private String mLogistics;
    /**
     * The no-shipping toggle state. setNoLogistics flips it, and the shipping field follows it.
     */
    private boolean mNoNeedLogistics;
    private LinearLayout tradeRecordLayout;
    private TextView tradeRecordOneView;
    private TextView tradeRecordTwoView;

    /**
     * The values from here down are copied from the history tip in the constructor. They stay 0,
     * null or false when that tip is null.
     */
    private int tipType;
    private int historyNum;
    private String historyPriceDesc;
    private String historyUrl;
    private boolean isPhoneCate;
    private String suggestPrice;

    private List<TradeRecordVo> tradeRecordVos;

    public interface OnSelectedListener {
        public void onSelect(String sellPrice,String originalPrice,String logisticsPrice, boolean isSelected);
    }

    private OnSelectedListener onSelectedListener;
    private PublishActivityVersionTwo publishActivity;
    private String title;
    private String cateId;
    private String params;
    private String desc;

    /**
     * 构造方法
     *
     * @param activity activity
     * @param callBack module 回调
     * @param token 标识回调View位置，当无token时，传任意值
     * @param sellPrice   默认售卖价格
     * @param original    默认原价
     * @param logistics   默认运费
     * @param noLogistics 默认是否无需运费
     * @param historyPriceTipVo 最近交易价格
     */
    public PublishNewPriceModule(PublishActivityVersionTwo activity,
                                 MenuModuleCallBack callBack,
                                 int token,
                                 String sellPrice,
                                 String original,
                                 String logistics,
                                 boolean noLogistics,
                                 String cateId,
                                 String title,
                                 String desc,
                                 String params,
                                 PublishHistoryPriceTipVo historyPriceTipVo,
                                 PublishServiceAndSuggestPriceVo publishServiceAndSuggestPriceVo) {
        // The constructor only stores values; no view work happens until initView.
        this.publishActivity = activity;
        this.mCallback = callBack;
        this.mToken = token;
        this.mSellPrice = sellPrice;
        this.mOriginal = original;
        this.mLogistics = logistics;
        this.mNoNeedLogistics = noLogistics;
        this.title = title;
        this.cateId = cateId;
        this.params = params;
        this.desc = desc;
        if (historyPriceTipVo != null) {
            this.tipType = historyPriceTipVo.getType();
            this.historyNum = historyPriceTipVo.getHistoryNum();
            this.historyPriceDesc = historyPriceTipVo.getHistoryPriceDesc();
            this.historyUrl = historyPriceTipVo.getmUrl();
            this.isPhoneCate = historyPriceTipVo.isPhoneCate();
            this.suggestPrice = historyPriceTipVo.getSuggestPrice();
            this.tradeRecordVos = historyPriceTipVo.getTradeRecords();
        }
        StaticConfigDataUtils staticConfigDataUtils = StaticConfigDataUtils.getInstance();
        // Both the freight tip text and its link come from the shared static config, when that
        // config is loaded.
        if (staticConfigDataUtils != null && staticConfigDataUtils.getStaticConfigVo() != null) {
            this.freightTip = staticConfigDataUtils.getStaticConfigVo().getFreightTip();
            this.freightUrl = staticConfigDataUtils.getStaticConfigVo().getFreightUrl();
        }
        if (publishServiceAndSuggestPriceVo != null) {
            this.logisticsTip = publishServiceAndSuggestPriceVo.getLogisticsTip();
            // The flag is ORed, so either source can switch on the phone-category layout, and
            // neither can switch off what the other set.
            this.isPhoneCate = isPhoneCate || publishServiceAndSuggestPriceVo.getIsPhoneCate();
        }
    }

    /**
     * 设置动作触发
     */
    @Override
    public void start() {

    }

    /**
     * 结束动作触发
     */
    @Override
    public void end() {

    }

    /**
     * 获取实例化视图
     *
     * @param root
     * @return
     */
    @Override
    public View initView(View root) {
        // Only the phone-category layout has the shipping tip, so mLogisticsTipLayout is set only
        // on this branch. closeTip can run only through the close button that initLogisticsTip
        // wires up.
        if (isPhoneCate) {
            mView = LayoutInflater.from(root.getContext()).inflate(R.layout.menu_module_publish_new_price_for_phone_cate, null);
            initLogisticsTip();
        } else {
            mView = LayoutInflater.from(root.getContext()).inflate(R.layout.menu_module_publish_new_price, null);
        }

        mSellPriceView = (EditText) mView.findViewById(R.id.publish_sell_price_tv);
        // A stored "0" counts as no price, so the field stays empty instead of showing 0.
        if (!TextUtils.isEmpty(mSellPrice)&& !mSellPrice.equals("0")) {
            mSellPriceView.setText(mSellPrice + "");
        }
        mOriginalView = (EditText) mView.findViewById(R.id.publish_original_price_tv);
        if (!TextUtils.isEmpty(mOriginal)&& !mOriginal.equals("0")) {
            mOriginalView.setText(mOriginal + "");
        }
        mLogisticsView = (EditText) mView.findViewById(R.id.publish_logistics_price_tv);
        mNeedLogisticsView = (ImageView) mView.findViewById(R.id.publish_no_logistics_iv);
        // The keypad target starts on the sell price field, which matches the requestFocus call in
        // initPriceView.
        mCurrentClickView = mSellPriceView;

        tradeRecordLayout = (LinearLayout) mView.findViewById(R.id.trade_record);
        tradeRecordOneView = (TextView) mView.findViewById(R.id.trade_record_one);
        // Both record lines start hidden; only initTradeRecordLayout can show them.
        tradeRecordOneView.setVisibility(View.GONE);
        tradeRecordTwoView = (TextView) mView.findViewById(R.id.trade_record_two);
        tradeRecordTwoView.setVisibility(View.GONE);

        ZZTextView freightTipView = (ZZTextView) mView.findViewById(R.id.freight_tip);
        freightTipView.setText(freightTip);
        // The tip is hidden when there is no text. Its click opens freightUrl, if one is set.
        freightTipView.setVisibility(StringUtils.isEmpty(freightTip) ? View.GONE : View.VISIBLE);
        freightTipView.setOnClickListener(this);

        // initLogistics runs after initPriceView because it reads mNeedLogisticsView, and
        // initPriceView has already given that view its click listener.
        initReferenceLayout();

        initPriceView();

        initInputView();

        initLogistics();

        initTradeRecordLayout();
        return mView;
    }

    private String freightTip;
    private String freightUrl;
    /**
     * Shows the first two trade records, one per line. With fewer than two records both lines stay
     * hidden, and the layout keeps whatever visibility the XML gives it. Records after the second
     * are never shown.
     */
    private void initTradeRecordLayout() {
        if (tradeRecordVos == null || tradeRecordVos.size() < 2) {
            tradeRecordOneView.setVisibility(View.GONE);
            tradeRecordTwoView.setVisibility(View.GONE);
            return;
        }
        tradeRecordLayout.setVisibility(View.VISIBLE);
        // Each line is shown only when its record exists and has text. With a null first record
        // and a valid second one, only line two appears.
        if (tradeRecordVos.get(0) != null && !StringUtils.isEmpty(tradeRecordVos.get(0).getRecord())){
            tradeRecordOneView.setText(tradeRecordVos.get(0).getRecord());
            tradeRecordOneView.setVisibility(View.VISIBLE);
        } else {
            tradeRecordOneView.setVisibility(View.GONE);
        }

        if (tradeRecordVos.get(1) != null && !StringUtils.isEmpty(tradeRecordVos.get(1).getRecord())){
            tradeRecordTwoView.setText(tradeRecordVos.get(1).getRecord());
            tradeRecordTwoView.setVisibility(View.VISIBLE);
        } else {
            tradeRecordTwoView.setVisibility(View.GONE);
        }

    }

    /**
     * Picks at most one of two reference blocks and wires the click listener on both.
     */
    private void initReferenceLayout() {
        View recentPriceLayout = mView.findViewById(R.id.recent_price_layout);
        TextView referencePriceValue = (TextView) mView.findViewById(R.id.reference_price_value);
        TextView lookHistoryPrice = (TextView) mView.findViewById(R.id.look_history_price);
        lookHistoryPrice.setOnClickListener(this);

        View strategyLayout = mView.findViewById(R.id.strategy_layout);
        TextView resembleValue = (TextView) mView.findViewById(R.id.resemble_value);
        strategyLayout.setOnClickListener(this);

        // A suggested price wins: the recent-price block shows it, with historyPriceDesc as the
        // link text. Without one, a non-empty historyPriceDesc shows the strategy block instead,
        // and when both are empty neither block appears.
        if (!StringUtils.isEmpty(suggestPrice)) {
            recentPriceLayout.setVisibility(View.VISIBLE);
            strategyLayout.setVisibility(View.GONE);
            referencePriceValue.setText(suggestPrice);
            lookHistoryPrice.setText(historyPriceDesc);
        } else if (!StringUtils.isEmpty(historyPriceDesc)) {
            recentPriceLayout.setVisibility(View.GONE);
            strategyLayout.setVisibility(View.VISIBLE);
            resembleValue.setText(historyPriceDesc);
        } else {
            recentPriceLayout.setVisibility(View.GONE);
            strategyLayout.setVisibility(View.GONE);
        }
    }

    private String logisticsTip;
    private void initLogisticsTip() {
        mLogisticsTipLayout = (ZZLinearLayout) mView.findViewById(R.id.publish_logistics_tip_layout);
        ZZTextView logisticsTipView = (ZZTextView) mView.findViewById(R.id.publish_logistics_tip);
        ZZImageView closeBtn = (ZZImageView) mView.findViewById(R.id.publish_logistics_tip_close_btn);
        // The tip is hidden when the user closed it before or when there is no tip text. The close
        // button gets its listener only when the tip is shown.
        if (SharedPreferenceUtils.getInstance().getBoolean(HAS_CLOSED_LOGISTICS_TIP, false) || StringUtils.isEmpty(logisticsTip)) {
            mLogisticsTipLayout.setVisibility(View.GONE);
        } else {
            logisticsTipView.setText(logisticsTip);
            closeBtn.setOnClickListener(this);
        }
    }

    private void closeTip() {
        mLogisticsTipLayout.setVisibility(View.GONE);
        // Saving the flag makes initLogisticsTip hide the tip on every later opening, not just
        // this one.
        SharedPreferenceUtils.getInstance().setBoolean(HAS_CLOSED_LOGISTICS_TIP, true);
    }

    /**
     * The three fields are edited only through the custom keypad. Touch listeners pick the target
     * field, and focus listeners keep focus on it.
     */
    private void initPriceView() {
        //隐藏系统输入键盘
        KeyBoardUtil.hideSoftInputMethod(mSellPriceView);
        KeyBoardUtil.hideSoftInputMethod(mOriginalView);
        KeyBoardUtil.hideSoftInputMethod(mLogisticsView);

        mSellPriceView.setOnTouchListener(this);
        //设定默认点击内容
        mSellPriceView.requestFocus();

        mOriginalView.setOnTouchListener(this);
        mLogisticsView.setOnTouchListener(this);

        mSellPriceView.setOnFocusChangeListener(this);
        mOriginalView.setOnFocusChangeListener(this);
        mLogisticsView.setOnFocusChangeListener(this);

        mNeedLogisticsView.setOnClickListener(this);
    }

    /**
     * 初始化运费部分
     */
    private void initLogistics() {
        // When the toggle starts on, both the field and mLogistics are forced to "0". So when the
        // toggle is later turned off, setNoLogistics clears the field instead of restoring an old
        // fee.
        mNeedLogisticsView.setImageResource(mNoNeedLogistics ? NO_LOGISTICS_CHOSE_ICON : NO_LOGISTICS_UNCHOSE_ICON);

        if (mNoNeedLogistics) {
            mLogistics = "0";
            mLogisticsView.setText(mLogistics);
        } else if (!StringUtils.isNullOrEmpty(mLogistics) && !mLogistics.equals("-1") && !mLogistics.equals("0")) {
            mLogisticsView.setText(mLogistics);
        }
    }
    /**
     * 最后有一个按钮，回调时触发
     *
     * @param entity 目前为null
     */
    @Override
    public void callback(MenuCallbackEntity entity) {
        // Closing the window comes first; the values are reported from the runnable that close
        // receives, in callBack.
        if (mWindow != null) {
            Runnable callback = new Runnable() {
                @Override
                public void run() {
                    callBack();
                }
            };
            mWindow.close(callback);
        }
    }

    /**
     * 点击动画结束后
     * 统一调回原页，无需保留状态
     */
    @Override
    public void callBack() {
        // This undoes the registration made in setWindow. The values are read from the views, so
        // initView must have run before a confirm key is pressed.
        EventProxy.unregister(this);
        if (null != onSelectedListener) {
            onSelectedListener.onSelect(mSellPriceView.getText().toString(),mOriginalView.getText().toString(),
                    mLogisticsView.getText().toString(),mNoNeedLogistics);
        }
        if (mCallback != null) {
            mCallback.callback(null);
            mCallback.callback(null, mToken);
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int token) {

    }

    @Override
    public void setWindow(PopupWindow window) {

    }

    /**
     * 接收弹窗控制器，注册事件并绑定当前模块
     *
     * @param controller
     */
    @Override
    public void setWindow(Object controller) {
        // A controller of any other type is ignored, which leaves mWindow null and disables
        // confirm.
        if (controller instanceof IDialogController) {
            this.mWindow = (IDialogController) controller;
            EventProxy.register(this);
            // A window that holds modules is given this module as its menu module.
            if (this.mWindow instanceof IHasModuleContainer) {
                ((IHasModuleContainer) this.mWindow).setMenuModule(this);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publish_no_logistics_iv: {
                setNoLogistics();
                break;
            }
            // The zero key is ignored while a price field is empty, so a price cannot begin with
            // 0. The shipping field accepts it, because a fee of "0" switches on the no-shipping
            // toggle through addLogistics. The check looks at the whole text, not at the caret
            // position.
            case R.id.input_btn_0: {// 0 [0-9]
                if (mCurrentClickView == null || mCurrentClickView.getText() == null ||
                        StringUtils.isNullOrEmpty(mCurrentClickView.getText().toString())) {
                    if (mCurrentClickView == mLogisticsView) {
                        setText("0");
                    }
                } else {
                    setText("0");
                }
                break;
            }
            case R.id.input_btn_1: {// 1 [0-9]
                setText("1");
                break;
            }
            case R.id.input_btn_2: {// 2 [0-9]
                setText("2");
                break;
            }
            case R.id.input_btn_3: {// 3 [0-9]
                setText("3");
                break;
            }
            case R.id.input_btn_4: {// 4 [0-9]
                setText("4");
                break;
            }
            case R.id.input_btn_5: {// 5 [0-9]
                setText("5");
                break;
            }
            case R.id.input_btn_6: {// 6 [0-9]
                setText("6");
                break;
            }
            case R.id.input_btn_7: {// 7 [0-9]
                setText("7");
                break;
            }
            case R.id.input_btn_8: {// 8 [0-9]
                setText("8");
                break;
            }
            case R.id.input_btn_9: {// 9 [0-9]
                setText("9");
                break;
            }

            // The key on the right of zero confirms, the same as the confirm key.
            case R.id.input_btn_zero_right: {// ok
                callback(null);
                break;
            }
            case R.id.input_btn_delete: {// delete
                deleteText();
                break;
            }
            case R.id.input_btn_confirm: {// ok
                callback(null);
                break;
            }
            case R.id.look_history_price: {
                if (!StringUtils.isEmpty(historyUrl)) {
                    // The history page is opened with the category, params, title and description
                    // added to the URL (see getHistoryUrl).
                    WebviewUtils.jumpToWebview(publishActivity, getHistoryUrl(historyUrl), null);
                    PublishLegoTrace.trace("pageNewPublish", "newPublishPriceDialogClickType", "dialogClickType", "1");
                }
                break;
            }
            case R.id.strategy_layout: {
                PublishLegoTrace.trace("pageNewPublish", "newPublishPriceSuggest");
                // tipType 1 opens historyUrl exactly as given. tipType 2 opens the native
                // history-price page with the record count, title and category. Any other value
                // only records the click trace.
                if (tipType == 1) {
                    WebviewUtils.jumpToWebview(publishActivity, historyUrl, null);
                    PublishLegoTrace.trace("pageNewPublish", "newPublishPriceDialogClickType", "dialogClickType", "2");
                } else if (tipType == 2) {
                    Map<String, String> pageParams = new HashMap<>();
                    pageParams.put("key_history_num", String.valueOf(historyNum));
                    pageParams.put("key_title", title);
                    pageParams.put("key_cate_id", cateId);
                    PublishHistoryPriceFragment.jumpToHistoryPricePage(publishActivity, pageParams);
                    PublishLegoTrace.trace("pageNewPublish", "newPublishHistoryRecord");
                    PublishLegoTrace.trace("pageNewPublish", "newPublishPriceDialogClickType", "dialogClickType", "3");
                }
                break;
            }

            case R.id.freight_tip: {
                PublishLegoTrace.trace("pageNewPublish", "publishFreightTipButtonClick");
                if (!StringUtils.isEmpty(freightUrl)) {
                    WebviewUtils.jumpToWebview(publishActivity, freightUrl, null);
                }
                break;
            }

            case R.id.publish_logistics_tip_close_btn: {
                closeTip();
                break;
            }
        }
    }

    /**
     * Returns null for an empty URL. Otherwise the four query parameters are appended through
     * UriUtil; cateId goes in unencoded, and the other three go through encode.
     */
    private String getHistoryUrl(String historyUrl) {
        if (StringUtils.isEmpty(historyUrl)) {
            return null;
        }
        // The description is cut to 200 characters and the field itself is overwritten, so later
        // calls also get the shortened text.
        if (!StringUtils.isEmpty(desc) && desc.length() > 200) {
            desc = desc.substring(0, 200);
        }
        return UriUtil.addUrlParams(historyUrl,
                "cateid=" + cateId +
                        "&basicparam=" + encode(params) +
                        "&title=" + encode(title) +
                        "&desc=" + encode(desc));
    }

    /**
     * URL-encodes with UTF-8 and returns an empty string for null or empty input. UTF-8 is a
     * charset every Java platform must support, so the catch branch is not expected to run.
     */
    private String encode(String content) {
        if (StringUtils.isEmpty(content)) {
            return "";
        }
        try {
            return URLEncoder.encode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Receives ClearFocus events delivered through EventProxy. It only gets them between
     * setWindow's register call and callBack's unregister call.
     */
    public void onEventMainThread(ClearFocus clearFocus) {
        if (mCurrentClickView != null) {
            mCurrentClickView.clearFocus();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // If the current keypad target loses focus, it asks for focus back. Another field can only
        // take focus after onTouch has moved mCurrentClickView to it.
        if (null != mCurrentClickView && mCurrentClickView == v) {
            if (!hasFocus) {
                v.requestFocus();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.publish_sell_price_tv:
            case R.id.publish_original_price_tv:
            case R.id.publish_logistics_price_tv: {
                // The target changes only on ACTION_DOWN. Later events in the same gesture just
                // clear focus from the other two fields again.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mCurrentClickView = (EditText) v;
                }
                if (mCurrentClickView != mLogisticsView) {
                    mLogisticsView.clearFocus();
                }
                if (mCurrentClickView != mSellPriceView) {
                    mSellPriceView.clearFocus();
                }
                if (mCurrentClickView != mOriginalView) {
                    mOriginalView.clearFocus();
                }
                break;
            }
        }
        // Returning false lets the EditText go on handling the touch itself, for example placing
        // the caret.
        return false;
    }

    /**
     * The toggle icons: chosen means no shipping fee, unchosen means a fee is charged.
     */
    private int NO_LOGISTICS_CHOSE_ICON = R.drawable.publish_chosen;//设置运费模式，无运费时的图标
    private int NO_LOGISTICS_UNCHOSE_ICON = R.drawable.publish_unchosen;//设置运费模式，有运费时的图标
    /**
     * 无需邮费开关事件，获取最新值
     */
    private void setNoLogistics() {
        // 是否无需邮费
        mNoNeedLogistics = !mNoNeedLogistics;
        mNeedLogisticsView.setImageResource(mNoNeedLogistics ? NO_LOGISTICS_CHOSE_ICON : NO_LOGISTICS_UNCHOSE_ICON);
        // The toggle always makes the shipping field the target, and the caret goes to the end of
        // its text so typing continues from there.
        mCurrentClickView = mLogisticsView;

        if (mNoNeedLogistics) {
            mLogisticsView.setText("0");
        } else {
            if ("0".equals(mLogistics)) {
                mLogisticsView.setText(null);
            } else {
                mLogisticsView.setText(mLogistics);
            }
        }

        mSellPriceView.clearFocus();
        mOriginalView.clearFocus();
        mLogisticsView.requestFocus();
        mLogisticsView.setSelection(mLogisticsView.getText().length());
    }

    private void setText(String addStr) {
        if (null != mCurrentClickView) {
            // The length check comes first, so a rejected key changes nothing and only shows the
            // alert.
            if (!checkLengthIllegal(addStr)) {
                if (mCurrentClickView == mLogisticsView) {
                    mLogistics = mLogisticsView.getText().toString();
                    // While the shipping field shows "0" (no shipping), digits are ignored. The
                    // user has to delete the 0 or use the toggle before typing a fee.
                    if (mLogistics.equals("0")) {
                        return;
                    }
                }

                // The digit replaces the selected text, or is inserted at the caret when nothing
                // is selected.
                mCurrentClickView.getText().replace(mCurrentClickView.getSelectionStart(),
                        mCurrentClickView.getSelectionEnd(), addStr, 0, addStr.length());

                // Run after every accepted digit, so the toggle follows the new shipping text.
                addLogistics();
            }
        }
    }

    /**
     * 数字过长检测
     * @param addStr
     * @return
     */
    private boolean checkLengthIllegal(String addStr) {
        // Returns true and shows an alert when the key would make the text longer than the target
        // field allows.
        boolean isIllegal = false;
        if (mCurrentClickView != null) {
            String tips = "";
            int maxLength = 0;
            switch (mCurrentClickView.getId()) {
                case R.id.publish_sell_price_tv:{
                    maxLength = DEFAULT_SELL_PRICE_MAX_LENGTH;
                    tips = DEFAULT_SELL_PRICE_TIP;
                    break;
                }
                case R.id.publish_original_price_tv:{
                    maxLength = DEFAULT_ORIGINAL_PRICE_MAX_LENGTH;
                    tips = DEFAULT_ORIGINAL_PRICE_TIP;
                    break;
                }
                case R.id.publish_logistics_price_tv:{
                    maxLength = DEFAULT_lOGISTICS_PRICE_MAX_LENGTH;
                    tips = DEFAULT_LOGISTICS_PRICE_TIP;
                    break;
                }
            }

            // Works out the length after the edit: the current length, minus the selected text the
            // digit will replace, plus the digit. For "12345" with "34" selected, adding a digit
            // gives 5 - 2 + 1 = 4, which is allowed. For "123456" with no selection it gives 7 >
            // 6, which is refused.
            int currentLength = mCurrentClickView.length()
                    - (mCurrentClickView.getSelectionEnd() - mCurrentClickView.getSelectionStart())
                    + addStr.length();
            if (currentLength > maxLength) {
                isIllegal = true;
                Crouton.makeText(tips, Style.ALERT).show();
            }
        }
        return isIllegal;
    }

    private void addLogistics() {
        // A shipping text of exactly "0" switches the toggle on; any other text switches it off.
        // setNoLogistics is called only when the toggle actually has to change, so it never flips
        // the wrong way. For example, pressing 0 on an empty shipping field gives "0" and turns
        // no-shipping on.
        if (mCurrentClickView == mLogisticsView) {
            mLogistics = mLogisticsView.getText().toString();
            if (mLogistics.equals("0")) {
                if (!mNoNeedLogistics) {
                    setNoLogistics();
                }
            } else {
                if (mNoNeedLogistics) {
                    setNoLogistics();
                }
            }
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {

    }

    private void deleteText() {
        if (mCurrentClickView != null) {
            // With a selection, the whole selection is removed. Otherwise the character before the
            // caret is removed, and nothing happens when the caret is at the start.
            if (mCurrentClickView.getSelectionEnd() > mCurrentClickView.getSelectionStart()) {
                mCurrentClickView.getText().replace(mCurrentClickView.getSelectionStart(),
                        mCurrentClickView.getSelectionEnd(), "");
                deleteLogistics();
            } else if (mCurrentClickView.getSelectionStart() >= 1) {
                mCurrentClickView.getText().replace(mCurrentClickView.getSelectionStart() - 1,
                        mCurrentClickView.getSelectionStart(), "");
                deleteLogistics();
            }
        }
    }

    /**
     * If the shipping field is emptied while no-shipping is on, the toggle turns off. mLogistics
     * is now "", so setNoLogistics leaves the field empty.
     */
    private void deleteLogistics() {
        if (mCurrentClickView == mLogisticsView) {
            mLogistics = mLogisticsView.getText().toString();
            if (mLogistics.length() == 0 && mNoNeedLogistics) {
                setNoLogistics();
            }
        }
    }

    /**
     * Wires every keypad key to onClick, where each one is dispatched by its view id.
     */
    private void initInputView() {
        mView.findViewById(R.id.input_btn_0).setOnClickListener(this);
        mView.findViewById(R.id.input_btn_1).setOnClickListener(this);
        mView.findViewById(R.id.input_btn_2).setOnClickListener(this);
        mView.findViewById(R.id.input_btn_3).setOnClickListener(this);
        mView.findViewById(R.id.input_btn_4).setOnClickListener(this);
        mView.findViewById(R.id.input_btn_5).setOnClickListener(this);
        mView.findViewById(R.id.input_btn_6).setOnClickListener(this);
        mView.findViewById(R.id.input_btn_7).setOnClickListener(this);
        mView.findViewById(R.id.input_btn_8).setOnClickListener(this);
        mView.findViewById(R.id.input_btn_9).setOnClickListener(this);

        mView.findViewById(R.id.input_btn_zero_right).setOnClickListener(this);
        mView.findViewById(R.id.input_btn_zero_left).setOnClickListener(this);
        mView.findViewById(R.id.input_btn_delete).setOnClickListener(this);
        mView.findViewById(R.id.input_btn_confirm).setOnClickListener(this);
    }

    /**
     * The listener receives the final three texts and the toggle in callBack; if none is set, only
     * mCallback is told.
     */
    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }
}
