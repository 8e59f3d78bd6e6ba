/*
 * Runs a price-reduction panel inside a popup: it shows the item's current price, lets the user
 * type a new whole-number price or pick one of up to six preset choices, and submits the new
 * price. initView binds the views, shows the current price, hides the discount area, wires the
 * clicks and the input filter, and then dispatches a ReducePriceInfoEvent. The reply, handled on
 * the main thread, fills the preset selectors with an optional average price and the server's
 * discounts. A preset click writes a computed price into the edit field, which runs through the
 * same filter as typing; the isFromInputMethod flag tells the two cases apart. The confirm button
 * dispatches an UpdatePriceEvent, and a successful reply traces the choice, closes the dialog and
 * then notifies the MenuModuleCallBack.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.ReducePriceInfoEvent;
import com.dortefen.ralsavex.event.UpdatePriceEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.ReducePriceInfo;
import app.data.model.DiscountInfo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;

import java.util.ArrayList;

public class ReducePriceMenuModule implements View.OnClickListener, EventCallback, IMenuModule, IModule {
    private TextView mNowPriceTv, mSureBtnTv;
    private EditText mModifyPriceEt;
    private View mCloseView;
    private ViewGroup mDiscountLayout;
    private TextView mErrorTipTv;
    /**
     * nowPriceString is the z6 string followed by nowPrice and is only used for display; nowPrice
     * is the numeric bound that every new price must stay under.
     */
    private String nowPriceString, infoId;
    private long nowPrice;
    /**
     * Index order matches the selector ids in onClick: index 0 is the first selector, which shows
     * the average price when there is one.
     */
    ArrayList<TextView> selectors = new ArrayList<>();
    /**
     * Null until the ReducePriceInfoEvent reply arrives; while it is null the discount layout
     * stays hidden and getDiscount falls back to 10.
     */
    private ReducePriceInfo goodReducePriceVo;
    private MenuModuleCallBack mCallback;
    /**
     * Set only through setWindow(Object); while it is null, the close button and callBack do not
     * close anything.
     */
    private IDialogController mWindow;
    /**
     * True while the user types. setDiscountPrice sets it to false around its own setText so that
     * maxFilter neither clears the selection nor clears the tip it has just set.
     */
    boolean isFromInputMethod = true;

    /**
     * Only stores values, because no view exists yet; for nowPrice 120 the display string is the
     * z6 string followed by "120".
     */
    public ReducePriceMenuModule(String infoId, long nowPrice, MenuModuleCallBack callBack) {
        this.nowPrice = nowPrice;
        this.infoId = infoId;
        this.nowPriceString = ResourceUtils.getString(R.string.z6) + nowPrice;
        this.mCallback = callBack;
    }

    /**
     * Must run first in initView, since every later step reads these view fields.
     */
    private void init(View v) {
        if (WormholeHelper.isActive(-1492312408)) {
            WormholeHelper.record("7e45dabac14d66a161aed8775384ec48");
        }
        mNowPriceTv = (TextView) v.findViewById(R.id.zg);
        mModifyPriceEt = (EditText) v.findViewById(R.id.aji);
        mErrorTipTv = (TextView) v.findViewById(R.id.ajj);
        mSureBtnTv = (TextView) v.findViewById(R.id.ajr);
        mCloseView = v.findViewById(R.id.agf);
        //init selectors;
        TextView firstSelector = (TextView) v.findViewById(R.id.ajl);
        TextView secElector = (TextView) v.findViewById(R.id.ajm);
        TextView thrElector = (TextView) v.findViewById(R.id.ajn);
        TextView fourthElector = (TextView) v.findViewById(R.id.ajo);
        TextView fifElector = (TextView) v.findViewById(R.id.ajp);
        TextView sixElector = (TextView) v.findViewById(R.id.ajq);
        // The order added here is the index used by onClick, setSelectStatus and uploadSuccessLog,
        // so reordering these lines changes which discount each button applies.
        selectors.add(firstSelector);
        selectors.add(secElector);
        selectors.add(thrElector);
        selectors.add(fourthElector);
        selectors.add(fifElector);
        selectors.add(sixElector);
        // Shown or hidden as a whole by setDiscountSelectorText, depending on whether discount
        // data has arrived.
        mDiscountLayout = (ViewGroup) v.findViewById(R.id.ajk);
    }

    private void initData() {
        if (WormholeHelper.isActive(1912989741)) {
            WormholeHelper.record("6c6355e3ce4db632fd23ad556207b591");
        }
        // Called from initView before the server reply, so initSelectors hides the discount layout
        // here; it runs again when the reply arrives.
        initNowPrice();
        initSelectors();
    }

    private void initNowPrice() {
        if (WormholeHelper.isActive(-1115804342)) {
            WormholeHelper.record("ad39bbfce2d1db593790a6f86b9e458e");
        }
        // Digits keep the view's own size and every other character is drawn at size 9.
        mNowPriceTv.setText(getShowPrice(nowPriceString, getRmbSizeByDp()));
    }

    private void initEditPrice(String price) {
        if (WormholeHelper.isActive(1628670720)) {
            WormholeHelper.record("b83441b343ff6e2d290becd954fe31e8");
        }
        // setText passes the text through the EditText's input filters, so maxFilter checks this
        // programmatic price just as it checks typed input.
        mModifyPriceEt.setText(price);
        // Moves the cursor to the end so that further typing appends to the filled-in price.
        mModifyPriceEt.setSelection(mModifyPriceEt.getText().length());
    }

    private void initSelectors() {
        if (WormholeHelper.isActive(1442365949)) {
            WormholeHelper.record("07f13c5249c3aba2d8e1f122937846e4");
        }
        setDiscountSelectorText();
    }

    private void initTouchEvent() {
        if (WormholeHelper.isActive(1038611388)) {
            WormholeHelper.record("ac097a2dd1969f450a713363cf27e1ab");
        }
        setCloseClickEvent();
        setPriceEditEvent();
        setSelectorClickEvent();
        setSureBtnEvent();
    }

    private void setCloseClickEvent() {
        if (WormholeHelper.isActive(-1700233518)) {
            WormholeHelper.record("4b843e0dbc41d33c3d7d766af3df754d");
        }
        mCloseView.setOnClickListener(this);
    }

    /**
     * Builds the text the field would hold after the edit, validates it, and sets the confirm
     * button and tip to match. Example: the field holds "12" with the cursor at the end and the
     * user types "3", so dest[0,2) + "3" + nothing gives "123". If nowPrice is 120, the check 123
     * >= 120 shows the yy tip and disables the button, but "3" is still accepted.
     */
    InputFilter maxFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (WormholeHelper.isActive(435877090)) {
                WormholeHelper.record("830b8d574148dbb6990a228b966ec352");
            }
            StringBuilder resultBuilder = new StringBuilder();
            // dstart and dend bound the replaced range of dest; a deletion arrives as an empty
            // source, so only the remaining text is checked.
            if (dest.toString().length() >= dstart) {
                resultBuilder.append(dest.toString().subSequence(0, dstart));
            }
            resultBuilder.append(source.toString().subSequence(start, end));
            if (dest.toString().length() > dend) {
                resultBuilder.append(dest.toString().subSequence(dend, dest.toString().length()));
            }
            //Typing by hand clears the selected discount
            if (isFromInputMethod) {
                setSelectStatus(-1);
            }
            // Any non-digit in the inserted range rejects the whole insertion by returning an
            // empty string; deletions skip this loop.
            for (int i = start; i < end; i++) {
                if (source.charAt(i) < '0' || source.charAt(i) > '9') {
                    // A preset value with a non-digit, such as a decimal point, leaves the field
                    // without that text, so the button is disabled here; for typed input the old
                    // text and button state stay as they were.
                    if (!isFromInputMethod) {
                        setSureBtnEnable(false);
                    }
                    return "";
                }
            }
            Long result;
            String resultString = resultBuilder.toString();
            try {
                // An empty result, for example after deleting every digit, or a value too large
                // for a long throws here and ends in the outer catch with the button disabled.
                result = Long.valueOf(resultString);
                long nowP = nowPrice;
                // Zero or all zeros is replaced by inserting "1" in place of the typed text; for
                // example, typing "0" into an empty field produces "1".
                if (result <= 0) {
                    resultBuilder = new StringBuilder("1");
                    source = resultBuilder.toString();
                }
                try {
                    result = Long.valueOf(resultBuilder.toString());
                    // Any price at or above the current price is refused: 120 with nowPrice 120
                    // shows the yy tip and disables the button.
                    if (result >= nowP) {
                        //The new price is not lower than the current price
                        setPriceErrorTipVisible(ResourceUtils.getString(R.string.yy));
                        setSureBtnEnable(false);
                    } else {
                        // For a preset fill the tip is left as getPriceByDiscount set it, so a
                        // rounding notice survives this filter pass.
                        if (isFromInputMethod) {
                            //Only clear the tip when the user is typing
                            setPriceErrorTipVisible("");
                        }
                        setSureBtnEnable(true);
                    }
                } catch (Exception e) {
                    setSureBtnEnable(false);
                }
            } catch (Exception e) {
                setSureBtnEnable(false);
            }
            // Returns the possibly replaced source, so the characters are accepted even when the
            // button was just disabled.
            return source;

        }
    };

    private void sendUpdateInfo() {
        if (WormholeHelper.isActive(1856183226)) {
            WormholeHelper.record("05344571d8f320f4fc020807935fc358");
        }
        // Marks the top activity busy until updateInfo clears it when the reply arrives.
        if (TempBaseActivity.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) TempBaseActivity.getTopActivity()).setOnBusy(true);
        }
        UpdatePriceEvent event = new UpdatePriceEvent();
        event.setInfoId(infoId);
        // Appends two zeros to the entered text, so a typed "85" is sent as "8500".
        event.setPrice(mModifyPriceEt.getText().toString() + "00");
        // The reply comes back through eventCallBackMainThread, which passes it to updateInfo.
        event.setCallBack(this);
        EventBus.dispatch(event);
    }

    private void addEditFilter() {
        if (WormholeHelper.isActive(-1376597585)) {
            WormholeHelper.record("5c39552710311f2d780a6332d278cd1e");
        }
        // Keeps every filter already on the field and puts maxFilter last, so it sees input only
        // after those filters have run; calling this again would append a second copy.
        InputFilter[] filters = new InputFilter[mModifyPriceEt.getFilters().length + 1];
        for (int i = 0; i < mModifyPriceEt.getFilters().length; i++) {
            filters[i] = mModifyPriceEt.getFilters()[i];
        }
        filters[mModifyPriceEt.getFilters().length] = maxFilter;
        mModifyPriceEt.setFilters(filters);
    }

    private void setPriceEditEvent() {
        if (WormholeHelper.isActive(188106020)) {
            WormholeHelper.record("2df4f08f4bbea2895f36ccf8cb104856");
        }
        addEditFilter();
    }

    /**
     * Returns null for null or empty input; callers check for that before appending.
     */
    private SpannableString getShowPrice(String price, float rmbTextSize) {
        if (WormholeHelper.isActive(1758378259)) {
            WormholeHelper.record("408e6d8830773839a01f9aeec47e4409");
        }
        if (StringUtils.isNullOrEmpty(price)) {
            return null;
        }
        SpannableString result = new SpannableString(price);
        for (int i = 0; i < price.length(); i++) {
            // Each character outside '0'..'9' gets its own absolute-size span, so a prefix or
            // suffix shrinks while the digits keep the default size.
            if (!((price.charAt(i) <= '9' && price.charAt(i) >= '0'))) {
                StringUtils.setAbsoluteSize(rmbTextSize, result, i, i + 1);
            }
        }
        return result;
    }

    public int getRmbSizeByDp() {
        if (WormholeHelper.isActive(-319111665)) {
            WormholeHelper.record("665ec2fbfb1fb4f5092099389f0028be");
        }
        //Text size of the non-digit characters of a price, such as the currency symbol
        return 9;
    }

    private void setPriceErrorTipVisible(String msg) {
        if (WormholeHelper.isActive(-1852063858)) {
            WormholeHelper.record("6e053a6a19293d1c2f868118e215ac7a");
        }
        // Guards against being called before init has bound the view.
        if (mErrorTipTv != null) {
            mErrorTipTv.setText(msg);
        }
    }

    private void setSureBtnEnable(boolean isEnable) {
        if (WormholeHelper.isActive(-7688264)) {
            WormholeHelper.record("72bfc54abb9a981e8c642369f0ad28cb");
        }
        if (mSureBtnTv != null) {
            mSureBtnTv.setEnabled(isEnable);
            // Enabled uses colour ou, the same colour as a selected selector; disabled uses q9.
            mSureBtnTv.setTextColor(ResourceUtils.getColor(isEnable ? R.color.ou : R.color.q9));
        }
    }

    private void setSureBtnEvent() {
        if (WormholeHelper.isActive(1943476597)) {
            WormholeHelper.record("7358aa1bcc250969c0f281678085dd6d");
        }
        mSureBtnTv.setOnClickListener(this);
    }

    private void setSelectorClickEvent() {
        if (WormholeHelper.isActive(835182319)) {
            WormholeHelper.record("e7bf5550309643873d310ae28222f00e");
        }
        // Every selector shares this module as its listener; onClick tells them apart by view id.
        for (int i = 0; i < selectors.size(); i++) {
            selectors.get(i).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isActive(2066681073)) {
            WormholeHelper.record("e42d89d5442b3ef6534cecd4684a5216");
        }
        // The six selector ids map to indices 0 to 5 in the order of the selectors list.
        switch (v.getId()) {
            case R.id.agf:
                // Closes without a follow-up Runnable, so the MenuModuleCallBack is not called on
                // a plain close.
                if (mWindow != null) {
                    mWindow.close(null);
                }
                if (mModifyPriceEt != null) {
                    KeyboardUtils.hideKeyboard(mModifyPriceEt);
                }
                break;
            case R.id.ajl:
                setDiscountPrice(0);
                break;
            case R.id.ajm:
                setDiscountPrice(1);
                break;
            case R.id.ajn:
                setDiscountPrice(2);
                break;
            case R.id.ajo:
                setDiscountPrice(3);
                break;
            case R.id.ajp:
                setDiscountPrice(4);
                break;
            case R.id.ajq:
                setDiscountPrice(5);
                break;
            // Submits the current text of the field; the button is clickable only while maxFilter
            // last enabled it.
            case R.id.ajr:
                sendUpdateInfo();
                break;
        }
    }

    private void setDiscountPrice(int index) {
        if (WormholeHelper.isActive(-553665987)) {
            WormholeHelper.record("25557c7ce796969c7932aa433aa33d50");
        }
        // The flag must be false before setSelectStatus and initEditPrice, or the filter pass
        // triggered by setText would clear the selection just made.
        isFromInputMethod = false;
        KeyboardUtils.hideKeyboard(mModifyPriceEt);
        setSelectStatus(index);
        if (hasAveragePrice()) {
            //The average price takes the first selector
            index = index - 1;
        }
        // With an average price present, clicking selector 0 gives index -1 and fills the average
        // price with its z6 prefix removed. Clicking selector 2 gives discount index 1.
        if (index < 0) {
            String averagePrice = getAveragePrice();
            String pricePrefix = ResourceUtils.getString(R.string.z6);
            initEditPrice(averagePrice != null && averagePrice.startsWith(pricePrefix) ? averagePrice.substring(pricePrefix.length()) : averagePrice);
            isFromInputMethod = true;
        } else {
            initEditPrice(getPriceByDiscount(getDiscount(index)));
            // Restored after the fill so that later keystrokes clear the preset selection again.
            isFromInputMethod = true;
        }
    }

    private long getDiscount(int i) {
        if (WormholeHelper.isActive(1937052585)) {
            WormholeHelper.record("685eb67c403b9376b3492b60f8662b4e");
        }
        // 10 is the fallback when there is no data or no entry at index i, because any exception
        // is ignored; with getPriceByDiscount it yields the current price unchanged.
        long discount = 10;
        try {
            discount = goodReducePriceVo.getDiscountsInfo().get(i).getDiscount();
        } catch (Exception e) {

        }
        return discount;
    }

    private String getPriceByDiscount(long Discount) {
        if (WormholeHelper.isActive(-2020103775)) {
            WormholeHelper.record("481260f03795a75b9b0e90d457d7f2f5");
        }
        // The discount acts in tenths: discount 8 with nowPrice 125 gives 1000, and 1000 / 10
        // gives "100".
        long result = Discount * nowPrice;
        // Checks whether the product divides evenly by 10. With nowPrice 123 and discount 8 the
        // product is 984; 98 * 10 = 980, which is not 984, so the z0 tip shows and the price is
        // truncated to "98".
        if ((long) (result / 10f) * 10 != result) {
            //There is a remainder in the division, reminding the user
            setPriceErrorTipVisible(ResourceUtils.getString(R.string.z0));
        } else {
            //No remainder, hides the error message
            setPriceErrorTipVisible("");
        }

        // Integer division drops the remainder, so the filled price never rounds up.
        return String.valueOf((int) (result / 10));
    }

    //Gets the size of the description text
    private float getDescriptionSizeByDp() {
        if (WormholeHelper.isActive(881126331)) {
            WormholeHelper.record("3c2b84d79d6501f77ca802dc508be91d");
        }
        return 12;
    }

    private SpannableString getPriceDescription(String description) {
        if (WormholeHelper.isActive(842150309)) {
            WormholeHelper.record("c7c46b1927aad86a36b6d97db9e9a1c7");
        }
        if (StringUtils.isNullOrEmpty(description)) {
            return null;
        }
        SpannableString result = new SpannableString(description);
        // Sizes the whole description at 12, unlike getShowPrice, which sizes only the non-digits.
        StringUtils.setAbsoluteSize(getDescriptionSizeByDp(), result, 0, result.length());
        return result;
    }

    /**
     * Requests the discount information of the item
     */
    public void getDiscountInfoFromServer() {
        if (WormholeHelper.isActive(-1398929070)) {
            WormholeHelper.record("c5bcf1313d27428a0f4c08dab07e97d9");
        }
        // Called once from initView after the views are bound, so the reply can fill the
        // selectors.
        ReducePriceInfoEvent event = new ReducePriceInfoEvent();
        event.setInfoId(infoId);
        event.setCallBack(this);
        EventBus.dispatch(event);
    }

    /**
     * Does nothing with the event; both replies are handled in eventCallBackMainThread, which
     * updates views.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isActive(-1049249042)) {
            WormholeHelper.record("9250c0fad8d1df0605258538de7e5b14");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isActive(1434535945)) {
            WormholeHelper.record("550adf75f396d9ebd833fb26d8638b5b");
        }
        if (event instanceof ReducePriceInfoEvent) {
            // The error is toasted, but the value object is still taken; a null value makes
            // initSelectors hide the discount layout.
            if (!StringUtils.isEmpty(event.getErrMsg())) {
                ZZToast.make(event.getErrMsg(), ToastStyle.ERROR).show();
            }
            goodReducePriceVo = ((ReducePriceInfoEvent) event).getReducePriceVo();
            initSelectors();
        } else if (event instanceof UpdatePriceEvent) {
            updateInfo((UpdatePriceEvent) event);
        }
    }

    /**
     * Marks the selector at the given index as selected; an index out of range only clears the selection
     */
    public void setSelectStatus(int index) {
        if (WormholeHelper.isActive(562504576)) {
            WormholeHelper.record("6ebc02a5fbd207f7dd0e9191212eb5b0");
        }
        // Resets every selector to pj first, so at most one selector is ever marked selected.
        for (int i = 0; i < selectors.size(); i++) {
            selectors.get(i).setSelected(false);
            selectors.get(i).setTextColor(ResourceUtils.getColor(R.color.pj));
        }
        if (index >= 0 && index < selectors.size() && selectors.get(index) != null) {
            selectors.get(index).setSelected(true);
            selectors.get(index).setTextColor(ResourceUtils.getColor(R.color.ou));
        }
    }

    /**
     * The first selector shows the average price when there is one,
     * the discount information fills the remaining selectors
     */
    private void setDiscountSelectorText() {
        if (WormholeHelper.isActive(1161287306)) {
            WormholeHelper.record("811c304769ed84a0d4b0c5a6ab348c99");
        }
        // Without data the whole discount layout is hidden and no selector text changes.
        if (goodReducePriceVo == null || goodReducePriceVo.getDiscountsInfo() == null || selectors == null) {
            mDiscountLayout.setVisibility(View.GONE);
            return;
        } else {
            mDiscountLayout.setVisibility(View.VISIBLE);
        }

        // Average price first: with an average present, discount entries start at selector 1;
        // otherwise they start at selector 0.
        boolean isDiscountInfoStartFromFirst = setFirstSelectorText();
        int addedNum = isDiscountInfoStartFromFirst ? 1 : 0;
        // A selector with no matching entry gets null and is left as it was. With an average and
        // three discounts, selectors 1 to 3 are filled and 4 and 5 are untouched.
        for (int i = addedNum; i < selectors.size(); i++) {
            setDiscountSelectorCount(goodReducePriceVo.getDiscountsInfo().size() > i - addedNum ? goodReducePriceVo.getDiscountsInfo().get(i - addedNum) : null, selectors.get(i));
        }
    }

    /**
     * The first selector shows the average price information
     * return if the average Info is added to selector
     */
    public boolean setFirstSelectorText() {
        if (WormholeHelper.isActive(-1269409739)) {
            WormholeHelper.record("8183d5aa6520b58b06b0a16918cbe273");
        }
        // Returns true only when selector 0 was given the average price, which tells the caller to
        // shift discount indices by one.
        boolean result = true;
        if (!hasAveragePrice()) {
            result = false;
        } else {
            selectors.get(0).setVisibility(View.VISIBLE);
            selectors.get(0).setText(getAveragePriceString());
        }
        return result;
    }

    private void setDiscountSelectorCount(DiscountInfo info, TextView selector) {
        if (WormholeHelper.isActive(-1107773893)) {
            WormholeHelper.record("406e62b7760f6fd9c2fe58ae5f35cdea");
        }
        // A missing entry or view leaves the selector's visibility and text unchanged.
        if (info == null || selector == null) {
            return;
        }
        selector.setVisibility(View.VISIBLE);
        selector.setText(getDiscountInfo(info));
    }

    private boolean hasAveragePrice() {
        if (WormholeHelper.isActive(1548270856)) {
            WormholeHelper.record("5ae0e919eccfe00182584c63e8bbd2db");
        }
        // Both a null value object and an empty average string count as no average price; the
        // selector offset used in setDiscountPrice and uploadSuccessLog depends on this.
        return goodReducePriceVo != null && !StringUtils.isNullOrEmpty(goodReducePriceVo.getAveragePrice());
    }

    private String getAveragePrice() {
        if (WormholeHelper.isActive(-1458844337)) {
            WormholeHelper.record("36c6ad1956d19efe353b9212e75ba590");
        }
        return hasAveragePrice() ? goodReducePriceVo.getAveragePrice() : null;
    }

    private SpannableStringBuilder getDiscountInfo(DiscountInfo info) {
        if (WormholeHelper.isActive(-313244049)) {
            WormholeHelper.record("7e2d396e8d63cea02576c19a1cae2acf");
        }
        if (info == null) {
            return null;
        }
        SpannableStringBuilder result = new SpannableStringBuilder();
        // The first line is the discount number followed by the mz string, with non-digits at size
        // 12.
        SpannableString discount = getShowPrice(info.getDiscount() + ResourceUtils.getString(R.string.mz), getDescriptionSizeByDp());
        if (discount != null) {
            result.append(discount);
        }
        // The newline is always added, so the description sits on a second line, which stays empty
        // when there is no description.
        result.append("\n");
        SpannableString discountDescription = getPriceDescription(info.getDiscountDesc());
        if (discountDescription != null) {
            result.append(discountDescription);
        }
        return result;
    }

    public SpannableStringBuilder getAveragePriceString() {
        if (WormholeHelper.isActive(-1095279212)) {
            WormholeHelper.record("b9874ee623cd7b4b6fd3906492bf51a5");
        }
        if (goodReducePriceVo == null) {
            return null;
        }
        SpannableStringBuilder result = new SpannableStringBuilder();
        String averageString = goodReducePriceVo.getAveragePrice();
        // Adds the z6 prefix only when it is missing, so "50" and the prefixed form both display
        // the same way.
        averageString = averageString.startsWith(ResourceUtils.getString(R.string.z6)) ? averageString : ResourceUtils.getString(R.string.z6) + averageString;
        SpannableString averagePrice = getShowPrice(averageString, getRmbSizeByDp());
        if (averagePrice != null) {
            result.append(averagePrice);
        }
        result.append("\n");
        SpannableString averageDescription = getPriceDescription(goodReducePriceVo.getAverageDesc());
        if (averageDescription != null) {
            result.append(averageDescription);
        }
        return result;
    }

    private void updateInfo(UpdatePriceEvent event) {
        if (WormholeHelper.isActive(647288353)) {
            WormholeHelper.record("b6c82b0c348ae00ea1e1dacfb0bc4587");
        }
        // Clears the busy state set by sendUpdateInfo, whatever the reply holds.
        if (TempBaseActivity.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) TempBaseActivity.getTopActivity()).setOnBusy(false);
        }
        if (!StringUtils.isEmpty(event.getErrMsg())) {
            ZZToast.make(event.getErrMsg(), ToastStyle.ERROR).show();
        }

        // Success is judged by a non-null result: only then are the log, the dialog close and the
        // callback run. An error message with no result only toasts.
        if (event.getResult() != null) {
            if (!StringUtils.isNullOrEmpty(event.getResult().getMsg())) {
                ZZToast.make(event.getResult().getMsg(), ToastStyle.SUCCESS).show();
            } else {
                ZZToast.make(ResourceUtils.getString(R.string.ago), ToastStyle.SUCCESS).show();
            }
            uploadSuccessLog();
            callBack();
        }
    }

    private void uploadSuccessLog() {
        if (WormholeHelper.isActive(-658080653)) {
            WormholeHelper.record("c4e3b6e98eaa93fee7705db2b0fd244b");
        }
        //v0 is the average price label or the selected discount value
        for (int i = 0; i < (selectors == null ? 0 : selectors.size()); i++) {
            if (selectors.get(i) == null) {
                continue;
            }
            // Only the selector left selected by a preset click is logged; a price typed by hand
            // clears the selection, so nothing is traced.
            if (selectors.get(i).isSelected()) {
                if (i == 0 && !StringUtils.isNullOrEmpty(getAveragePrice())) {
                    TraceUtils.trace("PAGEINFOONSELLINGLIST", "MYRELEASELISTREDUCEPRICESUCCESS", "v0", ResourceUtils.getString(R.string.a_l));
                    break;
                }
                // Subtracts one from the selector index when an average occupies selector 0,
                // matching setDiscountPrice; selector 2 logs discount entry 1.
                TraceUtils.trace("PAGEINFOONSELLINGLIST", "MYRELEASELISTREDUCEPRICESUCCESS", "v0", String.valueOf(getDiscount(StringUtils.isNullOrEmpty(getAveragePrice()) ? i : i - 1)));
            }
        }
    }

    @Override
    public View initView(View attachView) {
        if (WormholeHelper.isActive(-995618887)) {
            WormholeHelper.record("c60dd6deddb7bd658e3ded9cb39f3fb3");
        }
        // Inflated without attaching; the caller adds the returned view itself.
        View v = LayoutInflater.from(ResourceUtils.context).inflate(R.layout.k5, (ViewGroup) attachView, false);
        init(v);
        initData();
        initTouchEvent();
        // Dispatched last, so the reply always finds the views bound and the listeners set.
        getDiscountInfoFromServer();
        return v;
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.isActive(-492392100)) {
            WormholeHelper.record("3db91df2fc859e36710c550e00ff84b0");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isActive(578509921)) {
            WormholeHelper.record("ddc70d0cca5935e33c7d03c06a1947d5");
        }
        // Any other object is ignored and mWindow keeps its previous value.
        if (window instanceof IDialogController) {
            this.mWindow = ((IDialogController) window);
        }
    }

    @Override
    public void callBack() {
        if (WormholeHelper.isActive(1864892211)) {
            WormholeHelper.record("6fac8c39e2a2bc673ebb5dfc7e793d3d");
        }
        // The MenuModuleCallBack is called only inside the close Runnable, so with no dialog set
        // it is never notified.
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isActive(-368202401)) {
                        WormholeHelper.record("f5066029deb1d027b506b7f0c804d616");
                    }
                    if (mCallback != null) {
                        mCallback.callback(null);
                    }
                }
            });
        }
    }

    /**
     * Only runs the WormholeHelper check; no module state changes.
     */
    @Override
    public void start() {
        if (WormholeHelper.isActive(487479231)) {
            WormholeHelper.record("358ec650aa6517b615707c01191a6508");
        }
    }

    /**
     * Same as start: only the WormholeHelper check runs.
     */
    @Override
    public void end() {
        if (WormholeHelper.isActive(-355148981)) {
            WormholeHelper.record("a5d8988a346c0549218c377fcf81e9a7");
        }
    }
}
