/*
 * Shows a dialog in which the seller lowers the price of a listed item, either by typing a new
 * price or by tapping one of six preset selectors. initData reads the raw current price, item id
 * and category id from the params, then asks the server whether the category allows two decimal
 * places before posting a module event for the average price and discount options. Results arrive
 * in eventCallBackMainThread, which redraws the selectors or finishes the update. The text
 * watcher, the selectors and the confirm button all share mCateSupportFen, nowPrice_f and
 * isFromInputMethod, which together decide the accepted input format and whether the confirm
 * button is enabled.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.view.ProhibitCopyPasteEditText;
import com.dortefen.ralsavex.vo.CatePennyStateVo;
import com.dortefen.ralsavex.vo.GoodReducePriceVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.data.model.DiscountInfo;
import app.event.GoodReduceInfo;
import app.event.PriceUpdateVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.publish.village.CatePennyStateRequest;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextEmptyChecker;
import app.util.KeyboardUtil2;
import app.util.StringNumberUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.builder.BaseDialog;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Dialog that also serves as the click listener for its own views and as the callback for the two
 * module events it posts.
 */
@NBSInstrumented
public class ReducePriceDialog extends BaseDialog implements View.OnClickListener, IEventCallBack {

    /**
     * Extra keys read from getParams in initData; the now-price extra holds the raw price string
     * kept in nowPrice_f.
     */
    public static final String PARAM_KEY_NOW_PRICE = "param_key_now_price";
    public static final String PARAM_KEY_INFO_ID = "param_key_info_id";
    public static final String PARAM_KEY_CATE_ID = "param_key_cate_id";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Category id sent as "cateid" to the penny-state request; when empty, that request is
     * skipped.
     */
    private String cateId;

    private String nowPriceString;

    /**
     * Raw current price as delivered in the params; it is used in integer arithmetic for discounts
     * and compared with PriceFormatter.toCents of the typed text, so both are in the same unit.
     */
    private String nowPrice_f;

    /**
     * Item id sent as goodId when loading discounts and as goodsId when submitting the new price.
     */
    private String infoId;



    /**
     * The six preset selectors, in the order that onClick maps to indices 0 to 5; when an average
     * price exists, index 0 shows it and the discounts fill the rest.
     */
    public ArrayList<TextView> selectors = new ArrayList<>();
    private TextView mNowPriceTv;
    private ProhibitCopyPasteEditText mModifyPriceEt;
    private TextView mErrorTipTv;
    private TextView mSureBtnTv;
    private View mCloseView;
    private ViewGroup mDiscountLayout;
    /**
     * True only after the server reports that the category supports decimal prices; it chooses
     * between the decimal and whole-number input rules and discount formulas.
     */
    private boolean mCateSupportFen = false;
    /**
     * Set when the typed text has three or more digits after the last dot, so afterTextChanged
     * trims one character; it is reset right after the trim.
     */
    private boolean mIsDeleteLastChar = false;

    /**
     * False only while a selector writes its price into the field, so the watcher and filter do
     * not clear the selection and error tip that the selector just set.
     */
    public boolean isFromInputMethod = true;

    /**
     * Input filter that checks the would-be text against nowPrice_f and updates the error tip and
     * confirm button as a side effect.
     */
    public InputFilter maxFilter;

    public ReducePriceDialog() {
        // Accepts digits only; a non-positive result is replaced with "1" and compared against the current price
        maxFilter = new InputFilter() {
            @Override

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence result = source;
                // Rebuilds the full text the edit would produce: the kept text before dstart, the
                // inserted range, then the kept text after dend.
                StringBuilder sb = new StringBuilder();
                if (dest.toString().length() >= dstart) {
                    sb.append(dest.toString().substring(0, dstart));
                }
                sb.append(source.toString().substring(start, end));

                if (dest.toString().length() > dend) {
                    sb.append(dest.toString().substring(dend));
                }

                // Any keyboard edit deselects every preset, and this runs even when the input is
                // later rejected.
                if (isFromInputMethod) {
                    setSelectStatus(-1);
                }

                // A single non-digit in the inserted range rejects the whole insertion by
                // returning an empty replacement.
                for (int i = start; i < end; i++) {
                    if (!(source.charAt(i) >= '0' && source.charAt(i) <= '9')) {
                        return "";
                    }
                }

                try {
                    // Long.valueOf throws on empty text or on more than about 19 digits, so
                    // deleting all text or an overflowing entry ends in the catch block with the
                    // button disabled.
                    long price = Long.valueOf(sb.toString());
                    if (price <= 0) {
                        price = 1;
                        sb = new StringBuilder(price + "");
                        result = sb;
                    }
                    // A value at or above the current price shows the ajv error text and disables
                    // confirm; for example, with nowPrice_f "500", typing 500 is refused and 499
                    // is accepted.
                    if (price >= StringNumberUtils.parseInt(nowPrice_f)) {
                        setPriceErrorTipVisible(AppHelper.getString(R.string.ajv));
                        setSureBtnEnable(false);
                    } else {
                        if (isFromInputMethod) {
                            setPriceErrorTipVisible("");
                        }
                        setSureBtnEnable(true);
                    }

                } catch (Exception e) {
                    setSureBtnEnable(false);
                }
                return result;
            }
        };
    }

    @Override
    public void initView(BaseDialog baseDialog, View view) {
        init(view);
    }

    @Override
    public void initData() {
        // Without params every field stays null; nowPriceString holds the formatted display form
        // of nowPrice_f.
        if (getParams() != null) {
            nowPrice_f = getParams().getStringExtra(PARAM_KEY_NOW_PRICE);
            infoId = getParams().getStringExtra(PARAM_KEY_INFO_ID);
            cateId = getParams().getStringExtra(PARAM_KEY_CATE_ID);
            nowPriceString = String.valueOf(PriceFormatter.formatSmallSpanned(nowPrice_f));
        }

        // The request runs asynchronously, so initDatas first draws the selectors with no discount
        // data and the discount layout stays hidden until the event callback redraws it. It relies
        // on init having bound the views.
        getCatePennyStateRequest();
        initDatas();
        initTouchEvent();
    }


    private void initTouchEvent() {
        setCloseClickEvent();
        setPriceEditEvent();
        setSelectorClickEvent();
        setSureBtnEvent();
    }

    /**
     * Every path, whether success, error, failure or missing cateId, ends in
     * getDiscountInfoFromServer, so the decimal flag is settled before the discount options are
     * requested.
     */
    private void getCatePennyStateRequest() {
        // Reset first, so a failed or skipped request leaves the whole-number rules in force.
        mCateSupportFen = false;
        if (TextEmptyChecker.isNullOrEmptyString(cateId)) {
            getDiscountInfoFromServer();
            return;
        }
        CatePennyStateRequest request = HttpRequestBuilder.create()
                .createDefiner(CatePennyStateRequest.class);
        HttpRequestBuilder entity = request.entity;
        if (entity != null) {
            entity.addParam("cateid", cateId);
        }
        request.send(getCancellable(), new IReqWithEntityCaller<CatePennyStateVo>() {
            @Override
            public void onSuccess(CatePennyStateVo vo, RequestTask requestTask) {
                // A null response counts as no decimal support.
                mCateSupportFen = vo != null && vo.isCateSupportFen();
                getDiscountInfoFromServer();
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                mCateSupportFen = false;
                getDiscountInfoFromServer();
            }

            @Override
            public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                mCateSupportFen = false;
                getDiscountInfoFromServer();
            }
        });

    }

    private void initDatas() {
        initNowPrice();
        initSelectors();
    }

    /**
     * Puts a selector's price into the field; text that does not parse is shown unchanged.
     */
    private void initEditPrice(@Nullable String showPriceStr) {
        BigDecimal current = null;
        try {
            current = new BigDecimal(PriceFormatter.toCents(showPriceStr));
        } catch (Exception ignored) {
        }
        // A zero or negative computed price is raised to the smallest allowed value, "0.01" with
        // decimal support and "1" without.
        if (current != null && BigDecimal.ZERO.compareTo(current) >= 0) {
            if (mCateSupportFen) {
                showPriceStr = "0.01";
            } else {
                showPriceStr = "1";
            }
        }
        mModifyPriceEt.setText(showPriceStr);
        // Moves the cursor to the end so further typing appends to the price.
        mModifyPriceEt.setSelection(mModifyPriceEt.getText().length());
    }

    private void initSelectors() {
        setDiscountSelectorText();
    }

    private void initNowPrice() {
        mNowPriceTv.setText(getShowPrice(nowPriceString, getRmbSizeByDp()));
    }

    /**
     * The selectors are added in the same order as the onClick cases, so a change to one must be
     * matched in the other.
     */
    private void init(View view) {
        mNowPriceTv = view.findViewById(R.id.cog);
        mModifyPriceEt = view.findViewById(R.id.cio);
        mErrorTipTv = view.findViewById(R.id.cip);
        mSureBtnTv = view.findViewById(R.id.ags);
        mCloseView = view.findViewById(R.id.a3v);
        TextView selector1 = view.findViewById(R.id.agn);
        TextView selector2 = view.findViewById(R.id.agp);
        TextView selector3 = view.findViewById(R.id.agr);
        TextView selector4 = view.findViewById(R.id.ago);
        TextView selector5 = view.findViewById(R.id.agm);
        TextView selector6 = view.findViewById(R.id.agq);
        selectors.add(selector1);
        selectors.add(selector2);
        selectors.add(selector3);
        selectors.add(selector4);
        selectors.add(selector5);
        selectors.add(selector6);
        mDiscountLayout = view.findViewById(R.id.af9);
    }

    private void setSureBtnEnable(boolean able) {
        if (mSureBtnTv == null) {
            return;
        }
        mSureBtnTv.setEnabled(able);
        // The disabled colour is white at 0x33 alpha, roughly 20% opacity.
        mSureBtnTv.setTextColor(Color.parseColor(able ? "#FFFFFF" : "#33FFFFFF"));
    }

    private void setCloseClickEvent() {
        mCloseView.setOnClickListener(this);
    }

    private void setPriceEditEvent() {
        mModifyPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                String toInputPrice = s.toString();
                if (TextEmptyChecker.isNullOrEmptyString(toInputPrice)) {
                    setSureBtnEnable(false);
                    return;
                }
                // Decimal rules: at most two decimals, a leading dot gets a "0" prefix, and a
                // leading zero before a digit is dropped.
                if (mCateSupportFen) {
                    if (toInputPrice.contains(".")) {
                        int indexDian = toInputPrice.lastIndexOf(".");
                        int dianMiHou = toInputPrice.length() - indexDian;
                        // For "12.345", the length is 6 and the dot is at index 2, so 6 - 2 = 4
                        // and the trim gives "12.34".
                        mIsDeleteLastChar = dianMiHou >= 4;
                    }
                    if (mIsDeleteLastChar) {
                        mModifyPriceEt.setText(toInputPrice.substring(0, toInputPrice.length() - 1));
                        mModifyPriceEt.setSelection(mModifyPriceEt.getText().length());
                        mIsDeleteLastChar = false;
                    }
                    if (toInputPrice.startsWith(".")) {
                        mModifyPriceEt.setText("0" + toInputPrice);
                    }

                    // "05" becomes "5", while "0.5" is kept because its second character is a dot.
                    if (toInputPrice.startsWith("0") && toInputPrice.length() >= 2) {
                        char tempPri = toInputPrice.charAt(1);
                        if (tempPri >= '0' && tempPri <= '9') {
                            mModifyPriceEt.setText(toInputPrice.substring(1, toInputPrice.length()));
                        }
                        mModifyPriceEt.setSelection(mModifyPriceEt.getText().length());
                    }
                } else {
                    // Whole-number rules: dots are stripped, and any text starting with "0" is
                    // cleared, so "12." becomes "12" and "0" becomes "".
                    if (toInputPrice.contains(".")) {
                        mModifyPriceEt.setText(toInputPrice.replaceAll("\\.", ""));
                    }
                    if (toInputPrice.startsWith("0")) {
                        mModifyPriceEt.setText("");
                    }
                    mModifyPriceEt.setSelection(mModifyPriceEt.getText().length());
                }

                // Typing by hand clears the tip and the preset selection; a trailing dot is
                // reported as a page trace.
                if (isFromInputMethod) {
                    setPriceErrorTipVisible("");
                    setSelectStatus(-1);
                    if (toInputPrice.endsWith(".")){
                        LegoUtils2.sendPageTrace("PAGEINFOONSELLINGLIST", "reducePriceClickPoint");
                    }
                }
                // Disabled until the re-read text proves to be a positive price below nowPrice_f.
                setSureBtnEnable(false);
                // Reads the field again, because the rewrites above may have changed it since
                // toInputPrice was taken.
                String toCents = mModifyPriceEt.getText().toString();
                if (TextEmptyChecker.isNullOrEmptyString(toCents)) {
                    return;
                }
                BigDecimal current = null;
                BigDecimal latest = null;
                try {
                    current = new BigDecimal(PriceFormatter.toCents(toCents));
                    latest = new BigDecimal(nowPrice_f);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (current == null || latest == null) {
                    return;
                }
                // A zero price just keeps the button disabled and shows no tip, while a price at
                // or above the current price shows the ajv text.
                if (BigDecimal.ZERO.compareTo(current) >= 0) {
                    return;
                } else if (current.compareTo(latest) >= 0) {
                    setPriceErrorTipVisible(AppHelper.getString(R.string.ajv));
                    return;
                } else {
                    setSureBtnEnable(true);
                }
            }
        });

        mModifyPriceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v == null) {
                    return;
                }
                EditText toInputPrice = (EditText) v;
                // On losing focus, a trailing dot such as "12." is trimmed to "12" and the
                // keyboard is hidden; gaining focus only sends a trace.
                if (!hasFocus && toInputPrice.getText() != null && toInputPrice.getText().toString().endsWith(".")) {
                    mModifyPriceEt.setText(toInputPrice.getText().subSequence(0, toInputPrice.getText().length() - 1));
                    mModifyPriceEt.setSelection(mModifyPriceEt.getText().length());
                }

                if (!hasFocus) {
                    KeyboardUtil2.hideKeyboard(mModifyPriceEt);
                }else {
                    LegoUtils2.sendPageTrace("PAGEINFOONSELLINGLIST", "reducePriceSoftInputShow");
                }
            }
        });
    }

    private void setPriceErrorTipVisible(String errorTipStr) {
        if (mErrorTipTv == null) {
            return;
        }
        mErrorTipTv.setText(errorTipStr);
    }

    private void setSelectorClickEvent() {
        for (int i = 0; i < selectors.size(); i++) {
            selectors.get(i).setOnClickListener(this);
        }
    }

    private void setSureBtnEvent() {
        mSureBtnTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The close view hides the keyboard and closes the dialog, the six selector ids map to
        // indices 0 to 5, and the confirm id submits.
        switch (v.getId()) {
            case R.id.a3v:
                if (mModifyPriceEt != null) {
                    KeyboardUtil2.hideKeyboard(mModifyPriceEt);
                }
                closeDialog();
                break;
            case R.id.agn:
                setDiscountPrice(0);
                break;
            case R.id.agp:
                setDiscountPrice(1);
                break;
            case R.id.agr:
                setDiscountPrice(2);
                break;
            case R.id.ago:
                setDiscountPrice(3);
                break;
            case R.id.agm:
                setDiscountPrice(4);
                break;
            case R.id.agq:
                setDiscountPrice(5);
                break;
            case R.id.ags:
                sendUpdateInfo();
                break;
            default:
                break;
        }
    }

    /**
     * The reply comes back on the main thread through eventCallBackMainThread, keyed by the
     * GoodReduceInfo type.
     */
    public void getDiscountInfoFromServer() {
        GoodReduceInfo priceEvent = new GoodReduceInfo();
        priceEvent.goodId = infoId;
        priceEvent.setCallBack(this);
        EventProxy.postModuleEvent(priceEvent);
    }

    private GoodReducePriceVo goodReducePriceVo;

    /**
     * Returns whether selector 0 was used for the average price, which shifts the discount indices
     * by one.
     */
    public boolean setFirstSelectorText() {
        if (!hasAveragePrice()) {
            return false;
        }
        selectors.get(0).setVisibility(View.VISIBLE);
        selectors.get(0).setText(getAveragePriceString());
        return true;
    }

    @Nullable
    public SpannableStringBuilder getAveragePriceString() {
        if (goodReducePriceVo == null) {
            return null;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString price =
                getShowPrice(String.valueOf(PriceFormatter.formatSmallSpanned(goodReducePriceVo.getAveragePrice_f())), getRmbSizeByDp());
        if (price != null) {
            spannableStringBuilder.append(price);
        }
        spannableStringBuilder.append("\n");
        SpannableString averageDesc = getPriceDescription(goodReducePriceVo.getAverageDesc());
        if (averageDesc != null) {
            spannableStringBuilder.append(averageDesc);
        }
        return spannableStringBuilder;
    }

    @Nullable
    private String getAveragePrice() {
        if (hasAveragePrice()) {
            return goodReducePriceVo.getAveragePrice();
        }
        return null;
    }

    private boolean hasAveragePrice() {
        return goodReducePriceVo != null
                && !TextEmptyChecker.isNullOrEmptyString(goodReducePriceVo.getAveragePrice());
    }

    /**
     * With no response or no discount list, the whole discount layout is hidden.
     */
    private void setDiscountSelectorText() {
        if (goodReducePriceVo == null || goodReducePriceVo.getDiscountsInfo() == null || selectors == null) {
            mDiscountLayout.setVisibility(View.GONE);
            return;
        }
        mDiscountLayout.setVisibility(View.VISIBLE);
        int startSetIndex = 0;
        if (setFirstSelectorText()) {
            startSetIndex = 1;
        }
        // For example, with an average price and three discounts, selectors 1 to 3 get discounts 0
        // to 2, and selectors 4 and 5 get null, so setDiscountSelectorCount leaves them as they
        // were.
        for (int i = startSetIndex; i < selectors.size(); i++) {
            DiscountInfo oldInfo = null;
            if (goodReducePriceVo.getDiscountsInfo().size() > i - startSetIndex) {
                oldInfo = goodReducePriceVo.getDiscountsInfo().get(i - startSetIndex);
            }

            setDiscountSelectorCount(oldInfo, selectors.get(i));
        }
    }

    /**
     * Pass -1 to clear every selection; indices outside the list only clear.
     */
    public void setSelectStatus(int discount) {
        for (int i = 0; i < selectors.size(); i++) {
            selectors.get(i).setSelected(false);
            selectors.get(i).setTextColor(AppHelper.getColor(R.color.ah9));
        }
        if (discount >= 0 && (discount < selectors.size()) && selectors.get(discount) != null) {
            selectors.get(discount).setSelected(true);
            selectors.get(discount).setTextColor(AppHelper.getColor(R.color.white));
        }
    }

    private void setDiscountPrice(int index) {
        // Cleared so the watcher triggered by initEditPrice keeps the selection and any tip set by
        // getPriceByDiscount; it is set back on both return paths.
        isFromInputMethod = false;
        KeyboardUtil2.hideKeyboard(mModifyPriceEt);
        setSelectStatus(index);
        // Turns the selector index into a discount-list index; with an average price, tapping
        // selector 2 uses discount 1, and selector 0 becomes -1, which means the average price.
        if (hasAveragePrice()) {
            index--;
        }

        if (index < 0) {
            initEditPrice(getAveragePrice());
            isFromInputMethod = true;
            return;
        }
        initEditPrice(getPriceByDiscount(getDiscount(index)));
        isFromInputMethod = true;
    }

    /**
     * Discounts are on a scale of 10, so the fallback of 10 on any lookup failure gives back the
     * unchanged price.
     */
    private long getDiscount(int discountType) {
        try {
            return goodReducePriceVo.getDiscountsInfo().get(discountType).getDiscount();
        } catch (Exception e) {
            return 10;
        }
    }

    /**
     * Has three branches: a whole-number price without decimal support, a price with a fraction
     * but without decimal support, and decimal support.
     */
    private String getPriceByDiscount(long discountType) {
        if (TextEmptyChecker.isNullOrEmptyString(nowPrice_f)) {
            return "";
        }
        setPriceErrorTipVisible("");
        String nowPriceY = PriceFormatter.formatPrice(nowPrice_f);
        if (!mCateSupportFen && !nowPriceY.contains(".")) {
            // With nowPriceY "25" and discount 7, 25 × 7 = 175 and 175 / 10f = 17.5, which
            // truncates back to 170; since 170 ≠ 175 the ajx tip shows, and "17" is returned. With
            // discount 8 it gives 200 and "20" with no tip.
            long yuanByYuan = StringNumberUtils.parseInt(nowPriceY) * discountType;
            long f = ((long) (yuanByYuan / 10f)) * 10;
            if (f != yuanByYuan) {
                setPriceErrorTipVisible(AppHelper.getString(R.string.ajx));
            }
            return String.valueOf((int) (yuanByYuan / 10));
        }
        if (!mCateSupportFen && nowPriceY.contains(".")) {
            // With nowPrice_f 2550 and discount 8, 20400 % 1000 = 400, so the ajx tip shows; the
            // result is 20400 / 10 / 100 = 20.
            if (StringNumberUtils.parseLongOr(nowPrice_f, 0) * discountType % 1000 != 0) {
                setPriceErrorTipVisible(AppHelper.getString(R.string.ajx));
            }
            BigDecimal current = null;
            BigDecimal minPrice = new BigDecimal(100);
            try {
                current = new BigDecimal(nowPrice_f);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (current == null) {
                return "";
            }
            // A raw price below 100 cannot be reduced to a whole number, so the button is disabled
            // and an empty price is returned.
            if (minPrice.compareTo(current) > 0) {
                setPriceErrorTipVisible("\u8be5\u5546\u54c1\u4ef7\u683c\u53ea\u652f\u6301\u6574\u6570\uff0c\u65e0\u6cd5\u518d\u964d\u4ef7~");
                setSureBtnEnable(false);
                return "";
            }
            return String.valueOf(StringNumberUtils.parseLongOr(nowPrice_f, 0) * discountType / 10 / 100);
        }
        // With decimal support, 2550 × 8 / 10 = 2040, which is then passed to
        // PriceFormatter.formatPrice.
        String 折后价格_f = PriceFormatter.formatPrice(String.valueOf(StringNumberUtils.parseLongOr(nowPrice_f, 0) * discountType / 10));
        return 折后价格_f;
    }


    private void setDiscountSelectorCount(@Nullable DiscountInfo oldInfo, TextView textView) {
        if (oldInfo == null || textView == null) {
            return;
        }
        textView.setVisibility(View.VISIBLE);
        SpannableStringBuilder spannableStringBuilder = getDiscountInfo(oldInfo);
        textView.setText(spannableStringBuilder);
    }


    @Nullable
    private SpannableStringBuilder getDiscountInfo(DiscountInfo discountInfo) {
        if (discountInfo == null) {
            return null;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString discount = getShowPrice(discountInfo.getDiscount() + AppHelper.getString(R.string.a1i),
                getDescriptionSizeByDp());
        if (discount != null) {
            spannableStringBuilder.append(discount);
        }
        spannableStringBuilder.append("\n");
        SpannableString desc = getPriceDescription(discountInfo.getDiscountDesc());
        if (desc != null) {
            spannableStringBuilder.append(desc);
        }
        return spannableStringBuilder;
    }

    @Nullable
    private SpannableString getPriceDescription(String desc) {
        if (TextEmptyChecker.isNullOrEmptyString(desc)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(desc);
        TextEmptyChecker.setAbsoluteSize(getDescriptionSizeByDp(), spannableString, 0, spannableString.length());
        return spannableString;
    }

    @Nullable
    private SpannableString getShowPrice(String showPrice, float size) {
        if (TextEmptyChecker.isNullOrEmptyString(showPrice)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(showPrice);
        for (int position = 0; position < showPrice.length(); position++) {
            if ((showPrice.charAt(position) > '9' || showPrice.charAt(position) < '0') && showPrice.charAt(position) != '.') {
                TextEmptyChecker.setAbsoluteSize(size, spannableString, position, position + 1);
            }
        }
        return spannableString;
    }

    private float getDescriptionSizeByDp() {
        return 12;
    }

    /**
     * Size for the non-digit characters of the displayed prices; descriptions use 12.
     */
    public int getRmbSizeByDp() {
        return 9;
    }

    /**
     * Marks the top activity busy until updateInfo clears it; the new price is sent in the reason
     * field as the PriceFormatter.toCents of the typed text.
     */
    private void sendUpdateInfo() {
        if (BaseActivity.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) BaseActivity.getTopActivity()).setOnBusy(true);
        }
        PriceUpdateVo updateVo = new PriceUpdateVo();
        updateVo.goodsId = infoId;
        updateVo.reason = PriceFormatter.toCents(mModifyPriceEt.getText().toString());
        updateVo.setCallBack(this);
        EventProxy.postModuleEvent(updateVo);
    }

    /**
     * Busy is cleared first on every reply, whether it succeeded or failed.
     */
    private void updateInfo(PriceUpdateVo updateVo) {
        if (BaseActivity.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) BaseActivity.getTopActivity()).setOnBusy(false);
        }

        // An error toast and the success path are not exclusive; only a non-null priceInfo logs,
        // calls back and closes.
        if (!TextEmptyChecker.isBlank(updateVo.getErrMsg())) {
            Toaster.makeWithStyle(updateVo.getErrMsg(), ToastStyle.FAIL).show();
        }

        // Uses the server's message when present, otherwise the bi6 string.
        if (updateVo.priceInfo != null) {
            if (!TextEmptyChecker.isNullOrEmptyString(updateVo.priceInfo.getMsg())) {
                Toaster.makeWithStyle(updateVo.priceInfo.getMsg(), ToastStyle.SUCCESS).show();
            } else {
                Toaster.makeWithStyle(AppHelper.getString(R.string.bi6), ToastStyle.SUCCESS).show();
            }

            uploadSuccessLog();

            callBack(1);


            closeDialog();

        }
    }

    /**
     * Logs only when a preset is selected; a typed price sends no success trace.
     */
    private void uploadSuccessLog() {
        for (int i = 0; i < (selectors != null ? selectors.size() : 0); i++) {
            if (selectors.get(i) != null && selectors.get(i).isSelected()) {
                if (i == 0 && !TextEmptyChecker.isNullOrEmptyString(getAveragePrice())) {
                    LegoUtils2.sendTraceWithParam("PAGEINFOONSELLINGLIST", "MYRELEASELISTREDUCEPRICESUCCESS", "v0", AppHelper.getString(R.string.b8l));
                    return;
                }
                // Maps the selector back to its discount, shifting by one when selector 0 holds
                // the average price.
                LegoUtils2.sendTraceWithParam("PAGEINFOONSELLINGLIST", "MYRELEASELISTREDUCEPRICESUCCESS", "v0", getDiscount(TextEmptyChecker.isNullOrEmptyString(getAveragePrice()) ? i : i - 1) + "");
            }
        }

    }

    @Override
    public void eventCallBack(CallbackEvent baseEvent) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent module) {
        if (module instanceof GoodReduceInfo) {
            if (!TextEmptyChecker.isBlank(module.getErrMsg())) {
                Toaster.makeWithStyle(module.getErrMsg(), ToastStyle.FAIL).show();
            }
            goodReducePriceVo = ((GoodReduceInfo) module).priceVo;
            // Redraws the selectors with the new data, or hides the discount layout when priceVo
            // is null.
            initSelectors();
        } else if (module instanceof PriceUpdateVo) {
            updateInfo((PriceUpdateVo) module);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.w8;
    }

}
