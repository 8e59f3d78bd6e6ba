package com.ralsavex.uilib.labinfo.core;

/**
 * Shows one kind of label (plain, named, on a photo) on the view it was built for.
 */
public interface ILabelController {
    void show();
}
