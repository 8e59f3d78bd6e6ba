/*
 * Shows a list of evaluations, each stored as a PersonalEvaluationListItemVo, in recycled rows
 * inflated from adapter_personal_evaluation_with_goods. getView inflates a row once, caches its
 * child views in a ViewHolder kept as the row's tag, and stamps the row position on the clickable
 * views. onBindCommonViewHolder then fills the avatar, text, date, buyer/seller source, labels,
 * images and separator lines. getEventTypeByView maps a clicked view to one of the TYPE_ codes.
 * Evaluation images instead use one shared listener that reports TYPE_EVALUATION_IMAGE with the
 * row and image index through mListener.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;
import com.dortefen.ralsavex.vo.PersonalEvaluationListItemVo;

import java.util.List;

/**
 * 个人评价列表的适配器
 */
@Deprecated
public class PersonalEvaluationAdapter extends MpwMessageBaseAdapter<PersonalEvaluationListItemVo> {

    /**
     * 用户(点击用户头像区域)
     */
    public static final int TYPE_USER = 1;
    /**
     * 添加评价
     */
    public static final int TYPE_ADD_EVALUATION = 2;

    /**
     * 商品(点击商品区域)
     */
    public static final int TYPE_GOODS = 3;

    /**
     * 评价图片
     */
    public static final int TYPE_EVALUATION_IMAGE = 4;

    /**
     * 评价图片点击事件监听
     */
    protected View.OnClickListener mImageListListener;

    public PersonalEvaluationAdapter(Context context) {
        super(context);
    }

    /**
     * Maps a clicked view's id to an event code: the avatar gives TYPE_USER and the goods area
     * gives TYPE_GOODS. Any other id, including the row root registered in getView, falls back to
     * TYPE_ADD_EVALUATION. TYPE_EVALUATION_IMAGE is never returned here; image taps go through
     * mImageListListener.
     */
    @Override
    protected int getEventTypeByView(View view) {
        if (Wormhole.check(1509274581)) {
            Wormhole.hook("500a58bba93d80bb70d7b067836730b3");
        }

        int type = TYPE_ADD_EVALUATION;

        switch (view.getId()) {

            case R.id.sdv_user_icon:// 用户头像

                type = TYPE_USER;
                break;

            case R.id.layout_goods:// 商品

                type = TYPE_GOODS;
                break;

            default:
                type = TYPE_ADD_EVALUATION;
                break;
        }

        return type;
    }

    /**
     * Click listeners are attached only when a row is first inflated, because recycled rows keep
     * them. Position tags are refreshed on every call, because a recycled row may now show a
     * different position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            holder = new ViewHolder();

            // attachToRoot is false because the list itself adds the returned row to parent.
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_personal_evaluation_with_goods, parent, false);

            holder.layoutRoot = convertView.findViewById(R.id.layout_root);
            holder.userLabels = (ZZLabelsLinearLayout) convertView.findViewById(R.id.ll_user_info);
            holder.tvEvaluateTime = (ZZTextView) convertView.findViewById(R.id.tv_evaluate_time);
            holder.tvEvaluateContent = (ZZTextView) convertView.findViewById(R.id.tv_evaluate_content);
            holder.tvEvaluateGrade = (ZZTextView) convertView.findViewById(R.id.tv_evaluate_grade);
            holder.tvEvaluateSource = (ZZTextView) convertView.findViewById(R.id.tv_evaluate_source);
            holder.tvEvaluateOpposite = (ZZTextView) convertView.findViewById(R.id.tv_opposite_evaluate_info);
            holder.sdvUserIcon = (ZZPhotoWithConnerLayout) convertView.findViewById(R.id.sdv_user_icon);
            holder.containerEvaluateImage = (ZZLinearLayout) convertView.findViewById(R.id.container_evaluate_image);
            holder.evaluateImageCount = (ZZTextView) convertView.findViewById(R.id.evaluate_image_count);
            holder.bottomLine = convertView.findViewById(R.id.bottom_line);

            convertView.setTag(holder);

            // Called after the holder is filled, so a subclass can look up extra views here.
            // topLine is never assigned in this class, so this hook is the only place it can be
            // set; otherwise it stays null.
            onCreateView(holder, convertView);

            holder.layoutRoot.setOnClickListener(this);
            holder.sdvUserIcon.setOnClickListener(this);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The click handling reads these Integer tags back to learn which row was tapped.
        holder.layoutRoot.setTag(position);
        holder.sdvUserIcon.setTag(position);

        PersonalEvaluationListItemVo infoVo = (PersonalEvaluationListItemVo) getItem(position);

        // A null item leaves the recycled row showing whatever it displayed before.
        if (infoVo != null) {

            onBindCommonViewHolder(position, holder, infoVo);
        }

        return convertView;
    }

    /**
     * Expects getFromUser() to be non-null, since it is dereferenced several times without a
     * check.
     */
    protected void onBindCommonViewHolder(final int position, ViewHolder holder, PersonalEvaluationListItemVo vo) {
        if (Wormhole.check(-608300022)) {
            Wormhole.hook("3c66543c11787d5798fc46c2776ac5b3");
        }

        /**
         * 加载用户头像
         */
        holder.sdvUserIcon.setPhotoWithConner(vo.getFromUser().getUserIconUrl(), vo.getFromUser().getUserLabels(),
                ZZPhotoWithConnerLayout.CONNER_SMALL_SIZE);

        /**
         * 评语
         */
        holder.tvEvaluateContent.setText(vo.getEvaluateContent());

        /**
         * 评价等级(好评等)
         */
        holder.tvEvaluateGrade.setText(vo.getStateStr());

        /**
         * 评价图片
         */

        if (!ListUtils.isEmpty(vo.getEvaluateImageUrlList())) {

            // Images are bound before visibility is decided, so reused image children are already
            // updated when the container is shown.
            setEvaluateImages(position, holder.containerEvaluateImage, vo.getEvaluateImageUrlList());

            holder.containerEvaluateImage.setVisibility(View.VISIBLE);
            holder.evaluateImageCount.setVisibility(View.VISIBLE);

            if (vo.getEvaluateImageUrlList().size() > 3) {
                holder.evaluateImageCount.setText("共" + vo.getEvaluateImageUrlList().size() + "张");
            } else {
                holder.evaluateImageCount.setVisibility(View.GONE);
            }

        } else {

            holder.containerEvaluateImage.setVisibility(View.GONE);
            holder.evaluateImageCount.setVisibility(View.GONE);
        }

        /**
         * 评价时间
         */
        holder.tvEvaluateTime.setText(DateUtils.getFormattedDate(vo.getEvaluateTime(), "yyyy-MM-dd"));

        /**
         * 评价来源（买家，卖家）
         */
        if (vo.getFromUser().getUserIdentity() == 0) {

            // Identity 0 means a buyer's evaluation; any other value is treated as a seller's.
            holder.tvEvaluateSource.setText(R.string.buyer_evaluation);

        } else {

            holder.tvEvaluateSource.setText(R.string.seller_evaluation);
        }

        /**
         * 评价方用户的标签
         */
        holder.userLabels.setLabels(vo.getFromUser().getUserName(),
                ConvertLabelUtil.getLabelsByInfoIds(vo.getFromUser().getUserLabels()), 3);

        // Only the last row hides its bottom line, and INVISIBLE keeps its space. For example,
        // with getCount() = 10, position 9 hides the line and positions 0–8 show it.
        holder.bottomLine.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        // 如果是第一条 则显示topLine
        if (holder.topLine != null) {
            // Only the first row shows the top line, and only when a subclass provided one.
            holder.topLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Empty hook that subclasses override to set up extra views once per inflated row.
     */
    protected void onCreateView(ViewHolder holder, View convertView) {
        if (Wormhole.check(-1642639904)) {
            Wormhole.hook("9265c54c087f3cffb3d5337b602b70c3");
        }
    }

    /**
     * 设置图片列表
     *
     * @param position
     * @param linearLayout
     * @param data
     */
    protected void setEvaluateImages(final int position, ZZLinearLayout linearLayout, List<String> data) {
        if (Wormhole.check(-1337238753)) {
            Wormhole.hook("3d570fd5c2e157ccf6acb50395af97cd");
        }

        // Created lazily once and shared by every image in every row. It identifies the tapped
        // image through the int[]{row, image} tag set below.
        if (mImageListListener == null) {
            mImageListListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(778010203)) {
                        Wormhole.hook("4b79c3fc549e3c8a83ac3bc7ce8c6c77");
                    }
                    int[] indexes = (int[]) v.getTag();

                    if (indexes != null && mListener != null) {
                        // A throwaway View carries the image index as its tag, because onItemClick
                        // takes only a view, a type and a position. For example, tag {4, 2}
                        // produces a view tagged 2 and a call with type TYPE_EVALUATION_IMAGE and
                        // position 4.
                        View parent = new View(mContext);
                        parent.setTag(indexes[1]);
                        mListener.onItemClick(parent, TYPE_EVALUATION_IMAGE, indexes[0]);
                    }
                }
            };
        }

        // Existing children are reused first. Extras beyond data.size() are hidden, not removed,
        // and missing ones are appended. For example, 5 children with 2 URLs shows 0–1 and hides
        // 2–4; with 7 URLs all 5 are reused and 2 are created.
        int childCount = linearLayout.getChildCount();
        // Each new image is a 66dp square with a 3.5dp gap on its right.
        int imgWidth = DimensUtil.dip2px(66);
        int imgMargin = DimensUtil.dip2px(3.5f);

        int i = 0;

        while (i < childCount) {

            // Every child of the container must be a SimpleDraweeView, or this cast throws.
            SimpleDraweeView imageView = (SimpleDraweeView) linearLayout.getChildAt(i);

            if (i < data.size()) {
                ImageUtils.setImageUrlToFrescoView(imageView, data.get(i));
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }

            // Hidden children also get fresh tags, so a stale row index never survives recycling.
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

            // Both sides are overwritten with imgWidth, so the WRAP_CONTENT/MATCH_PARENT values
            // passed to the constructor have no effect.
            imgParams.width = imgWidth;
            imgParams.height = imgWidth;
            imgParams.setMargins(0, 0, imgMargin, 0);

            ImageUtils.setImageUrlToFrescoView(imageView, data.get(i));
            linearLayout.addView(imageView, imgParams);

            imageView.setTag(new int[]{position, i});
            imageView.setOnClickListener(mImageListListener);

            i++;
        }
    }

    /**
     * Caches a row's child views so binding avoids repeated findViewById calls.
     */
    protected static class ViewHolder {

        View layoutRoot;

        ZZPhotoWithConnerLayout sdvUserIcon;// 用户头像
        ZZLabelsLinearLayout userLabels;// 用户信息（标签等）

        ZZTextView tvEvaluateTime;// 评价日期
        ZZTextView tvEvaluateSource;// 评价来源（买家评论，卖家评论）
        ZZTextView tvEvaluateContent;// 评价内容
        ZZTextView tvEvaluateGrade;// 评价等级（好评等）

        /**
         * 评价图片
         */
        ZZLinearLayout containerEvaluateImage;
        /**
         * 图片的总数
         */
        ZZTextView evaluateImageCount;

        ZZTextView tvEvaluateOpposite;// 互评信息
        View topLine;// 顶部横线
        View bottomLine;// 底部横线
    }
}
