/*
 * Dialog that lists the value options of one SHBasicInfoParamVo as a four-column grid. Tapping an
 * option reports it through callBack with code 1000 and closes the dialog. initView creates the
 * adapter and RecyclerView, and initData later reads the params, sizes the dialog root to fit the
 * rows, and hands the list to the adapter. Cell width, cell height and spacing are static and
 * fixed from the screen size when the class loads; the height bounds are taken per instance.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.sizedialog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavex.check.base.util.TextStyleUtil;
import com.ralsavex.check.base.view.irecycler.BaseRecyclerAdapter;
import com.ralsavex.check.base.view.irecycler.BaseViewHolder;
import com.ralsavex.check.base.view.irecycler.OnItemClickListener;
import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
import com.ralsavex.modulecheckpublish.common.decoration.GridSpacingDecoration;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoParamItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoParamVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class SizeDialog extends BaseDialog<SHBasicInfoParamVo> {

    /**
     * This is 10dp in pixels; it feeds the cell width and the dialog height.
     */
    private static final int spacing = ServiceRegistry.getMathUtils().dpToPx(10.0f);
    // four columns sharing the screen width minus seven spacings
    private static final int itemWidth = (ServiceRegistry.getDeviceInfo().getScreenWidth() - spacing * 7) / 4;
    /**
     * Cells keep a 44 : 76.5 height-to-width ratio; a 217px width gives 217 * 44 / 76.5 = 124.8,
     * truncated to 124.
     */
    private static final int itemHeight = (int) (itemWidth * 44.0f / 76.5f);

    /**
     * The dialog height is clamped between a quarter and a half of the screen height; on a 1920px
     * screen that is 480 to 960.
     */
    private final int maxHeight = ServiceRegistry.getDeviceInfo().getScreenHeight() / 2;
    private final int minHeight = ServiceRegistry.getDeviceInfo().getScreenHeight() / 4;

    // view
    protected View mView;
    protected RecyclerView recyclerView;


    // tools
    protected SizeAdapter adapter;

    // data
    private List<SHBasicInfoParamItemVo> valueList;

    @Override
    protected void initView(BaseDialog baseDialog, View view) {
        mView = view;
        setupViews();
    }

    private void setupViews() {
        adapter = new SizeAdapter();
        recyclerView = (RecyclerView) mView.findViewById(ModuleCheckPublishResource.id.dialog_size_box);
        recyclerView.addItemDecoration(new GridSpacingDecoration(ServiceRegistry.getMathUtils().dpToPx(10.0f), -1));
        // The span count of 4 must match the divisor of 4 used in itemWidth and in the row count
        // below.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener<SHBasicInfoParamItemVo>() {
            @Override
            public void onItemClick(int i, SHBasicInfoParamItemVo shBasicInfoParamItemVo, View view) {
                // The tapped value is passed back with result code 1000 before the dialog closes.
                callBack(1000, shBasicInfoParamItemVo);
                closeDialog();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return ModuleCheckPublishResource.layout.check_publish_dialog_choose_size;
    }


    @Override
    protected void initData() {
        DialogParams<SHBasicInfoParamVo> params = getParams();
        // Without params or a data source, the dialog closes at once and no height or data is set.
        if (params == null || params.getDataResource() == null) {
            closeDialog();
            return;
        }
        SHBasicInfoParamVo sizes = params.getDataResource();
        valueList = sizes.getValueList();

        // The row count is rounded up: 9 values give ceil(9 / 4) = 3 rows, and an empty or null
        // list gives 0.
        int line = (int) Math.ceil(ServiceRegistry.getCollectionUtils().size(valueList) / 4.0f);

        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        // Height is rows * itemHeight + (rows + 1) * spacing + 2 * spacing, clamped to [minHeight,
        // maxHeight]. For example, 3 rows, 124px cells, 30px spacing and a 1920px screen give 372
        // + 120 + 60 = 552. With 0 rows the result is 90, which is raised to 480.
        layoutParams.height = Math.min(Math.max(line * itemHeight + (line+1) * spacing + spacing + spacing, minHeight),maxHeight);
        mView.setLayoutParams(layoutParams);

        adapter.setData(valueList);
    }

    /**
     * The adapter creates only SizeViewHolder instances, so the cast in onBindViewHolder always
     * matches.
     */
    public static class SizeAdapter extends BaseRecyclerAdapter<SHBasicInfoParamItemVo, RecyclerView.ViewHolder> {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem(((SizeViewHolder) holder), position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createSizeViewHolder(parent, viewType);
        }

        public SizeViewHolder createSizeViewHolder(ViewGroup parent, int viewType) {
            return new SizeViewHolder(this, new ZZTextView(parent.getContext()));
        }

        /**
         * The base binding runs first; then the item's name is set only when the item at that
         * position is non-null.
         */
        public void bindItem(SizeViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);

            SHBasicInfoParamItemVo sizeVo = ServiceRegistry.getCollectionUtils().getItem(dataList, position);
            if (sizeVo != null) {
                holder.textView.setText(sizeVo.getName());
            }
        }

        @Override
        public int getItemCount() {
            return ServiceRegistry.getCollectionUtils().size(dataList);
        }

    }

    /**
     * Each cell is a plain text view built in code: centered 20dp black text on a selector
     * background, sized itemWidth by itemHeight.
     */
    public static class SizeViewHolder extends BaseViewHolder {
        private TextView textView;

        public SizeViewHolder(SizeAdapter adapter, View view) {
            super(adapter, view);
            textView = (TextView) view;
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ServiceRegistry.getAppInfo().getColor(ModuleCheckPublishResource.ModuleColorRes.black));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
            textView.setBackgroundResource(ModuleCheckPublishResource.drawable.check_publish_size_block_black_selector);
            textView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));
            TextStyleUtil.applyStyle(textView);
        }
    }
}
