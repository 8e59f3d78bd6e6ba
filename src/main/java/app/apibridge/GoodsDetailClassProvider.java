/*
 * Reports to the publish module which activity classes count as goods detail pages, given as
 * canonical class names.
 */
package app.apibridge;

import com.ralsavex.baselib.module.ModuleInitializer;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.ralsavex.publish.init.interfaces.IGoodsDetailClassNameFetcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供商品详情页面className的impl
 */
public class GoodsDetailClassProvider implements IGoodsDetailClassNameFetcher {

    public static ChangeQuickRedirect changeQuickRedirect;

    public GoodsDetailClassProvider(ModuleInitializer initializer) {
    }

    @NonNull
    @Override
    public List<String> getGoodsDetailClassName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 232, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // A fresh list on each call, so callers may change it; the Eagle page comes first, then
        // the standard one.
        ArrayList<String> goodsDetailClassList = new ArrayList<>();
        // getCanonicalName yields the dotted fully qualified name, so any comparison against these
        // entries must use that form rather than getName's $-style for nested classes.
        goodsDetailClassList.add(EagleGoodsDetailActivityRestructure.class.getCanonicalName());
        goodsDetailClassList.add(GoodsDetailActivityRestructure.class.getCanonicalName());
        return goodsDetailClassList;
    }
}
