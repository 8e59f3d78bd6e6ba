/*
 * Builds the top picture carousel of a detail page. onCreateViewHolder inflates the layout, sizes
 * the picture container, fills a ViewPager2 with DeerInfoDetailC2CTopAdapter over infoVo.picInfos,
 * and keeps a "current/total" counter in pageCountText. Tapping a picture logs a click event and
 * opens the media preview at that index, using copies of the pictures whose URLs getMediaList
 * rewrites. infoVo comes from the DetailExtraFragment base and is read when the view is created,
 * so it has to hold the pictures by then.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.preview.MediaUtils;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.MediaVo;

import app.util.impl.UtilRegistry;
import info.deer.detail.DetailExtraFragment;
import app.util.GoodsDetailHelper;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeerInfoDetailC2CTopFragment extends DetailExtraFragment {
    /**
     * hook
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public DeerInfoDetailC2CTopAdapter adapter;
    public FrameLayout picContainer;
    public ViewPager2 viewPager;
    public TextView pageCountText;

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17443, new Class[]{Bundle.class}, Void.TYPE).isSupported) return;
        super.onCreate(savedInstanceState);
        setMark("childC2CTop");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17444, new Class[0], Void.TYPE).isSupported) return;
        super.onCreateView();
        // Reports initialization finished right after the base view setup, with no loading step in
        // between.
        notifyInitializeFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17445, new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View rootView = StringUtils2.inflateViewWithAttach(parent, R.layout.et, parent, false);
        picContainer = rootView.findViewById(R.id.av0);

        // Height equals the display width: on a 1080 px wide screen the container is 1080 px tall,
        // giving a square area when the container spans the screen.
        picContainer.getLayoutParams().height = UtilRegistry.getDeviceUtil().getDisplayWidth();
        viewPager = rootView.findViewById(R.id.av2);
        // Keeps one page on each side of the current page created.
        viewPager.setOffscreenPageLimit(1);
        pageCountText = rootView.findViewById(R.id.av1);

        // The adapter keeps this same list, which the counter and the preview also read.
        adapter = new DeerInfoDetailC2CTopAdapter(infoVo.picInfos);
        // Supplies the fragment that the adapter's per-bind show events are logged against.
        adapter.setParentFragment(getParentFragment());
        adapter.setOnImageClickListener(new DeerInfoDetailC2CTopAdapter.OnImageClickListener() {
            /**
             * hook
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onImageClick(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 17450, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "deerTopPicClick");
                // The index from the adapter is zero-based, and it matches the media list because
                // getMediaList keeps the picture order.
                MediaUtils.showMediaReview(getFragmentManager(), getMediaList(null, infoVo.picInfos), position);

            }
        });
        viewPager.setAdapter(adapter);
        // With no pictures, no callback is registered and the counter keeps its layout text.
        if (!UtilRegistry.getCollectionUtil().isEmpty(infoVo.picInfos)) {
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                /**
                 * hook
                 */
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPageSelected(int position) {
                    if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 17451, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onPageSelected(position);
                    // position is zero-based, so selecting the third of five pages shows "3/5".
                    pageCountText.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, infoVo.picInfos.size()));
                }
            });
            // Sets the starting text before any selection callback arrives, for example "1/5" for
            // five pictures.
            pageCountText.setText(String.format(Locale.getDefault(), "%d/%d", 1, infoVo.picInfos.size()));
        }
        return rootView;
    }

    /**
     * 将图片信息转换为预览所需的MediaVo列表，图片地址换成1080宽度的版本
     */
    private List<MediaVo> getMediaList(List videoInfos, List<PicInfoVo> picInfos) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{videoInfos, picInfos}, this, changeQuickRedirect, false, 17446, new Class[]{List.class, List.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<MediaVo>) proxyResult.result;
        }
        // A null picInfos yields an empty list, so the preview gets no items.
        List<MediaVo> mediaList = new ArrayList<>();
        if (picInfos != null) {
            for (int i = 0; i < picInfos.size(); i++) {
                PicInfoVo picInfoVo;
                try {
                    // Works on a clone, so rewriting pic leaves the objects bound by the carousel
                    // unchanged.
                    picInfoVo = (PicInfoVo) picInfos.get(i).clone();
                    picInfoVo.pic = UIImageUtils.getImageUrl(picInfoVo.pic, 1080);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    picInfoVo = picInfos.get(i);
                }
                mediaList.add(new MediaVo(3, picInfoVo));
            }
        }
        return mediaList;
    }

    @Override
    public void onBindViewHolder(View view) {
        // Only clears the base class's extraChanged flag. The carousel is filled when the view is
        // created, not here.
        if (extraChanged && view != null) {
            extraChanged = false;
        }
    }


    @Override
    public void onPause() {
        // Only delegates to the base class after the patch check, as does onDestroy.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17447, new Class[0], Void.TYPE).isSupported) return;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17448, new Class[0], Void.TYPE).isSupported) return;
        super.onDestroy();
    }


}
