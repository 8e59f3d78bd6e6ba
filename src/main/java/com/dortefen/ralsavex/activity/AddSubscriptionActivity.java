/*
 * Hosts the search-subscription form. onCreate finds or creates a SubscriptionModifyFragment in
 * container bvo with the intent extras, registers this activity as its button-state callback, then
 * builds the header and one bottom button. The button forwards taps to fragment.addSubscription,
 * and the fragment turns the button on or off through setButtonState. Whether the routed item is
 * null decides the add or edit wording of both the title and the button. A touch outside a focused
 * EditText clears its focus and hides the soft keyboard.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.subscription.SubscriptionModifyFragment;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeItemVo;
import com.dortefen.ralsavex.vo.subscription.SearchSubscriptionVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import gson.bundle.FragmentUtils;
import app.util.AppHelper;

/**
 * 添加搜索订阅界面
 **/
@Route(action = "jump", pageType = "addSubscription", tradeLine = "core")
@RouteParam
public class AddSubscriptionActivity extends CheckLoginBaseActivity implements IMpwItemListener, View.OnClickListener, SubscriptionModifyFragment.ButtonStateCallback {

    /**
     * Subscription being edited. When it is null the page is in add mode, and initView and
     * initHeader pick the add wording.
     */
    @RouteParam(name = "mySubscriptionsInfo")
    public MainCategorySubscribeItemVo item;

    @RouteParam(name = "fromPage")
    public String fromPage;

    @RouteParam(name = "subscriptionSearchVo")
    public SearchSubscriptionVo searchSubscriptionVo;

    public static final String FROM_SEARCH = "fromSearch";

    public ButtonsBar addSubscriptionBtnLayout;
    private ButtonsBar.ButtonItem2 mBtnAddSubscription;
    public SubscriptionModifyFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.a3;
    }

    @Override
    public void onItemClick(View v, int position, int holderId) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent extras go along with the fragment lookup, so the fragment gets the same
        // routed values as this activity.
        fragment = FragmentUtils.findOrCreateFragment(getSupportFragmentManager(), R.id.bvo, SubscriptionModifyFragment.class, savedInstanceState, getIntent().getExtras());
        // setButtonState writes to mBtnAddSubscription and addSubscriptionBtnLayout, which
        // initView creates on the next line.
        fragment.setButtonStateCallback(this);
        initView();
    }

    /**
     * 初始化UI
     */
    private void initView() {
        // 初始化头部
        initHeader();

        addSubscriptionBtnLayout = findViewById(R.id.ps);
        mBtnAddSubscription = new ButtonsBar.ButtonItem2();
        mBtnAddSubscription.strongStyle = true;
        mBtnAddSubscription.listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check means a tap does nothing when no fragment is attached.
                if (fragment != null) {
                    fragment.addSubscription();
                }
            }
        };


        // Add mode takes its text from a string resource, while edit mode uses the literal "保存修改"
        // (save changes).
        if (item == null) {
            mBtnAddSubscription.withText(AppHelper.getStringById(R.string.iv));
        } else {
            mBtnAddSubscription.text = "保存修改";
        }
        // The same ButtonItem2 is passed to setButtons again in setButtonState each time its
        // enabled flag changes.
        addSubscriptionBtnLayout.setButtons(mBtnAddSubscription);
    }

    private void initHeader() {
        String title;
        if (item == null) {
            title = getString(R.string.iv);
        } else {
            title = getString(R.string.bi4);
        }

        ZZTextView tvTitle = findViewById(R.id.ezi);
        tvTitle.setText(title);
        // onClick handles taps on bbh and closes the page.
        findViewById(R.id.bbh).setOnClickListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Only ACTION_DOWN is checked. When the keyboard is hidden, the event is still passed to
        // super so the touched view gets it, but true is returned whatever super returns.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                //返回true，表示接收完整的触屏事件，收起输入法
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v cannot be null here, because isShouldHideInput returns true only when v is
                    // an EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                super.dispatchTouchEvent(ev);
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断用户是否想要收起键盘
     *
     * @param v 输入框的view
     * @param event 传递过来的事件(这里指的是down)
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = { 0, 0 };
            // 获得输入框当前的location位置
            v.getLocationInWindow(l);
            // Example: a field at window position (40,200) that is 300x60 covers x 40–340 and y
            // 200–260. A down at (100,230) returns false, and one at (100,300) returns true. The
            // comparisons are strict, so a touch on the exact edge counts as outside.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // 判断是不是点击输入框
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 因为如果点击输入框，这时候不需要收起键盘，还需要录入内容，所以这里不做处理
                return false;
            } else {
                // setFocusable(false) drops the field's focus. setFocusableInTouchMode(true) then
                // makes it focusable again, so a later tap can still focus it.
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, and then the bbh check runs.
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.bbh) {
            finish();
        }
    }

    @Override
    public void setButtonState(boolean buttonEnable) {
        // The fragment calls this, for example after its input is validated, and the bar is
        // redrawn with the new flag.
        mBtnAddSubscription.enabled = buttonEnable;
        addSubscriptionBtnLayout.setButtons(mBtnAddSubscription);
    }
}
