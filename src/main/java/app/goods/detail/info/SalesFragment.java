/*
 * Renders the sales promotion block of the goods detail page as a child section. The view holder
 * is inflated once, with a tagged placeholder if inflation fails, and a bind redraws only when
 * extraChanged is set. Binding styles the divider from the extra data, picks the arrow from the
 * item count, sends one exposure event per fragment instance, lists at most two items and wires
 * the more view to SalesMoreClickListener. Whether the main adapter is used follows
 * infoVo.hasSalesInfo, checked at view creation and on every refresh.
 */
package app.goods.detail.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.SalesVo;

import java.util.ArrayList;

import info.deer.detail.DetailExtraFragment;
import app.util.AppUtil2;
import app.util.GoodsDetailHelper;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

/**
 * Child section of the goods detail page that shows the sales promotions.
 */
public class SalesFragment extends DetailExtraFragment {

    public static ChangeQuickRedirect changeQuickRedirect;
    public View rootView;
    public View divider;

    /**
     * Stays true until the first promotionShow event is sent; nothing here sets it back, so the
     * exposure is traced once per fragment instance.
     */
    public boolean exposed = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect,false, 17659, new Class[]{Bundle.class},Void.TYPE).isSupported){
            return;
        }
        super.onCreate(savedInstanceState);
        setMark("childSales");
    }

    @Override
    public void onCreateView() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false, 17660, new Class[0],Void.TYPE).isSupported){
            return;
        }
        super.onCreateView();
        notifyInitializeFinish(1);
        // The main adapter is used only when the goods has sales info; refreshArguments repeats
        // this check so new arguments can switch it.
        setUseMainAdapter(infoVo.hasSalesInfo());
    }

    @Override
    public void refreshArguments(Object... args) {
        if(PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect,false, 17661, new Class[]{Object[].class},Void.TYPE).isSupported){
            return;
        }
        super.refreshArguments(args);
        setUseMainAdapter(infoVo.hasSalesInfo());
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect,false, 17662, new Class[]{ViewGroup.class},View.class);
        if(result.isSupported){
            return (View) result.result;
        }
        try {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.f4, parent, false);
            divider = rootView.findViewById(R.id.fw5);
        } catch (Exception e) {
            e.printStackTrace();
            // Placeholder view tagged "-1" so onBindViewHolder recognises it and skips drawing;
            // divider is not looked up in this case.
            rootView = new View(parent.getContext());
            rootView.setTag("-1");
            AppUtil2.reportCatchException("InfoDetailTitleFragment",e.getMessage());
        }
        return rootView;
    }

    @Override
    public void onBindViewHolder(View view) {
        if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect,false, 17663, new Class[]{View.class},Void.TYPE).isSupported){
            return;
        }
        // The flag is cleared before the placeholder check, so a change that arrives while the
        // placeholder is showing is consumed without drawing.
        if(!extraChanged || view == null ){
            return;
        }
        extraChanged = false;
        if ("-1".equals(view.getTag())){
            return;
        }

        // Second patch point, covering the whole rendering step after the guards have passed.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false, 17664, new Class[0],Void.TYPE).isSupported){
            return;
        }
        View moreView = rootView.findViewById(R.id.c0a);
        if(infoVo.hasSalesInfo()){
            divider.setVisibility(View.VISIBLE);

            // With activity areas present, the divider becomes a thin inset line. Its height is
            // dimen jy rounded to the nearest pixel by adding 0.5 and truncating, and its side
            // margins are dimen dy rounded.
            if(extraVo != null && !UtilRegistry.getCollectionUtil().isEmpty(extraVo.getActivityAreaList())){
                if (divider.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    divider.getLayoutParams().height = (int) (UtilRegistry.getAppUtil().getDimension(R.dimen.jy) + 0.5f);
                    ((ViewGroup.MarginLayoutParams) divider.getLayoutParams()).leftMargin = ((ViewGroup.MarginLayoutParams) divider.getLayoutParams()).rightMargin = Math.round(UtilRegistry.getAppUtil().getDimension(R.dimen.dy));
                    divider.requestLayout();
                }
                divider.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(R.color.fq));
            }else{
                // Without activity areas, it becomes a 10 dp full-width band with no side margins
                // and colour fl.
                if (divider.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    divider.getLayoutParams().height = UtilRegistry.getMathUtil().dp2px(10);
                    ((ViewGroup.MarginLayoutParams) divider.getLayoutParams()).leftMargin = ((ViewGroup.MarginLayoutParams) divider.getLayoutParams()).rightMargin = 0;
                    divider.requestLayout();
                }
                divider.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(R.color.fl));
            }
            TextView title = (TextView) rootView.findViewById(R.id.ff3);
            ImageView imgArrow = (ImageView) rootView.findViewById(R.id.bs2);
            LinearLayout linearLayout= (LinearLayout) rootView.findViewById(R.id.c0b);
            SalesVo salesVo = infoVo.getInfoSales();
            ArrayList<SalesVo.SalesItemVo> salesItemVos = salesVo.getSalesItemVos();

            int salesSize = UtilRegistry.getCollectionUtil().getSize(salesItemVos);
            if (salesSize == 0){
                // With no items, the arrow is hidden.
                imgArrow.setVisibility(View.GONE);
            }else if(salesSize == 1){
                imgArrow.setImageResource(R.drawable.b3c);//弹框箭头
            }else {
                imgArrow.setImageResource(R.drawable.b5c);//滚动箭头
            }
            // The trace arguments are each item id twice, followed by "count" and the size. Two
            // items with ids a and b give 6 entries: a, a, b, b, "count", "2".
            int args_size = salesSize * 2 + 2;
            String[] args = new String[args_size];
            for (int i = 0;i < salesSize;i++){
                args[i *2] = salesItemVos.get(i).getId();
                args[i * 2 + 1] = salesItemVos.get(i).getId();
            }
            args[args_size - 2] = "count";
            args[args_size - 1] = StringUtils2.concatIntAndString(salesSize, "");;

            if (exposed){
                exposed = false;
                GoodsDetailHelper.trackFragmentEvent(getParentFragment(),"pageGoodsDetail", "promotionShow", args);
            }

            title.setText(salesVo.getActiveText());
            // Rows are rebuilt from scratch on each bind. Only the first two items are shown, and
            // the second one gets a 9 dp top margin.
            linearLayout.removeAllViews();
            String topMargin = "9";
            int iTopMargin = UtilRegistry.getMathUtil().dp2px(Float.parseFloat(topMargin));
            int size = Math.min(2, salesSize);
            for(int i = 0; i < size; i++) {
                // Inflated with a null parent so the layout params added next decide the width and
                // margins.
                View salesView = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.f5, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, i == 0 ? 0 : iTopMargin, 0, 0);
                linearLayout.addView(salesView, layoutParams);
                TextView infoSledTag = (TextView) salesView.findViewById(R.id.fj_);
                infoSledTag.setText(salesItemVos.get(i).getTag());
                TextView infoSledText = (TextView) salesView.findViewById(R.id.ess);
                infoSledText.setText(salesItemVos.get(i).getContent());
            }


            // The more view is shown whenever sales info exists, even with zero or one item.
            moreView.setVisibility(View.VISIBLE);
            moreView.setOnClickListener(new SalesMoreClickListener(this));
        }else{
            // Without sales info, the divider is still shown but the more view is hidden, and the
            // rest of the block is left as it was.
            divider.setVisibility(View.VISIBLE);
            moreView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }
}
