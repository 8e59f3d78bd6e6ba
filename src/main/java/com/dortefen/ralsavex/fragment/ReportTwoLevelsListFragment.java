/*
 * Shows a two-level list of report reasons as rows in a LinearLayout and keeps at most one leaf
 * reason chosen, with each row's state held in the selected flag of its UserReportReasonVo.
 * getInstance stores the list in the arguments Bundle; onCreateView reads it back into mList and
 * calls initView, which clears the root and adds a parent row per top-level reason plus child rows
 * under each expanded parent. The row click handlers use getCurrentSelectVo to find the previous
 * choice, change flags, then call initView again, so every click rebuilds every row. For a parent
 * that has children the flag means expanded, not chosen.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.UserReportReasonVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import common2.DebugLog;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method body first offers its call to PatchProxy.proxy with its own distinct number; when
 * the result reports isSupported, the method returns that result (or just returns, if void) and
 * skips its own code.
 */
@NBSInstrumented
/**
 * 列表，需要在数据变化的时候调用 {@link #initView}
 *
 */
public class ReportTwoLevelsListFragment extends BaseFragment {
    private Context mContext;
    private LinearLayout mRootLayout;
    /**
     * Top-level reasons read from the arguments; the click handlers flip the flags on these items
     * and their children, and initView reads them back to draw rows.
     */
    private List<UserReportReasonVo> mList;
    private LayoutInflater mInflater;
    private static final String USER_REPORT_REASON_LIST = "USER_REPORT_REASON_LIST";
    /**
     * Handed to every PatchProxy.proxy call of this class; each anonymous listener declares its
     * own field of the same name for its own calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //获取当前实例（工厂方法）
    /**
     * 根据参数获取当前实例
     *
     * @param userReportReasonVoArrayList：二级数据,传过来的数据不能含有父级选中还有孩子也选中的数据
     */
    public static ReportTwoLevelsListFragment getInstance(ArrayList<UserReportReasonVo> userReportReasonVoArrayList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{userReportReasonVoArrayList}, null, changeQuickRedirect, true, 14708, new Class[]{ArrayList.class}, ReportTwoLevelsListFragment.class);
        if (result.isSupported) {
            return (ReportTwoLevelsListFragment) result.result;
        }
        ReportTwoLevelsListFragment reportTwoLevelsListFragment = new ReportTwoLevelsListFragment();
        Bundle bundle = new Bundle();//传递参数
        // onCreateView reads the list back under this same key and calls methods on getArguments()
        // directly, so the fragment must be created through this method.
        bundle.putParcelableArrayList(USER_REPORT_REASON_LIST, userReportReasonVoArrayList);
        reportTwoLevelsListFragment.setArguments(bundle);
        return reportTwoLevelsListFragment;
    }

    /**
     * 子item
     */
    private RelativeLayout initListChildItemView(final UserReportReasonVo reason) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{reason}, this, changeQuickRedirect, false, 14709, new Class[]{UserReportReasonVo.class}, RelativeLayout.class);
        if (result.isSupported) {
            return (RelativeLayout) result.result;
        }
        //设置状态
        boolean isSelected = reason.isSelected();
        // Inflated without a parent, so the XML root's own layout size does not apply; the next
        // step sets full width and a fixed 50dp height.
        RelativeLayout relativeLayout = (RelativeLayout) mInflater.inflate(R.layout.b1s, null);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(50.0F)));
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {

                // Returning here also skips onClickEventEnter, so the enter and exit
                // instrumentation calls stay paired.
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14714, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                UserReportReasonVo selectVO = getCurrentSelectVo();

                // Example: a1 is chosen and the user taps a2, so a1 is cleared and a2 set; tapping
                // a2 again clears it, leaving nothing chosen.
                if (selectVO == reason) {//点击的当前，则取反
                    reason.setSelected(!reason.isSelected());
                } else {//点击的非当前，则把当前值取反，点击的非当前设为true
                    if (selectVO != null) {
                        selectVO.setSelected(false);
                    }
                    reason.setSelected(true);
                }
                // Rebuilds every row from the flags; this row view is discarded and replaced, so
                // no reference to it should be kept across clicks.
                initView(mRootLayout);

                NBSActionInstrumentation.onClickEventExit();
            }
        });
        TextView textView = relativeLayout.findViewById(R.id.daz);
        textView.setText(reason.getDesc());
        ImageView imageView = relativeLayout.findViewById(R.id.day);
        //设置imageView的状态
        if (isSelected) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        return relativeLayout;
    }

    /**
     * 父亲Item
     */
    private ZZRelativeLayout initParentListItemView(final UserReportReasonVo reason) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{reason}, this, changeQuickRedirect, false, 14710, new Class[]{UserReportReasonVo.class}, ZZRelativeLayout.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        //设置状态
        boolean isSelected = reason.isSelected();
        ZZRelativeLayout parenLL = (ZZRelativeLayout) mInflater.inflate(R.layout.b1u, null);
        parenLL.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(50.0F)));
        DebugLog.info("report", "parenll hashcode:" + parenLL.hashCode());
        parenLL.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14715, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                UserReportReasonVo selectVO = getCurrentSelectVo();
                // Example with parent A (children a1, a2) and leaf B: tapping A toggles its
                // expansion; tapping B while a1 is chosen clears a1 and chooses B; tapping B again
                // clears B.
                if (selectVO == reason) {//点击的当前，则取反
                    reason.setSelected(!reason.isSelected());
                } else if (ListUtils.size(reason.getReasonList()) > 0) {//点击的时候点的是父亲，且含有子，则折叠
                    reason.setSelected(!reason.isSelected());
                } else {//点击的非当前，且非拥有子，则把之前的变成未选中，自己变成选中
                    if (selectVO != null) {
                        selectVO.setSelected(false);
                    }
                    reason.setSelected(true);
                }
                initView(mRootLayout);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        ZZTextView zzTextView = parenLL.findViewById(R.id.db4);
        zzTextView.setText(reason.getDesc());
        ZZImageView zzImageView = parenLL.findViewById(R.id.db3);
        ZZImageView selected = parenLL.findViewById(R.id.bjd);

        // Parents with children pick between two drawables for db3 by expansion state and always
        // hide bjd; leaf parents hide db3 and show bjd only when chosen, like a child row.
        if (reason.getReasonList() != null && reason.getReasonList().size() > 0) {
            if (isSelected) {
                zzImageView.setImageResource(R.drawable.b_r);
            } else {
                zzImageView.setImageResource(R.drawable.b_q);
            }
            selected.setVisibility(View.GONE);
        } else {
            zzImageView.setVisibility(View.GONE);
            if (isSelected) {
                selected.setVisibility(View.VISIBLE);
            } else {
                selected.setVisibility(View.GONE);
            }
        }
        return parenLL;
    }

    /**
     * 初始化视图
     */
    private void initView(LinearLayout rootLayout) {
        if (PatchProxy.proxy(new Object[]{rootLayout}, this, changeQuickRedirect, false, 14711, new Class[]{LinearLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first is required because each call adds every row again; without it a click
        // would append a second copy of the list.
        rootLayout.removeAllViews();

        // mList must be non-null here; it comes from the arguments set by getInstance.
        for (int i = 0; i < mList.size(); i++) {
            rootLayout.addView(initParentListItemView(mList.get(i)));
            // a selected item without children has no sub list to show
            if (mList.get(i).isSelected() && mList.get(i).getReasonList() != null) {
                for (int i1 = 0; i1 < mList.get(i).getReasonList().size(); i1++) {
                    rootLayout.addView(initListChildItemView(mList.get(i).getReasonList().get(i1)));
                }
            }
        }

    }


    /**
     * 获取当前选中的，如果是子集里面的，则返回子集
     */
    public UserReportReasonVo getCurrentSelectVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14707, new Class[]{}, UserReportReasonVo.class);
        if (result.isSupported) {
            return (UserReportReasonVo) result.result;
        }
        // Parents with a non-empty child list are judged only by their children, so their own flag
        // (expansion) never counts; leaf parents count by their own flag. The first match in list
        // order is returned, and since the click handlers keep at most one leaf chosen, that is
        // the only one. Returns null when mList is null or nothing is chosen.
        if (mList != null) {
            for (UserReportReasonVo vo : mList) {
                if (vo != null && (ListUtils.size(vo.getReasonList()) > 0)) {
                    for (UserReportReasonVo child : vo.getReasonList()) {
                        if (child != null && child.isSelected()) {
                            return child;
                        }
                    }
                } else if (vo != null && vo.isSelected()) {
                    return vo;
                }
            }
        }

        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14712, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        Bundle bundle = getArguments();
        // Each rebuild and click works on the items of this list, so their selected flags carry
        // the state for as long as this list is held.
        mList = bundle.getParcelableArrayList(USER_REPORT_REASON_LIST);
        mContext = getActivity();
        mInflater = LayoutInflater.from(mContext);
        // With a null root the attach flag has no effect; the inflated layout itself is returned
        // and kept as mRootLayout for later rebuilds.
        mRootLayout = (LinearLayout) mInflater.inflate(R.layout.a3w, null, true);
        initView(mRootLayout);
        // The same root that initView filled and that later clicks rebuild is returned as the
        // fragment's view.
        LinearLayout rootLayout = mRootLayout;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootLayout;
    }


    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14705, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentStartBegin(this);
        // The superclass call sits between the begin and end hooks so the instrumentation times
        // exactly that step.
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14706, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        // Same pattern as onStart: the resume hooks wrap only the superclass call.
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
