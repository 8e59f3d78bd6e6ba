package com.ralsavex.check.base.neko.parent;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralsavex.check.base.neko.child.NekoModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The parent list's adapter: the rows of every child module one after another. A view type holds
 * the module's index in its high bits and the module's own view type in the low 16 bits.
 */
public class NekoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<NekoModule> modules = new ArrayList<>();

    public static final class ViewTypeHelper {

        private static final int SHIFT = 16;
        private static final int MASK = 0xFFFF;

        private ViewTypeHelper() {
        }

        public static int makeViewType(int moduleType, int innerType) {
            return (moduleType << SHIFT) | (innerType & MASK);
        }

        public static int getModuleType(int viewType) {
            return viewType >>> SHIFT;
        }

        public static int getInnerType(int viewType) {
            return viewType & MASK;
        }
    }

    public void setModules(List<NekoModule> modules) {
        this.modules.clear();
        if (modules != null) {
            this.modules.addAll(modules);
        }
        notifyDataSetChanged();
    }

    public List<NekoModule> getModules() {
        return modules;
    }

    /**
     * Puts module in place of the one at index and redraws the list; an index outside the list
     * is ignored.
     */
    public void updateModule(int index, NekoModule module) {
        if (index < 0 || index >= modules.size()) {
            return;
        }
        modules.set(index, module);
        notifyDataSetChanged();
    }

    public NekoModule getModuleByType(int moduleType) {
        if (moduleType < 0 || moduleType >= modules.size()) {
            return null;
        }
        return modules.get(moduleType);
    }

    private static int countOf(NekoModule module) {
        return module == null ? 0 : Math.max(0, module.getItemCount());
    }

    /** Index of the module that owns the adapter position, or -1. */
    public int getModuleIndex(int position) {
        if (position < 0) {
            return -1;
        }
        int start = 0;
        for (int i = 0; i < modules.size(); i++) {
            int count = countOf(modules.get(i));
            if (position < start + count) {
                return i;
            }
            start += count;
        }
        return -1;
    }

    /** The position inside its module of the adapter position, or -1. */
    public int getPositionInModule(int position) {
        if (position < 0) {
            return -1;
        }
        int start = 0;
        for (int i = 0; i < modules.size(); i++) {
            int count = countOf(modules.get(i));
            if (position < start + count) {
                return position - start;
            }
            start += count;
        }
        return -1;
    }

    /** Columns of the row at the adapter position (see {@link NekoModule#getColumnCount(int)}). */
    public int getColumnCount(int position) {
        int index = getModuleIndex(position);
        if (index < 0) {
            return 1;
        }
        return Math.max(1, modules.get(index).getColumnCount(getPositionInModule(position)));
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (NekoModule module : modules) {
            total += countOf(module);
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int index = getModuleIndex(position);
        if (index < 0) {
            return 0;
        }
        return ViewTypeHelper.makeViewType(index, modules.get(index).getItemViewType(getPositionInModule(position)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return modules.get(ViewTypeHelper.getModuleType(viewType))
                .onCreateViewHolder(parent, ViewTypeHelper.getInnerType(viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = getModuleIndex(position);
        if (index >= 0) {
            modules.get(index).onBindViewHolder(holder, getPositionInModule(position));
        }
    }
}
