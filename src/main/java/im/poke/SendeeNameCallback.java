/*
 * Handles the user-name lookup for the poke recipient: it takes the first id in userIds, finds
 * that id's names in the returned map and shows the first name on the settings view. Errors and
 * failures are ignored, leaving the view unchanged.
 */
package im.poke;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.Map;

/**
 * 获取接收人名字并显示到页面
 */
public class SendeeNameCallback implements IReqWithEntityCaller<Map<Long, String[]>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final PokeSettingPresenter presenter;
    /**
     * Raw list whose first element must be a Long, since it is cast to one before the map lookup.
     */
    public final ArrayList userIds;

    public SendeeNameCallback(PokeSettingPresenter presenter, ArrayList userIds) {
        this.presenter = presenter;
        this.userIds = userIds;
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
    }

    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
    }

    @Override
    public void onSuccess(Map<Long, String[]> map, RequestTask requestTask) {
        // A null or empty map ends here without touching the view.
        if (PatchProxy.proxy(new Object[]{map, requestTask}, this, changeQuickRedirect, false, 59894, new Class[]{Map.class, RequestTask.class}, Void.TYPE).isSupported || map == null || map.isEmpty()) {
            return;
        }
        Long findUid = (Long) UtilRegistry.getCollectionUtil().getItem(userIds, 0);
        if (findUid != null) {
            String[] findName = map.get(findUid);
            // An id missing from the map, or an empty name array, also leaves the view unchanged.
            if (findName != null && findName.length >= 1) {
                presenter.view.setSendeeNameToView(findName[0]);
            }
        }
    }
}
