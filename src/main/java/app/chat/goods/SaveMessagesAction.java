/*
 * Writes a batch of MessageVo rows through the message DAO in one transaction, replacing rows that
 * already exist. Any exception is printed and not rethrown, so the action returns normally as if
 * the save had worked.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import java.util.List;

import im.db.DbManager;
import rx.functions.Action1;

public class SaveMessagesAction implements Action1<List<MessageVo>> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SaveMessagesAction(ChatPokeModel pokeModel) {

    }

    @Override
    public void call(List<MessageVo> msgList) {
        if (PatchProxy.proxy(new Object[]{msgList}, this, changeQuickRedirect, false, 57402, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            DbManager.getInstance().messageDao.insertOrReplaceInTx(msgList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
