/*
 * Shows thumbnails of images whose upload failed, at most three of them. When more than three
 * paths are given, a fourth tile with the ic_more drawable stands for the rest. The constructor
 * trims the list and appends the icon's resource URI. bindFailHolder then treats positions 0 to 2
 * as local file paths and position 3 as a ready-made URI. The item count is the size of the
 * trimmed list.
 */
package com.ralsavex.publish.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.publish.R;

import java.util.ArrayList;
import java.util.List;

public class UploadFailAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Either the caller's own list, when it has three or fewer paths, or a new list of three paths
     * plus the more-icon URI.
     */
    private List<String> imagePaths;

    public class UploadFailHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once when the holder is created, so binding only sets a new image URI.
         */
        private SimpleDraweeView imageView;

        public UploadFailHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sd_upload_fail_image);
        }

        public SimpleDraweeView getImageView(){
            return this.imageView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                false, 47931, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createFailHolder(parent, viewType);
    }

    /**
     * viewType is ignored; every item uses the same layout.
     */
    public UploadFailHolder createFailHolder(ViewGroup parent, int viewType){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                false, 47927, new Class[]{ViewGroup.class, int.class}, UploadFailHolder.class);
        if (result.isSupported) {
            return (UploadFailHolder) result.result;
        }
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.upload_fail_item,parent,false);
        return new UploadFailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 47930,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        bindFailHolder((UploadFailHolder) holder, position);
    }

    public UploadFailAdapter(List<String> imagePaths){
        this.imagePaths = imagePaths;
        // Example: five paths become a list of the first three plus the icon URI, so four tiles
        // show. A list of exactly three keeps its three tiles and gets no icon.
        if(imagePaths.size() > 3){
            List<String> showImages = new ArrayList<>();
            for(int i = 0; i < 3; i++){
                showImages.add(imagePaths.get(i));
            }
            this.imagePaths = showImages;
            this.imagePaths.add("res://com.dortefen.ralsavex/"+R.drawable.ic_more);
        }
    }

    public void bindFailHolder(UploadFailHolder holder, int position){
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 47928,
                new Class[]{UploadFailHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        if(position < 3){
            holder.getImageView().setImageURI(Uri.parse("file://"+imagePaths.get(position)));
        }else{
            holder.getImageView().setImageURI(Uri.parse(imagePaths.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47929, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return imagePaths.size();
    }
}
