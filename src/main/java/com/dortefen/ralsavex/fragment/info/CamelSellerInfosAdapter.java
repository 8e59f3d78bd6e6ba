/*
 * Feeds a ViewPager with pages of up to four seller items, each slot showing a picture and a
 * formatted price, with at most three pages. setData stores the list and decides whether the third
 * page's last slot becomes a "more" entry. instantiateItem inflates a fresh page for each position
 * and binds each slot. Clicks on bound pictures, prices or the more entry all go to onClick, which
 * sorts the view into a type and reports it to the listener given at construction.
 */
package com.dortefen.ralsavex.fragment.info;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.ImageConstants;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.SellerInfoItem;
import com.dortefen.ralsavex.view.IListItemListener;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.util.common.UtilGetter;
import java.util.List;

public class CamelSellerInfosAdapter extends PagerAdapter implements View.OnClickListener {
    private List<SellerInfoItem> list;
    private IListItemListener itemClickListener;
    /**
     * Slot i of a page uses picViewIds[i] and priceViewIds[i], so both arrays must keep the same
     * length and order; that length is also the page size in getLastItemInPage.
     */
    private final int[] picViewIds = new int[]{R.id.c46, R.id.c47, R.id.c48, R.id.c49};
    private final int[] priceViewIds = new int[]{R.id.d13, R.id.d14, R.id.d15, R.id.d16};
    private boolean showMoreEntry;

    public CamelSellerInfosAdapter(IListItemListener listener) {
        itemClickListener = listener;
    }

    public void setData(List<SellerInfoItem> list) {
        this.list = list;
        // Three pages of four hold 12 items, so with 13 or more the last slot of page 2 (index 11)
        // is given to the more entry instead of an item.
        showMoreEntry = UtilGetter.getListUtil().getSize(list) >= 13;
    }

    @Override
    public int getCount() {
        int listSize = UtilGetter.getListUtil().getSize(list);
        final int pageSize = 4;
        // 1 to 4 items give 1 page, 5 to 8 give 2, anything above 8 gives 3; an empty list still
        // yields one page.
        return listSize <= pageSize ? 1 : (listSize <= 2 * pageSize ? 2 : 3);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.bx, container, false);
        if (list != null) {
            for (int i = 0; i < picViewIds.length; i++) {
                SimpleDraweeView picView = view.findViewById(picViewIds[i]);
                TextView priceView = view.findViewById(priceViewIds[i]);
                // Slot i of page p reads item p*4+i, e.g. page 1 slot 2 reads index 6; whenever
                // getItem returns null, bindItemView hides the slot.
                SellerInfoItem item = UtilGetter.getListUtil().getItem(list, position * 4 + i);
                if (showMoreEntry && 2 == position && i == picViewIds.length - 1) {
                    bindMoreView(view, picView, priceView);
                } else {
                    bindItemView(picView, priceView, item);
                }
            }
        }
        // The view is inflated without attaching and added here; the same view is the key that
        // isViewFromObject compares and destroyItem removes.
        container.addView(view);
        return view;
    }

    /**
     * 绑定商品信息
     */
    private void bindItemView(SimpleDraweeView picView, TextView priceView, SellerInfoItem item) {
        if (item == null) {
            picView.setVisibility(View.GONE);
            priceView.setVisibility(View.GONE);
        } else {
            ImageUtils.setImageUrl(picView, ImageUtils.getSizedImageUrl(item.getPicUrl(), ImageConstants.IMAGE_SIZE));
            // The item is the tag on both views so onClick can recognise them and pass the item to
            // the listener.
            picView.setTag(item);
            picView.setOnClickListener(this);
            priceView.setText(CollectionUtil.getPriceUtil().formatPrice(item.getNowPrice_f()));
            priceView.setTag(item);
            priceView.setOnClickListener(this);
        }
    }

    /**
     * 绑定最后一位的查看全部
     */
    private void bindMoreView(View parentView, SimpleDraweeView picView, TextView priceView) {
        priceView.setVisibility(View.GONE);
        picView.setVisibility(View.GONE);
        ZZTextView moreView = (ZZTextView) parentView.findViewById(R.id.cxx);
        moreView.setVisibility(View.VISIBLE);
        moreView.setOnClickListener(this);
    }

    /**
     * 获取当前页最后一条数据
     */
    public SellerInfoItem getLastItemInPage(int position) {
        SellerInfoItem item = null;
        // 当前页如果无数据则优先选取前一个数据
        for (int i = picViewIds.length - 1; i >= 0; i--) {
            // Scans the page's slots from last to first and returns the first non-null item, e.g.
            // with 6 items page 1 tries 7 and 6, then returns index 5; a page with no items gives
            // null.
            item = UtilGetter.getListUtil().getItem(list, position * picViewIds.length + i);
            if (null != item) {
                break;
            }
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View view) {
        // 0: other view, 1: "more" entry, 2: item with data
        int type = 0;
        Object tag = null;
        // The more entry is matched by id because bindMoreView sets no tag on it; any other
        // untagged view reports type 0 with a null tag.
        if (view.getId() == R.id.cxx) {
            type = 1;
        } else if (view.getTag() instanceof SellerInfoItem) {
            type = 2;
            tag = view.getTag();
        }
        if (null != itemClickListener) {
            // The position argument is always 0, so the listener can tell clicks apart only by
            // type and tag.
            itemClickListener.onItemClick(view, 0, type, tag);
        }
    }
}
