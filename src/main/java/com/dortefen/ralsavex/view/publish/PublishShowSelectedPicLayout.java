/*
 * Shows the pictures chosen for a publish page in a horizontal list and hands picking, adding and
 * replacing pictures to a PublishPicPresenter. The caller sets the fragment with
 * setValuableFragment, binds the views with onCreate, then calls receive, which builds the
 * presenter on first use. Picker results come in through onActivityResult and are forwarded to the
 * presenter, and tapping the add button asks the presenter to open the picker. showUploadImage and
 * showUploadPercent redraw the list from the paths and progress values passed to them.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SelectedPicAdapter;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.fragment.valuable.ValuableFragment;
import com.dortefen.ralsavex.framework.base.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.presentation.model.PicPickResult;
import com.dortefen.ralsavex.presentation.model.UploadImageVo;
import com.dortefen.ralsavex.presentation.presenter.publish.view.PublishPicView;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishPicPresenter;
import app.main.core.util.TraceUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishShowSelectedPicLayout implements View.OnClickListener, PublishPicView.PublishPicListener {
    /**
     * Taken from the parent view's context in onCreate and handed to the presenter when it is
     * built.
     */
    private BaseActivity activity;
    /**
     * 已选择图片展示的recycler
     */
    private ZZRecyclerView rvSelectedPic;
    /**
     * 上传图片对象集合
     */
    private List<UploadImageVo> uploadImageVos;
    /**
     * 发布图片的apter
     */
    private SelectedPicAdapter adapter;
    /**
     * 添加图片按钮的layout
     */
    private View layoutAddPicLayout;
    /**
     * Must be set before the first receive call, because the presenter captures it then.
     */
    private ValuableFragment valuableFragment;
    /**
     * Null until the first receive; onActivityResult and onClick skip their presenter calls while
     * it is null.
     */
    private PublishPicPresenter presenter;
    /**
     * 发布最多图片数量的默认值
     */
    public static int DEFAULT_MAX_PIC_NUMBERS = 12;

    /**
     * 設置valuableFragment
     */
    public PublishShowSelectedPicLayout setValuableFragment(ValuableFragment valuableFragment) {
        if (Wormhole.check(1366176430)) {
            Wormhole.dispatch("eec72e754aed344435b1dab8db9c67b1", valuableFragment);
        }
        this.valuableFragment = valuableFragment;
        return this;
    }

    /**
     * 初始化
     */
    @Override
    public PublishShowSelectedPicLayout onCreate(View parentView) {
        if (Wormhole.check(548327288)) {
            Wormhole.dispatch("2caede6a81984c3f6371156379e8d224", parentView);
        }
        // The parent view's context must be a BaseActivity, or this cast throws
        // ClassCastException.
        this.activity = (BaseActivity) parentView.getContext();
        rvSelectedPic = (ZZRecyclerView) parentView.findViewById(R.id.abt);
        rvSelectedPic.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // With no item animator, the repeated notifyDataSetChanged calls redraw the list without
        // item animations.
        rvSelectedPic.setItemAnimator(null);
        rvSelectedPic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (Wormhole.check(-1923201210)) {
                    Wormhole.dispatch("e8c572f22fd6c0cb2414b3b1537c2f27", view, motionEvent);
                }
                // 设置父布局不拦截触摸事件
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // The request is made on every event, so a scrolling parent cannot take over a
                // horizontal swipe; ACTION_UP hands interception back.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the RecyclerView's own scrolling.
                return false;
            }
        });
        layoutAddPicLayout = parentView.findViewById(R.id.bf3);
        layoutAddPicLayout.setOnClickListener(this);
        return this;
    }

    /**
     * 用于从activity获取选择的图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Wormhole.check(562537097)) {
            Wormhole.dispatch("09ded824bb9c64e94f10ea6890bd0ec3", Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
        }
        // Request code 1 carries newly picked paths in the "dataList" extra.
        if (requestCode == 1 && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("dataList");
            if (list != null && presenter != null) {
                presenter.addPics(list);
            }
        }
        // Request code 2 replaces one picture; if either extra is missing, the presenter is still
        // called, with a null path and position -1.
        if (requestCode == 2 && data != null) {
            if (presenter != null) {
                String path = null;
                int position = -1;
                if (data.hasExtra("photo_position") && data.hasExtra("photo_path")) {
                    position = data.getIntExtra("photo_position", -1);
                    path = data.getStringExtra("photo_path");
                }
                presenter.updatePic(path, position);
            }
        }
    }

    @Override
    public void showUploadImage(List<String> picPathList) {
        if (Wormhole.check(-117586062)) {
            Wormhole.dispatch("1e4759784c32e4a2d10fa5c22d2ee88b", picPathList);
        }
        if (rvSelectedPic != null) {
            if (adapter == null) {
                // Created once and reused, but the presenter is set on it again on every call.
                adapter = new SelectedPicAdapter();
                rvSelectedPic.setAdapter(adapter);
            }
            adapter.setPresenter(presenter);
            // New UploadImageVo objects replace the old ones on each call, so progress set on the
            // old objects is not copied over.
            uploadImageVos = new ArrayList<>();
            if (picPathList != null) {
                for (String filePath : picPathList) {
                    UploadImageVo imageVo = new UploadImageVo(filePath);
                    uploadImageVos.add(imageVo);
                }
            }
            adapter.setData(uploadImageVos);
            adapter.notifyDataSetChanged();
            // Hides the add button when pictures are shown and shows it again for an empty list.
            if (uploadImageVos.size() > 0) {
                layoutAddPicLayout.setVisibility(View.GONE);
            } else {
                layoutAddPicLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showUploadPercent(int position, float percent) {
        if (Wormhole.check(288162018)) {
            Wormhole.dispatch("ea3b73ba4e1b6e0b48a00d851dcc5601", Integer.valueOf(position), Float.valueOf(percent));
        }
        // position indexes the list from the last showUploadImage call, and ArrayList.get throws
        // IndexOutOfBoundsException outside 0 to size-1; with three pictures shown, position 2
        // updates the last one.
        if (uploadImageVos != null && adapter != null) {
            uploadImageVos.get(position).setPercent(percent);
            // The whole list is rebound for each progress update.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        // Only the Wormhole hook runs here, and in onDestroy; nothing is released.
        if (Wormhole.check(590088293)) {
            Wormhole.dispatch("371703b9b718bd98222045753fd061e2", new Object[0]);
        }
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(908690524)) {
            Wormhole.dispatch("57ae07a45ceadfe589c20f5c4618b6d3", new Object[0]);
        }
    }

    /**
     * 需要先設置valuableFragment並且在onCreate中執行此方法初始化
     */
    public void receive(PicPickResult picResult) {
        if (Wormhole.check(-675060538)) {
            Wormhole.dispatch("3b7d2752113c532be59ca6194000c923", picResult);
        }
        // Built only on the first call, with the first result's selected pictures (or null), the
        // activity from onCreate and the fragment set earlier; later calls only forward the new
        // result.
        if (presenter == null) {
            presenter = new PublishPicPresenter(this, DEFAULT_MAX_PIC_NUMBERS, valuableFragment, activity, picResult == null ? null : picResult.getSelectedPics());
        }
        presenter.receive(picResult);
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(20570201)) {
            Wormhole.dispatch("ee0ccf0119200f853c2e7fa9b0fff931", v);
        }
        if (v.getId() == R.id.bf3) {
            // The trace is sent even before a presenter exists, in which case the tap does nothing
            // more.
            TraceUtil.trace("pageNewPublish", "newPublishAddPhotos");
            //点击添加图片
            if (presenter != null) {
                presenter.openPicPicker();
            }
        }
    }
}
