/*
 * Handles the response of the check request that runs before an outgoing voice call. A successful
 * response copies the call time limit and timeout into the shared VoiceCallManager. The call stops
 * if the peer must reply first and has not. Otherwise it asks the IM state manager for a voice
 * token and passes itself to VoiceTokenCallback, which reads back the callee details held here. A
 * failed request or a network error ends the page through notifyPageFinish with code 305.
 */
package app.im.timer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.rtc.vo.CheckVoiceVo;
import com.ralsavex.module.im.rtc.vo.GoodsInfo;
import com.ralsavex.module.im.rtc.vo.RtcCompanyInfo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import im.sdk.facade.ImFacade;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.util.impl.UtilRegistry;

/**
 * 通话开始前校验回调
 *
 */
public class CallStartChecker implements IReqWithEntityCaller<CheckVoiceVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final VoiceCallManager manager;

    public final String toUid;

    public final String name;

    public final String icon;

    public final GoodsInfo goodsInfo;

    public final RtcCompanyInfo companyInfo;

    /**
     * Keeps the callee uid, name, icon, goods and company info until VoiceTokenCallback reads them
     * once the token arrives.
     */
    public CallStartChecker(VoiceCallManager manager, String toUid, String name, String icon, GoodsInfo goodsInfo, RtcCompanyInfo companyInfo) {
        this.manager = manager;
        this.toUid = toUid;
        this.name = name;
        this.icon = icon;
        this.goodsInfo = goodsInfo;
        this.companyInfo = companyInfo;
    }

    @Override
    public void onSuccess(CheckVoiceVo entity, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 61989, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }

        onCheck(entity, task);
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 61987, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response still ends the page, using a fixed server-error text in place of
        // respMsg.
        manager.notifyPageFinish(305, response != null ? response.respMsg : "服务端错误");
    }

    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 61988, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.notifyPageFinish(305, "网络错误");
    }

    /**
     * 校验通话被叫能力
     *
     * @param vo 被叫能力信息
     * @param task {@link RequestTask}
     */
    private void onCheck(CheckVoiceVo vo, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 61986, new Class[]{CheckVoiceVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }

        boolean needReply = false;
        if (vo != null) {
            manager.maxCallSeconds = UtilRegistry.getParseUtil().parseInt(vo.getCallTimeLimit());
            // reserved later becomes the no-answer delay in VoiceTokenCallback, where it is
            // multiplied by 1000, so a timeout of 30 gives a 30000 ms timer.
            manager.reserved = UtilRegistry.getParseUtil().parseInt(vo.getCallTimeout());

            // needReply is true only for a count parsed above 0, so a null vo or a count of 0
            // skips the reply check entirely.
            needReply = UtilRegistry.getParseUtil().parseInt(vo.getNeedReplyCount(), 0) > 0;
        }
        // The callee uid is parsed to a long with default 0, and the session manager, cast to
        // MessageStoreImpl, says whether that peer has replied. If it has not, the page ends with
        // code 101 and no token is requested.
        if (needReply && !((app.im.login.MessageStoreImpl) ImFacade.getSessionManager()).hasReplied(UtilRegistry.getParseUtil().parseLong(toUid, 0L))) {
            manager.notifyPageFinish(101, "待对方回复后，才能发起语音通话");
            return;
        }
        ImFacade.getStateManager().fetchVoiceToken(0, new VoiceTokenCallback(this));
    }
}
