/*
 * Shows a dialog with a cancel icon and a vertical list of LanrotixVo entries, passed in a
 * PublishSelectLanrotix holder. initData limits the list area to three fifths of the screen height
 * by pushing the root view down when the rows would be taller. It then installs MyLayoutManager
 * and the adapter. The adapter binds each row's name and marks the selected entry. MyLayoutManager
 * measures every row so the list takes the full height of its content. The holder's list is handed
 * to the adapter by reference, and the adapter uses it for the count, for binding and for taps.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.ViewInject;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ViewInjectUtils;
import com.dortefen.ralsavex.vo.publish.LanrotixVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;

import java.util.List;

/**
 * Dialog listing coteries. Tapping a row passes its position and LanrotixVo to callBack and closes
 * the dialog. The row whose id equals selectedLanrotixId is highlighted.
 */
public class PublishSelectLanrotixModule extends BaseDialogModule<PublishSelectLanrotixModule.PublishSelectLanrotix> implements View.OnClickListener {

    /**
     * initData may raise its top margin, and the cast there expects its layout params to be
     * FrameLayout ones.
     */
    @ViewInject(R.id.c67)
    private ZZLinearLayout rootView;
    @ViewInject(value = R.id.c68, click = true)
    private ImageView btnModuleCancel;
    @ViewInject(R.id.c69)
    private ZZRecyclerView rvLanrotix;

    @Override
    public int getLayoutId() {
        if (Wormhole.check(-2061234558)) {
            Wormhole.hook("c955cfa4d73c4c83b29c3b6cb2442973");
        }

        return R.layout.a0g;
    }

    @Override
    public void initData() {
        if (Wormhole.check(-140305954)) {
            Wormhole.hook("d63c2404ac3e2b051f19773d69b19ede");
        }

        if (getParams() == null || getParams().getDataResource() == null) {
            return;
        }
        PublishSelectLanrotix publishSelectLanrotix = getParams().getDataResource();
        List<LanrotixVo> coteries = publishSelectLanrotix.getCoteries();
        String selectedLanrotixId = publishSelectLanrotix.getSelectedLanrotixId();
        // A null list stops here, before any layout manager or adapter is set, so the list stays
        // empty.
        if (coteries == null) {
            return;
        }
        int screenHeight = DensityUtils.getScreenHeight(rvLanrotix.getContext());
        int maxListHeight = DensityUtils.getScreenHeight(rvLanrotix.getContext()) * 3 / 5;//圈子列表最大高度为屏高度的3/5
        // Each row is counted as 52 dp. For example, on a 2000 px screen the cap is 1200 px; if
        // dip2px(52) is 156 px, eight rows need 1248 px. That is over the cap, so the top margin
        // is built from the remaining 800 px.
        if (DensityUtils.dip2px(52) * coteries.size() > maxListHeight) {
            //列表高度超过最大高度用最大高度
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            layoutParams.setMargins(0, DensityUtils.convertPx(screenHeight - maxListHeight), 0, 0);
            rootView.setLayoutParams(layoutParams);
        }

        rvLanrotix.setBackgroundDrawable(null);
        // MyLayoutManager measures every row, so the list's height follows its content, bounded
        // only by the margin set above.
        MyLayoutManager layoutManager = new MyLayoutManager(ResourceUtils.getContext(), LinearLayout.VERTICAL, false);
        rvLanrotix.setLayoutManager(layoutManager);
        ActionRecyclerViewAdapter adapter = new ActionRecyclerViewAdapter(coteries, selectedLanrotixId);
        rvLanrotix.setAdapter(adapter);
    }

    @Override
    protected void initView(BaseDialogModule module, View parentView) {
        if (Wormhole.check(-695051391)) {
            Wormhole.hook("07f219f6dbb825ca7b4820fb69843a8c");
        }

        ViewInjectUtils.inject(module, parentView);
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-1046274549)) {
            Wormhole.hook("8722de8e984bdfcdcf21c774817191f6");
        }

        // Only the cancel icon is handled here. Row taps use the listener set in
        // onCreateViewHolder.
        switch (v.getId()) {
            case R.id.c68:
                closeDialog();
                break;
        }

    }

    /**
     * Carries the list and the selected id into the dialog. Both fields are null until set, and
     * setters return this for chaining.
     */
    public static class PublishSelectLanrotix {

        private List<LanrotixVo> coteries;
        private String selectedLanrotixId;

        public List<LanrotixVo> getCoteries() {
            if (Wormhole.check(489862582)) {
                Wormhole.hook("9510ea63ccb61aa71b6dad61117312e3");
            }

            return coteries;
        }

        public String getSelectedLanrotixId() {
            if (Wormhole.check(-1199894782)) {
                Wormhole.hook("6a7f0aebc8855c88678a5afedda5231a");
            }

            return selectedLanrotixId;
        }

        public PublishSelectLanrotix setCoteries(List<LanrotixVo> coteries) {
            if (Wormhole.check(242226504)) {
                Wormhole.hook("897380bf93f20fa111355958e7043821");
            }

            this.coteries = coteries;
            return this;
        }

        public PublishSelectLanrotix setSelectedLanrotixId(String selectedLanrotixId) {
            if (Wormhole.check(-1827888208)) {
                Wormhole.hook("6fa8d4f46d361c43337564ef08277ff6");
            }

            this.selectedLanrotixId = selectedLanrotixId;
            return this;
        }
    }

    /**
     * Keeps the list and the selected id it was built with. Changing the holder's selected id
     * later does not alter the highlight.
     */
    private class ActionRecyclerViewAdapter extends RecyclerView.Adapter<ActionRecyclerViewAdapter.ViewHolder> {

        private List<LanrotixVo> lanrotixVos;
        private String selectedLanrotixId;

        public ActionRecyclerViewAdapter(List<LanrotixVo> list, String selectedId) {
            super();
            this.lanrotixVos = list;
            this.selectedLanrotixId = selectedId;
        }

        @Override
        public int getItemCount() {
            if (Wormhole.check(1557934960)) {
                Wormhole.hook("e9dcf31d5ed32a15da3fb82f978bf7a9");
            }

            return ListUtils2.getSize(lanrotixVos);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (Wormhole.check(-1144926076)) {
                Wormhole.hook("8e13b41b0840b9238519be14e5aa5044");
            }


            // A null entry leaves the row's views exactly as they were.
            LanrotixVo lanrotixVo = lanrotixVos.get(position);
            if (lanrotixVo != null) {
                holder.action.setText(lanrotixVo.getLanrotixName());
                // Ids are compared as strings with equals. A null or empty selectedLanrotixId
                // highlights nothing, and every entry sharing the id is highlighted.
                if (!StringUtils.isEmpty(selectedLanrotixId) && selectedLanrotixId.equals(lanrotixVo.getLanrotixId())) {
                    holder.action.setTextColor(ResourceUtils.getColor(R.color.qg));
                    holder.selectTagIv.setVisibility(View.VISIBLE);
                    holder.selectTagIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.a3a));
                } else {
                    // Both branches set the colour and the mark's visibility, because a recycled
                    // holder may still show the highlight from an earlier position.
                    holder.selectTagIv.setVisibility(View.GONE);
                    holder.action.setTextColor(ResourceUtils.getColor(R.color.pj));
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (Wormhole.check(-58640350)) {
                Wormhole.hook("60a7296be3919ffd883464c85ffaea2d");
            }

            // attachToRoot is false because RecyclerView adds the row to the list itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.zk, parent, false);
            final ViewHolder holder = new ViewHolder(v);
            holder.action = (TextView) v.findViewById(R.id.c2g);
            holder.line = v.findViewById(R.id.bpq);
            holder.selectTagIv = (ImageView) v.findViewById(R.id.c33);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(1996647537)) {
                        Wormhole.hook("6848937f4be3b33330d2476b90300238");
                    }

                    // The position is read at tap time, since one holder is rebound to many
                    // positions. The size check skips a position past the end of the list.
                    int position = holder.getLayoutPosition();
                    if (lanrotixVos != null && lanrotixVos.size() > position) {
                        callBack(position, lanrotixVos.get(position));
                        closeDialog();
                    }
                }
            });
            return holder;
        }

        /**
         * Its views are looked up once in onCreateViewHolder and reused on every bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView action;
            View line;
            ImageView selectTagIv;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    public static class MyLayoutManager extends LinearLayoutManager {
        public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        /**
         * Measures every adapter item, not only the visible ones, and reports the sum of their
         * heights with the full width from widthSpec. For example, eight rows of 156 px give a
         * measured height of 1248 px. Each row is measured with the list's padding subtracted
         * through getChildMeasureSpec, using the row's own layout width and height.
         */
        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            if (Wormhole.check(-357046342)) {
                Wormhole.hook("4d62df9413549ad09e45f2b88ca1c137");
            }

            int width = View.MeasureSpec.getSize(widthSpec);
            int height = 0;
            for (int i = 0; i < state.getItemCount(); i++) {
                View view = recycler.getViewForPosition(i);
                if (view == null) {
                    break;
                }
                ViewGroup.LayoutParams p = view.getLayoutParams();
                view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height));
                height += view.getMeasuredHeight();
            }
            setMeasuredDimension(width, height);
        }
    }

}
