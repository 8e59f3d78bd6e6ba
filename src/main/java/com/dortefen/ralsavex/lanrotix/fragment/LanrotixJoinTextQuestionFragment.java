/*
 * Shows one question with its options as buttons in a linear layout, records the user's single
 * choice in the question object, and asks the hosting activity to move to another question or
 * submit. onCreateView runs loadArguments, initView and initData in that order. initView reads the
 * position and count loaded from the arguments, and initData fills the views that initView found.
 * The progress views sit directly in the page layout, and the navigation buttons and option
 * buttons all report through the one onClick.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixJoinQuestionActivity;
import com.dortefen.ralsavex.lanrotix.helper.LanrotixActionHelper;
import com.dortefen.ralsavex.lanrotix.view.LanrotixProgressView;
import com.dortefen.ralsavex.lanrotix.view.LanrotixRadioButton;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixQuestionVo;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Text variant of the question page. Options are LanrotixRadioButton views added to optionLayout,
 * and their clicks arrive in the default branch of onClick.
 */
public class LanrotixJoinTextQuestionFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These are the Bundle keys read by loadArguments. Only the question is required; missing
     * counts read as 0 from Bundle.getInt.
     */
    public static final String LANROTIX_QUESTION_VO = "LanrotixQuestionVo";
    public static final String CURRENT_NUMBER = "currentNumber";
    public static final String TOTAL_COUNT = "totalCount";
    private ZZLinearLayout optionLayout;
    private ZZTextView progressText, prevButton, nextButton;
    private ZZTextView title;
    private LanrotixProgressView progressView;
    private ZZImageView startImage;
    private LanrotixJoinQuestionActivity questionActivity;
    private LanrotixQuestionVo questionVo;
    /**
     * currentNumber is the zero-based position of this question among totalCount questions.
     */
    private int currentNumber, totalCount;

    /**
     * 初始化 View，绑定事件
     */
    private void initView(View view) {
        if (WormholeHelper.isTracked(-1457976730)) {
            WormholeHelper.trace("ad8aa9fda46173cbfd566223d964348c");
        }
        progressView = (LanrotixProgressView) view.findViewById(R.id.adr);
        progressText = (ZZTextView) view.findViewById(R.id.ads);
        title = (ZZTextView) view.findViewById(R.id.ie);
        startImage = (ZZImageView) view.findViewById(R.id.adq);
        // initData adds the option buttons here; onClick relies on child i of this layout being
        // the button for option i of the question's list.
        optionLayout = (ZZLinearLayout) view.findViewById(R.id.aq3);

        prevButton = (ZZTextView) view.findViewById(R.id.i_);
        prevButton.setOnClickListener(this);
        prevButton.setText("上一题");
        nextButton = (ZZTextView) view.findViewById(R.id.ia);
        nextButton.setOnClickListener(this);
        nextButton.setText("下一题");
        // Next stays disabled until an option is tapped in onClick.
        nextButton.setEnabled(false);
        // Index 0 hides the back button, and the last index (totalCount - 1) shows the submit
        // label on next.
        if (currentNumber == 0) {
            prevButton.setVisibility(View.GONE);
        }
        if (currentNumber == totalCount - 1) {
            nextButton.setText("不改了，交卷");
        }
    }

    /**
     * 加载 fragment 必要的参数，必须传递 LanrotixQuestionVo 对象实例，否则报错
     */
    private void loadArguments() {
        if (WormholeHelper.isTracked(-556287647)) {
            WormholeHelper.trace("a2b2641ec3046947567e81081a2b4bc9");
        }
        // The hosting activity must be a LanrotixJoinQuestionActivity, or this cast throws
        // ClassCastException.
        questionActivity = (LanrotixJoinQuestionActivity) getActivity();
        // getArguments() must be non-null; without the question key, creation fails with a
        // RuntimeException.
        if (!getArguments().containsKey(LANROTIX_QUESTION_VO)) {
            throw new RuntimeException("必须传递coterieQuestionVo");
        }
        questionVo = (LanrotixQuestionVo) getArguments().getSerializable(LANROTIX_QUESTION_VO);
        currentNumber = getArguments().getInt(CURRENT_NUMBER);
        totalCount = getArguments().getInt(TOTAL_COUNT);
    }

    /**
     * 根据 LanrotixQuestionVo 的数据初始化 View
     */
    private void initData() {
        if (WormholeHelper.isTracked(-1875553574)) {
            WormholeHelper.trace("e8f0ab8805aeed067926f17700973b4d");
        }
        if (questionVo != null) {
            // numeralLabels is indexed by the zero-based position, while the progress bar gets the
            // one-based position, for example setProgress(4, 1) on the first of four questions.
            progressText.setText(String.format(getString(R.string.a_4), questionActivity.numeralLabels[currentNumber]));
            title.setText(questionVo.getQuestionTitle());
            if (currentNumber == 0) {
                startImage.setVisibility(View.VISIBLE);
            }
            progressView.setProgress(totalCount, currentNumber + 1);
            if (totalCount <= 1) {
                progressView.setVisibility(View.GONE);
            }
            // Runs after the title and progress are set; the helper receives this fragment as the
            // click listener for the buttons it adds.
            LanrotixActionHelper.addOptionViews(optionLayout, questionVo, this);
        }
    }

    /**
     * @return 用户选择的数据传回
     */
    public LanrotixQuestionVo getQuestionVo() {
        if (WormholeHelper.isTracked(-852907066)) {
            WormholeHelper.trace("0ca86c7f9d34c41c40734b447367e575");
        }
        // This is the same object that option clicks mutate, so the caller sees the selection and
        // userSelectIndex.
        return questionVo;
    }

    /**
     * 点击 prevButton 或者 nextButton 时切换题目或交卷，点击选项时更新选中状态
     */
    @Override
    public void onClick(View v) {
        if (WormholeHelper.isTracked(933571642)) {
            WormholeHelper.trace("a2f0d333ab102914fda41d0110a5c199");
        }
        switch (v.getId()) {
            case R.id.i_:
                // The back button is hidden on the first question, so this never moves to index
                // -1.
                questionActivity.moveToQuestion(currentNumber, currentNumber - 1);
                break;
            case R.id.ia:
                // Only the last index submits; with totalCount 3, index 2 submits and index 1
                // moves to 2.
                if (currentNumber == totalCount - 1) {
                    //提交答案
                    questionActivity.submitAnswers();
                } else {
                    questionActivity.moveToQuestion(currentNumber, currentNumber + 1);
                }
                break;
            default:
                if (v instanceof LanrotixRadioButton) {
                    // The tag holds the option's list position as an Integer; a button without
                    // such a tag would fail this unboxing cast.
                    int optionIndex = (Integer) v.getTag();
                    // Re-tapping the selected option skips the loop but still enables next. The
                    // loop updates each data flag and its matching button together, so exactly one
                    // option shows as selected. userSelectIndex receives the option's own
                    // optionIndex, not its position.
                    if (!questionVo.getOptionList().get(optionIndex).isSelect()) {
                        for (int i = 0; i < questionVo.getOptionList().size(); i++) {
                            if (i == optionIndex) {
                                questionVo.getOptionList().get(i).setSelect(true);
                                ((LanrotixRadioButton) optionLayout.getChildAt(i)).setSelect(true);
                                questionVo.setUserSelectIndex(questionVo.getOptionList().get(i).getOptionIndex());
                            } else {
                                questionVo.getOptionList().get(i).setSelect(false);
                                ((LanrotixRadioButton) optionLayout.getChildAt(i)).setSelect(false);
                            }
                        }
                    }
                    nextButton.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isTracked(-362479555)) {
            WormholeHelper.trace("5e29f9407569745cbe09a215746f8874");
        }
        View view = inflater.inflate(R.layout.lh, container, false);
        loadArguments();
        initView(view);
        initData();
        return view;
    }
}
