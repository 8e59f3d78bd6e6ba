package com.ralsavex.modulecheckpublish.sellingdetail.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.child.NekoModule;
import com.ralsavex.check.base.neko.parent.ParentFragment;
import com.ralsavex.modulecheckpublish.myselling.model.SellingGoodsVo;
import com.ralsavex.modulecheckpublish.myselling.view.SellingChildItem;
import com.ralsavex.modulecheckpublish.sellingdetail.vo.SellingDetailVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The children of the selling detail page. The page draws its title bar, bottom buttons and
 * exchange-for-cash bar itself; its list holds the card of the goods on sale.
 */
public class SellingDetailChildFactory {

    public List<NekoChild> build(ParentFragment fragment) {
        List<NekoChild> children = new ArrayList<>();
        children.add(new GoodsChild(fragment));
        return children;
    }

    /**
     * The goods card (picture, title, price, state and its buttons) of SellingDetailVo's
     * infoDetail, drawn by the same SellingChildItem as the rows of the selling list. It has no row
     * until a detail with goods arrives, and its deposit countdown moves on every tick.
     */
    static class GoodsChild extends NekoChild implements CountDownAware {

        private SellingGoodsVo goods;
        private SellingChildItem itemView;

        private final NekoModule module = new NekoModule() {
            @Override
            public int getItemCount() {
                return goods == null ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                SellingChildItem item = new SellingChildItem(parent.getContext());
                item.setFragment(hostFragment);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                itemView = (SellingChildItem) holder.itemView;
                itemView.bindGoods(goods);
            }
        };

        GoodsChild(ParentFragment fragment) {
            super(fragment);
        }

        @Override
        public NekoModule getItemModule() {
            return module;
        }

        @Override
        public void onDataUpdate(Object... args) {
            if (args != null && args.length > 0 && args[0] instanceof SellingDetailVo) {
                goods = ((SellingDetailVo) args[0]).getInfoDetail();
            }
        }

        @Override
        public void onCountDown() {
            if (itemView != null && goods != null) {
                itemView.refreshDesc();
            }
        }
    }
}
