/*
 * Maps a button's type string to a BaseButtonAction subclass, creates a fresh instance by
 * reflection and binds the goods and button data to it. Types without an entry fall back to
 * ChatGoodsInfoClick. A null result means no listener should be attached.
 */
package app.im.chat.button;

import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.IMGoodInfoButtonVo;

import java.util.HashMap;

/**
 * Description:
 *  factory class which create button action
 */
public class ButtonActionFactory {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * type: button action mapping
     */
    public static final HashMap<String, Class<? extends BaseButtonAction>> actionMap = new HashMap<>();

    static {
        /* deposit button click action */
        actionMap.put("deposit", DepositButtonAction.class);
        /* buy button click action */
        actionMap.put("buy", ChatGoodsInfoClick.class);
        /* call button click action */
        actionMap.put("call", CallButtonAction.class);
        actionMap.put("orderDetail", ChatGoodsInfoClick.class);
        actionMap.put("infoDetail", ChatGoodsInfoClick.class);
    }

    /**
     * create action for specific button
     */
    public @Nullable View.OnClickListener createAction(IMGoodInfoButtonVo button, ChatGoodsVo goods){
        // An installed redirect for this method may supply the listener instead; when it reports
        // isSupported, its result is returned as the listener.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{button, goods}, this, changeQuickRedirect, false, 57158, new Class[]{IMGoodInfoButtonVo.class, ChatGoodsVo.class}, View.OnClickListener.class);
        if (result.isSupported) {
            return (View.OnClickListener) result.result;
        }
        BaseButtonAction action = null;
        // Returns null when either argument is null or the disable flag is exactly "1"; for
        // example, a "call" button with disable "1" gets no listener.
        if(button != null && goods != null && !"1".equals(button.getDisable())) {
            Class<? extends BaseButtonAction> aClass = actionMap.get(button.getBtnType());
            // fall back to the default action for unknown types
            if (aClass == null) {
                aClass = ChatGoodsInfoClick.class;
            }
            try {
                // newInstance needs an accessible no-argument constructor; if it throws, the
                // exception is printed and null is returned.
                action = aClass.newInstance();
                action.bind(goods, button);
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
        return action;
    }

}
