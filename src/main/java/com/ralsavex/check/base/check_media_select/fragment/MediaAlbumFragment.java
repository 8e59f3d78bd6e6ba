/*
 * Shows the device's pictures in a four-column grid, lets the user switch folders through a
 * dialog, and returns the selection to the calling activity. bindLiveData must run before the view
 * is created, because it builds the MediaSelectHelper presenter that initView starts and that
 * pushes images back through showImages. Each change of the shared media data arrives in onChanged
 * and is handed to the presenter as the list of selected paths. The grid is then redrawn from the
 * presenter's image list. The complete button packs the current picture list, and the index of its
 * first selected picture, into the result intent.
 */
package com.ralsavex.check.base.check_media_select.fragment;

import android.app.Activity;
import androidx.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.R;
import com.ralsavex.check.base.check_media_select.adapter.MediaAlbumAdapter;
import com.ralsavex.check.base.check_media_select.config.MediaDisplayConfig;
import com.ralsavex.check.base.check_media_select.contract.MediaAlbumContract;
import com.ralsavex.publish.spider.childfragment.media.MediaItemDecoration;
import com.ralsavex.check.base.check_media_select.entity.MediaSelectEntity;
import com.ralsavex.check.base.check_media_select.presenter.MediaSelectHelper;
import com.ralsavex.check.base.check_media_select.viewmodel.SimpleMediaLiveData;
import com.ralsavex.check.base.pictureselect.dialog.FolderDialogContent;
import com.dortefen.ralsavex.view.GridAnimationRecyclerView;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureListVo;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.check.base.util.UrlPrefixProvider;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogParam;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.util.core.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * As an untyped Observer, it receives the raw entity object and casts it in onChanged.
 */
public class MediaAlbumFragment extends BaseFragment implements Observer
        , View.OnClickListener, MediaAlbumContract.View {

    private View mView;
    private MediaSelectHelper presenter;
    private GridAnimationRecyclerView pictureRecyclerView;
    private TextView folderTitleView;
    private TextView completeView;
    private MediaAlbumAdapter adapter;
    private CheckBusinessLottiePlaceHolderLayout placeholderLayout;
    private SimpleMediaLiveData mediaLiveData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.check_base_fragment_media_album, container, false);
        initView();
        return mView;
    }

    private void initView() {
        mView.findViewById(R.id.title_left_btn).setOnClickListener(this);
        mView.findViewById(R.id.select_photo_folder).setOnClickListener(this);
        folderTitleView = mView.findViewById(R.id.picture_select_folder_title);
        completeView = mView.findViewById(R.id.media_select_complete);
        completeView.setOnClickListener(this);
        pictureRecyclerView = mView.findViewById(R.id.show_picture_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        pictureRecyclerView.setLayoutManager(gridLayoutManager);
        pictureRecyclerView.addItemDecoration(new MediaItemDecoration());
        // Image loading is paused while the grid is dragged or settling and resumed once it stops,
        // so decoding does not compete with scrolling.
        pictureRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The RecyclerView has stopped scrolling
                        Fresco.getImagePipeline().resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // The RecyclerView is currently being dragged by outside input such as user touch input
                        Fresco.getImagePipeline().pause();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // The RecyclerView is currently animating to a final position while not under outside control
                        Fresco.getImagePipeline().pause();
                        break;
                }
            }
        });
        adapter = new MediaAlbumAdapter();
        pictureRecyclerView.setAdapter(adapter);
        placeholderLayout = new CheckBusinessLottiePlaceHolderLayout(mView.getContext());
        // showImages later switches this placeholder between the content and an empty message.
        PlaceHolderHelper.attach(pictureRecyclerView, placeholderLayout, null);
        // The presenter starts only after the adapter and placeholder exist, because showImages
        // returns early while any of them is null. This line requires bindLiveData to have set the
        // presenter already.
        presenter.onStart();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_left_btn) {
            getActivity().onBackPressed();
        } else if (v.getId() == R.id.select_photo_folder) {
            showFolderDialog();
        } else if (v.getId() == R.id.media_select_complete) {
            // Falls back to an empty list when there is no entity or it holds no picture list, so
            // the result always carries a non-null list.
            List<UploadPictureVo> uploadPictureVos = null;
            if (null != mediaLiveData.getMediaData().getValue()) {
                uploadPictureVos = mediaLiveData.getMediaData().getValue().getUploadPictureList();
            }
            if (null == uploadPictureVos) {
                uploadPictureVos = new ArrayList<>();
            }
            UploadPictureListVo uploadPictureListVo = new UploadPictureListVo();
            uploadPictureListVo.setUploadPictureVos(uploadPictureVos);
            // This is the index of the first selected picture, or the list size when none is
            // selected; for example, three unselected pictures give 3.
            int selectPosition = SpuModelShowFragment.findSelectedIndex(uploadPictureVos);
            Intent intent = new Intent();
            intent.putExtra("picData", uploadPictureListVo);
            intent.putExtra("selectPicPosition", selectPosition);
            // The extras use the same keys that CheckMediaSelectActivity reads as route
            // parameters.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    private void showFolderDialog() {
        // Both checks guard against a click that arrives after the fragment is detached or before
        // bindLiveData has run.
        if (null == getActivity() || null == presenter) {
            return;
        }
        final ArrayList<String> folders = presenter.getFolderNames();
        // If the folder list is empty or absent, a toast asking the user to take a picture is
        // shown instead of the dialog.
        if (!CollectionUtil.getListUtil().isEmpty(folders)) {
            // The dialog gets the folder names together with the index that the presenter reports
            // for them.
            DialogBuilder.getInstance().setDialogType("folderSelectPictureDialog")
                    .setParam(new DialogParam().setDataResource(new FolderDialogContent.FolderDialogData(folders, presenter.getFolderIndex(folders))))
                    .setConfig(new DialogConfig().setPosition(3).setCancelable(true).setCloseOnTouchOutside(true).setShowAnimation(true))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult data) {
                            if (null != data) {
                                int position = data.getPosition();
                                // The returned position is checked against the list captured when
                                // the dialog opened, so a result outside that range changes
                                // nothing.
                                if (position >= 0 && folders.size() > position) {
                                    folderTitleView.setText(UrlPrefixProvider.getFolderName(folders.get(data.getPosition())));
                                    presenter.selectFolder(folders.get(data.getPosition()));
                                    if (null != mediaLiveData.getMediaData().getValue()) {
                                        // This only changes a field on the current entity and sets
                                        // no new value on the LiveData, so no observer is notified
                                        // by it.
                                        mediaLiveData.getMediaData().getValue().setFolder(folders.get(data.getPosition()));
                                    }
                                }
                            }
                        }
                    }).show(getFragmentManager());
        } else {
            ToastUtil.show(CollectionUtil.getAppUtil().getString(R.string
                    .check_base_no_pic_please_take_picture), ToastStyle.NORMAL);
        }
    }


    @Override
    public void showImages(List<ImageViewVo> imageViewVos, MediaDisplayConfig config) {
        // These views are created in initView, so a call before onCreateView does nothing.
        if (null == pictureRecyclerView || null == adapter || null == placeholderLayout) {
            return;
        }
        if (CollectionUtil.getListUtil().isEmpty(imageViewVos)) {
            placeholderLayout.showEmptyMessage(CollectionUtil.getAppUtil()
                    .getString(R.string.check_base_no_pic_please_take_picture));
        } else {
            placeholderLayout.showContent();
            adapter.setConfig(config);
            // The data swap is posted to the RecyclerView's message queue and runs after the work
            // already queued there. Because it runs later, the adapter is checked again inside it.
            pictureRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (null != adapter) {
                        adapter.setImageViewVos(imageViewVos);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public BaseActivity getBaseActivity() {
        // The cast throws if the host activity is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    /**
     * 刷新图片列表
     *
     * @param imageViewVos 最新图片列表
     */
    public void notifyDataSetChanged(List<ImageViewVo> imageViewVos) {
        // Does nothing before initView has created the adapter.
        if (adapter != null) {
            adapter.setImageViewVos(imageViewVos);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 通过数据实体更新界面
     */
    public void updateFromEntity(MediaSelectEntity mediaSelectEntity) {
        //通知presenter更新数据源中的选中图片列表
        presenter.setSelectedPaths(null == mediaSelectEntity ? null : mediaSelectEntity.getSelectedPaths());
        //通知adapter更新UI
        notifyDataSetChanged(presenter.getImageViewVos());
    }

    @Override
    public void onChanged(Object o) {
        // A null entity is passed through, and updateFromEntity then hands null selected paths to
        // the presenter. The cast fails if the LiveData ever carries another type.
        updateFromEntity((MediaSelectEntity) o);
    }

    public void bindLiveData(SimpleMediaLiveData liveData) {
        mediaLiveData = liveData;
        // The presenter is created only once; binding again reuses it and only rebinds the
        // LiveData.
        if (null == presenter) {
            presenter = new MediaSelectHelper(this);
        }
        presenter.bindLiveData(liveData);
    }
}
