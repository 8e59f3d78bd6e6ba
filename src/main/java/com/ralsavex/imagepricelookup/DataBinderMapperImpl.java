/*
 * Maps data-binding layout ids and tags to binding classes for one layout,
 * pricelookup_layout_pic_search_hollow. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, and then the view's tag picks the binding
 * class. getLayoutId goes the other way, from a tag string to a resource id. Each overridden
 * method first offers its call to PatchProxy and returns the patch's result whenever isSupported
 * is set.
 */
package com.ralsavex.imagepricelookup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.imagepricelookup.databinding.PricelookupLayoutDraroLioHollowBindingImpl;

import app.resource.ids.LayoutIds;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Shared by every method's PatchProxy.proxy call as the redirect that the proxy consults.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private static final int LAYOUT_PRICELOOKUPLAYOUTPICSEARCHHOLLOW = 1;

  /**
   * Keys are layout resource ids and values are local constants. SparseIntArray.get returns 0 for
   * an absent key, so the constants start at 1 and 0 means the layout is unmapped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pricelookup_layout_pic_search_hollow, LAYOUT_PRICELOOKUPLAYOUTPICSEARCHHOLLOW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48997, new Class[0], List.class);
    if (proxy.isSupported) {
      return (List<DataBinderMapper>) proxy.result;
    }
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Chains the base-adapter mapper so that the layouts it knows about are also resolved.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localizedId)}, this, changeQuickRedirect, false, 48996, new Class[]{int.class}, String.class);
    if (proxy.isSupported) {
      return (String) proxy.result;
    }
    // SparseArray.get yields null for unknown ids; only id 0 is mapped, to "_all".
    return BrIdLookup.brIds.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 48993, new Class[]{DataBindingComponent.class, View.class, int.class}, ViewDataBinding.class);
    if (proxy.isSupported) {
      return (ViewDataBinding) proxy.result;
    }
    // For example, LayoutIds.pricelookup_layout_pic_search_hollow maps to 1 and reaches the case
    // below, while any other layout gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PRICELOOKUPLAYOUTPICSEARCHHOLLOW: {
          // The tag must match this exact string, including the _0 suffix; any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/pricelookup_layout_pic_search_hollow_0".equals(tag)) {
            return new PricelookupLayoutDraroLioHollowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils2.concatObject("The tag for pricelookup_layout_pic_search_hollow is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 48995, new Class[]{String.class}, int.class);
    if (proxy.isSupported) {
      return (Integer) proxy.result;
    }
    // Null and unknown tags both give 0, which is the same value SparseIntArray uses for a missing
    // entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bindingComponent, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 48994, new Class[]{DataBindingComponent.class, View[].class, int.class}, ViewDataBinding.class);
    if (proxy.isSupported) {
      return (ViewDataBinding) proxy.result;
    }
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts mapped in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds;

    static {
      layoutIds = new HashMap<String, Integer>(1);
      // The key is the same tag string that getDataBinder accepts.
      layoutIds.put("layout/pricelookup_layout_pic_search_hollow_0", Integer.valueOf(LayoutIds.pricelookup_layout_pic_search_hollow));
    }
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brIds;

    static {
      brIds = new SparseArray<String>(1);
      brIds.put(0, "_all");
    }
  }
}
