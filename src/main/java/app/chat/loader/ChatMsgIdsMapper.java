/*
 * Finds the goods parameters for a message by scanning the captured message list from the newest
 * entry backwards. It takes the first message whose infoId or lanrotixId is non-empty and builds
 * {infoId, lanrotixId, ""} from it. The result is then checked with ChatGoodsLoader.isValidParams,
 * and anything rejected becomes {"", "", ""}. Implementing Func1 lets the lookup sit inside an Rx
 * chain, and PatchProxy checks at each step let a patch replace that step or the whole call.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import java.util.List;

import app.util.impl.UtilRegistry;
import rx.functions.Func1;

/**
 * 获取离当前发送的消息最近的一个聊天记录，用于获取交易相关信息
 */
@NBSInstrumented
public class ChatMsgIdsMapper implements Func1 {

    public static ChangeQuickRedirect changeQuickRedirect;
    // 获取最近的一条消息所需要的变量
    public final ChatGoodsLoader controller;
    /**
     * Only the reference is stored, so the scan sees the list as it is when call runs, not as it
     * was at construction.
     */
    public final List messages;

    public ChatMsgIdsMapper(ChatGoodsLoader controller, List messages) {
        this.controller = controller;
        this.messages = messages;
    }

    @Override
    public Object call(Object value) {
        PatchProxyResult outerResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 58606,
                new Class[]{Object.class}, Object.class);
        if (outerResult.isSupported) {
            return outerResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);

        // The input is cast to Integer only for this typed patch check, so a value of any other
        // type throws ClassCastException. The search itself reads only the captured controller and
        // messages.
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{(Integer) value}, this, changeQuickRedirect, false, 58605,
                new Class[]{Integer.class}, String[].class);
        String[] params;
        if (localResult.isSupported) {
            params = (String[]) localResult.result;
        } else {
            // The instrumentation hooks are entered twice and left twice on this path, and once
            // each on the patched path, so they stay paired either way.
            NBSRunnableInstrumentation.preRunMethod(this);

            // 获取最近的一条具有交易信息的消息
            final ChatGoodsLoader controller = this.controller;
            final List messages = this.messages;
            PatchProxyResult accessResult = PatchProxy.proxy(new Object[]{controller, messages}, null,
                    ChatGoodsLoader.changeQuickRedirect, true, 58599, new Class[]{ChatGoodsLoader.class, List.class},
                    String[].class);
            // Finding a match breaks out of this labelled block, which skips the assignment of
            // null that follows the loop.
            findParams:
            {
                if (accessResult.isSupported) {
                    params = (String[]) accessResult.result;
                } else {
                    PatchProxyResult listResult = PatchProxy.proxy(new Object[]{messages}, controller,
                            ChatGoodsLoader.changeQuickRedirect, false, 58596, new Class[]{List.class}, String[].class);
                    if (listResult.isSupported) {
                        params = (String[]) listResult.result;
                    } else {
                        if (!UtilRegistry.getCollectionUtil().isEmpty(messages)) {
                            // 从最新的消息往前查找
                            for (int i = messages.size() - 1; i >= 0; i--) {
                                // Null entries are skipped without going through the per-message
                                // patch check.
                                if (messages.get(i) != null) {
                                    ChatMsgBase base = (ChatMsgBase) messages.get(i);
                                    PatchProxyResult msgResult = PatchProxy.proxy(new Object[]{base}, controller,
                                            ChatGoodsLoader.changeQuickRedirect, false, 58597,
                                            new Class[]{ChatMsgBase.class}, String[].class);
                                    if (msgResult.isSupported) {
                                        params = (String[]) msgResult.result;
                                    } else if (base != null) {
                                        String infoId = base.getInfoId();
                                        String lanrotixId = base.getLanrotixId();
                                        // One non-empty id is enough; the other slot may still
                                        // hold null or an empty string. For example, infoId "123"
                                        // with an empty lanrotixId gives {"123", "", ""}. The
                                        // third slot is always empty.
                                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(infoId, false)
                                                || !UtilRegistry.getStringUtil().isNullOrEmpty(lanrotixId, false)) {
                                            params = new String[]{infoId, lanrotixId, ""};
                                        } else {
                                            params = null;
                                        }
                                    } else {
                                        params = null;
                                    }
                                    if (params != null) {
                                        break findParams;
                                    }
                                }
                            }
                        }
                        params = null;
                    }
                }
            }

            // 判断是否有必须的参数
            PatchProxyResult validResult = PatchProxy.proxy(new Object[]{controller, params}, null,
                    ChatGoodsLoader.changeQuickRedirect, true, 58600,
                    new Class[]{ChatGoodsLoader.class, String[].class}, Boolean.TYPE);
            // A patch may decide validity in place of isValidParams. Either way, a rejected
            // result, including one from a scan that found nothing, is replaced with three empty
            // strings.
            if (!(validResult.isSupported ? ((Boolean) validResult.result).booleanValue() : controller.isValidParams(params))) {
                // 用空字符串表示未知
                params = new String[]{"", "", ""};
            }

            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return params;
    }
}
