/*
 * RxJava two-argument combiner that merges two maps into a fresh HashMap and leaves both inputs
 * untouched.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Func2;

/**
 * map合并函数
 *
 */
@NBSInstrumented
public class MapMerger implements Func2 {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * The host argument is not kept, because merging needs no state.
	 */
	public MapMerger(MapMergeHost host) {
	}

	@Override
	public Object call(Object first, Object second) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{first, second}, this, changeQuickRedirect, false, 28810, new Class[]{Object.class, Object.class}, Object.class);
		if (proxy.isSupported) {
			return proxy.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		Map a = (Map) first;
		Map b = (Map) second;
		PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{a, b}, this, changeQuickRedirect, false, 28809, new Class[]{Map.class, Map.class}, Map.class);
		Map merged;
		if (proxy2.isSupported) {
			merged = (Map) proxy2.result;
		} else {
			NBSRunnableInstrumentation.preRunMethod(this);
			Map<String, Object> map = new HashMap<>();
			// A null map counts as empty, so two nulls give an empty map.
			if (a != null) {
				map.putAll(a);
			}
			if (b != null) {
				// This map is copied second, so on a duplicate key its value wins. For example,
				// {x=1, y=2} and {y=3} give {x=1, y=3}.
				map.putAll(b);
			}
			NBSRunnableInstrumentation.sufRunMethod(this);
			merged = map;
		}
		NBSRunnableInstrumentation.sufRunMethod(this);
		return merged;
	}
}
