/*
 * Renders one free-text question from a LanrotixMasterApplySubjectiveVo and turns the typed text
 * into a quoted answer record. setSubjectiveVo stores the vo, then setView fills in the title and
 * hint. The title ends in a suffix whose last four characters getSpanned styles smaller and in a
 * set color. When the form is collected, checkFill and getAnswer read the stored vo together with
 * the edit box.
 */
package com.dortefen.ralsavex.lanrotix.view;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.LanrotixAnswerEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplySubjectiveVo;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * One free-text question: a title with a required or optional suffix and an answer box. Every edit
 * posts LanrotixAnswerEvent with type "1".
 */
public class LanrotixMasterApplySubjectiveView extends ZZLinearLayout {

    /**
     * context
     */
    private Context mContext;
    /**
     * parent View
     */
    private ViewGroup mViewGroup;
    /**
     * 自由出题题目
     */
    private ZZTextView mTopicTitle;
    /**
     * 自由出题编辑框
     */
    private ZZEditText mTopicAnswer;
    /**
     * 自由出题VO
     */
    private LanrotixMasterApplySubjectiveVo subjectiveVo;

    /**
     * Both span objects are static and shared by all instances through getSpanned; 12 with dip set
     * to true means 12dp text, and the color is read from resources when the class loads.
     */
    private static final AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
    private static final ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.pm));

    /**
     * edit 监听
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (WormholeHelper.isHooked(-1319087418)) {
                WormholeHelper.onHooked("02696c4f203aed019fdcf24a9f2e387c");
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (WormholeHelper.isHooked(-139044974)) {
                WormholeHelper.onHooked("eb35f0ca70899e4d386c91d848906b5e");
            }
            // Fires on every character change. Type "1" sets these events apart from the "0" sent
            // by LanrotixMasterApplyTopicView.
            LanrotixAnswerEvent cae = new LanrotixAnswerEvent();
            cae.setAnswerType("1");
            EventDispatcher.post(cae);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (WormholeHelper.isHooked(1184460861)) {
                WormholeHelper.onHooked("24c17d8b35d31657e48563c873d8dc5f");
            }
        }
    };

    public LanrotixMasterApplySubjectiveView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }


    public LanrotixMasterApplySubjectiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    private void init(Context context) {
        if (WormholeHelper.isHooked(-169083879)) {
            WormholeHelper.onHooked("d211836aff0bb2dd85df7da5dd8c0b17");
        }
        // inflate with this as the root attaches the layout and returns this view, so mViewGroup
        // refers to this same layout.
        mViewGroup = (ViewGroup) inflate(context, R.layout.a5g, this);
        mTopicTitle = (ZZTextView) mViewGroup.findViewById(R.id.cft);
        mTopicAnswer = (ZZEditText) mViewGroup.findViewById(R.id.cfu);
        // The watcher is attached once, so any text change, including text set from code, posts an
        // event.
        mTopicAnswer.addTextChangedListener(textWatcher);
    }

    private void setView() {
        if (WormholeHelper.isHooked(1055792621)) {
            WormholeHelper.onHooked("c07fa5c2c5c44a113fc097a5b4dd0e27");
        }
        if (subjectiveVo != null) {
            // An isRequired of "0" picks one suffix string and any other value picks the other,
            // while checkFill treats only "1" as required.
            String mustDo = "0".equals(subjectiveVo.getIsRequired()) ?
                    ResourceUtils.getString(R.string.a2l) : ResourceUtils.getString(R.string.a1w);
            if (!StringUtils.isNullOrEmpty(subjectiveVo.getQuesTitle())) {
                // The suffix is added at the end so that getSpanned's span over the last four
                // characters covers it; an empty title leaves the title view unchanged.
                String text = subjectiveVo.getQuesTitle() + mustDo;
                mTopicTitle.setText(getSpanned(text));
            }
            if (!StringUtils.isNullOrEmpty(subjectiveVo.getQuesTips())) {
                mTopicAnswer.setHint(subjectiveVo.getQuesTips());
            }
        }
    }

    /**
     * Sets the shared size and color spans on the final four characters of content, so content
     * must be at least four characters long.
     */
    public static Spanned getSpanned(String content) {
        if (WormholeHelper.isHooked(817009713)) {
            WormholeHelper.onHooked("97175f75ca9fa31bd331d03d8e5526a6");
        }
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(sizeSpan, content.length() - 4, content.length(), Spanned
                .SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(colorSpan, content.length() - 4, content.length(), Spanned
                .SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public boolean checkFill() {
        if (WormholeHelper.isHooked(1306099978)) {
            WormholeHelper.onHooked("37e5dbc9b962e291b632bd62546d77f2");
        }
        // Gives true for an optional question, or for a required one whose box has text; a null
        // vo, or an isRequired other than "0" or "1", gives false.
        if (subjectiveVo != null) {
            //必答
            if ("1".equals(subjectiveVo.getIsRequired())) {
                if (!StringUtils.isNullOrEmpty(mTopicAnswer.getText().toString())) {
                    return true;
                }
            } else if ("0".equals(subjectiveVo.getIsRequired())) {
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    public String getAnswer() {
        if (WormholeHelper.isHooked(-317576429)) {
            WormholeHelper.onHooked("ce270fba95f394ada29fc56c1a48e7e2");
        }
        String result = "";
        if (subjectiveVo != null) {
            // Backslashes are escaped first and quotes after, so the backslashes added for quotes
            // are not doubled; with questionId 7 and the answer it's, this gives
            // {'questionId':'7','answer':'it\'s'}. A null vo gives an empty string.
            result += "{'questionId':'" + subjectiveVo.getQuestionId() + "','answer':'"
                    + mTopicAnswer.getText().toString().replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\"", "\\\"") + "'}";
        }
        return result;
    }


    public LanrotixMasterApplySubjectiveVo getSubjectiveVo() {
        if (WormholeHelper.isHooked(-1959046080)) {
            WormholeHelper.onHooked("863882ad24f9e942f2fc2f471ef810e9");
        }
        return subjectiveVo;
    }

    public void setSubjectiveVo(LanrotixMasterApplySubjectiveVo subjectiveVo) {
        if (WormholeHelper.isHooked(204468495)) {
            WormholeHelper.onHooked("8f39c31b6941282b0a670cc333cc2919");
        }
        // A null vo is ignored and the old one kept; each new vo reruns setView, which replaces
        // the title or hint only when the new value is not empty.
        if (subjectiveVo != null) {
            this.subjectiveVo = subjectiveVo;
            setView();
        }
    }
}
