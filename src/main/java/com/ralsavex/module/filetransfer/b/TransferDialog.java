/*
 * An empty subclass of b that adds no fields, constructors or behavior.
 */
package com.ralsavex.module.filetransfer.b;

import com.ralsavex.uilib.dialog.module.b;

public class TransferDialog extends b {

}
