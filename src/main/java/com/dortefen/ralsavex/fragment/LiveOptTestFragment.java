/*
 * Settings page, opened through the router, that edits four live-stream values kept in shared
 * preferences. jump builds the launch intent that hosts this fragment in
 * JumpingEntrancePublicActivity. onCreateView fills four EditTexts from stored values and attaches
 * a TextWatcher to each, and each watcher writes every edit straight back. Clearing a field
 * removes its key; non-empty text is stored as typed for the customize string and parsed for the
 * three integer values.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.util.interf.SharePreferenceUtil;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

@NBSInstrumented
@Route(action = "jump", pageType = "liveOpt", tradeLine = "core")
public class LiveOptTestFragment extends BaseFragment implements IRouteJumper {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public Intent jump(Context context, RouteBus routeBus) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 13552, new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (result.isSupported) {
			return (Intent) result.result;
		}
		// Targets this fragment class inside the public entrance activity with a fixed title
		// label, and setIgnoreLogin(false) keeps the login requirement; only the built intent is
		// returned, so the caller does the launch.
		JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder().
				setTarget(context, LiveOptTestFragment.class).
				setLabel("直播清晰度").
				setIgnoreLogin(false);
		return builder.intent;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Object[] srcArgs = {inflater, container, savedInstanceState};
		ChangeQuickRedirect redirectTarget = changeQuickRedirect;
		Class<?> clazzArray[] = {LayoutInflater.class, ViewGroup.class, Bundle.class};
		PatchProxyResult result = PatchProxy.proxy(srcArgs, this, redirectTarget, false, 13551, clazzArray, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

		View root = inflater.inflate(R.layout.a0b, container, false);
		// In order, the four fields map to the keys mpw_customize, mpw_resolution, mpw_bitrate and
		// mpw_fps.
		EditText customize = root.findViewById(R.id.ak7);
		EditText resolution = root.findViewById(R.id.ak4);
		EditText bitrate = root.findViewById(R.id.aj7);
		EditText fps = root.findViewById(R.id.ajn);

		StringBuilder builder = StringUtils2.newBuilderWithString("");
		SharePreferenceUtil prefs = UtilRegistry.sharePreferenceUtil;
		// The text is set before the watcher is attached, so filling the field does not write back
		// to preferences; the customize value defaults to "0" when nothing is stored.
		customize.setText(builder.append(((SharePreferenceStore) prefs).getString("mpw_customize", "0")).toString());
		customize.addTextChangedListener(new TextWatcher() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 13553, new Class[]{Editable.class}, Void.TYPE).isSupported) {
					return;
				}
				// Any non-empty text is stored verbatim; deleting all text removes the key instead
				// of storing an empty value.
				if (s != null && s.length() > 0) {
					((SharePreferenceStore) UtilRegistry.sharePreferenceUtil).setString("mpw_customize", s.toString());
				} else {
					((SharePreferenceStore) UtilRegistry.sharePreferenceUtil).remove("mpw_customize");
				}
			}
		});
		// Defaults are resolution 2, bitrate 1000 and fps 15 when nothing is stored, and each
		// watcher passes the same number to parseInt as its fallback.
		resolution.setText("" + ((SharePreferenceStore) prefs).getInt("mpw_resolution", 2));
		resolution.addTextChangedListener(new TextWatcher() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 13554, new Class[]{Editable.class}, Void.TYPE).isSupported) {
					return;
				}
				// The write goes through UtilRegistry at edit time, with 2 as the parse fallback;
				// emptying the field removes mpw_resolution.
				if (s != null && s.length() > 0) {
					((SharePreferenceStore) UtilRegistry.sharePreferenceUtil).setInt("mpw_resolution", UtilRegistry.parseUtil().parseInt(s.toString(), 2));
				} else {
					((SharePreferenceStore) UtilRegistry.sharePreferenceUtil).remove("mpw_resolution");
				}
			}
		});

		bitrate.setText("" + ((SharePreferenceStore) prefs).getInt("mpw_bitrate", 1000));
		bitrate.addTextChangedListener(new TextWatcher() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 13555, new Class[]{Editable.class}, Void.TYPE).isSupported) {
					return;
				}
				// A write happens on every change, so typing 1500 into an emptied field stores 1,
				// then 15, then 150, then 1500, with 1000 given to parseInt as the fallback.
				if (s != null && s.length() > 0) {
					((SharePreferenceStore) UtilRegistry.sharePreferenceUtil).setInt("mpw_bitrate", UtilRegistry.parseUtil().parseInt(s.toString(), 1000));
				} else {
					((SharePreferenceStore) UtilRegistry.sharePreferenceUtil).remove("mpw_bitrate");
				}
			}
		});

		fps.setText("" + ((SharePreferenceStore) prefs).getInt("mpw_fps", 15));
		fps.addTextChangedListener(new TextWatcher() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 13556, new Class[]{Editable.class}, Void.TYPE).isSupported) {
					return;
				}
				// Same pattern for mpw_fps, with 15 as the parse fallback; the cast to
				// SharePreferenceStore needs the registry to hold that implementation.
				if (s != null && s.length() > 0) {
					((SharePreferenceStore) UtilRegistry.sharePreferenceUtil).setInt("mpw_fps", UtilRegistry.parseUtil().parseInt(s.toString(), 15));
				} else {
					((SharePreferenceStore) UtilRegistry.sharePreferenceUtil).remove("mpw_fps");
				}
			}
		});

		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return root;
	}

	@Override
	public void onStart() {
		// onStart and onResume only wrap the superclass call in NBSFragmentSession begin and end
		// calls; a supported patch skips both.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13549, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentStartBegin(this);

		super.onStart();

		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13550, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentResumeBegin(this);

		super.onResume();

		NBSFragmentSession.fragmentResumeEnd(this);
	}
}
