package com.dortefen.ralsavex.fragment.neko.util;

import com.dortefen.ralsavex.fragment.neko.ParentAdapter;

/**
 * Reads the section slot out of a sectioned list's view type; used by CamelInfoDetailFragment's item decoration.
 */
public class ViewTypeUtils {

    public static int getSectionType(int viewType) {
        return ParentAdapter.ViewTypeCodec.getAdapterIndex(viewType);
    }
}
