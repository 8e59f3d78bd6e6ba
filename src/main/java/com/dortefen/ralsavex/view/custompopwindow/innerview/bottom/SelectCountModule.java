/*
 * Lets the user pick a purchase quantity, from 1 up to a maximum, in a popup menu and reports the
 * choice to a MenuModuleCallBack. initView inflates the layout, wires the cancel, confirm, plus
 * and minus views, and builds one preset button per entry of the selectable-number string. Plus,
 * minus and preset clicks all change currentCount and pass through resetButtons, which refreshes
 * the count and total text and re-derives the plus/minus states against getMaxBuyCount. Cancel or
 * confirm stores CLOSE or CONFIRM in mPosition and calls callBack, which closes the dialog
 * controller given through setWindow and then sends the position and the count. Nothing is
 * reported unless setWindow received an IDialogController before callBack runs.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.util.text.StringUtils2;
import app.goodsdetail.share.TimeTextUtil;
import app.util.DisplayUtils;

import java.util.ArrayList;

/**
 * 选择购买数量的弹窗模块
 */
@NBSInstrumented
public class SelectCountModule implements IMenuModule, IModule, View.OnClickListener {

    /**
     * Passed to MenuCallbackEntity.newInstance so the receiver can tell a cancel (CLOSE) from a
     * confirm (CONFIRM).
     */
    public static final int CLOSE = 1;
    public static final int CONFIRM = 2;
    /**
     * Read by every PatchProxy.proxy check below; when the proxy reports isSupported, the method
     * returns at once and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Their enabled state records whether the count can still move in that direction.
     */
    private ZZImageView ivAdd;
    private ZZImageView ivMinus;
    private View mView;
    private MenuModuleCallBack mCallback;
    /**
     * Set only by setWindow(Object); callBack acts only while it is non-null and then clears it,
     * so a repeated cancel or confirm click reports at most once.
     */
    private IDialogController mWindow;
    /**
     * Written by the cancel/confirm listeners just before callBack, and read later inside the
     * close runnable.
     */
    private int mPosition;
    //当前所选数量
    private int currentCount = 1;
    //每个拍品的单价
    private int price = 0;
    /**
     * Lower bound for currentCount; the minus view is disabled whenever the count is at or below
     * it.
     */
    private final int LOW_LIMIT = 1;
    private ZZLinearLayout layoutSelectButtons;
    private ZZTextView tvCurrentCount;
    private ZZTextView tvTotalMoney;

    //所有可选数目的列表
    private ArrayList<Integer> countList = new ArrayList<>();

    /**
     * Supplies the per-order maximum, the remaining stock, the selectable-number string and the
     * tip text.
     */
    private CheckWhosVo checkWhosVo;

    /**
     * Only stores its arguments; no view exists until initView runs, so add, minus and
     * resetButtons must not be called before it.
     */
    public SelectCountModule(CheckWhosVo checkWhosVo, int price, MenuModuleCallBack mCallback) {
        this.checkWhosVo = checkWhosVo;
        this.price = price;
        this.mCallback = mCallback;
    }

    /**
     * Does nothing at LOW_LIMIT. Example: max 3 and count 3 re-enables plus, drops the count to 2
     * and shows a total of 2 * price.
     */
    private void minus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30930, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (currentCount > LOW_LIMIT) {

            //点击减号前，当前数量是最大值，点击减号后，恢复“加号”的可点击状态。
            if (currentCount == getMaxBuyCount()) {
                ivAdd.setEnabled(true);
            }
            currentCount--;
            // A null view matches no child, so every enabled preset button is deselected and the
            // count set here is kept.
            resetButtons(null);
            tvCurrentCount.setText(Integer.toString(currentCount));
            tvTotalMoney.setText(StringUtils2.newBuilderWithString("合计").append(currentCount * price).append("元").toString());

            //当前是最小值，不可继续进行减操作
            if (currentCount <= LOW_LIMIT) {
                ivMinus.setEnabled(false);
            }
        }
    }

    /**
     * Mirror of minus. Example: max 5 and count 1 re-enables minus and raises the count to 2; plus
     * is disabled only once the count reaches 5.
     */
    private void add() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30929, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (currentCount < getMaxBuyCount()) {

            //点击加号前，当前数量是最小值，点击加号后，恢复“减号”的可点击状态。
            if (currentCount == LOW_LIMIT) {
                ivMinus.setEnabled(true);
            }
            currentCount++;
            resetButtons(null);
            tvCurrentCount.setText(Integer.toString(currentCount));
            tvTotalMoney.setText(StringUtils2.newBuilderWithString("合计").append(currentCount * price).append("元").toString());

            //当前是最大值，不可继续进行加操作
            if (currentCount >= getMaxBuyCount()) {
                ivAdd.setEnabled(false);
            }
        }
    }

    @Override
    public View initView(View parentView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parentView}, this, changeQuickRedirect, false, 30927, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        mView = StringUtils2.inflateView(parentView, R.layout.atx, null);
        //取消
        mView.findViewById(R.id.ers).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30939, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Must be set before callBack, because the close runnable reads mPosition only
                // when it runs.
                mPosition = CLOSE;
                callBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //确定
        mView.findViewById(R.id.oz).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30940, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                mPosition = CONFIRM;
                callBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //加号
        ivAdd = mView.findViewById(R.id.blq);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30941, new Class[]
                        {View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                add();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //减号
        ivMinus = mView.findViewById(R.id.bpg);
        ivMinus.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30942, new Class[]
                        {View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                minus();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //初次打开界面，不可减操作
        ivMinus.setEnabled(false);

        //选择数目的选项按钮。
        layoutSelectButtons = mView.findViewById(R.id.c9x);

        //当前所选数目
        tvCurrentCount = mView.findViewById(R.id.ets);

        //合计金额
        tvTotalMoney = mView.findViewById(R.id.fku);

        // These calls depend on the finds above: the preset list needs layoutSelectButtons, the
        // status pass needs ivAdd and ivMinus, and initDate needs both text views.
        generateSelectButtons(layoutSelectButtons);
        initAddMinusStatus();

        //初始化界面显示内容
        initDate();

        return mView;
    }

    /**
     * The smaller of the per-order maximum and the remaining stock, e.g. max 10 and rest 3 gives
     * 3. It is read from checkWhosVo on each call.
     */
    private int getMaxBuyCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30931, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return Math.min(checkWhosVo.getMaxNum(), checkWhosVo.getRestNum());
    }

    /**
     * Shows the tip and the starting count with its total, e.g. price 50 and count 1 gives
     * "合计50元".
     */
    private void initDate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30928, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZZTextView tips = mView.findViewById(R.id.f5i);
        tips.setText(checkWhosVo.getSelectTip());

        tvCurrentCount.setText(Integer.toString(currentCount));
        tvTotalMoney.setText(StringUtils2.newBuilderWithString("合计").append(currentCount * price).append("元").toString());
    }

    /**
     * 动态生成选择数目的按钮列表
     */
    private void generateSelectButtons(ZZLinearLayout layout) {
        if (PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 30933, new Class[]{ZZLinearLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        //先清空之前的按钮
        layout.removeAllViews();

        // A null list leaves the layout empty, so only plus and minus can change the count.
        final ArrayList<String> list = TimeTextUtil.splitToList(checkWhosVo.getSelectNum());

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Counts are appended in the same order the buttons are added, because
                // resetButtons finds a clicked button's count by its child index.
                countList.add(Integer.valueOf(list.get(i)));
                ZZButton button = (ZZButton) LayoutInflater.from
                        (layout.getContext()).inflate(R.layout.b6b, layout, false);
                button.setText(list.get(i));
                //只能选到马上最大的
                if (countList.get(i) <= getMaxBuyCount()) {
                    button.setOnClickListener(this);
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }

                layout.addView(button);

                //给按钮之间加一点间距
                if (i < list.size() - 1) {
                    // The params come from inflating with the layout as parent, which makes them
                    // LinearLayout params; the last button gets no right margin.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
                    params.rightMargin = DisplayUtils.dpToPx(10.0F);
                }
            }
        }
    }

    /**
     * 初始化“加，减”按钮状态
     */
    private void initAddMinusStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30932, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (ivAdd != null) {
            // If the maximum is 1 or less, e.g. only one item left, plus starts disabled.
            ivAdd.setEnabled(currentCount < getMaxBuyCount());
        }

        if (ivMinus != null) {
            ivMinus.setEnabled(currentCount > LOW_LIMIT);
        }
    }

    /**
     * 点击选择数目的某个按钮，更新其它按钮的状态
     */
    private void resetButtons(View view) {

        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30934, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < layoutSelectButtons.getChildCount(); i++) {
            if (view == layoutSelectButtons.getChildAt(i)) {
                currentCount = countList.get(i);
                layoutSelectButtons.getChildAt(i).setSelected(true);
            } else {
                if (layoutSelectButtons.getChildAt(i).isEnabled()) {
                    layoutSelectButtons.getChildAt(i).setEnabled(true);
                    layoutSelectButtons.getChildAt(i).setSelected(false);
                }
            }
        }

        tvCurrentCount.setText(Integer.toString(currentCount));
        tvTotalMoney.setText(StringUtils2.newBuilderWithString("合计").append(currentCount * price).append("元").toString());

        //当前数量大于最小值，则“减号”可用
        if (currentCount > LOW_LIMIT && !ivMinus.isEnabled()) {
            ivMinus.setEnabled(true);
        }

        //当前数量小于等于最小值，则“减号”不可用
        if (currentCount <= LOW_LIMIT && ivMinus.isEnabled()) {
            ivMinus.setEnabled(false);
        }

        //当前数量可小于最大，则“加号”可用
        if (currentCount < getMaxBuyCount() && !ivAdd.isEnabled()) {
            ivAdd.setEnabled(true);
        }

        //当前数量大于等于最大，则“加号”不可用
        if (currentCount >= getMaxBuyCount() && ivAdd.isEnabled()) {
            ivAdd.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30935, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // This listener is registered only on the preset buttons, so this test only filters out
        // other views.
        if (v instanceof ZZButton) {
            resetButtons(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30936, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30943, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (mCallback != null) {
                        // The entity is built when the close finishes, so it carries the count and
                        // position at that moment; the count travels as a decimal string token.
                        MenuCallbackEntity entity = MenuCallbackEntity.newInstance(mPosition);
                        entity.setToken(Integer.toString(currentCount));
                        mCallback.callback(entity);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            // Cleared right after close is requested, before the runnable may have run.
            mWindow = null;
        }
    }

    @Override
    public void setWindow(Object o) {
        // Any other object leaves the current controller unchanged.
        if (o instanceof IDialogController) {
            mWindow = (IDialogController) o;
        }
    }

    @Override
    public void setWindow(PopupWindow window) {

    }


    @Override
    public void start() {

    }

    @Override
    public void end() {

    }
}
