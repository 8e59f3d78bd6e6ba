/*
 * Implements a bottom-sheet dialog where the seller enters a trade price and an optional original
 * price, or picks the trade price from preset options, using an on-screen digit keypad. initView
 * finds the views; initData then reads the incoming PublishPricePanelVo, builds the price inputs,
 * shows suggestion and commission sections, and logs exposure, so it needs initView to have run
 * first. Keypad taps edit whichever EditText is held in focusedEditText, and each price change can
 * refresh the commission block through CommissionHelper. Confirming, tapping the backdrop or
 * hiding the panel packs the formatted prices into a new PublishPricePanelVo, passes it back with
 * request code 0, and closes the dialog. Between start and end, a local broadcast receiver can
 * replace the suggested-price info and redraw that section.
 */
package com.ralsavex.publish.dialog;


import com.meituan.robust.ChangeQuickRedirect;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.baselib.staticconfig.ModuleStaticConfigCache;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCall;
import com.ralsavex.module.publish.databinding.LayoutPanelCommissionBinding;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.vo.GoodSuggestPriceInfo;
import com.ralsavex.publish.pangu.vo.PricePanelConfigVo;
import com.ralsavex.publish.utils.TradeTextWatcher;
import com.ralsavex.publish.vo.HistoryPriceTipVo;
import com.ralsavex.publish.vo.PublishPricePanelVo;
import com.ralsavex.publish.widget.ForbidPasteEditText;
import com.ralsavex.publish.widget.ZZRoundConstraintLayout;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.res5.ColorRes2;
import app.res5.DrawableIds;
import app.res5.LayoutRes2;
import app.res5.StringResources;
import app.res5.ViewIds;
import app.publish.dialog.PriceOptionClickListener;
import app.publish.dialog.PriceTextWatcher2;
import app.publish.dialog.PrimaryPriceFixer;
import app.publish.dialog.SecondaryPriceFixer;
import app.publish.dialog.TipsJumpClickListener;
import app.publish.helper.NumberUtils;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.tracking.zpm.ZpmTracker;
import app.dialog.builder.BaseDialog;
import app.ui.text.AppFonts;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布价格选择弹窗
 */
@NBSInstrumented
public class PublishPricePanelModule extends BaseDialog<PublishPricePanelVo> implements View.OnClickListener, View.OnFocusChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;


    public View parentView;
    public RelativeLayout originalPriceLayout;
    public ForbidPasteEditText originalPriceEt;
    public View commissionLayout;
    public CommissionHelper commissionHelper;
    public String cateId;
    public String cateTemplateId;
    public String cateBrandId;
    public String seriesId;
    public String modeId;
    public String usePgParam;
    public String nowPrice;
    public String oriPrice;
    public String freight;
    public ImageView strategyButton;
    /**
     * Panel type read from the incoming data and passed back unchanged in the result from
     * callBack.
     */
    public int panelType;

    /**
     * Only the price fields that were visible when the inputs were built, in order: trade price
     * first, then original price; its first entry gets the initial focus.
     */
    public List<EditText> inputFields = new ArrayList<>();
    /**
     * EditText that keypad digits, dot and delete act on; it is null when no visible field exists
     * (for example option mode with the original price hidden), and then the keypad does nothing.
     */
    public EditText focusedEditText;
    public ZZTextView dotButton;


    /**
     * Pangu的参数
     */
    public PgLegoParamVo legoParam;
    public String legoPageType;
    //是否支持分：true为有分，false为无分
    public boolean cateSupportsFen;
    public String tradeInputTip;
    public PricePanelConfigVo panelConfig;
    public HistoryPriceTipVo historyPriceTip;
    public PublishPricePanelVo panelVo;
    /**
     * Postage type from the incoming data (1 until initData runs), returned unchanged in the
     * callBack result.
     */
    public int postageType = 1;

    public TextView suggestButton;
    public View suggestPriceLayout;
    public ZZSimpleDraweeView suggestHelperImage;
    public SimpleDraweeView suggestImage;
    public TextView suggestPriceDesc;
    public GoodSuggestPriceInfo suggestPriceInfo;
    public ForbidPasteEditText tradePriceEt;
    public ZZFrameLayout tradePriceLayout;
    public List<String> startPriceItems;
    public PricePanelConfigVo.RateInfo rateInfo;

    /**
     * Text colours for option chips, resolved once when the dialog object is built and applied by
     * setOptionSelected.
     */
    public final int unselectedColor = UtilRegistry.app().getColorById(ColorRes2.colorTextFirst);
    public final int selectedColor = UtilRegistry.app().getColorById(ColorRes2.colorMain);

    public boolean isFirstInput = true;
    /**
     * True when no preset price options were given, so the trade price is typed into tradePriceEt;
     * false means the price comes from the tag of selectedOptionView and tradePriceEt stays null.
     */
    public boolean isTextInputMode;
    /**
     * Option chip whose tag holds the chosen trade price in option mode; read by updateCommission
     * and callBack.
     */
    public ZZTextView selectedOptionView;
    /**
     * Created and registered in start, unregistered and cleared in end.
     */
    public DataRefreshRecycler dataRefreshReceiver;
    public ZZCall<PricePanelConfigVo> configCall;
    // Whether each price edit asks the server for a new config (rateInfo.needRealTimeComputing).
    public boolean isEnabled;

    /**
     * Static forwarder that takes the module explicitly and calls its logEvent.
     */
    public static void accessLogEvent(PublishPricePanelModule module, String action, String[] params) {
        module.logEvent(action, params);
    }

    /**
     * Static forwarder that recomputes the commission block for the given module.
     */
    public static void accessUpdateCommission(PublishPricePanelModule module) {
        module.updateCommission();
    }

    /**
     * Static forwarder to setOptionSelected for the given module and chip.
     */
    public static void accessSetOptionSelected(PublishPricePanelModule module, ZZTextView view, boolean selected) {
        module.setOptionSelected(view, selected);
    }

    /**
     * Copies every field it needs from the passed-in data, then builds the inputs before the
     * commission and suggestion sections, because updateCommission reads tradePriceEt or
     * selectedOptionView set up there. With no params or no data it returns and leaves the panel
     * unfilled.
     */
    @Override
    public void initData() {
        if (getParams() == null || getParams().data == null) {
            return;
        }

        panelVo = getParams().data;
        cateSupportsFen = panelVo.isCateSupportFen();
        historyPriceTip = panelVo.getHistoryPriceTipVo();
        cateId = panelVo.getCateId();
        cateTemplateId = panelVo.getCateTemplateId();
        cateBrandId = panelVo.getCateBrandId();
        seriesId = panelVo.getSeriesId();
        modeId = panelVo.getModeId();
        usePgParam = panelVo.getUsePgParam();
        nowPrice = panelVo.getNowPrice();
        oriPrice = panelVo.getOriPrice();
        freight = panelVo.getFreight();

        String freightTip = ModuleStaticConfigCache.IStaticConfigHolder.instance.getConfig("freightTip", String.class);
        String freightUrl = ModuleStaticConfigCache.IStaticConfigHolder.instance.getConfig("freightUrl", String.class);

        panelType = panelVo.getPanelType();
        tradeInputTip = panelVo.getTradeInputTip();
        postageType = panelVo.getPostageType();

        startPriceItems = panelVo.getStartPriceItems();
        rateInfo = panelVo.getRateInfo();

        legoParam = panelVo.getLegoParamVo();
        legoPageType = panelVo.getLegoPageType();
        suggestPriceInfo = panelVo.getGoodSuggestPriceInfo();
        boolean showEstimateFreightByDistance = panelVo.isShowEstimateFreightByDistance();

        // CommissionHelper hides commissionLayout when rateInfo is null, so the commission section
        // appears only when the data carries a rate.
        commissionHelper = new CommissionHelper(commissionLayout, rateInfo);

        panelConfig = panelVo.getPricePanelConfigVo();
        initInputPriceView();

        updateCommission();
        updateSuggestPrice();

        // Exposure flags: showPriceTip is "1" only when a history price tip exists, commission is
        // the raw rate or "empty", and point is "1" when cents are allowed.
        String[] params = new String[]{
                "showPriceTip", historyPriceTip == null ? "0" : "1",
                "commission", rateInfo != null ? String.valueOf(rateInfo.rate) : "empty",
                "point", cateSupportsFen ? "1" : "0"};
        logEvent("showPricePanel", params);

        // Area exposure event carrying the commission rate (or "empty") and section id "105".
        HashMap<String, String> logMap = new HashMap<>();
        Map<String, String> build = StringUtils2.putAndNewLinkedMap(logMap, "commission", rateInfo != null ? String.valueOf(rateInfo.rate) : "empty", "sectionId", "105");
        build.putAll(logMap);
        LegoTracker.INSTANCE.log("Areaexposure", "L6393",
                build
        );

    }

    /**
     * Draws the suggested-price section from suggestPriceInfo, and runs again whenever a broadcast
     * replaces it. Null info hides the section and shows the strategy button. Type 2 shows a
     * button that opens buttonJumpUrl, type 1 shows a button that copies suggestPrice into the
     * trade field and hides the strategy button, and any other type shows the section without a
     * button. Each run sets the click listener again, so the one for the current info is always
     * used.
     */
    public final void updateSuggestPrice() {
        if (suggestPriceInfo == null) {
            suggestPriceLayout.setVisibility(View.GONE);
            strategyButton.setVisibility(View.VISIBLE);
        } else {
            suggestPriceLayout.setVisibility(View.VISIBLE);
            // An empty description leaves the text already shown in place.
            if (!TextUtils.isEmpty(suggestPriceInfo.suggestPriceDesc)) {
                suggestPriceDesc.setText(suggestPriceInfo.suggestPriceDesc);
            }
            if (!TextUtils.isEmpty(suggestPriceInfo.suggestPriceDescIcon)) {
                suggestImage.setVisibility(View.VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(suggestImage, UIImageUtils.getImageUrl(suggestPriceInfo.suggestPriceDescIcon, 0));
            } else {
                suggestImage.setVisibility(View.GONE);
            }
            if (suggestPriceInfo.type == 2) {
                //按钮样式2：按钮跳转至buttonJumpUrl
                strategyButton.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(suggestPriceInfo.buttonText)) {
                    suggestButton.setVisibility(View.VISIBLE);
                    suggestButton.setText(suggestPriceInfo.buttonText);
                    suggestButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            RouteHelper.parseRouteBusFromString(suggestPriceInfo.buttonJumpUrl).navigate(v.getContext());
                            ZpmTracker.INSTANCE.trackPopupClickDirect("L6393",
                                    "价格弹窗",
                                    null,
                                    0,
                                    suggestPriceInfo.buttonText
                            );
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                } else {
                    suggestButton.setVisibility(View.GONE);
                }
                // The helper image starts hidden in initView and is only ever made visible here;
                // with no title image it keeps its previous state.
                if (!TextUtils.isEmpty(suggestPriceInfo.suggestTitleImg)) {
                    suggestHelperImage.setVisibility(View.VISIBLE);
                    UIImageUtils.loadImageWithFrescoListener(suggestHelperImage, UIImageUtils.getImageUrl(suggestPriceInfo.suggestTitleImg, 0));
                }
                logEvent("suggestPriceViewShow");
            } else if (suggestPriceInfo.type == 1) {
                //按钮样式1。使用推荐价按钮
                strategyButton.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(suggestPriceInfo.suggestButtonDesc)) {
                    suggestButton.setVisibility(View.VISIBLE);
                    suggestButton.setText(suggestPriceInfo.suggestButtonDesc);
                    suggestButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            // In option mode tradePriceEt is null, so the tap only logs. Setting
                            // the text fires the price watchers, and the selection call puts the
                            // cursor after the last digit.
                            if (tradePriceEt != null) {
                                tradePriceEt.setText(suggestPriceInfo.suggestPrice);
                                tradePriceEt.setSelection(tradePriceEt.getText().length());
                            }
                            logEvent("useSuggestPriceBtnClick");
                            ZpmTracker.INSTANCE.trackPopupClickDirect("L6393",
                                    "价格弹窗",
                                    null,
                                    0,
                                    suggestPriceInfo.suggestButtonDesc
                            );
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                } else {
                    suggestButton.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(suggestPriceInfo.suggestTitleImg)) {
                    suggestHelperImage.setVisibility(View.VISIBLE);
                    UIImageUtils.loadImageWithFrescoListener(suggestHelperImage, UIImageUtils.getImageUrl(suggestPriceInfo.suggestTitleImg, 0));
                }
                logEvent("suggestPriceViewShow");
            }  else {
                strategyButton.setVisibility(View.VISIBLE);
                suggestButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends a client log event whose key/value array puts the caller's pairs first, followed by
     * five publish-context pairs taken from legoParam. For example, two params ("cateId", "12")
     * produce a 12-entry array: those 2, then the 10 context entries. A null legoParam is replaced
     * with an empty one, and an empty page type falls back to "PAGEPUBLISH".
     */
    public final void logEvent(String suggestPriceViewShow, String... params) {
        if (legoParam == null) {
            legoParam = new PgLegoParamVo();
        }
        String[] segdParam = new String[]{
                "publishType", legoParam.getPublishType(),
                "publishChain",legoParam.getPublishChain(),
                "publishEnter",legoParam.getPublishEnter(),
                "windowType", legoParam.getWindowType(),
                "fromChannel",legoParam.getFromChannel()
        };

        // Sizes the merged array; a null varargs array counts as zero entries, so the context
        // pairs then start at index 0.
        String[] array = new String[(params == null ? 0 : params.length) + segdParam.length];
        if (params != null) {
            System.arraycopy(params, 0, array, 0, params.length);
        }
        System.arraycopy(segdParam, 0, array, params == null ? 0 :params.length, segdParam.length);
        LegoClientLog.log(UtilRegistry.app().getApplicationContext(), TextUtils.isEmpty(legoPageType) ? "PAGEPUBLISH" : legoPageType, suggestPriceViewShow, array);
    }

    /**
     * 更新佣金
     */
    public final void updateCommission() {
        if (commissionHelper != null) {
            String priceText = isTextInputMode ? tradePriceEt.getText().toString()
                    : (selectedOptionView == null ? "" : selectedOptionView.getTag().toString());
            double price = UtilRegistry.parse().parseDouble(priceText, 0.0D);
            commissionHelper.updateFees(price, UtilRegistry.parse().parseDouble(freight, 0d));
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.module_publish_price_panel_v2;
    }

    /**
     * Looks up and wires all views. Every keypad key, the field containers and the backdrop send
     * taps to this class's onClick. Only the top two corners of the price card are rounded, by
     * 16dp.
     */
    @Override
    public void initView(final BaseDialog dialog, @NonNull View view) {
        parentView = view.findViewById(ViewIds.parent_view);
        ZZRoundConstraintLayout priceLayout = view.findViewById(ViewIds.price_layout);
        float cornerRadius = UtilRegistry.math().dp2px(16.0F);
        priceLayout.setRadius(cornerRadius, cornerRadius, 0, 0);
        strategyButton = (ImageView) view.findViewById(ViewIds.strategy_layout);
        strategyButton.setOnClickListener(this);
        suggestPriceLayout = view.findViewById(ViewIds.suggest_price_layout);
        suggestPriceLayout.setOnClickListener(this);
        suggestHelperImage = view.findViewById(ViewIds.suggest_helper);
        suggestHelperImage.setVisibility(View.GONE);
        suggestHelperImage.setOnClickListener(this);
        suggestPriceDesc = (TextView) view.findViewById(ViewIds.suggest_price_desc);
        suggestButton = (TextView) view.findViewById(ViewIds.use_suggest_price);
        suggestImage = (SimpleDraweeView) view.findViewById(ViewIds.suggest_img);

        tradePriceLayout = view.findViewById(ViewIds.trade_price_layout);
        tradePriceLayout.setOnClickListener(this);

        originalPriceLayout = view.findViewById(ViewIds.original_price_layout);
        originalPriceLayout.setOnClickListener(this);
        originalPriceEt = view.findViewById(ViewIds.original_value_et);
        originalPriceEt.setOnClickListener(this);

        view.findViewById(ViewIds.input_btn_0).setOnClickListener(this);
        view.findViewById(ViewIds.input_btn_1).setOnClickListener(this);
        view.findViewById(ViewIds.input_btn_2).setOnClickListener(this);
        view.findViewById(ViewIds.input_btn_3).setOnClickListener(this);
        view.findViewById(ViewIds.input_btn_4).setOnClickListener(this);
        view.findViewById(ViewIds.input_btn_5).setOnClickListener(this);
        view.findViewById(ViewIds.input_btn_6).setOnClickListener(this);
        view.findViewById(ViewIds.input_btn_7).setOnClickListener(this);
        view.findViewById(ViewIds.input_btn_8).setOnClickListener(this);
        view.findViewById(ViewIds.input_btn_9).setOnClickListener(this);

        dotButton = view.findViewById(ViewIds.input_btn_dot);
        dotButton.setOnClickListener(this);
        view.findViewById(ViewIds.hide_panel).setOnClickListener(this);
        view.findViewById(ViewIds.input_btn_delete).setOnClickListener(this);
        confirmButton = view.findViewById(ViewIds.input_btn_confirm);
        confirmButton.setOnClickListener(this);

        parentView = view.findViewById(ViewIds.parent_view);
        parentView.setOnClickListener(this);

        commissionLayout = view.findViewById(ViewIds.commission_layout);

    }

    public ZZTextView confirmButton;

    /**
     * Builds the trade price input in one of two modes, chosen by whether startPriceItems is
     * empty; the assignment in the condition also sets isTextInputMode. It then sets up the
     * original price field, collects the visible fields and focuses the first one. The system
     * keyboard is hidden on the fields because input comes from the dialog's own keypad.
     */
    private void initInputPriceView() {
        KeyboardUtil.hideKeyboard(originalPriceEt);

        if (isTextInputMode = UtilRegistry.collection().isEmpty(startPriceItems)) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(LayoutRes2.layout_panel_trade, tradePriceLayout, true);
            ZZTextView priceName = (ZZTextView) view.findViewById(ViewIds.price_flag_tv);
            priceName.setTypeface(AppFonts.akrobatExtraBoldWoffFont);

            tradePriceEt = view.findViewById(ViewIds.trade_price_et);
            tradePriceEt.setTypeface(AppFonts.akrobatExtraBoldWoffFont);
            KeyboardUtil.hideKeyboard(tradePriceEt);
            tradePriceEt.setOnClickListener(this);
            tradePriceEt.setOnFocusChangeListener(this);
            tradePriceEt.requestFocus();
            // Two watchers on the trade field: TradeTextWatcher gets the maximum limit and a
            // PrimaryPriceFixer bound to this dialog, and PriceTextWatcher2 is bound to this
            // dialog as well. Prefilling nowPrice afterwards runs both watchers on it.
            tradePriceEt.addTextChangedListener(new TradeTextWatcher(panelVo.getMaxLimit(), new PrimaryPriceFixer(this)));
            tradePriceEt.addTextChangedListener(new PriceTextWatcher2(PublishPricePanelModule.this));
            // The current price is prefilled only when NumberUtils treats it as a positive number,
            // so an empty or zero nowPrice leaves the hint showing.
            if (NumberUtils.isPositiveNumber(nowPrice)) {
                tradePriceEt.setText(nowPrice);
            }
            // The hint is the given tip (or a default) plus one space. For the 5-character
            // default, the 6-character hint gets 24dp on characters 0–5 and 29dp on the final
            // space, 5–6.
            SpannableStringBuilder priceHintText = new SpannableStringBuilder(tradeInputTip != null ? tradeInputTip : "想卖多少钱");
            priceHintText.append(" ");
            priceHintText.setSpan(
                    new AbsoluteSizeSpan(24, true),
                    0,
                    priceHintText.length() - 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
            priceHintText.setSpan(
                    new AbsoluteSizeSpan(29, true),
                    priceHintText.length() - 1,
                    priceHintText.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
            tradePriceEt.setHint(priceHintText);
        } else {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(LayoutRes2.layout_trade_price_with_option_type, tradePriceLayout, true);
            // set price input text
            ((TextView) view.findViewById(ViewIds.trade_price_name)).setText(tradeInputTip);

            // Option mode: one chip per preset price is added to this container. Each chip's tag
            // holds the raw price string, which later becomes the trade price.
            ZZLinearLayout llParams = (ZZLinearLayout) view.findViewById(ViewIds.trade_price_option_container);

            int horizontalPadding = UtilRegistry.math().dp2px(19.0F);
            int verticalPadding = UtilRegistry.math().dp2px(7.0F);
            int marginRight = UtilRegistry.math().dp2px(16.0F);
            selectedOptionView = null;
            for (int i = 0, size = UtilRegistry.collection().getSize(startPriceItems); i < size; i++) {
                String priceInt = startPriceItems.get(i);
                ZZTextView zzTextView = new ZZTextView(getContext());

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Every chip except the last gets a 16dp right margin, so the row has no trailing
                // gap.
                params.rightMargin = i < size - 1 ? marginRight : 0;
                llParams.addView(zzTextView, params);
                zzTextView.setOnClickListener(new PriceOptionClickListener(this));
                zzTextView.setTag(priceInt);
                // set padding
                zzTextView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                // set text
                zzTextView.setText(UtilRegistry.app().getStringById(StringResources.publish_trade_price_option_text, priceInt));
                // set bg
                zzTextView.setBackground(
                        UtilRegistry.app().getDrawable(DrawableIds.publish_bg_trade_price_option_item)
                );
                // set text color
                zzTextView.setTextColor(UtilRegistry.app().getColorById(ColorRes2.publish_trade_price_text_color));
                // A chip whose price equals the incoming nowPrice starts selected.
                if (UtilRegistry.string().isEqual(priceInt, nowPrice)) {
                    setOptionSelected(zzTextView, true);
                    selectedOptionView = zzTextView;
                }
            }
            // If no chip matched nowPrice, the first chip is selected, so option mode always has a
            // price whenever at least one option exists.
            if (selectedOptionView == null && llParams.getChildCount() > 0) {
                ZZTextView child = (ZZTextView) llParams.getChildAt(0);
                setOptionSelected(child, true);
                selectedOptionView = child;
            }
        }

        originalPriceEt.setOnFocusChangeListener(this);

        // The original price field uses the same maximum limit but a SecondaryPriceFixer, and is
        // prefilled only with a positive oriPrice.
        originalPriceEt.addTextChangedListener(new TradeTextWatcher(panelVo.getMaxLimit(), new SecondaryPriceFixer(PublishPricePanelModule.this)));

        if (NumberUtils.isPositiveNumber(oriPrice)) {
            originalPriceEt.setText(oriPrice);
        }

        if (panelVo.isHideOriginalView()) {
            originalPriceLayout.setVisibility(View.GONE);
            originalPriceEt.setVisibility(View.GONE);
        } else {
            originalPriceLayout.setVisibility(View.VISIBLE);
            originalPriceEt.setVisibility(View.VISIBLE);
        }

        // Only visible fields become keypad targets, so a hidden original price field can never
        // take keypad input.
        if (tradePriceEt != null && tradePriceEt.getVisibility() == View.VISIBLE) {
            inputFields.add(tradePriceEt);
        }
        if (originalPriceEt.getVisibility() == View.VISIBLE) {
            inputFields.add(originalPriceEt);
        }

        //如果输入框可见，则显示第一个可见的输入框
        focusedEditText = UtilRegistry.collection().getItem(inputFields, 0);
        if (focusedEditText != null) {
            String text = focusedEditText.getText().toString();
            focusedEditText.setSelection(text.length());
            focusedEditText.requestFocus();
            focusedEditText.setCursorVisible(true);
        }
        updateInputButtons();
    }

    /**
     * Replaces the current selection of the focused field with the given text, or inserts it at
     * the cursor when nothing is selected; for example "12" with the cursor at 2 becomes "123".
     * Null or empty text and a null focused field change nothing.
     */
    public final void appendDigit(String digit) {
        if (focusedEditText != null && !TextUtils.isEmpty(digit)) {
            focusedEditText.getText().replace(
                    focusedEditText.getSelectionStart(),
                    focusedEditText.getSelectionEnd(),
                    digit,
                    0,
                    digit.length()
            );
        }
    }

    /**
     * Routes every tap registered in initView. Digits go to the focused field. Confirm, the
     * backdrop and the hide button all submit through callBack, so closing the panel that way also
     * keeps the entered prices. The strategy button opens a search page without closing the
     * dialog.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == ViewIds.input_btn_0) {
            // Zero is typed only when the field already has text or cents are allowed. With cents
            // off and an empty field, a tap on 0 is ignored, so a price cannot start with zero.
            String input = focusedEditText != null && focusedEditText.getText() != null ? focusedEditText.getText().toString() : null;
            if (!TextUtils.isEmpty(input) || isPriceInputFocused()) {
                appendDigit("0");
            }
        } else if (v.getId() == ViewIds.input_btn_1) {
            appendDigit("1");
        } else if (v.getId() == ViewIds.input_btn_2) {
            appendDigit("2");
        } else if (v.getId() == ViewIds.input_btn_3) {
            appendDigit("3");
        } else if (v.getId() == ViewIds.input_btn_4) {
            appendDigit("4");
        } else if (v.getId() == ViewIds.input_btn_5) {
            appendDigit("5");
        } else if (v.getId() == ViewIds.input_btn_6) {
            appendDigit("6");
        } else if (v.getId() == ViewIds.input_btn_7) {
            appendDigit("7");
        } else if (v.getId() == ViewIds.input_btn_8) {
            appendDigit("8");
        } else if (v.getId() == ViewIds.input_btn_9) {
            appendDigit("9");
        } else if (v.getId() == ViewIds.input_btn_dot) {
            // Without cent support the dot becomes null, which appendDigit ignores; the clickPoint
            // event is logged either way.
            appendDigit(isPriceInputFocused() ? "." : null);
            logEvent("clickPoint");
        } else if (v.getId() == ViewIds.trade_price_et) {
            tradePriceEt.requestFocus();
            tradePriceEt.setSelection(tradePriceEt.getText().length());
        } else if (v.getId() == ViewIds.original_value_et) {
            originalPriceEt.requestFocus();
            originalPriceEt.setSelection(originalPriceEt.getText().length());
        } else if (v.getId() == ViewIds.input_btn_confirm) {
            callBack();
        } else if (v.getId() == ViewIds.input_btn_delete) {
            deleteInput();
        } else if (v.getId() == ViewIds.publish_logistics_tip_close_btn) {
            ((SharePreferenceStore) UtilRegistry.preference).setBoolean("HAS_CLOSED_LOGISTICS_TIP", true);
        } else if (v.getId() == ViewIds.strategy_layout) {
            logEvent("jumpQueryTradeSearchResult", "cateId", cateId);
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("queryTradeSearchResult")
                    .setAction("jump")
                    .putString("cateId", cateId)
                    .putString("cateTemplateId", cateTemplateId)
                    .putString("seriesId", seriesId)
                    .putString("brandId", cateBrandId)
                    .putString("modeId",modeId)
                    .putString("usePgParam",usePgParam)
                    .putInt("searchParamFromSource", 1)
                    .putBoolean("queryTradeShowPublish", false)
                    .navigate(v.getContext());
        } else if (v.getId() == ViewIds.parent_view || v.getId() == ViewIds.hide_panel) {
            this.callBack();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Backspace for the keypad: removes the selected range if there is one, otherwise the
     * character before the cursor. For example "123" with the cursor at 3 becomes "12". Nothing
     * happens with the cursor at 0 or with no focused field.
     */
    private void deleteInput() {
        if (focusedEditText != null) {
            if (focusedEditText.getSelectionEnd() > focusedEditText.getSelectionStart()) {
                focusedEditText.getText().replace(
                        focusedEditText.getSelectionStart(),
                        focusedEditText.getSelectionEnd(),
                        ""
                );
            } else {
                if (focusedEditText.getSelectionStart() >= 1) {
                    focusedEditText.getText().replace(
                            focusedEditText.getSelectionStart() - 1,
                            focusedEditText.getSelectionStart(),
                            ""
                    );
                }
            }
        }
    }

    /**
     * Runs for both price fields. Gaining focus makes the field the keypad target, and every focus
     * change updates the dot key label. It is ignored until initInputPriceView has set a first
     * focused field.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (focusedEditText == null) {
            return;
        }


        if (hasFocus) {
            scrollToShowRecycleView(v);
        }

        updateInputButtons();
    }

    /**
     * Moves the keypad target to the field that gained focus, clearing focus and the cursor on the
     * old one. Fields are compared by view id, so focusing the current target again changes
     * nothing.
     */
    private void scrollToShowRecycleView(View v) {
        if (focusedEditText != null && v != null && focusedEditText.getId() != v.getId()) {
            focusedEditText.clearFocus();
            focusedEditText.setCursorVisible(false);
            focusedEditText = (EditText) v;
            focusedEditText.setCursorVisible(true);
        }
    }

    /**
     * True only when the category allows cents and one of the two price fields is the keypad
     * target. This decides both the dot key and whether 0 may start an empty field.
     */
    public final boolean isPriceInputFocused() {
        if (!cateSupportsFen) {
            return false;
        }
        return focusedEditText == tradePriceEt || focusedEditText == originalPriceEt;
    }

    /**
     * The dot key shows the decimal symbol only when a dot may be typed, and is blank otherwise.
     */
    public final void updateInputButtons() {
        dotButton.setText(isPriceInputFocused() ? NumberUtils.dotSymbol : "");
        confirmButton.setText(UtilRegistry.app().getStringById(StringResources.publish_edit_complete));
    }

    /**
     * Reads the trade price from the mode's source (typed text or selected chip tag; null with no
     * chip), formats both prices, sends them with the unchanged postage type, panel type and
     * config under request code 0, then closes.
     */
    @Override
    public void callBack() {
        String price;
        if (isTextInputMode) {
            price = tradePriceEt.getText().toString();
        } else {
            price = selectedOptionView == null ? null : selectedOptionView.getTag().toString();
        }
        callBack(0, new PublishPricePanelVo().setNowPrice(formatPrice(price))
                .setOriPrice(formatPrice(originalPriceEt.getText().toString()))
                .setPostageType(postageType)
                .setPanelType(panelType)
                .setPricePanelConfigVo(panelConfig));
        closeDialog();
    }

    @Override
    public void closeDialog() {
        super.closeDialog();
    }

    /**
     * Normalises a price string for the result. Null or empty is returned unchanged. Text that
     * fails to parse or equals zero (for example "0.00" or "abc") becomes "". Text ending in "."
     * is passed to StringUtils2.substringTrimEnd with 1 and 0. Any other value, such as "12.5", is
     * returned as typed.
     */
    public final String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return price;
        }
        BigDecimal b = null;
        try {
            b = new BigDecimal(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (b == null || BigDecimal.ZERO.compareTo(b) == 0) {
            return "";
        } else if (price.endsWith(".")) {
            price = StringUtils2.substringTrimEnd(price, 1, 0);
        }
        return price;
    }

    /**
     * Unregisters the refresh receiver before the base class finishes, so no broadcast reaches a
     * closed panel.
     */
    @Override
    public void end(int requestCode) {
        releaseReceiver();
        super.end(requestCode);
    }

    /**
     * 释放接收器
     */
    private void releaseReceiver() {
        if (dataRefreshReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(dataRefreshReceiver);
            dataRefreshReceiver = null;
        }
    }

    @Override
    public void onBackPress() {
        super.onBackPress();
    }

    /**
     * Listens for the local refresh broadcast. When the intent carries a GoodSuggestPriceInfo
     * under the key "GoodSuggestPriceInfo", it replaces the suggestion and redraws that section; a
     * missing extra or one of another type is ignored.
     */
    public class DataRefreshRecycler extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            Parcelable parcelableExtra = intent.getParcelableExtra("GoodSuggestPriceInfo");
            if (parcelableExtra instanceof GoodSuggestPriceInfo) {
                suggestPriceInfo = (GoodSuggestPriceInfo) parcelableExtra;
                updateSuggestPrice();
            }
        }
    }

    /**
     * Fills the commission section for a given trade price and freight, keeping its own copy of
     * the rate info. With no rate info it hides the section and every update does nothing.
     */
    @NBSInstrumented
    public class CommissionHelper{

        /**
         * Formats amounts without grouping and with at most two decimals, for example 12345.678 →
         * "12345.68" and 110.0 → "110".
         */
        public    final  NumberFormat numberFormat;
        public  PricePanelConfigVo.RateInfo rateInfo;
        public  LayoutPanelCommissionBinding commissionBinding;


        /**
         * The binding is created only when rateInfo exists, and updateFees returns early
         * otherwise, so the binding is never used while null. The first draw uses 0, so the
         * section starts in its empty state.
         */
        public CommissionHelper(@NonNull View commissionContainer, PricePanelConfigVo.RateInfo rateInfo) {
            numberFormat = NumberFormat.getInstance();
            numberFormat.setGroupingUsed(false);
            numberFormat.setMaximumFractionDigits(2);

            if (rateInfo == null) {
                commissionContainer.setVisibility(View.GONE);
            } else {
                commissionContainer.setVisibility(View.VISIBLE);
                commissionBinding = LayoutPanelCommissionBinding.bind(commissionContainer);
                this.rateInfo = rateInfo;
                bindTips();
                //初始化UI展示
                updateFees(0, 0);
            }
        }

        /**
         * The detail icon opens a tips page only when a tips URL exists; otherwise it is hidden.
         */
        private void bindTips() {
            if (rateInfo.tipsJumpUrl != null) {
                commissionBinding.imgCommissionInfoDetail.setOnClickListener(new TipsJumpClickListener(this));
            } else {
                commissionBinding.imgCommissionInfoDetail.setVisibility(View.GONE);
            }
        }

        /**
         * Fee is (price + freight) × rate / 10000. Free-type 1 sets it to 0, and maxFee (in cents)
         * caps it. Example: rate 60, price 100, freight 10 gives total 110 and fee 0.66, shown as
         * "- ¥0.66" with 109.34 after the charge. With maxFee 50 and a fee of 0.66, the cap sets
         * the fee to 0.5 with the reason "¥0.5·封顶".
         */
        public void updateFees(double tradePrice, double freight) {
            if (rateInfo == null) {
                return;
            }

            double tradeTotalPrice = tradePrice + freight;
            // A zero total hides the amount labels with INVISIBLE, which keeps their space so the
            // layout does not jump while typing.
            if (tradeTotalPrice == 0) {
                commissionBinding.labelAmountAfterCharge.setVisibility(View.INVISIBLE);
                commissionBinding.tvAmountAfterCharge.setVisibility(View.INVISIBLE);
                commissionBinding.tvCommissionSubTitle.setVisibility(View.INVISIBLE);
            } else {
                commissionBinding.labelAmountAfterCharge.setVisibility(View.VISIBLE);
                commissionBinding.tvAmountAfterCharge.setVisibility(View.VISIBLE);
                commissionBinding.tvAmountAfterCharge.setTypeface(AppFonts.akrobatExtraBoldWoffFont);
                commissionBinding.tvCommissionSubTitle.setVisibility(View.VISIBLE);
            }

            double chargeFee = getChargeFee(tradeTotalPrice);
            // A zero fee shows the formula with the rate as a percentage (rate 60 shows "0.6%");
            // otherwise the reason is the fee amount.
            String commissionReason = chargeFee == 0 ? "（卖出价+运费）*" + (UtilExport.PARSE.parseInt(rateInfo.rate) / 100.0) + "%" : "¥" + numberFormat.format(chargeFee);
            if (rateInfo.freeType == 1) {
                //金额区间限时免费
                commissionReason = "金额区间限时免费";
                chargeFee = 0;
            }
            Long maxFee = rateInfo.getMaxFee();
            if (maxFee != null) {
                double maxFeeYuan = maxFee / 100.0;
                // BigDecimal.valueOf compares the fee and cap by their decimal string forms.
                if (BigDecimal.valueOf(chargeFee).compareTo(BigDecimal.valueOf(maxFeeYuan)) > 0) {
                    commissionReason = "¥" + numberFormat.format(maxFeeYuan) + "·封顶";
                    chargeFee = maxFeeYuan;
                }
            }
            String format = "¥" + numberFormat.format(chargeFee);
            // The minus prefix appears only for a positive fee, so a free or zero fee reads "¥0".
            if (chargeFee > 0) {
                format = StringUtils2.concatTwo("- ", format);
            }
            commissionBinding.tvCommissionSubTitle.setText(format);
            commissionBinding.tvCommissionSubDesc2.setText(commissionReason);
            // The net amount is rewritten only for a positive total; at zero the old text stays
            // but is invisible.
            if (tradeTotalPrice > 0) {
                commissionBinding.tvAmountAfterCharge.setText(numberFormat.format(tradeTotalPrice - chargeFee));
            }
        }

        /**
         * 计算手续费
         *
         * @param tradeTotalPrice 价格（包括邮费）
         * @return 价格*费率/10000
         */
        private double getChargeFee(double tradeTotalPrice) {
            // The rate is an integer in hundredths of a percent, hence the division by 10000; for
            // example, 60 means 0.6%.
            int commissionRate = UtilExport.PARSE.parseInt(rateInfo.rate);
            return commissionRate * tradeTotalPrice / 10000.0;

        }
    }

    @Override
    public void start() {
        super.start();
        registerReceiver();
        ZpmTracker.INSTANCE.trackPopupShowDirect("L6393", "价格弹窗", null);
    }

    /**
     * register BroadcastReceiver
     */
    private void registerReceiver() {
        //数据刷新
        if (dataRefreshReceiver == null) {
            // One receiver instance is reused; unregistering before registering keeps it
            // registered once even if start runs again, so a broadcast is not handled twice.
            dataRefreshReceiver = new DataRefreshRecycler();
        }
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        localBroadcastManager.unregisterReceiver(dataRefreshReceiver);
        localBroadcastManager.registerReceiver(dataRefreshReceiver, new IntentFilter("publish_price_panel_data_refresh"));
    }

    /**
     * Sets both the selected state and the text colour of a chip; null is ignored.
     */
    public final void setOptionSelected(ZZTextView zzTextView, boolean selected) {
        if (zzTextView != null) {
            zzTextView.setSelected(selected);
            zzTextView.setTextColor(selected ? selectedColor : unselectedColor);
        }
    }
}
