package com.dortefen.ralsavex.fragment;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;
import com.google.zxing.Result;
import com.dortefen.bangbang.im.sdk.core.chat.ChatProxy;
import com.dortefen.bangbang.im.sdk.core.chat.SendMessageProxy;
import com.dortefen.bangbang.im.sdk.core.chat.vo.MsgExtVideo;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ChatInputLayout;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.emojicon.EmojiconEditText;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.chat.ChatDraftUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.utils.chat.ChatPlusFuncProxy;
import com.dortefen.ralsavex.utils.chat.ChatTopRiskTipUtils;
import com.dortefen.ralsavex.utils.chat.ChatUploadVideoProxy;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatVideoMsgVo;
import com.dortefen.ralsavex.zxing.decoding.QrUtils;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.IRouteTarget;
import java.util.List;

import rx.functions.Func1;

@Route(action = "jump", pageType = "chat", tradeLine = "core")
@RouteParam
public class ChatFragment extends BaseFragment implements View.OnClickListener, IEventCallBack, ChatFaceProxy.OnFaceClickListener, ChatTopRiskTipUtils.Listener, IRouteTarget {

    //聊天对象
    @RouteParam(name = "CHAT_USER_INSTANCE")
    private UserBaseVo mChatUser;

    //发送消息
    protected SendMessageProxy mSendMsgProxy;

    protected ChatProxy mChatProxy;

    //是否在消息区域的最下面
    protected boolean mIsAtBottom = true;
    //是否打开键盘
    protected boolean mIsKeyboardShown = false;
    //键盘面板
    protected KPSwitchPanelFrameLayout mLayoutPanel;

    /**
     * 消息区域
     **/
    protected ZZButton mBtnViewNewMessage;

    /**
     * 回复区域
     **/
    // 输出文本框区域
    protected EmojiconEditText mEtReplyText;
    // 发送 点击 按钮
    protected ZZButton mBtnSendReply;

    // 表情
    private ChatFaceProxy mFaceProxy;
    protected List<ChatMessageVo> mDataList;

    private ChatUploadVideoProxy.IVideoUploadListener mUploadVideoListener;

    private ChatPlusFuncProxy mPlusFuncProxy;

    private ChatInputLayout mInputLayout;

    /**
     * bindReplyView must run after mEtReplyText and mBtnSendReply are looked up, because its
     * delayed task uses both.
     */
    protected void initReplyView(View rootView) {
        if (Wormhole.check(-429877474)) {
            Wormhole.hook("2bc96e09804f9ad8788f4b81901a7862", rootView);
        }
        mBtnViewNewMessage = (ZZButton) rootView.findViewById(R.id.btn_new_message);
        mBtnViewNewMessage.setOnClickListener(this);

        mInputLayout = (ChatInputLayout) rootView.findViewById(R.id.layout_send_reply);

        mBtnSendReply = (ZZButton) rootView.findViewById(R.id.btn_send_reply);
        mEtReplyText = (EmojiconEditText) rootView.findViewById(R.id.et_reply_text);
        //绑定回复框
        bindReplyView();

        mBtnSendReply.setOnClickListener(this);
        mEtReplyText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Wormhole.check(585667882)) {
                    Wormhole.hook("34fe7d37c1f23893ae77f20fd08c7549", s, start, before, count);
                }
                //如果输入框没有内容 按钮不可点击
                if (s != null && s.length() > 0) {
                    enabledSendButton(true);
                } else {
                    enabledSendButton(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (Wormhole.check(1486736771)) {
                    Wormhole.hook("33d050723fd6fef6bfdc5097d19fa019", s, start, count, after);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Wormhole.check(422249439)) {
                    Wormhole.hook("c4b143ddee02de8e59b9905608f72721", s);
                }

            }
        });

        mPlusFuncProxy = new ChatPlusFuncProxy(rootView, mEtReplyText);
        mPlusFuncProxy.getTriggerView().setOnClickListener(this);

        //表情控件
        mFaceProxy = new ChatFaceProxy((BaseActivity) getActivity(), rootView, this);
        mFaceProxy.getTriggerView().setOnClickListener(this);


        //键盘弹出监听
        mLayoutPanel = (KPSwitchPanelFrameLayout) rootView.findViewById(R.id.panel_root);
        mLayoutPanel.setIgnoreRecommendHeight(true);
        cn.dreamtobe.kpswitch.b.c.a(getActivity(), mLayoutPanel, new cn.dreamtobe.kpswitch.b.c.b() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                if (Wormhole.check(656052475)) {
                    Wormhole.hook("8d23f73b7b724d8d6d95742e8b3b7e9d", isShowing);
                }
                // This flag is what the touch listener on the input box reads.
                mIsKeyboardShown = isShowing;
            }
        });

        mEtReplyText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Wormhole.check(1970482483)) {
                    Wormhole.hook("1a2f62e1f0e3986deb6fc6f3f7113d2e", v, event);
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        //键盘没有打开 输入框的点击才有效
                        Logger.d(TAG, "onTouch EditText isKeyboardShown:" + mIsKeyboardShown);
                        // A tap only switches the panel and scrolls to the newest message when the
                        // keyboard is not already shown. Taps while it is open are left alone.
                        if (!mIsKeyboardShown) {
                            cn.dreamtobe.kpswitch.b.a_2.b(mLayoutPanel, mEtReplyText);
                            toListViewBottom();
                        }
                        break;
                }
                // Returning false lets the EditText still handle the touch itself, for focus and
                // cursor placement.
                return false;
            }
        });
    }

    /**
     * 绑定回复框
     */
    private void bindReplyView() {
        if (Wormhole.check(-854690563)) {
            Wormhole.hook("01b4564f9a8d988f595e1d7f413a650f");
        }
        //绑定草稿
        String draftText = ChatDraftUtils.getInstance().getDraftText(mChatUser.getUserId());
        boolean hasDraft = !StringUtils.isEmpty(draftText);
        if (mEtReplyText != null) {
            mEtReplyText.setText(hasDraft ? draftText : "");
            // After 200 ms the keyboard and send button follow the restored text. Non-empty text
            // opens the keyboard, focuses the box, puts the cursor at the end and enables sending.
            // Empty text closes the keyboard and disables sending.
            mEtReplyText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(-553203167)) {
                        Wormhole.hook("a841a8130ea5588f9fd1c56f6fda5f99");
                    }
                    // The view may have been released during the delay.
                    if (mEtReplyText != null) {
                        String text = mEtReplyText.getText().toString();
                        if (StringUtils.isEmpty(text)) {
                            KeyBoardUtil.closeKeyboard(mEtReplyText);
                            enabledSendButton(false);
                        } else {
                            KeyBoardUtil.openKeyboard(mEtReplyText);
                            mEtReplyText.requestFocus();
                            mEtReplyText.setSelection(text.length());
                            enabledSendButton(true);
                        }
                    }
                }
            }, 200);

        }
    }

    /**
     * Builds the upload listener only once. The null check keeps repeated calls from registering a
     * second listener for the same chat user.
     */
    private void initVideoLoadingListener() {
        if (Wormhole.check(234227681)) {
            Wormhole.hook("f31d7ccef3c20ed2d9fc520a4701696c");
        }
        if (mUploadVideoListener == null) {
            mUploadVideoListener = new ChatUploadVideoProxy.IVideoUploadListener() {

                @Override
                public void progress(long msgId, String videoPath, float percent) {
                    if (Wormhole.check(368821880)) {
                        Wormhole.hook("03322e0d88ef3a7fc3cf26ebbdac8232", msgId, videoPath, percent);
                    }
                    boolean refresh = false;
                    // mDataList must be non-null whenever the upload proxy calls back. Every
                    // message in the list is checked, so a repeated id updates each match.
                    for (ChatMessageVo vo : mDataList) {
                        if (vo.getMessageId() == msgId && vo.getMessageType() == 25) {
                            //只处理视频消息
                            //刷新进度
                            if (vo.getMessageStatus() == 101 && vo instanceof ChatVideoMsgVo) {
                                ChatVideoMsgVo vVo = (ChatVideoMsgVo) vo;
                                MsgExtVideo msgExtVideo = vVo.getMsgExtVideo();
                                if (msgExtVideo != null && StringUtils.isEqual(videoPath, msgExtVideo.getVideoPath())) {
                                    // Upload progress is scaled into the first 90% of the bar,
                                    // leaving the rest for the send step after the upload. For
                                    // example, a 0.5 upload shows as 0.45, and a finished upload
                                    // is pinned at 0.9 in complete().
                                    vVo.setUploadPercent(percent * 0.9f);
                                    refresh = true;
                                }
                            }
                        }
                    }
                    //刷新进度
                    if (refresh) {
                        setDataToAdapter(mDataList, mIsAtBottom);
                    }
                }

                @Override
                public void complete(int errCode, long msgId, String videoPath, String videoUrl, String videoPicUrl, String videoMd5, String videoPicMd5) {
                    if (Wormhole.check(-1875763304)) {
                        Wormhole.hook("1e46d040fcd6012ba415485fcfd36651", errCode, msgId, videoPath, videoUrl, videoPicUrl, videoMd5, videoPicMd5);
                    }
                    boolean refresh = false;
                    for (ChatMessageVo vo : mDataList) {
                        if (vo.getMessageId() == msgId
                                && vo.getMessageType() == 25) {
                            if (vo.getMessageStatus() == 101 && vo instanceof ChatVideoMsgVo) {
                                ChatVideoMsgVo vVo = (ChatVideoMsgVo) vo;
                                MsgExtVideo msgExtVideo = vVo.getMsgExtVideo();
                                // The returned URLs and MD5s are copied whenever the path matches,
                                // even when errCode reports a failure.
                                if (msgExtVideo != null && StringUtils.isEqual(videoPath, msgExtVideo.getVideoPath())) {
                                    msgExtVideo.setPicUrl(videoPicUrl);
                                    msgExtVideo.setPicMd5(videoPicMd5);
                                    msgExtVideo.setVideoUrl(videoUrl);
                                    msgExtVideo.setVideoMd5(videoMd5);
                                    refresh = true;
                                }
                                // Only errCode 0 counts as success. Any other code marks the
                                // message failed (status 4, percent 0) in memory and in the
                                // database.
                                if (errCode == 0) {
                                    //上传成功 更新视频消息 进行下一步的发送
                                    vVo.setUploadPercent(0.9f);
                                    vVo.setMessageStatus(1);
                                    vVo.setMessageTime(System.currentTimeMillis());
                                    // The database update runs before the send. The send only
                                    // happens when updateVideoMessage returns a message.
                                    rx.Observable.just(vVo).map(new Func1<ChatVideoMsgVo, Message>() {
                                        @Override
                                        public Message call(ChatVideoMsgVo vo) {
                                            if (Wormhole.check(1520676864)) {
                                                Wormhole.hook("3b0efd27a8d91be33b94f4ede031fbf8", vo);
                                            }
                                            Message updateMsg = mSendMsgProxy.updateVideoMessage(vo.getMessageId(), vo.getMessageTime(), vo.getMsgExtVideo());
                                            if (updateMsg == null) {
                                                //更新数据库失败
                                                mChatProxy.updateMessageStatusById(vVo.getMessageId(), 4);
                                            }
                                            return updateMsg;
                                        }
                                    }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Message>() {
                                        @Override
                                        public void call(Message message) {
                                            if (Wormhole.check(286437205)) {
                                                Wormhole.hook("523c2839ef16f9751ec7b76ee7661811", message);
                                            }
                                            if (message != null) {
                                                mSendMsgProxy.sendMessage(message);
                                            } else {
                                                //设置为失败 并刷新进度
                                                vVo.setUploadPercent(0f);
                                                vVo.setMessageStatus(4);
                                                setDataToAdapter(mDataList, mIsAtBottom);
                                            }
                                        }
                                    });
                                } else {
                                    //上传失败 设置数据库 设置失败状态
                                    vVo.setUploadPercent(0f);
                                    vVo.setMessageStatus(4);
                                    // No adapter refresh happens on this path unless the path
                                    // matched above, which set refresh.
                                    MessageDaoMgr.getInstance().updateMessageStatusById(msgId, vVo.getMessageStatus());
                                }
                            }
                        }
                    }
                    // Refresh once after the loop instead of once per matched message.
                    if (refresh) {
                        setDataToAdapter(mDataList, mIsAtBottom);
                    }
                }
            };
            // Registration is keyed by the chat user's id, so mChatUser must be set first.
            ChatUploadVideoProxy.addListener(mChatUser.getUserId(), mUploadVideoListener);
        }
    }

    /**
     * 二维码识别
     */
    private Result decodeImage(String path) {
        if (Wormhole.check(177549404)) {
            Wormhole.hook("80b0917f5c6d4986efc45b1499e33bb3", path);
        }
        Result rawResult = null;
        Bitmap bitmap = QrUtils.decodeSampledBitmapFromFile(path, 256, 256);
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The size check comes before getYUV420sp, which is given these dimensions.
            if (width > 0 && height > 0) {
                rawResult = QrUtils.decodeImage(QrUtils.getYUV420sp(width, height, bitmap), width, height);
            }
        }
        return rawResult;
    }

    private interface ChatMessageListCallback {
        void accept(List<ChatMessageVo> msgList);
    }
}
