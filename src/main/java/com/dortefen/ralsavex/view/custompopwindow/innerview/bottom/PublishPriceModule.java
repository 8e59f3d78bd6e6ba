/*
 * Shows a price-entry panel inside a popup dialog, with three fields (selling price, original
 * price and postage), an in-layout digit keypad and a free-postage toggle. initView inflates the
 * layout and wires every listener, and setWindow links the module to its dialog and registers it
 * for events. Keypad clicks edit whichever field mCurrentClickView names, and touch and focus
 * listeners keep that field the focused one. The done keys close the dialog first and then report
 * the three texts and the free-postage flag to the listener and to the MenuModuleCallBack.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.ClearFocus;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IHasModuleContainer;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Acts as its own click, touch, focus and event listener, so every handler below reads the same
 * fields and the shared mCurrentClickView target.
 */
public class PublishPriceModule implements View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener,EventCallback,
        MenuModuleCallBack, IMenuModule, IModule {
    /**
     * The toggle's image follows mNoNeedLogistics: the first drawable is shown while the flag is
     * true and the second while it is false.
     */
    private int NO_LOGISTICS_CHOSE_ICON = R.drawable.aa4;
    private int NO_LOGISTICS_UNCHOSE_ICON = R.drawable.aan;
    /**
     * Digit limits per field; checkLengthIllegal rejects any keypad entry that would push the
     * field past its limit.
     */
    private static final int DEFAULT_SELL_PRICE_MAX_LENGTH = 6;
    private static final int DEFAULT_ORIGINAL_PRICE_MAX_LENGTH = 6;
    private static final int DEFAULT_lOGISTICS_PRICE_MAX_LENGTH = 3;
    /**
     * Preference key that, once set to true by closeTip, hides the postage tip in every later
     * panel.
     */
    private static final String HAS_CLOSED_LOGISTICS_TIP = "HAS_CLOSED_LOGISTICS_TIP";
    /**
     * Each alert text is formatted with the largest value that fits its field's digit limit: six
     * nines for the two prices and three for postage.
     */
    private static final String DEFAULT_SELL_PRICE_TIP = String.format(ResourceUtils.getString(R.string.a7x), "999999");
    private static final String DEFAULT_ORIGINAL_PRICE_TIP = String.format(ResourceUtils.getString(R.string.a7x), "999999");
    private static final String DEFAULT_LOGISTICS_PRICE_TIP = String.format(ResourceUtils.getString(R.string.aih), "999");
    /**
     * Receives the raw field texts and the free-postage flag once the dialog has closed.
     */
    public interface OnSelectedListener {
        void onSelect(String sellPrice, String original, String logistics, boolean noNeedLogistics);
    }

    private EditText mSellPriceView;
    private EditText mOriginalView;
    private EditText mLogisticsView;
    private ImageView mNeedLogisticsView;
    /**
     * The field that keypad digits and delete act on; it starts as the selling price field and
     * changes on touch or when the postage toggle is used.
     */
    private EditText mCurrentClickView;
    /**
     * Set only when setWindow gets an IDialogController; while it is null, the done keys do
     * nothing.
     */
    private IDialogController mWindow;
    private OnSelectedListener onSelectedListener;
    private MenuModuleCallBack mCallback;
    private View mView;
    private int mToken;
    /**
     * Starting values, read only while initView fills the fields; edits afterwards live in the
     * EditTexts themselves.
     */
    private String mSellPrice;
    private String mOriginal;
    private String mLogistics;
    /**
     * The free-postage flag, also kept in sync with the postage text by addLogistics and
     * deleteLogistics.
     */
    private boolean mNoNeedLogistics;
    private String mLogisticsTip;
    private boolean isPhoneCate;
    private ZZLinearLayout mLogisticsTipLayout;
    private ZZTextView mLogisticsTipText;
    private ZZImageView mLogisticsTipCloseBtn;

    /**
     * Stores the starting values for initView; the token is passed back unchanged in callBack.
     */
    public PublishPriceModule(MenuModuleCallBack callback, int token, String sellPrice, String original,
                              String logistics, boolean noNeedLogistics, String logisticsTip, boolean isPhoneCate){
        mCallback = callback;
        mToken = token;
        mSellPrice = sellPrice;
        mOriginal = original;
        mLogistics = logistics;
        mNoNeedLogistics = noNeedLogistics;
        mLogisticsTip = logisticsTip;
        this.isPhoneCate = isPhoneCate;
        DebugLog.d("asdf", "mToken:"+mToken + " mSellPrice:" + mSellPrice + " mOriginal:" + mOriginal + " mNoNeedLogistics:" + noNeedLogistics +
            " mLogisticsTip:" + mLogistics + " isPhoneCate:" + isPhoneCate);
    }

    /**
     * Must run before any other method that touches the views, since callBack and every handler
     * read the fields it assigns.
     */
    @Override
    public View initView(View container) {
        if (WormholeHelper.isHooked(-36218385)) {
            WormholeHelper.trace("a8ea1f60a25ca89b3389776498220afe");
        }
        // Only the phone-category layout holds the postage tip views; the tip fields stay null
        // otherwise, and initLogisticsTip and closeTip use them only in that case.
        if (isPhoneCate) {
            mView = LayoutInflater.from(container.getContext()).inflate(R.layout.zn, null);
            mLogisticsTipLayout = (ZZLinearLayout) mView.findViewById(R.id.c3p);
            mLogisticsTipText = (ZZTextView) mView.findViewById(R.id.c3q);
            mLogisticsTipCloseBtn = (ZZImageView) mView.findViewById(R.id.c3r);
        } else {
            mView = LayoutInflater.from(container.getContext()).inflate(R.layout.zm, null);
        }
        mSellPriceView = (EditText) mView.findViewById(R.id.c3_);
        // An empty or "0" starting price leaves the field blank, so it is not prefilled with a
        // zero.
        if (!TextUtils.isEmpty(mSellPrice) && !mSellPrice.equals("0")) {
            mSellPriceView.setText(mSellPrice);
        }
        mOriginalView = (EditText) mView.findViewById(R.id.c3d);
        if (!TextUtils.isEmpty(mOriginal) && !mOriginal.equals("0")) {
            mOriginalView.setText(mOriginal);
        }
        mLogisticsView = (EditText) mView.findViewById(R.id.c3g);
        mNeedLogisticsView = (ImageView) mView.findViewById(R.id.c3i);
        // Matches the focus that initPriceView requests on the selling price field.
        mCurrentClickView = mSellPriceView;

        /** 初始化物流提示 **/
        initLogisticsTip();

        /** 价格输入框的相关操作 **/
        initPriceView();

        /** 键盘的初始化操作 **/
        initInputView();

        /** 是否包含物流操作 **/
        initLogistics();
        return mView;
    }

    /**
     * 是否包邮操作
     */
    private void initLogistics() {
        if (WormholeHelper.isHooked(-1608886324)) {
            WormholeHelper.trace("8c1e21c65247998e83991f39eae2752c");
        }
        mNeedLogisticsView.setImageResource(mNoNeedLogistics ? NO_LOGISTICS_CHOSE_ICON : NO_LOGISTICS_UNCHOSE_ICON);
        // When free postage is on, the postage field shows "0"; otherwise the values "-1", "0" and
        // empty leave it blank.
        if (mNoNeedLogistics) {
            mLogisticsView.setText("0");
        }else {
            if (!StringUtils.isNullOrEmpty(mLogistics)) {
                if (!mLogistics.equals("-1") && !mLogistics.equals("0"))
                    mLogisticsView.setText(mLogistics);
            }
        }
    }

    /**
     * Shows the tip text and arms its close button only in the phone layout, when the tip is
     * non-empty and the user has not closed it before.
     */
    private void initLogisticsTip() {
        if (WormholeHelper.isHooked(624572266)) {
            WormholeHelper.trace("bbbe4a0bc5dd06721acf762b1fdb53bd");
        }
        if (isPhoneCate) {
            if (!PreferenceUtils.getInstance().getBoolean(HAS_CLOSED_LOGISTICS_TIP, false) && !StringUtils.isNullOrEmpty(mLogisticsTip)) {
                //展示邮费提示
                mLogisticsTipText.setText(mLogisticsTip);
                mLogisticsTipCloseBtn.setOnClickListener(this);
            } else{
                mLogisticsTipLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 点x关闭邮费提示
     */
    private void closeTip(){
        if (WormholeHelper.isHooked(-1521753456)) {
            WormholeHelper.trace("8cc8ea85fc286cac99e16ac651465ee2");
        }
        // Storing the flag makes initLogisticsTip hide the tip in every later panel as well, not
        // just this one.
        mLogisticsTipLayout.setVisibility(View.GONE);
        PreferenceUtils.getInstance().setBoolean(HAS_CLOSED_LOGISTICS_TIP, true);
    }

    /**
     * 价格输入框的相关操作
     */
    private void initPriceView() {
        if (WormholeHelper.isHooked(-943378816)) {
            WormholeHelper.trace("ba0d5dfbac7f6941c24702f31efb9713");
        }
        // The system keyboard is turned off so that the in-layout keypad is the only way to type
        // into the three fields.
        KeyboardUtils.disableSoftKeyboard(mSellPriceView);
        KeyboardUtils.disableSoftKeyboard(mOriginalView);
        KeyboardUtils.disableSoftKeyboard(mLogisticsView);
        mSellPriceView.setOnTouchListener(this);
        // Selling price receives focus first, matching the initial mCurrentClickView.
        mSellPriceView.requestFocus();
        mOriginalView.setOnTouchListener(this);
        mLogisticsView.setOnTouchListener(this);
        mSellPriceView.setOnFocusChangeListener(this);
        mOriginalView.setOnFocusChangeListener(this);
        mLogisticsView.setOnFocusChangeListener(this);
        mNeedLogisticsView.setOnClickListener(this);
    }

    /**
     * 是否包邮的转化
     */
    private void setNoLogistics(){
        if (WormholeHelper.isHooked(-1744480359)) {
            WormholeHelper.trace("b91f01a1fa3edf2e0d9fdc9542033b3a");
        }
        // Flips the flag, then makes the postage field the keypad target, so the next digits go
        // there.
        mNoNeedLogistics = !mNoNeedLogistics;
        mNeedLogisticsView.setImageResource(mNoNeedLogistics ? NO_LOGISTICS_CHOSE_ICON : NO_LOGISTICS_UNCHOSE_ICON);
        mCurrentClickView = mLogisticsView;
        if (mNoNeedLogistics){
            mLogisticsView.setText("0");
        }else {
            // Turning free postage off empties the postage field instead of keeping the "0".
            mLogisticsView.setText(null);
        }

        // Clearing the price fields first means onFocusChange lets them go, since the postage
        // field is already the current target; the caret is then put at the end of the new text.
        mSellPriceView.clearFocus();
        mOriginalView.clearFocus();
        mLogisticsView.requestFocus();
        mLogisticsView.setSelection(mLogisticsView.getText().length());
    }

    /**
     * 注册数字键盘各按键的点击事件
     */
    private void initInputView() {
        if (WormholeHelper.isHooked(-822995259)) {
            WormholeHelper.trace("77db29e1c4fa3316336710e9fb1c4db3");
        }
        // Registers the ten digit keys, the done keys and the delete key, all routed through
        // onClick.
        mView.findViewById(R.id.c2e).setOnClickListener(this);
        mView.findViewById(R.id.c25).setOnClickListener(this);
        mView.findViewById(R.id.c26).setOnClickListener(this);
        mView.findViewById(R.id.c27).setOnClickListener(this);
        mView.findViewById(R.id.c28).setOnClickListener(this);
        mView.findViewById(R.id.c29).setOnClickListener(this);
        mView.findViewById(R.id.c2_).setOnClickListener(this);
        mView.findViewById(R.id.c2a).setOnClickListener(this);
        mView.findViewById(R.id.c2b).setOnClickListener(this);
        mView.findViewById(R.id.c2c).setOnClickListener(this);
        mView.findViewById(R.id.c2f).setOnClickListener(this);
        mView.findViewById(R.id.c2d).setOnClickListener(this);
        mView.findViewById(R.id.c3n).setOnClickListener(this);
        mView.findViewById(R.id.c3o).setOnClickListener(this);
    }

    @Override
    public void start() {
        if (WormholeHelper.isHooked(-870354291)) {
            WormholeHelper.trace("e99c7e20b32b1b865c6fcd19cced048a");
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.isHooked(-852324592)) {
            WormholeHelper.trace("de3dd0bc73c1e26baa028ab153f89c82");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isHooked(-2017992321)) {
            WormholeHelper.trace("0bdae61e29090a72503d181a7dd4a088");
        }
        // Only an IDialogController is kept; registering with EventDispatcher here is undone in
        // callBack.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
            EventDispatcher.register(this);
            // A container-aware dialog is also handed this module.
            if (mWindow instanceof IHasModuleContainer) {
                ((IHasModuleContainer) mWindow).setMenuModule(this);
            }
        }
    }

    /**
     * The PopupWindow overload keeps no reference, so a module set up only through it never closes
     * or reports.
     */
    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.isHooked(-1635587531)) {
            WormholeHelper.trace("99661a7c35b6819c68d2c3428fc1f073");
        }
    }

    /**
     * Reports only after the dialog has finished closing, by running callBack from the close
     * callback.
     */
    @Override
    public void callback(MenuCallbackEntity entity) {
        if (WormholeHelper.isHooked(913505587)) {
            WormholeHelper.trace("b9788bf42f684fda28513945f8e8af8c");
        }
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isHooked(712849011)) {
                        WormholeHelper.trace("753a2682e126c6f62852faf92a65a602");
                    }
                    callBack();
                }
            });
        }
    }

    /**
     * Needs initView to have run, since it reads the three EditTexts.
     */
    @Override
    public void callBack() {
        if (WormholeHelper.isHooked(-860688036)) {
            WormholeHelper.trace("60e83a60c947363a4d67766d290dd0a9");
        }
        // Unregisters first so that no ClearFocus event reaches the module after it has reported.
        EventDispatcher.unregister(this);
        if (onSelectedListener != null) {
            // Texts are passed exactly as typed, so an untouched field gives an empty string
            // rather than its starting value.
            onSelectedListener.onSelect(mSellPriceView.getText().toString(), mOriginalView.getText().toString(),
                    mLogisticsView.getText().toString(), mNoNeedLogistics);
        }
        // Both callback overloads are called, the second one carrying the token from the
        // constructor.
        if (mCallback != null) {
            mCallback.callback(null);
            mCallback.callback(null, mToken);
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int token) {
        if (WormholeHelper.isHooked(-1901726446)) {
            WormholeHelper.trace("b0429e362091748b710b1ee18324c4dd");
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isHooked(176756499)) {
            WormholeHelper.trace("eda647ce126c86dfa14ca0ecaf38b8dd");
        }
        // Keys map to digits by id; the key with id c2f and the one with id c3o both finish input
        // through callback(null).
        switch (v.getId()) {
            /*数字键盘*/
            case R.id.c2e:
                // Zero is accepted only after existing digits, which blocks a leading zero in the
                // price fields; the postage field accepts it even when empty, so "0" there means
                // free postage.
                if (mCurrentClickView != null && mCurrentClickView.getText() != null
                        && !StringUtils.isNullOrEmpty(mCurrentClickView.getText().toString())){
                    setText("0");
                }else if (mCurrentClickView == mLogisticsView){
                    setText("0");
                }
                break;
            case R.id.c25:
                setText("1");
                break;
            case R.id.c26:
                setText("2");
                break;
            case R.id.c27:
                setText("3");
                break;
            case R.id.c28:
                setText("4");
                break;
            case R.id.c29:
                setText("5");
                break;
            case R.id.c2_:
                setText("6");
                break;
            case R.id.c2a:
                setText("7");
                break;
            case R.id.c2b:
                setText("8");
                break;
            case R.id.c2c:
                setText("9");
                break;
            /*完成按钮*/
            case R.id.c2f:
                callback(null);
                break;
            case R.id.c3i:{
                setNoLogistics();
            }
            break;
            /*删除按钮*/
            case R.id.c3n:
                deleteText();
                break;
            case R.id.c3o:
                callback(null);
                break;
            /*x关闭邮费提示*/
            case R.id.c3r:
                closeTip();
            default:
                break;
        }

    }

    /**
     * 键盘的事件
     * @param text
     */
    private void setText(String text) {
        if (WormholeHelper.isHooked(196136846)) {
            WormholeHelper.trace("7c0d7aacbed082691712f92784eb3dd1");
        }
        // Replaces the current selection, or inserts at the caret when nothing is selected, once
        // the length check passes.
        if (mCurrentClickView != null) {
            if (!checkLengthIllegal(text)) {
                // While the postage field holds exactly "0", digit keys leave it unchanged.
                if (mCurrentClickView == mLogisticsView && mLogisticsView.getText().toString().equals("0")) {

                }else {
                    // Example: price "12", caret at end, key 3 gives "123"; addLogistics then
                    // re-syncs the postage flag if the postage field was edited.
                    mCurrentClickView.getText().replace(mCurrentClickView.getSelectionStart(), mCurrentClickView.getSelectionEnd(), text, 0, text.length());
                    addLogistics();
                }
            }
        }
    }
    /**
     * 如果用户输入的是包邮 现将正在操作的text改为0,然后再将包邮选项选中
     */
    private void addLogistics(){
        if (WormholeHelper.isHooked(-35610185)) {
            WormholeHelper.trace("59941841afac0eab6d9f5d1ccf3e9beb");
        }
        // Keeps the flag in line with the postage text: a "0" turns free postage on, and any other
        // value turns it off through setNoLogistics, which then empties the field.
        if (mCurrentClickView == mLogisticsView) {
            if (mLogisticsView.getText().toString().equals("0")) {
                if (!mNoNeedLogistics) setNoLogistics();
            }else {
                if (mNoNeedLogistics) setNoLogistics();
            }
        }
    }

    private void deleteText() {
        if (WormholeHelper.isHooked(-1931180069)) {
            WormholeHelper.trace("3b03763b80221fb47b4d8bf240c12872");
        }
        // With a selection the whole range is removed; otherwise one character before the caret is
        // removed, e.g. "123" with the caret at 3 becomes "12", and a caret at 0 removes nothing.
        if (mCurrentClickView != null) {
            if (mCurrentClickView.getSelectionEnd()>mCurrentClickView.getSelectionStart()) {
                mCurrentClickView.getText().replace(mCurrentClickView.getSelectionStart(), mCurrentClickView.getSelectionEnd(), "");
                deleteLogistics();
            }else {
                if (mCurrentClickView.getSelectionStart()>=1) {
                    mCurrentClickView.getText().replace(mCurrentClickView.getSelectionStart()-1, mCurrentClickView.getSelectionStart(), "");
                    deleteLogistics();
                }
            }

        }
    }
    /**
     * 如果用户删除的是物流信息
     */
    private void deleteLogistics(){
        if (WormholeHelper.isHooked(-1586099484)) {
            WormholeHelper.trace("7ba729ccf1a04607f8886a6aac3a7cb7");
        }
        // Emptying the postage field while free postage is on switches the flag off.
        if (mCurrentClickView == mLogisticsView) {
            if (mLogisticsView.getText().toString().length()==0) {
                if (mNoNeedLogistics) setNoLogistics();
            }
        }
    }
    /**
     * 判断正在点击的输入框和输入的内容是否符合规矩
     */
    private boolean checkLengthIllegal(String text){
        // Returns true, after showing the field's alert, when the entry must be refused.
        boolean result = false;
        if (WormholeHelper.isHooked(-782933138)) {
            WormholeHelper.trace("582198ccc805d284ac8f077c94d9240d");
        }
        if (mCurrentClickView != null) {
            int maxLength;
            String tip = "";
            switch (mCurrentClickView.getId()){
                case R.id.c3_:
                    maxLength = DEFAULT_SELL_PRICE_MAX_LENGTH;
                    tip = DEFAULT_SELL_PRICE_TIP;
                    break;
                case R.id.c3d:
                    maxLength = DEFAULT_ORIGINAL_PRICE_MAX_LENGTH;
                    tip = DEFAULT_ORIGINAL_PRICE_TIP;
                    break;
                case R.id.c3g:
                    maxLength = DEFAULT_lOGISTICS_PRICE_MAX_LENGTH;
                    tip = DEFAULT_LOGISTICS_PRICE_TIP;
                    break;
                default:
                    maxLength = 0;
                    break;
            }
            // Resulting length is the current length minus the selected chars plus the new text.
            // Example: selling price "12345" with no selection gives 5 - 0 + 1 = 6, accepted;
            // typing again gives 7 > 6, refused; "123456" with two digits selected gives 6 - 2 + 1
            // = 5, accepted.
            if (mCurrentClickView.length() - (mCurrentClickView.getSelectionEnd() - mCurrentClickView.getSelectionStart()) + text.length() > maxLength){
                ZZToast.make(tip, ToastStyle.ALERT).show();
                result = true;
            }
        }
        return result;
    }

    /**
     * Delivered through the EventDispatcher registration made in setWindow; only the keypad target
     * loses focus.
     */
    public void onEventMainThread(ClearFocus event) {
        if (WormholeHelper.isHooked(1857442215)) {
            WormholeHelper.trace("cb3e586f1a96e0d9943daaf14a97cfa2");
        }
        if (mCurrentClickView != null) {
            mCurrentClickView.clearFocus();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (WormholeHelper.isHooked(-1036261753)) {
            WormholeHelper.trace("a7fc9ef043bd08cf3bbbe102e53be638");
        }
        // Pulls focus back whenever the current target loses it, so the keypad target stays
        // focused; other fields may lose focus freely.
        if (mCurrentClickView != null) {
            if (mCurrentClickView == v) {
                if (!hasFocus)
                    v.requestFocus();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (WormholeHelper.isHooked(-527944775)) {
            WormholeHelper.trace("97339f39d0a1c53d609b98fc70b33ce5");
        }
        switch (v.getId()){
            case R.id.c3_:
            case R.id.c3d:
            case R.id.c3g:
                // Only a finger-down changes the target; the other two fields then drop focus so
                // that just one field looks active.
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
        // Returning false lets the EditText still handle the touch, for example to place the
        // caret.
        return false;
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isHooked(1757604671)) {
            WormholeHelper.trace("4f8976acb08fb56deb9228632219995b");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isHooked(-137652710)) {
            WormholeHelper.trace("7275c77801f41a70280c6ad31792c6a0");
        }
    }

    /**
     * Must be set before a done key is pressed; a null listener just skips the onSelect report.
     */
    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        if (WormholeHelper.isHooked(-963187701)) {
            WormholeHelper.trace("5ff4e425468bce9529671cfb9278d02f");
        }
        this.onSelectedListener = onSelectedListener;
    }


}
