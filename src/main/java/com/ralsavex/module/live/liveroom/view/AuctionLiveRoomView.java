package com.ralsavex.module.live.liveroom.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.AuctionLiveContract;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.core.push.PushEvents;
import com.ralsavex.module.live.liveroom.request.SendDanmuRequest;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.module.live.liveroom.vo.LiveShareInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuListInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDialogInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGradeInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGreetInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveMessageInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductPopInfo;
import com.ralsavex.module.live.liveroom.vo.msg.MsgActivityInfo;
import com.ralsavex.module.live.liveroom.vo.msg.MsgRoomInfo;
import com.ralsavex.module.live.liveroom.vo.msg.StorePacketInfo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

import app.shared.live.room.helper.danmu.msg.DanmuListHelper;

/** Overlay of the auction room (AuctionLiveFragment): title, messages, notice line, product card, tips. */
public class AuctionLiveRoomView {

    private static final int MAX_MESSAGES = 200;
    private static final long NOTICE_MILLIS = 3000;

    private AuctionLiveContract.AuctionLivePresenter presenter;
    private AuctionLiveContract.AuctionLiveView liveView;

    private FrameLayout rootView;
    private TextView titleView;
    private TextView noticeView;
    private TextView productCard;
    private TextView startEffectView;
    private TextView statusView;
    private TextView enterRetryView;
    private RecyclerView messageList;
    private LiveRoomMsgAdapter msgAdapter;
    private final List<LiveDanmuInfo> messages = new ArrayList<>();

    private LiveInfo liveInfo;
    private LiveProductInfo shownProduct;
    private int userCount = -1;

    private final Runnable hideNotice = new Runnable() {
        @Override
        public void run() {
            if (noticeView != null) {
                noticeView.setVisibility(View.GONE);
            }
        }
    };

    public void bind(AuctionLiveContract.AuctionLivePresenter presenter, AuctionLiveContract.AuctionLiveView liveView) {
        this.presenter = presenter;
        this.liveView = liveView;
    }

    public View createRoomView(BaseActivity activity) {
        if (rootView != null) {
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            return rootView;
        }
        Context context = activity;
        int padding = AppUtils.math().dp2px(12);
        rootView = new FrameLayout(context);

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.VERTICAL);
        top.setPadding(padding, padding, padding, padding);
        titleView = newText(context, 15);
        statusView = newText(context, 12);
        statusView.setVisibility(View.GONE);
        top.addView(titleView);
        top.addView(statusView);
        rootView.addView(top, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        startEffectView = newText(context, 18);
        startEffectView.setVisibility(View.GONE);
        rootView.addView(startEffectView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        enterRetryView = newText(context, 14);
        enterRetryView.setText(R.string.live_retry_connect);
        enterRetryView.setVisibility(View.GONE);
        rootView.addView(enterRetryView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setPadding(padding, padding, padding, padding);
        noticeView = newText(context, 13);
        noticeView.setVisibility(View.GONE);
        messageList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        msgAdapter = new LiveRoomMsgAdapter(new DanmuListHelper(), messages);
        msgAdapter.clickListener = new LiveRoomMsgAdapter.DanmuClickListener() {
            @Override
            public void onItemClick(View view, LiveDanmuInfo info) {
                if (info != null && !TextUtils.isEmpty(info.getUrl())) {
                    RouterBuilder.parse(info.getUrl()).navigate(view.getContext());
                }
            }
        };
        messageList.setAdapter(msgAdapter);
        productCard = newText(context, 14);
        productCard.setVisibility(View.GONE);
        productCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shownProduct != null) {
                    presenter.trackEvent("productCardClick", "infoId", shownProduct.infoId);
                }
            }
        });
        bottom.addView(noticeView);
        bottom.addView(messageList, new LinearLayout.LayoutParams(AppUtils.math().dp2px(260), AppUtils.math().dp2px(200)));
        bottom.addView(productCard);
        rootView.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        showTitle();
        return rootView;
    }

    private TextView newText(Context context, int sizeSp) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(sizeSp);
        return view;
    }

    public void onBackPressed() {
        hideNoticeNow();
    }

    public void onMainPageSelected() {
        hideNoticeNow();
    }

    public void updateRoomInfo(LiveInfo info) {
        liveInfo = info;
        if (info == null) {
            onRoomChangedPrepare();
        }
        showTitle();
    }

    public void onRoomChangedPrepare() {
        messages.clear();
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
        }
        userCount = -1;
        shownProduct = null;
        if (productCard != null) {
            productCard.setVisibility(View.GONE);
        }
        if (enterRetryView != null) {
            enterRetryView.setVisibility(View.GONE);
        }
        hideNoticeNow();
    }

    public void showRoomInfo(LiveInfo info) {
        liveInfo = info;
        showTitle();
    }

    private void showTitle() {
        if (titleView == null) {
            return;
        }
        LiveRoomInfo roomInfo = liveInfo != null ? liveInfo.roomInfo : null;
        if (roomInfo == null) {
            titleView.setText(null);
            return;
        }
        String name = !TextUtils.isEmpty(roomInfo.roomName) ? roomInfo.roomName : roomInfo.nickName;
        String count = userCount >= 0 ? userCount + "观看" : roomInfo.getUserCountText();
        titleView.setText(TextUtils.isEmpty(count) ? name : name + "  " + count);
    }

    public void showProduct(LiveProductInfo product) {
        showProductCard(product);
    }

    public void showDanmu(LiveDanmuInfo danmuInfo) {
        appendDanmu(danmuInfo);
    }

    public void showStartEffect() {
        if (startEffectView != null) {
            startEffectView.setText(liveInfo != null && liveInfo.roomInfo != null ? liveInfo.roomInfo.roomName : null);
            startEffectView.setVisibility(View.VISIBLE);
        }
    }

    public void hideStartEffect() {
        if (startEffectView != null) {
            startEffectView.setVisibility(View.GONE);
        }
    }

    public void onShareRoom() {
        LiveShareInfo shareInfo = liveInfo != null ? liveInfo.shareInfo : null;
        FragmentActivity activity = liveView != null ? liveView.getHostActivity() : null;
        if (shareInfo == null || TextUtils.isEmpty(shareInfo.shareUrl) || activity == null) {
            return;
        }
        presenter.trackEvent("shareRoom");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.title);
        String content = TextUtils.isEmpty(shareInfo.content) ? "" : shareInfo.content + " ";
        intent.putExtra(Intent.EXTRA_TEXT, content + shareInfo.shareUrl);
        activity.startActivity(Intent.createChooser(intent, shareInfo.title));
    }

    public void onShowComment() {
        final LiveRoomInfo roomInfo = liveInfo != null ? liveInfo.roomInfo : null;
        FragmentActivity activity = liveView != null ? liveView.getHostActivity() : null;
        if (roomInfo == null || activity == null) {
            return;
        }
        final EditText input = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String msg = input.getText().toString().trim();
                        if (!TextUtils.isEmpty(msg)) {
                            RequestBuilder.getInstance().create(SendDanmuRequest.class)
                                    .setLiveIdAndMsg(roomInfo.roomId, msg)
                                    .sendWithoutCallback(null);
                            presenter.trackEvent("sendComment");
                        }
                    }
                }).show();
    }

    public void onPausePlay() {
        if (!ZZLiveManager.getInstance().isPushStream()) {
            ZZLiveManager.getInstance().pause();
        }
    }

    public void showRoomMessage(MsgRoomInfo info) {
        if (info.count != null && !TextUtils.isEmpty(info.count.userCount)) {
            userCount = AppUtils.parse().parseInt(info.count.userCount, userCount);
            showTitle();
        }
        if (info.notice != null && !info.notice.isEmpty() && info.notice.get(0) != null) {
            showNotice(info.notice.get(0).getNoticeSpannable());
        }
    }

    public void showGreet(LiveGreetInfo info) {
        showNotice(info.getContent(noticeView != null ? noticeView.getLineHeight() : 0));
    }

    public void appendDanmu(LiveDanmuInfo info) {
        if (info == null) {
            return;
        }
        messages.add(info);
        if (messages.size() > MAX_MESSAGES) {
            messages.remove(0);
        }
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    public void showProductPop(LiveProductPopInfo info) {
        String title = info.popTitle == null ? "" : info.popTitle;
        showNotice(TextUtils.isEmpty(info.popSubTitle) ? title : title + " " + info.popSubTitle);
    }

    public void showProductCard(LiveProductInfo product) {
        if (product == null || productCard == null) {
            return;
        }
        shownProduct = product;
        String title = product.title == null ? "" : product.title;
        productCard.setText(TextUtils.isEmpty(product.price) ? title : title + "  ¥" + product.price);
        productCard.setVisibility(View.VISIBLE);
    }

    public void hideProductCard(LiveProductInfo product) {
        if (shownProduct == null || productCard == null) {
            return;
        }
        if (product == null || TextUtils.equals(product.infoId, shownProduct.infoId)) {
            shownProduct = null;
            productCard.setVisibility(View.GONE);
        }
    }

    public void showDanmuList(LiveDanmuListInfo info) {
        messages.clear();
        if (info.danmuList != null) {
            messages.addAll(info.danmuList);
        }
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
            if (!messages.isEmpty()) {
                messageList.scrollToPosition(messages.size() - 1);
            }
        }
    }

    public void showLiveMessage(LiveMessageInfo info) {
        showNotice(info.getSpannable());
    }

    public void showStorePacket(StorePacketInfo info) {
        String button = info.buttonContent == null ? "" : info.buttonContent;
        showNotice(TextUtils.isEmpty(info.money) ? button : "¥" + info.money + " " + button);
    }

    public void showActivity(MsgActivityInfo info) {
        if (info.liveActivity != null) {
            showNotice(info.liveActivity.getActivityName());
        }
    }

    public void showDialog(LiveDialogInfo info) {
        final FragmentActivity activity = liveView != null ? liveView.getHostActivity() : null;
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(info.title)
                .setMessage(info.content);
        if (info.button != null) {
            for (int i = 0; i < info.button.size() && i < 2; i++) {
                final LiveDialogInfo.Button button = info.button.get(i);
                if (button == null) {
                    continue;
                }
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(button.url)) {
                            RouterBuilder.parse(button.url).navigate(activity);
                        }
                    }
                };
                if (i == 0) {
                    builder.setNegativeButton(button.content, listener);
                } else {
                    builder.setPositiveButton(button.content, listener);
                }
            }
        }
        builder.show();
    }

    public void appendGrade(LiveGradeInfo info) {
        showNotice(info.getContent());
    }

    public void onDestroy() {
        if (rootView != null) {
            rootView.removeCallbacks(hideNotice);
        }
        messages.clear();
        presenter = null;
        liveView = null;
    }

    public void onPushStatus(int state) {
        if (statusView == null) {
            return;
        }
        statusView.setVisibility(View.VISIBLE);
        if (state == PushEvents.STATUS_PUSHING) {
            statusView.setText("直播中");
        } else if (state == PushEvents.STATUS_PAUSED) {
            statusView.setText("已暂停");
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    public void showEnterResult(boolean failed, final Runnable rejoin) {
        if (enterRetryView == null) {
            return;
        }
        if (failed && rejoin != null) {
            enterRetryView.setVisibility(View.VISIBLE);
            enterRetryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterRetryView.setVisibility(View.GONE);
                    rejoin.run();
                }
            });
        } else {
            enterRetryView.setVisibility(View.GONE);
            enterRetryView.setOnClickListener(null);
        }
    }

    public void onRedPacketDismiss() {
        if (presenter != null) {
            presenter.trackEvent("redPacketAlertDismiss");
        }
    }

    private void showNotice(CharSequence text) {
        if (noticeView == null || TextUtils.isEmpty(text)) {
            return;
        }
        noticeView.setText(text);
        noticeView.setVisibility(View.VISIBLE);
        rootView.removeCallbacks(hideNotice);
        rootView.postDelayed(hideNotice, NOTICE_MILLIS);
    }

    private void hideNoticeNow() {
        if (rootView != null) {
            rootView.removeCallbacks(hideNotice);
        }
        hideNotice.run();
    }
}
