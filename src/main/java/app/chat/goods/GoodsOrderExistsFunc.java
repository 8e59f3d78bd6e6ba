/*
 * Rx function that, given a user id, looks through that user's stored messages for a poke with
 * this order id and scene type. It returns false when one matches and true otherwise. The order id
 * comes from the ChatGoodsVo and the scene type from the ChatPokeVo captured at construction. The
 * lookup reads messages synchronously through ImFacade's session manager.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.ChatPokeVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import java.util.List;

import app.im.chat.poke.PokeMsg;
import app.util.impl.UtilRegistry;
import im.sdk.facade.ImFacade;
import rx.functions.Func1;

@NBSInstrumented
public class GoodsOrderExistsFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatGoodsVo goods;
    public final ChatPokeVo poke;
    /**
     * The model parameter is accepted but neither stored nor used.
     */
    public GoodsOrderExistsFunc(ChatPokeModel m, ChatGoodsVo goods, ChatPokeVo poke) {
        this.goods = goods;
        this.poke = poke;
    }

    @Override
    public Object call(Object o) {
        PatchProxyResult pageJumpProxyResult10 = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57415, new Class[]{Object.class}, Object.class);
        if (pageJumpProxyResult10.isSupported) {
            return pageJumpProxyResult10.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The input must be a Long user id; it goes straight to listMessages.
        Long userId = (Long) o;
        // Redirect check for the typed Long overload; a redirected Boolean is returned as is.
        PatchProxyResult pageJumpProxyResult11 = PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 57414, new Class[]{Long.class}, Boolean.class);
        Boolean tmpRet10;
        if (pageJumpProxyResult11.isSupported) {
            tmpRet10 = (Boolean) pageJumpProxyResult11.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // false as soon as one of the latest poke messages matches this order and scene type
            List<MessageVo> vos = ImFacade.getSessionManager().listMessages(userId, 1006, 20);
            // A null list falls through to true, the same as a list with no match.
            if (vos != null) {
                for (MessageVo vo : vos) {
                    // Messages that PokeMsg.cast turns into null are skipped.
                    PokeMsg pokeMsg = PokeMsg.cast(ChatMsgBase.convert(vo));
                    if (pokeMsg != null) {
                        // A match needs both the text content equal to the order id and an equal
                        // scene type; the same order id with a different scene type keeps the
                        // search going.
                        if (UtilRegistry.getStringUtil().isEqual(pokeMsg.textContent, goods.getOrderId())) {
                            if (UtilRegistry.getStringUtil().isEqual(pokeMsg.sceneType, poke.getSceneType())) {
                                tmpRet10 = false;
                                // Two sufRunMethod calls here balance the two preRunMethod calls
                                // made on the way in, because this return skips the ones below.
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                NBSRunnableInstrumentation.sufRunMethod(this);
                                return tmpRet10;
                            }
                        }
                    }
                }
            }
            tmpRet10 = true;
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return tmpRet10;
    }
}
