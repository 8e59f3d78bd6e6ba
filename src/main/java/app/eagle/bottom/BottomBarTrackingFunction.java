/*
 * A Kotlin Function1 that fills the click-tracking parameter map for one bottom bar button, using
 * the view, sort position, button and button data captured at construction. invoke receives the
 * map, first offers the call to the Robust patch proxy through the view's redirect field, and
 * otherwise writes the tracking keys into that map and returns null.
 */
package app.eagle.bottom;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;
import com.dortefen.ralsavex.view.IInfoDetailBottomButton;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomBarTrackingFunction implements Function1 {

    public final EagleInfoDetailBottomBarView view;
    public final int sortPosition;
    public final IInfoDetailBottomButton button;
    public final InfoDetailBottomBarButtonVo buttonVo;

    /**
     * Fills the click tracking parameters of a bottom bar button.
     */
    @Override
    public final Object invoke(Object obj) {
        EagleInfoDetailBottomBarView view = this.view;
        int sortPosition = this.sortPosition;
        IInfoDetailBottomButton button = this.button;
        InfoDetailBottomBarButtonVo buttonVo = this.buttonVo;
        Map map = (Map) obj;
        // When the proxy reports support, its result is returned and the map is not touched at
        // all.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(sortPosition), button, buttonVo, map}, view,
                EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18686,
                new Class[]{int.class, IInfoDetailBottomButton.class, InfoDetailBottomBarButtonVo.class, Map.class},
                Unit.class);
        Unit unit;
        if (result.isSupported) {
            unit = (Unit) result.result;
        } else {
            // The position is stored as text, so a sortPosition of 3 becomes "3".
            map.put("sortId", String.valueOf(sortPosition));
            // Reference comparison: the main button gets no sortName key, and every other button
            // gets its text.
            if (view.mainButton != button) {
                map.put("sortName", buttonVo.getText());
            }
            map.put("postid", buttonVo.getButtonId());
            // The info id comes from the view's detail data, not from the button.
            map.put("infoId", String.valueOf(view.detailVo.getInfoId()));
            unit = null;
        }
        return unit;
    }

    public BottomBarTrackingFunction(EagleInfoDetailBottomBarView eagleInfoDetailBottomBarView, int sortPosition, IInfoDetailBottomButton iInfoDetailBottomButton, InfoDetailBottomBarButtonVo infoDetailBottomBarButtonVo) {
        this.view = eagleInfoDetailBottomBarView;
        this.sortPosition = sortPosition;
        this.button = iInfoDetailBottomButton;
        this.buttonVo = infoDetailBottomBarButtonVo;
    }
}
