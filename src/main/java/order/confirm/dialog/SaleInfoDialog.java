/*
 * Dialog listing promotion offers from the sale info it receives. initData estimates the list
 * height with calculateListHeight and caps the RecyclerView at 300dp once the estimate reaches
 * that limit. It then hands the data to an adapter whose change listener stores the updated info
 * in saleInfo and fires callback code 3. The cancel button fires code 1 and closes the dialog. The
 * confirm button writes saleInfo back into the params, fires code 2 with it and closes the dialog.
 */
package order.confirm.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.builder.BaseDialog;
import app.log.ZLog;
import app.util.AppHelper;
import app.util.TextSpanUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.SaleInfoItemAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.List;

/**
 * @Description: 优惠信息 弹框
 */
@NBSInstrumented
public class SaleInfoDialog extends BaseDialog<SaleInfoVo> implements View.OnClickListener{
    public TextView titleView;
    public RecyclerView recyclerView;
    public View expandView;
    /**
     * Only the adapter's change listener sets this field. Until that listener fires it stays null,
     * and confirm passes that null on.
     */
    public SaleInfoVo saleInfo;

    //最大展示高度值
    private final static int MAX_SHOW_HEIGHT = 300;

    /***
     * 自行计算优惠信息 列表的展示高度
     */
    public static int calculateListHeight(List<SaleInfoItemVo> list) {
        // A null list gives 0. Example: two entries, one with a details head and three detail
        // rows, add the px of 32dp, then 25+30+3*22 dp for the first entry and 25dp for the
        // second.
        int height = 0;
        if (list != null) {
            //优惠标题高度
            height += UtilExport.MATH.dp2px(32);
            for (SaleInfoItemVo infoItemVo : list) {
                //优惠套餐标题高度
                height += UtilExport.MATH.dp2px(25);
                //带文案套餐的文案高度
                if (TextSpanUtils.notBlank(infoItemVo.getSaleDetailsHead())) {
                    height += UtilExport.MATH.dp2px(30);
                }
                //优惠条目高度
                if (!ListUtils.isEmpty(infoItemVo.getSaleDetailsList())) {
                    int tempHeight = UtilExport.MATH.dp2px(22);
                    // Each detail row adds a fixed 22dp, so the estimate ignores rows whose text
                    // wraps.
                    height += tempHeight * ListUtils.getSize(infoItemVo.getSaleDetailsList());
                }
            }
        }
        return height;
    }

    @Override
    public void initData() {
        if (getParams() == null ||getParams().data == null) {
            return;
        }
        SaleInfoVo saleInfoVo = getParams().data;
        titleView.setText("促销优惠");
        SaleInfoItemAdapter adapter = new SaleInfoItemAdapter();
        int maxHeight = UtilExport.MATH.dp2px(MAX_SHOW_HEIGHT);
        // Below the cap, the RecyclerView keeps the height from its layout.
        if (calculateListHeight(saleInfoVo.getSaleList()) >= maxHeight) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = maxHeight;
            recyclerView.setLayoutParams(layoutParams);
        }

        adapter.setSaleInfoVo(saleInfoVo, new SaleInfoItemAdapter.SaleInfoListener() {
            @Override
            public void onSaleInfoChanged(SaleInfoVo saleInfo) {
                //如果切换了优惠的选中状态，那么更新全局变量
                SaleInfoDialog.this.saleInfo = saleInfo;
                callBack(3, null);
            }
        }, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppHelper.appContext));
        recyclerView.setAdapter(adapter);
        int itemCount = adapter.getItemCount();
        // INVISIBLE rather than GONE keeps the expand view's space in the layout when there is at
        // most one item.
        expandView.setVisibility(itemCount > 1 ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public void initView(BaseDialog<SaleInfoVo> dialog, View view) {
        titleView = view.findViewById(R.id.fy);
        recyclerView = view.findViewById(R.id.abv);
        // Both buttons are routed to this dialog's own onClick, which dispatches on the view id.
        view.findViewById(R.id.a3r).setOnClickListener(this);
        expandView = view.findViewById(R.id.nk);
        view.findViewById(R.id.a62).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.uv;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.a3r:
                callBack(1, null);
                closeDialog();
                ZLog.traceMessage("OrderConfirmLog >>>> cancel");
                break;

            case R.id.a62:
                // The adapter-updated info replaces the params' data before being passed with
                // callback code 2.
                getParams().data = saleInfo;
                callBack(2, getParams().data);
                closeDialog();
                ZLog.traceMessage("OrderConfirmLog >>>> confirm_btn");
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
