/*
 * Lists the users who gave a thumbs-up, showing each user's avatar, up to three filtered labels,
 * nickname and signature. Data comes in through updateData, which swaps the list and refreshes the
 * view, and getItemCount treats a null list as empty. Binding the last row asks the CallBack to
 * load more, while row taps go through each ViewHolder to CallBack.onItemClick. Set the callback
 * before any holders are created, because each holder keeps the one it received when it was built.
 */
package com.dortefen.ralsavex.adapter.goods;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.goodsdetail.GivenThumbsUpUserVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.label.ZZLabelsLinearLayout;
import com.ralsavex.uilib.label.ZZPhotoWithConnerLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import data.label.LabInfoFilter;

import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class GivenThumbsUpUsersAdapter extends RecyclerView.Adapter<GivenThumbsUpUsersAdapter.ViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private CallBack mCallBack;

    public void setCallBack(CallBack CallBack) {
        mCallBack = CallBack;
    }

    public List<GivenThumbsUpUserVo> mData;

    public void updateData(List<GivenThumbsUpUserVo> data){
        // Keeps the passed list itself as the data source, then refreshes every row.
        if(PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3018, new Class[]{List.class}, Void.TYPE).isSupported) {return;}
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3019, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if(result.isSupported) {return (ViewHolder) result.result;}
        // Each new holder gets the callback that is current at this moment; setting a different
        // callback later does not reach holders that already exist.
        return new ViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.item_given_thumbs_up_user, parent, false), mCallBack);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if(PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3020, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {return;}
        // Binding only happens for positions below getItemCount, which is zero for a null list, so
        // mData is non-null here.
        GivenThumbsUpUserVo vo = mData.get(position);

        holder.mSdvAvatar.setPhotoDataWithSize(UIImageUtils.getAvatarImageUrl(vo.getPortrait()), vo.getUserLabels(), ZZPhotoWithConnerLayout.defaultConnerSize);
        // Labels are filtered first and then handed to the labels view with a limit of 3.
        holder.mUserLabels.setLabelsLimited(LabInfoFilter.filterLabels(vo.getUserLabels()), 3);
        holder.mUserName.setText(vo.getNickname());
        holder.mTvSignature.setText(vo.getSignature());

        // Binding the last row is the load-more trigger, and it fires every time that row is
        // bound: with 20 users, binding position 19 calls onLoadData, and it calls again if that
        // row is rebound.
        if ((getItemCount() - 1) == position) {
            if (mCallBack != null) {
                mCallBack.onLoadData();
            }
        }
    }

    @Override
    public int getItemCount(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3021, new Class[0], Integer.TYPE);
        if(result.isSupported) {return (Integer) result.result;}
        return mData != null ?  mData.size() : 0;
    }

    @NBSInstrumented
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZPhotoWithConnerLayout mSdvAvatar;
        private ZZTextView mUserName, mTvSignature;
        private ZZLabelsLinearLayout mUserLabels;
        private CallBack mCallBack;

        public ViewHolder(View itemView, CallBack callBack) {
            super(itemView);
            mCallBack = callBack;
            itemView.setOnClickListener(this);
            mSdvAvatar = itemView.findViewById(R.id.thumbs_up_user_avatar);
            mUserName = itemView.findViewById(R.id.thumbs_up_user_name);
            mUserLabels = itemView.findViewById(R.id.thumbs_up_user_labels);
            mTvSignature = itemView.findViewById(R.id.thumbs_up_user_signature);
        }

        @Override
        public void onClick(View v){
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3024, new Class[]{View.class}, Void.TYPE).isSupported) {return;}
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (v != null && mCallBack != null) {
                // getAdapterPosition gives the row's current position rather than the one at bind
                // time, so it stays correct after items shift; RecyclerView returns NO_POSITION
                // when the holder is no longer tied to a row.
                mCallBack.onItemClick(v, getAdapterPosition());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public interface CallBack {
        /**
         * Receives the tapped row view and its current adapter position.
         */
        void onItemClick(View view, int position);
        void onLoadData();
    }
}
