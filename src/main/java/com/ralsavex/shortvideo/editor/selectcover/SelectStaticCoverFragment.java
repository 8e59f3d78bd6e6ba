/*
 * Lets the user pick a static cover by tapping one of nine frames in a horizontal strip, shown
 * large in a preview image. initView lays out the strip, then uses the wrapper's cached covers
 * when the video came from multi-picture editing, or else has initData sample nine evenly spaced
 * frames through onSampleProgrocess. A tap stores the chosen CoverInfoVo in curCoverInfo, and
 * Complete returns its timestamp and whether cached covers were used. onDestroy cancels sampling
 * and recycles the bitmaps this page produced, but leaves cached ones alone.
 */
package com.ralsavex.shortvideo.editor.selectcover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.ugc.TXVideoInfoReader;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.IItemClickListener;
import com.ralsavex.shortvideo.editor.TCVideoEditerWrapper;
import com.ralsavex.shortvideo.editor.adapter.CoverListAdapter;
import com.ralsavex.shortvideo.vo.CoverInfoVo;
import com.ralsavex.uilib.image.ZZImageView;

import app.log.ZLog;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.util.core.UtilExport;
import java.util.List;

/**
 * 选择静态封面
 *
 */

@NBSInstrumented
public class SelectStaticCoverFragment extends SelectCoverBaseFragment implements IItemClickListener, View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ZZImageView mCoverPreview;
    private CoverListAdapter adapter;

    /**
     * Stays null until an item is tapped or the cache path selects item 0. While it is null,
     * Complete does nothing.
     */
    private CoverInfoVo curCoverInfo;

    /**
     * Frame spacing in ms, set in initData. For example, 9000 ms / 9 gives 1000 ms, so frame 4 is
     * stamped at 4000 ms.
     */
    private long range;

    private boolean isUseThumbnailByCache;   //是否使用之前生成的缩略图，from: 多图编辑转视频不需要重新获取缩略图

    private TXVideoInfoReader.OnSampleProgrocess onSampleProgrocess = new TXVideoInfoReader.OnSampleProgrocess() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public CoverInfoVo latestCover;

        @Override
        public void sampleProcess(int index, Bitmap bitmap) {
            if (PatchProxy.proxy(new Object[]{index, bitmap}, this, changeQuickRedirect, false, 87525, new Class[]{Integer.TYPE, Bitmap.class}, Void.TYPE).isSupported) {
                return;
            }
            latestCover = new CoverInfoVo(index * range, bitmap);
            //缩略图 从原图生成的会主动释放
            adapter.addItem(latestCover);
            // The busy state started in initData ends as soon as the first frame is shown rather
            // than after all nine.
            if (adapter.getItemCount() == 1) {
                setOnBusy(false);
            }
            ZLog.infoFormat("SelectCoverActivity#sampleProcess-->index:%s", index);
        }
    };

    private void dealSelectedComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87522, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no selection, or once the fragment is detached from its activity, Complete leaves
        // the page open and sets no result.
        if (curCoverInfo != null && getActivity() != null) {
            Intent intent = getActivity().getIntent();
            if (intent == null) {
                intent = new Intent();
            }
            Bundle bundle = new Bundle();
            bundle.putLong("extractCoverTimestamp", curCoverInfo.timeMs);
            // Tells the caller whether the timestamp refers to the cached multi-picture covers
            // rather than to freshly sampled frames.
            bundle.putBoolean("extractCoverUseCache", isUseThumbnailByCache);
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
            finishActivity();
        }
    }

    private List<CoverInfoVo> getThumbnailByCache() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87519, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Returns the wrapper's shared list itself, so the adapter on the cache path holds the
        // same list the wrapper keeps.
        List<CoverInfoVo> cacheVos = TCVideoEditerWrapper.getInstance().coverList;
        return cacheVos;
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87520, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The busy state is set before sampling starts and is cleared by the first sampled frame.
        setOnBusy(true);
        range = TCVideoEditerWrapper.getInstance().videoInfo.duration / 9;
        // Sampling runs only when there is no usable cache, and reads the video at mVideoPath.
        TXVideoInfoReader.getInstance().getSampleImages(9, mVideoPath, onSampleProgrocess);
    }

    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 87518, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int paddingLeft = 0;
        int paddintRight = 0;
        int displayWidth = UtilExport.device().getDisplayWidth();
        paddingLeft += UtilExport.math().dp2px(16);
        paddintRight += UtilExport.math().dp2px(16);
        // Same sizing rule as the dynamic page but with nine frames. For example, 1080 px wide at
        // 3x density gives (1080 - 96) / 9 = 109 px wide and (int)(109 * 16 / 9f) = 193 px tall.
        int widthItem = (displayWidth - paddingLeft - paddintRight) / 9;
        int heightItem = (int) (widthItem * 16 / 9f);

        rootView.findViewById(ResourceIds.close_page).setOnClickListener(this);
        rootView.findViewById(ResourceIds.complete).setOnClickListener(this);

        mCoverPreview = rootView.findViewById(ResourceIds.cover_preview);
        RecyclerView coverList = rootView.findViewById(ResourceIds.cover_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        coverList.setLayoutManager(layoutManager);
        adapter = new CoverListAdapter(widthItem, heightItem);
        adapter.setItemClickListener(this);
        adapter.setNeedSelectRect(true);
        coverList.setAdapter(adapter);

        List<CoverInfoVo> cacheVos = null;
        // Cached covers are used only for videos built from multiple pictures. Any other source
        // always samples again, even when the wrapper holds covers.
        if ("videoFromMultiPic".equals(mVideoFromSource)) {
            cacheVos = getThumbnailByCache();
        }
        if (UtilExport.collection().isEmpty(cacheVos)) {
            initData();
        } else {
            isUseThumbnailByCache = true;
            adapter.setCoverInfoVos(cacheVos);
            adapter.notifyDataSetChanged();
            // Preselects the first cached cover so the preview is filled and Complete works
            // without a tap.
            onClickItemEvent(0);
        }
    }

    @Override
    public void onActivityFinish() {

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87521, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        if (v.getId() == ResourceIds.close_page) {
            finishActivity();
        } else if (v.getId() == ResourceIds.complete) {
            dealSelectedComplete();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onClickItemEvent(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 87523, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (position >= 0 && adapter != null && adapter.getItemCount() > position) {
            // The adapter marks the position as selected and returns its item, which becomes the
            // cover that Complete reports.
            curCoverInfo = adapter.setSelectPosition(position);
            adapter.notifyDataSetChanged();
            Bitmap bitmap = curCoverInfo.bitmap;
            // Recycled bitmaps are skipped, because Android throws when it draws one, and the
            // preview keeps its previous image.
            if (bitmap != null && !bitmap.isRecycled()) {
                mCoverPreview.setImageBitmap(bitmap);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 87517, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View rootView = inflater.inflate(LayoutIds.fragment_select_static_cover, container, false);
        initView(rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87524, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Sampling is cancelled and the callback reference is dropped so frames that arrive late
        // are not added to a destroyed page.
        TXVideoInfoReader.getInstance().cancel();
        onSampleProgrocess = null;
        List<CoverInfoVo> coverInfoVos = adapter != null ? adapter.getCoverInfoVos() : null;
        // Only frames sampled by this page are recycled. Multi-picture covers belong to the
        // wrapper's shared list, so their bitmaps are left untouched and the list is not cleared.
        if (coverInfoVos != null && !"videoFromMultiPic".equals(mVideoFromSource)) {
            for (CoverInfoVo vo : coverInfoVos) {
                if (vo != null) {
                    Bitmap bitmap = vo.bitmap;
                    if (bitmap != null && !bitmap.isRecycled()) {
                        vo.bitmap.recycle();
                    }
                }
            }
            coverInfoVos.clear();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87516, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
