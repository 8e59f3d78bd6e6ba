/*
 * Feeds a list of system messages into a RecyclerView, choosing a row layout for each message from
 * its sub type and binding the time, title, content, unread dot and image. Sub types 0 to 3 are
 * shown, sub type 1 with an attached address card gets its own layout, and any other message gets
 * fixed "unsupported" text. The card status decides which buttons an address card shows.
 * Confirming updates the status in memory and saves it. Modifying first asks the server through
 * updatejudge, then either opens the address page for a result or marks the card failed and shows
 * a dialog. Card changes are written to the in-memory item before the row is refreshed, so the
 * rebind reads the new status.
 */
package com.ralsavex.module.im.business.sysmsg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.sysmsg.request.SystemMessageHttpInterfaces;
import com.ralsavex.module.im.business.sysmsg.vo.UpdateJudgeVo;
import com.dortefen.ralsavex.view.IListItemListener;
import com.ralsavex.module.im.common.utils.sysmsg.SystemMessageLocalDataUtil;
import com.ralsavex.module.im.vo.ConfirmAddressVo;
import com.ralsavex.module.im.vo.sysmsg.SystemMsgListVo;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.util.impl.UtilRegistry;
import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.StringRes2;
import app.im.sysmsg.presenter.UpdateJudgeCallback;
import app.im.chat.support.TimeFormatter;
import app.track2.LegoTracker;
import app.tracking.zpm.ZpmTracker;
import app.router.RouteHelper;
import network.callback.NetworkHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {

    /**
     * Returned for null items and for sub types outside 0..3; onCreateViewHolder gives it the
     * plain text layout.
     */
    private final int TYPE_UNSUPPORTED = -1;

    /**
     * Sub types 2 and 3 are returned unchanged as view types, so these two constants equal the raw
     * sub type values.
     */
    private final int TYPE_IMAGE_LARGE = 2;

    private final int TYPE_IMAGE_SMALL = 3;

    /**
     * Lies far outside 0..3, so it never equals a raw sub type; it is chosen only for sub type 1
     * items that carry an address card.
     */
    private final int TYPE_CONFIRM_ADDRESS = 65536;

    /**
     * Used for the busy state, for lifecycle checks before touching the UI after a network reply,
     * for its child fragment manager when showing the dialog, and for tracking.
     */
    public final SystemMessageFragment mFragment;

    /**
     * Receives the message whose address is being edited and supplies the fragment the address
     * page is opened from.
     */
    private final SystemMessagePresenter mPresenter;

    /**
     * Read only for its header count, which is added to adapter positions when a single row is
     * refreshed.
     */
    private final SwipeMenuRecyclerView mRecyclerView;

    /**
     * Never null after construction, because setData replaces null with an empty list and the
     * constructor calls it.
     */
    private List<SystemMsgListVo> mDataList;

    /**
     * Handed to each holder on bind; it stays null until setItemListener is called.
     */
    private IListItemListener mItemListener;

    public SystemMessageAdapter(SystemMessageFragment fragment, SystemMessagePresenter presenter, SwipeMenuRecyclerView recyclerView) {
        mFragment = fragment;
        mPresenter = presenter;
        mRecyclerView = recyclerView;
        // Starting with an empty list lets getItemCount return 0 before any data arrives.
        setData(null);
    }

    /**
     * Leaves bounds handling to the collection utility; callers treat a null result as a missing
     * item.
     */
    private SystemMsgListVo getItem(int position) {
        return UtilRegistry.getCollectionUtil().getItem(mDataList, position);
    }

    /**
     * Sub types 0, 2 and 3 pass through unchanged, and sub type 1 passes through unless it has an
     * address card. Examples: sub type 1 with a card gives 65536, sub type 1 without a card gives
     * 1, and sub type 5 gives -1.
     */
    private int getItemViewType(SystemMsgListVo item) {
        // only sub types 0..3 are supported
        if (item != null && item.getSubType() >= 0 && item.getSubType() <= 3) {
            if (item.getSubType() == 1 && item.getConfirmAddress() != null) {
                return TYPE_CONFIRM_ADDRESS;
            }
            return item.getSubType();
        } else {
            return TYPE_UNSUPPORTED;
        }
    }

    /**
     * A message is clickable when it passes isNull and has at least one non-empty jump key or
     * router URL; onBindViewHolder uses this to show the "more" area.
     */
    public static boolean isClickable(SystemMsgListVo item) {
        if (SystemMsgListVo.isNull(item)) {
            return false;
        }
        if (UtilRegistry.getStringUtil().isNullOrEmpty(item.getJumpKey(), false)
                && UtilRegistry.getStringUtil().isNullOrEmpty(item.getRouterUrl(), false)) {
            return false;
        }
        return true;
    }

    private void onBindConfirmAddress(ViewHolder holderArg, int position, @NonNull SystemMsgListVo listVo) {
        // Only the holder built for TYPE_CONFIRM_ADDRESS has the card views; any other holder is
        // left untouched.
        if (!(holderArg instanceof ConfirmAddressViewHolder)) {
            return;
        }
        ConfirmAddressVo confirmAddress = listVo.getConfirmAddress();
        if (confirmAddress == null) {
            return;
        }
        ConfirmAddressViewHolder holder = (ConfirmAddressViewHolder) holderArg;

        // The two type checks are independent; if both were true, the result binding runs second
        // and hides the confirm content and both buttons.
        if (confirmAddress.isTypeConfirm()) {
            onBindConfirmAddressTypeConfirm(holder, position, listVo, confirmAddress);
        }
        if (confirmAddress.isTypeResult()) {
            onBindConfirmAddressTypeResult(holder, position, listVo, confirmAddress);
        }
    }

    /**
     * Binds the card in its confirm stage: the product strip, the current address, and a button
     * pair whose look and handlers depend on the card status. Statuses 1 to 4 are handled, and any
     * other value changes no button.
     */
    private void onBindConfirmAddressTypeConfirm(@NonNull ConfirmAddressViewHolder holder, final int position, @NonNull final SystemMsgListVo listVo, @NonNull final ConfirmAddressVo confirmAddress) {
        UIImageUtils.loadImageNoAutoPlay(holder.sdvImage, UIImageUtils.getImageUrl(confirmAddress.getInfoPic(), 0));
        holder.tvInfoTitle.setText(confirmAddress.getInfoTitle());
        // The price is prefixed with the currency sign, so a price of "99" shows as ￥99.
        holder.tvInfoPrice.setText(StringUtils2.newBuilderWithString("￥").append(confirmAddress.getInfoPrice()).toString());

        holder.clContentConfirm.setVisibility(View.VISIBLE);
        holder.clContentResult.setVisibility(View.GONE);
        holder.tvConfirmName.setText(confirmAddress.getName());
        holder.tvConfirmPhone.setText(confirmAddress.getMobile());
        holder.tvConfirmAddress.setText(confirmAddress.getShowDetail());
        int status = confirmAddress.getCardStatus();
        final TextView btnConfirm = holder.btnConfirm;
        final TextView btnModify = holder.btnModify;
        // Each handled status sets the visibility of both buttons. Statuses 2 to 4 also clear the
        // listener of the button they show, so a recycled row does not keep a status 1 handler.
        switch (status) {
            case 1:
                //正常
                btnConfirm.setVisibility(View.VISIBLE);
                btnModify.setVisibility(View.VISIBLE);
                btnConfirm.setText("确认无误");
                btnConfirm.setBackgroundResource(DrawableIds.zz_common_btn_red_bg);
                btnConfirm.setTextColor(0xFFFFFFFF);
                btnModify.setText("修改地址");
                btnModify.setBackgroundResource(DrawableIds.bg_confirm_address_normal);
                btnModify.setTextColor(UtilExport.APP.getColorById(ChatColors.colorTextFirst));
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The status is set before notifyItemChanged so that the rebind takes the
                        // status 2 branch. The same object is then saved asynchronously under the
                        // message id, with no completion callback.
                        confirmAddress.setCardStatus(2);
                        SystemMessageLocalDataUtil.getInstance().setValueAsync("ConfirmAddress", listVo.getMsgId(), confirmAddress, null);
                        // Adds the header count because the recycler view's row index is shifted
                        // by its header rows; with 1 header and position 3, row 4 is refreshed.
                        notifyItemChanged(mRecyclerView.getHeaderCount() + position);
                        LinkedHashMap<String, String> params = new LinkedHashMap<>();
                        params.put("sectionId", "102");
                        StringUtils2.putIntAndString(0, params, "sortId", "sortName", "确认");
                        LegoTracker.INSTANCE.log("zpmclick", "S8266", params);
                    }
                });
                btnModify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LinkedHashMap<String, String> params = new LinkedHashMap<>();
                        params.put("sectionId", "102");
                        StringUtils2.putIntAndString(1, params, "sortId", "sortName", "修改");
                        LegoTracker.INSTANCE.log("zpmclick", "S8266", params);
                        // The busy state is shown before the request, and each callback clears it
                        // as long as the fragment is still live.
                        mFragment.setOnBusy(true, false);
                        ZZCallback<UpdateJudgeVo> callback = new ZZCallback<UpdateJudgeVo>(mFragment) {
                            @Override
                            public void onSuccess(@Nullable UpdateJudgeVo updateJudgeVo) {
                                // A reply can arrive while the fragment is leaving; in that case
                                // nothing touches the UI, including the busy state.
                                if (mFragment.isRemoving() || mFragment.isDetached()) {
                                    return;
                                }
                                mFragment.setOnBusy(false);
                                // A successful call with no body is reported as a network failure.
                                if (updateJudgeVo == null) {
                                    Toaster.makeText(UtilExport.APP.getStringById(StringRes2.network_fail), ToastStyle.FAIL).show();
                                    return;
                                }
                                if (updateJudgeVo.allowUpdate()) {
                                    // open the address page
                                    mPresenter.pendingAddressItem = listVo;
                                    RouteBus bus = RouteHelper.build().setTradeLine("core").setPageType("myAddress")
                                            .setAction("jump").withInt("closeWhenAdded", 2);
                                    bus.requestCode = 1;
                                    bus.navigate(mPresenter.fragment);
                                } else {
                                    // Marks the card as failed the same way confirm works: update
                                    // it in memory, refresh the row, then save it under the
                                    // message id.
                                    confirmAddress.setCardStatus(4);//修改失败
                                    notifyItemChanged(mRecyclerView.getHeaderCount() + position);
                                    SystemMessageLocalDataUtil.getInstance().setValueAsync("ConfirmAddress", listVo.getMsgId(), confirmAddress, null);

                                    ArgsBuilder argsBuilder = new ArgsBuilder();
                                    argsBuilder.message = updateJudgeVo.getMessage();
                                    if (updateJudgeVo.dialogNeedTitle()) {
                                        argsBuilder.title = "修改地址失败";
                                    }
                                    String[] arr;
                                    // Shows two buttons when the reply asks for two, otherwise
                                    // one. The dialog callback receives this adapter and the
                                    // reply, so it can act on the chosen button.
                                    if (updateJudgeVo.dialogTwoBtn()) {
                                        arr = new String[]{"取消", "查看订单"};
                                    } else {
                                        arr = new String[]{"我知道了"};
                                    }
                                    argsBuilder.items = arr;
                                    DialogLauncher launcher = DialogLauncher.create();
                                    launcher.token = "titleContentLeftAndRightTwoBtnType";
                                    launcher.params = argsBuilder;
                                    launcher.callback = new UpdateJudgeCallback(SystemMessageAdapter.this, updateJudgeVo);
                                    launcher.show(mFragment.getChildFragmentManager());

                                    // The popup-shown event carries the server's unUpdatableCode,
                                    // so failures with different causes can be told apart in
                                    // tracking.
                                    HashMap<String, String> extraKey = new HashMap<>();
                                    extraKey.put("unUpdatableCode", updateJudgeVo.getUnUpdatableCode());
                                    ZpmTracker.INSTANCE.trackPopupShowWithMap(mFragment, "确认地址失败弹窗", "3", extraKey);
                                }
                            }

                            @Override
                            public void onFail(int reason, @Nullable String reasonMsg) {
                                if (!mFragment.isRemoving() && !mFragment.isDetached()) {
                                    mFragment.setOnBusy(false);
                                    // Shows the server's message when there is one, otherwise the
                                    // generic network failure string.
                                    if (reasonMsg != null) {
                                        Toaster.makeText(reasonMsg, ToastStyle.FAIL).show();
                                    } else {
                                        Toaster.makeText(UtilExport.APP.getStringById(StringRes2.network_fail), ToastStyle.FAIL).show();
                                    }
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable throwable) {
                                // The stack trace is printed even when the fragment is gone; only
                                // the UI updates are guarded.
                                throwable.printStackTrace();
                                if (!mFragment.isRemoving() && !mFragment.isDetached()) {
                                    mFragment.setOnBusy(false);
                                    Toaster.makeText(UtilExport.APP.getStringById(StringRes2.network_fail), ToastStyle.FAIL).show();
                                }
                            }
                        };
                        // Sends the card's order id and its original address fields to the judge
                        // endpoint; the reply decides whether editing is allowed.
                        NetworkHolder.client.createService(SystemMessageHttpInterfaces.class)
                                .updatejudge(confirmAddress.getOrderId(), confirmAddress.getOriginalAddressId(),
                                        confirmAddress.getOriginalName(), confirmAddress.getOriginalMobile(),
                                        confirmAddress.getOriginalProvince(), confirmAddress.getOriginalCity(),
                                        confirmAddress.getOriginalCounty(), confirmAddress.getOriginalStreetNum(),
                                        confirmAddress.getOriginalDetail())
                                .enqueue(callback);
                    }
                });
                break;
            case 2:
                //已确认
                btnConfirm.setVisibility(View.VISIBLE);
                btnModify.setVisibility(View.GONE);
                btnConfirm.setText("已确认");
                btnConfirm.setBackgroundResource(DrawableIds.bg_confirm_address_failed);
                btnConfirm.setTextColor(UtilExport.APP.getColorById(ChatColors.color_c6c6c6));
                btnConfirm.setOnClickListener(null);
                break;
            case 3:
                //地址已修改
                btnConfirm.setVisibility(View.GONE);
                btnModify.setVisibility(View.VISIBLE);
                btnModify.setText("地址已修改");
                btnModify.setBackgroundResource(DrawableIds.bg_confirm_address_failed);
                btnModify.setTextColor(UtilExport.APP.getColorById(ChatColors.color_c6c6c6));
                btnModify.setOnClickListener(null);
                break;
            case 4:
                //修改失败
                btnConfirm.setVisibility(View.GONE);
                btnModify.setVisibility(View.VISIBLE);
                btnModify.setText("修改失败");
                btnModify.setBackgroundResource(DrawableIds.bg_confirm_address_failed);
                btnModify.setTextColor(UtilExport.APP.getColorById(ChatColors.color_c6c6c6));
                btnModify.setOnClickListener(null);
                break;
            default:
                break;
        }
    }

    /**
     * Binds the card in its result stage: the same product strip, the old and the new address side
     * by side, and no buttons.
     */
    private void onBindConfirmAddressTypeResult(@NonNull ConfirmAddressViewHolder holder, final int position, @NonNull final SystemMsgListVo listVo, @NonNull final ConfirmAddressVo confirmAddress) {
        UIImageUtils.loadImageNoAutoPlay(holder.sdvImage, UIImageUtils.getImageUrl(confirmAddress.getInfoPic(), 0));
        holder.tvInfoTitle.setText(confirmAddress.getInfoTitle());
        holder.tvInfoPrice.setText(StringUtils2.newBuilderWithString("￥").append(confirmAddress.getInfoPrice()).toString());

        holder.clContentConfirm.setVisibility(View.GONE);
        holder.clContentResult.setVisibility(View.VISIBLE);
        // Each address is "name mobile" on the first line and the detail on the second; the old
        // one comes from the original fields, the new one from the current fields.
        holder.tvResultOld.setText(confirmAddress.getOriginalName() + " " + confirmAddress.getOriginalMobile() + "\n" + confirmAddress.getOriginShowDetail());
        holder.tvResultNew.setText(confirmAddress.getName() + " " + confirmAddress.getMobile() + "\n" + confirmAddress.getShowDetail());

        holder.btnConfirm.setVisibility(View.GONE);
        holder.btnModify.setVisibility(View.GONE);
    }

    /**
     * Scans in order and returns the first index whose message id equals msgId, skipping null
     * entries; returns -1 when nothing matches. Example: ids [7, 9, 9] searched for 9 give 1.
     */
    public int findPosition(long msgId) {
        if (mDataList == null) {
            return -1;
        } else {
            for (int i = 0; i < mDataList.size(); i++) {
                SystemMsgListVo vo = mDataList.get(i);
                if (vo != null && msgId == vo.getMsgId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * True whenever the item at the position passes the isNull check.
     */
    private boolean shouldDisplayMessageTime(int position) {
        return !SystemMsgListVo.isNull(getItem(position));
    }

    @Override
    public int getItemCount() {
        // Cannot fail on a null list, since mDataList is never null.
        return mDataList.size();
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show on the
     * next bind. notifyDataSetChanged rebinds every row.
     */
    public void setData(List<SystemMsgListVo> data) {
        if (data == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList = data;
        }
        notifyDataSetChanged();
    }

    public void setItemListener(IListItemListener itemListener) {
        mItemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SystemMsgListVo item = getItem(position);
        // Null items get no binding; clear does nothing, so the holder keeps the views from its
        // last bind.
        if (SystemMsgListVo.isNull(item)) {
            holder.clear();
            return;
        }
        // The listener is reattached on every bind because holders are recycled between rows.
        holder.listener = mItemListener;
        // A read status of 0 hides the dot but keeps its space (INVISIBLE); any other value shows
        // it.
        holder.imgUnread.setVisibility(0L == item.getReadStatus() ? View.INVISIBLE : View.VISIBLE);

        int type = getItemViewType(item);
        // Unsupported rows still show the time, but they use fixed resource strings and hide the
        // "more" area.
        if (TYPE_UNSUPPORTED == type) {
            if (shouldDisplayMessageTime(position)) {
                holder.tvTime.setText(TimeFormatter.formatChatTime(item.getTime()));
                holder.tvTime.setVisibility(View.VISIBLE);
            } else {
                holder.tvTime.setVisibility(View.INVISIBLE);
            }
            holder.tvTitle.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.unsupported_system_msg_title));
            holder.tvContent.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.unsupported_system_msg_content));
            holder.layoutMore.setVisibility(View.GONE);
        } else {
            if (shouldDisplayMessageTime(position)) {
                holder.tvTime.setText(TimeFormatter.formatChatTime(item.getTime()));
                holder.tvTime.setVisibility(View.VISIBLE);
            } else {
                holder.tvTime.setVisibility(View.INVISIBLE);
            }
            holder.tvTitle.setText(item.getSubTitle());
            holder.tvContent.setText(item.getSubContent());
            if (isClickable(item)) {
                holder.layoutMore.setVisibility(View.VISIBLE);
            } else {
                holder.layoutMore.setVisibility(View.GONE);
            }

            // Only the image and address types need extra binding; sub types 0 and 1 without a
            // card stop after the text.
            switch (type) {
                case TYPE_IMAGE_SMALL:
                    // Checked because only the image and address holders set sdvImage.
                    if (null != holder.sdvImage) {
                        UIImageUtils.loadImageNoAutoPlay(holder.sdvImage, item.getSubImage());
                    }
                    break;
                case TYPE_IMAGE_LARGE:
                    if (null != holder.sdvImage) {
                        UIImageUtils.loadImageNoAutoPlay(holder.sdvImage, item.getSubImage());

                        // The ratio defaults to 4 when either dimension is missing or not
                        // positive. Otherwise it is width divided by height, so 750 by 375 gives
                        // 2.0.
                        float realRadio = 4;
                        if (item.getSubImageWidth() > 0 && item.getSubImageHeight() > 0) {
                            realRadio = (1.0f * item.getSubImageWidth()) / item.getSubImageHeight();
                        }
                        holder.sdvImage.setAspectRatio(realRadio);
                    }
                    break;
                case TYPE_CONFIRM_ADDRESS:
                    // Falls through to default, which only breaks.
                    onBindConfirmAddress(holder, position, item);
                default:
                    break;
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_IMAGE_LARGE:
                view = inflater.inflate(LayoutRes2.adapter_system_message_image_large, parent, false);
                holder = new ViewHolder(view);
                holder.sdvImage = view.findViewById(ViewIds.sdv_image);
                break;
            case TYPE_IMAGE_SMALL:
                view = inflater.inflate(LayoutRes2.adapter_system_message_image_small, parent, false);
                holder = new ViewHolder(view);
                holder.sdvImage = view.findViewById(ViewIds.sdv_image);
                break;
            case TYPE_CONFIRM_ADDRESS:
                view = inflater.inflate(LayoutRes2.adapter_system_message_confirm_address, parent, false);
                holder = new ConfirmAddressViewHolder(view);
                break;
            default:
                view = inflater.inflate(LayoutRes2.adapter_system_message_text, parent, false);
                holder = new ViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        SystemMsgListVo item = getItem(position);
        if (item == null) {
            return TYPE_UNSUPPORTED;
        }
        return getItemViewType(item);
    }

    /**
     * Holder used by every layout. It expects the time, title, content, unread and more ids in
     * each layout, and the image view is looked up per type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ZZTextView tvTime;

        public ZZTextView tvTitle;

        public ZZTextView tvContent;

        public ZZSimpleDraweeView sdvImage;

        public ZZImageView imgUnread;

        public View layoutMore;

        public IListItemListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(ViewIds.tv_time);
            tvTitle = itemView.findViewById(ViewIds.tv_title);
            tvContent = itemView.findViewById(ViewIds.tv_content);
            imgUnread = itemView.findViewById(ViewIds.img_unread);
            layoutMore = itemView.findViewById(ViewIds.layout_more);
            // The whole row is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != listener) {
                // Passes 0 and null for the other arguments; getAdapterPosition is read at click
                // time, so it gives the row's current position.
                listener.onItemClick(v, 0, getAdapterPosition(), null);
            }
        }

        /**
         * Empty; onBindViewHolder calls it for null items.
         */
        public void clear() {

        }
    }

    /**
     * Extends the base holder so that the time, title, unread and more views also come from the
     * address layout. It finds its own image view because onCreateViewHolder sets none for this
     * type.
     */
    public static class ConfirmAddressViewHolder extends SystemMessageAdapter.ViewHolder {
        public TextView tvInfoTitle;
        public TextView tvInfoPrice;
        public ConstraintLayout clContentConfirm;
        public ZZTextView tvConfirmName;
        public ZZTextView tvConfirmPhone;
        public ZZTextView tvConfirmAddress;
        public ConstraintLayout clContentResult;
        public ZZTextView tvResultOld;
        public ZZTextView tvResultNew;
        public TextView btnModify;
        public TextView btnConfirm;

        public ConfirmAddressViewHolder(View itemView) {
            super(itemView);
            btnModify = itemView.findViewById(ViewIds.tv_modify);
            btnConfirm = itemView.findViewById(ViewIds.tv_confirm);
            sdvImage = itemView.findViewById(ViewIds.sdv_image);
            tvInfoTitle = itemView.findViewById(ViewIds.tv_info_title);
            tvInfoPrice = itemView.findViewById(ViewIds.tv_info_price);
            clContentConfirm = itemView.findViewById(ViewIds.cl_content_confirm);
            tvConfirmName = itemView.findViewById(ViewIds.tv_confirm_name);
            tvConfirmPhone = itemView.findViewById(ViewIds.tv_confirm_phone);
            tvConfirmAddress = itemView.findViewById(ViewIds.tv_confirm_address);
            clContentResult = itemView.findViewById(ViewIds.cl_content_result);
            tvResultOld = itemView.findViewById(ViewIds.tv_result_old);
            tvResultNew = itemView.findViewById(ViewIds.tv_result_new);
        }
    }
}
