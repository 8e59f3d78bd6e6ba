package com.ralsavex.home.fragment;

// Base of HomeFragmentV3's one-row modules (HomeViewPagerFragment and the Home*Fragment rows): a ChildPage fed by the host's updateChildren.

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.PageStateUtils;
import com.ralsavex.home.util.HomeStatUtils;
import com.ralsavex.neko.child.BaseChildFragment;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public abstract class BaseHomeFragment extends BaseChildFragment {

    protected boolean hasData;
    protected boolean needsLayout = true;
    protected boolean needsLoad = true;

    private int itemViewType;
    private View contentView;

    @Override
    public void onChildCreate(Bundle savedInstanceState) {
        onLazyInit();
    }

    public void onLazyInit() {
        needsLayout = true;
        needsLoad = true;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public int getItemViewType() {
        return itemViewType;
    }

    public ParentFragment getParentHome() {
        return getHostFragment();
    }

    @Override
    public View createView(ViewGroup parent) {
        contentView = onCreateContentView(parent);
        return contentView;
    }

    public abstract View onCreateContentView(ViewGroup parent);

    @Override
    public void onReceiveParams(Object... params) {
        bindData(params);
    }

    public abstract void bindData(Object... datas);

    protected boolean checkArgs(Object... datas) {
        return datas != null && datas.length > 0 && datas[0] != null;
    }

    protected void refreshContent() {
        needsLoad = true;
        notifyDataChanged();
    }

    @Override
    public int getItemCount() {
        return hasData ? 1 : 0;
    }

    @Override
    public void bindView(View view) {
        if (needsLayout || needsLoad) {
            onShow(view);
        }
    }

    public void onShow(View contentView) {
        needsLayout = false;
        needsLoad = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        onConfigChanged(newConfig);
    }

    public void onConfigChanged(Configuration newConfig) {
        needsLayout = true;
    }

    protected LinearLayout createStripView(ViewGroup parent) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils.dip2px(12f);
        root.setPadding(padding, padding / 2, padding, padding / 2);
        TextView title = new TextView(parent.getContext());
        title.setVisibility(View.GONE);
        root.addView(title);
        LinearLayout strip = new LinearLayout(parent.getContext());
        strip.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(strip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(90f)));
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    protected void bindStrip(View row, String titleText, List<String> imageUrls, final List<String> jumpUrls, final String action) {
        LinearLayout root = (LinearLayout) row;
        TextView title = (TextView) root.getChildAt(0);
        title.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        title.setText(titleText);
        LinearLayout strip = (LinearLayout) root.getChildAt(1);
        strip.removeAllViews();
        int size = imageUrls == null ? 0 : imageUrls.size();
        if (size > 0 && PageStateUtils.markShown(action)) {
            HomeStatUtils.reportHomeEventWithAbtest("homeTab", action.replace("Click", "Show"), "sum", String.valueOf(size));
        }
        for (int i = 0; i < size; i++) {
            ZZSimpleDraweeView image = new ZZSimpleDraweeView(strip.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            lp.setMargins(DensityUtils.dip2px(3f), 0, DensityUtils.dip2px(3f), 0);
            strip.addView(image, lp);
            ImageLoader.loadImageByUrl(image, imageUrls.get(i));
            final String jumpUrl = jumpUrls != null && i < jumpUrls.size() ? jumpUrls.get(i) : null;
            final int position = i;
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        RouterBuilder.parse(jumpUrl).navigate(getActivity());
                    }
                    HomeStatUtils.reportHomeEventWithAbtest("homeTab", action, "jumpUrl", jumpUrl == null ? "" : jumpUrl, "curNum", (position + 1) + "");
                }
            });
        }
    }
}
