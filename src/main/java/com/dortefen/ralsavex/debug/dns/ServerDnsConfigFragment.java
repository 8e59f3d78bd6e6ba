/*
 * Debug screen for editing a DNS override, with a text field holding raw config text and an on/off
 * switch, both backed by one H5DnsVo loaded from its config file. Each edit and each switch change
 * writes into that object and calls saveConfig. saveConfig saves the file, then rebuilds the
 * shared ConfigLoader.cache map from config text. Because the watcher saves on every change, each
 * character typed triggers a full save and reparse.
 */
package com.dortefen.ralsavex.debug.dns;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.debug.ZZTestUtils;
import com.dortefen.ralsavex.debug.apitest.ParamVo;
import com.dortefen.ralsavex.debug.vo.H5DnsVo;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;
import com.ralsavex.uilib.common.ZZSwitchView;

import app.debug.config.ConfigLoader;
import app.util.TextEmptyChecker;

import java.util.HashMap;
import java.util.List;

public class ServerDnsConfigFragment extends CommonBaseFragment {
	/**
	 * Not null once initView has run, because a failed load falls back to a default instance;
	 * saveConfig still guards against null.
	 */
	private H5DnsVo mH5DnsVo;

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void initView(LayoutInflater inflater, ViewGroup group) {
		if (PatchProxy.proxy(new Object[]{inflater, group}, this, changeQuickRedirect, false, 11766, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
			return;
		}
		mView = inflater.inflate(R.layout.yg, group, false);

		final EditText editText = (EditText) mView.findViewById(R.id.d21);
		mH5DnsVo = ZZTestUtils.loadConfig(H5DnsVo.FILENAME, H5DnsVo.class);
		if (mH5DnsVo == null) {
			mH5DnsVo = new H5DnsVo();
		}
		// The text is set before the watcher is added, so filling the field with the saved value
		// does not itself trigger a save.
		editText.setText(mH5DnsVo.getDnsConfigData());

		editText.addTextChangedListener(new TextWatcher() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 11769, new Class[]{Editable.class}, Void.TYPE).isSupported) {
					return;
				}
				mH5DnsVo.setDnsConfigData(s.toString());
				saveConfig();
			}
		});
		ZZSwitchView zzSwitchView = (ZZSwitchView) mView.findViewById(R.id.d22);
		// This follows the same order as the text field: the saved state is applied before the
		// listener exists, so restoring it does not save again.
		zzSwitchView.setChecked(mH5DnsVo.switchOn);
		zzSwitchView.setOnCheckedChangeListener2(new ZZSwitchView.OnCheckedChangeListener2() {
			public static ChangeQuickRedirect changeQuickRedirect;
			@Override
			public void onSwitchStateChange(boolean isOn, boolean isFromUser) {
				if (PatchProxy.proxy(new Object[]{new Byte(isOn ? (byte) 1 : (byte) 0), new Byte(isFromUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11770, new Class[]{boolean.class, boolean.class}, Void.TYPE).isSupported) {
					return;
				}
				mH5DnsVo.switchOn = isOn;
				saveConfig();
			}

			@Override
			public boolean onSwitchStateChangeBeforeByTouch() {
				return false;
			}
		});
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	private void saveConfig() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11767, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mH5DnsVo != null) {
			ZZTestUtils.saveConfig(mH5DnsVo, H5DnsVo.FILENAME);
			// Rebuild the in-memory DNS map; the debug config takes precedence over the default one
			synchronized (ConfigLoader.class) {
				if (!PatchProxy.proxy(new Object[0], null, ConfigLoader.changeQuickRedirect, true, 11761, new Class[0], Void.TYPE).isSupported) {
					// The existing map is cleared and refilled in place rather than replaced, so
					// any reference to it sees the new contents.
					if (ConfigLoader.cache == null) {
						ConfigLoader.cache = new HashMap<>();
					} else {
						ConfigLoader.cache.clear();
					}
					// The default config comes from the first zip entry, and a non-empty debug
					// config from getDnsConfig replaces it whole rather than merging. For example,
					// a debug text that parses to one entry leaves the map holding just that
					// entry.
					String config = ConfigLoader.readFirstZipEntry();
					String debugConfig = ConfigLoader.getDnsConfig();
					if (TextEmptyChecker.isNotEmpty(debugConfig)) {
						config = debugConfig;
					}
					if (TextEmptyChecker.isNotEmpty(config)) {
						List<ParamVo> params = ConfigLoader.parseParams(config);
						if (params != null) {
							// HashMap.put keeps the last value, so a name listed twice ends with
							// its later value.
							for (ParamVo param : params) {
								ConfigLoader.cache.put(param.getName(), param.getValue());
							}
						}
					}
				}
			}
		}
	}
}
