/*
 * Fills the tracking parameter map for the favorites layout. FavoritesBtnObserver passes it to
 * ZPMKt.updateZPMParams as the function that receives the map.
 */
package app.eagle.detail.headbar;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoritesParamsFiller implements Function1 {

    public final InfoDetailVo infoDetailVo;

    public FavoritesParamsFiller(InfoDetailVo infoDetailVo) {
        this.infoDetailVo = infoDetailVo;
    }

    @Override
    public final Object invoke(Object obj) {
        InfoDetailVo infoDetailVo = this.infoDetailVo;
        Map map = (Map) obj;
        // The hook call is static (null target, flag true). When the hook reports the call as
        // supported, its result is returned as Unit.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{infoDetailVo, map}, null, EagleInfoDetailHeadBarController.changeQuickRedirect, true, 19518, new Class[]{InfoDetailVo.class, Map.class}, Unit.class);
        if (proxyResult.isSupported) {
            return (Unit) proxyResult.result;
        }
        map.put("sortId", "0");
        map.put("sortName", "收藏夹");
        // The info id is stored as text via String.valueOf, like the other two values.
        map.put("infoId", String.valueOf(infoDetailVo.getInfoId()));
        return null;
    }
}
