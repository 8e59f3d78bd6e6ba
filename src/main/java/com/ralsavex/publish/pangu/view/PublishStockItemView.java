/*
 * A white row with 16dp side padding for the publish flow. It shows a selector icon, a title and a
 * stock count editor with plus and minus buttons, and keeps the count between the bounds given to
 * setStockNum. Typing, the buttons and setStockNum all feed into operateNum, which writes the
 * value back into the edit text, tells OnUpdateGoodStockInfoListener the new count and refreshes
 * which buttons can be pressed. Presses anywhere in the row are caught in dispatchTouchEvent,
 * which reports the stock type and shows or hides the keyboard. setStockType should be called
 * before the first touch, because the type is passed to the touch and click callbacks and decides
 * the keyboard behaviour.
 */
package com.ralsavex.publish.pangu.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.res5.LayoutRes2;
import app.res5.ViewIds;

/**
 * 该控件用于在发布流程中显示各种库存相关的 View
 *
 */
@NBSInstrumented
public class PublishStockItemView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Operation codes for operateNum: a value already set by typing or setStockNum, a plus click,
     * and a minus click.
     */
    private final static int OPERATE_INPUT = 0;

    private final static int OPERATE_ADD = 1;

    private final static int OPERATE_MINUS = 2;

    /**
     * Step applied by a single plus or minus click.
     */
    private final static int INCREMENT = 1;

    private ZZImageView mIvSelector;

    private ZZTextView mTvTitle;

    private ZZEditText mEtStockNum;

    private View mBtnAddStockNum;
    private View mBtnMinusStockNum;

    private OnUpdateGoodStockInfoListener mUpdateGoodStockInfoListener;

    private OnViewClickListener mViewClickListener;

    /**
     * Passed as featureId in every OnViewClickListener call and as the type in
     * onUpdateGoodStockType; only the value "21" gets the keyboard on touch and the extra handling
     * in setStockSelect.
     */
    private String mStockType;

    /**
     * The count shown in the edit text; 0 or less is shown as an empty field rather than a digit.
     */
    private int mCurrentStockNum;

    /**
     * Upper bound for typing and the plus button; it stays 0 until setStockNum is called, so
     * before that any positive typed value counts as over the limit.
     */
    private int mMaxStockNum;

    /**
     * Lower bound used by the minus button, as the plus button's starting point and for negative
     * input.
     */
    private int mMinStockNum;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Clamps typed text into range and routes it through operateNum. Because operateNum calls
     * setText, this watcher runs again on its own output, and the early return for an unchanged
     * positive number ends that loop.
     */
    private TextWatcher mNumberTextWatcher = new TextWatcher() {

        // Count parsed from the text just before each edit, used to fall back when an entry goes
        // over the maximum.
        public int previousStockNum;

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            if (PatchProxy.proxy(new Object[]{charSequence, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 81132, new Class[]{CharSequence.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
                return;
            }

            previousStockNum = UtilRegistry.getParseUtil().parseInt(charSequence.toString(), 0);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 81133, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }

            String input = editable == null ? "" : editable.toString();
            int currentStockNum = UtilRegistry.getParseUtil().parseInt(input, 0);
            // Example: setText("12") over text "12" gives previous 12 and current 12, so nothing
            // more happens. An empty field gives 0 and passes this check, but operateNum then
            // leaves the empty text alone, so no further change event follows.
            if (previousStockNum == currentStockNum && currentStockNum > 0) {
                return;
            }

            if (currentStockNum < 0) {
                mCurrentStockNum = mMinStockNum;
            } else if (currentStockNum > mMaxStockNum) {
                // Typing past the maximum falls back to the previous value. With max 100, text
                // "12" becoming "120" gives previous 12, so the count returns to 12 and a range
                // toast shows; writing "12" back fires the watcher once more, takes the in-range
                // branch and then stops at the early return.
                mCurrentStockNum = Math.min(previousStockNum, mMaxStockNum);
                Toaster.makeText("请在" + mMinStockNum + "-" + mMaxStockNum + "范围内设置库存", ToastStyle.DEFAULT).show();
            } else {
                // Values from 0 up to the maximum are kept as typed.
                mCurrentStockNum = currentStockNum;
            }
            operateNum(OPERATE_INPUT);
        }
    };

    public PublishStockItemView(Context context) {
        super(context);
        initView();
    }

    public PublishStockItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflates the row layout into this view, wires both buttons to onClick and attaches the touch
     * handler and text watcher to the edit text. It is called from both constructors, so the child
     * fields are set before any other method runs.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 81121, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        inflate(getContext(), LayoutRes2.layout_publish_good_stock_item, this);
        setBackgroundColor(0xffffffff);
        int padding = UtilRegistry.getMathUtil().dp2px(16f);
        setPadding(padding, 0, padding, 0);
        mIvSelector = findViewById(ViewIds.stock_selector_iv);
        mTvTitle = findViewById(ViewIds.stock_title_tv);
        mBtnAddStockNum = findViewById(ViewIds.add_stock_num);
        mBtnAddStockNum.setOnClickListener(this);
        mBtnMinusStockNum = findViewById(ViewIds.minus_stock_num);
        mBtnMinusStockNum.setOnClickListener(this);
        mEtStockNum = findViewById(ViewIds.stock_num);
        // Returning true consumes every touch on the edit text, so the field's own touch handling
        // does not run; focus comes from setStockSelect and the keyboard from dispatchTouchEvent.
        // A finger lift reports TYPE_STOCK_EDITOR.
        mEtStockNum.setOnTouchListener(new View.OnTouchListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 81134, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }

                if (event.getActionMasked() == MotionEvent.ACTION_UP && mViewClickListener != null) {
                    mViewClickListener.onViewClick(OnViewClickListener.TYPE_STOCK_EDITOR, mStockType);
                }
                return true;
            }
        });
        mEtStockNum.addTextChangedListener(mNumberTextWatcher);
    }

    /**
     * Runs on the row before any child sees the event, so a press anywhere, even on the buttons or
     * the edit text, first triggers these callbacks; the event then continues to the children as
     * usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 81123, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && isEnabled()) {
            // The type listener is told only when the selector is not yet selected, so pressing an
            // already selected row does not report its type again.
            if (mUpdateGoodStockInfoListener != null && !mIvSelector.isSelected()) {
                mUpdateGoodStockInfoListener.onUpdateGoodStockType(mStockType);
            }
            if (mViewClickListener != null) {
                mViewClickListener.onViewClick(OnViewClickListener.TYPE_STOCK_ITEM, mStockType);
            }
            // Only stock type "21" moves the cursor after the last character and opens the
            // keyboard; every other type closes it.
            if ("21".equals(mStockType)) {
                mEtStockNum.setSelection(mEtStockNum.getText().length());
                KeyboardUtil.showKeyboard(mEtStockNum);
            } else {
                KeyboardUtil.hideKeyboard(mEtStockNum);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Handles the plus and minus buttons: the click listener is told first, then the count changes
     * through operateNum. Clicks on other ids only pass through the tracking calls.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 81128, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);

        int id = view.getId();
        if (id == ViewIds.add_stock_num) {
            if (mViewClickListener != null) {
                mViewClickListener.onViewClick(OnViewClickListener.TYPE_ADD_STOCK, mStockType);
            }
            operateNum(OPERATE_ADD);
        } else if (id == ViewIds.minus_stock_num) {
            if (mViewClickListener != null) {
                mViewClickListener.onViewClick(OnViewClickListener.TYPE_MINUS_STOCK, mStockType);
            }
            operateNum(OPERATE_MINUS);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81124, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // Passes the state to the title, selector, edit text and both buttons. The buttons are
        // enabled here regardless of bounds; the next operateNum call narrows them to what the
        // current count allows.
        super.setEnabled(enabled);
        mTvTitle.setEnabled(enabled);
        mIvSelector.setEnabled(enabled);
        mEtStockNum.setEnabled(enabled);
        mBtnAddStockNum.setEnabled(enabled);
        mBtnMinusStockNum.setEnabled(enabled);
    }

    /**
     * 设置库存及库存数量范围值
     *
     * @param stockNum 库存数量
     * @param minStockNum 最小库存数量
     * @param maxStockNum 最大库存数量
     */
    public void setStockNum(int stockNum, int minStockNum, int maxStockNum) {
        if (PatchProxy.proxy(new Object[]{stockNum, minStockNum, maxStockNum}, this, changeQuickRedirect, false, 81126, new Class[]{int.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        mMinStockNum = minStockNum;
        mMaxStockNum = maxStockNum;
        mCurrentStockNum = stockNum;
        // Clamps the starting count into the range. Example with min 1 and max 50: 0 becomes 1 and
        // 80 becomes 50.
        if (stockNum > maxStockNum) {
            mCurrentStockNum = maxStockNum;
        } else if (stockNum < minStockNum) {
            mCurrentStockNum = minStockNum;
        }
        // Always writes the value to the edit text, notifies the listener and refreshes the
        // buttons; the setText also fires the text watcher.
        operateNum(OPERATE_INPUT);
    }

    /**
     * 处理增加库存和减少库存的控制中心
     *
     * @param operate 操作方式
     */
    private void operateNum(int operate) {
        if (PatchProxy.proxy(new Object[]{operate}, this, changeQuickRedirect, false, 81129, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        // A typed or set value always counts as a change; a button press counts only when addNum
        // or minusNum moved the count.
        boolean needNotify = false;
        if (operate == OPERATE_INPUT) {
            needNotify = true;
        } else if (operate == OPERATE_ADD) {
            needNotify = addNum();
        } else if (operate == OPERATE_MINUS) {
            needNotify = minusNum();
        }

        if (needNotify) {
            if (mCurrentStockNum > 0) {
                mEtStockNum.setText(String.valueOf(mCurrentStockNum));
                // Moves the cursor after the new digits so further typing appends.
                mEtStockNum.setSelection(mEtStockNum.getText().length());
            } else {
                // The empty check avoids a setText that would fire the watcher again with no
                // change.
                if (!TextUtils.isEmpty(mEtStockNum.getText())) {
                    mEtStockNum.setText(null);
                }
            }

            if (mUpdateGoodStockInfoListener != null) {
                mUpdateGoodStockInfoListener.onUpdateGoodStockNum(mCurrentStockNum);
            }
        }
        // Button states are refreshed on every call, including when nothing changed, so they match
        // the enabled state, the current value and bounds.
        mBtnAddStockNum.setEnabled(isEnabled() && mCurrentStockNum < mMaxStockNum);
        mBtnMinusStockNum.setEnabled(isEnabled() && mCurrentStockNum > mMinStockNum);
    }

    /**
     * Moves the count up by INCREMENT, or straight to the minimum if it is below it. Example with
     * min 5 and max 6: 0 goes to 5, 5 goes to 6, and at 6 the next value 7 is refused with a range
     * toast and false, so operateNum writes and reports nothing.
     */
    private boolean addNum() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 81130, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        int nextStockNum = mCurrentStockNum >= mMinStockNum ? mCurrentStockNum + INCREMENT : mMinStockNum;
        if (nextStockNum > mMaxStockNum) {
            Toaster.makeText("请在" + mMinStockNum + "-" + mMaxStockNum + "范围内设置库存", ToastStyle.DEFAULT).show();
            return false;
        }
        mCurrentStockNum = nextStockNum;
        return true;
    }

    /**
     * Moves the count down by INCREMENT but never under the minimum. With min 1, a count of 1
     * would become 0, so it returns false without a toast and the value stays.
     */
    private boolean minusNum() {
        int nextStockNum = mCurrentStockNum - INCREMENT;
        if (nextStockNum < mMinStockNum) {
            return false;
        }
        mCurrentStockNum = nextStockNum;
        return true;
    }

    /**
     * 设置控件是否可见
     *
     * @param visible 是否显示
     */
    public void setStockNumLayoutVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81122, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only the plus button, edit text and minus button change; the title and selector stay
        // shown, and GONE frees the controls' space in the layout.
        if (visible) {
            mBtnAddStockNum.setVisibility(VISIBLE);
            mEtStockNum.setVisibility(VISIBLE);
            mBtnMinusStockNum.setVisibility(VISIBLE);
        } else {
            mBtnAddStockNum.setVisibility(GONE);
            mEtStockNum.setVisibility(GONE);
            mBtnMinusStockNum.setVisibility(GONE);
        }
    }

    /**
     * 设置是否选中
     *
     * @param selected 是否选中
     */
    public void setStockSelect(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81127, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // Selecting focuses the edit text and shows its cursor; for type "21", operateNum then
        // rewrites the value, notifies the listener and recomputes the buttons. Deselecting a "21"
        // row turns both buttons off until the next operateNum call.
        mIvSelector.setSelected(selected);
        if (selected) {
            mEtStockNum.requestFocus();
            mEtStockNum.setCursorVisible(true);
            if ("21".equals(mStockType)) {
                operateNum(OPERATE_INPUT);
            }
        } else {
            mEtStockNum.clearFocus();
            mEtStockNum.setCursorVisible(false);
            if ("21".equals(mStockType)) {
                mBtnAddStockNum.setEnabled(false);
                mBtnMinusStockNum.setEnabled(false);
            }
        }
    }

    /**
     * Returns this so the call can be chained with setStockType.
     */
    public PublishStockItemView setTitle(String title) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 81125, new Class[]{String.class}, PublishStockItemView.class);
        if (proxyResult.isSupported) {
            return (PublishStockItemView) proxyResult.result;
        }

        mTvTitle.setText(title);
        return this;
    }

    /**
     * Sets the type carried by the callbacks and compared with "21"; returns this for chaining.
     */
    public PublishStockItemView setStockType(String stockType) {
        mStockType = stockType;
        return this;
    }

    /**
     * Receives which part was touched or clicked, as one of the TYPE_ constants, together with the
     * row's stock type as featureId.
     */
    public interface OnViewClickListener {

        /**
         * 库存条目整体
         */
        String TYPE_STOCK_ITEM = "stockItem";
        /**
         * 编辑库存数量的输入框
         */
        String TYPE_STOCK_EDITOR = "stockEditor";
        /**
         * 加号
         */
        String TYPE_ADD_STOCK = "addStock";
        /**
         * 减号
         */
        String TYPE_MINUS_STOCK = "minusStock";

        /**
         * 控件被点击
         *
         * @param viewType 控件类型
         * @param featureId 属性类型
         */
        void onViewClick(String viewType, String featureId);
    }

    /**
     * onUpdateGoodStockNum gets the count each time operateNum notifies, and onUpdateGoodStockType
     * is called on a press in an unselected row.
     */
    public interface OnUpdateGoodStockInfoListener {
        /**
         * 库存量更新通知
         *
         * @param newStockNum 新库存量
         */
        boolean onUpdateGoodStockNum(int newStockNum);

        void onUpdateGoodStockType(String stockType);
    }

    public void setUpdateGoodStockInfoListener(OnUpdateGoodStockInfoListener updateGoodStockInfoListener) {
        mUpdateGoodStockInfoListener = updateGoodStockInfoListener;
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }
}
