/*
 * Lets the user pick a still frame as the cover. For "videoFromMultiPic" sources it reuses up to
 * nine bitmaps from VideoEditerWrapper and preselects the first. Otherwise it samples nine frames
 * from mVideoPath through TXVideoInfoReader. Tapping a thumbnail selects it and shows it in the
 * preview image, and complete returns the chosen item's timeMs along with whether cached bitmaps
 * were used. On destroy, sampled bitmaps are recycled, while multi-pic bitmaps belonging to the
 * wrapper are left alone.
 */
package com.ralsavex.shortvideo.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ugc.TXVideoInfoReader;
import com.dortefen.ralsavex.lib.log.core.Logger;
import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.editor.adapter.CoverListAdapter;
import com.ralsavex.shortvideo.vo.CoverInfoVo;
import com.ralsavex.uilib.image.ZZImageView;
import app.util.core.UtilExport;
import java.util.ArrayList;
import java.util.List;

public class SelectStaticCoverFragment extends SelectCoverBaseFragment implements View.OnClickListener,com.ralsavex.shortvideo.OnItemClickEventListener{

    private CoverListAdapter coverAdapter;
    /**
     * 帧间隔时间
     */
    private long frameIntervalMs;
    private TXVideoInfoReader.OnSampleProgrocess sampleListener = new TXVideoInfoReader.OnSampleProgrocess() {

        CoverInfoVo coverInfo;
        @Override
        public void sampleProcess(int i, final Bitmap bitmap) {

                // With an 18000 ms video the interval is 2000 ms, so index 4 maps to 8000 ms. The
                // first arrival clears the busy overlay set in initData.
                coverInfo = new CoverInfoVo(i * frameIntervalMs, bitmap);
                coverAdapter.addItem(coverInfo);
                if(coverAdapter.getItemCount() == 1){
                    setOnBusy(false);
                }

            Logger.d("SelectCoverActivity#sampleProcess-->index:%s", i);
        }
    };
    private CoverInfoVo selectedCover;
    private boolean useCache;
    private ZZImageView previewImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_static_cover,container,false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Nine thumbnails share the width: (1080 - 96) / 9 = 109 px wide and 109 * 16 / 9 = 193.8,
        // truncated to 193 px tall.
        int imageWidth = (UtilExport.getDeviceUtil().getDisplayWidth() - UtilExport.getMathUtil().dp2px(16) * 2) / 9;
        view.findViewById(R.id.close_page).setOnClickListener(this);
        view.findViewById(R.id.complete).setOnClickListener(this);
        previewImage = view.findViewById(R.id.cover_preview);

        RecyclerView rv = view.findViewById(R.id.cover_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        coverAdapter = new CoverListAdapter(imageWidth, (int) (imageWidth * 16 / 9f));
        coverAdapter.setOnItemClickEventListener(this);
        coverAdapter.setNeedSelectRect(true);
        rv.setAdapter(coverAdapter);

        List<CoverInfoVo> saveInfoVos = null;
        if("videoFromMultiPic".equals(videoSource)){
            saveInfoVos = loadMultiPicCovers();
        }
        // A null or empty list falls back to sampling, which also happens for a multi-pic source
        // with no usable bitmaps.
        if(UtilExport.getListUtil().isEmpty(saveInfoVos)){
            initData();
        }else{
            useCache = true;
            coverAdapter.setCoverInfoVos(saveInfoVos);
            coverAdapter.notifyDataSetChanged();
            // The first cached item is preselected so complete works without a tap.
            onClickItemEvent(0);
        }
    }

    private List<CoverInfoVo> loadMultiPicCovers() {
        List<CoverInfoVo> saveInfoVos = new ArrayList<>();
        List<Bitmap> bitmapList = VideoEditerWrapper.getInstance().getBitmapList();
        int size = UtilExport.getListUtil().getSize(bitmapList);

        for (int i = 0; i < size; i ++) {
            // The list is capped at nine items, and null or recycled bitmaps are skipped. The
            // stored value is the source list index, so if only bitmaps 0 and 2 are valid they get
            // the values 0 and 2.
            if(saveInfoVos.size() >= 9){
                break;
            }
            Bitmap bitmap = bitmapList.get(i);
            if(bitmap != null && !bitmap.isRecycled()){
                saveInfoVos.add(new CoverInfoVo(i, bitmap));
            }
        }

        return saveInfoVos;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        setOnBusy(true);
        // Integer division is used, so 10000 ms / 9 gives 1111 ms.
        frameIntervalMs = VideoEditerWrapper.getInstance().getVideoInfo().duration / 9;
        TXVideoInfoReader.getInstance().getSampleImages(9, mVideoPath, sampleListener);
    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.close_page){
            finishHost();
        }else if(v.getId() == R.id.complete){
            finishWithCover();
        }
    }

    private void finishWithCover() {
        // With nothing selected, for example while sampling is under way and no item has been
        // tapped, complete does nothing and the page stays open.
        if(selectedCover != null && getActivity() != null){
            Intent intent = getActivity().getIntent();
            if(intent == null){
                intent = new Intent();
            }
            Bundle bundle = new Bundle();
            // For multi-pic covers, timeMs holds the bitmap's index in the wrapper list rather
            // than a time.
            bundle.putLong("extractCoverTimestamp", selectedCover.timeMs);
            bundle.putBoolean("extractCoverUseCache", useCache);
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
            finishHost();
        }
    }

    @Override
    public void onClickItemEvent(int position) {
        // Taps outside the loaded items are ignored; setSelectPosition marks the item and returns
        // it for the preview.
        if(position >= 0 && coverAdapter != null && coverAdapter.getItemCount() > position){
            selectedCover = coverAdapter.setSelectPosition(position);
            coverAdapter.notifyDataSetChanged();
            previewImage.setImageBitmap(selectedCover.bitmap);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        TXVideoInfoReader.getInstance().cancel();
        // The listener is dropped after the reader's sampling is cancelled.
        sampleListener = null;

        List<CoverInfoVo> saveInfoVos = coverAdapter == null ? null : coverAdapter.getCoverInfoVos();
        // Multi-pic bitmaps are owned by the wrapper's list, so only sampled bitmaps are recycled
        // here, and the adapter's list is then emptied.
        if(saveInfoVos != null && !"videoFromMultiPic".equals(videoSource)){
            for (CoverInfoVo coverInfoVo : saveInfoVos) {
                if(coverInfoVo  != null && coverInfoVo.bitmap != null && !coverInfoVo.bitmap.isRecycled()){
                    coverInfoVo.bitmap.recycle();
                }
            }
            saveInfoVos.clear();
        }
    }

    @Override
    public void stopPreview() {

    }
}
