/*
 * Static helpers for chat risk warnings. A server warning carried inside the goods info either
 * opens a punishment dialog or is saved as a risk-tip message on an IO thread, with the result
 * delivered on the main thread. Spam data attached to a message is a bell object, parsed from JSON
 * or wrapped from plain text. It is expanded into extra risk-tip messages placed right after the
 * source message. The file also extracts the spam attribute from XML and keeps a per-user flag in
 * the AppInfo store recording whether the popup was shown.
 */
package com.dortefen.ralsavex.utils.chat;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.ChatSpamBellVo;
import com.dortefen.ralsavex.vo.chat.ChatSpamMsgVo;
import com.dortefen.ralsavex.vo.chat.ChatSpamPopupVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgRiskTip;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.im.sdk.core.ChatSdkManager;
import com.ralsavex.im.sdk.core.proxy.callback.ImResultCallback;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <pre>
 *  聊天中提示风险工具
 * </pre>
 */
public class ChatMiddleRiskTipUtils {

    /**
     * 检查聊天详情可能存在消息风控的弹窗。
     * 这里是查询后服务器返回的提示。
     *
     * @param activity  顶层activity
     * @param goodsInfo 因为后端返回数据是将聊天风控弹窗信息放到商品信息里一起返回的，传回需要拿到其中数据。
     */
    public static void checkHttpRiskTipPopup(Activity activity, ChatGoodsVo goodsInfo) {
        // The dialog opens only when alert info exists and its act type is 2; any other value does
        // nothing.
        if (goodsInfo.getAlertWinInfo() == null || goodsInfo.getAlertWinInfo().getActType() != 2)
            return;

        HandleUserPunishDialog.createInstance(activity, goodsInfo.getAlertWinInfo())
                .setCallBack(new HandleUserPunishDialog.CallBack() {
                    @Override
                    public void callBack(int type) {
                        // Only callback type 0 is traced, as the "know" click; other types are
                        // ignored.
                        switch (type) {
                            case 0:
                                LegoUtils.trace("PAGECHAT", "chatPromptDialogKnowClick");
                                break;
                            default:
                        }
                    }
                }).showDialog();
        // The show event is traced right after showDialog is called.
        LegoUtils.trace("PAGECHAT", "chatPromptDialogShow");
    }

    /**
     * 在聊天列表中插入可能存在的消息风控信息。
     * 这里是查询后服务器返回的提示。
     *
     * @param userInfo  用户信息
     * @param goodsInfo 因为后端返回数据是将聊天风控弹窗信息放到商品信息里一起返回的，传回需要拿到其中数据。
     */
    public static void checkInsertHttpRiskTipToList(UserBaseVo userInfo, ChatGoodsVo goodsInfo, ImResultCallback<ChatMsgRiskTip> callback) {
        // Any null argument ends the call silently, and the callback is never invoked.
        if (userInfo == null || goodsInfo == null || callback == null)
            return;

        final String spamMsg = goodsInfo.getSpamMsg();
        if (StringUtils.isEmpty(spamMsg))
            return;

        // The query and save run on the IO scheduler, and the result is observed on the Android
        // main thread, so the callback runs on the UI thread.
        Observable.create(new Observable.OnSubscribe<ChatMsgRiskTip>() {
            @Override
            public void call(Subscriber<? super ChatMsgRiskTip> subscriber) {
                // The tip is inserted only while the user has no stored message of type 1003.
                boolean shouldInsert = shouldInsertRiskTipFromHttp(userInfo.getUserId());
                ZLog.d("checkInsertHttpRiskTip#call: shouldInsert=" + shouldInsert);
                ChatMsgRiskTip msg = null;
                if (shouldInsert) {
                    msg = new ChatMsgRiskTip(userInfo.getUserId(), spamMsg);
                    msg.setInfoId(String.valueOf(goodsInfo.getGoodsId()));
                    msg.setLanrotixId(goodsInfo.getLanrotixId());
                    // The message is saved through the SDK before it reaches the callback.
                    ChatSdkManager.getInstance().saveMessage(msg.generate(), true);
                }
                // A null is emitted when nothing was inserted; onNext drops it, so the callback
                // fires only for a saved tip.
                subscriber.onNext(msg);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChatMsgRiskTip>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are swallowed here, and the callback is not told.
                        this.unsubscribe();
                    }

                    @Override
                    public void onNext(ChatMsgRiskTip msg) {
                        if (msg != null) {
                            callback.onSuccess(msg);
                        }
                    }
                });
    }

    /**
     * 在消息列表中，为带有spam信息的消息追加风险提示消息
     */
    public static List<ChatMsgBase> filterSpamMsg(List<ChatMsgBase> lst) {
        // A null or empty list is returned as the same instance, not a copy.
        if(!ListUtils.isEmpty(lst)) {
            List<ChatMsgBase> newLst = new ArrayList<>();
            for(ChatMsgBase msg : lst) {
                // Null entries are dropped from the result.
                if(msg == null)
                    continue;

                // The original goes in before its tips so each tip follows its source message.
                newLst.add(msg);

                ChatSpamBellVo bell = msg.getSpamBellVo();
                if (bell == null)
                    continue;

                ChatSpamMsgVo spamMsg = bell.getSpamMsg();
                if (spamMsg == null || ListUtils.isEmpty(spamMsg.getSections()))
                    continue;

                // 每条有效的提示追加一条风险提示消息
                int count = 0;
                for(ChatInfoRiskTipVo tipVo : spamMsg.getSections()){
                    if(tipVo == null || StringUtils.isEmpty(tipVo.getTip()))
                        continue;
                    // Ids and times are derived from the source message: clientId 42 with two
                    // valid tips yields ids 420 and 421 and times t+1 and t+2. Count advances only
                    // for tips with text, so the numbers stay consecutive.
                    ChatMsgRiskTip msgRiskTip = new ChatMsgRiskTip(msg.getClientId() * 10 + count, msg.getUserId(), true, tipVo);
                    msgRiskTip.setTime(msg.getTime() + count + 1);
                    newLst.add(msgRiskTip);
                    count++;
                }
            }
            return newLst;
        }
        return lst;
    }

    /**
     * 过滤spam消息
     */
    public static List<ChatMsgBase> filterSpamMsg(ChatMsgBase msg) {
        // Null input gives null, while a message without spam data gives an empty list; unlike the
        // list overload, the source message itself is not included.
        if(msg == null)
            return null;

        List<ChatMsgBase> newLst = new ArrayList<>();
        ChatSpamBellVo bell = msg.getSpamBellVo();
        if (bell == null)
            return newLst;

        ChatSpamMsgVo spamMsg = bell.getSpamMsg();
        if (spamMsg == null || ListUtils.isEmpty(spamMsg.getSections()))
            return newLst;

        // Numbering matches the list overload, so both build the same ids and times for the same
        // message.
        int count = 0;
        for(ChatInfoRiskTipVo tipVo : spamMsg.getSections()){
            if(tipVo == null || StringUtils.isEmpty(tipVo.getTip()))
                continue;

            ChatMsgRiskTip msgRiskTip = new ChatMsgRiskTip(msg.getClientId() * 10 + count, msg.getUserId(), true, tipVo);
            msgRiskTip.setTime(msg.getTime() + count + 1);
            newLst.add(msgRiskTip);
            count++;
        }

        return newLst;
    }

    /**
     * Returns true when no message of type 1003 exists for this user in the SDK store.
     */
    public static boolean shouldInsertRiskTipFromHttp(long userId){
        return !ChatSdkManager.getInstance().hasMessageOfType(userId, 1003);
    }

    /**
     * 从发送消息的返回结果中解析spam信息
     */
    public static ChatSpamBellVo getSpamBellVoFromSendResp(String resp){
        // Null or empty text gives null.
        if(!StringUtils.isNotEmpty(resp))
            return null;

        ChatSpamBellVo spamBellVo;
        // Text not starting with "{" is treated as one plain tip: "Be careful" becomes a bell
        // whose spam message holds a single section with that tip.
        if(!resp.startsWith("{")){
            spamBellVo = new ChatSpamBellVo();
            ChatInfoRiskTipVo riskTipVo = new ChatInfoRiskTipVo();
            riskTipVo.setTip(resp);
            List<ChatInfoRiskTipVo> sections = new ArrayList<>();
            sections.add(riskTipVo);
            ChatSpamMsgVo spamMsgVo = new ChatSpamMsgVo();
            spamMsgVo.setSections(sections);
            spamBellVo.setSpamMsg(spamMsgVo);
        }else{
            // resp 是 json 格式的数据，解析为 ChatSpamBellVo
            spamBellVo = getSpamBellVo(resp);
        }
        return spamBellVo;
    }

    /**
     * 解析zzbell的json数据
     */
    public static ChatSpamBellVo getSpamBellVo(String bellJson) {
        ChatSpamBellVo bellVo = null;
        // Null or empty input returns null without calling the parser.
        if (bellJson != null && bellJson.length() > 0) {
            bellVo = GsonUtils.fromJson(bellJson, ChatSpamBellVo.class);
        }
        return bellVo;
    }

    /**
     * 从xml中解析zzbell标签的spam属性
     */
    public static String getBell(String bellJson) {
        String bellString = null;
        if (bellJson != null && bellJson.length() > 0) {
            try {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                XmlPullParser parser = factory.newPullParser();
                InputStream inputStream = new ByteArrayInputStream(bellJson.getBytes());
                parser.setInput(inputStream, "utf-8");
                int type;
                // Events are walked until the first zzbell start tag, and its spam attribute is
                // returned, which is null if that attribute is absent. Any parse exception is
                // printed, and the value found so far is returned, null when none was found.
                while ((type = parser.getEventType()) != XmlPullParser.END_DOCUMENT) {
                    if (type == XmlPullParser.START_TAG) {
                        String name = parser.getName();
                        if (name.equals("zzbell")) {
                            bellString = parser.getAttributeValue(null, "spam");
                            break;
                        }
                    }
                    parser.next();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bellString;
    }

    /**
     * 从zzbell中获取弹窗消息
     */
    public static ChatSpamPopupVo getSpamPopupFromBell(String spamBell) {
        ChatSpamBellVo vo = getSpamBellVo(spamBell);
        return vo == null ? null : vo.getSpamPopup();
    }

    /**
     * 从zzbell中获取风险提示消息
     */
    public static ChatSpamMsgVo getSpamMsgFromBell(String spamBell) {
        ChatSpamBellVo vo = getSpamBellVo(spamBell);
        return vo == null ? null : vo.getSpamMsg();
    }

    public static ChatSpamMsgVo getSpamMsgFromJson(String spamMsgJson) {
        ChatSpamMsgVo spamMsg = null;
        try {
            // Malformed JSON is caught and gives null.
            spamMsg = new Gson().fromJson(spamMsgJson, ChatSpamMsgVo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return spamMsg;
    }

    /**
     * @return false=第一次展示这个risk tip弹窗，true=之前已经展示过。
     */
    public static boolean hasDisplayedRiskTipPopup(String userId){
        // The key joins the user id with a fixed suffix, so each user has a separate flag.
        String key = userId+"RISK_TIP_POPUP_DISPLAYED";
        AppInfo appInfo = AppInfoDaoUtil.getInstance().queryUnique(key);
        // Check and set happen in one call: the first call stores the flag and returns false, and
        // later calls return true. Call it only when the popup is actually about to show.
        if(appInfo == null || appInfo.getValue() == null){
            appInfo = new AppInfo();
            appInfo.setKey(key);
            appInfo.setValue("RISK_TIP_POPUP_DISPLAYED");
            AppInfoDaoUtil.getInstance().insertOrReplace(appInfo);
            return false;
        }
        return true;
    }
}
