/*
 * Finds the goods keys (info id, lanrotix id, order id) for a chat and asks the server for a
 * simple goods detail with them, passing the reply to the chat presenter. The keys come either
 * from a given user and goods, or from a background scan of the message list that picks the newest
 * message naming an info or lanrotix id. requestGoodsInfo compares each new key set with lastKeys
 * and then stores it. On a null reply it reports the keys back to the presenter only when they
 * differ from the previous request. loadFailed records whether the latest reply was null.
 */
package app.chat.goods;

import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.util.interf.IResult;

import app.chat.presenter.ChatPresenter;
import app.http.HttpRequestBuilder;
import app.im.chat.support.NotificationPermissionHelper;
import app.log.ZLog;
import app.util.impl.UtilRegistry;
import im.chat.request.InfoSimpleDetailRequest;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public class ChatGoodsLoader extends app.chat.goods.BasePokePresenter {

    // {infoId, lanrotixId, orderId} of the last request
    public String[] lastKeys;

    /**
     * Reset to false at every request and set true only when onComplete receives a null reply.
     */
    public boolean loadFailed = false;

    public ChatGoodsLoader(ChatPresenter listener) {
        super(listener);
    }

    /**
     * Does nothing when either argument is null; the request targets userVo's id rather than the
     * presenter's current target user.
     */
    public void refreshWithUser(UserBaseVo userVo, ChatGoodsVo good) {
        if (userVo == null || good == null) {
            return;
        }
        long userId = userVo.getUserId();
        String goodsId = String.valueOf(good.getGoodsId());
        String orderId = good.getOrderId();
        // The lanrotix slot stays empty; goods and order id come from the given goods.
        String[] keys = new String[]{goodsId, "", orderId};
        requestGoodsInfo(userId, keys);
    }

    /**
     * Returns false without any work when the presenter has no target user. Otherwise it returns
     * true at once, while the scan runs on the io scheduler and the request is issued afterwards
     * on the Android main thread.
     */
    public boolean fetchGoodsKeys(final List<ChatMsgBase> messages) {
        UserBaseVo userBaseVo = listener.inputParams().toUser;
        if (userBaseVo == null) {
            return false;
        }
        final long userId = userBaseVo.getUserId();
        Integer integer = 1;
        // The single emitted value is never used; this observable only moves the message scan off
        // the calling thread.
        Observable observable = ScalarSynchronousObservable.create(integer).observeOn(rx.schedulers.Schedulers.io());
        observable.map(new Func1<Integer, String[]>() {
                    @Override
                    public String[] call(Integer integer) {
                        String[] array = findLatestKeys(messages);
                        if (isValidParams(array)) {
                            return array;
                        }
                        // When no valid keys are found, a request is still sent with three empty
                        // strings, and that invalid set makes the next isSameKeys comparison
                        // return false.
                        return new String[]{"", "", ""};
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<String[]>() {
                    @Override
                    public void call(String[] keys) {
                        requestGoodsInfo(userId, keys);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // errors are ignored
                    }
                });
        return true;
    }

    // Keys of the newest message that refers to goods or a lanrotix
    public final String[] findLatestKeys(List<ChatMsgBase> messageList) {
        if (UtilRegistry.collection().isEmpty(messageList)) {
            return null;
        }
        ChatMsgBase chatMsgBase;
        String[] keys;
        // Walks backwards, so the last qualifying entry in list order wins; null entries are
        // skipped, and null is returned when none qualifies.
        for (int index = messageList.size() - 1; index >= 0; index--) {
            chatMsgBase = messageList.get(index);
            if (chatMsgBase == null) {
                continue;
            }
            keys = extractKeys(chatMsgBase);
            if (keys != null) {
                return keys;
            }
        }
        return null;
    }

    public final String[] extractKeys(ChatMsgBase msg) {
        if (msg == null) {
            return null;
        }
        String infoId = msg.getInfoId();
        String lanrotixId = msg.getLanrotixId();
        // A message qualifies when at least one of infoId and lanrotixId is non-empty; orderId may
        // still be null or empty.
        if (UtilRegistry.string().isNullOrEmpty(infoId, false) && UtilRegistry.string().isNullOrEmpty(lanrotixId, false)) {
            return null;
        }
        String orderId = msg.getCommonOrderId();
        return new String[]{infoId, lanrotixId, orderId};
    }

    public final boolean isSameKeys(String[] keys1, String[] keys2) {
        if (!isValidParams(keys1) || !isValidParams(keys2)) {
            return false;
        }
        // The info and lanrotix ids match when they are equal or both null or empty.
        boolean infoIdEm = isSameValue(keys1[0], keys2[0]);
        boolean lanrotixIdEm = isSameValue(keys1[1], keys2[1]);
        // The order id check is one-sided: an empty order id in keys2 matches any order id in
        // keys1, but not the reverse. For example, {"5","","9"} against {"5","",""} counts as the
        // same, while {"5","",""} against {"5","","9"} does not.
        boolean orderIdEm = UtilRegistry.string().isNullOrEmpty(keys2[2], false)
                || UtilRegistry.string().isEqual(keys1[2], keys2[2]);
        return infoIdEm && lanrotixIdEm && orderIdEm;
    }

    public final boolean isSameValue(String value1, String value2) {
        boolean bInfoId1 = value1 == null || value1.isEmpty();
        boolean bInfoId2 = value2 == null || value2.isEmpty();
        // && binds tighter than ||, so this reads as (both empty) or (equal).
        return bInfoId1 && bInfoId2 || UtilRegistry.string().isEqual(value1, value2);
    }

    public final boolean isValidParams(String[] keys) {
        if (keys == null || keys.length != 3) {
            return false;
        }
        // Keys are valid with a nonzero numeric info id or a non-empty lanrotix id; {"abc", "",
        // "9"} fails since "abc" parses to 0.
        long infoId = UtilRegistry.parser().parseLong(keys[0], 0L);
        String lanrotixId = keys[1];
        return !(infoId == 0 && (UtilRegistry.string().isNullOrEmpty(lanrotixId, false)));
    }

    public final void requestGoodsInfo(long uid, String[] keys) {
        // Computed before lastKeys is overwritten; it is true on the first request, since a null
        // lastKeys never passes isValidParams.
        boolean polledCheck = !isSameKeys(keys, lastKeys);
        lastKeys = keys;
        loadFailed = false;
        String infoId = keys[0];
        String lanrotixId = keys[1];
        String orderId = null;
        if (keys.length >= 3) {
            orderId = keys[2];
        }
        final String finalOrderId = orderId;
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        builder.createRequest(InfoSimpleDetailRequest.class)
                .setOtherId(String.valueOf(uid))
                .setInfoId(infoId)
                .setGroupId(lanrotixId)
                .setOrderId(orderId)
                .setMetric(listener.inputParams().textValue)
                .setPushOpen(NotificationPermissionHelper.INSTANCE.isNotificationEnabled())
                .loadGoodsDetail(listener.getCancellable(), new IResult<ChatGoodsVo>() {
                    @Override
                    public void onComplete(ChatGoodsVo goodsVo) {
                        if (goodsVo != null) {
                            // The reply's goods id and lanrotix id are overwritten with the
                            // requested values, and a non-numeric infoId becomes 0.
                            goodsVo.setGoodsId(UtilRegistry.parser().parseLong(infoId, 0L));
                            goodsVo.setLanrotixId(lanrotixId);
                            listener.updateGoodsInfo(goodsVo);
                            loadFailed = false;
                        } else {
                            // A null reply calls updateInfoIdAndGroupId only for a key set that
                            // differs from the previous request's, so repeating the same keys does
                            // not report them again.
                            if (polledCheck) {
                                listener.updateInfoIdAndGroupId(
                                        UtilRegistry.parser().parseLong(infoId, 0L),
                                        lanrotixId,
                                        finalOrderId);
                            }
                            loadFailed = true;
                            ZLog.e("拉取商品信息失败");
                        }
                    }
                });
    }
}
