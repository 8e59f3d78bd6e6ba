/*
 * Shows a growing list of listings as image, price and title rows in a RecyclerView, and reports
 * row clicks to an outside listener. Callers append pages with addAllSees and empty the list with
 * clearAllSees. Each of these sends a ranged insert or remove notice, so the view animates only
 * the rows that changed. onBindViewHolder reads the entry at the bound position and fills the
 * holder's three views. Each holder forwards clicks to the listener that is current at click time.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.publish.AllSeeVo;

import java.util.ArrayList;
import java.util.List;

public class PublishAllSeeAdapter extends RecyclerView.Adapter<PublishAllSeeAdapter.AllSeeViewHolder> {
    private Context context;
    private List<AllSeeVo> allSeeVoList;

    public PublishAllSeeAdapter(Context context) {
        this.context = context;
        allSeeVoList = new ArrayList<>();
    }

    /**
     * Until a listener is set, row clicks are ignored, because the holder checks for null before
     * calling it.
     */
    private IMpwItemListener mListener;

    public void setItemClickListener(IMpwItemListener mListener) {
        if (Wormhole.check(-1444379091)) {
            Wormhole.hook("fc83889eef4ac5036377aa7042f34306");
        }
        this.mListener = mListener;
    }

    public void addAllSees(List<AllSeeVo> allSeeVos) {
        if (Wormhole.check(-1117644172)) {
            Wormhole.hook("3fa1cbb090601a74533f87200b4f1ecc");
        }
        // The old size is read before appending, so the insert notice starts at the old end: with
        // 3 rows and 2 new ones, rows 3 and 4 are announced.
        int size = allSeeVoList.size();
        allSeeVoList.addAll(allSeeVos);
        notifyItemRangeInserted(size, allSeeVos.size());
    }

    public void clearAllSees() {
        if (Wormhole.check(-942289920)) {
            Wormhole.hook("b13d696b9e049395587fdcf15bc5fde7");
        }
        // Rows are removed from the head one by one and a single range notice follows, covering
        // the old count from index 0; an already empty list sends no notice at all.
        int size = allSeeVoList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                allSeeVoList.remove(0);
            }
            notifyItemRangeRemoved(0, size);
        }
    }

    @Override
    public PublishAllSeeAdapter.AllSeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(-776256874)) {
            Wormhole.hook("85598e2358cfa6e741970960fd4a089b");
        }
        // attachToRoot is false because RecyclerView attaches item views itself; passing the
        // parent still lets the layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.publish_allsee_item, parent, false);
        return new AllSeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PublishAllSeeAdapter.AllSeeViewHolder holder, int position) {
        if (Wormhole.check(2057978446)) {
            Wormhole.hook("5b031dead762f7d9fb41596fed6debad");
        }
        // The info image may hold several names joined by "|", and only the first is loaded,
        // prefixed with the picture server URL. An empty value clears the image, so a recycled
        // view does not keep the previous entry's picture.
        if (allSeeVoList.get(position).getInfoImage().length() > 0) {
            String[] picNames = allSeeVoList.get(position).getInfoImage().split("\\|");
            if (picNames != null && picNames.length > 0) {
                holder.getImg().setImageURI(Uri.parse(FileUtil.getPicServerURL() + picNames[0]));
            } else {
                holder.getImg().setImageURI(Uri.parse(FileUtil.getPicServerURL() + allSeeVoList.get(position).getInfoImage()));
            }
        } else {
            holder.getImg().setImageURI((Uri) null);
        }
        // The price is shown as stored, with only a "¥" sign prefixed and no formatting or
        // rounding.
        holder.price.setText("¥" + allSeeVoList.get(position).getInfoPrice());
        holder.description.setText(allSeeVoList.get(position).getInfoTitle());
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-944993946)) {
            Wormhole.hook("f7ec591441b73366c9a5c0a014e6aa26");
        }
        return allSeeVoList.size();
    }


    /**
     * Inner (non-static) class, so its click handler can read the adapter's current listener field
     * instead of holding its own copy.
     */
    class AllSeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private SimpleDraweeView img;
        private ZZTextView price;
        private ZZTextView description;

        public AllSeeViewHolder(View itemView) {
            super(itemView);
            img = (SimpleDraweeView) itemView.findViewById(R.id.img);
            price = (ZZTextView) itemView.findViewById(R.id.price);
            description = (ZZTextView) itemView.findViewById(R.id.description);
            // The whole row is the click target, not any single child view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-1290678558)) {
                Wormhole.hook("8cfd7e4fb5fc3e7965b7f615a7ee3082");
            }
            if (mListener != null) {
                // The second argument is always 0, and the third is the layout position, that is,
                // the row as the user saw it at the last layout pass.
                mListener.onItemClick(v, 0, getLayoutPosition());
            }
        }

        /**
         * Used by onBindViewHolder to reach the image; price and description are read directly as
         * fields because the outer class may access an inner class's private members.
         */
        public SimpleDraweeView getImg() {
            if (Wormhole.check(300628453)) {
                Wormhole.hook("c9e60684330600ce7d54ebed3fedfceb");
            }
            return img;
        }
    }
}
