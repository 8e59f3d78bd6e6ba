/*
 * Loads the goods detail for a chat and writes it into the shared ChatSmPresenter. updateGoodsInfo
 * builds a three-entry params array from the current goods and hands it to requestGoodsInfo.
 * requestGoodsInfo stores the params in goodsParams and compares them with the previous ones to
 * set needSeparate. It then sends a GET detail request that names the other user as seller. On a
 * non-null answer the callback replaces presenter.goodsInfo, logs events, refreshes the view,
 * binds and checks the goods, and starts the service-prompt and trade-guide pipelines, which do
 * their work on the io scheduler and deliver on the main thread. On a null answer it sets
 * loadFailed and, if the params changed, gives the presenter a minimal goods object.
 */
package app.chat.loader;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.util.interf.IResult;

import app.activity.tracker.NetworkLogUtil;
import im.chat.sm.presenter.ChatSmPresenter;
import app.core.module.im.business.chat.presenter.GoodsCheckCallback;
import im.chat.sm.presenter.ServicePromptListener;
import im.chat.sm.presenter.ChatPromptListener;
import im.chat.request.InfoSimpleDetailRequest;
import app.core.module.im.common.ui.goods.ChatGoodsHelper;
import app.im.chat.poke.TradeGuideMsg;
import app.http.HttpRequestBuilder;
import app.core.util.export.UtilExport;
import app.log.ZLog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 加载商品信息
 */
public class ChatGoodsLoader extends ChatLoaderBase {

    /**
     * Robust redirect passed to the PatchProxy.proxy calls on this class. When a patch reports
     * isSupported, the method returns the patch's result or returns early, and its own body does
     * not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Params of the last requestGoodsInfo call, in the order goods id, lanrotix id, order id. The
     * next call compares against them to decide needSeparate.
     */
    public String[] goodsParams;
    /**
     * Reset at the start of each requestGoodsInfo call and again on a non-null answer. It is set
     * true only when the detail answer is null.
     */
    public boolean loadFailed = false;

    public ChatGoodsLoader(ChatSmPresenter presenter) {
        super(presenter);
    }

    /**
     * 判断String数据是否符合规则
     *
     * @param in 数据
     * @return true符合 ，false不符合
     */
    public final boolean isValidParams(String[] in) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 58592, new Class[]{String[].class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Valid means exactly three entries, and not both goods id 0 and an empty lanrotix id. An
        // unparsable goods id counts as 0. Examples: {"0", "", x} is invalid, {"0", "c1", null}
        // and {"123", "", null} are valid, and null is invalid.
        return !(in == null || in.length != 3 || (UtilExport.func().parseLong(in[0], 0) == 0 && UtilExport.string().isNullOrEmpty(in[1], false)));
    }

    /**
     * 判断string是否相同或都为空
     *
     * @param s1 str1
     * @param s2 str2
     * @return true 相同 false 不相同
     */
    public final boolean isEqualOrBothEmpty(String s1, String s2) {
        // Operator precedence makes this (both null or empty) || isEqual. So (null, "") is true,
        // ("5", "5") is true and ("5", "6") is false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{s1, s2}, this, changeQuickRedirect, false, 58594, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return (s1 == null || s1.isEmpty()) && (s2 == null || s2.isEmpty()) || UtilExport.string().isEqual(s1, s2);
    }



    /**
     * 挂靠或更新数据
     *
     * @param goodsParam 新挂靠的商品参数
     */
    public final void requestGoodsInfo(long otherUserId, String[] goodsParam) {
        // goodsParam must be non-null with at least two entries, because entries 0 and 1 are read
        // below without checks. A third entry is optional and becomes the order id.
        if (PatchProxy.proxy(new Object[]{otherUserId, goodsParam}, this, changeQuickRedirect, false, 58595, new Class[]{Long.TYPE, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // 更新或新增
        String[] oldParams = goodsParams;
        // A Robust redirect may answer the "same goods" question in place of the inline
        // expression. Same means both arrays are valid, goods and lanrotix ids match, and the old
        // order id is empty or equal. Example: old {"5", "", ""} and new {"5", "", "9"} count as
        // the same, so needSeparate is false. The first call has no old params, so needSeparate is
        // true.
        PatchProxyResult sameResult = PatchProxy.proxy(new Object[]{goodsParam, oldParams}, this, changeQuickRedirect, false, 58593, new Class[]{String[].class, String[].class}, Boolean.TYPE);
        boolean needSeparate = !(sameResult.isSupported ? (boolean) sameResult.result
                : isValidParams(goodsParam) && isValidParams(oldParams) && isEqualOrBothEmpty(goodsParam[0], oldParams[0]) && isEqualOrBothEmpty(goodsParam[1], oldParams[1]) && (UtilExport.string().isNullOrEmpty(oldParams[2], false) || UtilExport.string().isEqual(goodsParam[2], oldParams[2])));
        // The params are stored as soon as the call is made, before any answer arrives. A second
        // call made before the first answer therefore compares against the newer params. The
        // callback uses its own captured needSeparate and ids, not this field.
        goodsParams = goodsParam;
        // 清空错误标记
        loadFailed = false;

        String goodsId = goodsParam[0];
        String lanrotixId = goodsParam[1];
        String orderId = goodsParam.length >= 3 ? goodsParam[2] : null;
        // The request uses the other user id as otherId, the goods id as infoId, the lanrotix id
        // as groupId and the optional order id.
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        InfoSimpleDetailRequest request = builder
                .createDefiner(InfoSimpleDetailRequest.class)
                .setOtherId(String.valueOf(otherUserId))
                .setInfoId(goodsId)
                .setGroupId(lanrotixId)
                .setOrderId(orderId);
        // 设置卖家id
        String sellerId = String.valueOf(otherUserId);
        // A patch on InfoSimpleDetailRequest may return a replacement request. Otherwise the other
        // user id is added as a sellerId param, but only when the request has an entity.
        PatchProxyResult sellerResult = PatchProxy.proxy(new Object[]{sellerId}, request, InfoSimpleDetailRequest.changeQuickRedirect, false, 60328, new Class[]{String.class}, InfoSimpleDetailRequest.class);
        if (sellerResult.isSupported) {
            request = (InfoSimpleDetailRequest) sellerResult.result;
        } else if (request.entity != null && !TextUtils.isEmpty(sellerId)) {
            request.entity.addParam("sellerId", sellerId);
        }
        // Loading is bound to presenter.getCancellable(). The result arrives in onComplete, and
        // the code treats null as a failed load.
        request.setMetric("chatSmMetric")
                .loadGoodsDetail(presenter.getCancellable(), new IResult<ChatGoodsVo>() {
                    @Override
                    public void onComplete(ChatGoodsVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 58607, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Goods and lanrotix ids come from the request, not the server. This keeps
                        // later comparisons on what was asked for.
                        if (vo != null) {
                            vo.setGoodsId(UtilExport.func().parseLong(goodsId, 0));
                            vo.setLanrotixId(lanrotixId);
                            // 替换当前商品信息
                            if (!PatchProxy.proxy(new Object[]{vo}, presenter, ChatSmPresenter.changeQuickRedirect, false, 58627, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported
                                    && !presenter.isDestroyed()) {
                                // Nothing in this block runs if a patch on the presenter handles
                                // the replacement or the presenter is destroyed. If the current
                                // goods has a metric and the new vo has none, the old metric is
                                // copied over, so the tag survives a refresh.
                                if (presenter.goodsInfo != null && !UtilExport.string().isEmpty(presenter.goodsInfo.getMetric(), false)
                                        && UtilExport.string().isEmpty(vo.getMetric(), false)) {
                                    vo.setMetric(presenter.goodsInfo.getMetric());
                                }
                                presenter.goodsInfo = vo;
                                // Logs chatInfo with the other user's id, "1" or "0" for whether
                                // the current user is the seller, and the goods id.
                                NetworkLogUtil.logEventWithState("PAGECHAT", "chatInfo", "toUid", String.valueOf(presenter.otherUserInfo.getUserId()),
                                        "isSeller", presenter.goodsInfo.imSeller() ? "1" : "0", "infoId",
                                        String.valueOf(presenter.goodsInfo.getGoodsId()));
                                // Once hasShownTip is true, later successful loads skip the
                                // effective-PV logging below.
                                if (!presenter.hasShownTip) {
                                    // The event is logged only when retryCount is positive and the
                                    // seller id is known. If the seller is the current user,
                                    // CHATCONSULTEFFECTIVEPV is logged; otherwise
                                    // CHATREPLYEFFECTIVEPV is logged. retryCount is then zeroed,
                                    // so a later load does not log it again.
                                    if (!PatchProxy.proxy(new Object[0], presenter, ChatSmPresenter.changeQuickRedirect, false, 58645, new Class[0], Void.TYPE).isSupported
                                            && presenter.retryCount > 0 && presenter.goodsInfo.getSellerId() > 0L) {
                                        if (presenter.goodsInfo.getSellerId() == presenter.selfUser.getUserId()) {
                                            NetworkLogUtil.logEventWithState("PAGECHAT", "CHATCONSULTEFFECTIVEPV", "TOUID",
                                                    String.valueOf(presenter.otherUserInfo.getUserId()));
                                        } else {
                                            NetworkLogUtil.logEventWithState("PAGECHAT", "CHATREPLYEFFECTIVEPV", "TOUID",
                                                    String.valueOf(presenter.otherUserInfo.getUserId()));
                                        }
                                        presenter.retryCount = 0;
                                    }
                                    presenter.hasShownTip = true;
                                }
                                presenter.view.updateViewByInfoDetail(presenter.goodsInfo);
                                ChatGoodsHelper.bindGoods(presenter.view.getActivity(), presenter.goodsInfo);
                                // The result of the goods check is reported back to the presenter
                                // through GoodsCheckCallback.
                                ChatGoodsHelper.checkGoods(presenter.otherUserInfo, presenter.goodsInfo, new GoodsCheckCallback(presenter));
                                // 服务提示消息
                                ServicePromptManager promptLoader = presenter.blockModel;
                                UserBaseVo promptUser = presenter.otherUserInfo;
                                ChatGoodsVo promptGoods = presenter.goodsInfo;
                                ServicePromptListener promptListener = new ServicePromptListener(presenter);
                                // No service prompt is made if a patch on presenter.blockModel
                                // handles this step or if the user or goods is null.
                                if (!PatchProxy.proxy(new Object[]{promptUser, promptGoods, promptListener}, promptLoader, ServicePromptManager.changeQuickRedirect, false, 58527,
                                        new Class[]{UserBaseVo.class, ChatGoodsVo.class, IProxyListener.class}, Void.TYPE).isSupported
                                        && promptUser != null && promptGoods != null) {
                                    // The prompt is built from the other user's id and the goods.
                                    // When getInstance returns null, the pipeline is not started.
                                    ChatMsgServicePrompt prompt = ChatMsgServicePrompt.getInstance(promptUser.getUserId(), promptGoods);
                                    if (prompt != null) {
                                        // On the io scheduler, PromptExistsCheck may drop the
                                        // prompt and PromptSaveFunc maps it. PromptSubscriber then
                                        // delivers it on the main thread to ServicePromptListener.
                                        Observable.just(prompt)
                                                .subscribeOn(rx.schedulers.Schedulers.io())
                                                .filter(new PromptExistsCheck(promptLoader, promptUser))
                                                .map(new PromptSaveFunc(promptLoader))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new PromptSubscriber(promptLoader, promptListener));
                                    }
                                }
                                if (presenter.goodsInfo.canEditInfo()) {
                                    NetworkLogUtil.logEventWithState("PAGECHAT", "chatSupportAddPublishInfo");
                                }
                                // 交易引导消息
                                RecentPromptManager guideLoader = presenter.bellModel;
                                UserBaseVo guideUser = presenter.otherUserInfo;
                                ChatGoodsVo guideGoods = presenter.goodsInfo;
                                ChatPromptListener guideListener = new ChatPromptListener(presenter);
                                // The trade guide follows the same pattern with
                                // presenter.bellModel. It also requires the goods to carry a
                                // non-null trade guide.
                                if (!PatchProxy.proxy(new Object[]{guideUser, guideGoods, guideListener}, guideLoader, RecentPromptManager.changeQuickRedirect, false, 58510,
                                        new Class[]{UserBaseVo.class, ChatGoodsVo.class, IProxyListener.class}, Void.TYPE).isSupported
                                        && guideUser != null && guideGoods != null && guideGoods.getTradeGuide() != null) {
                                    TradeGuideMsg guideData = TradeGuideMsg.fromGoodsTradeGuide(guideUser.getUserId(), guideGoods);
                                    // The pipeline has the same shape as the service prompt:
                                    // PromptDedupFilter and SaveMessageFunc run on the io
                                    // scheduler, and ResultSubscriber reports to
                                    // ChatPromptListener on the main thread.
                                    Observable.just(guideData)
                                            .subscribeOn(rx.schedulers.Schedulers.io())
                                            .filter(new PromptDedupFilter(guideLoader))
                                            .map(new SaveMessageFunc(guideLoader))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ResultSubscriber(guideLoader, guideListener));
                                }
                            }
                            // 清除错误标记
                            loadFailed = false;
                        } else {
                            // 商品信息拉取失败
                            if (needSeparate) {
                                // 同时分配最小数据
                                long parsedGoodsId = UtilExport.func().parseLong(goodsId, 0);
                                // Runs only when the params differ from the previous call, and
                                // only if no presenter patch handles it and the presenter is not
                                // destroyed. Example: old {"5", "", "3"} and new {"5", "", "4"}
                                // differ because the old order id is set and not equal.
                                if (!PatchProxy.proxy(new Object[]{parsedGoodsId, lanrotixId, orderId}, presenter, ChatSmPresenter.changeQuickRedirect, false, 58628,
                                        new Class[]{Long.TYPE, String.class, String.class}, Void.TYPE).isSupported
                                        && !presenter.isDestroyed()) {
                                    // presenter.goodsInfo must already be non-null here, because
                                    // its goods id is read directly. For current goods 5 and
                                    // requested "7" the paging resets. For requested "5" with a
                                    // new order id it does not, but goodsInfo is still replaced.
                                    if (presenter.goodsInfo.getGoodsId() != parsedGoodsId) {
                                        // The presenter's history paging state starts over.
                                        presenter.firstPageLoaded = false;
                                        presenter.hasMoreMsg = true;
                                    }
                                    presenter.goodsInfo = new ChatGoodsVo();
                                    presenter.goodsInfo.setGoodsId(parsedGoodsId);
                                    presenter.goodsInfo.setLanrotixId(lanrotixId);
                                    presenter.goodsInfo.setOrderId(orderId);
                                }
                            }
                            // loadFailed is set on every null answer, whether or not needSeparate
                            // was true.
                            loadFailed = true;
                            ZLog.info("拉取商品信息失败");
                        }
                    }
                });
    }


    /**
     * 拉取商品信息
     *
     * @param otherUserInfo 对方用户
     * @param goodsInfo     聊天的商品
     */
    public void updateGoodsInfo(UserBaseVo otherUserInfo, ChatGoodsVo goodsInfo) {
        if (PatchProxy.proxy(new Object[]{otherUserInfo, goodsInfo}, this, changeQuickRedirect, false, 58589, new Class[]{UserBaseVo.class, ChatGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null user or null goods makes this call do nothing.
        if (otherUserInfo != null && goodsInfo != null) {
            // The lanrotix id is passed as "", so validity rests on a non-zero goods id. Goods id 0
            // makes the params invalid, and needSeparate becomes true.
            String[] in = {String.valueOf(goodsInfo.getGoodsId()), "", goodsInfo.getOrderId()};
            requestGoodsInfo(otherUserInfo.getUserId(), in);
        }
    }

}
