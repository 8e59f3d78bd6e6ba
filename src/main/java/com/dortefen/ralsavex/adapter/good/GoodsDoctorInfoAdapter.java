/*
 * RecyclerView adapter that shows a list of DiagnoseResult entries, each as a picture plus a
 * description inflated from good_doctors_info. The list is held by reference and can be set
 * through the constructor or setmVos. Only setmVos triggers a full refresh. A null list counts as
 * zero rows.
 */
package com.dortefen.ralsavex.adapter.good;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.DiagnoseResult;

import java.util.ArrayList;

/**
 * 添加药方的data对应的view
 */
public class GoodsDoctorInfoAdapter extends RecyclerView.Adapter<GoodsDoctorInfoAdapter.ViewHolder> {

    private ArrayList<DiagnoseResult> mVos;

    GoodsDoctorInfoAdapter(ArrayList<DiagnoseResult> mVos) {
        this.mVos = mVos;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-967447888)) {
            Wormhole.hook("76cf294d7cc6c7b413bba4bfd6062487");
        }
        return mVos != null ? mVos.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (Wormhole.check(-532230056)) {
            Wormhole.hook("9cd90b33031324d9daa3116516a3a71a");
        }
        // A null list or null entry returns without binding, and the recycled holder keeps
        // whatever it showed before.
        if (mVos == null || mVos.get(position) == null) {
            return;
        }
        // The image is only set when pics is non-empty, so otherwise the holder keeps its previous
        // picture.
        if (!StringUtils.isNullOrEmpty(mVos.get(position).getPics())) {
            holder.pic.setImageURI(Uri.parse(mVos.get(position).getPics()));
        }
        holder.desc.setText(mVos.get(position).getDes());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(2028545686)) {
            Wormhole.hook("56f02fe4cd21365d363e1fdb04351834");
        }
        // Inflates with the application context and no parent, so layout_* attributes on the XML
        // root are not applied against the RecyclerView.
        View view = LayoutInflater.from(AppUtils.context).inflate(R.layout.good_doctors_info, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.pic = (SimpleDraweeView) view.findViewById(R.id.goods_doctor_pic);
        viewHolder.desc = (TextView) view.findViewById(R.id.goods_doctor_des);
        return viewHolder;
    }

    void  setmVos(ArrayList<DiagnoseResult> mVos) {
        if (Wormhole.check(2075720090)) {
            Wormhole.hook("0590ace009c1aad4864e34a0e55ca691");
        }
        this.mVos = mVos;
        // Replacing the list alone does not update the RecyclerView, so the full refresh makes it
        // re-read the count and rebind every row.
        this.notifyDataSetChanged();
    }

    /**
     * Holds the picture and description views found once in onCreateViewHolder, so binding skips
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        private SimpleDraweeView pic;
        private TextView desc;

    }
}
