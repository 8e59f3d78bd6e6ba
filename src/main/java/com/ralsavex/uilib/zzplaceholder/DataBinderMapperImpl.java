/*
 * Android data binding mapper for this module, which knows a single layout,
 * layout_zz_place_holder. getDataBinder converts the layout resource id to a local index through
 * layoutIds, checks the root view's tag and builds a LayoutZzPlaceHolderBindingImpl. getLayoutId
 * goes the other way, from tag to resource id, through InnerLayoutIdLookup. convertBrIdToString
 * reads InnerBrLookup, and collectDependencies adds the base-adapters mapper so lookups can reach
 * that library too. Layout ids not in the table yield null, and unknown tags given to getLayoutId
 * yield 0.
 */
package com.ralsavex.uilib.zzplaceholder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.zzplaceholder.databinding.LayoutZzPlaceHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Maps a layout resource id to a local index that starts at 1; SparseIntArray.get returns 0 for
   * an absent key, which is why the callers test for a value above 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.layout_zz_place_holder, 1);
  }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 83054, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE}, ViewDataBinding.class);
    if (result.isSupported) {
      return (ViewDataBinding) result.result;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view inflated through data binding carries a layout tag; without one the view
      // cannot be matched to a binding, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag holds the layout name plus a variant suffix, and only variant 0 exists here;
          // any other tag on this layout throws IllegalArgumentException.
          if ("layout/layout_zz_place_holder_0".equals(tag)) {
            return new LayoutZzPlaceHolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_zz_place_holder is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{bindingComponent, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 83055, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE}, ViewDataBinding.class);
    if (result.isSupported) {
      return (ViewDataBinding) result.result;
    }
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a non-null tag also reaches this null; only a missing tag throws in this
    // method.
    return null;
  }

   @Override
   public int getLayoutId(String tag) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 83056, new Class[]{String.class}, Integer.TYPE);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/layout_zz_place_holder_0 returns R.layout.layout_zz_place_holder,
    // and any other string returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

   @Override
   public String convertBrIdToString(int localId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localId)}, this, changeQuickRedirect, false, 83057, new Class[]{Integer.TYPE}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // Only id 0, mapped to _all, is present; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

   @Override
   public List<DataBinderMapper> collectDependencies() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83058, new Class[0], List.class);
    if (proxyResult.isSupported) {
      return (List<DataBinderMapper>) proxyResult.result;
    }
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency list lets data binding look up bindings and BR names in the base-adapters
    // mapper as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_zz_place_holder_0", R.layout.layout_zz_place_holder);
    }
  }
}
