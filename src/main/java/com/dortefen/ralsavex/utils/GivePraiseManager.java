/*
 * Decides whether to show the rating-prompt dialog and keeps the history that decision needs in
 * persisted preferences. Callers record events as they happen (app starts, dialog closes, praise
 * or blame clicks, the dialog being shown from home), and each writes a timestamp or version name
 * that is committed at once. canShowGivePraise reads all of them back and allows the dialog only
 * if every rule passes. Start and close histories are stored as comma-separated millisecond
 * timestamps, newest first, capped at six and two entries.
 */
package com.dortefen.ralsavex.utils;

import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.view.dialog.module.GivePraiseDialog;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.util.interf.PrefsEditor;

public class GivePraiseManager {
	/**
	 * Taken once when the singleton is built; every read and write below goes through this one
	 * editor.
	 */
	private PrefsEditor prefs = ServiceRegistry.getPrefs();

	/**
	 * Holder idiom: the instance is created on the first getInstance call, under the JVM's
	 * thread-safe class initialisation.
	 */
	private static class SingletonHolder {
		private static final GivePraiseManager INSTANCE = new GivePraiseManager();
	}

	public static GivePraiseManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	private GivePraiseManager() {
	}

	/**
	 * The dialog cannot be cancelled. Only a FROM_HOME show stores the current version, which
	 * later makes isShownInCurrentVersion true and blocks the dialog until the version changes.
	 */
	public void showGivePraiseDialog(FragmentManager fm, String from) {
		DialogBuilder.create().setDialogType("GivePraiseDialog").setLayoutParams(new DialogLayoutParams().setCancelable(false)).
				setParams(new DialogParams().putString(GivePraiseDialog.FROM, from)).show(fm);
		if (GivePraiseDialog.FROM_HOME.equals(from)) {
			prefs.putString("give_praise_showed_version_name", ServiceRegistry.getAppInfo().getAppVersion())
					.commit();
		}
	}

	/**
	 * All six checks must pass, evaluated left to right with short-circuiting.
	 * isShownTooOftenRecently must be true here, so at least six starts must be recorded and the
	 * fifth newest must fall within three days.
	 */
	public boolean canShowGivePraise() {
		return isLoggedIn() && !isShownInCurrentVersion() && isShownTooOftenRecently() &&
				!hasClickedPraiseRecently() && !hasClickedBlameRecently() && !isUserClosedRecently();
	}

	public void recordLast6Start() {
		updateLast6StartTimestamp();
	}

	private void updateLast6StartTimestamp() {
		String last6StartTimestamp = prefs.getString("give_praise_last_6_start_timestamp", null);
		if (ServiceRegistry.getStringUtil().isEmpty(last6StartTimestamp, false)) {
			prefs.putString("give_praise_last_6_start_timestamp", String.valueOf(System.currentTimeMillis()))
					.commit();
		} else {
			// Prepends now and keeps at most six entries. Example: stored "t5,t4,t3,t2,t1,t0"
			// becomes "n,t5,t4,t3,t2,t1" as the loop stops at index 6. setLength then drops the
			// trailing comma; the array is never empty, so there is always one to drop.
			String[] array = (System.currentTimeMillis() + "," + last6StartTimestamp).split(",");
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < array.length; i++) {
				if (i == 6) break;
				sb.append(array[i]).append(",");
			}
			sb.setLength(sb.length() - 1);
			prefs.putString("give_praise_last_6_start_timestamp", sb.toString()).commit();
		}
	}

	public void updateUserClosedTimestamp() {
		String closeTimestamp = prefs.getString("give_praise_user_closed_dialog_timestamp", null);
		if (ServiceRegistry.getStringUtil().isEmpty(closeTimestamp, false)) {
			prefs.putString("give_praise_user_closed_dialog_timestamp", String.valueOf(System.
					currentTimeMillis())).commit();
		} else {
			// Same newest-first scheme as the start list, capped at two. Example: stored "c1"
			// becomes "n,c1", and a third close pushes c1 out.
			String[] array = (System.currentTimeMillis() + "," + closeTimestamp).split(",");
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < array.length; i++) {
				if (i == 2) break;
				sb.append(array[i]).append(",");
			}
			sb.setLength(sb.length() - 1);
			prefs.putString("give_praise_user_closed_dialog_timestamp", sb.toString()).commit();
		}
	}

	public void clearUserClosedTimestamp() {
		prefs.putString("give_praise_user_closed_dialog_timestamp", null).commit();
	}

	public void recordClickPraiseTimestamp() {
		prefs.putLong("give_praise_click_praise_timestamp", System.currentTimeMillis()).commit();
	}

	public void recordClickBlameTimestamp() {
		prefs.putLong("give_praise_click_blame_timestamp", System.currentTimeMillis()).commit();
	}

	private boolean hasClickedPraiseRecently() {
		long clickTimestamp = prefs.getLong("give_praise_click_praise_timestamp", 0L);
		// Thirty days is 2,592,000,000 ms; the 1000L factor makes the product long. With no stored
		// click, the default 0 gives a huge difference, so the result is false.
		return System.currentTimeMillis() - clickTimestamp < 30 * 24 * 3600 * 1000L;
	}

	private boolean hasClickedBlameRecently() {
		long clickTimestamp = prefs.getLong("give_praise_click_blame_timestamp", 0L);
		// Sixty days after a blame click, using the same default-0 reasoning as the praise check.
		return System.currentTimeMillis() - clickTimestamp < 60 * 24 * 3600 * 1000L;
	}

	private boolean isUserClosedRecently() {
		String closeTimestamp = prefs.getString("give_praise_user_closed_dialog_timestamp", null);
		if (ServiceRegistry.getStringUtil().isEmpty(closeTimestamp, false))
			return false;
		String[] array = closeTimestamp.split(",");
		// array[1] is the older of the two stored closes, so a single close never blocks the
		// dialog.
		if (array.length < 2)
			return false;
		Long timestamp;
		try {
			timestamp = Long.valueOf(array[1]);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return false;
		}
		// True when the earlier of the last two closes was within 90 days, inclusive.
		return System.currentTimeMillis() - timestamp <= 90 * 24 * 3600 * 1000L;
	}

	private boolean isShownTooOftenRecently() {
		String last6StartsTimestamp = prefs.getString("give_praise_last_6_start_timestamp", null);
		if (ServiceRegistry.getStringUtil().isEmpty(last6StartsTimestamp, false))
			return false;
		String[] array = last6StartsTimestamp.split(",");
		// Fewer than six recorded starts makes this false, which in turn blocks canShowGivePraise.
		if (array.length < 6)
			return false;
		Long timestamp;
		try {
			// Index 4 is the fifth newest start. Example: starts stored at 0, 1, 1, 2 and 2 days
			// ago plus one older give true.
			timestamp = Long.valueOf(array[4]);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return false;
		}
		return System.currentTimeMillis() - timestamp <= 3 * 24 * 3600 * 1000L;
	}

	private boolean isLoggedIn() {
		return LoginManager.getInstance().haveLogged();
	}

	private boolean isShownInCurrentVersion() {
		String showedVersionName = prefs.getString("give_praise_showed_version_name", null);
		// A missing stored name never equals the app version, so the first check in a new install
		// passes.
		return ServiceRegistry.getAppInfo().getAppVersion().equals(showedVersionName);
	}
}
