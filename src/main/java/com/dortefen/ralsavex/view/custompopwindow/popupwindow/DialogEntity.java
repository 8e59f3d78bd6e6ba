/*
 * Concrete subclass of BaseDialogEntity that adds no members.
 */
package com.dortefen.ralsavex.view.custompopwindow.popupwindow;

import base.common.ui.dialog.entity.BaseDialogEntity;

public class DialogEntity extends BaseDialogEntity {
}
