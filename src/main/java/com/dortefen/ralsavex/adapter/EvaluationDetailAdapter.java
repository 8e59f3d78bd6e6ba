/*
 * Builds the rows of an evaluation-detail list. getView inflates or recycles a row and caches its
 * views in an EvaluationDetailHolder. bindEvaluation then fills the name, avatar, time, state,
 * labels with content, thumbnails and an optional reply from the other side. bindSpannableText
 * merges labels and text into one styled string, tinting the labels with a span that is created
 * once and then reused. Row-level clicks come back through onClick, which reads the position from
 * the view tag and reports action 1 or 2, while each thumbnail gets a DetailImageClickListener
 * that reports action 3 with the image index.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StatusTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TimeFormatUtils;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.vo.EvaluateLabel;
import com.dortefen.ralsavex.vo.PersonalEvaluationListItemVo;

import java.util.List;

public class EvaluationDetailAdapter extends BaseListAdapter<PersonalEvaluationListItemVo> {
    /**
     * Receives every click reported by this adapter and by DetailImageClickListener; while it is
     * null, clicks are ignored.
     */
    protected IListItemListener itemListener;
    /**
     * Created by the first bindImages call and then shared by every thumbnail in every row.
     */
    protected View.OnClickListener itemClickListener;
    /**
     * Single tint span for label text, built on first use in bindSpannableText and reused for all
     * later texts.
     */
    public ForegroundColorSpan labelColorSpan;

    public EvaluationDetailAdapter(Context context) {
        super(context);
    }

    public void setItemListener(IListItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EvaluationDetailHolder holder;
        // Listeners are attached only when a row is first inflated; a recycled row already carries
        // them.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bs, parent, false);
            holder = buildViewHolder(convertView);
            convertView.setTag(holder);

            holder.container.setOnClickListener(this);
            holder.imagesLayout.setOnClickListener(this);
            holder.replyContainer.setOnClickListener(this);
            holder.avatarImage.setOnClickListener(this);
        } else {
            holder = (EvaluationDetailHolder) convertView.getTag();
        }

        bindEvaluation(position, holder);

        // Tags are reset on every bind because a recycled row may now show a different position;
        // onClick reads them back as an Integer.
        holder.container.setTag(position);
        holder.imagesLayout.setTag(position);
        holder.replyContainer.setTag(position);
        holder.avatarImage.setTag(position);

        return convertView;
    }

    /**
     * Looks up each row view once; the casts require the layout to hold these widget types under
     * these ids.
     */
    protected EvaluationDetailHolder buildViewHolder(View convertView) {
        EvaluationDetailHolder holder = new EvaluationDetailHolder();

        holder.container = convertView.findViewById(R.id.n7);
        holder.avatarImage = (ZZSimpleDraweeView) convertView.findViewById(R.id.io);
        holder.nameText = (ZZTextView) convertView.findViewById(R.id.l6);
        holder.relationshipText = (ZZTextView) convertView.findViewById(R.id.lm);
        holder.stateText = (ZZTextView) convertView.findViewById(R.id.mw);
        holder.timeText = (ZZTextView) convertView.findViewById(R.id.mz);
        holder.labelsLayout = (ZZTextView) convertView.findViewById(R.id.n0);
        holder.imagesContainer = convertView.findViewById(R.id.n2);
        holder.imagesLayout = (ZZLinearLayout) convertView.findViewById(R.id.n3);
        holder.replyContainer = convertView.findViewById(R.id.n8);
        holder.replyText = (ZZTextView) convertView.findViewById(R.id.n9);

        return holder;
    }

    /**
     * Does nothing for a null item; otherwise it calls getFromUser() and getToUser() without null
     * checks, so both users must be present.
     */
    protected void bindEvaluation(int position, EvaluationDetailHolder holder) {
        PersonalEvaluationListItemVo item = (PersonalEvaluationListItemVo) getItem(position);
        if (item != null) {
            holder.nameText.setText(item.getFromUser().getUserName());
            ImageUtils.loadImageString(holder.avatarImage, item.getFromUser().getUserIconUrl());

            // A non-empty identity is prefixed to the relative time, e.g. identity "buyer" and
            // time "2 days ago" give "buyer 2 days ago".
            String identity = item.getFromUserIdentity();
            CharSequence time = TimeFormatUtils.formatRelativeTime(item.getEvaluateTime());
            if (!StringUtils.isEmptyOrNull(identity)) {
                time = identity + " " + time;
            }
            holder.timeText.setText(time);

            // No reply name is passed, so the own evaluation shows its labels, then its content,
            // with no prefix; the view is hidden when both are empty.
            bindSpannableText(holder.labelsLayout, null, item.getEvaluateLabels(), item.getEvaluateContent());

            holder.stateText.setText(StatusTextUtils.getStatusText(holder.stateText.getContext(), item.getEvaluateState()));
            // Only states 0 and 1 set an icon and a text color; any other state leaves the icon
            // and color as they were.
            switch (item.getEvaluateState()) {
                case 0:
                    setCompoundDrawableRes(holder.stateText, R.drawable.lw, 0);
                    holder.stateText.setTextColor(holder.stateText.getResources().getColor(R.color.lj));
                    break;

                case 1:
                    setCompoundDrawableRes(holder.stateText, R.drawable.ln, 0);
                    holder.stateText.setTextColor(holder.stateText.getResources().getColor(R.color.k3));
                    break;
            }

            if (ListUtils.isEmpty(item.getEvaluateImageUrlList())) {
                holder.imagesContainer.setVisibility(View.GONE);
            } else {
                // Images are bound before the container is shown; an empty or null list just hides
                // the container.
                bindImages(position, holder.imagesLayout, item.getEvaluateImageUrlList());
                holder.imagesContainer.setVisibility(View.VISIBLE);
            }

            if (!StringUtils.isEmptyOrNull(item.getRelationship())) {
                holder.relationshipText.setText(item.getRelationship());
                holder.relationshipText.setVisibility(View.VISIBLE);
            } else {
                holder.relationshipText.setText("");
                holder.relationshipText.setVisibility(View.GONE);
            }

            // The reply is hidden when the other side left no text, labels or images, or when
            // getToUser's name is empty, because the reply line starts with that name.
            String userName = item.getToUser().getUserName();
            boolean replyHidden =
                    (StringUtils.isSpacesOnly(item.getOppositeEvaluateContent()) &&
                    ListUtils.isEmpty(item.getOppositeEvaluateLabels()) &&
                    ListUtils.isEmpty(item.getOppositeEvaluateImageUrlList())) ||
                    StringUtils.isEmptyOrNull(userName);

            Logger.log("bugfix", replyHidden + " " + userName);

            holder.replyContainer.setVisibility(replyHidden ? View.GONE : View.VISIBLE);
            if (!replyHidden) {

                // When the reply has images but no text or labels, bindSpannableText hides the
                // text and returns false, so a fixed string resource is shown after the name
                // instead.
                if (!bindSpannableText(holder.replyText, userName, item.getOppositeEvaluateLabels(), item.getOppositeEvaluateContent()) &&
                        !ListUtils.isEmpty(item.getOppositeEvaluateImageUrlList())
                    ) {
                    bindSpannableText(holder.replyText, userName, null, AppUtils.appContext.getString(R.string.o1));
                }
            }
        }
    }

    /**
     * 模板化新增特殊字体后的展示
     * @param textView 展示View
     * @param replyName 被回复人的名字，以冒号分割
     * @param labels 新增的特殊字体
     * @param originText 原来的文本内容
     */
    protected boolean bindSpannableText(ZZTextView textView, String replyName, List<EvaluateLabel> labels, String originText) {
        // Returns true only when text was set; false means the view was null or was hidden for
        // lack of labels and text, which callers use to pick a fallback.
        if (textView == null) {
            return false;
        }

        if (ListUtils.isEmpty(labels) &&
            StringUtils.isSpacesOnly(originText)) {

            textView.setVisibility(View.GONE);
            return false;
        }

        textView.setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Example: name "Ann", labels "Good" and "Fast", content "ok" build "Ann：Good Fast ok"
        // with start 4 and end 14, so only "Good Fast " is tinted.
        if (!StringUtils.isEmptyOrNull(replyName)) {
            builder.append(replyName).append('：');
        }
        // start marks where the label text begins, just after the optional name prefix.
        int start = builder.length();

        int end = 0;
        if (!ListUtils.isEmpty(labels)) {
            if (labelColorSpan == null) {
                labelColorSpan = new ForegroundColorSpan(textView.getResources().getColor(R.color.k6));
            }

            for (EvaluateLabel evaluateLabel : labels) {
                // Null labels and labels with empty content are skipped, so they add neither text
                // nor a separator.
                if (evaluateLabel != null && !StringUtils.isEmptyOrNull(evaluateLabel.getContent())) {
                    builder.append(evaluateLabel.getContent()).append(' ');
                }
            }
            end = builder.length();
        }
        builder.append(originText);

        Logger.log("bugfix", start + " " + end + " " + builder);

        // end stays 0 when there are no labels, and equals start when every label was skipped; in
        // both cases no span is set.
        if (end > 0 && end > start) {
            builder.setSpan(labelColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);

        return true;
    }

    /**
     * Reuses the thumbnails already in the layout, hides those beyond the list size and creates
     * views only for the extra images. Example: 3 children and 5 urls reload children 0 to 2 and
     * add two more; 3 children and 1 url show child 0 and hide 1 and 2. Every child must be a
     * SimpleDraweeView.
     */
    protected void bindImages(int position, ZZLinearLayout layout, List<String> images) {
        if (itemClickListener == null) {
            itemClickListener = new DetailImageClickListener(this);
        }

        int childrenCount = layout.getChildCount();
        // Square thumbnails of 60dp plus one pixel, with a 5dp gap on the right.
        int width = DensityUtils.dip2px(60.0f) + 1;
        int margin = DensityUtils.dip2px(5.0f);

        int i = 0;
        for (; i < childrenCount; i++) {
            SimpleDraweeView image = (SimpleDraweeView) layout.getChildAt(i);
            if (i < images.size()) {
                ImageUtils.loadImageString(image, images.get(i));
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }

            // The tag holds the row position and image index for DetailImageClickListener; it is
            // refreshed on every bind because rows are recycled.
            image.setTag(new int[]{position, i});
            image.setOnClickListener(itemClickListener);
        }

        SimpleDraweeView image = null;
        LinearLayout.LayoutParams params = null;
        for (; i < images.size(); i++) {
            // New thumbnails get a placeholder and a framed background with 1px padding. They are
            // appended after the existing children, so each view's index matches i.
            image = new SimpleDraweeView(context);
            image.getHierarchy().setPlaceholderImage(R.drawable.e6);
            image.setBackgroundResource(R.drawable.ch);
            image.setPadding(1, 1, 1, 1);

            params = new LinearLayout.LayoutParams(width, width);
            params.setMargins(0, 0, margin, 0);

            ImageUtils.loadImageString(image, images.get(i));

            layout.addView(image, params);
            image.setTag(new int[]{position, i});
            image.setOnClickListener(itemClickListener);
        }
    }

    /**
     * Handles clicks on the row container, reply, avatar and image strip. The Integer tag set in
     * getView gives the position, and a view with any other tag is ignored. The container, reply
     * and image strip report action 1 and the avatar action 2; single thumbnails have their own
     * listener.
     */
    @Override
    public void onClick(View view) {
        int position = 0;
        try {
            position = (int) view.getTag();
        } catch (Exception e) {
            return;
        }

        if (itemListener == null) {
            return;
        }

        int id = view.getId();

        switch (id) {
            case R.id.n7:
            case R.id.n8:
                itemListener.onItemClick(view, 1, position, null);
                break;

            case R.id.io:
                itemListener.onItemClick(view, 2, position, null);
                break;

            case R.id.n3:
                itemListener.onItemClick(view, 1, position, null);
                break;
        }
    }
}
