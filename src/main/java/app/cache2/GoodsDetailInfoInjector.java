/*
 * Kotlin one-argument function that fills a parameter map for the goods detail screen. It writes
 * the activity's infoId into the given map under the key "infoid" and returns null.
 */
package app.cache2;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;

import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * app.cache2.GoodsDetailInfoInjector
 */
public final class GoodsDetailInfoInjector implements Function1 {
    public final EagleGoodsDetailActivityRestructure activity;

    public GoodsDetailInfoInjector(EagleGoodsDetailActivityRestructure eagleGoodsDetailActivityRestructure) {
        this.activity = eagleGoodsDetailActivityRestructure;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EagleGoodsDetailActivityRestructure eagleGoodsDetailActivityRestructure = this.activity;
        // The argument must be a Map, or this cast fails; a null map fails later, at the put
        // below.
        Map<String, String> map = (Map) obj;
        Objects.requireNonNull(eagleGoodsDetailActivityRestructure);
        // When a loaded Robust patch handles this call, its result is returned and the map is left
        // untouched.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, eagleGoodsDetailActivityRestructure, EagleGoodsDetailActivityRestructure.changeQuickRedirect, false, 573, new Class[]{Map.class}, Unit.class);
        if (proxy.isSupported) {
            return (Unit) proxy.result;
        }
        map.put("infoid", eagleGoodsDetailActivityRestructure.infoId);
        return null;
    }
}
