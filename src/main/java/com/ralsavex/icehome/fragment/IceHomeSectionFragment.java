// A row of the Ice home tab that shows one section of the tab config (title, pictures, jump link); base of the six section pages IceHomeFragment lists.
package com.ralsavex.icehome.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.vo.IceHomeIndexConfigInfoVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public abstract class IceHomeSectionFragment extends BaseHomeFragment {

    private TextView titleView;
    private LinearLayout picRow;

    /** Section name used in tracking. */
    protected abstract String getSectionName();

    protected abstract boolean hasSection(IceHomeIndexConfigInfoVo data);

    protected abstract String getSectionTitle(IceHomeIndexConfigInfoVo data);

    protected abstract List<String> getSectionPics(IceHomeIndexConfigInfoVo data);

    protected abstract String getSectionJumpUrl(IceHomeIndexConfigInfoVo data);

    @Override
    public int getItemCount() {
        return getHomeData() != null && hasSection(getHomeData()) ? 1 : 0;
    }

    @Override
    public View createContentView(ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = DimenUtils.dp2px(12);
        root.setPadding(padding, padding, padding, 0);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        root.addView(titleView);
        picRow = new LinearLayout(context);
        picRow.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(picRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(80)));
        return root;
    }

    @Override
    public void bindView(View view) {
        IceHomeIndexConfigInfoVo data = getHomeData();
        if (data == null || !hasSection(data) || titleView == null) {
            return;
        }
        needRefresh = false;
        needRebind = false;
        String title = getSectionTitle(data);
        titleView.setText(title == null ? "" : title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        picRow.removeAllViews();
        List<String> pics = getSectionPics(data);
        if (pics != null) {
            for (String pic : pics) {
                ZZSimpleDraweeView image = new ZZSimpleDraweeView(view.getContext());
                picRow.addView(image, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                ImageUtils.setImageUrl(image, ImageUtils.convertUrl(pic, 0));
            }
        }
        final String jumpUrl = getSectionJumpUrl(data);
        view.setOnClickListener(TextUtils.isEmpty(jumpUrl) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeTrackUtils.track("homeTab", "homeModuleClick", "module", getSectionName());
                RouterBuilder.build(jumpUrl).navigate(v.getContext());
            }
        });
        HomeTrackUtils.track("homeTab", "homeModuleShow", "module", getSectionName());
    }
}
