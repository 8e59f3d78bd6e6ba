/*
 * Shows a list of join-success talk entries that appear one at a time, about every 500 ms, plus
 * two elements that close the dialog. initView sets up the RecyclerView and schedules a TimerTask.
 * On the timer's background thread the task posts a Message to the Handler, and handleMessage
 * moves the first pending entry into the adapter on the handler's thread. Once the pending list is
 * empty, the task sends what 2, clears isTime and cancels the timer. Closing goes through the
 * IDialogController from setWindow(Object) and reports mPosition (0 or 1) to the
 * MenuModuleCallBack.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixJoinSuccessAdapter;
import com.dortefen.ralsavex.lanrotix.view.animator.FadeInUpAnimator;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixJoinSuccessTalkVo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.uilib.common.ZZRecyclerView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class JoinSuccessDialog implements IMenuModule, IModule {
    private final String KEY = "vo";
    private View mView;
    private ZZRecyclerView recyclerView;
    /**
     * Pending entries: the timer thread reads the size and the handler removes them. The
     * constructor replaces this empty list with the caller's list, which is then consumed.
     */
    private ArrayList<LanrotixJoinSuccessTalkVo> lanrotixJoinSuccessTalkVos = new ArrayList<>();
    private LanrotixJoinSuccessAdapter adapter = new LanrotixJoinSuccessAdapter();
    private int mPosition;
    private MenuModuleCallBack mCallback;
    private IDialogController mWindow;
    private int token;
    /**
     * Stays true until the task finds the list empty; after that any remaining run does nothing.
     */
    private boolean isTime = true;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so
     * entries are added to the adapter on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (WormholeHelper.shouldTrace(-2023831283)) {
                WormholeHelper.trace("faf2bebfee4aabd49fbb9aca4240a016");
            }
            Log.d("time", "time");
            if (msg.what == 1) {
                // The size is checked again because a what 1 message may be handled after earlier
                // messages have already taken the last entry.
                if (lanrotixJoinSuccessTalkVos.size() > 0) {
                    adapter.addSingleData(lanrotixJoinSuccessTalkVos.remove(0));
                }
            }
        }
    };

    Timer timer = new Timer();
    /**
     * Example with three entries, assuming each message is handled before the next run: the runs
     * at 500, 1000 and 1500 ms each send what 1. The run at 2000 ms finds the list empty, sends
     * what 2 and cancels the timer.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (WormholeHelper.shouldTrace(-756578265)) {
                WormholeHelper.trace("54e63c8cc2db2ae02008c14dbdfd2abd");
            }
            if (isTime) {
                Message message = new Message();
                if (lanrotixJoinSuccessTalkVos.size() > 0) {
                    message.what = 1;
                } else {
                    // handleMessage ignores what 2; this message only marks the stop.
                    message.what = 2;
                    isTime = false;
                    timer.cancel();
                }
                handler.sendMessage(message);
            }
        }
    };

    /**
     * The caller's list is emptied by removal as its entries are shown.
     */
    public JoinSuccessDialog(ArrayList<LanrotixJoinSuccessTalkVo> lanrotixJoinSuccessTalkVos, MenuModuleCallBack callback) {
        this.lanrotixJoinSuccessTalkVos = lanrotixJoinSuccessTalkVos;
        mCallback = callback;
    }

    @Override
    public void start() {
        if (WormholeHelper.shouldTrace(-1582588353)) {
            WormholeHelper.trace("d42d9c61d43c3d6844cbc684c6bac95d");
        }
    }

    @Override
    public View initView(View container) {
        if (WormholeHelper.shouldTrace(1687819913)) {
            WormholeHelper.trace("1e889c344eebdd3020a956d422c62128");
        }
        mView = LayoutInflater.from(container.getContext()).inflate(R.layout.zc, null);
        // This close element leaves mPosition as it is, so it reports 0 unless the other element
        // set 1 first.
        mView.findViewById(R.id.afe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldTrace(1601374616)) {
                    WormholeHelper.trace("9cd670ac29f133e6c8947a50db25b7b5");
                }
                if (!DialogEntity.isAnimaion) {
                    callBack();
                }
            }
        });
        // This element reports position 1.
        mView.findViewById(R.id.c2m).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldTrace(1947493490)) {
                    WormholeHelper.trace("9aa71f08b98e98f7543df872a746b4fb");
                }
                if (!DialogEntity.isAnimaion) {
                    mPosition = 1;
                    callBack();
                }
            }
        });

        recyclerView = (ZZRecyclerView) mView.findViewById(R.id.nx);
        LinearLayoutManager layoutManage = new LinearLayoutManager(container.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManage);
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(container.getContext()).color(ResourceUtils.getColor(R.color.ou)).sizeResId(R.dimen.ii).build();
        recyclerView.addItemDecoration(decoration);
        FadeInUpAnimator animator = new FadeInUpAnimator();
        // The 256 ms add animation is shorter than the 500 ms interval, so each entry finishes
        // fading in before the next one arrives.
        animator.setAddDuration(256);
        recyclerView.setItemAnimator(animator);
        recyclerView.setAdapter(adapter);
        recyclerView.setEnabled(false);
        //每间隔500毫秒更新一次数据
        timer.schedule(task, 500, 500);
        // The timer is running by this point. Because a TimerTask can be scheduled only once,
        // calling initView again on this instance throws IllegalStateException.
        return mView;
    }

    @Override
    public void callBack() {
        if (WormholeHelper.shouldTrace(-853837483)) {
            WormholeHelper.trace("5c1715fe51e91adfff1be9d8da0dd963");
        }
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.shouldTrace(-452563595)) {
                        WormholeHelper.trace("b0cc9e9b0e1930bef587e6136734fea4");
                    }
                    if (mCallback != null) {
                        // Stops the entry timer before reporting, in case entries are still
                        // pending.
                        timer.cancel();
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                        // token is never assigned in this class, so 0 is passed.
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition), token);
                    }
                }
            });
            // Clearing the controller makes further clicks no-ops.
            mWindow = null;
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.shouldTrace(555983370)) {
            WormholeHelper.trace("5e9844fe098b8124df4989977375dcf5");
        }
    }

    @Override
    public void setWindow(PopupWindow popupWindow) {
        if (WormholeHelper.shouldTrace(-802494460)) {
            WormholeHelper.trace("bd3ba0f81d3ae587315c683d70ca2a63");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.shouldTrace(1056407419)) {
            WormholeHelper.trace("3a3cbbe7286353521dc2b21fed8f181c");
        }
        // Objects that are not an IDialogController are ignored.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }
}
