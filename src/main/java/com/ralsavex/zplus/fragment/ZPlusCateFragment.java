/*
 * Shows a title over a set of tappable icons built from the server category list of the ZPlusData
 * passed as the first argument. onArgumentsChanged stores that data and works out whether there is
 * content and whether it changed. For non-cached data it logs which icons were shown, then asks
 * for a refresh. prepareItemView shows or hides the item and calls onDataChanged. onDataChanged
 * builds icon views only when their count differs from the list size and rebinds tags and images
 * on every call, so createItemView must already have set title and iconLayout.
 */
package com.ralsavex.zplus.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.home.fragment.HomeBaseFragment;
import com.ralsavex.home.util.DisplayUtils;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zplus.utils.ZPlusLog;
import com.ralsavex.zplus.bean.ZPlusBannerEntity;
import com.ralsavex.zplus.bean.ZPlusData;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.HashMap;
import java.util.Map;

public class ZPlusCateFragment extends HomeBaseFragment {
    private FlexboxLayout iconLayout;
    private TextView title;
    private View mView;
    /**
     * Last data received; onArgumentsChanged compares new data with it by reference.
     */
    private ZPlusData zPlusData;
    /**
     * Updated from the data's isCache flag only when a new data object arrives; when true, the
     * icon exposure log is skipped.
     */
    private boolean fromCache;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInit() {
        super.onInit();
        setStateAndNotify(1);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        // Inflated without a parent, so the root gets no layout params from the XML; the params
        // set below give it full width and wrap-content height.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aiv, null);
        iconLayout = (FlexboxLayout) mView.findViewById(R.id.dda);
        title = (TextView) mView.findViewById(R.id.ddb);
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return mView;
    }

    @Override
    public void onArgumentsChanged(Object... args) {
        // Any first argument that is not a ZPlusData is ignored and leaves all state untouched.
        if (hasData(args) && args[0] instanceof ZPlusData) {
            ZPlusData tempZPlusData = (ZPlusData) args[0];
            // Reference comparison: passing the same object again counts as unchanged even if its
            // fields were modified.
            if (tempZPlusData != zPlusData) {
                zPlusData = tempZPlusData;
                dataChanged = true;
                fromCache = tempZPlusData.isCache();
            } else {
                dataChanged = false;
            }
            // The old value is kept so that switching between shown and hidden triggers a refresh
            // even when the data object is the same.
            boolean oldHasContent = hasContent;
            hasContent = zPlusData.serverCate != null
                    && !ListUtils.isEmpty(zPlusData.serverCate.serverList);
            if (hasContent && !fromCache) {
                // Log keys are 1-based positions; three items give keys 1, 2 and 3, each mapped to
                // that item's post id.
                Map<String, String> map = new HashMap<>();
                for (int i = 0; i < zPlusData.serverCate.serverList.size(); i++) {
                    ZPlusBannerEntity cate = zPlusData.serverCate.serverList.get(i);
                    map.put(String.valueOf(i + 1), cate.getPostId());
                }
                ZPlusLog.logMap("zPlusCateIconShow", map);
            }
            Logger.debugFormat("refreshArguments child=%s visibleChange=%s dataChange=%s",
                    this.getClass().getSimpleName(), (oldHasContent != hasContent), dataChanged);
            if (oldHasContent != hasContent || dataChanged) {//可见性或者内容发生改变
                notifyDataChanged();
            }
        }
    }

    @Override
    public void prepareItemView(View view) {
        if (!hasContent) {//隐藏
            setContentVisible(view, false);
        } else {//更新标题和活动列表
            setContentVisible(view, true);
            onDataChanged();
        }
    }

    @Override
    protected void onDataChanged() {
        // Nothing is bound until data with a category arrives; the title keeps its previous text.
        if (zPlusData==null||zPlusData.serverCate==null){
            return;
        }
        title.setText(zPlusData.serverCate.title);
        if (!ListUtils.isEmpty(zPlusData.serverCate.serverList)) {
            iconLayout.setVisibility(View.VISIBLE);
            final int size = zPlusData.serverCate.serverList.size();
            // Views are reused when the count matches. Only tags and images are refreshed in the
            // loop below, so the size captured by each click listener stays equal to the list
            // size.
            if (iconLayout.getChildCount() != size) {
                iconLayout.removeAllViews();
                int iconWidth = DisplayUtils.dpToPx(60);
                int iconHeight = DisplayUtils.dpToPx(80);

                // Screen width minus 12dp on each side.
                int padding = DisplayUtils.getScreenWidthPixels() -
                        DisplayUtils.dpToPx(12) - DisplayUtils.dpToPx(12);
                // Splits the width left after four icons into left and right margins per icon. At
                // 1080px wide and 3px per dp: padding 1008, 1008 - 720 = 288, /4 = 72, /2 = 36, -1
                // = 35. Four icons then take 4 × (180 + 70) = 1000px, under 1008.
                int margin = (padding - (iconWidth * 4)) / 4 / 2 - 1;
                for (int i = 0; i < size; i++) {
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(iconWidth, iconHeight);
                    layoutParams.setMargins(margin, 0, margin, DisplayUtils.dpToPx(12));
                    ZZSimpleDraweeView iconView = new ZZSimpleDraweeView(iconLayout.getContext());
                    iconView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                    // The index is captured for the click log only; the clicked item itself comes
                    // from the view's tag.
                    final int position=i;
                    iconView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The item is read from the tag set in the binding loop, so a reused
                            // view opens the entry currently bound to it. An entry without a jump
                            // URL does nothing.
                            ZPlusBannerEntity cate = (ZPlusBannerEntity) v.getTag();
                            if (cate == null || TextUtils.isEmpty(cate.getJumpUrl())) {
                                return;
                            }
                            ZPlusLog.logEvent("zPlusCateIconClick", "curNum", String.valueOf(position + 1),"sum", String.valueOf(size),"resType","转加金刚位","postId",cate.getPostId());
                            RouterBuilder.fromUrl(cate.getJumpUrl()).navigate(getActivity());
                        }
                    });
                    iconLayout.addView(iconView, layoutParams);
                }
            }
            for (int i = 0; i < size; i++) {
                ZPlusBannerEntity cate = zPlusData.serverCate.serverList.get(i);
                // The cast holds because every child was added above as a ZZSimpleDraweeView, and
                // the child count equals size at this point.
                SimpleDraweeView iconView = (SimpleDraweeView) iconLayout.getChildAt(i);
                iconView.setTag(cate);
                ImageLoader.setImageUrl(iconView, cate.getConvertIconUrl());
            }
        } else {
            // An empty list hides only the icons; the title set above stays visible.
            iconLayout.setVisibility(View.GONE);
        }
    }

}
