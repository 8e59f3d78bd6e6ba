/*
 * Backs a RecyclerView of quick-reply questions: a tip header, one row per QuickReplySubjectVo,
 * and a tip footer, so a row's position is its list index plus one. Each question row fills a
 * FlexboxLayout with option TextViews from one shared QuickReplySubTextViewRecycler. Tapping an
 * option toggles the question's selected answer, syncs its per-answer DIY items through
 * updateGroupDiySelectAnswer, and rebinds that row. When editing is not limited, the custom-answer
 * field saves its text, cut to 50 characters, into the selected DIY item on focus loss and passes
 * it to the check listener, so setCheckListener must be called before the user edits. resetAnswer
 * clears all selections and custom answers.
 */
package com.ralsavex.module.im.quickreply;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.activity.tracker.ChatColors;
import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.StringRes2;

import java.util.List;

/**
 * <pre>
 * 快速回复设置Adapter
 * </pre>
 *
 */

@NBSInstrumented
public class QuickReplySubjectAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held by reference; clicks, focus changes and resetAnswer change these items in place.
     */
    private List<QuickReplySubjectVo> subjectList;
    /**
     * Only the value "1" disables custom-answer editing; any other value, null included, allows
     * it. It is read at bind time only.
     */
    private String isLimit;
    private IReplyContentCheckListener mCheckListener;
    /**
     * View types: 0 for the header at position 0, 2 for the footer at the last position, and 1 for
     * each question row.
     */
    private int VIEW_TYPE_TIP_HEADER = 0;
    private int VIEW_TYPE_SUB = 1;
    private int VIEW_TYPE_TIP_FOOTER = 2;

    /**
     * Length cap shared by the live text watcher and the focus-loss save.
     */
    private final int MAX_AVAILABLE_LENGTH = 50;

    /**
     * Top margins for the bottom line: 16dp while the custom field is hidden, 8dp while it is
     * shown.
     */
    private final int DP_16 = UtilRegistry.getMathUtil().dp2px(16);
    private final int DP_8 = UtilRegistry.getMathUtil().dp2px(8);

    /**
     * One pool for all rows, so options released by one row can be reused by another.
     */
    public QuickReplySubTextViewRecycler textViewRecycler;

    public QuickReplySubjectAdapter(List<QuickReplySubjectVo> subjectList, Context context) {
        this.subjectList = subjectList;
        textViewRecycler = new QuickReplySubTextViewRecycler(context);
        // Set before any option view is built, so every TextView the pool creates gets this
        // listener.
        textViewRecycler.setItemClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61929, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The enter and exit calls bracket the handler for the instrumentation agent, so
                // the exit call stays last.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The tag holds the question's list index, set on each option in onBindViewHolder.
                int index = (int) v.getTag();
                QuickReplySubjectVo item = subjectList.get(index);
                TextView tv = (TextView) v;
                if (item != null) {
                    // Toggle rule: tapping an unselected option with text makes it the selection,
                    // and tapping the selected one clears it to null. Example: with "A" selected,
                    // tapping "B" selects "B", and tapping "A" clears the selection.
                    if (!v.isSelected() && (tv.getText() != null)) {
                        item.setSelectAnswer(tv.getText().toString());
                        updateGroupDiySelectAnswer(item);
                    } else {
                        item.setSelectAnswer(null);
                        updateGroupDiySelectAnswer(item);
                    }
                }
                // Adds one to skip the header at position 0.
                notifyItemChanged(index + 1);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * <pre>
     * 更新多答案中，DIY答案的selectAnswer的值
     * </pre>
     *
     */
    public void updateGroupDiySelectAnswer(@Nullable QuickReplySubjectVo groupVo) {
        // For each answer index i, makes sure a DIY item exists (appending a new one when getItem
        // yields null), copies the question's selection into it, and sets its flag to whether
        // answer i equals that selection. Example: answers [A, B] with B selected gives flags
        // [false, true]. An empty answer keeps its previous flag.
        if (PatchProxy.proxy(new Object[]{groupVo}, this, changeQuickRedirect, false, 61921, new Class[]{QuickReplySubjectVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (groupVo == null) {
            return;
        }
        final List<String> answers = groupVo.getAnswers();
        if (UtilRegistry.getCollectionUtil().isEmpty(answers)) {
            return;
        }
        for (int i = 0; i < answers.size(); i++) {
            String answer = UtilRegistry.getCollectionUtil().getItem(answers, i);
            List<AutoReplyDiyAnswerItemVo> diyAnswerItemVoList = groupVo.getDiyAnswerItemVos();
            AutoReplyDiyAnswerItemVo itemAnswerVo = UtilRegistry.getCollectionUtil().getItem(diyAnswerItemVoList, i);
            if (itemAnswerVo == null) {
                itemAnswerVo = new AutoReplyDiyAnswerItemVo();
                diyAnswerItemVoList.add(itemAnswerVo);
            }
            itemAnswerVo.setSelectAnswer(groupVo.getSelectAnswer());
            if (!TextUtils.isEmpty(answer)) {
                itemAnswerVo.setSelected(answer.equals(groupVo.getSelectAnswer()));
            }
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61925, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Adds two for the header and footer; an empty list still yields 2 items.
        return subjectList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 61922, new Class[]{int.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // With an empty list, position 0 is the header and position 1 is the footer, so no
        // question row is bound.
        if (position == 0) {
            return VIEW_TYPE_TIP_HEADER;
        } else if (position == getItemCount() - 1) {
            return VIEW_TYPE_TIP_FOOTER;
        } else {
            return VIEW_TYPE_SUB;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 61924, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_SUB) {
            // Turns the adapter position back into a list index.
            int pos = position - 1;
            QuickReplySubjectVo vo = subjectList.get(pos);
            SubjectViewHolder vh = (SubjectViewHolder) holder;
            if (vo != null) {
                vh.title.setText(vo.getTips());
                List<String> answers = vo.getAnswers();
                if ((answers != null) && (answers.size() > 0)) {
                    // Resizes the option flexbox to the answer count, moving views to or from the
                    // shared pool, so the loop below sees exactly one child per answer.
                    textViewRecycler.addViewToParent(vh.options, answers.size());
                    for (int i = 0; i < vh.options.getChildCount(); i++) {
                        String answer = vo.getAnswers().get(i);
                        TextView tv = (TextView) vh.options.getChildAt(i);
                        // Stored for the click listener, which reads the list index from here.
                        tv.setTag(pos);
                        tv.setText(answer);
                        // Recomputed only for non-empty answers.
                        if (!TextUtils.isEmpty(answer)) {
                            tv.setSelected(answer.equals(vo.getSelectAnswer()));
                        }
                        // When this answer's DIY item is selected, the field shows its custom
                        // answer, or the default when no custom answer is set.
                        AutoReplyDiyAnswerItemVo diyAnswerItemVo = UtilRegistry.getCollectionUtil().getItem(vo.getDiyAnswerItemVos(), i);
                        if (diyAnswerItemVo != null) {
                            if (diyAnswerItemVo.isSelected()) {
                                vh.etCustomAnswers.setText(diyAnswerItemVo.getShowItemAnswer());
                            }
                        }
                    }

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vh.bottomLine.getLayoutParams();
                    //有选中的值时，显示出来自定义的输入框
                    if (UtilRegistry.getStringUtil().isNullOrEmpty(vo.getSelectAnswer(), true)) {
                        vh.etCustomAnswersContainer.setVisibility(View.GONE);
                        layoutParams.topMargin = DP_16;
                    } else {
                        vh.etCustomAnswersContainer.setVisibility(View.VISIBLE);
                        layoutParams.topMargin = DP_8;
                    }

                    //未受限时可编辑自定义答案
                    if (!"1".equals(isLimit)) {
                        vh.ivEdit.setVisibility(View.VISIBLE);
                        // Ties the row's current question to the field, and the focus listener
                        // reads it back from this tag.
                        vh.etCustomAnswers.setTag(StringRes2.auto_reply_vo_tag, vo);
                        vh.etCustomAnswers.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61930, new Class[]{View.class, boolean.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Saving happens only when focus is lost.
                                if (hasFocus) {
                                    return;
                                }
                                Object tag = v.getTag(StringRes2.auto_reply_vo_tag);
                                if (tag instanceof QuickReplySubjectVo) {
                                    QuickReplySubjectVo groupVo = (QuickReplySubjectVo) tag;
                                    EditText editText = (ZZEditText) v;
                                    List<AutoReplyDiyAnswerItemVo> vos = groupVo.getDiyAnswerItemVos();
                                    if (UtilRegistry.getCollectionUtil().isEmpty(vos)) {
                                        return;
                                    }
                                    // Writes into every DIY item whose flag is set;
                                    // updateGroupDiySelectAnswer sets it for the answers that
                                    // equal the selection.
                                    for (int i = 0; i < vos.size(); i++) {
                                        AutoReplyDiyAnswerItemVo vo = UtilRegistry.getCollectionUtil().getItem(vos, i);
                                        if (vo != null) {
                                            if (vo.isSelected()) {
                                                String s = editText.getText().toString();
                                                s = (s == null) ? "" : s;
                                                // Example: 60 typed characters are saved as the
                                                // first 50.
                                                if (s.length() > MAX_AVAILABLE_LENGTH) {
                                                    s = s.substring(0, MAX_AVAILABLE_LENGTH);
                                                }
                                                // Text equal to the default clears the custom
                                                // answer, so the default is shown again; any other
                                                // text is stored and sent to the check listener.
                                                if (!s.equals(vo.getDefaultItemAnswer())) {
                                                    vo.setCustomItemAnswer(s);
                                                    mCheckListener.onCheckContent(s);
                                                } else {
                                                    vo.setCustomItemAnswer("");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        // The holder is rebound many times, so the previous watcher is removed
                        // first; without this, watchers would pile up on the same EditText.
                        if (vh.customAnswersWatcher != null) {
                            vh.etCustomAnswers.removeTextChangedListener(vh.customAnswersWatcher);
                        }
                        vh.customAnswersWatcher = new TextWatcher() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 61931, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                String str = s.toString();
                                // Over the cap, it shows a toast, truncates to 50 characters and
                                // moves the cursor to the end. The setText call fires this watcher
                                // again, but the text is then within the cap, so it stops there.
                                if ((str != null) && (str.length() > MAX_AVAILABLE_LENGTH)) {
                                    //提示最多输入字数
                                    Toaster.makeWithStyle(String.format("最多输入%s个字哦", MAX_AVAILABLE_LENGTH), ToastStyle.NORMAL).isShowing();
                                    vh.etCustomAnswers.setText(str.substring(0, MAX_AVAILABLE_LENGTH));
                                    vh.etCustomAnswers.setSelection(vh.etCustomAnswers.getText().length());
                                }
                            }
                        };
                        vh.etCustomAnswers.addTextChangedListener(vh.customAnswersWatcher);

                    } else {
                        // When limited, the edit icon is hidden and the field cannot take focus,
                        // so it cannot be edited.
                        vh.ivEdit.setVisibility(View.GONE);
                        vh.etCustomAnswers.setFocusable(false);
                        vh.etCustomAnswers.setFocusableInTouchMode(false);
                    }
                } else {
                    // A question with no answers returns all its option views to the pool.
                    while (vh.options.getChildCount() > 0) {
                        textViewRecycler.add(vh.options.getChildAt(0));
                        vh.options.removeViewAt(0);
                    }
                }
            } else {
                // A null question frees its option views in the same way.
                while (vh.options.getChildCount() > 0) {
                    textViewRecycler.add(vh.options.getChildAt(0));
                    vh.options.removeViewAt(0);
                }
            }

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 61923, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        if (viewType == VIEW_TYPE_TIP_HEADER) {
            // The header and footer are plain TextViews, built in code and wrapped in
            // TextViewHolder.
            return new TextViewHolder(getHeaderView(parent.getContext()));
        } else if (viewType == VIEW_TYPE_TIP_FOOTER) {
            return new TextViewHolder(getFooterView(parent.getContext()));
        } else {
            return new SubjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_quick_reply_subject, null));
        }
    }

    /**
     * Builds a full-width gray hint telling the user that tapping a selected option cancels it,
     * which matches the toggle in the click listener.
     */
    private TextView getFooterView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 61927, new Class[]{Context.class}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(context.getResources().getColor(ChatColors.colorTextSub));
        tv.setPadding(
                UtilRegistry.getMathUtil().dp2px(20),
                UtilRegistry.getMathUtil().dp2px(16),
                UtilRegistry.getMathUtil().dp2px(20),
                UtilRegistry.getMathUtil().dp2px(16));
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(" * 点击已选项，可取消选择");
        return tv;
    }

    /**
     * Builds the full-width header on a gray background that explains the auto-reply screen, with
     * 4dp extra line spacing.
     */
    private TextView getHeaderView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 61926, new Class[]{Context.class}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setLineSpacing(UtilRegistry.getMathUtil().dp2px(4), 1f);
        tv.setTextColor(context.getResources().getColor(ChatColors.colorTextSecond));
        tv.setPadding(
                UtilRegistry.getMathUtil().dp2px(20),
                UtilRegistry.getMathUtil().dp2px(24),
                UtilRegistry.getMathUtil().dp2px(20),
                UtilRegistry.getMathUtil().dp2px(16));
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setBackgroundColor(context.getResources().getColor(ChatColors.colorViewBgGray));
        tv.setText("针对当前宝贝，当你离开APP时，平台会帮你自动回复；对于你不想设置的问题，不点选选项即可。");
        return tv;
    }

    public void setCheckListener(IReplyContentCheckListener contentCheckListener) {
        mCheckListener = contentCheckListener;
    }

    /**
     * Rows already bound keep their editing state until they are bound again.
     */
    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
    }

    /**
     * Holds one question row's views, looked up once per inflated layout.
     */
    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public FlexboxLayout options;
        public ZZEditText etCustomAnswers;
        public ZZImageView ivEdit;
        public ConstraintLayout etCustomAnswersContainer;
        public ZZView bottomLine;
        /**
         * The watcher currently attached to etCustomAnswers, kept so the next bind can remove it.
         */
        private TextWatcher customAnswersWatcher;

        public SubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(ViewIds.quick_reply_sub_title);
            etCustomAnswers = itemView.findViewById(ViewIds.et_custom_answers);
            ivEdit = itemView.findViewById(ViewIds.iv_edit);
            etCustomAnswersContainer = itemView.findViewById(ViewIds.et_custom_answers_container);
            options = itemView.findViewById(ViewIds.quick_reply_sub_option);
            bottomLine = itemView.findViewById(ViewIds.bottom_line);
            // Options start at the left and wrap onto new lines when a row is full.
            options.setJustifyContent(JustifyContent.FLEX_START);
            //设置允许换行
            options.setFlexWrap(FlexWrap.WRAP);
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }

    /**
     * 清空所有选中的答案及自定义答案
     */
    public void resetAnswer() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61928, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (UtilRegistry.getCollectionUtil().isEmpty(subjectList)) {
            return;
        }

        for (QuickReplySubjectVo vo : subjectList) {
            vo.setSelectAnswer("");
            List<AutoReplyDiyAnswerItemVo> itemAnswerVos = vo.getDiyAnswerItemVos();
            if (UtilRegistry.getCollectionUtil().isEmpty(itemAnswerVos)) {
                continue;
            }
            for (AutoReplyDiyAnswerItemVo itemVo : itemAnswerVos) {
                if (itemVo == null) {
                    continue;
                }
                itemVo.setCustomItemAnswer("");
                itemVo.setSelected(false);
                itemVo.setSelectAnswer("");
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Receives a custom answer when the field loses focus and the text differs from the item's
     * default answer.
     */
    public interface IReplyContentCheckListener {

        void onCheckContent(String content);
    }
}
