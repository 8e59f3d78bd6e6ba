/*
 * Shows a list of WXFriendVo entries as rows of avatar with photo labels, info labels, nickname
 * and selling count. Whenever the last row is bound, it asks for more data through
 * CallBack.onLoadData. updateData replaces the whole list and rebinds it. The public mData can
 * also be read or replaced directly, but then nothing rebinds. The holders register no click
 * listener themselves, so ViewHolder.onClick runs only if other code attaches it to a view.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.homepage.CommonFriendsFragment;
import com.dortefen.ralsavex.vo.homepage.WXFriendVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.image.NormalLabelController;
import app.image.PhotoLabelController;
import app.image.LabelControllerFactory;

import java.util.List;

@NBSInstrumented
public class CommonFriendsAdapter extends RecyclerView.Adapter<CommonFriendsAdapter.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Copied into each ViewHolder when it is created. Calling setCallBack later changes the
     * adapter's own onLoadData call but not holders that already exist.
     */
    private CallBack mCallBack;

    private CommonFriendsFragment mFragment;


    /**
     * Null until updateData runs or the field is assigned; getItemCount then reports 0.
     */
    public List<WXFriendVo> mData;

    public CommonFriendsAdapter(CommonFriendsFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1852, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mData != null ? mData.size() : 0;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void updateData(List<WXFriendVo> wxFriendVoList) {
        if (PatchProxy.proxy(new Object[]{wxFriendVoList}, this, changeQuickRedirect, false, 1849, new Class[]{List.class}, Void.TYPE).isSupported) {return;}
        mData = wxFriendVoList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder,new Integer(position)},this,changeQuickRedirect,false,1851,new Class[]{ViewHolder.class,Integer.TYPE},Void.TYPE).isSupported){
            return;
        }

        // The element itself is used without a null check. getLabelPosition is checked below, and
        // when it is null both label lists are passed as null.
        WXFriendVo wxFriendVo = mData.get(position);
        //头像
        PhotoLabelController photoController = LabelControllerFactory.createWithPhoto(holder.mSdvAvatar);
        photoController.cornerSize = ZZLabelWithPhotoLayout.labelPaddingPx;
        // setImageUri returns a controller, and that returned controller is the one that gets the
        // label names and show() below.
        photoController = photoController.setImageUri(UIImageUtils.getAvatarImageUrl(wxFriendVo.getUserPhoto()));
        photoController.labelNames = null != wxFriendVo.getLabelPosition() ? wxFriendVo.getLabelPosition().getUserIdLabels() : null;
        photoController.show();

        NormalLabelController labelController = LabelControllerFactory.createNormal(holder.mUserLabels);
        // Info labels come from the same label position as the photo labels, but from its info-id
        // list rather than its user-id list.
        labelController.labelNames = null != wxFriendVo.getLabelPosition() ? wxFriendVo.getLabelPosition().getInfoIdLabels() : null;
        labelController.setMaxCount(3);
        labelController.show();

        //用户名
        holder.mUserName.setText(wxFriendVo.getNickName());

        //在售数量
        holder.mTvSellingCount.setText(wxFriendVo.getSellingNum());

        // Binding the last row, such as position 19 of 20, calls onLoadData. The call repeats each
        // time that row is rebound, for example after scrolling away and back or after updateData,
        // unless the callback guards against it.
        if (getItemCount() - 1 == (position)) {
            if (mCallBack != null) {
                mCallBack.onLoadData();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)},this,changeQuickRedirect,false,1850,new Class[]{ViewGroup.class,Integer.TYPE},ViewHolder.class);
        if(result.isSupported){
            return (ViewHolder)result.result;
        }
        // The current mCallBack is handed to the holder here, so setCallBack has to be called
        // before rows are created for holders to receive it.
        return new ViewHolder(StringUtils2.inflateViewGroup(parent, R.layout.eg, null), mCallBack);
    }

    @NBSInstrumented
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZLabelWithPhotoLayout mSdvAvatar;
        private ZZTextView mUserName;
        private ZZLabelsNormalLayout mUserLabels;
        private ZZTextView mTvSellingCount;
        /**
         * The callback as it was at creation time; onClick does not read it.
         */
        private CallBack mCallBack;

        public ViewHolder(View itemView, CallBack callBack) {
            super(itemView);
            mCallBack = callBack;
            mSdvAvatar = (ZZLabelWithPhotoLayout) itemView.findViewById(R.id.a58);
            mUserName = (ZZTextView) itemView.findViewById(R.id.a5_);
            mUserLabels = (ZZLabelsNormalLayout) itemView.findViewById(R.id.a59);
            mTvSellingCount = (ZZTextView) itemView.findViewById(R.id.a5a);
        }

        /**
         * Only reports the click to instrumentation and tracking; no callback is made.
         */
        @Override
        public void onClick(View v) {
            if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,1855,new Class[]{View.class},Void.TYPE).isSupported){
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            NBSActionInstrumentation.onClickEventExit();
        }

    }

    /**
     * The adapter calls onLoadData when the last row is bound. onItemClick is not called anywhere
     * in this adapter.
     */
    public interface CallBack {
        void onLoadData();

        void onItemClick(View v, int position);

    }

}
