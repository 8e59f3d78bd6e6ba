package com.ralsavex.modulecheckpublish.begbuy.detail.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.child.NekoModule;
import com.ralsavex.check.base.neko.parent.ParentFragment;
import com.ralsavex.modulecheckpublish.begbuy.detail.view.BegBuyDetailItemView;
import com.ralsavex.modulecheckpublish.begbuy.detail.view.BegBuyDetailStateView;
import com.ralsavex.modulecheckpublish.begbuy.detail.vo.BegBuyDetailModuleVo;
import com.ralsavex.modulecheckpublish.begbuy.detail.vo.BegBuyDetailVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The modules of the beg-buy detail page. Each module id with a card view takes a row; a blank
 * module ("2") with a height other than "0" starts a new group, and the button bar ("3") is drawn
 * by the page's bottom bar. Each group becomes one child whose rows are its modules' views; a view
 * finds its module by the index (in the full module list) kept in its tag.
 */
public class BegBuyDetailHelper {

    private static final Map<String, Class<? extends View>> MODULE_VIEW_MAP = new HashMap<>();

    static {
        MODULE_VIEW_MAP.put(BegBuyDetailModuleVo.MODULE_STATE, BegBuyDetailStateView.class);
    }

    private List<BegBuyDetailModuleVo> moduleList;

    public void parseModules(List<BegBuyDetailModuleVo> moduleList) {
        this.moduleList = moduleList;
    }

    /** The button bar module, or null. */
    public BegBuyDetailModuleVo getButtonModule(List<BegBuyDetailModuleVo> list) {
        return findModule(list, BegBuyDetailModuleVo.MODULE_BUTTONBAR);
    }

    /** The state module, which carries the page's header (title, service, share, refresh), or null. */
    public BegBuyDetailModuleVo getHeaderModule(List<BegBuyDetailModuleVo> list) {
        return findModule(list, BegBuyDetailModuleVo.MODULE_STATE);
    }

    /** The goods module, which carries the goods' stock type, or null. */
    public BegBuyDetailModuleVo getBasicInfoModule(List<BegBuyDetailModuleVo> list) {
        return findModule(list, BegBuyDetailModuleVo.MODULE_GOODS);
    }

    private static BegBuyDetailModuleVo findModule(List<BegBuyDetailModuleVo> list, String moduleId) {
        if (list != null) {
            for (BegBuyDetailModuleVo vo : list) {
                if (vo != null && moduleId.equals(vo.getModuleId())) {
                    return vo;
                }
            }
        }
        return null;
    }

    /** One child per group of modules, in list order; modules without a view take no row. */
    public List<NekoChild> buildChildren(ParentFragment fragment) {
        List<NekoChild> children = new ArrayList<>();
        List<Integer> current = new ArrayList<>();
        int size = moduleList == null ? 0 : moduleList.size();
        for (int i = 0; i < size; i++) {
            BegBuyDetailModuleVo vo = moduleList.get(i);
            if (vo == null) {
                continue;
            }
            if (BegBuyDetailModuleVo.MODULE_BLANK.equals(vo.getModuleId()) && !"0".equals(vo.getHeight())) {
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

    /** The views of one group of modules, bound to the detail the page hands its children. */
    private class ModuleGroup extends NekoChild {

        private final List<Integer> indexes;
        private BegBuyDetailVo detailVo;
        private String orderId;

        private final NekoModule module = new NekoModule() {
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
                if (detailVo != null && holder.itemView instanceof BegBuyDetailItemView) {
                    ((BegBuyDetailItemView) holder.itemView).bind(hostFragment, detailVo, orderId);
                }
            }
        };

        ModuleGroup(ParentFragment fragment, List<Integer> indexes) {
            super(fragment);
            this.indexes = indexes;
        }

        @Override
        public NekoModule getItemModule() {
            return module;
        }

        @Override
        public void onDataUpdate(Object... args) {
            if (args != null && args.length > 1 && args[0] instanceof BegBuyDetailVo) {
                detailVo = (BegBuyDetailVo) args[0];
                orderId = args[1] == null ? null : String.valueOf(args[1]);
            }
        }
    }
}
