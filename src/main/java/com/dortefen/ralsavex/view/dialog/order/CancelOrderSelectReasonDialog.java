/*
 * Lets the user pick one cancel reason from a String[] payload shown on a Wheel3DView. initData
 * copies the array into the wheel and preselects the middle entry. Confirming reports 1002 with
 * the wheel's current index, cancelling reports 1001, and both then close the dialog.
 */
package com.dortefen.ralsavex.view.dialog.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.view.Wheel3DView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.ui.inject.InjectView;
import app.util.ViewInjector;
import app.dialog.builder.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择取消订单理由的弹窗
 *
 */
@NBSInstrumented
public class CancelOrderSelectReasonDialog extends BaseDialog<String[]> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect; // Robust 热修复重定向字段

    @InjectView(id = com.dortefen.ralsavex.R.id.g2e)
    private Wheel3DView mWheelView;

    @InjectView(id = com.dortefen.ralsavex.R.id.e_7, needClickListener = true)
    private TextView mSureTv;

    @InjectView(id = com.dortefen.ralsavex.R.id.ue, needClickListener = true)
    private View mCancelTv;

    @InjectView(id = com.dortefen.ralsavex.R.id.title)
    private TextView mTitleTv;

    @Override
    public void initView(BaseDialog<String[]> dialog, @NonNull View cachedView) {
        ViewInjector.injectViews(dialog,cachedView);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case com.dortefen.ralsavex.R.id.e_7://确定
                // The index is a position in the payload array, because the wheel entries are
                // copied from it in order.
                callBack(1002, mWheelView.getCurrentIndex());
                closeDialog();
                break;

            case com.dortefen.ralsavex.R.id.ue://取消
                // Cancel passes no index, only the code.
                callBack(1001);
                closeDialog();
                break;

            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void initData() {
        String[] mList = getParams().object;
        // A null or empty payload hides the confirm button and the wheel with INVISIBLE, so they
        // keep their space, while cancel stays usable.
        if(null == mList || mList.length == 0){
            mSureTv.setVisibility(View.INVISIBLE);
            mWheelView.setVisibility(View.INVISIBLE);
            return;
        }else{
            mSureTv.setVisibility(View.VISIBLE);
            mWheelView.setVisibility(View.VISIBLE);
        }

        List<String> result = new ArrayList<>();
        // setEntries receives a separate ArrayList rather than the fixed-size list that
        // Arrays.asList returns.
        result.addAll(Arrays.asList(mList));
        mWheelView.setEntries(result);
        // The middle index is (length - 0.5) / 2 truncated to an int. Length 1 gives 0, 2 gives 0,
        // 4 gives 1 and 5 gives 2, so even lengths pick the lower of the two middle entries.
        mWheelView.setCurrentIndex((int)((mList.length - 0.5) / 2));
    }

    @Override
    public int getLayoutId() {
        return com.dortefen.ralsavex.R.layout.sl;
    }
}
