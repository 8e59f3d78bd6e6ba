/*
 * Shows the first winner's picture, name and money with the result title and tip, and closes
 * itself after ten seconds unless it is closed earlier. The constructor creates a main-looper
 * handler. initView binds the views, wires the share button and posts the auto-close, and initData
 * fills the text only after initView has bound the title view. closeDialog cancels the pending
 * auto-close.
 */
package com.ralsavex.module.live.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.live.LiveResources;
import com.ralsavex.module.live.model.WinResultVo;
import com.ralsavex.module.live.model.Winner;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.dialog.base.BaseDialog;

import java.util.List;

public class WinResultDialog extends BaseDialog<WinResultVo> implements View.OnClickListener{

    private TextView titleView;
    private SimpleDraweeView headerView;
    private TextView nameView;
    private TextView moneyView;
    private TextView moneyDescView;
    private View shareView;

    /**
     * Main-looper handler, so the delayed close runs on the UI thread whichever thread builds the
     * dialog.
     */
    private Handler handler;
    private Runnable runnable = null;

    public WinResultDialog(){
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onClick(View view) {
        // The share button reports code 1 through callBack before closing; any other view routed
        // here just closes.
        if(view.getId() == LiveResources.Id.live_chat_winner_share){
            callBack(1);
        }
        closeDialog();
    }

    @Override
    protected void initView(BaseDialog<WinResultVo> baseDialog, View view) {
        titleView = view.findViewById(LiveResources.Id.live_chat_winner_other_title);
        headerView = view.findViewById(LiveResources.Id.live_chat_left_winner_header);
        nameView = view.findViewById(LiveResources.Id.live_chat_left_winner_name);
        moneyView= view.findViewById(LiveResources.Id.live_chat_left_winner_money);
        moneyDescView = view.findViewById(LiveResources.Id.live_chat_winner_money_desc);
        shareView = view.findViewById(LiveResources.Id.live_chat_winner_share);
        shareView.setOnClickListener(this);
        // The runnable is kept so closeDialog can remove it; 10000 ms is the auto-close delay.
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                closeDialog();
            }
        },10000);
    }

    @Override
    public void closeDialog() {
        super.closeDialog();
        // Removing the callback after a manual close stops the posted runnable from calling
        // closeDialog a second time.
        if(runnable != null){
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected int getLayoutId() {
        return LiveResources.Layout2.live_chat_i_win_result_dialog;
    }

    @Override
    protected void initData() {

        // A null titleView means initView has not bound the views yet, so nothing is filled.
        if(titleView == null){
            return;
        }
        WinResultVo resultVo = getWinResult();
        if(resultVo == null){
            return;
        }
        titleView.setText(resultVo.getTitle());
        List<Winner> winnerList = resultVo.getWinners();
        // Only index 0 is shown; an empty or null list, or a null first entry, leaves the winner
        // views at their layout defaults.
        if(winnerList != null && winnerList.size() > 0){
            if(winnerList.get(0) != null){
                headerView.setImageURI(ImageLoader.getUrlSize96(winnerList.get(0).getPic()));
                nameView.setText(winnerList.get(0).getName());
                moneyView.setText(winnerList.get(0).getMoney());
            }
        }
        moneyDescView.setText(resultVo.getResultTip());
    }
    private WinResultVo getWinResult(){
        return getParams() == null ? null : getParams().getDataResource();
    }
}
