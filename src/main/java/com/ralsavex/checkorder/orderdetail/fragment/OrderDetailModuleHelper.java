package com.ralsavex.checkorder.orderdetail.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.checkorder.base.neko.component.NekoComponent;
import com.ralsavex.checkorder.base.neko.component.NekoSection;
import com.ralsavex.checkorder.base.neko.parent.ParentFragment;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailAddressView;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailCommonView;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailDepositView;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailGoodsView;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailInfoView;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailLogisticsView;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailModuleView;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailStateView;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailModuleVo;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The modules of the order detail page. Each module id has its card view; a module "2" with a
 * height other than "0" starts a new group, and module "3" (the button bar) is drawn by the page's
 * bottom bar, not in the list. Each group becomes one component whose rows are its modules'
 * views; a view finds its module by the index (in the full module list) kept in its tag.
 */
public class OrderDetailModuleHelper {

    private static final Map<String, Class<? extends View>> MODULE_VIEW_MAP = new HashMap<>();

    static {
        MODULE_VIEW_MAP.put("1", OrderDetailStateView.class);
        MODULE_VIEW_MAP.put("4", OrderDetailCommonView.class);
        MODULE_VIEW_MAP.put("5", OrderDetailAddressView.class);
        MODULE_VIEW_MAP.put("6", OrderDetailInfoView.class);
        MODULE_VIEW_MAP.put("7", OrderDetailGoodsView.class);
        MODULE_VIEW_MAP.put("8", OrderDetailLogisticsView.class);
        MODULE_VIEW_MAP.put("11", OrderDetailDepositView.class);
    }

    private List<OrderDetailModuleVo> moduleList;

    public void setModuleList(List<OrderDetailModuleVo> moduleList) {
        this.moduleList = moduleList;
    }

    /** The button bar module (id "3"), or null. */
    public OrderDetailModuleVo getButtonModule(List<OrderDetailModuleVo> list) {
        return findModule(list, "3");
    }

    /** The order state module (id "1"), or null. */
    public OrderDetailModuleVo getStatusModule(List<OrderDetailModuleVo> list) {
        return findModule(list, "1");
    }

    /** The goods module (id "7"), which carries the goods' stock type, or null. */
    public OrderDetailModuleVo getStockTypeModule(List<OrderDetailModuleVo> list) {
        return findModule(list, "7");
    }

    private static OrderDetailModuleVo findModule(List<OrderDetailModuleVo> list, String moduleId) {
        if (list != null) {
            for (OrderDetailModuleVo vo : list) {
                if (vo != null && moduleId.equals(vo.getModuleId())) {
                    return vo;
                }
            }
        }
        return null;
    }

    /** One component per group of modules, in list order; modules without a view take no row. */
    public List<NekoComponent> createChildren(ParentFragment fragment) {
        List<NekoComponent> children = new ArrayList<>();
        List<Integer> current = new ArrayList<>();
        int size = moduleList == null ? 0 : moduleList.size();
        for (int i = 0; i < size; i++) {
            OrderDetailModuleVo vo = moduleList.get(i);
            if (vo == null) {
                continue;
            }
            if ("2".equals(vo.getModuleId()) && !"0".equals(vo.getHeight())) {
                if (!current.isEmpty()) {
                    children.add(new ModuleGroup(fragment, current));
                }
                current = new ArrayList<>();
                continue;
            }
            if (MODULE_VIEW_MAP.get(vo.getModuleId()) != null) {
                current.add(i);
            }
        }
        if (!current.isEmpty()) {
            children.add(new ModuleGroup(fragment, current));
        }
        return children;
    }

    /** The views of one group of modules, bound to the order detail the page hands its children. */
    private class ModuleGroup extends NekoComponent {

        private final List<Integer> indexes;
        private OrderDetailVo detailVo;
        private String orderId;

        ModuleGroup(ParentFragment fragment, List<Integer> indexes) {
            super(fragment);
            this.indexes = indexes;
        }

        @Override
        public void onDataUpdate(Object... args) {
            if (args != null && args.length > 1 && args[0] instanceof OrderDetailVo && args[1] instanceof String) {
                detailVo = (OrderDetailVo) args[0];
                orderId = (String) args[1];
            }
        }

        @Override
        public NekoSection createSection() {
            return new NekoSection() {
                @Override
                public int getItemCount() {
                    return indexes.size();
                }

                @Override
                public int getItemViewType(int position) {
                    return position;
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    int index = indexes.get(viewType);
                    View view;
                    try {
                        view = MODULE_VIEW_MAP.get(moduleList.get(index).getModuleId())
                                .getDeclaredConstructor(Context.class).newInstance(parent.getContext());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    view.setTag(index);
                    view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new RecyclerView.ViewHolder(view) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    if (detailVo != null && holder.itemView instanceof OrderDetailModuleView) {
                        ((OrderDetailModuleView) holder.itemView).bindData(parentFragment, detailVo, orderId);
                    }
                }
            };
        }
    }
}
