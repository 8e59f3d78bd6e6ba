/*
 * Supplies the network component with its IInitNetwork initializers in two groups. The constructor
 * fills the "other" group once with eight fixed initializers, and otherInitList hands back that
 * same list every time, so all callers share one mutable instance. innerInitList instead builds a
 * new list on each call, with three fixed initializers and a debug one when the config allows it.
 * Each of these methods first asks PatchProxy.proxy whether a patched result is supported and, if
 * so, returns that result in place of its own body.
 */
package com.ralsavex.module.network.okhttpwrapper.init;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.base.common.network.hook.ImagePresenter;
import app.network.hook.TencentCloudProxyHook;
import app.network.init.OkHttpInterceptorInstaller;
import app.rn.network.CookieJarNetworkInit;
import app.lib.module.network.okhttp.HttpClientHolder;
import app.core.module.net.okhttp.init.debug.DebugInitNetwork;
import app.core.module.net.okhttp.init.detail.DetailViewBinder;
import network.interceptor.RetryInitNetwork;
import network.timeout.TimeoutInitNetwork;
import referer.network.RefererNetworkInit;
import app.network.NetworkInitializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:网络组件初始化的管理者
 */
@Keep
public class InitManager {
	/**
	 * Passed into every PatchProxy.proxy call in this class; together with the method id, it
	 * decides whether the code below is bypassed.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 网络组件内部强依赖的项目都放在这。
	 */
	private final List<IInitNetwork> otherInitList = new ArrayList<>();

	public InitManager() {
		// The list is filled eagerly here, so otherInitList can return the field without any lazy
		// set-up.
		initOtherInitList();
	}

	/**
	 * 通过反射实例化对象
	 */
	@Deprecated
	private static IInitNetwork initByReflection(String className) {
		// Loads the class by name and creates it through its public no-arg constructor. Null is
		// returned when loading or construction throws, and also when the object is not an
		// IInitNetwork.
		try {
			Class<?> aClass = Class.forName(className);
			Object obj = aClass.newInstance();
			if (obj instanceof IInitNetwork) {
				return (IInitNetwork) obj;
			}
		} catch (Exception e) {
			e.printStackTrace();
			String message = "initByReflection Exception\n" + e;
		}
		return null;
	}

	@NonNull
	public List<IInitNetwork> innerInitList() {
		// When the patch reports the call as supported, its list is returned and none of the
		// default initializers is created.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67344, new Class[0], List.class);
		if (result.isSupported) {
			return (List) result.result;
		}
		// Order of addition is the order callers see: DetailViewBinder, RetryInitNetwork,
		// TimeoutInitNetwork, then DebugInitNetwork when enabled, so three or four entries in all.
		ArrayList<IInitNetwork> list = new ArrayList<>();
		list.add(new DetailViewBinder());
		list.add(new RetryInitNetwork());
		list.add(new TimeoutInitNetwork());
		// The debug flag (the registry's enabled flag, from InitParams.enabled) is read at call
		// time, and DebugInitNetwork is added only when it is set.
		if (HttpClientHolder.getConfig().enabled) {
			list.add(new DebugInitNetwork());
		}
		return list;
	}

	/**
	 * 网络组件内部强依赖的其它组件
	 */
	@NonNull
	public List<IInitNetwork> otherInitList() {
		// Returns the live field rather than a copy, so anything added or removed by a caller
		// shows up for every later caller.
		return otherInitList;
	}

	private void initOtherInitList() {
		// If the patch takes over here, otherInitList stays empty for the life of this manager.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67345, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Eight initializers are added in this fixed order and never removed by this class.
		otherInitList.add(new NetworkInitializer());
		otherInitList.add(new ImagePresenter());
		otherInitList.add(new app.network.hook.NetworkInitializer());
		otherInitList.add(new httpdns.network.NetworkInitializer());
		otherInitList.add(new OkHttpInterceptorInstaller());
		otherInitList.add(new CookieJarNetworkInit());
		otherInitList.add(new RefererNetworkInit());
		otherInitList.add(new TencentCloudProxyHook());
	}
}
