/*
 * Shows up to three circle images using one of two layouts held in ViewStubs: a two-image group
 * for one or two urls and a three-image group for three or more. Every constructor inflates the
 * base layout. setUrls decides whether the urls changed, then calls hideIcon, inflateViewStubTwo
 * or inflateViewStubThree; each of the last two shows its own group and hides the other. A stub is
 * inflated at most once, and the result and its image views are cached in fields for later calls.
 */
package com.dortefen.ralsavex.view.home;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.uilib.util.ImageLoadUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 主页圈子图片布局
 */
public class HomePageCircleContainer extends FrameLayout {

    /**
     * Results of inflating the three-image and two-image stubs, null until first needed. Once
     * inflated, a ViewStub leaves the hierarchy and cannot be inflated again, so later calls only
     * toggle these views' visibility.
     */
    private View mInflate3View;


    private View mInflate2View;

    /**
     * Image views of the two-image group (01, 02) and of the three-image group (03 to 05), each
     * looked up once after its stub is inflated.
     */
    private SimpleDraweeView circlePic01;

    private SimpleDraweeView circlePic02;

    private SimpleDraweeView circlePic03;

    private SimpleDraweeView circlePic04;

    private SimpleDraweeView circlePic05;

    /**
     * The last url list drawn, in its 96-sized form; null before the first call and after
     * setUrls(null).
     */
    private List<String> mUrls;


    public HomePageCircleContainer(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public HomePageCircleContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HomePageCircleContainer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(21)
    public HomePageCircleContainer(Context context, AttributeSet attrs,
                                   int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (WormholeHelper.isHooked(-1564933798)) {
            WormholeHelper.dispatch("efd3980240fdd7e3412c0dd2798ea176");
        }
        // Called from every constructor, so the stubs with ids bti and btj exist before setUrls
        // runs.
        View.inflate(context, R.layout.vu, this);
    }


    public void setUrls(String[] urls) {
        if (WormholeHelper.isHooked(-1328971736)) {
            WormholeHelper.dispatch("04338c90412fbdcace340a361f17be51");
        }
        boolean needUpdateImage;
        int length;
        // A null array hides both image groups and clears the cache, so the next urls redraw.
        if (urls == null) {
            length = 0;
            needUpdateImage = true;
            mUrls = null;
        } else {
            length = urls.length;
            List<String> list = Arrays.asList(urls);
            // The sized list is what gets cached; the images below are loaded from the raw urls.
            List<String> imgUrlList = ImageLoadUtils.getSizedImageUrls(list, 96);
            // With the same count, the view is redrawn only if some url is missing from the cache,
            // and the cache is replaced on the first miss. If every url is found, nothing is drawn
            // and the cache is kept.
            if (mUrls != null && mUrls.size() == urls.length) {
                needUpdateImage = false;
                for (String url : urls) {
                    if (!mUrls.contains(url)) {
                        needUpdateImage = true;
                        mUrls = imgUrlList;
                        break;
                    }
                }
            } else {
                // A different count, or no cache yet, always replaces the cache and redraws.
                mUrls = imgUrlList;
                needUpdateImage = true;
            }
        }

        if (needUpdateImage) {
            // The count picks the layout: 0 hides both groups, 1 or 2 use the two-image group, and
            // 3 or more use the three-image group, so with 5 urls only the first three are shown.
            switch (length) {
                case 0:
                    hideIcon();
                    break;
                case 1:
                    // The single url is passed as a one-element varargs array, which makes
                    // inflateViewStubTwo hide the second image.
                    inflateViewStubTwo(urls[0]);
                    break;
                case 2:
                    inflateViewStubTwo(urls);
                    break;
                case 3:
                    inflateViewStubThree(urls);
                    break;
                default:
                    inflateViewStubThree(urls);
            }
        }
    }

    private void hideIcon() {
        if (WormholeHelper.isHooked(115971627)) {
            WormholeHelper.dispatch("53886c2f1fa330e5ded3c8c7a271782e");
        }
        if (mInflate3View != null) {
            mInflate3View.setVisibility(GONE);
        }
        if (mInflate2View != null) {
            mInflate2View.setVisibility(GONE);
        }
    }

    private void inflateViewStubTwo(String... sources) {
        if (WormholeHelper.isHooked(641030855)) {
            WormholeHelper.dispatch("3ffd286d3cafdef645d4fd0e49049f57");
        }
        // Only one group is visible at a time, so the other one is hidden first.
        if (mInflate3View != null) {
            mInflate3View.setVisibility(GONE);
        }

        // The stub is looked up only on the first call, because after inflation it is no longer in
        // the layout.
        if (mInflate2View == null) {
            ViewStub viewStubTwo = (ViewStub) findViewById(R.id.bti);
            mInflate2View = viewStubTwo.inflate();
        } else {
            mInflate2View.setVisibility(VISIBLE);
        }

        if (circlePic01 == null) {
            circlePic01 = (SimpleDraweeView) mInflate2View.findViewById(R.id.bto);
        }
        if (circlePic02 == null) {
            circlePic02 = (SimpleDraweeView) mInflate2View.findViewById(R.id.btn);
        }

        // A null or empty url leaves the image view as an earlier call set it.
        if (sources != null && sources.length > 0 && !StringUtils.isNullOrEmpty(sources[0])) {
            ImageLoadUtils.setImageUrl(circlePic01, ImageLoadUtils.normalizeImageUrl(sources[0]));
        }
        if (sources != null && sources.length > 1 && !StringUtils.isNullOrEmpty(sources[1])) {
            // may have been hidden by an earlier single-image update
            circlePic02.setVisibility(VISIBLE);
            ImageLoadUtils.setImageUrl(circlePic02, ImageLoadUtils.normalizeImageUrl(sources[1]));
        } else if (sources != null && sources.length == 1) {
            circlePic02.setVisibility(GONE);
        }

    }

    private void inflateViewStubThree(String... sources) {
        if (WormholeHelper.isHooked(-870065145)) {
            WormholeHelper.dispatch("efd1024902c831bfae3eae0432545d5c");
        }
        // Same pattern as inflateViewStubTwo: hide the two-image group, then inflate or show this
        // one again.
        if (mInflate2View != null) {
            mInflate2View.setVisibility(GONE);
        }

        if (mInflate3View == null) {
            ViewStub viewStubThree = (ViewStub) findViewById(R.id.btj);
            mInflate3View = viewStubThree.inflate();
        } else {
            mInflate3View.setVisibility(VISIBLE);
        }
        if (circlePic03 == null) {
            circlePic03 = (SimpleDraweeView) mInflate3View.findViewById(R.id.btk);
        }
        if (circlePic04 == null) {
            circlePic04 = (SimpleDraweeView) mInflate3View.findViewById(R.id.btm);
        }
        if (circlePic05 == null) {
            circlePic05 = (SimpleDraweeView) mInflate3View.findViewById(R.id.btl);
        }

        // Sources past the third are ignored, and an empty source skips its image view.
        if (sources != null && sources.length > 0 && !StringUtils.isNullOrEmpty(sources[0])) {
            ImageLoadUtils.setImageUrl(circlePic03, ImageLoadUtils.normalizeImageUrl(sources[0]));
        }
        if (sources != null && sources.length > 1 && !StringUtils.isNullOrEmpty(sources[1])) {
            ImageLoadUtils.setImageUrl(circlePic04, ImageLoadUtils.normalizeImageUrl(sources[1]));
        }
        if (sources != null && sources.length > 2 && !StringUtils.isNullOrEmpty(sources[2])) {
            ImageLoadUtils.setImageUrl(circlePic05, ImageLoadUtils.normalizeImageUrl(sources[2]));
        }
    }

}
