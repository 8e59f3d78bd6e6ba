/*
 * Shows up to two winners side by side, the first on the left and the second on the right, with
 * the title, description, result tip and news tip, and closes itself after ten seconds. The
 * constructor creates a main-looper handler. initView binds the views and posts the auto-close,
 * and closeDialog removes that pending runnable. initData needs both the views from initView and
 * the WinResultVo from params; without either it shows nothing.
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

public class WinnerOtherDialog extends BaseDialog<WinResultVo> implements View.OnClickListener {

    private TextView titleView;
    private TextView descView;
    private SimpleDraweeView leftHeaderView;
    private TextView leftNameView;
    private SimpleDraweeView rightHeaderView;
    private TextView rightNameView;
    private TextView leftMoneyView;
    private TextView rightMoneyView;
    private TextView moneyDescView;
    private TextView newsView;

    /**
     * Main-looper handler that runs the delayed auto-close on the UI thread.
     */
    private Handler handler;
    private Runnable runnable = null;

    public WinnerOtherDialog(){
        handler = new Handler(Looper.getMainLooper());
    }
    /**
     * Empty, so a click routed here leaves the dialog open; it still closes through the timer or
     * closeDialog.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    protected void initView(BaseDialog<WinResultVo> baseDialog, View view) {
        titleView = view.findViewById(LiveResources.Id.live_chat_winner_other_title);
        descView = view.findViewById(LiveResources.Id.live_chat_winner_other_desc);
        leftHeaderView = view.findViewById(LiveResources.Id.live_chat_left_winner_header);
        rightHeaderView = view.findViewById(LiveResources.Id.live_chat_right_winner_header);
        leftNameView = view.findViewById(LiveResources.Id.live_chat_left_winner_name);
        rightNameView = view.findViewById(LiveResources.Id.live_chat_right_winner_name);
        leftMoneyView = view.findViewById(LiveResources.Id.live_chat_left_winner_money);
        rightMoneyView = view.findViewById(LiveResources.Id.live_chat_right_winner_money);
        moneyDescView = view.findViewById(LiveResources.Id.live_chat_winner_money_desc);
        newsView = view.findViewById(LiveResources.Id.live_chat_winner_news);
        // Kept in runnable so closeDialog can cancel it; it fires closeDialog 10000 ms after the
        // views are bound.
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
        // Cancels the pending timer so a manual close is not followed by a second close call.
        if(runnable != null){
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected int getLayoutId() {
        return LiveResources.Layout2.live_chat_winner_other_dialog;
    }

    @Override
    protected void initData() {

        WinResultVo resultVo = getWinResult();
        if(titleView == null || resultVo == null){
            return;
        }
        titleView.setText(resultVo.getTitle());
        descView.setText(resultVo.getDesc());
        List<Winner> winnerList = resultVo.getWinners();
        // Slot 0 fills the left column; a null or empty list leaves both columns at their layout
        // defaults.
        if(winnerList != null && winnerList.size() > 0){
            if(winnerList.get(0) != null){
                Winner winner = winnerList.get(0);
                if(winner!= null){
                    leftHeaderView.setImageURI(ImageLoader.getUrlSize96(winner.getPic()));
                    leftNameView.setText(winner.getName());
                    leftMoneyView.setText(winner.getMoney());
                }
            }
        }
        // Slot 1 fills the right column only when there are at least two entries, so a single
        // winner leaves the right side untouched; entries past index 1 are not shown.
        if(winnerList != null && winnerList.size() > 1){
            if(winnerList.get(1) != null){
                Winner winner = winnerList.get(1);
                if(winner!= null){
                    rightHeaderView.setImageURI(ImageLoader.getUrlSize96(winner.getPic()));
                    rightNameView.setText(winner.getName());
                    rightMoneyView.setText(winner.getMoney());
                }
            }
        }
        // The tips are set even when no winner was shown.
        moneyDescView.setText(resultVo.getResultTip());
        newsView.setText(resultVo.getNewsTip());
    }

    private WinResultVo getWinResult(){
        return getParams() == null ? null : getParams().getDataResource();
    }
}
