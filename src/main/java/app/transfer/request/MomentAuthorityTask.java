/*
 * Checks whether the user may publish a moment and stores the returned limit data on a
 * PubMomentLimitHolder. The handler skips the event while isFree is false, picks the holder's
 * request queue or a new one created from the application context, and sends the
 * hasMomentAuthority request. Callbacks set holder.state to 1 with data, 0 for an empty body, -1
 * on server failure and -2 on network error. Each of them ends with finish(holder).
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.MuyingPubMomentLimitVo;

import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;
import app.caltania.PubMomentLimitHolder;

import java.util.HashMap;

/**
 * 动态权限
 */
public class MomentAuthorityTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final PubMomentLimitHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 25451, new Class[]{PubMomentLimitHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // isFree is checked before the queue lookup and before startExecute, so a dropped event
        // has no side effects.
        if (!isFree) {
            return;
        }
        RequestQueue queue = holder.getRequestQueue();
        // When the holder has no queue, a new Volley queue is built from AppHelper.appContext, and
        // that queue is the one the request is added to at the end.
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(holder);
        HashMap<String,String> params = new HashMap<>();
        // The from key is stored with a null value, which HashMap allows.
        params.put("from", null);
        ZZStringRequest request = ZZStringRequest.getRequest(
                StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.marketplace.example/api/transfer/", "hasMomentAuthority")
                , params
                , new ZZStringResponse<MuyingPubMomentLimitVo>(MuyingPubMomentLimitVo.class) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(MuyingPubMomentLimitVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 25455, new Class[]{MuyingPubMomentLimitVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // setData runs only for a non-null response, so with state 0 the holder
                        // keeps whatever data it held before.
                        if (vo != null) {
                            holder.setData(vo);
                            holder.state = 1;
                        } else {
                            holder.state = 0;
                        }
                        finish(holder);
                    }

                    @Override
                    public void onFail(String errCode) {
                        if (PatchProxy.proxy(new Object[]{errCode}, this, changeQuickRedirect, false, 25456, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        holder.state = -1;
                        // Only the server-failure path records an error message; state -2 from
                        // onError leaves the message unset here.
                        holder.setErrMsg(getErrMsg());
                        finish(holder);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25457, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        holder.state = -2;
                        finish(holder);
                    }
                },
                holder.getRequestQueue(), null);
        queue.add(request);
    }
}
