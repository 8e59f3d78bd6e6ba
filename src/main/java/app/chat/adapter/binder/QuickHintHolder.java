/*
 * Shows a quick-hint message: a question, an auto-reply toggle with a selected or unselected icon,
 * and a row of equal-width answer buttons. initViews sets the padding, the optional width cap and
 * the toggle listener once. bindQuickHint fills in the state for each message, and bindAnswers
 * reuses the TextViews in answersLayout, trimming or adding children to match the answer count.
 * Both click paths report through the adapter's notifyItemClick and are enabled only when
 * isTitleEmpty() is true.
 */
package app.chat.adapter.binder;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.common.ZZLinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.ViewIds;
import app.im.chat.poke.QuickHintMsg2;
import app.util.impl.UtilRegistry;

public class QuickHintHolder extends BaseChatHolder {

    public ZZLinearLayout answersLayout;
    public TextView contentView;
    public TextView autoReplyView;
    public ImageView autoReplyImage;

    public QuickHintHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void initViews(View view) {
        answersLayout = view.findViewById(ViewIds.layout_quick_hint_answers);
        contentView = view.findViewById(ViewIds.tv_message_content);
        autoReplyView = view.findViewById(ViewIds.tv_quick_hint_auto_reply);
        autoReplyImage = view.findViewById(ViewIds.img_quick_hint_auto_reply);
        autoReplyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                // The tag is set in bindQuickHint to the position or -1, and both are Integers, so
                // this check only filters out a missing tag.
                if (v.getTag() instanceof Integer) {
                    adapter.notifyItemClick(v, 23, (Integer) v.getTag(), null);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        LinearLayout layout = view.findViewById(ViewIds.layout_quick_hint);
        // The padding is 12dp horizontally and 8dp vertically, converted to pixels.
        final int paddingX = UtilRegistry.getMathUtil().dp2px(12);
        final int paddingY = UtilRegistry.getMathUtil().dp2px(8);
        layout.setPadding(paddingX, paddingY, paddingX, paddingY);
        int maxWidth = getMaxWidth(view.getContext());
        // A non-positive max width leaves the layout at the width it already had.
        if (maxWidth > 0) {
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.width = maxWidth;
            layout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bindMessage(ChatMsgBase chatMsgBase, int position) {
        QuickHintMsg2 quickHintMsg = (QuickHintMsg2) chatMsgBase;
        bindQuickHint(quickHintMsg, position);
    }

    private void bindQuickHint(QuickHintMsg2 quickHintMsg, int position) {
        if (quickHintMsg == null) {
            return;
        }
        contentView.setText(quickHintMsg.getQuickHintQuestion2());
        autoReplyImage.setImageResource(quickHintMsg.canPoke ? DrawableIds.ic_chat_quick_hint_auto_reply_select : DrawableIds.ic_chat_quick_hint_auto_reply_unselect);
        // The toggle carries the position only while the title is empty; otherwise its tag is -1.
        autoReplyView.setTag(quickHintMsg.isTitleEmpty() ? position : -1);
        bindAnswers(quickHintMsg, position);
    }

    private void bindAnswers(QuickHintMsg2 quickHintMsg, int position) {
        List<String> answers = quickHintMsg.quickHintAnswers;
        int newCount = UtilRegistry.getCollectionUtil().getSize(answers);
        int oldCount = answersLayout.getChildCount();
        // Extra children are collected first and removed afterwards, because removing by index
        // inside the loop would shift later children and skip some. For example, going from 5
        // children to 2 answers removes children 2, 3 and 4.
        if (oldCount > newCount) {
            List<View> remove = new ArrayList<>();
            for (int i = newCount; i < answersLayout.getChildCount(); i++) {
                View view = answersLayout.getChildAt(i);
                if (view != null) {
                    remove.add(view);
                }
            }
            for (View view : remove) {
                answersLayout.removeView(view);
            }
        }
        // With no answers, the trimming above has already emptied the row, so nothing more is
        // needed.
        if (newCount <= 0) {
            return;
        }
        // Creation starts at the current child count; for example, 1 existing child and 3 answers
        // creates items at indexes 1 and 2.
        for (int i = answersLayout.getChildCount(); i < newCount; i++) {
            TextView itemView = getAnswerItemView(answersLayout);
            itemView.setTag(1);
            // A width of 0 with weight 1 gives every answer an equal share of the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1.0F;
            answersLayout.addView(itemView, layoutParams);
        }
        for (int i = 0; i < newCount; i++) {
            String answer = answers.get(i);
            // The cast expects each child to be one of the TextViews added above.
            TextView itemView = (TextView) answersLayout.getChildAt(i);
            itemView.setText(answer);
            // The answer equal to pokeTitle is drawn as the selected one; all the others are reset
            // to the unselected style, because reused views keep their old colours.
            if (UtilRegistry.getStringUtil().isEqual(quickHintMsg.pokeTitle, answer)) {
                itemView.setTextColor(UtilRegistry.getAppUtil().getColorById(ChatColors.colorMain));
                itemView.setBackgroundResource(DrawableIds.bg_quick_hint_selection_selected);
            } else {
                itemView.setTextColor(UtilRegistry.getAppUtil().getColorById(ChatColors.colorTextFirst));
                itemView.setBackgroundResource(DrawableIds.bg_quick_hint_selection_unselected);
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            // The first item has no left margin; two answers are spaced 12dp apart, and three or
            // more are spaced 10dp apart.
            if (i == 0) {
                layoutParams.leftMargin = 0;
            } else if (newCount == 2) {
                layoutParams.leftMargin = UtilRegistry.getMathUtil().dp2px(12);
            } else {
                layoutParams.leftMargin = UtilRegistry.getMathUtil().dp2px(10);
            }
            itemView.setLayoutParams(layoutParams);
            // The listener is cleared otherwise, because a reused view would keep the previous
            // bind's listener.
            if (quickHintMsg.isTitleEmpty()) {
                itemView.setOnClickListener(new QuickHintAnswerClickListener(this, position, i));
            } else {
                itemView.setOnClickListener(null);
            }
        }


    }

    private TextView getAnswerItemView(View parent) {
        TextView itemView = new TextView(parent.getContext());
        // Answer text is 12dip and centred in each equal-width cell.
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        itemView.setGravity(Gravity.CENTER);
        return itemView;
    }
}
