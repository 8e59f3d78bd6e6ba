/*
 * Drives the wanted-buy list page, with an on-sale tab, an off-shelf tab and an optional web-based
 * gift tab, each backed by a fragment that switchFragment hides or shows. onCreate does not build
 * that tab UI. It routes to the favorites page and finishes at once. Edit mode is coordinated
 * through FlagVo events: issueUpdateEditState posts one, and onEventMainThread(FlagVo) updates the
 * edit button and editModeEnable from incoming ones. Discount tips arrive as BareVo events, and
 * closing a tip posts a SwitchVo. Each method starts with a PatchProxy guard that can take over
 * the call, and the lifecycle overrides wrap their super calls in NBS instrumentation hooks.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.MyWantBuyItemFragment;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.dortefen.ralsavex.utils.ZZConfigManager;
import com.dortefen.ralsavex.view.MultiHeadTab;
import com.dortefen.ralsavex.vo.MyWantBuyDiscountVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.module.webview.page.WebContainerFragment;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event.BareVo;
import app.event.SwitchVo;
import app.event.request.FlagVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.router.RouteHelper;

/**
 * Description : 求购列表页
 */
@NBSInstrumented
@Route(action = "jump", pageType = "myWantList", tradeLine = "core")
public class MyWantBuyActivity extends CheckLoginBaseActivity implements View.OnClickListener {
    /**
     * Accepted values of the "tab" route parameter or intent extra. initView maps valid to tab 0,
     * invalid to tab 1 and gift to tab 2, and any other value falls back to tab 0.
     */
    public static final String TAB_TYPE_VALID = "valid";
    public static final String TAB_TYPE_INVALID = "invalid";
    public static final String TAB_TYPE_GIFT = "gift";
    /**
     * Passed to every PatchProxy.proxy guard below. When the guard's result reports isSupported,
     * the method returns right away, or returns the proxied result, instead of running its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Backs tab 1 and is built with newInstance(0), while the on-sale fragment below backs tab 0
     * and is built with newInstance(1).
     */
    private MyWantBuyItemFragment mOffShelvesFragment;
    private MyWantBuyItemFragment mOnSellingFragment;
    /**
     * The fragment currently shown. switchFragment compares against it to ignore reselecting the
     * same tab and passes it as the fragment to hide.
     */
    private BaseFragment mCurrentFragment;
    /**
     * Index of the shown tab, from 0 to 2. The tab listener sets it only after switchFragment
     * returns, so inside switchFragment it still holds the previous index, which picks the
     * animation direction.
     */
    private int CURRENT_FRAGMENT_POSITION = 0;
    private ZZRelativeLayout depreciate_tip;
    private ZZTextView tip_content;
    private ZZImageView hide_tip;
    /**
     * Set when a BareVo carries discount text while tab 0 is shown. switchFragment reads it to
     * show the tip again when the user returns to tab 0.
     */
    private boolean haveDiscount = false;
    private FragmentManager mFragmentManager;
    private ZZTextView mEditTv;
    /**
     * Edit state last posted by issueUpdateEditState. Tab switches and the back key use it to
     * decide whether edit mode must be switched off.
     */
    private boolean isEditOn = false;
    private ZZLinearLayout mButtonContainer;// 按钮容器，免费送tab时显示
    private View mFreeSendTab;
    private WebContainerFragment mFreeSendFragment;
    /**
     * Defaults to the on-sale tab. initView overwrites it when the intent has a "tab" extra.
     */
    @RouteParam(name = "tab")
    private String mTab = TAB_TYPE_VALID;
    /**
     * Lets switchFragment skip the click trace for the first switch, the one caused by the initial
     * tab selection.
     */
    private boolean isFirstIn = true;

    private MultiHeadTab mHeadTab;

    /**
     * Copied from each received FlagVo and echoed back in every FlagVo this activity posts.
     */
    private boolean editModeEnable = false;   //当前编辑模式是否可用

    /**
     * Wires the title, the back button and the edit button to onClick, and starts the edit label
     * as the a20 string, the same label used when edit mode is off.
     */
    private void initHeadBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZZTextView text = (ZZTextView) findViewById(R.id.ezi);
        text.setText(getTitle());
        findViewById(R.id.bbh).setOnClickListener(this);
        mEditTv = (ZZTextView) findViewById(R.id.eze);
        mEditTv.setVisibility(View.VISIBLE);
        mEditTv.setText(AppHelper.getString4(R.string.a20));
        mEditTv.setOnClickListener(this);
        mButtonContainer = (ZZLinearLayout) findViewById(R.id.td);
    }

    /**
     * Builds the tabs: it creates both list fragments, decides whether the gift tab exists, styles
     * the tab strip and selects the starting tab from mTab.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 949, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initHeadBar();
        depreciate_tip = (ZZRelativeLayout) findViewById(R.id.ab_);
        tip_content = (ZZTextView) findViewById(R.id.eex);
        depreciate_tip.setVisibility(View.GONE);

        hide_tip = (ZZImageView) findViewById(R.id.b2n);
        hide_tip.setOnClickListener(this);
        mButtonContainer = (ZZLinearLayout) findViewById(R.id.td);
        mFreeSendTab = findViewById(R.id.eb6);

        mFragmentManager = getSupportFragmentManager();
        mOnSellingFragment = MyWantBuyItemFragment.newInstance(1);
        mOffShelvesFragment = MyWantBuyItemFragment.newInstance(0);
        // A "tab" intent extra takes precedence over the default value.
        if (getIntent().hasExtra("tab")) {
            mTab = getIntent().getStringExtra("tab");
        }

        // The gift tab appears when it is asked for or when the gift config enables it. For
        // example, mTab "valid" with the config on still gives three tabs, with tab 0 selected.
        boolean needShowGift = TAB_TYPE_GIFT.equals(mTab) || ZZConfigManager.getInstance().getGiftConfig().isShowGiftState();

        if (needShowGift) {
            mFreeSendFragment = new WebContainerFragment();
            String freeSendUrl = ZZConfigManager.getInstance().getGiftConfig().getWantedGift();
            // The url and needHideHead values are written into the activity's intent first, so
            // getExtras carries them. The web fragment therefore also receives every other launch
            // extra, such as "tab".
            getIntent().putExtra("url", freeSendUrl);
            getIntent().putExtra("needHideHead", "1");
            mFreeSendFragment.setArguments(getIntent().getExtras());
            mFreeSendTab.setVisibility(View.VISIBLE);
            // Text views and indicator views pair up by array index, so both arrays must keep the
            // same order and length.
            mHeadTab = new MultiHeadTab(this,
                    new TextView[]{(TextView) findViewById(R.id.ear), (TextView) findViewById(R.id.eas), (TextView) findViewById(R.id.eat)},
                    new View[]{findViewById(R.id.eax), findViewById(R.id.eay), findViewById(R.id.eaz)}
            );
        } else {
            mFreeSendTab.setVisibility(View.GONE);
            mHeadTab = new MultiHeadTab(this,
                    new TextView[]{(TextView) findViewById(R.id.ear), (TextView) findViewById(R.id.eas)},
                    new View[]{findViewById(R.id.eax), findViewById(R.id.eay)}
            );
        }

        mHeadTab.setSelectedTabTextSize(16);
        mHeadTab.setUnSelectedTabTextSize(14);
        mHeadTab.setSelectedTabTextColor(AppHelper.getColor2(R.color.f9));
        mHeadTab.setUnSelectedTabTextColor(AppHelper.getColor2(R.color.fd));
        mHeadTab.setListener(new IMpwItemListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View v, int index, int position) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(index), new Integer(position)}, this, changeQuickRedirect, false, 959, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // mFreeSendFragment is assigned only when the three-tab strip was built, which is
                // the case where position 2 has a tab.
                switch (position) {
                    case 0://在售
                        switchFragment(mCurrentFragment, mOnSellingFragment, position);
                        CURRENT_FRAGMENT_POSITION = 0;
                        break;
                    case 1:
                        switchFragment(mCurrentFragment, mOffShelvesFragment, position);
                        CURRENT_FRAGMENT_POSITION = 1;
                        break;
                    case 2:
                        switchFragment(mCurrentFragment, mFreeSendFragment, position);
                        CURRENT_FRAGMENT_POSITION = 2;
                        break;
                }
            }
        });

        // A null or unrecognised mTab reaches the final else branch and selects tab 0.
        if (TAB_TYPE_VALID.equals(mTab)) {
            mHeadTab.setSelected(0);
        } else if (TAB_TYPE_INVALID.equals(mTab)) {
            mHeadTab.setSelected(1);
        } else if (TAB_TYPE_GIFT.equals(mTab)) {
            mHeadTab.setSelected(2);
        } else {
            mHeadTab.setSelected(0);
        }

    }

    //编辑发事件更新
    private void issueUpdateEditState(boolean editModeOn) {
        if (PatchProxy.proxy(new Object[]{new Byte(editModeOn ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 956, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // checked carries the requested state, and enabled repeats the last availability received.
        // isEditOn is updated before posting, so it is already current for any code that runs
        // after the post.
        FlagVo flagVo = new FlagVo();
        flagVo.checked = editModeOn;  //是否开启编辑模式
        flagVo.enabled = this.editModeEnable;   //当前编辑模式是否可用
        this.isEditOn = editModeOn;
        EventProxy.postEvent(flagVo);
    }

    private void reportClickLog(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 952, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Trace codes per position: 0 gives "1", 1 gives "0" and 2 gives "2". Any other position
        // sends an empty code.
        String actionCode = "";
        switch (position) {
            case 0:
                actionCode = "1";
                break;
            case 1:
                actionCode = "0";
                break;
            case 2:
                actionCode = "2";
                break;
        }
        LegoUtils2.sendTraceWith2Params("PAGEMYWANTLIST", "MYWANTLISTSEGMENTCLICK",
                "v0", actionCode, "abTest", "2");
    }

    /**
     * 切换子tag
     */
    private void switchFragment(Fragment from, BaseFragment to, int position) {
        if (PatchProxy.proxy(new Object[]{from, to, new Integer(position)}, this, changeQuickRedirect, false, 951, new Class[]{Fragment.class, BaseFragment.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Selecting the tab that is already shown does nothing, so no trace, tip change or
        // transaction happens.
        if (mCurrentFragment != to) {
            // Leaving a tab while editing posts edit-off, so the next tab starts outside edit
            // mode.
            if (isEditOn) {
                issueUpdateEditState(!isEditOn);
            }
            if (isFirstIn) {
                isFirstIn = false;
            } else {
                reportClickLog(position);
            }
            // The discount tip belongs only to tab 0. Switching to tab 1 or 2 hides it, and
            // returning to tab 0 shows it again if haveDiscount is still set.
            if (position == 0 && haveDiscount) {
                depreciate_tip.setVisibility(View.VISIBLE);
            } else {
                depreciate_tip.setVisibility(View.GONE);
            }
            // The gift tab swaps the edit button for the button container, and the other tabs
            // reverse the swap.
            if (position == 2) {
                mButtonContainer.setVisibility(View.VISIBLE);
                mEditTv.setVisibility(View.GONE);
            } else {
                mEditTv.setVisibility(View.VISIBLE);
                mButtonContainer.setVisibility(View.GONE);
            }
            // This is assigned before the transaction is built. If the add below is already in
            // progress, the method returns with it already set and commits nothing.
            mCurrentFragment = to;
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (from != null) {
                // The direction comes from the old index against the new one. Moving from tab 0 to
                // tab 2 gives 0 < 2, so cv and d1 are used, and moving from tab 2 back to tab 0
                // uses cu and d2. The first switch, which has no from fragment, gets no animation.
                int animIn = CURRENT_FRAGMENT_POSITION < position ? R.anim.cv : R.anim.cu;
                int animOut = CURRENT_FRAGMENT_POSITION < position ? R.anim.d1 : R.anim.d2;
                transaction.setCustomAnimations(animIn, animOut);
            }
            // On the first visit the fragment is added to container ar3. The commiting-add flag
            // stops a second add of the same fragment from starting before the first one lands.
            if (!to.isAdded()) {
                if (to.isCommitingAddEvent()) {
                    return;
                } else {
                    to.commitingAddEvent();
                }
                if (from != null) {
                    transaction.hide(from);
                }
                transaction.add(R.id.ar3, to);
            } else {
                // An already-added fragment is only shown again, so its view and state are kept
                // rather than rebuilt.
                transaction.hide(from).show(to);
            }
            // commitAllowingStateLoss lets the switch go through even after the activity state has
            // been saved, though that change can be lost if the state is restored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 返回键处理
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 954, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //编辑模式下在返回键关闭编辑模式
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else if (this.isEditOn) {    //如果是编辑模式，点击返回，取消编辑状态
            issueUpdateEditState(!isEditOn);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 947, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit instrumentation calls bracket the whole click handling, so any new
        // case must stay between them.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.bbh://返回按钮
                finish();
                break;
            // Clearing haveDiscount keeps the tip hidden on later returns to tab 0.
            // resetDiscountTip then posts a SwitchVo.
            case R.id.b2n://优惠提示
                depreciate_tip.setVisibility(View.GONE);
                haveDiscount = false;
                resetDiscountTip();
                break;
            case R.id.eze://编辑按钮
                // Toggles edit mode, then traces "1" when tab 0 is shown and "0" for any other
                // tab.
                issueUpdateEditState(!isEditOn);
                if (CURRENT_FRAGMENT_POSITION == 0) {  //在售tab点击编辑按钮
                    LegoUtils2.sendTraceWith2Params("PAGEMYWANTLIST", "MYWANTLISTEDITCLICK", "v0", "1",
                            "abTest", "2");
                } else {   //下架tab点击编辑按钮
                    LegoUtils2.sendTraceWith2Params("PAGEMYWANTLIST", "MYWANTLISTEDITCLICK", "v0", "0",
                            "abTest", "2");
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 945, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // These calls come before super.onCreate. They turn off the login check, tell the base
        // class not to set the content view, and suppress the opening transition.
        enableCheckLogin(false);
        setmIsNeedSetContentView(false);
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        // 跳转到收藏页并关闭当前页
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("shoppingCartFavorites")
                .setAction("jump")
                .putString("defaultPage", "1")
                .putString("sourceType", "6")
                .navigate(this);
        finish();
        // Applied right after finish so the closing uses the b4 and b7 animations.
        overridePendingTransition(R.anim.b4, R.anim.b7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 955, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Pairs with register2 in realOnCreate, so this activity stops receiving BareVo and FlagVo
        // events.
        EventProxy.unregister2(this);
    }

    /**
     * 优惠提示刷新
     *
     * @param event 优惠卷事件
     */
    public void onEventMainThread(BareVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 953, new Class[]{BareVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The tip shows only when tab 0 is current and the text is non-empty. Otherwise the tip is
        // hidden and haveDiscount is cleared, so a discount event that arrives while tab 1 is
        // shown will not show a tip on return to tab 0.
        MyWantBuyDiscountVo vo = (MyWantBuyDiscountVo) event.getData();
        if (CURRENT_FRAGMENT_POSITION == 0 && null != vo && !TextUtils.isEmpty(vo.getDiscountText())) {
            depreciate_tip.setVisibility(View.VISIBLE);
            tip_content.setText(vo.getDiscountText());
            haveDiscount = true;
        } else {
            depreciate_tip.setVisibility(View.GONE);
            haveDiscount = false;
        }
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 946, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();
        // Registration is what lets both onEventMainThread overloads receive events, and it is
        // undone in onDestroy.
        EventProxy.register2(this);
    }

    /**
     * 重置优惠券提示状态
     */
    public void resetDiscountTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 948, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The SwitchVo carries this activity's request queue and is posted as a module event.
        CallbackEvent switchVo = new SwitchVo();
        switchVo.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(switchVo);
    }

    // 编辑状态改变事件
    public void onEventMainThread(FlagVo editStateEvent) {
        if (PatchProxy.proxy(new Object[]{editStateEvent}, this, changeQuickRedirect, false, 957, new Class[]{FlagVo.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView editTv = this.mEditTv;
        // Events can arrive before initHeadBar has assigned mEditTv. Such events are dropped, and
        // editModeEnable is not updated either.
        if (editTv == null) {
            return;
        }
        // When enabled, the button is clickable, and the label is t8 while checked or a20
        // otherwise. When disabled, the button is not clickable, shows a20 and uses the ahs
        // colour, whatever checked says.
        if (editStateEvent.enabled) {    //变为可用
            editTv.setClickable(true);
            mEditTv.setTextColor(AppHelper.getColor2(R.color.ah9));
            if (editStateEvent.checked) {
                mEditTv.setText(AppHelper.getString4(R.string.t8));
            } else {
                mEditTv.setText(AppHelper.getString4(R.string.a20));
            }
        } else {    //变为不可用
            editTv.setClickable(false);
            mEditTv.setText(AppHelper.getString4(R.string.a20));
            mEditTv.setTextColor(AppHelper.getColor2(R.color.ahs));
        }
        // Stored so the next issueUpdateEditState call repeats the latest availability.
        editModeEnable = editStateEvent.enabled;
        DebugLog.warn("wwwwww", "activity-----onEventMainThread: editStateEvent.isEditModeEnable()："
                + editStateEvent.enabled + "，editStateEvent.isEditModeOn()：" + editStateEvent.checked);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Guards on methods that return a boolean return the proxied result instead of only
        // returning early.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 940, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Reports the touch to the gesture instrumentation before normal dispatch, and the return
        // value still comes from super.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public int getLayoutResId() {
        // Layout resource this activity supplies to its base class.
        return R.layout.b3;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 942, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Records the key code, then leaves handling to super.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 944, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The restart, resume and start overrides call the matching Begin hook before super and
        // the End hook after it.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 943, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 941, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 939, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop is reported with a single call placed before super.onStop, with no end hook.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
