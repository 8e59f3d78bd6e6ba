/*
 * Builds the rows of a personal evaluation list. getView inflates a row once and caches its views
 * in an EvaluationViewHolder, then on every call refreshes the click tags and binds the item.
 * bindEvaluation fills the user, content, state icon, thumbnails, label chips, time and
 * relationship, and a goods section is shown only when hasGoods passes. Thumbnails and chips are
 * recycled in place, with views added only when an item has more than the row holds. Header,
 * avatar and goods clicks use this adapter as listener, with getViewPosition mapping each view to
 * a code; thumbnail taps go through ImageClickListener.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StatusTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TimeFormatUtils;
import com.dortefen.ralsavex.vo.EvaluateLabel;
import com.dortefen.ralsavex.vo.PersonalEvaluationListItemVo;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class EvaluationListAdapter extends BaseListAdapter<PersonalEvaluationListItemVo> {
    /**
     * Shared by all thumbnails and created on the first bindImages call.
     */
    protected View.OnClickListener itemClickListener;

    public EvaluationListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EvaluationViewHolder holder;

        // Views are looked up and listeners attached only on first inflation; recycled rows take
        // the holder from the tag.
        if (convertView == null) {
            holder = new EvaluationViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.br, parent, false);
            holder.titleText = (ZZTextView) convertView.findViewById(R.id.mv);
            holder.headerView = convertView.findViewById(R.id.mm);
            holder.userNameText = (ZZTextView) convertView.findViewById(R.id.l6);
            holder.timeText = (ZZTextView) convertView.findViewById(R.id.mz);
            holder.contentText = (ZZTextView) convertView.findViewById(R.id.n0);
            holder.stateText = (ZZTextView) convertView.findViewById(R.id.mw);
            holder.goodsTitleText = (ZZTextView) convertView.findViewById(R.id.jm);
            holder.orderTimeText = (ZZTextView) convertView.findViewById(R.id.n5);
            holder.avatarImage = (SimpleDraweeView) convertView.findViewById(R.id.io);
            holder.goodsImage = (SimpleDraweeView) convertView.findViewById(R.id.j8);
            holder.imagesContainer = convertView.findViewById(R.id.n2);
            holder.imagesLayout = (ZZLinearLayout) convertView.findViewById(R.id.n3);
            holder.goodsContainer = convertView.findViewById(R.id.n4);
            holder.labelsLayout = (FlowLayout) convertView.findViewById(R.id.n1);
            holder.relationshipText = (ZZTextView) convertView.findViewById(R.id.my);

            convertView.setTag(holder);

            // Runs once per inflated row to fix which of two sections is visible; subclasses may
            // override it.
            showDefaultViews(holder, convertView);

            holder.headerView.setOnClickListener(this);
            holder.avatarImage.setOnClickListener(this);
            holder.goodsContainer.setOnClickListener(this);
        } else {
            holder = (EvaluationViewHolder) convertView.getTag();
        }

        // Position tags are rewritten on each call because a recycled row may now stand for
        // another item.
        holder.headerView.setTag(position);
        holder.avatarImage.setTag(position);
        holder.goodsContainer.setTag(position);

        PersonalEvaluationListItemVo item = (PersonalEvaluationListItemVo) getItem(position);
        if (item != null) {
            bindEvaluation(position, holder, item);

            // Goods are shown or hidden on every bind, so a recycled row does not keep another
            // item's goods section.
            if (hasGoods(item)) {
                bindGoods(holder, item);
            } else {
                hideGoods(holder, item);
            }
        }

        return convertView;
    }

    protected void showDefaultViews(EvaluationViewHolder holder, View convertView) {
        convertView.findViewById(R.id.mu).setVisibility(View.GONE);
        convertView.findViewById(R.id.n6).setVisibility(View.VISIBLE);
    }

    /**
     * Maps a clicked view to an action code: avatar 1, goods container 3, and anything else, such
     * as the header, 2.
     */
    @Override
    protected int getViewPosition(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.io:
                return 1;

            case R.id.n4:
                return 3;
        }

        return 2;
    }

    /**
     * Calls getFromUser() without a null check, so every item needs a sender.
     */
    protected void bindEvaluation(int position, EvaluationViewHolder holder, PersonalEvaluationListItemVo item) {
        holder.userNameText.setText(item.getFromUser().getUserName());
        ImageUtils.loadImageString(holder.avatarImage, item.getFromUser().getUserIconUrl());

        // Content made only of spaces counts as empty and hides the text view.
        if (StringUtils.isSpacesOnly(item.getEvaluateContent())) {
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setText(item.getEvaluateContent());
            holder.contentText.setVisibility(View.VISIBLE);
        }

        holder.stateText.setText(StatusTextUtils.getStatusText(context, item.getEvaluateState()));
        // Only states 0 and 1 set an icon; unlike the detail adapter, the text color is not
        // changed here.
        switch (item.getEvaluateState()) {
            case 0:
                setCompoundDrawableRes(holder.stateText, R.drawable.lw, 0);
                break;

            case 1:
                setCompoundDrawableRes(holder.stateText, R.drawable.ln, 0);
                break;
        }

        if (ListUtils.isEmpty(item.getEvaluateImageUrlList())) {
            holder.imagesContainer.setVisibility(View.GONE);
        } else {
            bindImages(position, holder.imagesLayout, item.getEvaluateImageUrlList());
            holder.imagesContainer.setVisibility(View.VISIBLE);
        }

        // Label chips are built before the flow layout is made visible; an empty or null list
        // hides it.
        if (ListUtils.isEmpty(item.getEvaluateLabels())) {
            holder.labelsLayout.setVisibility(View.GONE);
        } else {
            bindLabels(holder.labelsLayout, item.getEvaluateLabels());
            holder.labelsLayout.setVisibility(View.VISIBLE);
        }

        holder.timeText.setText(TimeFormatUtils.formatRelativeTime(item.getEvaluateTime()));
        // The relationship text is cleared as well as hidden, so a recycled row shows nothing left
        // over.
        if (!TextUtils.isEmpty(item.getRelationship())) {
            holder.relationshipText.setText(item.getRelationship());
            holder.relationshipText.setVisibility(View.VISIBLE);
        } else {
            holder.relationshipText.setText("");
            holder.relationshipText.setVisibility(View.GONE);
        }
    }

    protected void bindGoods(EvaluationViewHolder holder, PersonalEvaluationListItemVo item) {
        holder.goodsTitleText.setText(item.getGoodsTitle());
        ImageUtils.loadImageString(holder.goodsImage, item.getGoodsImageUrl());
        // The order time is formatted first and then passed as the format argument of the string
        // resource.
        holder.orderTimeText.setText(context.getString(R.string.fq, TimeFormatUtils.formatDateTime(item.getOrderTime())));
        holder.goodsContainer.setVisibility(View.VISIBLE);
    }

    protected void hideGoods(EvaluationViewHolder holder, PersonalEvaluationListItemVo item) {
        holder.goodsContainer.setVisibility(View.GONE);
    }

    /**
     * Uses the same reuse scheme as the detail adapter: existing thumbnails are reloaded or
     * hidden, and only images past the child count get new views, here 50dp plus one pixel square
     * with a 10dp right gap.
     */
    protected void bindImages(int position, ZZLinearLayout layout, List<String> images) {
        if (itemClickListener == null) {
            itemClickListener = new ImageClickListener(this);
        }

        int childrenCount = layout.getChildCount();
        int width = DensityUtils.dip2px(50.0f) + 1;
        int margin = DensityUtils.dip2px(10.0f);

        int i = 0;
        for (; i < childrenCount; i++) {
            SimpleDraweeView image = (SimpleDraweeView) layout.getChildAt(i);
            if (i < images.size()) {
                ImageUtils.loadImageString(image, images.get(i));
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }

            image.setTag(new int[]{position, i});
            image.setOnClickListener(itemClickListener);
        }

        SimpleDraweeView image = null;
        LinearLayout.LayoutParams params = null;
        for (; i < images.size(); i++) {
            image = new SimpleDraweeView(context);
            image.getHierarchy().setPlaceholderImage(R.drawable.e6);
            image.setBackgroundResource(R.drawable.ch);
            image.setPadding(1, 1, 1, 1);

            // The WRAP_CONTENT and MATCH_PARENT values are overwritten right after, leaving a
            // square of the computed width.
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.width = width;
            params.height = width;
            params.setMargins(0, 0, margin, 0);

            ImageUtils.loadImageString(image, images.get(i));

            layout.addView(image, params);
            // The tag holds the row position and image index for ImageClickListener.
            image.setTag(new int[]{position, i});
            image.setOnClickListener(itemClickListener);
        }
    }

    /**
     * Recycles chips the way bindImages recycles thumbnails: existing chips are restyled or
     * hidden, and extra labels get new chips. Positive labels use one color and background, the
     * others a second pair. Example: 2 chips and 3 labels restyle chips 0 and 1 and create chip 2.
     */
    protected void bindLabels(FlowLayout layout, List<EvaluateLabel> labels) {
        int childrenCount = layout.getChildCount();
        int padding = DensityUtils.dip2px(12.0f);
        int height = DensityUtils.dip2px(25.0f);
        int margin = DensityUtils.dip2px(5.0f);

        int i = 0;
        for (; i < childrenCount; i++) {
            // Every child of the flow layout must be a ZZTextView for this cast.
            ZZTextView text = (ZZTextView) layout.getChildAt(i);
            if (i < labels.size()) {
                text.setText(labels.get(i).getContent());
                if (labels.get(i).isPositive()) {
                    text.setTextColor(AppUtils.getColor2(R.color.lj));
                    text.setBackgroundResource(R.drawable.d1);
                } else {
                    text.setTextColor(AppUtils.getColor2(R.color.k3));
                    text.setBackgroundResource(R.drawable.cy);
                }
                text.setVisibility(View.VISIBLE);
            } else {
                text.setVisibility(View.GONE);
            }
        }

        ZZTextView text = null;
        // New chips are 25dp tall with 12dp side padding, 14sp text, and 5dp top and right
        // margins.
        for (; i < labels.size(); i++) {
            text = new ZZTextView(context);
            text.setText(labels.get(i).getContent());
            if (labels.get(i).isPositive()) {
                text.setTextColor(AppUtils.getColor2(R.color.lj));
                text.setBackgroundResource(R.drawable.d1);
            } else {
                text.setTextColor(AppUtils.getColor2(R.color.k3));
                text.setBackgroundResource(R.drawable.cy);
            }
            text.setTextSize(14);
            text.setPadding(padding, 0, padding, 0);
            text.setGravity(Gravity.CENTER);
            text.setHeight(height);

            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, height);
            params.setMargins(0, margin, margin, 0);
            text.setLayoutParams(params);
            // Here i equals the current child count, so each new chip is appended at the end.
            layout.addView(text, i);
        }
    }

    /**
     * All three must hold: a nonzero goods id, a non-empty title and a non-empty image list.
     */
    private boolean hasGoods(PersonalEvaluationListItemVo item) {
        return item.getGoodsId() != 0 &&
                !StringUtils.isEmptyOrNull(item.getGoodsTitle()) &&
                !ListUtils.isEmpty(item.getGoodsImageUrlList());
    }
}
