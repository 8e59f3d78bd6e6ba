package com.ralsavex.module.warningdialog

import androidx.annotation.Keep

/**
 * Empty marker class, kept from shrinking.
 */
@Keep
internal class WarningDialogNoOp()
