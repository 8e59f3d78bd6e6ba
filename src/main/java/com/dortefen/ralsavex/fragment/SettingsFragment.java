/*
 * Builds the settings screen. onCreateView inflates the layout, looks up its views, then attaches
 * small listener classes that call back into package-private methods here, while the profile, love
 * and mask rows use this fragment's own onClick. For the view's lifetime the fragment is
 * registered with EventManager: AmountEvent drives the cache size display, and BooleanSettingEvent
 * toggles the name update badge. Each size display starts a CacheClearTask that hides the text
 * after cacheDelayMs.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.AboutRalsavexActivity;
import com.dortefen.ralsavex.activity.DetailProfileActivity;
import com.dortefen.ralsavex.activity.SelfLoveActivity;
import com.dortefen.ralsavex.activity.SelfMaskActivity;
import com.dortefen.ralsavex.event.AmountEvent;
import com.dortefen.ralsavex.event.feedback.ToggleEvent;
import com.dortefen.ralsavex.event.setting.BooleanSettingEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.utils.CacheCleaner;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.view.SwitchView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.MessageFreeShareInfoVo;

import java.text.DecimalFormat;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {

	private View rootView;

	private TextView titleView;
	private View backView;
	private SwitchView freeMsgSwitch;
	private View cacheView;
	private View aboutView;
	private View accountView;
	private View placeholderView;
	private TextView logoutView;
	/**
	 * Package-private because CacheClearTask hides it from its progress callback.
	 */
	TextView cacheSizeText;
	/**
	 * Sleep in milliseconds for every CacheClearTask, so a shown size stays visible about one
	 * second.
	 */
	static int cacheDelayMs = 1000;
	/**
	 * Comes from the launch extra or a BooleanSettingEvent, and openAbout forwards it.
	 */
	private boolean updateNameState;
	private View updateNameBadge;
	private View profileView;
	private View loveView;
	private View maskView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// bindViews must run first, because every bind method and applyUpdateNameState read the
		// fields it fills.
		rootView = inflater.inflate(R.layout.ak, container, false);
		bindViews();
		setTitle(getResources().getString(R.string.z0));
		bindBackClick();
		bindFreeMsgSwitch();
		bindCacheClick();
		bindAboutClick();
		bindAccountClick();
		bindPlaceholderClick();
		bindLogoutClick();
		bindProfileClick();
		bindLoveClick();
		bindMaskClick();
		// Paired with unregister2 in onDestroyView, so events stop arriving once the view is gone.
		EventManager.register2(this);
		applyUpdateNameState();
		return rootView;
	}

	/**
	 * When the activity, intent or extras are missing, both updateNameState and the badge are left
	 * as they are.
	 */
	private void applyUpdateNameState() {
		FragmentActivity activity = getActivity();
		if(activity != null) {
			Intent intent = activity.getIntent();
			if(intent != null) {
				Bundle bundle = intent.getExtras();
				if(bundle != null) {
					updateNameState = bundle.getBoolean("KEY_UPDATE_NAME_STATE", false);
					if(updateNameState) {
						updateNameBadge.setVisibility(View.VISIBLE);
					} else {
						updateNameBadge.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	private void bindMaskClick() {
		maskView.setOnClickListener(this);
	}

	private void bindLoveClick() {
		loveView.setOnClickListener(this);
	}

	private void bindProfileClick() { profileView.setOnClickListener(this); }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventManager.unregister2(this);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	public static SettingsFragment newInstance() {
		return new SettingsFragment();
	}

	private View findView(int resId) {
		return rootView.findViewById(resId);
	}

	private void bindLogoutClick() {
		if (null != logoutView) {
			logoutView.setOnClickListener(new LogoutClickListener(this));
		}
	}

	/**
	 * Shows a two-button confirm menu, and the choice goes to LogoutMenuCallback, which performs
	 * the logout.
	 */
	final void showLogoutConfirm() {
		LegoUtils.trackEvent("PAGESETTING", "SETTINGLOGOUT");
		MenuFactory.showMiddleLeftRightSingleSelectMenu(getFragmentManager(), "确定要注销当前账户吗?", new String[] { "取消", "确定" }, new LogoutMenuCallback(this));
	}

	/**
	 * Finishes the host activity instead of popping this fragment, so the whole activity closes.
	 */
	final void closePage() {
		getActivity().finish();
	}

	private void bindPlaceholderClick() {
		if(placeholderView != null) {
			placeholderView.setOnClickListener(new PlaceholderClickListener(this));
		}
	}

	final void onPlaceholderClick() {

	}
	private void bindAccountClick() {
		if(accountView != null) {
			accountView.setOnClickListener(new ActionClickListener2(this));
		}
	}

	private void bindAboutClick() {
		if(aboutView != null) {
			aboutView.setOnClickListener(new AboutClickListener(this));
		}
	}

	/**
	 * Passes the badge state on under the same key this fragment reads from its own launch intent.
	 */
	final void openAbout() {
		Intent intent = new Intent(getActivity(), AboutRalsavexActivity.class);
		Bundle bundle = new Bundle();
		bundle.putBoolean("KEY_UPDATE_NAME_STATE", updateNameState);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	private void bindCacheClick() {
		if(cacheView != null) {
			cacheView.setOnClickListener(new CacheClickListener(this));
		}
	}

	/**
	 * The icon marks that a size is being worked out, and showCacheSize later replaces the text
	 * and removes it.
	 */
	final void clearCache() {
		cacheSizeText.setVisibility(View.VISIBLE);
		cacheSizeText.setText(R.string.hl);
		Drawable cacheDrawable = getResources().getDrawable(R.drawable.k5);
		cacheSizeText.setCompoundDrawablesWithIntrinsicBounds(cacheDrawable, null, null, null);
		new CacheCleaner().calculateAndReport();
	}

	private void bindFreeMsgSwitch() {
		if(freeMsgSwitch != null) {
			freeMsgSwitch.setOnCheckedChangeListener(new FreeMsgSwitchListener(this));
		}
	}

	private void bindBackClick() {
		if(backView != null) {
			backView.setOnClickListener(new BackClickListener2(this));
		}
	}

	public void setTitle(CharSequence title) {
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	private void bindViews() {
		titleView = (TextView) findView(R.id.hl);
		backView = findView(R.id.hk);;
		// The switch is synced below before bindFreeMsgSwitch attaches its listener, so this first
		// sync triggers no ToggleEvent or tracking.
		freeMsgSwitch = (SwitchView) findView(R.id.hn);

		// 刚进入页面的时候，免费私信的开关开启状态和 MessageFreeShareInfoVo 保持一致
		freeMsgSwitch.setChecked(MessageFreeShareInfoVo.isMsgFree());

		cacheView = findView(R.id.hs);
		aboutView = findView(R.id.ht);
		accountView = findView(R.id.hp);
		placeholderView = findView(R.id.hv);
		logoutView = (TextView) findView(R.id.hw);

		cacheSizeText = (TextView) findView(R.id.hx);
		profileView = findView(R.id.ho);
		loveView = findView(R.id.hq);
		maskView = findView(R.id.hr);
		updateNameBadge = findView(R.id.dj);
	}

	/**
	 * The switch position goes both into the event, as enable or disable, and into
	 * FreeMsgCallback, which stores it only when the event reports enabled.
	 */
	void updateFreeMsgState(final boolean isFree) {
		ToggleEvent event = new ToggleEvent();
		if(isFree) {
			event.enable();
		} else {
			event.disable();
		}

		event.setCallBack(new FreeMsgCallback(this, isFree));

		EventManager.dispatchEvent(event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.t4) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Delivered on the main thread through the registration made in onCreateView.
	 */
	public void onEventMainThread(AmountEvent event) {
		showCacheSize(event.getAmount());
	}

	/**
	 * A null event is ignored. Otherwise the state and badge follow the event, and openAbout later
	 * forwards that state.
	 */
	public void onEventMainThread(BooleanSettingEvent event) {
		if(event == null) return;
		updateNameState = event.getEnabled();
		if(updateNameState) {
			updateNameBadge.setVisibility(View.VISIBLE);
		} else {
			updateNameBadge.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Exactly 0.0 selects the fixed empty text, and any other amount fills the R.string.hk
	 * pattern. In both cases the icon is removed and a CacheClearTask starts.
	 */
	public void showCacheSize(double cacheSize) {
		if (cacheSize == 0.0) {
			cacheSizeText.setText(R.string.hm);
		} else {
			String cacheStr = String.format(getResources().getString(R.string.hk), formatCacheSize(cacheSize));
			cacheSizeText.setText(cacheStr);
		}
		cacheSizeText.setCompoundDrawables(null, null, null, null);
		new CacheClearTask(this).execute();
	}
	
	/**
	 * The input is in bytes. Below 1024 it is shown in KB, so 512 becomes 0.50KB, and otherwise in
	 * MB, so 5242880 becomes 5.00MB. The pattern always prints two decimals.
	 */
	private String formatCacheSize(double cacheSize) {
		DecimalFormat df = new DecimalFormat("#0.00");
		String strCacheSize = "";
		// 返回的结果是以byte为单位，此处需换算成K、M为单位
		if (cacheSize < 1024) {
			double dCacheSize = cacheSize / 1024;
			strCacheSize = df.format(dCacheSize) + "KB";
		} else {
			double dCacheSize = cacheSize / (1024 * 1024);
			strCacheSize = df.format(dCacheSize) + "MB";
		}
		return strCacheSize;
	}

	/**
	 * Only the profile, love and mask rows register this fragment as their listener. Their ids
	 * match bindViews, and any other id is ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ho:
		        openProfile();
				break;
			case R.id.hq:
				openLoveSettings();
				break;
			case R.id.hr:
				openMaskSettings();
				break;
			default:
				break;
		}
	}

	private void openMaskSettings() {
		startActivity(new Intent(getActivity(), SelfMaskActivity.class));
	}

	private void openLoveSettings() {
		startActivity(new Intent(getActivity(), SelfLoveActivity.class));
	}

	/**
	 * isAdded guarantees getActivity is non-null here, and the profile screen receives "1" under
	 * NetworkConfig.sourceKey.
	 */
	private void openProfile() {
		if(isAdded()) {
			Intent intent = new Intent(getActivity(), DetailProfileActivity.class);
			intent.putExtra(NetworkConfig.sourceKey, "1");
			startActivity(intent);
		}
	}
}
