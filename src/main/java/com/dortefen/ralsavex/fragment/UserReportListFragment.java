/*
 * Shows report reasons as a list that can be drilled into, and opens a form once a reason without
 * sub-reasons is picked. newInstance stores the top-level reasons in the arguments, onCreate reads
 * them back, and onCreateView builds the list before initData attaches the click handler. Each tap
 * appends the tapped reason to selectedReasons, so it holds the path taken; a reason with children
 * replaces the list's contents, while a leaf adds a UserReportFormFragment to the host activity
 * and shows its submit control. reset returns to the top level and refreshForm passes submission
 * on to the form.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.UserReportActivity;
import com.dortefen.ralsavex.adapter.UserReportAdapter;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.UserReportReasonVo;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.ArrayList;

/**
 * 举报界面fragment
 */

public class UserReportListFragment extends BaseFragment {
    private HeaderFooterRecyclerView reasonRecyclerView;
    private UserReportAdapter reasonAdapter = new UserReportAdapter();
    private UserReportFormFragment reportFormFragment;
    private ArrayList<UserReportReasonVo> reportReasons;
    /**
     * Reasons tapped since the last reset, in tap order; the form receives this list.
     */
    private ArrayList<UserReportReasonVo> selectedReasons = new ArrayList<>();
    private ZZTextView mTitle;

    /**
     * True while a sub-list, not the top-level reasons, is on screen.
     */
    private boolean subListShown;

    /**
     * The list travels in the arguments as a Serializable under "userReportInfo", which onCreate
     * reads back.
     */
    public static UserReportListFragment newInstance(ArrayList<UserReportReasonVo> obj) {
        if (WormholeHelper.check(-1133542616)) {
            WormholeHelper.hook("909f56c5ad62ac0bef2178de55226cc2");
        }
        UserReportListFragment fragment = new UserReportListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userReportInfo", obj);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.check(1563496431)) {
            WormholeHelper.hook("c86e12a92a0d804454984e3cbafd82ab");
        }
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            reportReasons = (ArrayList<UserReportReasonVo>) getArguments().getSerializable("userReportInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.check(1094358845)) {
            WormholeHelper.hook("cb98cfb3c57bcc374eceb83347239da3");
        }
        View view = inflater.inflate(R.layout.rd, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        if (WormholeHelper.check(-1605827307)) {
            WormholeHelper.hook("db9a2ea3728addd0729f7f2ced530e00");
        }
        reasonAdapter.setUserReportReasonVos(reportReasons);
        reasonAdapter.setOnItemClickListener(new UserReportAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ArrayList<UserReportReasonVo> reportReasonVos, int position, ArrayList<UserReportReasonVo> vos) {
                if (WormholeHelper.check(-1148080659)) {
                    WormholeHelper.hook("700f720799a0aebcc8439e9649e84f67");
                }
                // Taps are ignored while the form is showing, so the path cannot grow behind it.
                if (reportFormFragment != null && reportFormFragment.isAdded()) {
                    return;
                }
                TraceUtils.trace("pageUserReport", "reportReasonItemClick", "reasonId", reportReasonVos.get(position).getId());
                selectedReasons.add(reportReasonVos.get(position));
                // Example: tapping reason A whose children are [A1, A2] leaves selectedReasons as
                // [A] and shows A1 and A2; tapping A2, which has no children, makes it [A, A2] and
                // opens the form with A2's text and picture flags.
                if (vos == null || vos.size() == 0) {
                    // One form instance is kept and reused, and it gets fresh params on each leaf
                    // tap.
                    if (reportFormFragment == null) {
                        reportFormFragment = new UserReportFormFragment();
                    }

                    reportFormFragment.setReportParams(UserReportListFragment.this,
                            selectedReasons,
                            reportReasonVos.get(position).isNeedText(),
                            reportReasonVos.get(position).isNeedPic());
                    // The host must be a UserReportActivity, or this cast throws.
                    UserReportActivity activity = (UserReportActivity) getActivity();
                    activity.setSubmitVisible(View.VISIBLE);
                    subListShown = false;
                    // commitNow adds the form synchronously, so isAdded is already true for the
                    // guard above on the next tap; the state-loss variant also lets the commit run
                    // after the activity has saved its state.
                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.i4, reportFormFragment).commitNowAllowingStateLoss();
                } else {
                    reasonAdapter.setUserReportReasonVos(vos);
                    subListShown = true;
                }
            }
        });
    }

    private void initView(View view) {
        if (WormholeHelper.check(-650140570)) {
            WormholeHelper.hook("eb61e511719aa72d83015f33529e52de");
        }
        reasonRecyclerView = (HeaderFooterRecyclerView) view.findViewById(R.id.bdy);
        reasonRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        reasonRecyclerView.setAdapter(reasonAdapter);
        final HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(reasonRecyclerView.getContext())
                .color(ResourceUtils.getColor(R.color.q4))
                .sizeResId(R.dimen.hl)
                .build();
        reasonRecyclerView.addItemDecoration(decoration);
        // The title is inflated against the list for its layout params but not attached, then
        // added as the list's header row.
        mTitle = (ZZTextView) LayoutInflater.from(view.getContext()).inflate(R.layout.a52, reasonRecyclerView, false);
        reasonRecyclerView.addHeader(mTitle);
    }

    public void refreshForm() {
        if (WormholeHelper.check(2096378963)) {
            WormholeHelper.hook("5fc95de4a0125600b8f29d2d1ffb7bac");
        }
        // Submission is passed on to the form; before any leaf tap there is no form and nothing
        // happens.
        if (reportFormFragment != null) {
            reportFormFragment.onSubmitClick();
        }
    }

    /**
     * Restores the top-level reasons and clears the path; an added form fragment is left in place.
     */
    public void reset() {
        if (WormholeHelper.check(-639272029)) {
            WormholeHelper.hook("3ab38208d75514db58cfcb57f7b97435");
        }
        reasonAdapter.setUserReportReasonVos(reportReasons);
        selectedReasons.clear();
        subListShown = false;
    }

    public boolean isSubListShown() {
        if (WormholeHelper.check(200179188)) {
            WormholeHelper.hook("ed21c72f57bb6bcdc9bd2305eeebff04");
        }
        return subListShown;
    }

    public UserReportFormFragment getReportFormFragment() {
        if (WormholeHelper.check(1791912025)) {
            WormholeHelper.hook("2f98e79172aa8b3642801f1439b57d88");
        }
        return reportFormFragment;
    }
}
