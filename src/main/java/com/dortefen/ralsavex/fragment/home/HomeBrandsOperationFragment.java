/*
 * Shows up to four brand tiles side by side in one row, as a single item that appears only when
 * the home data holds brands. refreshArguments caps the count, splits the screen width evenly
 * among the tiles and marks the data changed; onBindViewHolder rebuilds the row through bindData
 * only after such a change. Each tile is either a bare image (getIconView) or an image above a
 * one-line title (getBrandViewWithTitle), loaded through Fresco at the tile's size. mView from
 * onCreateViewHolder must exist before bindData runs.
 */
package com.dortefen.ralsavex.fragment.home;

import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.vo.home.HomeBrandOperateVo;
import com.dortefen.ralsavex.vo.home.HomeVo;
import app.router.RouteHelper;

import java.util.List;

public class HomeBrandsOperationFragment extends ChildSingleFragment {

    private static final String TAG = HomeBrandsOperationFragment.class.getSimpleName();

    /**
     * Shown tile count, from 0 to 4.
     */
    private int mBrandsItemCount = 0;
    /**
     * Pixel width of each tile: the screen width divided by the tile count.
     */
    private int mBrandsItemWidth;
    private List<HomeBrandOperateVo> mDataVos;
    private boolean mDataHasChanged = false;
    private ViewGroup mView;
    private boolean mVisible = false;
    private int itemViewHeight = 0;
    /**
     * Pixel height of the image inside a titled tile.
     */
    private int mImgHeight;

    private void bindData() {
        if (Wormhole.check(1623425687)) {
            Wormhole.hook("7ce7cb432588a9624a902d9f1227b3f0");
        }
        mDataHasChanged = false;

        // Rebuilds from scratch, so old tiles never stay next to new ones.
        mView.removeAllViews();

        // If any shown brand has a title, every tile gets the taller height with smaller margins:
        // 66 dp plus 10 dp above and below, against 62 dp plus 15 dp.
        boolean isHasTitle = false;
        for (int i = 0; i < mBrandsItemCount; i++) {
            if (mDataVos.get(i) != null && !TextUtils.isEmpty(mDataVos.get(i).getMainTitle())) {
                isHasTitle = true;
                break;
            }
        }

        itemViewHeight = DimensUtil.dip2px(isHasTitle ? 66 : 62);
        // All tiles share one params object with the same width and height.
        LinearLayout.LayoutParams itemParam = new LinearLayout.LayoutParams(mBrandsItemWidth, itemViewHeight);

        itemParam.setMargins(0, DimensUtil.dip2px(isHasTitle ? 10 : 15), 0, DimensUtil.dip2px(isHasTitle ? 10 : 15) );
        // With four tiles each is narrower, so the image shrinks from 44 to 40 dp.
        mImgHeight = DimensUtil.dip2px(mBrandsItemCount > 3 ? 40 : 44);
        for (int i = 0; i < mBrandsItemCount; i++) {
            final HomeBrandOperateVo brandVo = mDataVos.get(i);
            // Null entries are skipped but still count toward the width, so the row leaves their
            // space empty.
            if (brandVo != null) {
                View logoView;
                if(TextUtils.isEmpty(mDataVos.get(i).getMainTitle())){
                    logoView = getIconView(mDataVos.get(i), i, itemViewHeight, mBrandsItemWidth);
                }else{
                    logoView = getBrandViewWithTitle(mDataVos.get(i), i);
                }

                final int position = i;
                logoView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(420513329)) {
                            Wormhole.hook("6d75edd5318c090c8f29dc27f48520e3");
                        }
                        // Without a jump URL the click only traces and goes nowhere.
                        if (!TextUtils.isEmpty(brandVo.getBannerJumpUrl())) {
                            ZLog.v("webLog start click banner:" + brandVo.getBannerJumpUrl());
                            RouteHelper.parseRouteBus(Uri.parse(brandVo.getBannerJumpUrl()))
                                    .navigate(getActivity());
                        }
                        LegoUtils.trace("homePage", "brandClicked",
                                "picUrl", brandVo.getBannerUrl() == null ? "" : brandVo.getBannerUrl(),
                                "jumpUrl", brandVo.getBannerJumpUrl() == null ? "" : brandVo.getBannerJumpUrl(),
                                "sum", String.valueOf(mDataVos.size()),
                                "picNumber", String.valueOf(position + 1));
                    }

                });
                mView.addView(logoView, itemParam);
            }
        }
    }

    private View getBrandViewWithTitle(HomeBrandOperateVo brandVo, int position){
        if(Wormhole.check(545728010)){
            Wormhole.hook("91950b6e90287b081d8e6b6b8d0056ee");
        }

        RelativeLayout relativeLayout = new RelativeLayout(mView.getContext());

        // The image is requested as a square at the smaller of tile width and image height, but
        // its layout box is the full tile width by the image height.
        int maxSize = Math.min(mImgHeight, mBrandsItemWidth);
        SimpleDraweeView iv = getIconView(brandVo, position, maxSize, maxSize);
        RelativeLayout.LayoutParams rlpForIcon = new RelativeLayout.LayoutParams(mBrandsItemWidth, mImgHeight);
        if (mBrandsItemCount > 3) {
            rlpForIcon.setMargins(0, DimensUtil.dip2px(4),0,0);
        }
        relativeLayout.addView(iv, rlpForIcon);

        TextView textView = new TextView(mView.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setTextColor(AppUtils.getColor(R.color.zzDarkGrayColorForText));
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Padding is in pixels, not dp.
        textView.setPadding(10,0,10,0);
        // With ALIGN_PARENT_BOTTOM below, the title sits at the tile's bottom, under the image.
        textView.setGravity(Gravity.BOTTOM|Gravity.CENTER);
        textView.setText(brandVo.getMainTitle());

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(mBrandsItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.addView(textView,rlp);
        return relativeLayout;
    }
    /**
     * Note the order of the size arguments, height before width; they set both the URL size and
     * the decode size.
     */
    private SimpleDraweeView getIconView(HomeBrandOperateVo brandVo, int position, int height, int width) {
        if (Wormhole.check(475897218)) {
            Wormhole.hook("592e4e101735dbf8bfb8e8a63f96d9fb");
        }
        SimpleDraweeView iv = new SimpleDraweeView(mView.getContext());

        GenericDraweeHierarchy hierarchy = iv.getHierarchy();
        if (hierarchy != null) {
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            // With no image URL, the tile stays at this white placeholder and no request is made.
            hierarchy.setPlaceholderImage(R.color.white);
        }
        if (!StringUtils.isEmpty(brandVo.getBannerUrl(), true)) {
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(ImageUtils.convertImageUrlSpecifiedSize(brandVo.getBannerUrl(), width)))
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setResizeOptions(new ResizeOptions(width, height))
                    .build();

            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                    .setOldController(iv.getController());
            AbstractDraweeController ad = builder.setImageRequest(imageRequest).setAutoPlayAnimations(true).build();
            iv.setController(ad);
        }
        return iv;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(1575943989)) {
            Wormhole.hook("728ee13f903f9f31ed71404fac06dbf2");
        }
        // One row item when there are tiles to show, otherwise none.
        return mVisible ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(View convertView) {
        if (Wormhole.check(-1583313764)) {
            Wormhole.hook("e63c1896ee8a00217199a6cc65d62a22");
        }
        // Rebinds without a change keep the existing tiles.
        if (mDataHasChanged) {
            bindData();
        }
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(-791786878)) {
            Wormhole.hook("d54a4793536b5abee4f644adb1e16d69");
        }
        super.onCreateView();
        // A default height before any data has been bound.
        itemViewHeight = DimensUtil.dip2px(62);
        onInitFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-1821262477)) {
            Wormhole.hook("3d798d27a1875099d42ad2df703eeab1");
        }
        mView = new ZZLinearLayout(parent.getContext());
        mView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mView.setId(R.id.home_page_brands_operation);
        return mView;
    }

    @Override
    public void refreshArguments(Object... objs) {
        if (Wormhole.check(-177461378)) {
            Wormhole.hook("424207a05bddd9e4414af23cce08f980");
        }
        if (objs != null && objs.length > 0 && objs[0] != null && objs[0] instanceof HomeVo) {
            List<HomeBrandOperateVo> o = ((HomeVo) objs[0]).getBrands();
            if (o != mDataVos) {
                mDataHasChanged = true;
                mDataVos = o;
            }
            // Caps the tiles at four: six brands give a count of 4 and, on a 1080 px wide screen,
            // tiles 270 px wide.
            mBrandsItemCount = mDataVos != null ? (mDataVos.size() > 4 ? 4 : mDataVos.size()) : 0;
        } else {
            // A missing or wrong argument hides the row, but mDataVos keeps its old list.
            mBrandsItemCount = 0;
        }
        if (mBrandsItemCount != 0) {
            mBrandsItemWidth = SystemUtil.getScreen().widthPixels / mBrandsItemCount;
        } else {
            // With no tiles, the full width is used, which also avoids dividing by zero.
            mBrandsItemWidth = SystemUtil.getScreen().widthPixels;
        }
        mVisible = mBrandsItemCount > 0;
    }
}
