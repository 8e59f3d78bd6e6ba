/*
 * Shows one question whose options are pictures in a two-column grid, records the user's single
 * choice in the question object, and asks the hosting activity to move between questions or
 * submit. onCreateView runs loadArguments, initView and initData in that order. initView reads the
 * zero-based position and count that the arguments supply, and initData fills the views that
 * initView created. Option taps arrive from the adapter through onItemClick, which marks one
 * option selected in the shared question object and enables the next button. Button taps go to
 * onClick.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixJoinQuestionActivity;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixPictureAnswerAdapter;
import com.dortefen.ralsavex.lanrotix.view.LanrotixProgressView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixQuestionVo;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public class LanrotixJoinPictureQuestionFragment extends BaseFragment implements View.OnClickListener, LanrotixPictureAnswerAdapter.OnItemClickListener {

    /**
     * These are the Bundle keys read by loadArguments. Only the question is required; the two
     * counts read as 0 when absent, because Bundle.getInt returns 0 for a missing key.
     */
    public static final String LANROTIX_QUESTION_VO = "LanrotixQuestionVo";
    public static final String CURRENT_NUMBER = "currentNumber";
    public static final String TOTAL_COUNT = "totalCount";
    private HeaderFooterRecyclerView recyclerView;
    private LanrotixPictureAnswerAdapter optionAdapter;

    private View headerView;
    private View footerView;

    private ZZImageView startImage;
    private LanrotixProgressView progressView;
    private ZZTextView progressText, prevButton, nextButton;
    private ZZTextView title;

    private LanrotixJoinQuestionActivity questionActivity;

    private LanrotixQuestionVo questionVo;

    /**
     * currentNumber is the zero-based index of this question and totalCount the number of
     * questions; with five questions the last page has currentNumber 4.
     */
    private int currentNumber, totalCount;

    /**
     * 初始化 View，绑定事件
     */
    private void initView(View view) {
        if (WormholeHelper.isTracked(-191349081)) {
            WormholeHelper.trace("34c94c58dfcf9e6b7929603a9a86c481");
        }
        recyclerView = (HeaderFooterRecyclerView) view.findViewById(R.id.aq2);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (WormholeHelper.isTracked(730546686)) {
                    WormholeHelper.trace("6416a2fddc22ad88664019fbaab7131d");
                }
                return (recyclerView.getWrapAdapter()
                        .isHeader(recyclerView.getAdapter().getItemViewType(position))
                        || recyclerView.getWrapAdapter()
                        .isFooter(recyclerView.getAdapter().getItemViewType(position))) ?
                        ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount() : 1;
            }
        });
        optionAdapter = new LanrotixPictureAnswerAdapter();
        optionAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(optionAdapter);


        // The start image, progress bar, progress text and title live in this header, so they
        // scroll together with the options.
        headerView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.i_, recyclerView, false);
        startImage = (ZZImageView) headerView.findViewById(R.id.adq);
        progressView = (LanrotixProgressView) headerView.findViewById(R.id.adr);
        progressText = (ZZTextView) headerView.findViewById(R.id.ads);
        title = (ZZTextView) headerView.findViewById(R.id.ie);
        recyclerView.addHeader(headerView);

        footerView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.i9, recyclerView, false);
        recyclerView.addFooter(footerView);

        prevButton = (ZZTextView) view.findViewById(R.id.i_);
        prevButton.setOnClickListener(this);
        prevButton.setText("上一题");
        nextButton = (ZZTextView) view.findViewById(R.id.ia);
        nextButton.setOnClickListener(this);
        nextButton.setText("下一题");
        // Next stays disabled until an option is tapped; onItemClick enables it.
        nextButton.setEnabled(false);
        // The first question has no previous one, so its back button is hidden.
        if (currentNumber == 0) {
            prevButton.setVisibility(View.GONE);
        }
        // On the last index (totalCount - 1) the next button carries the submit label, matching
        // the submit branch in onClick.
        if (currentNumber == totalCount - 1) {
            nextButton.setText("不改了，交卷");
        }
    }

    /**
     * 加载 fragment 必要的参数，必须传递 LanrotixQuestionVo 对象实例，否则报错
     */
    private void loadArguments() {
        if (WormholeHelper.isTracked(1447831381)) {
            WormholeHelper.trace("5b82b38d824669ea19a8d8f221e1bad1");
        }
        // The activity supplies numeralLabels, moveToQuestion and submitAnswers, so the host must
        // be a LanrotixJoinQuestionActivity or this cast throws.
        questionActivity = (LanrotixJoinQuestionActivity) getActivity();
        // getArguments() must be non-null here; without the question key, creation stops with a
        // RuntimeException instead of showing an empty page.
        if (!getArguments().containsKey(LANROTIX_QUESTION_VO)) {
            throw new RuntimeException("必须传递coterieQuestionVo");
        }
        questionVo = (LanrotixQuestionVo) getArguments().getSerializable(LANROTIX_QUESTION_VO);
        currentNumber = getArguments().getInt(CURRENT_NUMBER);
        totalCount = getArguments().getInt(TOTAL_COUNT);
    }

    /**
     * @return 用户选择的数据传回
     */
    public LanrotixQuestionVo getQuestionVo() {
        if (WormholeHelper.isTracked(-1893936389)) {
            WormholeHelper.trace("f745b694bbf9cfe1ae5abd4a0dd5b457");
        }
        // The returned object is the one onItemClick mutates, so the caller reads the user's
        // selection and userSelectIndex from it.
        return questionVo;
    }

    /**
     * 根据 LanrotixQuestionVo 的数据初始化 View
     */
    private void initData() {
        if (WormholeHelper.isTracked(276317435)) {
            WormholeHelper.trace("94f86a21b76a10537ce7d28dde01eab3");
        }
        if (questionVo != null) {
            optionAdapter.setData(questionVo.getOptionList());
            // numeralLabels is indexed by the zero-based number, so it needs at least totalCount
            // entries.
            progressText.setText(String.format(getString(R.string.a_4), questionActivity.numeralLabels[currentNumber]));
            title.setText(questionVo.getQuestionTitle());
            if (currentNumber == 0) {
                startImage.setVisibility(View.VISIBLE);
            }
            if (totalCount <= 1) {
                progressView.setVisibility(View.GONE);
            }
            // Progress is one-based: the third of five questions calls setProgress(5, 3). With a
            // single question the bar is already hidden but still receives values.
            progressView.setProgress(totalCount, currentNumber + 1);
        }
    }

    /**
     * 点击 prevButton 或者 nextButton 时切换题目或交卷
     */
    @Override
    public void onClick(View v) {
        if (WormholeHelper.isTracked(145942915)) {
            WormholeHelper.trace("da71c115c9366f1440f606aa1de20183");
        }
        switch (v.getId()) {
            case R.id.i_:
                // Moves back one index; the button is hidden on the first question, so this does
                // not run with currentNumber 0.
                questionActivity.moveToQuestion(currentNumber, currentNumber - 1);
                break;
            case R.id.ia:
                // Only the last page submits; every other page advances by one, for example from
                // index 1 to 2.
                if (currentNumber == totalCount - 1) {
                    //提交答案
                    questionActivity.submitAnswers();
                } else {
                    questionActivity.moveToQuestion(currentNumber, currentNumber + 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isTracked(1274510050)) {
            WormholeHelper.trace("4077e5b36d994ebb607425537a33ca28");
        }
        View view = inflater.inflate(R.layout.lg, container, false);
        loadArguments();
        initView(view);
        initData();
        return view;
    }

    /**
     * 处理 optionAdapter 发过来的点击事件，校正状态
     *
     * @param position 点击项目
     */
    @Override
    public void onItemClick(int position) {
        if (WormholeHelper.isTracked(114333731)) {
            WormholeHelper.trace("4b265d15fc9c6216893a2289a6d5e67f");
        }
        // Adapter positions count header rows, so they are removed to get the option index; with
        // one header, a tap at position 3 selects option 2.
        if (recyclerView.getHeaderCount() > 0) {
            position -= recyclerView.getHeaderCount();
        }
        // Re-tapping the selected option leaves the list unchanged but still enables next.
        // Otherwise exactly one option ends selected, and userSelectIndex stores that option's own
        // optionIndex rather than its list position.
        if (!questionVo.getOptionList().get(position).isSelect()) {
            for (int i = 0; i < questionVo.getOptionList().size(); i++) {
                if (i == position) {
                    questionVo.getOptionList().get(i).setSelect(true);
                    questionVo.setUserSelectIndex(questionVo.getOptionList().get(i).getOptionIndex());
                } else {
                    questionVo.getOptionList().get(i).setSelect(false);
                }
                optionAdapter.notifyDataSetChanged();
            }
        }
        nextButton.setEnabled(true);
    }
}
