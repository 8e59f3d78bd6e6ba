/*
 * Kotlin Function3 adapter that forwards a subscription item click (view, item and position) to
 * MySubscriptionManagementFragment.onItemClick, unless a hot patch handles it first.
 */
package app.myself;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.myself.MySubscriptionManagementFragment;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeItemVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ItemClickHandler implements Function3 {
    public final MySubscriptionManagementFragment fragment;

    public ItemClickHandler(MySubscriptionManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object viewArg, Object voArg, Object positionArg) {
        // The arguments arrive untyped, in view, item, position order. Each cast fails if the
        // caller passes a different type.
        View view = (View) viewArg;
        MainCategorySubscribeItemVo vo = (MainCategorySubscribeItemVo) voArg;
        Integer position = (Integer) positionArg;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, vo, position}, fragment,
                MySubscriptionManagementFragment.changeQuickRedirect, false, 20053,
                new Class[]{View.class, MainCategorySubscribeItemVo.class, Integer.class}, Unit.class);
        if (result.isSupported) {
            return (Unit) result.result;
        }
        // onItemClick takes the same values in a different order: item, position, view.
        this.fragment.onItemClick(vo, position, view);
        // When no patch handles the call, the result is null rather than a Unit value.
        return null;
    }
}
