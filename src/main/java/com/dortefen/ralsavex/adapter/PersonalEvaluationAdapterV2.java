/*
 * Shows evaluations, each stored as a PersonalEvaluationListInfo, in recycled rows inflated from
 * adapter_personal_evaluation_without_goods. getView builds the row's ViewHolder once through
 * onCreateViewHolder, binds it with onBindViewHolder, then tags the three clickable views with the
 * row position. onClick reads that position back and reports LISTENER_TYPE_ITEM or
 * LISTENER_TYPE_USER_ICON to the IListItemListener given to setItemListener. Evaluation images
 * report LISTENER_TYPE_EVALUATE_IMAGE with row and image index through a lazily created shared
 * listener. All clicks are dropped while no listener has been set.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;
import com.dortefen.ralsavex.vo.EvaluateLabel;
import com.dortefen.ralsavex.vo.PersonalEvaluationListInfo;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 个人评价列表的适配器
 */
public class PersonalEvaluationAdapterV2 extends MpwMessageBaseAdapter<PersonalEvaluationListInfo> {

    /**
     * Per-row view cache, created once by onCreateViewHolder and kept as the row's tag.
     */
    public static class ViewHolder {
        /**
         * layout
         */
        View layoutEvaluate;//评价
        /**
         * 用户头像
         */
        ZZPhotoWithConnerLayout sdvUserIcon;
        /**
         * 用户标签信息（用户昵称等）
         */
        ZZLabelsLinearLayout tvUserLabel;
        /**
         * 评价信息（好评，中评，差评）
         */
        ZZTextView tvEvaluateGrade;
        /**
         * 身份
         */
        ZZTextView tvEvaluateIdentity;
        /**
         * 评价信息（评语）
         */
        ZZTextView tvEvaluateContent;

        /**
         * 评价图片
         */
        ZZLinearLayout containerEvaluateImage;
        /**
         * 图片的总数
         */
        ZZTextView evaluateImageCount;
        /**
         * 交易双方互评信息
         */
        ZZTextView oppositeEvaluateInfo;
        /**
         * 评论时间
         */
        ZZTextView evaluateTime;
    }

    /**
     * 查看评价
     */
    public static final int LISTENER_TYPE_ITEM = 1;

    /**
     * 查看用户
     */
    public static final int LISTENER_TYPE_USER_ICON = 2;

    /**
     * 评价图片
     */
    public static final int LISTENER_TYPE_EVALUATE_IMAGE = 3;

    /**
     * Built on first use in setEvaluateText from text_hard_gray_color and reused afterwards.
     */
    private ForegroundColorSpan mLabelColorSpan;

    /**
     * Stays null until setItemListener is called; both click paths check it and do nothing while
     * it is null.
     */
    private IListItemListener mItemListener;

    /**
     * Shared by all image children in all rows; created once in setEvaluateImages.
     */
    private View.OnClickListener mImageListListener;

    public PersonalEvaluationAdapterV2(Context context) {
        super(context);
    }

    /**
     * The layout is inflated with parent's context. Listeners are attached only on first
     * inflation, while position tags are rewritten on every bind because recycled rows change
     * position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_personal_evaluation_without_goods, parent, false);
            holder = onCreateViewHolder(convertView);
            convertView.setTag(holder);

            holder.layoutEvaluate.setOnClickListener(this);
            holder.containerEvaluateImage.setOnClickListener(this);
            holder.sdvUserIcon.setOnClickListener(this);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Binding runs before the position tags are written. It does not read them, and
        // setEvaluateImages puts its own int[] tags on the image children, not on the container.
        onBindViewHolder(position, holder);

        holder.layoutEvaluate.setTag(position);
        holder.containerEvaluateImage.setTag(position);
        holder.sdvUserIcon.setTag(position);

        return convertView;
    }

    /**
     * A null item returns early, leaving the recycled row's previous content, although getView
     * still updates its position tags.
     */
    protected void onBindViewHolder(final int position, final ViewHolder holder) {
        if (Wormhole.check(-702844994)) {
            Wormhole.hook("c96ac2eee9faed7917b83fca2dfc8406");
        }
        PersonalEvaluationListInfo info = (PersonalEvaluationListInfo) getItem(position);
        if (info == null)
            return;

        /**
         * 加载用户头像
         */
        holder.sdvUserIcon.setPhotoWithConner(ImageUtils.convertDetailUserImg(info.getFromUserUrl()),
                info.getUserLabels(), ZZPhotoWithConnerLayout.CONNER_SMALL_SIZE);

        // The identity text is shown exactly as getIdnetifier returns it.
        holder.tvEvaluateIdentity.setText(info.getIdnetifier());
        holder.evaluateTime.setText(getTime(info.getTime()));

        // Null or empty content is replaced by the user_trade_eveluateion_content_none text, so
        // the row never shows a blank comment.
        if (StringUtils.isNullOrEmpty(info.getContent())){
            holder.tvEvaluateContent.setText(mContext.getString(R.string.user_trade_eveluateion_content_none));
        } else {
            holder.tvEvaluateContent.setText(info.getContent());
        }

        /**
         * 评价等级(好评等)
         */
        holder.tvEvaluateGrade.setText(info.getStateStr());

        /**
         * 评价图片
         */
        if (!ListUtils.isEmpty(info.getEvaluateImageUrlList())) {
            setEvaluateImages(position, holder.containerEvaluateImage, info.getEvaluateImageUrlList());
            holder.containerEvaluateImage.setVisibility(View.VISIBLE);
            holder.evaluateImageCount.setVisibility(View.VISIBLE);
            if (info.getEvaluateImageUrlList().size() > 3) {
                holder.evaluateImageCount.setText(AppUtils.getString(R.string.eveluate_image_count, info.getEvaluateImageUrlList().size()));
            } else {
                holder.evaluateImageCount.setVisibility(View.GONE);
            }
        } else {
            holder.containerEvaluateImage.setVisibility(View.GONE);
            holder.evaluateImageCount.setVisibility(View.GONE);
        }

        /**
         *用户信息
         */
        holder.tvUserLabel.setLabels(info.getFromUserName(), ConvertLabelUtil.getLabelsByInfoIds(info.getUserLabels()),3);

        /**
         * 互评信息
         */
        holder.oppositeEvaluateInfo.setVisibility(1 == info.getIsEachOther() ? View.VISIBLE : View.GONE);


    }

    /**
     * Handles the three views registered in getView. Their tag must be the Integer position; a
     * null or non-Integer tag makes the unboxing throw, and the exception is caught and the click
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if (Wormhole.check(21963077)) {
            Wormhole.hook("939b869ae2b3538fbb0e88331fd3085f");
        }
        int position;

        try {
            position = (int) v.getTag();
        } catch (Exception e) {
            return;
        }

        if (mItemListener != null) {
            switch (v.getId()) {
                // The evaluation body and the image container both count as opening the
                // evaluation. Taps on a visible image are consumed by the image's own listener;
                // only taps on the rest of the container reach this case.
                case R.id.layout_evaluate:
                case R.id.container_evaluate_image:
                    // No extra data is passed for item or avatar clicks, so the fourth argument is
                    // null.
                    mItemListener.onItemClick(v, LISTENER_TYPE_ITEM, position, null);
                    break;
                case R.id.sdv_user_icon:
                    mItemListener.onItemClick(v, LISTENER_TYPE_USER_ICON, position, null);
                    break;
            }
        }
    }

    /**
     * Expects a view inflated from a layout that contains all these ids; a missing id leaves a
     * null field, and getView then fails when it attaches listeners.
     */
    protected ViewHolder onCreateViewHolder(View convertView) {
        if (Wormhole.check(997009297)) {
            Wormhole.hook("0fe078827e512310a3160fe83d54b09f");
        }
        ViewHolder holder = new ViewHolder();
        holder.layoutEvaluate = convertView.findViewById(R.id.layout_evaluate);
        holder.sdvUserIcon = (ZZPhotoWithConnerLayout) convertView.findViewById(R.id.sdv_user_icon);
        holder.tvUserLabel = (ZZLabelsLinearLayout) convertView.findViewById(R.id.tv_user_label);
        holder.tvEvaluateGrade = (ZZTextView) convertView.findViewById(R.id.tv_evaluate_grade);
        holder.tvEvaluateIdentity = (ZZTextView)convertView.findViewById(R.id.tv_evaluate_identity);
        holder.tvEvaluateContent = (ZZTextView) convertView.findViewById(R.id.tv_evaluate_content);

        /**
         * 评价图片
         */
        holder.containerEvaluateImage = (ZZLinearLayout) convertView.findViewById(R.id.container_evaluate_image);
        /**
         * 图片的总数
         */
        holder.evaluateImageCount = (ZZTextView) convertView.findViewById(R.id.evaluate_image_count);
        /**
         * 互评信息
         */
        holder.oppositeEvaluateInfo =(ZZTextView) convertView.findViewById(R.id.tv_opposite_evaluate_info);

        /**
         * 评价时间
         */
        holder.evaluateTime = (ZZTextView) convertView.findViewById(R.id.item_tv_evaluate_time);
        return holder;
    }

    /**
     * Must be called for any click to be reported; the listener can be replaced at any time
     * because it is read on each click.
     */
    public void setItemListener(IListItemListener mItemListener) {
        if (Wormhole.check(-190169368)) {
            Wormhole.hook("9676ea2ce7c510c9b5d8bc73b0ed6af0");
        }
        this.mItemListener = mItemListener;
    }

    /**
     * Builds "name：label label content" with the labels drawn in gray. It returns false only when
     * textView is null and true otherwise. When content and labels are both empty it shows the
     * no-content text instead.
     */
    private boolean setEvaluateText(ZZTextView textView, String name, List<EvaluateLabel> evaluateLabels, String content) {
        boolean isSetEvaluateLabel = false;
        if (Wormhole.check(2019861856)) {
            Wormhole.hook("b168941a6198939aebf1853ab58b70cb");
        }
        if (textView == null)
            return isSetEvaluateLabel;

        if (StringUtils.isNullOrEmpty(content) && ListUtils.isEmpty(evaluateLabels)) {
            textView.setText(AppUtils.getString(R.string.user_trade_eveluateion_content_none));
            isSetEvaluateLabel = true;
        } else {
            textView.setVisibility(View.VISIBLE);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!StringUtils.isEmpty(name))
                builder.append(name).append('：');

            // end1 and end2 bracket the label run for the color span. For example, name "A",
            // labels "x" and "y", and content "ok" give "A：x y ok" with end1 = 2 and end2 = 6.
            int end1 = builder.length();
            int end2 = 0;

            if (!ListUtils.isEmpty(evaluateLabels)) {
                if (mLabelColorSpan == null) {
                    mLabelColorSpan = new ForegroundColorSpan(AppUtils.getColor(R.color.text_hard_gray_color));
                }

                for (EvaluateLabel toEvaluateLable : evaluateLabels) {
                    // Null labels and labels with empty content are skipped, so they add no stray
                    // spaces.
                    if (toEvaluateLable == null || StringUtils.isEmpty(toEvaluateLable.getContent()))
                        continue;

                    builder.append(toEvaluateLable.getContent()).append(' ');
                }
                end2 = builder.length();
            }

            builder.append(content);
            Logger.d("bugfix", end1 + " " + end2 + " " + builder);

            // The span is applied only when labels actually added text. With no labels end2 stays
            // 0, and with only skipped labels end2 equals end1.
            if (end2 > 0 && end2 > end1)
                builder.setSpan(mLabelColorSpan, end1, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(builder);
            isSetEvaluateLabel = true;
        }

        return isSetEvaluateLabel;
    }

    /**
     * The pattern comes from the friend_verifiers_date_format resource. The long is boxed, and
     * DateFormat.format(Object) treats a Number as epoch milliseconds.
     */
    private String getTime(long timestamp) {
        if (Wormhole.check(2124441327)) {
            Wormhole.hook("cc73ba5e9e0ecd12cac676b96b4b44bb");
        }
        SimpleDateFormat format = new SimpleDateFormat(AppUtils.getString(R.string.friend_verifiers_date_format));
        return format.format(timestamp);
    }

    /**
     * 设置图片列表
     *
     * @param position
     * @param linearLayout
     * @param data
     */
    private void setEvaluateImages(final int position, ZZLinearLayout linearLayout, List<String> data) {
        if (Wormhole.check(133815730)) {
            Wormhole.hook("68b32070808e23eb22b59cab7c4806c4");
        }

        // Created once and reused for every image. The tag must be an int[] of length 2; anything
        // else is ignored, and a failed cast is caught.
        if (mImageListListener == null) {
            mImageListListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-1944839957)) {
                        Wormhole.hook("d10fc4ea8dad000f358d228e49aaeb70");
                    }
                    int[] indexs;
                    try {
                        indexs = (int[]) v.getTag();
                    } catch (Exception e) {
                        return;
                    }

                    if (indexs != null && indexs.length == 2 && mItemListener != null) {
                        // The image index is passed as the fourth argument, alongside the row
                        // position.
                        mItemListener.onItemClick(v, LISTENER_TYPE_EVALUATE_IMAGE, indexs[0], indexs[1]);
                    }
                }
            };
        }

        // Existing children are reused, surplus ones hidden, and missing ones appended. For
        // example, 3 children with 5 URLs reuses 3 and adds 2, and later binding a row with 1 URL
        // hides children 1–4.
        int childCount = linearLayout.getChildCount();
        int imgWidth = DimensUtil.dip2px(66);
        int imgMargin = DimensUtil.dip2px(3.5f);

        int i = 0;
        while (i < childCount) {
            // Every container child must be a SimpleDraweeView, or this cast throws.
            SimpleDraweeView imageView = (SimpleDraweeView) linearLayout.getChildAt(i);
            if (i < data.size()) {
                ImageUtils.setImageUrlToFrescoView(imageView, data.get(i));
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            imageView.setTag(new int[]{position, i});
            imageView.setOnClickListener(mImageListListener);

            i++;
        }

        while (i < data.size()) {
            SimpleDraweeView imageView = new SimpleDraweeView(mContext);

            imageView.getHierarchy().setPlaceholderImage(R.drawable.image_default);
            imageView.setBackgroundResource(R.drawable.bg_with_ececec_rectangle_border);
            imageView.setPadding(1, 1, 1, 1);

            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Width and height both become the 66dp value, replacing the constructor's
            // WRAP_CONTENT/MATCH_PARENT, with a 3.5dp right margin.
            imgParams.width = imgWidth;
            imgParams.height = imgWidth;
            imgParams.setMargins(0, 0, imgMargin, 0);

            ImageUtils.setImageUrlToFrescoView(imageView, data.get(i));
            linearLayout.addView(imageView, imgParams);

            // The tag pairs the row position with the image index, which the shared listener reads
            // back on a tap.
            imageView.setTag(new int[]{position, i});
            imageView.setOnClickListener(mImageListListener);

            i++;
        }
    }
}
