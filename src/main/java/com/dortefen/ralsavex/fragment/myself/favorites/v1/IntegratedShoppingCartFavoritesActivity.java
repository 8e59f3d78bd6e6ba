/*
 * Hosts two pages under a two-tab header: a web-based shopping cart, which is a
 * WebContainerFragment given a configured URL, and a FavoritesFragment. realOnCreate registers for
 * events and builds the header bar and tabs. The route parameter defaultPage picks the first page,
 * and tab clicks call switchFragment, which hides one page and adds or shows the other. Edit mode
 * is coordinated through FlagVo events: issueUpdateEditState posts the wanted checked state, and
 * onEventMainThread restyles the edit label and records whether editing is allowed.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v1;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.HeadTab;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.webview.page.WebContainerFragment;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event.request.FlagVo;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.AdTraceUtils;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

/**
 * @title 收藏+购物车Activity
 */
@NBSInstrumented
@RouteParam
public class IntegratedShoppingCartFavoritesActivity extends CheckLoginBaseActivity {

    /**
     * Filled by RouteHelper.injectFromActivity in init. A value of 1 opens favorites first; any
     * other value, including the default 0, opens the shopping cart.
     */
    @RouteParam(name = "defaultPage")
    private int defaultPage;

    private WebContainerFragment mIntegratedShoppingFragment;
    private FavoritesFragment mFavoritesFragment;
    /**
     * The page now shown. switchFragment compares against it to skip redundant switches, and
     * updateDoubleEditViewVisibilityStatus picks the header controls from its type.
     */
    private BaseFragment mCurrentFragment;
    private HeadTab mHeadTab;
    /**
     * Tab index of the visible page: 0 is the shopping cart and 1 is favorites. Tab clicks set it
     * only after switchFragment returns, so during a switch it still holds the index of the page
     * being left.
     */
    private int CURRENT_FRAGMENT_POSITION = 0;
    private ZZTextView mEditTv;
    private ZZLinearLayout mButtonContainer;

    /**
     * Whether editing is switched on. Only issueUpdateEditState sets it, and back presses and page
     * switches use it to leave edit mode first.
     */
    private boolean isEditOn = false;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void init() {
        // When the Robust patch proxy reports the call as supported, a patch has handled it and
        // the body is skipped; most methods below open with the same guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20358, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fills defaultPage from the route. initTabView reads that field, so this injection must
        // happen before the tabs are built.
        RouteHelper.injectFromActivity(this);
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20359, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();
        // Registers for FlagVo events handled in onEventMainThread; onDestroy unregisters.
        EventProxy.register2(this);
        UtilExport.STATUS_BAR.setImmersionStatusBar(this, UtilExport.APP.getColorById(R.color.hi), true);
        initView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.aq;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20361, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The header is built first so that mEditTv and mButtonContainer exist when initTabView
        // updates their visibility.
        this.initHeadBar();
        this.initTabView();
    }

    /**
     * @title 初始化头部组件
     */
    private void initHeadBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20364, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both the back control and the edit label are handled in onClick.
        this.findViewById(R.id.bbh).setOnClickListener(this);
        mButtonContainer = this.findViewById(R.id.td);
        mEditTv = this.findViewById(R.id.eze);

        // Starts with the a20 label, the same text onEventMainThread uses when editing is off or
        // unchecked.
        mEditTv.setText(AppHelper.getString4(R.string.a20));
        mEditTv.setOnClickListener(this);
    }

    /**
     * @title 初始化tab组件
     */
    private void initTabView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20362, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mIntegratedShoppingFragment = new WebContainerFragment();

        String url = null;
        // Uses the shopping jump URL from the static config when the config exists and the URL is
        // non-empty; otherwise it falls back to the fixed URL below.
        if (StaticConfigDataUtils.INSTANCE.loadStaticConfig() != null) {
            url = StaticConfigDataUtils.INSTANCE.loadStaticConfig().getShoppingJumpUrl();
        }

        if (TextSpanUtils.isNullOrEmptyString(url)) {
            url = "https://m.shop.example/trade/shopping-car/index.html?source=12&pageid=1879397717#/home";
        }

        // The URL and the "needHideHead" flag are written into this activity's intent. Its extras
        // then become the web fragment's arguments, so any other extras given to this activity
        // reach that fragment as well.
        this.getIntent().putExtra("url", url);
        this.getIntent().putExtra("needHideHead", "1");
        mIntegratedShoppingFragment.setArguments(this.getIntent().getExtras());
        mFavoritesFragment = FavoritesFragment.newInstance(1);

        // 初始化标题组件
        mHeadTab = new HeadTab(this,
                (ZZTextView) this.findViewById(R.id.ear), (ZZTextView) this.findViewById(R.id.eas),
                (ZZView) this.findViewById(R.id.eax), (ZZView) this.findViewById(R.id.eay));
        mHeadTab.setSelectedTabTextColor(UtilRegistry.getAppUtil().getColorById(R.color.f9))
                .setUnSelectedTabTextColor(UtilRegistry.getAppUtil().getColorById(R.color.fd))
                .setSelectedTabTextSize(18)
                .setUnSelectedTabTextSize(15);
        mHeadTab.setListener(new IMpwItemListener() {
            @Override
            public void onItemClick(View v, int position, int tabIndex) {
                if (PatchProxy.proxy(new Object[]{v, position, tabIndex}, this, changeQuickRedirect, false, 20372, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Tab 0 shows the cart and hides favorites; tab 1 does the reverse. The index is
                // stored after switchFragment, so the switch animation is chosen from the page
                // being left.
                switch (tabIndex) {
                    case 0:
                        switchFragment(mFavoritesFragment, mIntegratedShoppingFragment);
                        CURRENT_FRAGMENT_POSITION = 0;
                        LegoUtils2.sendTraceWith3Params("PAGEMYWANTLIST", "MYWANTLISTSEGMENTCLICK",
                                "v0", "1", "abTest", "2", "newTabIndex", "0");
                        break;
                    case 1:
                        switchFragment(mIntegratedShoppingFragment, mFavoritesFragment);
                        CURRENT_FRAGMENT_POSITION = 1;
                        LegoUtils2.sendTraceWith3Params("PAGEMYWANTLIST", "MYWANTLISTSEGMENTCLICK",
                                "v0", "1", "abTest", "2", "newTabIndex", "1");
                        break;
                    default:
                        break;
                }
            }
        });
        // Example: defaultPage 1 starts on favorites with index 1 and tab 1 highlighted.
        // defaultPage 0 or 2 starts on the cart, and the index stays 0.
        if (1 == defaultPage) {
            mCurrentFragment = mFavoritesFragment;
            CURRENT_FRAGMENT_POSITION = 1;
            mHeadTab.handleBtn1Selected();
        } else {
            mCurrentFragment = mIntegratedShoppingFragment;
            mHeadTab.handleBtn0Selected();
        }
        // Only the first page goes into the container here; switchFragment adds the other page the
        // first time it is chosen.
        getSupportFragmentManager().beginTransaction().replace(R.id.ar3,
                mCurrentFragment).commitAllowingStateLoss();
        updateDoubleEditViewVisibilityStatus();
    }

    /**
     * @param fragment        需要切换的Fragment
     * @param currentFragment 当前Fragment
     * @title 切换Fragment
     */
    private void switchFragment(BaseFragment fragment, BaseFragment currentFragment) {
        if (PatchProxy.proxy(new Object[]{fragment, currentFragment}, this, changeQuickRedirect, false, 20365, new Class[]{BaseFragment.class, BaseFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when the target is already shown, so repeated taps on the same tab cause no
        // transaction.
        if (this.mCurrentFragment != currentFragment) {
            // Leaving a page while editing posts an unchecked FlagVo, so edit mode is switched off
            // before the swap.
            if (isEditOn) {
                issueUpdateEditState(!isEditOn);
            }
            mCurrentFragment = currentFragment;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // 如果CURRENT_FRAGMENT_POSITION==0表示需要切换的Fragment为收藏页面
            // 反之，则表示须切换的Fragment为购物车页面
            transaction.setCustomAnimations(
                    CURRENT_FRAGMENT_POSITION == 0 ? R.anim.cv : R.anim.cu,
                    CURRENT_FRAGMENT_POSITION == 0 ? R.anim.d1 : R.anim.d2);
            // Only one page is added at start, so the target may not be attached yet. Fragment
            // commits run asynchronously, so isAdded can stay false for a while after an add. If
            // isCommitingAddEvent already reports true, the method returns without a transaction,
            // which guards against adding the same fragment twice; by then mCurrentFragment has
            // already been reassigned.
            if (!currentFragment.isAdded()) {
                if (!currentFragment.isCommitingAddEvent()) {
                    currentFragment.commitingAddEvent();
                } else {
                    return;
                }
                transaction.hide(fragment).add(R.id.ar3, currentFragment);
            } else {
                transaction.hide(fragment).show(currentFragment);
            }
            transaction.commitAllowingStateLoss();
            // Swaps the header controls to suit the new page's type.
            updateDoubleEditViewVisibilityStatus();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20360, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // The click is ignored once hasCancelCallback reports true, and a null view is skipped;
        // the instrumentation exit call below still runs.
        if (!hasCancelCallback() && v != null) {
            switch (v.getId()) {
                case R.id.bbh:
                    this.finish();
                    break;
                case R.id.eze:
                    // Toggles edit mode. Example: with isEditOn false, a tap posts checked=true
                    // and sets isEditOn to true.
                    issueUpdateEditState(!isEditOn);
                    LegoUtils2.sendTraceWith2Params("PAGEMYWANTLIST", "MYWANTLISTEDITCLICK",
                            "v0", "1", "abTest", "2");
                    break;
                default:
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20366, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fragment back stack entries are popped first. Only with an empty stack does back leave
        // edit mode, and a later back then closes the page.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }

        if (isEditOn) {
            issueUpdateEditState(!isEditOn);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20367, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    // 控制整体是否可以编辑
    private boolean editModeEnable = false;

    public void onEventMainThread(FlagVo flagVo) {
        // Events are ignored before the header is built, after hasCancelCallback reports true, or
        // while another activity is on top, so only the topmost instance of this page restyles its
        // label.
        if (PatchProxy.proxy(new Object[]{flagVo}, this, changeQuickRedirect, false, 20369, new Class[]{FlagVo.class}, Void.TYPE).isSupported || mEditTv == null || this.hasCancelCallback()
                || !(BaseActivity.getTopActivity() instanceof IntegratedShoppingCartFavoritesActivity))
            return;
        // Editable: the label is tappable at full opacity and shows the t8 text when checked, or
        // the a20 text otherwise.
        if (flagVo.enabled) {                   // can be edited
            mEditTv.setClickable(true);
            mEditTv.setTextColor(AppHelper.getColor2(R.color.ah9));
            mEditTv.setAlpha(1f);
            if (flagVo.checked)
                mEditTv.setText(AppHelper.getString4(R.string.t8));
            else
                mEditTv.setText(AppHelper.getString4(R.string.a20));
        } else {
            // Not editable: the label is not clickable, is reset to the a20 text and is half
            // transparent, and its text color stays as it was.
            mEditTv.setClickable(false);
            mEditTv.setText(AppHelper.getString4(R.string.a20));
            mEditTv.setAlpha(0.5f);
        }
        editModeEnable = flagVo.enabled;
    }

    private void issueUpdateEditState(boolean checked) {
        if (PatchProxy.proxy(new Object[]{checked ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 20368, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The posted FlagVo carries the requested checked state and the last known editability.
        // isEditOn changes at once, even when editModeEnable is false.
        FlagVo flagVo = new FlagVo();
        flagVo.checked = checked;
        flagVo.enabled = editModeEnable;
        isEditOn = checked;
        EventProxy.postEvent(flagVo);
    }

    /**
     * @title 更新标题栏中editVew和buttonContainer的显示状态
     */
    private void updateDoubleEditViewVisibilityStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20363, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Guarded because the views come from initHeadBar. A fragment of any other type leaves
        // visibility unchanged.
        if (mEditTv != null && mButtonContainer != null) {
            // The cart page shows the button container and hides the edit label; favorites does
            // the opposite.
            if (mCurrentFragment instanceof WebContainerFragment) {
                // 购物车编辑
                mEditTv.setVisibility(View.GONE);
                mButtonContainer.setVisibility(View.VISIBLE);
            } else if (mCurrentFragment instanceof FavoritesFragment) {
                // 收藏
                mEditTv.setVisibility(View.VISIBLE);
                mButtonContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20370, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation is told before super.onStop runs, and AdTraceUtils.initLego runs after
        // the activity has stopped.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
        AdTraceUtils.initLego();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 20352, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            // When a patch handles the call, it also supplies the return value.
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 20353, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation begin and end calls bracket the super call; onRestart, onResume and
        // onStart below follow the same pattern.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 20355, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20357, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20356, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20354, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
}
