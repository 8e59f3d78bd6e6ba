/*
 * Acts as an Rx callback. Given an array of strings, it asks the ChatGoodsLoader captured at
 * construction to request goods info for the captured user's id with those strings.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.bean.UserBaseVo;

import rx.functions.Action1;

@NBSInstrumented
public class UserListAction implements Action1<String[]> {
    public static ChangeQuickRedirect changeQuickRedirect;


    public final ChatGoodsLoader owner;
    public final UserBaseVo userInfo;

    public UserListAction(ChatGoodsLoader chatGoodsLoader, UserBaseVo userBaseVo) {
        this.owner = chatGoodsLoader;
        this.userInfo = userBaseVo;
    }

    /**
     * userInfo must be non-null when this runs. The array is passed on unchanged, between the
     * instrumentation pre and suf calls.
     */
    @Override
    public void call(String[] items) {
        if (!PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 57496, new Class[]{String[].class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            this.owner.requestGoodsInfo(this.userInfo.getUserId(), items);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
