/*
 * Shows one row's pictures in a RecyclerView, with one PicHolder per URL. PicHolder attaches the
 * click listener, which reads this adapter's pics and listener fields at tap time.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

public class PicAdapter extends RecyclerView.Adapter{

    /**
     * May be null, and getItemCount treats null as empty. The list is stored by reference.
     */
    List<String> pics;

    /**
     * Read on every tap by PicItemClickListener; when it is null, taps do nothing.
     */
    PicClickListener listener;

    public PicAdapter(List<String> pics) {
        this.pics = pics;
        Class<Hack> hackClass = Hack.class; // unused reference to Hack
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
        // Rebinds every item, and the listener set earlier is kept.
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPicHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPic((PicHolder)holder,position);
    }

    @Override
    public int getItemCount() {
        return pics == null ? 0 : pics.size();
    }

    public PicHolder createPicHolder(ViewGroup parent, int viewType){
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.k6, parent, false);
        PicHolder holder = new PicHolder(this,convertView);
        return holder;
    }

    public void bindPic(PicHolder holder, int position){
        // Each string is parsed as a Uri and set on the holder's image view.
        holder.image.setImageURI(Uri.parse(pics.get(position)));
    }

    public void setListener(PicClickListener listener) {
        this.listener = listener;
    }
}
