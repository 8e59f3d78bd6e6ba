package com.ralsavex.base.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and asks for runtime permissions. Each request method returns true when every permission
 * is already granted (the caller goes on at once and the callback is not called); otherwise it asks
 * the system and later calls the callback: doNext when every permission marked needBlock was granted,
 * onCancel when one of them was refused (a refused permission without needBlock does not stop the
 * caller).
 */
public class PermissionManager {

	private static final String FRAGMENT_TAG = "com.ralsavex.base.permission.request";
	private static final int REQUEST_CODE = 0x5a5a;

	private static volatile PermissionManager instance;

	/** What a request reports when it was not granted at once. */
	public interface PermissionCallback {
		void doNext();

		void onCancel();
	}

	/** The same two answers, under the older name some callers use. */
	public interface Callback extends PermissionCallback {
	}

	/** Answers for callers that pass the permissions as an array. */
	public interface PermissionGrantCallback {
		void onGrant();

		void onCancel();
	}

	public static PermissionManager getInstance() {
		if (instance == null) {
			synchronized (PermissionManager.class) {
				if (instance == null) {
					instance = new PermissionManager();
				}
			}
		}
		return instance;
	}

	public boolean checkPermission(Context context, PermissionValue value) {
		if (value == null || value.getPermission() == null) {
			return true;
		}
		if (context == null) {
			return false;
		}
		return ContextCompat.checkSelfPermission(context, value.getPermission()) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * The common request. checkFirst is accepted as the callers pass it: the permissions are always
	 * checked first, and only the missing ones are asked for.
	 */
	public boolean request(Activity activity, PermissionCallback callback, boolean checkFirst, PermissionValue... values) {
		List<PermissionValue> missing = new ArrayList<>();
		if (values != null) {
			for (PermissionValue value : values) {
				if (!checkPermission(activity, value)) {
					missing.add(value);
				}
			}
		}
		if (missing.isEmpty()) {
			return true;
		}
		if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			if (callback != null) {
				callback.onCancel();
			}
			return false;
		}
		RequestFragment fragment = new RequestFragment();
		fragment.values = missing;
		fragment.callback = callback;
		FragmentManager manager = activity.getFragmentManager();
		manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
		return false;
	}

	public boolean requestPermission(Activity activity, PermissionCallback callback, boolean checkFirst, PermissionValue... values) {
		return request(activity, callback, checkFirst, values);
	}

	public boolean requestPermissions(Activity activity, PermissionCallback callback, boolean checkFirst, PermissionValue... values) {
		return request(activity, callback, checkFirst, values);
	}

	public boolean checkPermissions(Activity activity, PermissionCallback callback, boolean checkFirst, PermissionValue... values) {
		return request(activity, callback, checkFirst, values);
	}

	public boolean checkAndRequest(Activity activity, PermissionCallback callback, boolean checkFirst, PermissionValue... values) {
		return request(activity, callback, checkFirst, values);
	}

	/** Array form: onGrant runs at once when everything is granted, else after the system answer. */
	public void requestPermissions(Activity activity, boolean checkFirst, PermissionValue[] values, final PermissionGrantCallback callback) {
		PermissionCallback bridge = new PermissionCallback() {
			@Override
			public void doNext() {
				if (callback != null) {
					callback.onGrant();
				}
			}

			@Override
			public void onCancel() {
				if (callback != null) {
					callback.onCancel();
				}
			}
		};
		if (request(activity, bridge, checkFirst, values)) {
			bridge.doNext();
		}
	}

	/** Invisible fragment that asks the system and hands the answer to the callback, then leaves. */
	public static class RequestFragment extends Fragment {
		List<PermissionValue> values;
		PermissionCallback callback;

		@Override
		public void onCreate(android.os.Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (values == null || values.isEmpty()) {
				// recreated after a process restart: the request is gone
				getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
				return;
			}
			String[] permissions = new String[values.size()];
			for (int i = 0; i < permissions.length; i++) {
				permissions[i] = values.get(i).getPermission();
			}
			requestPermissions(permissions, REQUEST_CODE);
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
			if (requestCode != REQUEST_CODE) {
				return;
			}
			boolean blocked = grantResults == null || grantResults.length == 0;
			for (int i = 0; !blocked && i < values.size() && i < grantResults.length; i++) {
				if (grantResults[i] != PackageManager.PERMISSION_GRANTED && values.get(i).isNeedBlock()) {
					blocked = true;
				}
			}
			if (getFragmentManager() != null) {
				getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
			}
			if (callback != null) {
				if (blocked) {
					callback.onCancel();
				} else {
					callback.doNext();
				}
			}
		}
	}
}
