package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.View;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.message.GetGoodsDetailWhenChatEvent;
import com.dortefen.ralsavex.event.message.GetUserNameAndIconEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.utils.chat.ChatImageDownloadProxy;
import com.dortefen.ralsavex.utils.chat.ChatImageUploadEntity;
import com.dortefen.ralsavex.utils.chat.ChatImageUploadProxy;
import com.dortefen.ralsavex.utils.chat.ChatImageUploadUtil;
import com.dortefen.ralsavex.utils.chat.ChatTopInfoUtils;
import com.dortefen.ralsavex.utils.chat.ChatTopRiskTipUtils;
import com.dortefen.ralsavex.utils.download.ChatImageDownloadEntity;
import com.dortefen.ralsavex.utils.download.FileDownloadUtil;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.UserVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.RouteTarget;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

@Route(action = "jump", pageType = "chat", tradeLine = "core")
@RouteParam
public class ChatFragment extends BaseFragment implements View.OnClickListener,
        IEventCallBack, ChatFaceProxy.OnFaceClickListener, ChatTopRiskTipUtils.Listener, RouteTarget {


    /**
     * Each field is filled from the route parameter named in its annotation.
     */
    @RouteParam(name = "CHAT_GOODS_INSTANCE")
    private GoodsBaseVo mGoodsVo;


    @RouteParam(name = "infoId")
    private long mInfoId;


    @RouteParam(name = "uid")
    private long mToUid;

    @RouteParam(name = "key_metric")
    public String metric;

    @RouteParam(name = "CHAT_LANROTIX_ID")
    private String mLanrotixId;

    @RouteParam(name = "CHAT_USER_INSTANCE")
    private UserBaseVo mChatUser;
    protected UserBaseVo mMySelfUser;

    private ChatGoodsVo mChatGoods;
    private ChatTopInfoUtils mChatTopInfoUtils;


    /**
     * Starts true so the first data load stays anchored to the newest message.
     */
    protected boolean mIsAtBottom = true;

    protected List<ChatMessageVo> mDataList;

    protected ChatImageUploadUtil.UploadListener mUploadListener;

    protected void initImageLoadingListener() {
        if (Wormhole.check(-1093891348)) {
            Wormhole.hook("c0dcaa04c0d6fcbbbd511ddd53237fbc");
        }

        // Each listener is created only once per fragment and reused on later calls.
        if (mUploadListener == null) {
            mUploadListener = new ChatImageUploadUtil.UploadListener() {
                final double startProgress = 0.10000000149011612;
                final double baseProgress = 0.10000000149011612;

                @Override
                public void startUpload() {
                    if (Wormhole.check(1897391603)) {
                        Wormhole.hook("68443fbcd7f189c4c39fe20ef9d2edc1");
                    }
                }

                @Override
                public void update(double percent) {
                    if (Wormhole.check(180112003)) {
                        Wormhole.hook("ebf170b0fd61d2059b5e72e5e15943a6", percent);
                    }
                }

                @Override
                public void onSuccess(ChatImageUploadEntity entity) {
                    if (Wormhole.check(-827821114)) {
                        Wormhole.hook("8f3a4552005826f9ded2461158d345b0", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    String imageUrl = entity.getDownLoadUrl();
                    imageUrl = ChatImageDownloadProxy.getDownloadUrl(imageUrl);
                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (chatMessageVo.getMessageId() == entity.getMsgId()) {
                            // About 0.9, the top of the band onLoadingPercent produces, so the bar
                            // does not move backwards when the upload finishes.
                            chatMessageVo.setLoadingProgress(0.8999999985098839);
                            chatMessageVo.setImagePath(entity.getLocalPath());
                            chatMessageVo.setMd5(entity.getMd5());
                            chatMessageVo.setImageUrlSmall(ImageUtils.convertImageUrlSpecifiedSize(imageUrl, 400));
                            chatMessageVo.setImageUrlLarge(imageUrl);
                            chatMessageVo.setFileUploadFlag("upload_finished");
                            // Sends once for every list entry carrying this message id, so
                            // duplicate ids would send the image more than once.
                            sendImageMessage(chatMessageVo.getMessageId());
                            changed = true;
                        }
                    }
                    if (changed) {
                        // Structural changes keep the current bottom-anchored scroll state, while
                        // pure progress ticks pass false so they never force a scroll.
                        setDataToAdapter(mDataList, mIsAtBottom);
                    }
                }

                @Override
                public void onComplete() {
                    if (Wormhole.check(315957633)) {
                        Wormhole.hook("f79dbe560880b11132af084df693da6e");
                    }
                }

                @Override
                public void onStart(ChatImageUploadEntity entity) {
                    if (Wormhole.check(-417104278)) {
                        Wormhole.hook("b8973d485a9fe969d0ebd3309d29a182", entity);
                    }
                }

                @Override
                public void onLoadingPercent(ChatImageUploadEntity entity) {
                    if (Wormhole.check(2067358567)) {
                        Wormhole.hook("2e8832f7bc70cec0cda9536fbe12e137", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (chatMessageVo.getMessageId() == entity.getMsgId()) {
                            // Maps upload progress into the 0.1 to 0.9 band so compression owns
                            // the part below it. For example, a per of 0.5 gives 0.5 * 0.8 + 0.1 =
                            // 0.5, and a per of 1 gives 0.9, the value onSuccess then sets.
                            double value = entity.getPer() * 0.7999999970197678 + 0.10000000149011612;
                            chatMessageVo.setLoadingProgress(value);
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, false);
                    }
                }

                @Override
                public void onUploadNotwifiCancel() {
                    if (Wormhole.check(-1419485368)) {
                        Wormhole.hook("2cbbbc476294ba30c9c611de0f8a6360");
                    }
                }

                @Override
                public void onError(ChatImageUploadEntity entity) {
                    if (Wormhole.check(978439771)) {
                        Wormhole.hook("a3e2f3f9da1ac68b21c73a804ec1d17d", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (chatMessageVo.getMessageId() == entity.getMsgId()) {
                            chatMessageVo.setLoadingProgress(0.0);
                            // Status 4 is set only on upload error, and progress is cleared along
                            // with it.
                            chatMessageVo.setMessageStatus(4);
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, false);
                    }
                }

                @Override
                public void onCompressStart(ChatImageUploadEntity entity) {
                    if (Wormhole.check(509038435)) {
                        Wormhole.hook("a0d4493b435457dcb0144fa1a2948d28", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (chatMessageVo.getMessageId() == entity.getMsgId()) {
                            // Compression start shows about 0.01 and compression end shows about
                            // 0.1, the floor the upload percent mapping starts from.
                            double value = 0.009999999776482582;
                            chatMessageVo.setLoadingProgress(value);
                            chatMessageVo.setMessageStatus(1);
                            chatMessageVo.setImagePath(entity.getLocalPath());
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, mIsAtBottom);
                    }
                }

                @Override
                public void onCompressCompleted(ChatImageUploadEntity entity) {
                    if (Wormhole.check(1195956694)) {
                        Wormhole.hook("dc0ef3ef2c73694633c5a09f4372f1e4", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (chatMessageVo.getMessageId() == entity.getMsgId()) {
                            double value = 0.10000000149011612;
                            chatMessageVo.setLoadingProgress(value);
                            chatMessageVo.setMessageStatus(1);
                            chatMessageVo.setImagePath(entity.getLocalPath());
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, mIsAtBottom);
                    }

                }

                private boolean isEntityValid(ChatImageUploadEntity entity) {
                    if (Wormhole.check(-669945589)) {
                        Wormhole.hook("a1990a1be4fca60053b229253edc0b74", entity);
                    }
                    // Ids of zero or below match no message, so callbacks carrying them are
                    // dropped before the list is scanned.
                    if (entity == null || entity.getMsgId() <= 0) {
                        return false;
                    }

                    return true;
                }
            };
        }
        // Registered on every call, even when the listener already exists, so the shared proxy
        // points back at this fragment's listener again.
        ChatImageUploadProxy.getInstance().setListener(mUploadListener);

        if (mDownloadListener == null) {
            mDownloadListener = new FileDownloadUtil.ChatDownloadListener() {

                @Override
                public void startDownload() {
                    if (Wormhole.check(959835764)) {
                        Wormhole.hook("938566fa170c0b49b920fa5cef37e4dd");
                    }
                }

                @Override
                public void update(double percent) {
                    if (Wormhole.check(-1246753891)) {
                        Wormhole.hook("0b8566e29dcf2163ae9f135dd099c81e", percent);
                    }
                }

                @Override
                public void onSuccess(ChatImageDownloadEntity entity) {
                    if (Wormhole.check(1581704707)) {
                        Wormhole.hook("dda4606aca3e1123a56dab0ddaf0ff95", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        // Downloads are matched by md5, not message id. The message id is only
                        // used to reject invalid entities, and every entry sharing the md5 is
                        // updated together.
                        if (StringUtils.isEqual(chatMessageVo.getMd5(), entity.getMd5())) {
                            // Progress is reset to 0 on both success and error. Only onStart and
                            // onLoadingPercent set a value above zero.
                            chatMessageVo.setLoadingProgress(0.0);
                            chatMessageVo.setImagePath(entity.getLocalSavePath());
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, mIsAtBottom);
                    }
                }

                @Override
                public void onComplete() {
                    if (Wormhole.check(1495644064)) {
                        Wormhole.hook("c87285cf44bc8556d18f2285e386105c");
                    }
                }

                @Override
                public void onStart(ChatImageDownloadEntity entity) {
                    if (Wormhole.check(-1882879723)) {
                        Wormhole.hook("a34377bf12f7e9a8715b3d237212daa2", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (StringUtils.isEqual(chatMessageVo.getMd5(), entity.getMd5())) {

                            chatMessageVo.setLoadingProgress(0.009999999776482582);
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, false);
                    }
                }

                @Override
                public void onLoadingPercent(ChatImageDownloadEntity entity) {
                    if (Wormhole.check(1613774099)) {
                        Wormhole.hook("05b49f2349d0f52da79bc6551a4b74c2", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (StringUtils.isEqual(chatMessageVo.getMd5(), entity.getMd5())) {
                            // Download progress is used raw, without the band mapping that upload
                            // progress gets.
                            chatMessageVo.setLoadingProgress(entity.getPer());
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, false);
                    }
                }

                @Override
                public void onError(ChatImageDownloadEntity entity) {
                    if (Wormhole.check(583684473)) {
                        Wormhole.hook("fb18fa525b9fc7ffe145a6563faa7991", entity);
                    }
                    if (!isEntityValid(entity)) {
                        return;
                    }

                    boolean changed = false;
                    for (ChatMessageVo chatMessageVo : mDataList) {
                        if (StringUtils.isEqual(chatMessageVo.getMd5(), entity.getMd5())) {
                            chatMessageVo.setLoadingProgress(0.0);
                            changed = true;
                        }
                    }
                    if (changed) {
                        setDataToAdapter(mDataList, false);
                    }
                }

                private boolean isEntityValid(ChatImageDownloadEntity entity) {
                    if (Wormhole.check(1615489005)) {
                        Wormhole.hook("2749b64b63c61ee0ed7928a39336b0c1", entity);
                    }
                    if (entity == null || entity.getMsgId() <= 0) {
                        return false;
                    }

                    return true;
                }
            };
        }
        // Same re-registration as for the upload listener, on the download proxy.
        ChatImageDownloadProxy.getInstance().setListener(mDownloadListener);
    }

    protected FileDownloadUtil.ChatDownloadListener mDownloadListener;

    protected void getUserInfo(Bundle savedInstanceState) {
        if (Wormhole.check(-1472362207)) {
            Wormhole.hook("e8fa45ae9d5c79ec653843a6a3489929", savedInstanceState);
        }

        UserVo userVo = UserUtil.getInstance().getUser();
        mMySelfUser = new UserBaseVo();
        // Long.parseLong throws if the stored uid is null or not numeric, so this needs a
        // logged-in user with a numeric id.
        mMySelfUser.setUserId(Long.parseLong(LoginInfo.getInstance().getUid()));
        mMySelfUser.setUserIconUrl(ImageUtils.convertHeadImage(userVo.getPortrait()));
        mMySelfUser.setUserName(userVo.getNickname());

        // When no user object was routed in, one is built from the routed uid alone, so its name
        // and icon are empty and trigger the query below.
        if (mChatUser == null) {
            mChatUser = new UserBaseVo();
            mChatUser.setUserId(mToUid);
        }

        // Only a positive id is looked up. A missing name or a missing icon alone is enough to
        // fetch both.
        if (mChatUser.getUserId() > 0) {
            if (StringUtils.isEmpty(mChatUser.getUserName())
                    || StringUtils.isEmpty(mChatUser.getUserIconUrl())) {
                queryUserInfo(mChatUser.getUserId());
            }
        } else {
            ZLog.w("聊天页没有有效的用户id");
        }

        // Runs after mMySelfUser has been filled, so it always passes the current user's nickname.
        LoginInfo.setIMSDKUserName(mMySelfUser.getUserName());
    }

    /**
     * 从消息中取出sid和cid，并拉取顶部信息
     */
    protected void handleReceivedMsgForUserInfo(Message message) {
        if (Wormhole.check(-441083648)) {
            Wormhole.hook("2895d75c912650bac07c6b67b85e94cc", message);
        }
        if (message != null) {
            String[] goodsIds = getGoodsIdFromMessage(message.getContent());
            // Falls back to 0 when the sid attribute is missing or not numeric.
            long sid = ParseUtils.parseLong(goodsIds[0], 0L);
            String cid = goodsIds[1];
            // The result array always has two entries, so both indexes are in range even if
            // parsing failed.
            mChatTopInfoUtils.pullTopInfo(2, sid, cid);
        }
    }

    /**
     * 从消息中获取sid和cid
     */
    protected String[] getGoodsIdFromMessage(String message) {
        if (Wormhole.check(754150739)) {
            Wormhole.hook("b8bef23bc0448fe82cb2143d9a9d4b72", message);
        }
        String sid = "", cid = "";
        if (message != null) {
            try {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                XmlPullParser pullParser = factory.newPullParser();
                pullParser.setInput(new ByteArrayInputStream(message.getBytes()),
                        "utf-8");

                int eventType = pullParser.getEventType();

                // Stops at the first userdata start tag and reads only that tag's sid and cid.
                // Later tags are ignored.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            if (pullParser.getName().equals("userdata")) {
                                // Either value can be null when the attribute is absent. The
                                // caller tolerates a null cid and parses a null sid as 0.
                                sid = pullParser.getAttributeValue("",
                                        "sid");
                                cid = pullParser.getAttributeValue("",
                                        "cid");
                                return new String[]{sid, cid};
                            }
                            break;
                    }

                    eventType = pullParser.next();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new String[]{sid, cid};
    }

    private void queryUserInfo(long uid) {
        if (Wormhole.check(-1604202081)) {
            Wormhole.hook("ee00e2444a9f02f8e8236857dd46f330", uid);
        }
        Logger.d(TAG, "queryUserInfo " + uid);

        GetUserNameAndIconEvent event = new GetUserNameAndIconEvent();
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        ArrayList<Long> list = new ArrayList<Long>();
        list.add(uid);
        event.setUserIds(list);
        EventProxy.postEventToModule(event);
    }

    private void showUserBlockDialog() {
        if (Wormhole.check(-757628744)) {
            Wormhole.hook("7a783882e1dc401fb9a3e2be32f22907");
        }

        DialogCommand.getInstance()
                .setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParam(new DialogParam<>()
                        .setContent(AppUtils.getString(R.string.chat_user_blocked_prompt))
                        .setBtnText(new String[]{AppUtils.getString(R.string.cancel),
                                AppUtils.getString(R.string.go_to_settings)}))
                .setDialogWindowStyle(new DialogWindowStyle()
                        .setPosition(0))
                .setCallback(new DialogCallBack() {
                    @Override
                    public void callback(DialogCallBackEntity entity) {
                        if (Wormhole.check(1197008701)) {
                            Wormhole.hook("f6eccda73d138fdbb423004a383d5e1d", entity);
                        }
                        // Only position 1002 triggers an action. Every other position falls
                        // through and does nothing here.
                        switch (entity.getPosition()) {
                            case 1002:
                                // The callback can fire after the fragment has detached, so a null
                                // activity skips the jump.
                                if (getActivity() != null) {
                                    SelfMaskFragment.jumpToSelfMaskFragment(getActivity());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(getFragmentManager());

    }

    protected void getTopInfo(Bundle savedInstanceState) {
        if (Wormhole.check(618117806)) {
            Wormhole.hook("d359bf303d11f1de3677ce326af33488", savedInstanceState);
        }

        mChatGoods = new ChatGoodsVo();

        // A routed goods object takes priority over the routed infoId.
        if (mGoodsVo == null) {
            mChatGoods.setGoodsId(mInfoId);
        } else {
            mChatGoods.setGoodsId(mGoodsVo.getGoodsId());
        }
        // mChatTopInfoUtils must be set before this runs, and this method must run before
        // pullTopInfo, because pullTopInfo writes into mChatGoods.
        mChatTopInfoUtils.pullTopInfo(1,
                mChatGoods.getGoodsId(), mLanrotixId);
    }

    public void pullTopInfo(long infoId, String lanrotixId) {
        if (Wormhole.check(316826850)) {
            Wormhole.hook("49ebdb7aded6c84ab09fe8635173ce97", infoId, lanrotixId);
        }
        GetGoodsDetailWhenChatEvent event = new GetGoodsDetailWhenChatEvent();
        event.hideNoNetworkPromptDialog(true);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        // mChatUser must already be non-null, which getUserInfo guarantees, so it has to run
        // first.
        event.setChatUserId(mChatUser.getUserId());
        event.setGoodsId(infoId);
        event.setLanrotixId(lanrotixId);
        event.setMetric(metric);
        EventProxy.postEventToModule(event);
        // The request is posted with the raw arguments, but mChatGoods keeps its earlier id unless
        // the new one is positive.
        if (infoId > 0) {
            mChatGoods.setGoodsId(infoId);
        }
        // An empty lanrotix id leaves the previously stored one in place.
        if (!StringUtils.isEmpty(lanrotixId)) {
            mChatGoods.setLanrotixId(lanrotixId);
        }
    }

}
