/*
 * Shows a QcBasicInfoVo as a RecyclerView list: a header row, then an optional user-description
 * row, then one picture row per photo param. setQcBasicInfo swaps in the data and redraws every
 * row. getHeaderCount gives the number of rows before the pictures, and both binding and click
 * handling subtract it to turn an adapter position into a photo index. Picture rows load their
 * image through Fresco and set their height from the image's aspect ratio once it arrives. Each
 * picture view is tagged with its URL, so rebinding the same URL does not reload it.
 */
package com.ralsavex.checkidentify.pictureappraise.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.checkidentify.R;
import com.ralsavex.checkidentify.pictureappraise.vo.PhotoParamVo;
import com.ralsavex.checkidentify.pictureappraise.vo.QcBasicInfoVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class PictureAppraiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private QcBasicInfoVo qcBasicInfo;

    /**
     * Redraws everything because the row count and row kinds depend on whether a user description
     * is present.
     */
    public void setQcBasicInfo(QcBasicInfoVo qcBasicInfo) {
        this.qcBasicInfo = qcBasicInfo;
        notifyDataSetChanged();
    }


    public PictureAppraiseAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; final
     * fields with constant values can serve as case labels.
     */
    private final int headerViewType = 1;
    private final int picViewType = 2;
    private final int userDescViewType = 3;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for an unknown type, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case headerViewType:
                viewHolder = new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.check_identify_item_appraise_system_header, parent, false));
                break;
            case picViewType:
                viewHolder = new PicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.check_identify_item_appraise_system_pic, parent, false));
                break;
            case userDescViewType:
                viewHolder = new UserDescViewHolder(LayoutInflater.from(mContext).inflate(R.layout.check_identify_item_appraise_system_user_desc, parent, false));
                break;
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * Binding happens only when getItemCount is above zero, which requires qcBasicInfo to be set.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).image.setImageURI(ImageUrlUtil.getFirstPicUrl(qcBasicInfo.getFirstPics()));
            ((HeaderViewHolder) viewHolder).descText.setText(qcBasicInfo.getSpuDesc());
        } else if (viewHolder instanceof PicViewHolder) {
            final String imageUrl = ImageUrlUtil.getPicUrl(ServiceRegistry.getCollectionUtils().getItem(qcBasicInfo.getPhotoParams(), i - getHeaderCount()).getPic(), 0);
            // Reloads only when the view has no URL tag or shows a different URL, so a rebound row
            // keeps its loaded image and height.
            if (((PicViewHolder) viewHolder).image.getTag() == null || !ServiceRegistry.getTextHelper().isEqual(imageUrl, (String) ((PicViewHolder) viewHolder).image.getTag())) {
                // Screen width minus 20dp on each side; on a 1080px screen at density 3 this is
                // 1080 - 2*60 = 960px.
                final int imageWidth = ServiceRegistry.getDeviceInfo().getDisplayWidth() - 2 * ServiceRegistry.getMathUtils().dp2px(20f);
                // Scale the item height to the image's aspect ratio once it has loaded
                BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                        // Zero sizes are skipped to avoid dividing by zero, and the row then keeps
                        // its layout height.
                        if (imageInfo != null && imageInfo.getWidth() != 0 && imageInfo.getHeight() != 0) {
                            // Keeps the aspect ratio at the computed width: an 800x600 image at
                            // 960px wide gets 600/800*960 = 720px.
                            int imageHeight = (int) (1.0f * imageInfo.getHeight() / imageInfo.getWidth() * imageWidth);
                            ViewGroup.LayoutParams layoutParams = ((PicViewHolder) viewHolder).image.getLayoutParams();
                            layoutParams.height = imageHeight;
                            ((PicViewHolder) viewHolder).image.setLayoutParams(layoutParams);
                        }
                    }
                };
                // Passing the old controller lets Fresco reuse it for the recycled view. The tag
                // is set afterwards so the next bind compares against this URL.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setControllerListener(listener).setOldController(((PicViewHolder) viewHolder).image.getController())
                        .setUri(imageUrl)
                        .build();
                ((PicViewHolder) viewHolder).image.setController(controller);
                ((PicViewHolder) viewHolder).image.setTag(imageUrl);
            }

        } else if (viewHolder instanceof UserDescViewHolder) {
            ((UserDescViewHolder) viewHolder).userDescText.setText(qcBasicInfo.getUserDesc());
        }
    }

    private int getHeaderCount() {
        // None without data, 1 for the header alone, 2 when a non-empty user description adds a
        // row; with 2, position 2 maps to photo 0.
        return qcBasicInfo == null ? 0 : TextUtils.isEmpty(qcBasicInfo.getUserDesc()) ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // Photo count plus header rows, or zero while no data is set.
        return (qcBasicInfo != null ? ServiceRegistry.getCollectionUtils().getSize(qcBasicInfo.getPhotoParams()) : 0) + getHeaderCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getHeaderCount: the user-description row exists at position 1 only when
        // the description is non-empty, and every other position is a picture.
        if (position == 0) {
            return headerViewType;
        } else if (position == 1 && !TextUtils.isEmpty(qcBasicInfo.getUserDesc())) {
            return userDescViewType;
        }
        return picViewType;
    }


    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(List<PhotoParamVo> params, int clickPosition);
    }

    class PicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        SimpleDraweeView image;

        public PicViewHolder(View itemView) {
            super(itemView);
            // Only the image, not the whole row, receives clicks.
            this.image = (SimpleDraweeView) itemView.findViewById(R.id.image);
            this.image.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Computes the photo index the same way binding does, and passes the full photo
                // list rather than the single photo.
                itemClickListener.onClick(qcBasicInfo == null ? null : qcBasicInfo.getPhotoParams(), getAdapterPosition() - getHeaderCount());
            }
        }
    }


    /**
     * Header row showing the first of getFirstPics and the getSpuDesc text.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView descText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.image = (SimpleDraweeView) itemView.findViewById(R.id.image);
            this.descText = (TextView) itemView.findViewById(R.id.text);
        }
    }


    /**
     * Row showing getUserDesc, created only when that text is non-empty.
     */
    class UserDescViewHolder extends RecyclerView.ViewHolder {
        TextView userDescText;

        public UserDescViewHolder(View itemView) {
            super(itemView);
            this.userDescText = (TextView) itemView.findViewById(R.id.user_desc);
        }
    }


}
