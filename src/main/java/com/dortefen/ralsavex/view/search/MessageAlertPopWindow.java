/*
 * Shows a popup of fixed 100dp width with two rows, messages and wants, each with a count badge. A
 * tap on either row goes to the optional OnItemClickListener and then closes the popup. The
 * constructor inflates the layout, wires both rows to this class's own onClick, sets up the window
 * and fills the badges through setMessageWantCount. Callers can call setMessageWantCount again
 * later to refresh the badges.
 */
package com.dortefen.ralsavex.view.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;

/**
 *
 *我发出去的 和 收到的弹框
 */
public class MessageAlertPopWindow extends PopupWindow implements View.OnClickListener{


    /**
     * Root of the inflated layout; it is set as the popup's content view and returned by getView.
     */
    private View view;
    /**
     * May stay null; both click branches check it before calling.
     */
    private OnItemClickListener onItemClickListener;
    private ZZTextView tvMessageCount;
    private ZZTextView tvWantCount;

    public View getView() {
        if (Wormhole.check(-1380308245)) {
            Wormhole.hook("adee08c15bb87e38fe2aa03717d5e9c3");
        }
        return view;
    }



    /**
     * The badge fields must be looked up before the last line, because setMessageWantCount writes
     * to them.
     */
    public MessageAlertPopWindow(Context context,int messageCount,int wantCount){
        super(context);
        view = View.inflate(context, R.layout.message_alert_popupwindow,null);
        view.findViewById(R.id.rl_message).setOnClickListener(this);//信息
        view.findViewById(R.id.rl_want).setOnClickListener(this);//想要
        tvMessageCount = (ZZTextView) view.findViewById(R.id.tv_message_count);//信息个数
        tvWantCount = (ZZTextView) view.findViewById(R.id.tv_want_count);//想要个数

        this.setWidth(DimensUtil.dip2px(100));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background drawable together with outside-touchable lets a tap outside the
        // popup dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable lets the popup take input focus, so the back key closes it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        this.update();
        setMessageWantCount(messageCount,wantCount);
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(1872283409)) {
            Wormhole.hook("ef100be693457bcea94b1f37b3244fbd");
        }
        // Any id other than the two rows skips the listener but still reaches dismiss below.
        switch (v.getId()){
            case R.id.rl_message:
                Log.d("test","message");
                if (onItemClickListener!=null){
                    onItemClickListener.onMessageItemClick();
                }

                break;
            case R.id.rl_want:
                Log.d("test","want");
                if (onItemClickListener!=null){
                    onItemClickListener.onWantItemClick();
                }
                break;
        }
        // Runs after the listener, so the popup closes once a row's callback returns.
        dismiss();
    }


    public interface OnItemClickListener{
        void onMessageItemClick();
        void onWantItemClick();
    }

    /**
     * 设置消息个数和想要个数
     * @param messageCount
     * @param wantCount
     */
    public void setMessageWantCount(int messageCount,int wantCount){
        if (Wormhole.check(-504337913)) {
            Wormhole.hook("cd7d98102df6ee0b8d1a0440125f08d5");
        }
        // A zero or negative count hides the badge with INVISIBLE, which keeps its layout space. A
        // count of 3 shows the text "3".
        if (messageCount<=0){
            tvMessageCount.setVisibility(View.INVISIBLE);
        }else {
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText(String.valueOf(messageCount));
        }

        if (wantCount<=0){
            tvWantCount.setVisibility(View.INVISIBLE);
        }else {
            tvWantCount.setVisibility(View.VISIBLE);
            tvWantCount.setText("");
        }
    }


    /**
     * Passing null clears the listener, so later row taps only dismiss.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (Wormhole.check(1674923142)) {
            Wormhole.hook("117928ce0f32ff534e6bbf9ce00aba58");
        }
        this.onItemClickListener = onItemClickListener;
    }
}
