/*
 * Decides whether the good-review prompt may appear, and shows it. recordLaunch has to run at each
 * cold start: it sets firstLaunchToday from a stored last-boot time and keeps the six newest
 * launch timestamps in preferences. shouldShowDialog then runs a chain of checks, any of which can
 * veto, covering login state, the app version already shown, that daily flag, launch frequency,
 * and the stored praise, blame and close times. showDialog launches the dialog and, when it is
 * opened from home, stores the version so the check blocks it for the rest of that version.
 */
package app.util;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.dialog.module.GivePraiseDialog;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.util.interf.SharePreferenceUtil;

import java.util.Calendar;

import app.util.impl.UtilRegistry;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.abtest.PopupWindowConfigLoader;
import app.util.text.StringUtils2;

public class GivePraiseManager {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * INSTANCE is created only when getInstance first touches Holder2, and JVM class
	 * initialisation makes that creation happen exactly once.
	 */
	public static class Holder2 {
		public static ChangeQuickRedirect changeQuickRedirect;
		public static final GivePraiseManager INSTANCE = new GivePraiseManager();
	}

	public static GivePraiseManager getInstance() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28178, new Class[0], GivePraiseManager.class);
		if (proxy.isSupported) {
			return (GivePraiseManager) proxy.result;
		}
		return Holder2.INSTANCE;
	}

	private GivePraiseManager() {
		// The preference store is captured once, when the singleton is built.
		sharePreference = UtilRegistry.prefs;
	}

	/**
	 * Stays false until recordLaunch runs in this process, so without that call the daily check
	 * never vetoes.
	 */
	public boolean firstLaunchToday = false;
	public SharePreferenceUtil sharePreference;

	private static final String LAST_6_START_TIMESTAMP = "give_praise_last_6_start_timestamp";
	private static final String CLICK_PRAISE_TIMESTAMP = "give_praise_click_praise_timestamp";
	private static final String CLICK_BLAME_TIMESTAMP = "give_praise_click_blame_timestamp";
	private static final String CLOSED_DIALOG_TIMESTAMP = "give_praise_user_closed_dialog_timestamp";
	private static final String GIVE_PRAISE_SHOWED_VERSION_NAME= "give_praise_showed_version_name";

	public void clearClosedTimestamp() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28169, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Storing null clears the close record, so checkClosedDialogInThreeMonths sees an empty
		// value and stops blocking.
		sharePreference.putString(CLOSED_DIALOG_TIMESTAMP, null).commit();
	}

	public boolean shouldShowDialog() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28164, new Class[0], Boolean.TYPE);
		if (proxy.isSupported) {
			return (Boolean) proxy.result;
		}

		/*未登录不显示*/
		if (!isLogin()) {
			return false;
		}

		/*检查当前版本是否展示过好评弹窗*/
		if (checkCurrentVersionShowed()) {
			return false;
		}

		/*今天第一次启动不展示，后面再来检查*/
		if (firstLaunchToday) {
			return false;
		}

		/*最近第五次启动需在三天内*/
		if (!checkLaunchCountInThreeDays()) {
			return false;
		}

		/*检查是否点过赞，30天之内点过不展示*/
		if (checkClickPraiseInMonth()) {
			return false;
		}

		/*检查是否点过反馈，两个月之内点过不展示*/
		if (checkClickBlameInTwoMonth()) {
			return false;
		}

		/*检查三个月内是否关闭过弹窗*/
		if (checkClosedDialogInThreeMonths()) {
			return false;
		}

		return true;
	}

	private boolean checkLaunchCountInThreeDays() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28175, new Class[0], Boolean.TYPE);
		if (proxy.isSupported) {
			return (Boolean) proxy.result;
		}
		// Entries are stored newest first, so index 4 is the fifth most recent launch. Fewer than
		// six entries, an empty value or a bad number all mean the dialog is not shown.
		String last6Timestamp = sharePreference.getString(LAST_6_START_TIMESTAMP, null);
		if (!UtilRegistry.getStringUtil().isEmpty(last6Timestamp, false)) {
			String[] split = last6Timestamp.split(",");
			if (split.length >= 6) {
				try {
					// Three days is 259,200,000 ms, which still fits in int. If the fifth newest
					// launch was 50 hours ago the check passes; at 80 hours it fails.
					long result = Long.parseLong(split[4]);
					// 第五个时间戳处于三天内才可以展示
					return System.currentTimeMillis() - result <= 1000 * 60 * 60 * 24 * 3;
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}

	private boolean isLogin() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28176, new Class[0], Boolean.TYPE);
		if (proxy.isSupported) {
			return (Boolean) proxy.result;
		}
		return LoginInfo.getInstance().isLoggedIn();
	}

	private boolean checkCurrentVersionShowed() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28177, new Class[0], Boolean.TYPE);
		if (proxy.isSupported) {
			return (Boolean) proxy.result;
		}
		String showedVersion = sharePreference.getString(GIVE_PRAISE_SHOWED_VERSION_NAME, null);
		String currentVersion = UtilRegistry.getAppUtil().getAppVersion();
		// equals is called on the current version, so a missing stored version counts as not
		// shown.
		return currentVersion.equals(showedVersion);
	}

	private boolean checkClickPraiseInMonth() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28172, new Class[0], Boolean.TYPE);
		if (proxy.isSupported) {
			return (Boolean) proxy.result;
		}
		// With no click stored, the default 0 makes the difference equal to the whole epoch time,
		// far beyond 30 days, so the result is false. The L suffix makes the product a long;
		// 2,592,000,000 ms would overflow int.
		return System.currentTimeMillis() - sharePreference.getLong(CLICK_PRAISE_TIMESTAMP, 0) < 1000 * 60 * 60 * 24 * 30L;
	}

	private boolean checkClickBlameInTwoMonth() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28173, new Class[0], Boolean.TYPE);
		if (proxy.isSupported) {
			return (Boolean) proxy.result;
		}
		// Same rule with 60 days, which is 5,184,000,000 ms. A user who never clicked reads as 0
		// and is not blocked.
		return System.currentTimeMillis() - sharePreference.getLong(CLICK_BLAME_TIMESTAMP, 0) < 1000 * 60 * 60 * 24 * 60L;
	}

	private boolean checkClosedDialogInThreeMonths() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28174, new Class[0], Boolean.TYPE);
		if (proxy.isSupported) {
			return (Boolean) proxy.result;
		}
		// The close record is a comma-separated string, and only its second part is read as the
		// time. An empty record, fewer than two parts or a bad number all mean there was no recent
		// close.
		String timeStampStr = sharePreference.getString(CLOSED_DIALOG_TIMESTAMP, null);
		if (!UtilRegistry.getStringUtil().isEmpty(timeStampStr, false)) {
			String[] split = timeStampStr.split(",");
			if (split.length >= 2) {
				try {
					long result = Long.parseLong(split[1]);
					// 关闭弹窗的时间在三个月内
					return System.currentTimeMillis() - result <= 1000 * 60 * 60 * 24 * 90L;
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}

	public void recordLaunch() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28165, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Delegates to recordColdBoot, which updates both the daily flag and the launch list.
		recordColdBoot();
	}

	private void recordTimeStamp() {
		/*最近六次启动的时间戳，逗号分隔，最新的在前*/
		String last6Timestamp = sharePreference.getString(LAST_6_START_TIMESTAMP, null);
		// The first recorded launch stores just the current time.
		if (UtilRegistry.getStringUtil().isEmpty(last6Timestamp, false)) {
			sharePreference.putString(LAST_6_START_TIMESTAMP, String.valueOf(System.currentTimeMillis())).commit();
		} else {
			StringBuilder sb = new StringBuilder();
			// Prepending the current time keeps the list newest first. The loop condition caps the
			// result at the first six parts.
			String[] split = (System.currentTimeMillis() + "," + last6Timestamp).split(",");

			for (int i = 0; i < split.length && i != 6; i = StringUtils2.appendTwoAndAdd(sb, split[i], ",", i, 1)) {
			}
			sb.setLength(sb.length() - 1);
			sharePreference.putString(LAST_6_START_TIMESTAMP, sb.toString()).commit();
		}
	}

	/**
	 * 记录冷启动时间，判断是否为今天第一次冷启动
	 */
	private void recordFirstLaunchToday() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28167, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// This timestamp lives in the core preference store, not in sharePreference.
		com.ralsavex.module.coreutils.interf.SharePreferenceUtil coreSharePreference = UtilExport.SHARE_PREFERENCE;
		long lastBootTimeStamp = coreSharePreference.getLong("give_praise_user_cold_boot_timestamp", 0);
		long currentTimeStamp = System.currentTimeMillis();
		// The current boot is saved before the comparison, so each call is judged only against the
		// previous cold start.
		coreSharePreference.setLong("give_praise_user_cold_boot_timestamp", currentTimeStamp);

		// 没有记录过冷启动，视为今天第一次启动
		if (lastBootTimeStamp == 0) {
			firstLaunchToday = true;
		} else {
			// 判断距离上一次冷启动是否为同一天
			Calendar lastBootDate = Calendar.getInstance();
			lastBootDate.setTimeInMillis(lastBootTimeStamp);
			Calendar currentBootDate = Calendar.getInstance();
			currentBootDate.setTimeInMillis(currentTimeStamp);

			// This compares the calendar day in the device's default time zone, not a 24-hour
			// window. A boot at 23:50 followed by one at 00:10 counts as a different day, so
			// firstLaunchToday becomes true.
			if (!(lastBootDate.get(Calendar.YEAR) == currentBootDate.get(Calendar.YEAR)
					&& lastBootDate.get(Calendar.MONTH) == currentBootDate.get(Calendar.MONTH)
					&& lastBootDate.get(Calendar.DAY_OF_MONTH) == currentBootDate.get(Calendar.DAY_OF_MONTH))) {
				firstLaunchToday = true;
			} else {
				firstLaunchToday = false;
			}
		}

	}

	private void recordColdBoot() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28166, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		recordFirstLaunchToday();
		recordTimeStamp();
	}


	public void showDialog(FragmentManager manager, String from) {
		if (PatchProxy.proxy(new Object[]{manager, from}, this, changeQuickRedirect, false, 28163, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		DialogLauncher launcher = DialogLauncher.create();
		launcher.token = "GivePraiseDialog";
		DialogConfig config = new DialogConfig();
		// Animation settings come from the popup config under this key. Setting canceledOnTouch to
		// false stops touches outside the dialog from dismissing it.
		config.animator = PopupWindowConfigLoader.getPopupWindowInfo("popupWindowGoodEvaluateGuide");
		config.canceledOnTouch = false;
		launcher.config = config;
		launcher.params = new ArgsBuilder<>().putStringExtra(GivePraiseDialog.FROM, from);
		launcher.show(manager);
		// Only a show from home records the version, so other entry points can still show the
		// dialog again within the same version.
		if (GivePraiseDialog.FROM_HOME.equals(from)) {
			sharePreference.putString(GIVE_PRAISE_SHOWED_VERSION_NAME, UtilRegistry.getAppUtil().getAppVersion()).commit();
		}
	}
}
