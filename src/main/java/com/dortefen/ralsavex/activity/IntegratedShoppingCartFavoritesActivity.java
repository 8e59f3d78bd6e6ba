/*
 * Hosts two tabs behind a header tab bar: a web page with its head bar hidden, loaded from a
 * configured URL or a fixed fallback, and a favorites list, both shown in one container.
 * switchFragment hides the old tab and adds or shows the new one, and updateEditButtonVisibility
 * swaps the edit button and the button container to match. Edit state travels through
 * ShoppingCartEditEvent: setEditMode posts it, and onEventMainThread, registered in initData and
 * unregistered in onDestroy, restyles the edit button and stores whether editing is enabled.
 * Switching tabs or pressing back turns edit mode off first.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.cart.ShoppingCartEditEvent;
import com.dortefen.ralsavex.fragment.myself.FavoritesFragment;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.dortefen.ralsavex.utils.config.ConfigHolder;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ActivityLifecycleUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.HeadTab;
import com.dortefen.ralsavex.webview.WebviewFragment;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.listener.ItemClickCallback;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(action = "jump", pageType = "shoppingCartFavorites", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class IntegratedShoppingCartFavoritesActivity extends CheckLoginBaseActivity {
	
	private WebviewFragment webFragment;
	private FavoritesFragment favoritesFragment;
	private BaseFragment currentFragment;
	private HeadTab headTab;
	
	/**
	 * Route parameter for the starting tab: 1 opens the favorites list, and any other value,
	 * including the default 0, opens the web page.
	 */
	@RouteParam(name = "defaultPage")
	private int defaultPage;
	
	/**
	 * Tab last chosen through the tab bar; it stays 0 until a tab is clicked, even when
	 * defaultPage is 1, and switchFragment reads it before the listener updates it.
	 */
	private int currentTabIndex = 0;
	
	private ZZLinearLayout mButtonContainer;
	private ZZTextView editButton;
	/**
	 * Editing flag last posted by setEditMode; the edit button toggles it, and a tab switch or
	 * back press clears it.
	 */
	private boolean isEditMode = false;
	
	/**
	 * Last enabled flag received in onEventMainThread; setEditMode copies it into each event it
	 * posts, so toggling edit mode keeps the enabled state instead of resetting it.
	 */
	private boolean isEditEnabled = false;
	
	@Override
	public int getLayoutResId() {
		return R.layout.aj;
	}
	
	@Override
	public void initData() {
		super.initData();
		
		// Registration lets onEventMainThread receive edit events; onDestroy undoes it.
		EventDispatcher.register(this);
		
		initView();
	}
	
	@Override
	public void onClick(View v) {
		// Clicks are ignored when hasCancelCallback() is true or no view is given.
		if(!hasCancelCallback() && v != null){
			switch (v.getId()) {
				case R.id.ars: //返回
					finish();
					break;
				
				case R.id.dea:
					// Only the edit flag flips here; the button label changes when the posted
					// event reaches onEventMainThread.
					setEditMode(!isEditMode);
					ActionLogUtils.trace("PAGEMYWANTLIST", "MYWANTLISTEDITCLICK", "v0",  "1", "abTest",AppConfig.getAbTest());
					break;
			}
		}
		
	}
	
	private void initView(){
		// bindViews must run first, because initFragments ends with updateEditButtonVisibility,
		// which does nothing while editButton or mButtonContainer is null.
		bindViews();
		
		initFragments();
	}
	
	
	private void initFragments() {
		
		webFragment = new WebviewFragment();
		webFragment.setHideHeadbar();
		
		String jumpUrl = null;
		ConfigHolder configHolder = ConfigHolder.getInstance();
		if (configHolder != null && configHolder.getConfig() != null) {
			jumpUrl = configHolder.getConfig().getShoppingJumpUrl();
		}
		// The fallback is used when the holder, its config or the configured URL is missing or
		// empty.
		if (StringUtils.isNullOrEmpty(jumpUrl)) {
			// 兜底链接
			jumpUrl = "https://m.shop.example/trade/shopping-car/index.html?source=12&pageid=1879397717#/home";
		}
		
		// The URL goes onto the activity's own intent, so the web fragment gets it together with
		// every other intent extra as its arguments.
		getIntent().putExtra("url",jumpUrl) ;
		webFragment.setArguments(getIntent().getExtras());
		favoritesFragment = FavoritesFragment.newInstance(1);
		
		headTab = new HeadTab(this,
				(ZZTextView) findViewById(R.id.czv),
				(ZZTextView) findViewById(R.id.czw),
				(ZZView) findViewById(R.id.d00),
				(ZZView) findViewById(R.id.d01));
		
		headTab.setSelectedTabTextColor(AppUtils.resources().getColor(R.color.e4))
				.setUnSelectedTabTextColor(AppUtils.resources().getColor(R.color.e9))
				.setSelectedTabTextSize(18)
				.setUnSelectedTabTextSize(15);
		
		headTab.setListener(new ItemClickCallback() {
			@Override
			public void onItemClick(View view, int dataPosition, int selectPosition) {
				// Position 0 is the web page and 1 the favorites list; each case passes the other
				// fragment as the one to hide.
				switch (selectPosition){
					case 0:
						switchFragment(favoritesFragment, webFragment);
						currentTabIndex = 0;
						ActionLogUtils.trace("PAGEMYWANTLIST", "MYWANTLISTSEGMENTCLICK", "v0",  "1", "abTest",AppConfig.getAbTest(),"newTabIndex","0");
						break;
					case 1:
						switchFragment(webFragment, favoritesFragment);
						currentTabIndex = 1;
						ActionLogUtils.trace("PAGEMYWANTLIST", "MYWANTLISTSEGMENTCLICK", "v0",  "1", "abTest",AppConfig.getAbTest(),"newTabIndex","1");
						break;
				}
			}
		});
		
		if(defaultPage == 1){
			currentFragment = favoritesFragment;
			headTab.handleBtn1Selected();
		}else {
			currentFragment = webFragment;
			headTab.handleBtn0Selected();
		}
		
		// The starting fragment is placed with replace; later switches use hide, add and show, so
		// an added fragment stays in the container while hidden.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.aad, currentFragment)
				.commitAllowingStateLoss();
		
		updateEditButtonVisibility();
	}
	
	private void updateEditButtonVisibility() {
		if (editButton != null && mButtonContainer != null) {
			// Any other fragment type leaves both views unchanged.
			if (currentFragment instanceof WebviewFragment) {
				// 购物车页面隐藏编辑按钮
				editButton.setVisibility(View.GONE);
				mButtonContainer.setVisibility(View.VISIBLE);
			} else if (currentFragment instanceof FavoritesFragment) {
				// 心愿单页面显示编辑按钮
				editButton.setVisibility(View.VISIBLE);
				mButtonContainer.setVisibility(View.GONE);
			}
		}
	}

	private void bindViews() {
		findViewById(R.id.ars).setOnClickListener(this);
		mButtonContainer = (ZZLinearLayout) findViewById(R.id.no);
		editButton = (ZZTextView) findViewById(R.id.dea);
		editButton.setText(ResourceUtils.getString(R.string.sl));
		editButton.setOnClickListener(this);
	}
	
	
	private void switchFragment(BaseFragment from, BaseFragment to) {
		// Selecting the tab already shown does nothing.
		if(currentFragment != to){
			
			// Turning edit mode off posts a non-editing event before the tab changes.
			if(isEditMode){
				setEditMode(!isEditMode);//切换时，取消编辑状态
			}
			
			currentFragment = to;
			
			// The animation pair follows currentTabIndex, which still holds the tab being left.
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			// 设置动画
			transaction.setCustomAnimations(
					currentTabIndex == 0 ? R.anim.bt : R.anim.bs,
					currentTabIndex == 0 ? R.anim.bx : R.anim.by
			);
			
			// An unadded fragment is added once; if its add is already under way, the method
			// returns without committing, with currentFragment already pointing at it.
			if (!to.isAdded()) {
				if(to.isCommitingAddEvent()){
					return;
				}
				to.commitingAddEvent();
				
				transaction.hide(from).add(R.id.aad, to);
				
			} else {
				transaction.hide(from).show(to);
			}
			
			transaction.commitAllowingStateLoss();
			
			updateEditButtonVisibility();
		}
	}
	
	/**
	 * Back first pops a back stack entry, then leaves edit mode, and finishes through the
	 * superclass only when neither applies.
	 */
	@Override
	public void onBackPressed() {
		// 如果 Fragment 栈不为空，pop Fragment
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			super.onBackPressed();
			return;
		}
		
		// 处理 Activity 返回事件（编辑模式退出）
		if (isEditMode) {
			setEditMode(!isEditMode);
			return;
		}
		
		// finish Activity
		super.onBackPressed();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		EventDispatcher.unregister(this);
	}
	
	/**
	 * The parameter shadows the field, so the field is set through this.
	 */
	private void setEditMode(boolean isEditMode){
		
		// 发送编辑模式事件
		ShoppingCartEditEvent event = new ShoppingCartEditEvent();
		event.setEditing(isEditMode);
		event.setEditEnabled(isEditEnabled); // 传递编辑可用状态
		this.isEditMode = isEditMode;
		
		EventDispatcher.post(event);
	}
	
	/**
	 * Handles posted edit events, including those from setEditMode, and returns early while views
	 * are unbound, hasCancelCallback() is true or another activity is on top. Enabled events
	 * restore full opacity and pick the label by editing state; disabled ones show the default
	 * label at half opacity and block clicks.
	 */
	public void onEventMainThread(ShoppingCartEditEvent event) {
		if(editButton == null){
			return;
		}
		
		if(hasCancelCallback()){
			return;
		}
		
		if (!(getTopActivity() instanceof IntegratedShoppingCartFavoritesActivity)) {
			return;
		}
		
		// 检查是否可以编辑
		boolean canEdit = event.isEditEnabled();
		if(canEdit){
			// 编辑按钮可用
			editButton.setClickable(true);
			editButton.setTextColor(ResourceUtils.getColor(R.color.a2e));
			editButton.setAlpha(1.0f);
			// 更新按钮文字
			if(event.isEditing()){
				editButton.setText(ResourceUtils.getString(R.string.ks));
			}else{
				editButton.setText(ResourceUtils.getString(R.string.sl));
			}
		}else{
			// 编辑按钮不可用
			editButton.setClickable(false);
			editButton.setText(ResourceUtils.getString(R.string.sl));
			editButton.setAlpha(0.5f);
		}
		
		isEditEnabled = canEdit;
	}

	@Override
	public void onStop() {
		super.onStop();
		// Reports the stop to ActivityLifecycleUtils after the superclass has handled it.
		ActivityLifecycleUtils.onActivityStopped();
	}

}
