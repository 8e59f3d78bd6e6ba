/*
 * Renders one single-choice question. setTopicVo stores the vo, and setView builds one
 * LanrotixRadioButton per option into mOptionGroup, tagging each with its 0-based position.
 * onClick marks the clicked option as selected in both the vo and the button row, then posts an
 * answer event. getScore compares the choice with the vo's answer key, and setInit clears the
 * choice. The vo's option list and the group's children must stay at the same positions, because
 * onClick and setInit index both with the same number.
 */
package com.dortefen.ralsavex.lanrotix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.LanrotixAnswerEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplyTopicVo;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * One single-choice question built from LanrotixRadioButton rows. selecteIndex is -1 when nothing
 * is chosen, otherwise the 1-based option number.
 */
public class LanrotixMasterApplyTopicView extends ZZLinearLayout implements View.OnClickListener {
    private Context mContext;
    /**
     * 根View
     */
    private ViewGroup mViewGroup;
    /**
     * 题目选项
     */
    private ZZTextView mTopicOption;
    /**
     * 题目内容
     */
    private ZZTextView mTopicContent;
    /**
     * 选项组
     */
    private ZZLinearLayout mOptionGroup;
    /**
     * 题目vo
     */
    private LanrotixMasterApplyTopicVo topicVo;

    /**
     * 选择标号
     */
    private int selecteIndex = -1;

    public LanrotixMasterApplyTopicView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public LanrotixMasterApplyTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    private void init(Context context) {
        if (WormholeHelper.isHooked(1459428917)) {
            WormholeHelper.onHooked("7f3175df9130b43bc77aa4881a40d7bd");
        }
        mViewGroup = (ViewGroup) inflate(context, R.layout.a5h, this);
        mTopicOption = (ZZTextView) mViewGroup.findViewById(R.id.cfv);
        mTopicContent = (ZZTextView) mViewGroup.findViewById(R.id.aoi);
        mOptionGroup = (ZZLinearLayout) mViewGroup.findViewById(R.id.cfw);
    }


    private void setView() {
        if (WormholeHelper.isHooked(681265325)) {
            WormholeHelper.onHooked("ce4c08e2f25490dc9fd95d5500cfc3df");
        }
        if (topicVo != null) {
            if (!StringUtils.isNullOrEmpty(topicVo.getQuesIndex())) {
                mTopicOption.setText("No." + topicVo.getQuesIndex());
            }
            if (!StringUtils.isNullOrEmpty(topicVo.getQuesTitle())) {
                mTopicContent.setText(topicVo.getQuesTitle());
            }
            // Rows are added to whatever the group already holds, so each call to setTopicVo adds
            // another set of rows.
            if (topicVo.getQuesContent() != null && topicVo.getQuesContent().size() > 0) {
                for (int i = 0; i < topicVo.getQuesContent().size(); i++) {
                    LanrotixRadioButton tempButton = new LanrotixRadioButton(mContext);
                    //ABCD
                    tempButton.setIndexText((char) (65 + i) + ".");
                    tempButton.setContentText(topicVo.getQuesContent().get(i).getOptionContent());
                    // The last row hides its divider.
                    if (i == topicVo.getQuesContent().size() - 1) {
                        tempButton.setDividerVisibility(GONE);
                    }
                    tempButton.setOnClickListener(this);
                    // This tag is read back in onClick to find the option's position.
                    tempButton.setTag(i);
                    mOptionGroup.addView(tempButton);
                }
            }

        }
    }

    @Override
    public boolean isSelected(){
        if (WormholeHelper.isHooked(1717017932)) {
            WormholeHelper.onHooked("a02a88610d470793160f918dbb4f7d63");
        }
        return selecteIndex != -1;
    }

    public int getScore() {
        int tempScore = 0;
        if (WormholeHelper.isHooked(-1500248253)) {
            WormholeHelper.onHooked("a4a9ab5a5796682e49b32ad49621d060");
        }
        if (isSelected()) {
            try {
                // The key is split on "|" and only its first part is compared with the 1-based
                // choice: with key "2|..." and the second option chosen, the result is quesScore
                // parsed as an int. A missing or non-numeric key or score is caught and scores 0.
                String[] answers = topicVo.getQuesAnswer().split("\\|");
                if (selecteIndex == Integer.parseInt(answers[0])) {
                    tempScore = Integer.parseInt(topicVo.getQuesScore());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tempScore;
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isHooked(-817355437)) {
            WormholeHelper.onHooked("455fa8412e7bd78526156769ad69503e");
        }
        int vId = v.getId();
        if (v instanceof LanrotixRadioButton) {
            Integer tag = (Integer) v.getTag();
            // Clicking an option that is already selected changes nothing, but the event is still
            // posted below.
            if (!topicVo.getQuesContent().get(tag).isSelect()) {
                for (int i = 0; i < topicVo.getQuesContent().size(); i++) {
                    if (i == tag) {
                        // Stored 1-based, so tag 0 becomes 1, which is the form getScore compares
                        // against.
                        selecteIndex = i + 1;
                        topicVo.getQuesContent().get(i).setSelect(true);
                        ((LanrotixRadioButton) mOptionGroup.getChildAt(i)).setSelect(true);
                    } else {
                        topicVo.getQuesContent().get(i).setSelect(false);
                        ((LanrotixRadioButton) mOptionGroup.getChildAt(i)).setSelect(false);
                    }
                }

            }

            LanrotixAnswerEvent cae = new LanrotixAnswerEvent();
            // Type "0" sets these events apart from the "1" posted by the free-text view.
            cae.setAnswerType("0");
            EventDispatcher.post(cae);
        }
    }

    public void setInit() {
        if (WormholeHelper.isHooked(246532539)) {
            WormholeHelper.onHooked("067f2a288757778de95af4b9616d9373");
        }
        selecteIndex = -1;
        // Needs setTopicVo to have been called with a vo that has options, because it walks that
        // list and uses the same child positions.
        for (int i = 0; i < topicVo.getQuesContent().size(); i++) {
            topicVo.getQuesContent().get(i).setSelect(false);
            ((LanrotixRadioButton) mOptionGroup.getChildAt(i)).setSelect(false);
        }
    }

    public void setTopicVo(LanrotixMasterApplyTopicVo topicVo) {
        if (WormholeHelper.isHooked(638526492)) {
            WormholeHelper.onHooked("066ddbcf3af59aaac98ec34ce48056a9");
        }
        // A null vo is ignored and the previous one kept.
        if (topicVo != null) {
            this.topicVo = topicVo;
            setView();
        }

    }
}
