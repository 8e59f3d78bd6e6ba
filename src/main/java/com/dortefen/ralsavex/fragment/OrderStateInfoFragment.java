/*
 * Shows an order's status header: a tip line, the latest operation time, an optional top action
 * button, and a row of up to five process steps built from the order's state list. newInstance or
 * refreshState store the OrderDetailVo in vo, and initView looks up the views and groups each
 * step's text, icon and connecting lines into ProcessStepViews. Once both views and vo exist,
 * refresh runs setTip and setStepVisible. While the pay time is positive, setTip also starts a
 * countdown chain posted on mTipView; when the countdown ends, or when detail info applies, one
 * delayed runnable posts an OrderEvent. Each method first asks PatchProxy whether a replacement is
 * registered on changeQuickRedirect, and returns that result when isSupported is true.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.BaseOrderStateUIVo;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;

import app.helper.text.format.DateFormatHelper;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.OrderDetailTextBuilder;
import app.util.TextEmptyChecker;
import app.order.uistate.OrderStateUiBuilder;
import app.order.model.OrderEvent;
import app.event2.EventProxy;
import app.order.button.OrderBtnDealerFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Des：订单状态界面 e.g:待发货/已发货
 */

@NBSInstrumented
public class OrderStateInfoFragment extends BaseFragment{

    /**
     * Static hook passed to every PatchProxy call of the outer class; the nested ProcessStepViews
     * has its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static int defaultStateIndex = 1;

    /**
     * Order data the UI is built from; set by newInstance or refreshState, and changed in place by
     * the countdown, which lowers its pay time.
     */
    public  OrderDetailVo vo;

    /**
     * 此列表每个元素为一个步骤，对应：IConImageView,左边横线、右边横线、文字view
     * 将元素存放进来以方便动态刷新
     */
    private ArrayList<ProcessStepViews> mOrderStateProcessViews = new ArrayList<>();

    //===============固定view
    /**
     * 最前面的可见提示语
     */
    private TextView mTipView;

    /**
     * 提示语下面的顶部操作按钮
     */
    private TextView mVisitStoreBtn;

    /**
     * 描述：显示最近操作时间
     */
    private TextView mPreUpdateTimeView;

    /**
     * 描述：步骤图标所在的布局
     */
    private View mProcessIconLayout;



    // ====================可变view
    /**
     * 各个状态说明的文字     eg:发货中/未发货
     */
    private TextView mFirstProcessTextView;
    private TextView mSecondProcessTextView;
    private TextView mThirdProcessTextView;
    private TextView mFourthProcessTextView;
    private TextView mFifthProcessTextView;

    /**
     * 底部显示的每个步骤的图标view
     */
    private ImageView mFirstProcessIconView;
    private ImageView mSecondProcessIconView;
    private ImageView mThirdProcessIconView;
    private ImageView mFourthProcessIconView;
    private ImageView mFifthProcessIconiew;


    // 每个步骤对应的左右两边横线(第一个无左边、最后一个无右边横线)
    private View mFirstProcessIconRightLine;
    private View mSecondProcessIconLeftLine;
    private View mSecondProcessIconRightLine;
    private View mThirdProcessIconLeftLine;
    private View mThirdProcessIconRightLine;
    private View mFourthProcessIconLeftLine;
    private View mFourthProcessIconRightLine;
    private View mFifthProcessIconLeftLine;

    /**
     * 只有1个步骤时显示的imageview
     */
    private ImageView mNoProcessIconView;



    /**
     * Pixel sizes of 60dp and 9dp, computed once in initView and used as side padding of the step
     * row.
     */
    private int dp60;
    private int dp9;
    /**
     * Countdown runnable currently posted on mTipView, or null; kept so it can be removed before a
     * new one is posted and when the view is destroyed.
     */
    private Runnable mCurrTimeRunnable;
    /**
     * Delayed runnable that posts the refresh event; removed and nulled together with the
     * countdown runnable.
     */
    private Runnable mCurrRefreshRunnable;

    public static OrderStateInfoFragment newInstance(OrderDetailVo vo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 14237, new Class[]{OrderDetailVo.class}, OrderStateInfoFragment.class);
        if (proxy.isSupported) {
            return (OrderStateInfoFragment) proxy.result;
        }
        // The view is not built yet here; initView reads vo later and calls refresh only if it is
        // non-null.
        OrderStateInfoFragment fragment = new OrderStateInfoFragment();
        fragment.vo = vo;
        return fragment;
    }

    /**
     * Rebuilds mOrderStateProcessViews in step order, one entry per slot; clearing first keeps
     * repeated calls from adding duplicates. The first slot has no left line and the fifth no
     * right line, so those are passed as null. If the first icon is missing, the list stays empty
     * and showProcessStepView then shows no steps.
     */
    private void addViewToArray() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14244, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mOrderStateProcessViews.clear();
        //第一步必有、没有则不添加
        if(mFirstProcessIconView == null){
            return;
        }
        mOrderStateProcessViews.add(new ProcessStepViews(mFirstProcessTextView,mFirstProcessIconView,null,mFirstProcessIconRightLine));
        mOrderStateProcessViews.add(new ProcessStepViews(mSecondProcessTextView,mSecondProcessIconView,mSecondProcessIconLeftLine,mSecondProcessIconRightLine));
        mOrderStateProcessViews.add(new ProcessStepViews(mThirdProcessTextView,mThirdProcessIconView,mThirdProcessIconLeftLine,mThirdProcessIconRightLine));
        mOrderStateProcessViews.add(new ProcessStepViews(mFourthProcessTextView,mFourthProcessIconView,mFourthProcessIconLeftLine,mFourthProcessIconRightLine));
        mOrderStateProcessViews.add(new ProcessStepViews(mFifthProcessTextView,mFifthProcessIconiew,mFifthProcessIconLeftLine,null));
    }

    /**
     * Binds views from the inflated layout and must run before refresh, because refresh returns
     * early while mTipView is null and setStepVisible relies on the icon views and the step list.
     */
    private View initView(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14243, new Class[]{View.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        dp60 = DisplayUtils.dpToPx(60.0F);
        dp9 = DisplayUtils.dpToPx(9.0F);
        mTipView = view.findViewById(R.id.ctt);
        mVisitStoreBtn = view.findViewById(R.id.ctx);
        mPreUpdateTimeView = view.findViewById(R.id.csk);
        mProcessIconLayout = view.findViewById(R.id.ctg);

        mFirstProcessTextView = view.findViewById(R.id.cte);
        mSecondProcessTextView = view.findViewById(R.id.cth);
        mThirdProcessTextView = view.findViewById(R.id.cti);
        mFourthProcessTextView = view.findViewById(R.id.ctf);
        mFifthProcessTextView = view.findViewById(R.id.ctd);



        mFirstProcessIconView = view.findViewById(R.id.ctl);
        mSecondProcessIconView = view.findViewById(R.id.ctn);
        mThirdProcessIconView = view.findViewById(R.id.cto);
        mFourthProcessIconView = view.findViewById(R.id.ctm);
        mFifthProcessIconiew = view.findViewById(R.id.ctk);

        mFirstProcessIconRightLine = view.findViewById(R.id.cr7);
        mSecondProcessIconLeftLine = view.findViewById(R.id.ct1);
        mSecondProcessIconRightLine = view.findViewById(R.id.ct2);
        mThirdProcessIconLeftLine = view.findViewById(R.id.ctr);
        mThirdProcessIconRightLine = view.findViewById(R.id.cts);
        mFourthProcessIconLeftLine = view.findViewById(R.id.cr8);
        mFourthProcessIconRightLine = view.findViewById(R.id.cr9);
        mFifthProcessIconLeftLine = view.findViewById(R.id.cr6);


        // Runs after all step views are found, so each ProcessStepViews holds the looked-up views
        // instead of nulls.
        addViewToArray();



        mNoProcessIconView = view.findViewById(R.id.ctc);

        // Without data the views keep their layout state; a later refreshState fills them.
        if(vo == null){
            return view;
        }
        refresh();
        return view;
    }

    private void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The mTipView guard means a refreshState call before onCreateView only stores vo; the UI
        // is filled when initView runs.
        if(vo == null || mTipView == null){
            return ;
        }
        setTip();
        setStepVisible();
    }



    /**
     * 构造步骤图标View：两个函数区分是否实际分步骤显示或默认显示一个步骤；
     * @return 是否分步骤显示
     */
    private boolean setStepVisible() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14245, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if(mProcessIconLayout == null){
            return false;
        }
        // Both containers are hidden first, and then at most one is shown again by count: a null
        // or empty list gives the default icon, one state gives that state's picture, and two or
        // more give the step row. With no vo, both stay hidden.
        mNoProcessIconView.setVisibility(View.GONE);
        mProcessIconLayout.setVisibility(View.GONE);

        if(vo == null){
            return false;
        }
        // OrderStateUiBuilder turns the order's raw state objects into display items carrying
        // text, picture and line colour.
        ArrayList<BaseOrderStateUIVo> stateList = OrderStateUiBuilder.buildStateList(vo.getOrderStateVos());
        if (stateList == null || stateList.size() == 0) {
            showDefaultNoprocessView();
            return false;
        }
        if (stateList.size() == 1) {
            showNoprocessView(stateList);
            return false;
        }


        showProcessStepView(stateList);
        return true;
    }

    /**
     * 定义刷新订单状态界面的方法，此时期望可以被外（正常本类）部调用
     */
    public void refreshState(OrderDetailVo vo){
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 14238, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Redraws when the view exists; the old countdown and refresh runnables are cancelled
        // inside getOrderNotification before new ones start.
        this.vo = vo;
        refresh();
    }

    /**
     * 展示分步骤状态的View
     * @param stateList 状态包含在数据源中的数据
     */
    private void showProcessStepView(ArrayList<BaseOrderStateUIVo> stateList) {
        if (PatchProxy.proxy(new Object[]{stateList}, this, changeQuickRedirect, false, 14246, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        if(stateList == null){
            return ;
        }
        mProcessIconLayout.setVisibility(View.VISIBLE);

        // 针对展示元素个数设置padding来实现靠前靠尾
        if (stateList.size() <=2) {
            // Two or fewer states get 60dp on both sides, three or four get 9dp, and five or more
            // get none; for example, three states use dp9.
            mProcessIconLayout.setPadding(dp60,0,dp60,0);
        }else if(stateList.size() <=4 ){
            mProcessIconLayout.setPadding(dp9,0,dp9,0);
        }else{
            mProcessIconLayout.setPadding(0,0,0,0);
        }

        // Index of the last step actually shown; its right line is hidden after the loop so the
        // row does not trail a line past the final icon.
        int lastIndex  = -1;
        // The loop runs over the five slots, so states beyond the fifth are not shown.
        for (int i = 0; i < mOrderStateProcessViews.size(); i++) {
            if(mOrderStateProcessViews.get(i) == null){
                continue;
            }
            // Each slot is hidden first, so slots past stateList's size, with a null state or with
            // empty text stay hidden even after an earlier refresh showed more states.
            mOrderStateProcessViews.get(i).hideViews();

            if (i >= stateList.size() || stateList.get(i) == null) {
                continue;
            }

            // A step is shown only when its text is non-empty; otherwise setTextView returns false
            // and the icon and lines are skipped.
            if(!(mOrderStateProcessViews.get(i).setTextView(stateList.get(i).getCurrStateText()))){
                continue;
            }

            // Lines take the state's available colour; if the picture is null, showViewsVisible
            // leaves icon and lines hidden while the text stays visible.
            mOrderStateProcessViews.get(i).showViewsVisible(stateList.get(i).getCurrStatePic(),stateList.get(i).getAvailableColor());

            lastIndex = i;
        }
        // For example, three states with text show slots 0 to 2, slot 2 loses its right line, and
        // slots 3 and 4 stay hidden.
        if(lastIndex >= 0 && mOrderStateProcessViews.get(lastIndex) != null){
            mOrderStateProcessViews.get(lastIndex).hideRightLineView();
        }
    }

    /**
     * 还原默认UI样式
     */
    private void showDefaultNoprocessView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14247, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Used when the state list is null or empty, with a fixed drawable from the app's
        // resources.
        Drawable wuliuDrawable = AppHelper.appContext.getResources().getDrawable(R.drawable.bwu);
        mNoProcessIconView.setVisibility(View.VISIBLE);
        mNoProcessIconView.setBackgroundDrawable(wuliuDrawable);
    }

    /**
     * 只有一个步骤时展示单个状态图标
     * @param stateList 包含状态文本、图标图片等信息（目前仅使用这一个）
     */
    private void showNoprocessView(ArrayList<BaseOrderStateUIVo> stateList) {
        if (PatchProxy.proxy(new Object[]{stateList}, this, changeQuickRedirect, false, 14248, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        if (stateList == null || mNoProcessIconView == null || stateList.size() == 0) {
            return;
        }
        // Only the first state's picture is used; its text is not shown in this mode.
        Drawable tempdrawable = stateList.get(0).getCurrStatePic();
        mNoProcessIconView.setVisibility(View.VISIBLE);
        mNoProcessIconView.setBackgroundDrawable(tempdrawable);
    }

    /**
     * 设置文字提示
     */
    private void setTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14251, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if(mTipView != null){
            // Building the tip text also cancels and restarts the timer runnables, so calling
            // setTip again does not stack them.
            mTipView.setText(getOrderNotification());
        }

        if(mPreUpdateTimeView != null){
            mPreUpdateTimeView.setText(getPreUpdateTime());
        }

        // The top button is handled only when its view was found.
        if(mVisitStoreBtn != null){
            dealTopButtons();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14239, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14240, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
		// The NBSFragmentSession begin and end calls bracket view creation; initView, including
		// the first refresh, runs between them.
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = initView(inflater.inflate(R.layout.a2u, container, false));
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 14241, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     *  释放所有Runnable以防泄漏、其Runnable会不停循环发布
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14242, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Removing both runnables stops the countdown chain, which otherwise re-posts itself each
        // tick, and cancels the pending refresh event.
        mTipView.removeCallbacks(mCurrRefreshRunnable);
        mTipView.removeCallbacks(mCurrTimeRunnable);
    }

    /**
     * Holds one step's text, icon and optional left and right lines so the step can be shown or
     * hidden as a unit; lines are null at the row's ends.
     */
    public static class ProcessStepViews {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View leftLine ;
        public View rightLine;
        public ImageView statusIcon;
        public TextView statusText;

        /**
         * @param stateTextView 文字TextView
         * @param stateIconImageView 底部图标ImageView
         * @param leftLine 底部图标的左边边线
         * @param rightLine 底部图标的右边边线
         */
        public ProcessStepViews(TextView stateTextView, ImageView stateIconImageView, @Nullable View leftLine,@Nullable View rightLine) {
            this.leftLine = leftLine;
            this.rightLine = rightLine;
            this.statusIcon = stateIconImageView;
            this.statusText = stateTextView;
        }

        /**
         * Hides all four views, null-checking each because any lookup or end line may be missing.
         */
        public void hideViews() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14261, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (statusText != null) {
                statusText.setVisibility(View.GONE);
            }
            if (statusIcon != null) {
                statusIcon.setVisibility(View.GONE);
            }
            if (leftLine != null) {
                leftLine.setVisibility(View.GONE);
            }
            if (rightLine != null) {
                rightLine.setVisibility(View.GONE);
            }
        }

        /**
         * Used on the last shown step so that no line extends past it.
         */
        public void hideRightLineView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14264, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (rightLine != null) {
                rightLine.setVisibility(View.GONE);
            }
        }

        /**
         * Does nothing when there is no text view or no picture; otherwise shows the icon with the
         * picture and tints any present line with availableColor.
         */
        private void showViewsVisible(Drawable currStatePic, int availableColor) {
            if (PatchProxy.proxy(new Object[]{currStatePic, new Integer(availableColor)}, this, changeQuickRedirect, false, 14263, new Class[]{Drawable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (statusText == null || currStatePic == null) {
                return;
            }
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.setImageDrawable(currStatePic);
            if (leftLine != null) {
                leftLine.setVisibility(View.VISIBLE);
                leftLine.setBackgroundColor(availableColor);
            }
            if (rightLine != null) {
                rightLine.setVisibility(View.VISIBLE);
                rightLine.setBackgroundColor(availableColor);
            }
        }

         /**
          * Returns whether the step has text to show; null or empty text leaves the text view as
          * hideViews left it.
          */
         private boolean setTextView(SpannableString currStateText) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{currStateText}, this, changeQuickRedirect, false, 14262, new Class[]{SpannableString.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            if (statusText == null || currStateText == null || TextEmptyChecker.isNullOrEmptyString(currStateText.toString())) {
                return false;
            }
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(currStateText);
             return true;
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14236, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		// Agent timing calls bracket the super call.
		NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14235, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		// Agent timing calls bracket the super call.
		NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * 过会再刷新持续时间：90秒
     */
    private static final long DELAY_TIME = 90000L;


    /**
     * 获取待显示的通知内容
     *
     * @return 待显示的通知内容
     */
    private SpannableStringBuilder getOrderNotification() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14249, new Class[0], SpannableStringBuilder.class);
        if (proxy.isSupported) {
            return (SpannableStringBuilder) proxy.result;
        }
        // Old runnables are removed before new ones are chosen, so repeated refreshes never leave
        // two countdown chains on mTipView.
        mTipView.removeCallbacks(mCurrTimeRunnable);
        mTipView.removeCallbacks(mCurrRefreshRunnable);
        mCurrTimeRunnable = null;
        mCurrRefreshRunnable = null;

        // A positive pay time starts the countdown, with -1 so that the first delay comes from
        // getDelayTime. Otherwise, if OrderDetailTextBuilder reports detail info, only the delayed
        // refresh is scheduled; with neither, nothing is posted.
        if (vo.getPayTime() > 0) {
            startTimeThread(-1);
        } else if (OrderDetailTextBuilder.hasDetailInfo1(vo)) {
            startWaitRefreshThread();
        }

        // The text reflects the current pay time; each countdown tick replaces it.
        return OrderDetailTextBuilder.buildDetailText(vo);
    }


    private void startTimeThread(long time) {
        if (PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 14253, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // -1 means compute the delay now, and other values are used as given. The same delayTime
        // is subtracted from the pay time when the runnable fires, so the countdown matches the
        // posting delay.
        final long delayTime = time == -1 ? getDelayTime() : time;
        mCurrTimeRunnable = new Runnable() {
                @Override
                public void run() {
					NBSRunnableInstrumentation.preRunMethod(this);
                    // The pay time is lowered before the isAdded check, so it still changes when
                    // the fragment is detached and the text is not updated.
                    vo.setPayTime(vo.getPayTime() - delayTime);
                    if (!isAdded()) {
						NBSRunnableInstrumentation.sufRunMethod(this);
                        return;
                    }
                    mTipView.setText(OrderDetailTextBuilder.buildDetailText(vo));
                    // At zero or below, the countdown ends and the refresh event is scheduled;
                    // otherwise the next tick is posted with a fresh delay and replaces
                    // mCurrTimeRunnable.
                    if (vo.getPayTime() <= 0) {
                        startWaitRefreshThread();
                    } else {
                        startTimeThread(getDelayTime());
                    }
					NBSRunnableInstrumentation.sufRunMethod(this);
                }
        };
        mTipView.postDelayed(mCurrTimeRunnable, delayTime);
    }

    private void startWaitRefreshThread() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14254, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mCurrRefreshRunnable = new Runnable() {
            @Override
            public void run() {
				NBSRunnableInstrumentation.preRunMethod(this);
                if (!isAdded()) {
					NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }
                // Posts an OrderEvent carrying the order id and the info id as a string; it runs
                // once and does not repost.
                EventProxy.postEvent(new OrderEvent(vo.getOrderId(), String.valueOf(vo.getInfoId())));
				NBSRunnableInstrumentation.sufRunMethod(this);
            }
        };

        mTipView.postDelayed(mCurrRefreshRunnable, DELAY_TIME);
    }

    /**
     * 获取需要刷新的时间的时间
     *
     * @return 需要刷新的时间
     */
    public long getDelayTime() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14255, new Class[0], Long.TYPE);
        if (proxy.isSupported) {
            return (long) proxy.result;
        }
        // At 60000 ms or less the delay is 1000 ms, so the last minute ticks every second. Above
        // that, the delay is the remainder past whole minutes plus 1000. For example, a pay time
        // of 125000 gives 5000+1000=6000, leaving 119000; that gives 59000+1000=60000, leaving
        // 59000, and from then on each tick is 1000 ms.
        if (vo.getPayTime() <= 60000L) {
            return 1000L;
        } else {
            int remainTime = ((int) (vo.getPayTime() % 60000) + 1000);
            return remainTime == 0 ? 60000L : remainTime;
        }
    }

    /**
     * 获取最近刷新的时间
     *
     * @return 最近刷新的时间
     */

    @Nullable
    public String getPreUpdateTime() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14256, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }

        if (vo != null) {
            long t = vo.getLatestOpTime();
            // A second PatchProxy check against OrderDetailTextBuilder's hook may supply the
            // string; otherwise the latest operation time is formatted as month/day hour:minute
            // with a new SimpleDateFormat on each call.
            PatchProxyResult timeProxy = PatchProxy.proxy(new Object[]{new Long(t)}, null, OrderDetailTextBuilder.changeQuickRedirect, true, 28593, new Class[]{Long.TYPE}, String.class);
            return timeProxy.isSupported ? (String) timeProxy.result
                    : DateFormatHelper.formatTime(t, new SimpleDateFormat("MM/dd HH:mm"));
        }
        // Null when there is no order data; TextView.setText shows null as empty text.
        return null;
    }

    private void dealTopButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14252, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Builds button handlers from the order's top operation list; getActivity is cast to
        // TempBaseActivity, so the fragment must be hosted by one.
        ArrayList<BaseBtnDealer> baseDealers = OrderBtnDealerFactory.createDealers((TempBaseActivity) getActivity(), vo.getTopOperationList(), null, vo, true);

        if (baseDealers == null) {
            mVisitStoreBtn.setVisibility(View.GONE);
        } else {
            // Hidden first; only the first handler is used, supplying the button's text and acting
            // as its click listener, and any further handlers are ignored.
            mVisitStoreBtn.setVisibility(View.GONE);
            if (baseDealers.size() > 0) {
                mVisitStoreBtn.setVisibility(View.VISIBLE);
                mVisitStoreBtn.setText(baseDealers.get(0).getBtnText());
                mVisitStoreBtn.setOnClickListener(baseDealers.get(0));
            }
        }
    }

}
