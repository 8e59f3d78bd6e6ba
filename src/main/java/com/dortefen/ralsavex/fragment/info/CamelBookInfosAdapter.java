/*
 * Pages through a list of book entries in a ViewPager, one inflated card per entry. setData swaps
 * the list and notifies the pager, getCount reads its size, and instantiateItem inflates a card,
 * fills it from the entry at that position and adds it to the container, using the view itself as
 * the page key. Tapping a card's seller panel opens the entry's URL route and then tells the
 * optional MoreBookClickListener.
 */
package com.dortefen.ralsavex.fragment.info;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraBookIsbnArrVo;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.util.PriceFormatter;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.util.List;

public class CamelBookInfosAdapter extends PagerAdapter {

    private List<InfoDetailExtraBookIsbnArrVo> mBookIsbnArrVos;
    private MoreBookClickListener moreBookClickListener;

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, as instantiateItem returns it, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public int getCount() {
        return UtilRegistry.getCollectionUtil().getSize(mBookIsbnArrVos);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = StringUtils2.inflateViewWithAttach(container, R.layout.cg, container, false);
        InfoDetailExtraBookIsbnArrVo arrVo =
            UtilRegistry.getCollectionUtil().getItem(mBookIsbnArrVos, position);
        instantiateItemBook(inflate, arrVo);
        // The adapter adds the view itself, and destroyItem removes that same view when the pager
        // drops the page.
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setData(List<InfoDetailExtraBookIsbnArrVo> bookIsbnArrVos) {
        mBookIsbnArrVos = bookIsbnArrVos;
        notifyDataSetChanged();
    }

    private void instantiateItemBook(View inflate, InfoDetailExtraBookIsbnArrVo arrVo) {
        // A missing entry leaves the card inflated but hidden, with no text filled and no click
        // listener set.
        if (arrVo == null) {
            inflate.setVisibility(View.GONE);
            return;
        } else {
            inflate.setVisibility(View.VISIBLE);
        }
        ZZSimpleDraweeView cover = inflate.findViewById(R.id.dmn);
        ZZTextView name = inflate.findViewById(R.id.eph);
        ZZTextView isbn = inflate.findViewById(R.id.epc);
        ZZTextView author = inflate.findViewById(R.id.ep9);
        ZZTextView publisher = inflate.findViewById(R.id.epg);
        ZZTextView price = inflate.findViewById(R.id.epe);
        ZZRelativeLayout shareBookView = inflate.findViewById(R.id.ddo);
        ZZTextView sellerNumber = inflate.findViewById(R.id.f6t);
        ZZTextView lowestPrice = inflate.findViewById(R.id.f6u);

        String sellerNum = arrVo.getSellerNum();
        String lowestPri = arrVo.getLowestPrice();

        UIImageUtils.loadImageNoAutoPlay(cover, UIImageUtils.getImageUrl(arrVo.getCover(), AppConfig.pageWidth));
        name.setText(arrVo.getTitle());
        isbn.setText(arrVo.getIsbn());
        author.setText(arrVo.getAuthors());
        publisher.setText(arrVo.getPublisher());
        price.setText(PriceFormatter.applyPriceSpans(arrVo.getPrice(), 10, 18, false));
        sellerNumber.setText(UtilRegistry.getStringUtil().fromHtml(sellerNum));
        lowestPrice.setText(UtilRegistry.getStringUtil().fromHtml(lowestPri));
        // The seller panel shows when either the seller count or the lowest price text is
        // non-empty, and is hidden only when both are empty.
        boolean showActivitys = !UtilRegistry.getStringUtil().isNullOrEmpty(sellerNum, true) || !UtilRegistry.getStringUtil().isNullOrEmpty(lowestPri, true);
        shareBookView.setVisibility(!showActivitys ? View.GONE : View.VISIBLE);

        // The route jump runs before the listener, and the listener is optional, so a null
        // listener only skips the callback.
        shareBookView.setOnClickListener(v -> {
            RouteHelper.parseRouteBusFromString(arrVo.getUrl()).jump3(v.getContext());
            if(moreBookClickListener != null){
                moreBookClickListener.more(arrVo);
            }

        });
    }

    public void setMoreBookClickListener(MoreBookClickListener moreBookClickListener) {
        // Can be set before or after pages exist, because the click lambda reads the field at tap
        // time.
        this.moreBookClickListener = moreBookClickListener;
    }

    public interface MoreBookClickListener{
        /**
         * 更多点击
         */
        void more(InfoDetailExtraBookIsbnArrVo arrVo);
    }
}
