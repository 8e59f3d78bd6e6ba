/*
 * Adapter base that adds text filtering over a copy of the source list. initFilterData snapshots
 * the data, setFilter names a bean class and the fields to search, and getFilter hands out one
 * lazily created Filter. Filtering casts each item to the named class and reads each listed field
 * by reflection through the class hierarchy. An item is kept if any String field contains the
 * query, ignoring case, and results reach the subclass through updateListData.
 */
package com.dortefen.ralsavex.components.swipemenulistview;

import android.widget.Filter;
import android.widget.Filterable;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class SwipeFilterAdapter<E> extends SwipeAdapter implements Filterable {

    private List<E> mList;
    private List<E> mSrcData;
    /**
     * One list is reused for every non-empty filtering; it is cleared at the start of each run.
     */
    private List<E> mResult = new ArrayList<>();
    private String mFilterBeanClassName;
    private String[] mFilterFields;

    protected SwipeFilterAdapter<E>.IMFilter mFilter;

    private Object cast(Object obj, String className) throws Exception {
        if (Wormhole.check(-1639618829)) {
            Wormhole.hook("1dcf9d7165639dada09f9f0b82347285");
        }
        return Class.forName(className).cast(obj);
    }

    private Object getFiled(Object obj, String fieldName) throws Exception {
        if (Wormhole.check(-307444289)) {
            Wormhole.hook("a3a98ab71ebf144723b5db3c2724c289");
        }
        Field field = getDeclaredField(obj, fieldName);
        field.setAccessible(true);//修改访问控制权限
        return field.get(obj);
    }

    public Field getDeclaredField(Object object, String fieldName) {
        if (Wormhole.check(-2046869471)) {
            Wormhole.hook("d082d2b336bc0f79a5cef02c2e756675");
        }
        Field field = null;
        Class<?> clazz = object.getClass();
        // Walks from the runtime class up through its superclasses so that private fields declared
        // in a parent are found; returns null when no class below Object declares the name.
        while (clazz != Object.class) {//到达Object时说明已经找过所有父类了
            try {
                field = clazz.getDeclaredField(fieldName);
                break;
            } catch (Exception e) {
                //这里不能往外抛，否则就不会执行clazz = clazz.getSuperclass(),最后就不会进入到父类中了
            }
            clazz = clazz.getSuperclass();
        }
        return field;
    }

    @Override
    public Filter getFilter() {
        if (Wormhole.check(2089211798)) {
            Wormhole.hook("9c7862112030274a370ddd6c7bc883df");
        }
        if (null == mFilter) {
            mFilter = new IMFilter();
        }
        return mFilter;
    }

    protected void initFilterData(List<E> data) {
        if (Wormhole.check(1121011112)) {
            Wormhole.hook("9e7b425cb7bc32b142405e8f15d8e732");
        }
        if (null == mSrcData) {
            mSrcData = new ArrayList<>();
        }
        // A null argument leaves the snapshot empty and mList unchanged.
        mSrcData.clear();
        if (null != data) {
            mList = data;
            mSrcData.addAll(mList);
        }
    }

    public void setFilter(String beanClassPath, String[] fields) {
        if (Wormhole.check(1088182623)) {
            Wormhole.hook("4295151e6278657f99b0b912ed0de0fd");
        }
        mFilterBeanClassName = beanClassPath;
        mFilterFields = fields;
    }

    protected abstract void updateListData(List<E> list);

    private class IMFilter extends Filter {

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (Wormhole.check(1030480436)) {
                Wormhole.hook("7baeea04355fc61569d642c131102b6c");
            }
            // The subclass receives either the snapshot list itself or mResult, not a copy.
            updateListData((List<E>) results.values);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (Wormhole.check(-1755829577)) {
                Wormhole.hook("85fc3430cd690070e1ae0f6e1be2d124");
            }
            FilterResults res = new FilterResults();
            // With no query, or no class name or fields configured, the whole snapshot is returned
            // unfiltered.
            if (null == constraint || constraint.length() == 0 || null == mFilterBeanClassName ||
                    mFilterFields == null || mFilterFields.length == 0) {
                res.values = mSrcData;
                res.count = mSrcData.size();
                return res;
            }
            // Both the query and the field values are lower-cased, so e.g. the query "Ab" matches
            // a field holding "xaby".
            String concat = constraint.toString().toLowerCase();

            int size = mSrcData.size();

            mResult.clear();

            for (int i = 0; i < size; i++) {
                try {
                    Object bean = mSrcData.get(i);
                    if (null == bean) continue;
                    // A class that cannot be loaded or cast throws; the exception is caught below,
                    // so that item is logged and left out.
                    bean = cast(bean, mFilterBeanClassName);
                    for (String fieldName : mFilterFields) {
                        Object fieldValue = getFiled(bean, fieldName);
                        // Non-String values are ignored; the break after a match means each item
                        // is added at most once.
                        if (null == fieldValue || !(fieldValue instanceof String)) continue;
                        if (((String) fieldValue).toLowerCase().contains(concat)) {
                            mResult.add(mSrcData.get(i));
                            break;
                        }
                    }
                } catch (Exception e) {
                    Logger.d("filter_dev", "Exception", e);
                }
            }
            res.values = mResult;
            res.count = mResult.size();

            return res;
        }
    }
}
