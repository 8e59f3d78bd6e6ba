package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.view.KeyEvent;
import android.view.View;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;
import com.dortefen.bangbang.im.sdk.core.chat.vo.MsgExtVideo;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.activity.ChatActivity;
import com.dortefen.ralsavex.components.emojicon.EmojiconEditText;
import com.dortefen.ralsavex.components.pictureselect.LocalMediaPager;
import com.dortefen.ralsavex.components.pictureselect.LocalMediaView;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshChatView;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.command.ZZCommandController;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.chat.ChatDraftUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.utils.chat.ChatMiddleRiskTipUtils;
import com.dortefen.ralsavex.utils.chat.ChatPlusFuncProxy;
import com.dortefen.ralsavex.utils.chat.ChatTopInfoUtils;
import com.dortefen.ralsavex.utils.chat.ChatTopRiskTipUtils;
import com.dortefen.ralsavex.view.ChatListView;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.ChatEmojiVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatVideoMsgVo;
import com.dortefen.ralsavex.vo.info.MediaVo;
import com.dortefen.ralsavex.vo.message.ChatDraftVo;
import com.dortefen.ralsavex.vo.publish.VideoVo;
import com.ralsavex.zzrouter.IRouteJump;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

@Route(action = "jump", pageType = "chat", tradeLine = "core")
@RouteParam
public class ChatFragment extends BaseFragment implements
        View.OnClickListener, IEventCallBack, ChatFaceProxy.OnFaceClickListener, ChatTopRiskTipUtils.Listener, IRouteJump {
    @RouteParam(name = "CHAT_USER_INSTANCE")
    private UserBaseVo mChatUser;
    protected EmojiconEditText mEtReplyText;
    protected List<ChatMessageVo> mDataList;
    protected LocalMediaPager.IImageRefresh mViewBigImageListener;
    protected KPSwitchPanelFrameLayout mLayoutPanel;
    protected ChatListView mListView;
    protected PullToRefreshChatView mDataPtrView;
    private boolean hasHistory;
    protected boolean mIsAtBottom = true;
    private LocalMediaView mBigImageExplorer;
    private ChatGoodsVo mChatGoods;
    private ChatFaceProxy mFaceProxy;
    private ChatTopInfoUtils mChatTopInfoUtils;
        private ZZCommandController mZZCommandController;
    private ChatPlusFuncProxy mPlusFuncProxy;

    
    protected void showBigImageExplorer(long msgId, String localPath, boolean isNeedCheckUrl, boolean isNeedAdd2Publish, boolean mute) {
        if (Wormhole.check(-1594988194)) {
            Wormhole.hook("0c046db271ebd7606f79f397d26ff374", msgId, localPath, isNeedCheckUrl, isNeedAdd2Publish, mute);
        }
        // A msgId of zero or less opens nothing.
        if (msgId > 0) {
            List<MediaVo> list = new ArrayList<>();
            int curIdx = -1;
            int index = 0;
            for (ChatMessageVo messageVo : mDataList) {
                // 12、22 为图片消息，15、25 为视频消息
                if (messageVo.getMessageType() == 12
                        || messageVo.getMessageType() == 22) {
                    String path = messageVo.getImagePath();
                    // An image matches only on both id and local path; a video matches on id
                    // alone.
                    if (messageVo.getMessageId() == msgId && StringUtils.isEqual(localPath, path)) {
                        // 点击的图片，记录其下标
                        curIdx = index;
                    }
                    // A null path is stored as an empty string so the item is kept and the indexes
                    // stay aligned.
                    list.add(new MediaVo(0, path == null ? "" : path));

                    index++;
                } else if (messageVo.getMessageType() == 15
                        || messageVo.getMessageType() == 25) {
                    // Videos without a ChatVideoMsgVo or its extension are skipped and take no
                    // index, so curIdx stays a position in list.
                    if (messageVo instanceof ChatVideoMsgVo) {
                        MsgExtVideo msgExtVideo = ((ChatVideoMsgVo) messageVo).getMsgExtVideo();
                        if (msgExtVideo != null) {
                            boolean needMute = false;
                            if (messageVo.getMessageId() == msgId) {
                                // Only the clicked video is marked mute; the others keep needMute
                                // false.
                                needMute = mute;
                                curIdx = index;
                            }
                            VideoVo videoVo = new VideoVo();
                            videoVo.setPicUrl(msgExtVideo.getPicUrl());
                            videoVo.setPicLocalPath(msgExtVideo.getPicPath());
                            videoVo.setPicmd5(msgExtVideo.getPicMd5());
                            videoVo.setVideoUrl(msgExtVideo.getVideoUrl());
                            videoVo.setVideoLocalPath(msgExtVideo.getVideoPath());
                            videoVo.setVideomd5(msgExtVideo.getVideoMd5());
                            videoVo.setVideoSize(String.valueOf(msgExtVideo.getVideoSize()));
                            videoVo.setRecordTime(String.valueOf(msgExtVideo.getVideoLength()));
                            MediaVo mediaVo = new MediaVo(1, videoVo);
                            mediaVo.setNeedMute(needMute);
                            list.add(mediaVo);
                            index++;
                        }
                    }
                }
            }
            // With no match the viewer opens on the last item; with an empty list this stays -1.
            if (curIdx < 0) {
                curIdx = list.size() - 1;
            }
            mBigImageExplorer = new LocalMediaView();
            mBigImageExplorer.setFromWhere(TAG);
            mBigImageExplorer.setMode("REVIEW_MODE");
            mBigImageExplorer.setRefreshListener(mViewBigImageListener);
            mBigImageExplorer.setImages(list);
            mBigImageExplorer.setInitPosition(curIdx);
            mBigImageExplorer.show(getFragmentManager());
            // Volume is set after show, on top of the per-item mute flag.
            if (mute) {
                mBigImageExplorer.setMediaVolume(0);
            }
            if (isNeedCheckUrl) {
                mBigImageExplorer.setShowCheckUrlMenu(true);
                mBigImageExplorer.setZZCommandController(mZZCommandController);
            } else {
                mBigImageExplorer.setShowCheckUrlMenu(false);
            }
            if (isNeedAdd2Publish) {
                mBigImageExplorer.setShowAdd2PublishMenu(true);
                // Needs mChatGoods to be set when isNeedAdd2Publish is true.
                mBigImageExplorer.setGoodsId(mChatGoods.getGoodsId());
            } else {
                mBigImageExplorer.setShowAdd2PublishMenu(false);
            }
        }
    }

    @Override
    public void jump(Context context, RouteBus PostCard) {
        if (Wormhole.check(-1681696295)) {
            Wormhole.hook("ef78a14ef7d627807d0b8f89637a3f5c", context, PostCard);
        }
        // Routing to this page opens ChatActivity with the route bus as the intent source.
        RouterBuilder.navigate(context, RouterBuilder.createIntent(context, ChatActivity.class, PostCard), PostCard);
    }

    @Override
    public void onEmojiItemClick(ChatEmojiVo emojiVo) {
        if (Wormhole.check(1766768350)) {
            Wormhole.hook("3e73345d3d4e4a2defca49e0b12d96b4", emojiVo);
        }

        if (mEtReplyText != null && emojiVo != null) {

            // The emoji path is always appended at the end of the text, not at the cursor, and the
            // cursor is then moved to the end.
            mEtReplyText.setText(mEtReplyText.getText() + emojiVo.getPath());

            mEtReplyText.setSelection(mEtReplyText.getText().length());
        }
    }

    @Override
    public void onEmojiDeleteClick() {
        if (Wormhole.check(-1420764081)) {
            Wormhole.hook("58c10516e4e21ec190bb96c1e730ae12");
        }

        if (mEtReplyText != null) {
            // Only a key-down DEL is sent, flagged as from the soft keyboard, so the edit text
            // deletes one unit as a backspace would.
            KeyEvent keyEventDown = new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            mEtReplyText.dispatchKeyEvent(keyEventDown);
        }
    }

    @Override
    public void onNormalFaceClick(ChatFaceGroupVo faceGroupVo, ChatFaceVo faceVo) {
        if (Wormhole.check(1811208495)) {
            Wormhole.hook("26232f1f2c5f7ae68c40d92855a82fb9", faceGroupVo, faceVo);
        }

        tryToSendFaceMessage(faceGroupVo, faceVo);
    }

    @Override
    public void onClickTipTrigger(boolean requestFocus) {
        if (Wormhole.check(-1970776867)) {
            Wormhole.hook("5c76b151f3c703276a9156f9910a8c5f", requestFocus);
        }

        if (requestFocus) {
            if (mFaceProxy != null) {
                mFaceProxy.hide();
            }
            if (mPlusFuncProxy != null) {
                mPlusFuncProxy.hide();
            }
            // Requires the fragment to be attached, since getActivity() is used without a null
            // check.
            if (getActivity().getCurrentFocus() != null) {
                cn.dreamtobe.kpswitch.b.c.av(getActivity().getCurrentFocus());
            }
        }
    }

    private void handlePullMoreDataWrapper(final List<Message> messages, final ChatMessageListCallback callback) {
        if (Wormhole.check(-481918613)) {
            Wormhole.hook("61d983e53bac253a65124deb593ad6da", messages, callback);
        }

        // Works on a snapshot so the merge sees a fixed list even if mDataList is replaced before
        // it runs.
        final List<ChatMessageVo> currentData = new ArrayList<>();
        if (mDataList != null) {
            currentData.addAll(mDataList);
        }

        Observable.create(new Observable.OnSubscribe<List<ChatMessageVo>>() {
            @Override
            public void call(Subscriber<? super List<ChatMessageVo>> subscriber) {
                if (Wormhole.check(632908252)) {
                    Wormhole.hook("8053b592f4aacc7c8246396a9f100e1c", subscriber);
                }

                List<ChatMessageVo> result = mergeByMsgTime(currentData, messages);
                result = ChatMiddleRiskTipUtils.filterSpamMsg(result);
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<ChatMessageVo>>() {
            @Override
            public void onCompleted() {
                if (Wormhole.check(1175373945)) {
                    Wormhole.hook("a9b5af2477eaba7d543b8dadc3311bcf");
                }

            }

            @Override
            public void onError(Throwable throwable) {
                if (Wormhole.check(1900065233)) {
                    Wormhole.hook("62c180111fe54347cbd8c60c00ac8d12", throwable);
                }

                unsubscribe();
                if (callback != null) {
                    // On error the callback gets null instead of a list; risk tips are checked
                    // only on success and only when a callback is given.
                    callback.accept(null);
                }
            }

            @Override
            public void onNext(List<ChatMessageVo> messageVos) {
                if (Wormhole.check(-749030931)) {
                    Wormhole.hook("0b2495df88f384a882f5a32a7c143b2e", messageVos);
                }

                if (callback != null) {
                    callback.accept(messageVos);
                    checkRiskTipPopup(messageVos);
                }
            }
        });
    }

    protected void refreshAllData(final List<ChatMessageVo> newData, boolean isPullData) {
        if (Wormhole.check(1184107636)) {
            Wormhole.hook("c35c1382c149380dca283f8bb824e659", newData, isPullData);
        }

        if (newData != null && newData.size() > 0) {
            if (!isPullData) {
                //只要不是拉取数据，都应该聚焦到底部
                mIsAtBottom = true;
            }

            // At the bottom the merge is posted and mDataList changes later, so the draft check
            // below still sees the list from before newData. Off the bottom the merge runs at once
            // without scrolling.
            if (mIsAtBottom) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (Wormhole.check(21108271)) {
                            Wormhole.hook("adb3f0b743e9269459d49e9b80e52faf");
                        }

                        mDataList = mergeWithInsertionSort(mDataList, addHttpRiskTipMessage(newData));
                        setDataToAdapter(mDataList, true);
                        mIsAtBottom = true;
                    }
                });
            } else {
                mDataList = mergeWithInsertionSort(mDataList, addHttpRiskTipMessage(newData));
                setDataToAdapter(mDataList, false);
            }
            // Set here right away, even when the merge itself is posted.
            hasHistory = true;
        }

        // Reports whether this refresh brought any data; null and empty both count as none.
        onRefreshComplete(!ListUtils.isEmpty(newData));

        // Top info sources in order: draft or goods (stage 7), then the newest message carrying
        // goods (stage 4 for a pull, 3 otherwise), else an empty stage 8 request.
        if (tryToPullTopInfoFromDraftBox()) {
            Logger.d(TAG, "readInfoId From DraftBox " + isPullData);
        } else if (tryToPullTopInfoFromQueryList(newData, isPullData ? 4 : 3)) {
            Logger.d(TAG, "readInfoId From QueryList " + isPullData);
        } else {
            mChatTopInfoUtils.pullTopInfo(8, 0, "");// 拉取空的顶部轨迹
            Logger.d(TAG, "readInfoId = 0 " + isPullData);
        }
    }

    private void refreshAllDataWrapper(final List<Message> messages, final ChatMessageListCallback callback) {
        if (Wormhole.check(845874999)) {
            Wormhole.hook("2cb802711b6f1c54a37c9efbb7663dc9", messages, callback);
        }

        final List<ChatMessageVo> currentData = new ArrayList<>();
        if (mDataList != null) {
            currentData.addAll(mDataList);
        }

        Observable.create(new Observable.OnSubscribe<List<ChatMessageVo>>() {
            @Override
            public void call(Subscriber<? super List<ChatMessageVo>> subscriber) {
                if (Wormhole.check(-128065854)) {
                    Wormhole.hook("623d42515c93763ee3c97ae21d0038a0", subscriber);
                }

                List<ChatMessageVo> newData = new ArrayList<>();
                for (final Message item : messages) {
                    newData.add(messageToVo(item));
                }

                List<ChatMessageVo> result = mergeWithInsertionSort(currentData, newData);
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<ChatMessageVo>>() {
            @Override
            public void onCompleted() {
                if (Wormhole.check(-1962215381)) {
                    Wormhole.hook("5f37209c074768c339e0fc0e1bd6e276");
                }

            }

            @Override
            public void onError(Throwable throwable) {
                if (Wormhole.check(-457917771)) {
                    Wormhole.hook("0c999c32d3b8f362bb36574851c87c16", throwable);
                }

                unsubscribe();
                if (callback != null) {
                    callback.accept(null);
                }
            }

            @Override
            public void onNext(List<ChatMessageVo> messageVos) {
                if (Wormhole.check(602556276)) {
                    Wormhole.hook("9e2a2bae784b977d9d530b9105dfae5b", messageVos);
                }

                if (callback != null) {
                    callback.accept(messageVos);
                    checkRiskTipPopup(messageVos);
                    // Only the full refresh also checks for the HTTP risk tip; the pull-more path
                    // skips it.
                    checkInsertHttpRiskTip(1);
                }
            }
        });
    }

    /**
     * Merges two lists, each expected to be in ChatMessageVo.compareTo order, into a new list
     * without duplicate message ids; the first copy of an id wins and null entries are dropped.
     * Example: current [1, 3] and new [2, 3, 4] give [1, 2, 3, 4], where 3 is the current item.
     */
    private List<ChatMessageVo> mergeWithInsertionSort(final List<ChatMessageVo> currentData, final List<ChatMessageVo> newData) {
        if (Wormhole.check(-1890372846)) {
            Wormhole.hook("7c0e7e0fe42761fa639f732aec8083da", currentData, newData);
        }

        LongSparseArray<Boolean> insertedMsgIds = new LongSparseArray<>();
        List<ChatMessageVo> resultList = new ArrayList<>();

        // current empty
        if (ListUtils.isEmpty(currentData)) {
            if (!ListUtils.isEmpty(newData)) {
                resultList.addAll(newData);
            }
            return resultList;
        }

        // new empty
        if (ListUtils.isEmpty(newData)) {
            if (!ListUtils.isEmpty(currentData)) {
                resultList.addAll(currentData);
            }
            return resultList;
        }

        int currIdx = 0;
        int newIdx = 0;

        while (currIdx < currentData.size() && newIdx < newData.size()) {
            ChatMessageVo currVo = currentData.get(currIdx);
            ChatMessageVo newVo = newData.get(newIdx);

            // An id already taken from either list is skipped here even if compareTo would not
            // call the two equal.
            if (currVo == null || insertedMsgIds.get(currVo.getMessageId(), false)) {
                currIdx++;
                continue;
            }
            if (newVo == null || insertedMsgIds.get(newVo.getMessageId(), false)) {
                newIdx++;
                continue;
            }

            int compareResult = currVo.compareTo(newVo);

            if (compareResult > 0) {
                // newVo is before currVo
                resultList.add(newVo);
                insertedMsgIds.put(newVo.getMessageId(), true);
                newIdx++;
            } else if (compareResult < 0) {
                // currVo is before newVo
                resultList.add(currVo);
                insertedMsgIds.put(currVo.getMessageId(), true);
                currIdx++;
            } else {
                resultList.add(currVo);
                insertedMsgIds.put(currVo.getMessageId(), true);
                currIdx++;
                newIdx++;
            }
        }

        while (currIdx < currentData.size()) {
            ChatMessageVo item = currentData.get(currIdx);
            if (item == null || insertedMsgIds.get(item.getMessageId(), false)) {
                currIdx++;
                continue;
            }
            resultList.add(item);
            insertedMsgIds.put(item.getMessageId(), true);
            currIdx++;
        }

        while (newIdx < newData.size()) {
            ChatMessageVo item = newData.get(newIdx);
            if (item == null || insertedMsgIds.get(item.getMessageId(), false)) {
                newIdx++;
                continue;
            }
            resultList.add(item);
            insertedMsgIds.put(item.getMessageId(), true);
            newIdx++;
        }

        return resultList;
    }

    private void onRefreshComplete(boolean hasPulledData) {
        if (Wormhole.check(-454448347)) {
            Wormhole.hook("48f01082cd1f1c40cd6d3aa628a5fc0a", hasPulledData);
        }

        if (mDataPtrView != null) {
            mDataPtrView.onRefreshComplete(hasPulledData);
        }
    }

    /**
     * Merges by time, turning each Message into a view object. Example: current times [10, 30] and
     * new [20, 30 with a different id] give 10, 20, new 30, current 30, since on a time tie the
     * new message goes first.
     */
    protected List<ChatMessageVo> mergeByMsgTime(List<ChatMessageVo> currentData, List<Message> newData) {
        if (Wormhole.check(693563306)) {
            Wormhole.hook("8f20b343ab4bd98098b23807efa90d8b", currentData, newData);
        }

        List<ChatMessageVo> resultList = new ArrayList<>();

        // current empty
        if (ListUtils.isEmpty(currentData)) {
            if (newData != null) {
                for (final Message item : newData) {
                    resultList.add(messageToVo(item));
                }
            }
            return resultList;
        }

        // new empty
        if (ListUtils.isEmpty(newData)) {
            // Returns the caller's own list, not a copy.
            return currentData;
        }

        int currIdx = 0;
        int latestIdx = 0;
        while (currIdx < currentData.size() && latestIdx < newData.size()) {
            ChatMessageVo currVo = currentData.get(currIdx);
            final Message newVo = newData.get(latestIdx);

            if (currVo == null) {
                currIdx++;
                continue;
            }
            if (newVo == null) {
                latestIdx++;
                continue;
            }

            // The null check keeps a message without an id out of the id match; it then falls to
            // the time comparison. On a match the freshly converted message replaces the current
            // one.
            if (newVo.getMsgid() != null && currVo.getMessageId() == newVo.getMsgid()) {
                // 同一条msg
                resultList.add(messageToVo(newVo));
                currIdx++;
                latestIdx++;
            } else {
                if (currVo.getMessageTime() < newVo.getTime()) {
                    resultList.add(currVo);
                    currIdx++;
                } else {
                    resultList.add(messageToVo(newVo));
                    latestIdx++;
                }
            }
        }

        // The tails are appended as they are, with no null or duplicate check, unlike
        // mergeWithInsertionSort.
        while (currIdx < currentData.size()) {
            ChatMessageVo current = currentData.get(currIdx);
            resultList.add(current);
            currIdx++;
        }

        while (latestIdx < newData.size()) {
            final Message newVo = newData.get(latestIdx);
            resultList.add(messageToVo(newVo));
            latestIdx++;
        }

        return resultList;
    }

    /**
     * 尝试从草稿中拉取顶部轨迹
     */
    protected boolean tryToPullTopInfoFromDraftBox() {
        if (Wormhole.check(265307148)) {
            Wormhole.hook("137450bf4040b11fc672b748745fa07e");
        }

        boolean pulledInfo = false;
        // Requires mChatGoods and mChatUser to be set whenever stage 7 is allowed.
        if (mChatTopInfoUtils.canPullTopInfo(7)) {// 拉取草稿
            // 先从前置页拉，否则从草稿拉
            long readInfoId = mChatGoods.getGoodsId();
            String lanrotixId = mChatGoods.getLanrotixId();
            pulledInfo = mChatTopInfoUtils.pullTopInfo(7, readInfoId, lanrotixId);
            if (!pulledInfo) {
                ChatDraftVo draftVo = ChatDraftUtils.getInstance().getDraft(mChatUser.getUserId());
                if (draftVo != null) {
                    long tempGoodsId = 0;
                    String tempLanrotixId = null;
                    // The draft is used only when the chat is empty or the draft is newer than the
                    // last message; otherwise stage 7 is pulled with id 0 and a null lanrotix id.
                    if (ListUtils.isEmpty(mDataList)) {
                        tempGoodsId = draftVo.getInfoId();
                        tempLanrotixId = draftVo.getLanrotixId();
                    } else {
                        if (mDataList.get(mDataList.size() - 1).getMessageTime() < draftVo.getTime()) {
                            tempGoodsId = draftVo.getInfoId();
                            tempLanrotixId = draftVo.getLanrotixId();
                        }
                    }
                    pulledInfo = mChatTopInfoUtils.pullTopInfo(7, tempGoodsId, tempLanrotixId);
                }
            }
        }

        return pulledInfo;
    }

    /**
     * 尝试从消息队列中拉取顶部轨迹
     *
     * @param allData 本次刷新后的msg list
     */
    protected boolean tryToPullTopInfoFromQueryList(List<ChatMessageVo> allData, int stage) {
        if (Wormhole.check(17745811)) {
            Wormhole.hook("66bdb8618d5f837084f9c70a8726c946", allData, stage);
        }

        boolean pulledInfo = false;
        if (mChatTopInfoUtils.canPullTopInfo(stage)) {
            if (!ListUtils.isEmpty(allData)) {
                // Scans from newest to oldest and stops at the first message with an info id above
                // zero or a non-empty lanrotix id; its pull result is returned even if false, with
                // no further search.
                for (int i = allData.size() - 1; i >= 0; i--) {
                    /*
                     * 从最新一条消息往前找带有商品信息的消息
                     */
                    if (allData.get(i) != null) {
                        // Expects at least two entries: index 0 is the info id and index 1 the
                        // lanrotix id. An id that does not parse counts as 0.
                        String[] ids = getGoodsIdFromMessage(allData.get(i).getXmlContent());
                        long infoId = ParseUtils.parseLong(ids[0], 0);
                        String lanrotixId = ids[1];

                        if (infoId > 0 || !StringUtils.isEmpty(lanrotixId)) {
                            pulledInfo = mChatTopInfoUtils.pullTopInfo(stage, infoId, lanrotixId);
                            break;
                        }
                    }
                }
            }
        }

        return pulledInfo;
    }

    private void setAutoScrollToBottom(boolean isScrollToBottom) {
        if (Wormhole.check(-1724582051)) {
            Wormhole.hook("1d855003001ea7155e30e84cc0ef959a", isScrollToBottom);
        }

        // The field is updated even when the list view is not yet present.
        mIsAtBottom = isScrollToBottom;
        if (mListView != null) {
            mListView.setScrollToBottom(isScrollToBottom);
        }
    }

    /**
     * 回退时若面板可见，则收起面板
     *
     * @return 是否已处理回退
     */
    public boolean onBackPressed() {
        if (Wormhole.check(-1217894686)) {
            Wormhole.hook("e6ea544c3747fd45cface74674941cec");
        }

        // Despite its name this flag only records whether the panel was visible and got collapsed.
        boolean hasBigImageExplorer = false;
        if (mLayoutPanel != null && mLayoutPanel.getVisibility() == View.VISIBLE) {
            cn.dreamtobe.kpswitch.b.a_2.at(mLayoutPanel);
            hasBigImageExplorer = true;
        }
        return hasBigImageExplorer;
    }

    public View getReplyEditText() {
        if (Wormhole.check(-484943096)) {
            Wormhole.hook("b8ddb7d46dfe32119206e06f256c482e");
        }

        return mEtReplyText;
    }

    /**
     * Receives the merged list, or null when the merge failed.
     */
    private interface ChatMessageListCallback {
        void accept(List<ChatMessageVo> chatMessageVoList);
    }
}
