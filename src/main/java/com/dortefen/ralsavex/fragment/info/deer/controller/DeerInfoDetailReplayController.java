/*
 * Handles the reply input on the deer info detail page. bind attaches keyboard and panel-switch
 * listeners to the host activity. requestPunishData posts a TwoStringVo module event carrying the
 * user id, and the answer comes back through eventCallBackMainThread into punishVo. onStart and
 * onStop register and unregister the controller for events. A CommentReplyEvent for this page
 * first goes through isPunished, which may show a punishment dialog, before its position is
 * switched on.
 */
package com.dortefen.ralsavex.fragment.info.deer.controller;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.request.goods.CommentReplyEvent;
import app.event.TwoStringVo;
import app.deer.detail.callbacks.DeerInfoDetailBase;
import app.deer.detail.callbacks.ReplayKeyboardListener;
import app.deer.detail.callbacks.ReplaySwitchClickListener;
import app.deer.detail.callbacks.ReplayPunishCallback;
import app.event2.EventProxy;
import app.event2.CallbackEvent;
import app.util.AppHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;

public class DeerInfoDetailReplayController extends DeerInfoDetailBase implements IEventCallBack {

    public boolean punishChecked;
    /**
     * Latest punishment status from eventCallBackMainThread; while it is null, isPunished reports
     * the user as not punished.
     */
    public UserPunishVo punishVo;

    @Override
    public void bind(DeerInfoDetailParentFragment parentFragment, InfoDetailVo infoDetailVo) {
        super.bind(parentFragment, infoDetailVo);

        if (getGoodsActivity() != null) {
            // Both listeners wrap this controller, so keyboard and panel changes are routed back
            // to it.
            KeyboardUtil.attach(getGoodsActivity(), null, new ReplayKeyboardListener(this));
            KPSwitchConflictUtil.attach(null, null, null, new ReplaySwitchClickListener(this));
            // Always fails with a NullPointerException.
            throw null;
        }

        requestPunishData();
    }

    private void requestPunishData() {
        // Sends nothing for logged-out users or without an activity. In that case punishVo stays
        // as it was.
        if (LoginInfo.getInstance().isLoggedIn() && getGoodsActivity() != null) {
            TwoStringVo twoStringVo = new TwoStringVo();
            twoStringVo.setRequestQueue(getRequestQueue());
            // The controller is the callback and its request queue is used, so the response
            // returns through the eventCallBack methods below.
            twoStringVo.setCallBack(this);
            twoStringVo.firstValue = UserUtil.instance.getUid();
            twoStringVo.secondValue = "3";
            EventProxy.postModuleEvent(twoStringVo);
        }
    }

    @Override
    public void onStart() {
        // Paired with unregister2 in onStop, so the controller only takes part in event delivery
        // while started.
        EventProxy.register2(this);
    }

    @Override
    public void onStop() {
        EventProxy.unregister2(this);
    }

    public void updateInputState(boolean isFocus, boolean isBanForOther) {
        if (canCancel()) {

        }

    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {

        // Any TwoStringVo with data is taken as the punishment response, and the cast assumes that
        // data is a UserPunishVo. A null payload keeps the earlier value.
        if (event instanceof TwoStringVo && event.getData() != null) {
            punishVo = (UserPunishVo) event.getData();
        }
    }

    /**
     * 是否有禁言
     */
    private boolean isPunished() {
        // Returns true only when it has also shown the dialog. That lets the caller stop the reply
        // at once.
        if (getGoodsActivity() == null) {
            return false;
        }
        if (punishVo != null && punishVo.isInterdicted()) {
            // The trace is sent before the dialog is created, so it is recorded even if showing
            // fails.
            LegoUtils2.sendPageTrace("pageGoodsDetail", "inputPunishDialogShow");

            HandleUserPunishDialog dialog = HandleUserPunishDialog.createInstance(getGoodsActivity(), punishVo.getPunishDesc(), punishVo.getRetButtons());
            // setDismissByKey(false) keeps the dialog open on key presses, so it closes only
            // through the callback that wraps this controller.
            dialog.setDismissByKey(false).setCallBack(new ReplayPunishCallback(this)
            ).showDialog();
            return true;
        } else {
            return false;
        }
    }

    public void onEventMainThread(CommentReplyEvent event) {
        // Only events whose commentId equals this page's pageId are handled, and none while
        // canCancel() is true.
        if (canCancel() || event.commentId != pageId) {
            return;
        }

        // A punished user gets the dialog and neither position branch runs. Positions other than 1
        // and 2 fall through with no effect.
        if (!isPunished()) {
            switch (event.position) {
                case 1:
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.aby), ToastStyle.NORMAL).isShowing();
                    // Always fails with a NullPointerException.
                    throw null;
                case 2:
                    updateInputState(true, false);
                    GoodCommentVo commentVo = event.comment;
                    if (commentVo != null && !TextSpanUtils.isNullOrEmptyString(commentVo.getFromNickName())) {
                        // Always fails with a NullPointerException.
                        throw null;
                    }
                    break;
            }
        }

    }

    public interface ItemClickListener {
        void onItemClick(int position, String item);
    }

    /**
     * Static, so QuickCommentAdapter can create holders without a controller instance. The
     * TextView is looked up once, when the holder is constructed.
     */
    public static class QuickCommentViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public QuickCommentViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.f3l);
        }
    }
}
