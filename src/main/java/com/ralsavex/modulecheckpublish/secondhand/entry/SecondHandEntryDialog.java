/*
 * Shows a dialog listing publish entries from a PublishEntryResp: a title, then a vertical list
 * whose rows open their jump URL through the router. initView must run before initData, because
 * initData writes into the title view, list and adapter that initView creates. initData also sizes
 * the list to fit its rows, up to half the screen height. Clicking a row navigates, logs the click
 * and closes the dialog. The close button closes the dialog only while no dialog animation is
 * running.
 */
package com.ralsavex.modulecheckpublish.secondhand.entry;

import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralsavex.check.base.view.irecycler.OnItemClickListener;
import com.ralsavex.checkidentify.log.CheckIdentifyLogger;
import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
import com.ralsavex.modulecheckpublish.secondhand.entry.adapter.EntryAdapter;
import com.ralsavex.modulecheckpublish.secondhand.entry.vo.EntryVo;
import com.ralsavex.modulecheckpublish.secondhand.entry.vo.PublishEntryResp;
import app.dialog.event.DialogState;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * 二手发布入口弹框
 */
public class SecondHandEntryDialog extends BaseDialog<PublishEntryResp> implements OnItemClickListener<EntryVo> {

    private View mCloseBtn;
    private TextView titleView;
    private RecyclerView entryContainer;
    private EntryAdapter adapter;
    private PublishEntryResp resp;

    /**
     * Cap on the list height in pixels, half the screen height, read once when the dialog object
     * is built.
     */
    private final int maxListHeight = ServiceRegistry.getDeviceInfo().getScreenHeight() / 2;
    private final int dp16 = ServiceRegistry.getMathUtils().dp2px(16);
    private final int dp12 = ServiceRegistry.getMathUtils().dp2px(12);
    private final int dp30 = ServiceRegistry.getMathUtils().dp2px(30);
    private final int dp80 = ServiceRegistry.getMathUtils().dp2px(80);

    private View mView;

    @Override
    protected int getLayoutId() {
        return ModuleCheckPublishResource.layout.check_publish_dialog_second_hand_publish_entry;
    }

    @Override
    protected void initView(BaseDialog<PublishEntryResp> dialog, View view) {
        mView = view;
        mCloseBtn = mView.findViewById(ModuleCheckPublishResource.id.dialog_close);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that arrive while DialogState.isAnimaion is true are ignored, so the
                // close button does nothing mid-animation.
                if (!DialogState.isAnimaion) {
                    closeDialog();
                }
            }
        });
        titleView = (TextView) mView.findViewById(ModuleCheckPublishResource.id.dialog_title_text);
        entryContainer = (RecyclerView) mView.findViewById(ModuleCheckPublishResource.id.entry_container);
        entryContainer.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        entryContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = dp16;
                outRect.right = dp16;
                outRect.top = dp12;
                // Only the last row gets the dp30 bottom gap. adapter is read at layout time, by
                // which point it has been assigned below.
                if (parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                    outRect.bottom = dp30;
                }
            }
        });
        adapter = new EntryAdapter();
        entryContainer.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        CheckIdentifyLogger.logEvent("SHPublishAlertPannel", "AlertShow");
    }

    @Override
    protected void initData() {
        DialogParams<PublishEntryResp> params = getParams();
        if (params != null && params.getDataResource() != null) {
            this.resp = params.getDataResource();
            titleView.setText(resp.getTitle());
            int size = ServiceRegistry.getCollectionUtils().getSize(params.getDataResource().getEntryList());
            // Each row is budgeted dp80 plus its dp12 top offset, with dp30 added for the last
            // row's bottom gap. For example, 3 entries at density 2 give 3*(160+24)+60 = 612 px,
            // which is then capped at maxListHeight.
            entryContainer.getLayoutParams().height = Math.min(size * (dp80 + dp12) + dp30, maxListHeight);
            adapter.setData(params.getDataResource().getEntryList());
        }
    }

    @Override
    public void onItemClick(int i, EntryVo data, View view) {
        // A null row still closes the dialog, but without navigating.
        if (data != null){
            RouterBuilder.build(data.getJumpUrl()).navigate(getContext());
            CheckIdentifyLogger.logEvent("SHPublishAlertPannel", "ItemClick", "itemName", data.getName());
        }
        closeDialog();
    }
}
