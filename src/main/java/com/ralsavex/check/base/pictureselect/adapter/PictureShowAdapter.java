package com.ralsavex.check.base.pictureselect.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.R;
import com.ralsavex.check.base.pictureselect.contract.PictureSelectContract;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

/**
 * The picture row of PictureShowAndUploadFragment: the cells of {@link PictureAdapter} at the size
 * the fragment sets, taps going to its presenter, a delete mark on each picture while the row is
 * editable, and the add cell only while fewer than the maximum count are shown.
 */
public class PictureShowAdapter extends PictureAdapter {

    private final int maxCount;
    private int width;
    private int height;
    private boolean editable;
    private List<UploadPictureVo> data;

    public PictureShowAdapter(int maxCount) {
        super(0, 0, 0, false);
        this.maxCount = maxCount;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setPresenter(PictureSelectContract.ContractPresenter presenter) {
        setListener(presenter);
    }

    public void setData(List<UploadPictureVo> data) {
        this.data = data;
        setPictures(data);
    }

    @Override
    public PictureViewHolder createPictureViewHolder(ViewGroup parent, int viewType) {
        PictureViewHolder holder = super.createPictureViewHolder(parent, viewType);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        holder.itemView.setLayoutParams(layoutParams);
        return holder;
    }

    @Override
    public void bindItem(PictureViewHolder viewHolder, int position) {
        super.bindItem(viewHolder, position);
        View deleteIcon = viewHolder.itemView.findViewById(R.id.iv_delete_pic);
        if (deleteIcon != null && position < ServiceRegistry.getCollectionUtils().getSize(data)) {
            deleteIcon.setVisibility(editable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean shouldShowAddItem() {
        return ServiceRegistry.getCollectionUtils().getSize(data) < maxCount;
    }
}
