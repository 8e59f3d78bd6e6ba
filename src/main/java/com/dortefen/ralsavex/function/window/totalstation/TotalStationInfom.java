/*
 * Builds and shows a slide-down notification banner inside the current activity. Static converters
 * turn a server dialog message or a locally stored chat record into a TotalStationInfoVo, choosing
 * the icon, placeholder and title by its type key. The static show overloads drop the previous
 * banner held in mCurrentPop, create a TotalStationPop, attach it to the activity's content view
 * and start its timed display, or a timed sequence for an array. An instance made by create
 * collects fields through setters and then calls the same static show. mCurrentPop is shared with
 * TotalStationPop, which clears it when the banner leaves.
 */
package com.dortefen.ralsavex.function.window.totalstation;

import android.view.ViewGroup;

import cn.dreamtobe.kpswitch.util.ViewUtil;

import com.google.gson.Gson;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChatActivity;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.MsgValueVo;
import com.dortefen.ralsavex.vo.TotalStationInfoVo;
import com.dortefen.ralsavex.vo.message.DialogMsgVo;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

public class TotalStationInfom {
    /**
     * Display modes for show: SHORT gives 2500 ms, LONG gives 5000 ms, and CUSTOM uses the
     * caller's duration.
     */
    private static final int SHOW_LENGTH_SHORT = 1;
    private static final int SHOW_LENGTH_LONG = 2;
    private static final int SHOW_LENGTH_CUSTOM = 4;

    private TotalStationInfoVo mTotalInfoVo;
    private BaseActivity baseActivity;
    /**
     * Zero means no custom duration was set, so show() falls back to the LONG mode; setDuringTime
     * accepts only positive values.
     */
    private long duringTime = 0;

    /**
     * The banner currently attached, shared across all activities. A new show removes it first,
     * and the pop sets it back to null when it is clicked away or when its hide animation ends or
     * is cancelled.
     */
    public static TotalStationPop mCurrentPop;

    private TotalStationInfom(BaseActivity activity, TotalStationInfoVo vo) {
        mTotalInfoVo = vo;
        baseActivity = activity;
    }

    /**
     * 添加打印
     *
     * @param type 提醒的消息类型
     */
    private static void addLog(String type) {
        if (Wormhole.check(1591472650)) {
            Wormhole.hook("c91ee595d5f2446c7aa34128c5cf46d8");
        }
        // "buyed" and "selled" are traced with the same "order" value as "order" itself; any other
        // type records nothing.
        if ("cmt".equals(type)) {
            LegoUtils.trace("totalStationInfo", "totalStationInfoShow", "type", "commit");
        } else if ("msg".equals(type)) {
            LegoUtils.trace("totalStationInfo", "totalStationInfoShow", "type", "message");
        } else if ("order".equals(type)) {
            LegoUtils.trace("totalStationInfo", "totalStationInfoShow", "type", "order");
        } else if ("buyed".equals(type)) {
            LegoUtils.trace("totalStationInfo", "totalStationInfoShow", "type", "order");
        } else if ("selled".equals(type)) {
            LegoUtils.trace("totalStationInfo", "totalStationInfoShow", "type", "order");
        }
    }

    /**
     * Maps a dialog message to banner data. The title comes from the dialog title, the content
     * from the content field of the JSON in the message value, and the icon from its key. For the
     * three order keys the title becomes a fixed order-message label and the dialog title moves
     * into the content, replacing any JSON content. Unknown keys get the system icon and no
     * placeholder id.
     */
    public static TotalStationInfoVo convertMsgToInfo(final DialogMsgVo vo) {
        if (Wormhole.check(-1133665216)) {
            Wormhole.hook("fab816269e28b32211f0c85a3eadf9a1");
        }
        TotalStationInfoVo infoVo = new TotalStationInfoVo();
        infoVo.setTitle(vo.getDialogTitle());

        MsgValueVo extraVo = null;
        // Malformed or null JSON only leaves extraVo null; the banner still shows with the dialog
        // title and no content or button.
        try {
            Gson gson = new Gson();
            extraVo = gson.fromJson(vo.getV(), MsgValueVo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (extraVo != null && !StringUtils.isNullOrEmpty(extraVo.getContent())) {
            infoVo.setContent(extraVo.getContent());
        }

        if ("cmt".equals(vo.getK())) {
            infoVo.setPic("res://" + AppUtils.context.getPackageName() + "/" + R.drawable.information_tip_defult);
            infoVo.setPlaceId(R.drawable.ic_leave_words);
        } else if ("msg".equals(vo.getK())) {
            infoVo.setPic("res://" + AppUtils.context.getPackageName() + "/" + R.drawable.information_message_default);
            infoVo.setPlaceId(R.drawable.ic_private_letter);
        } else if ("order".equals(vo.getK()) || "buyed".equals(vo.getK()) || "selled".equals(vo.getK())) {
            infoVo.setPic("res://" + AppUtils.context.getPackageName() + "/" + R.drawable.information_indent_default);
            infoVo.setPlaceId(R.drawable.ic_indent_msg);
            infoVo.setTitle("订单消息");
            infoVo.setContent(vo.getDialogTitle());
        } else {
            infoVo.setPic("res://" + AppUtils.context.getPackageName() + "/" + R.drawable.information_system_default);
        }

        // The raw key is stored as the type so that addLog and the pop's click handling can branch
        // on it; extraVo may be null here.
        infoVo.setType(vo.getK());
        infoVo.setValueVo(extraVo);
        return infoVo;
    }

    /**
     * 将本地的消息转为info
     */
    public static TotalStationInfoVo convertPrivateMsgToInfo(final ImMessageRecord finalMsg) {
        if (Wormhole.check(-1216451360)) {
            Wormhole.hook("be4dcea92a646b1093cd7638a4af6747");
        }
        if (finalMsg == null || finalMsg.getTextContent() == null) {
            return null;
        }
        TotalStationInfoVo infoVo = new TotalStationInfoVo();
        infoVo.setType("msg");
        infoVo.setPlaceId(R.drawable.ic_private_letter);
        infoVo.setPic("res://" + AppUtils.context.getPackageName() + "/" + R.drawable.information_message_default);
        infoVo.setTitle(finalMsg.getSenderName());
        infoVo.setContent(finalMsg.getTextContent());

        MsgValueVo extraVo = new MsgValueVo();
        extraVo.setInfoId(finalMsg.getInfoId());
        extraVo.setCid(finalMsg.getLanrotixId());
        // Non-empty button text makes TotalStationPop show its button and narrow the content
        // margins.
        extraVo.setBtnText("回复TA");
        extraVo.setUid(String.valueOf(finalMsg.getSenderUid()));
        extraVo.setMessageVo(finalMsg);

        infoVo.setValueVo(extraVo);
        return infoVo;
    }

    /**
     * Starts with an empty info object, to be filled by the setters before show() is called.
     */
    public static TotalStationInfom create(BaseActivity activity) {
        if (Wormhole.check(-1823320636)) {
            Wormhole.hook("d90ef1c3b355b08a3dd3a6474cd843da");
        }
        return new TotalStationInfom(activity, new TotalStationInfoVo());
    }

    public static void show(BaseActivity baseActivity, TotalStationInfoVo infoVo) {
        if (Wormhole.check(-1143358245)) {
            Wormhole.hook("fb7d01ad29622bd3bc517fa21a6c374b");
        }
        // Default path: LONG mode, so the banner stays for 5000 ms.
        show(baseActivity, infoVo, SHOW_LENGTH_LONG, 0);
    }

    /**
     * Steps run in order: filter chat messages, detach the old banner, attach the new one, trace
     * it, start its timer. For example, showType 1 hides after 2500 ms, 2 after 5000 ms, and 4
     * with duringTime 3000 after 3000 ms. Any other showType also uses duringTime.
     */
    public static void show(BaseActivity baseActivity, TotalStationInfoVo infoVo, int showType, long duringTime) {
        if (Wormhole.check(-3752603)) {
            Wormhole.hook("457f4139fc6a7b37cc659a230b56e6c2");
        }
        if (baseActivity == null || infoVo == null) {
            return;
        }

        // Chat messages are dropped while the user is already on the chat screen, and records of
        // type 101 never produce a banner.
        if ("msg".equals(infoVo.getType())) {
            // ChatActivity内部不显示
            // ChatActivity is not a framework BaseActivity, so the test goes through Object.
            if ((Object) baseActivity instanceof ChatActivity) return;

            // 类型为101的消息不显示
            if (infoVo.getValueVo() != null && infoVo.getValueVo().getMessageVo() != null)
                switch (infoVo.getValueVo().getMessageVo().getType()) {
                    case 101:
                        return;
                }
        }

        if ((Object) baseActivity instanceof ChatActivity && "msg".equals(infoVo.getType())) {
            return;
        }

        // The old banner's pending hide is cancelled before it is detached, so its timer does not
        // fire for a view that is no longer on screen.
        if (mCurrentPop != null && mCurrentPop.getParent() != null) {
            mCurrentPop.removeGoneCallBack();
            ((ViewGroup) mCurrentPop.getParent()).removeView(mCurrentPop);
        }

        // makeStationPop returns a fresh, unattached view, so the parent check below passes for
        // the new pop.
        final TotalStationPop pop = TotalStationPop.makeStationPop(baseActivity);
        pop.setWindowData(baseActivity, infoVo);
        if (pop.getParent() == null) {
            final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With a translucent status bar the content view starts under the bar, so top padding
            // equal to the bar height keeps the banner text visible.
            if (ViewUtil.isTranslucentStatus(baseActivity)) {
                pop.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0);
            }
            baseActivity.addContentView(pop, lp);
            mCurrentPop = pop;
            // The show is traced only after the pop is attached and stored in mCurrentPop.
            addLog(infoVo.getType());
            switch (showType) {
                case SHOW_LENGTH_SHORT:
                    mCurrentPop.startShow(2500);
                    break;
                case SHOW_LENGTH_LONG:
                    mCurrentPop.startShow(5000);
                    break;
                case SHOW_LENGTH_CUSTOM:
                    mCurrentPop.startShow(duringTime);
                    break;
                default:
                    mCurrentPop.startShow(duringTime);
                    break;
            }
        }
    }

    /**
     * Array variant: the entries are shown one after another in a single pop, and the chat filters
     * of the single-item show are not applied.
     */
    public static void show(BaseActivity baseActivity, TotalStationInfoVo[] infoVos) {
        if (Wormhole.check(778367771)) {
            Wormhole.hook("f91aa94bbf0dfd62c01dc98258887c89");
        }
        if (baseActivity == null || infoVos == null) {
            return;
        }

        if (mCurrentPop != null && mCurrentPop.getParent() != null) {
            mCurrentPop.removeGoneCallBack();
            ((ViewGroup) mCurrentPop.getParent()).removeView(mCurrentPop);
        }

        final TotalStationPop pop = TotalStationPop.makeStationPop(baseActivity);
        pop.setWindowDatas(baseActivity, infoVos);
        if (pop.getParent() == null) {
            final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            baseActivity.addContentView(pop, lp);
            mCurrentPop = pop;
            // From here the pop walks the array itself, giving each entry 2000 ms and the last one
            // 4000 ms before it hides.
            mCurrentPop.startShowOneByOne();
        }
    }

    /**
     * The setters change only the held info object; nothing is displayed until show().
     */
    public void setContent(String content) {
        if (Wormhole.check(-1847104370)) {
            Wormhole.hook("dca3a482bc4420e7dad8cffc535c5623");
        }
        if (mTotalInfoVo != null) {
            mTotalInfoVo.setContent(content);
        }
    }

    public void setDuringTime(long duringTime) {
        if (Wormhole.check(-2008738908)) {
            Wormhole.hook("2a7cb9b1ed91713585b88d396cf2f415");
        }
        // Zero and negative durations throw, so a set duration is always positive and show() then
        // picks CUSTOM.
        if (duringTime <= 0) {
            throw new RuntimeException("time can't less than 0");
        }
        this.duringTime = duringTime;
    }

    public void setPic(String pic) {
        if (Wormhole.check(1009688425)) {
            Wormhole.hook("c1d110b8c7771c966aff1e953b62641c");
        }
        if (mTotalInfoVo != null) {
            mTotalInfoVo.setPic(pic);
        }
    }

    public void setTitle(String title) {
        if (Wormhole.check(2035743516)) {
            Wormhole.hook("20ead1b3b55a2a8bf7837218f7b740fb");
        }
        if (mTotalInfoVo != null) {
            mTotalInfoVo.setTitle(title);
        }
    }

    public void setUri(String uri) {
        if (Wormhole.check(-434768944)) {
            Wormhole.hook("6f5ae19b84851be3bd0455e900bcfd3a");
        }
        if (mTotalInfoVo != null) {
            mTotalInfoVo.setJumpUri(uri);
        }
    }

    public void show() {
        if (Wormhole.check(1479923726)) {
            Wormhole.hook("ee9eee536db12f24d93767967b40f669");
        }
        // Without a set duration the LONG mode (5000 ms) is used; otherwise CUSTOM runs with the
        // given milliseconds.
        if (duringTime == 0) {
            show(baseActivity, mTotalInfoVo);
        } else {
            show(baseActivity, mTotalInfoVo, SHOW_LENGTH_CUSTOM, duringTime);
        }
    }
}
