/*
 * Shows one inspected-product block on the goods detail page: tips, image, name, description,
 * label chips and a formatted starting price. loadVo takes the YoupinInspectedVo from extraVo and
 * lets the section into the main adapter only when it has product info; it runs on view creation
 * and on each refresh with changed extras. onCreateViewHolder inflates and caches the views,
 * attaches InspectedAreaClickListener and sends a one-time show event. onBindViewHolder fills the
 * views only while extraChanged is set and clears the flag, so later binds keep the views already
 * filled.
 */
package app.goods.detail.info;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.search.entity.YoupinInspectedGoodsVo;
import com.ralsavex.search.entity.YoupinInspectedVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import info.deer.detail.DetailExtraFragment;
import app.home.util.ScreenUtils;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.PriceFormatter;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YoupinInspectedSection extends DetailExtraFragment {

  /**
   * Set by loadVo from extraVo; InspectedAreaClickListener reads it at click time, and it stays
   * null until data arrives.
   */
  public YoupinInspectedVo inspectedVo;
  public ZZTextView tipsView;
  public FlexboxLayout labelLayout;
  public ZZSimpleDraweeView picView;
  public ZZTextView nameView;
  public ZZTextView descView;
  public ZZTextView priceView;

    /**
     * Guards the show event so that it is sent once per instance, even when the view holder is
     * created again.
     */
    public boolean exposed = false;
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 18052, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }
        super.onCreate(savedInstanceState);

        setMark("childrenYoupinInspected");
    }

    @Override
    public void onCreateView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18053, new Class[0], Void.TYPE).isSupported) {
      return;
    }
        super.onCreateView();
        // Loads data at view creation, so the adapter decision is made before the first bind.
        loadVo();
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 18054, new Class[]{ViewGroup.class}, View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
        View childView = StringUtils2.inflateViewWithAttach(parent, R.layout.fl, parent, false);
    // The view lookups form their own patchable step; when a patch claims it, the patch is
    // responsible for setting the fields and the click listener.
    if (!PatchProxy.proxy(new Object[]{childView}, this, changeQuickRedirect, false, 18055, new Class[]{View.class}, Void.TYPE).isSupported) {
      tipsView = childView.findViewById(R.id.ezy);
        labelLayout=childView.findViewById(R.id.aq2);
        picView=childView.findViewById(R.id.dpc);
        nameView=childView.findViewById(R.id.fjz);
        descView=childView.findViewById(R.id.ev4);
        priceView=childView.findViewById(R.id.fbg);
        childView.setOnClickListener(new InspectedAreaClickListener(this));
      }
    if (!exposed){
      GoodsDetailHelper.trackFragmentEvent(getParentFragment(),"pageGoodsDetail","youpinInspectedAreaShow");
      exposed=true;
        }
        return childView;
    }

    @Override
    public void onBindViewHolder(View view) {
    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18056, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
        // The flag is cleared before the product check, so a bind that returns because product
        // info is missing does not retry until the extras change again.
        if (extraChanged) {
            extraChanged = false;
      YoupinInspectedVo vo = inspectedVo;
      PatchProxyResult checkResult = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 18060, new Class[]{YoupinInspectedVo.class}, Boolean.TYPE);
      // A patch may supply the validity check; otherwise a null vo or null product info stops the
      // bind with the views unfilled.
      if (checkResult.isSupported ? !((Boolean) checkResult.result) : vo == null || vo.getProductInfo() == null) {
          return;
      }
            // Empty tips leave whatever text tipsView already shows.
            if (!UtilRegistry.getStringUtil().isEmpty(inspectedVo.getTips())) {
                tipsView.setText(inspectedVo.getTips());
            }
            YoupinInspectedGoodsVo productInfo = inspectedVo.getProductInfo();
            // The image URL is built with the status bar height passed as its size argument.
            UIImageUtils.loadImageNoAutoPlay(picView, UIImageUtils.getImageUrl(productInfo.getPicUrl(), ScreenUtils.getStatusBarHeight()));
            nameView.setText(productInfo.getTitle());
            descView.setText(productInfo.getDesc());

            // Split the "|"-separated labels into a list.
            String labels = productInfo.getLabels();
            // Labels are split on a literal pipe (the regex escapes it): "A|B" gives ["A","B"],
            // "A|B|" also gives ["A","B"] because trailing empties are dropped, and "A||B" keeps
            // an empty middle label; null labels give a null list.
            PatchProxyResult splitResult = PatchProxy.proxy(new Object[]{labels, "\\|"}, null, ListUtils.changeQuickRedirect, true, 28339, new Class[]{String.class, String.class}, List.class);
            List<String> labelList;
            if (splitResult.isSupported) {
                labelList = (List<String>) splitResult.result;
            } else if (labels == null) {
                labelList = null;
            } else {
                // The result is copied into an ArrayList because Arrays.asList returns a
                // fixed-size view of the array.
                labelList = new ArrayList<>(Arrays.asList(labels.split("\\|")));
            }
            setLabels(labelList);
            setPrice(productInfo.getPriceFen());
        }
    }

    /**
     * 设置标签
     * @param labels
     */
    private void setLabels(List<String> labels) {
    if (PatchProxy.proxy(new Object[]{labels}, this, changeQuickRedirect, false, 18058, new Class[]{List.class}, Void.TYPE).isSupported) {
      return;
    }
        // Clears the old chips, then adds one styled TextView per label in order, each with wrap
        // width, parent height and an 8 dp right margin.
        labelLayout.removeAllViews();
        for (int count=0;count< ListUtils.size(labels);count++){
            final String labelTxt= ListUtils.getItem(labels,count);
            final TextView view = getlabelView();
            view.setText(labelTxt);
            FlexboxLayout.LayoutParams layoutParams= new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0,0,UtilRegistry.getMathUtil().dp2px(8.0F),0);
            view.setLayoutParams(layoutParams);
            labelLayout.addView(view);

        }

    }

    private TextView getlabelView(){
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18059, new Class[0], TextView.class);
    if (result.isSupported) {
      return (TextView) result.result;
    }
        // The text size is given in px because dp2px has already converted 12 dp.
        TextView textView=new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12.0f));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(AppHelper.getColor2(R.color.fd));
        textView.setIncludeFontPadding(false);
        textView.setCompoundDrawablePadding(UtilRegistry.getMathUtil().dp2px(4.0F));
        Drawable drawable= UtilRegistry.getAppUtil().getDrawable(R.drawable.b2e);
        int topPadding = UtilRegistry.getMathUtil().dp2px(2.0F);
        int imageSize = UtilRegistry.getMathUtil().dp2px(11.0F);
        // The 11 dp icon is offset 2 dp down; at density 2 the bounds are (0,4,22,26), and
        // setCompoundDrawables uses these explicit bounds, so they must be set before that call.
        drawable.setBounds(0, topPadding, imageSize, topPadding + imageSize);
        textView.setCompoundDrawables(drawable,null,null,null);
        return textView;
    }

    /**
     * 设置价格
     * @param priceFen
     */
    private void setPrice(final String priceFen){
    if (PatchProxy.proxy(new Object[]{priceFen}, this, changeQuickRedirect, false, 18057, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
        // An empty formatted price leaves priceView unchanged.
        String priceStr = PriceFormatter.formatPrice(priceFen);
        if(TextUtils.isEmpty(priceStr)){
            return;
        }
        // Adds the R.string.si prefix when it is missing, then appends 起; the spans treat the
        // prefix as a single character.
        if (!priceStr.startsWith(AppHelper.getString4(R.string.si))) {
            priceStr = AppHelper.appContext.getString(R.string.si) + priceStr;
        }
        priceStr=StringUtils2.concat(priceStr, "起");
        SpannableString sp = new SpannableString(priceStr);
        // For a formatted "99" the text has four characters: index 0 is 8 dp, indices 1–2 are 18
        // dp bold and index 3 (起) is 10 dp.
        sp.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(8.0F)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(18.0F)), 1, priceStr.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(10.0F)), priceStr.length() - 1, priceStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 1, priceStr.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        priceView.setText(sp);
    }

    @Override
    public void initArguments(ParentFragment parentFragment, int index, Object... arguments) {
    if (PatchProxy.proxy(new Object[]{parentFragment, new Integer(index), arguments}, this, changeQuickRedirect, false, 18050, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
      return;
    }
        super.initArguments(parentFragment, index, arguments);
    }

    @Override
    public void refreshArguments(Object... arguments) {
    if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 18051, new Class[]{Object[].class}, Void.TYPE).isSupported) {
      return;
    }
        super.refreshArguments(arguments);
        // Reloads only when the extras changed and are present; onBindViewHolder consumes
        // extraChanged later, when it refills the views.
        if (extraChanged && extraVo != null) {
            loadVo();
        }
    }

    public final void loadVo() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18061, new Class[0], Void.TYPE).isSupported) {
      return;
    }
        if (extraVo != null) {
            inspectedVo = extraVo.getYoupinInspectedVo();
        }
        // For example, an extra with an inspected vo but null product info gives false, and the
        // section stays out of the main adapter.
        setUseMainAdapter(extraVo != null && inspectedVo != null && inspectedVo.getProductInfo() != null);
    }
}
