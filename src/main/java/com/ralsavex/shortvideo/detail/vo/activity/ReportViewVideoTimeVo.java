/*
 * Empty type with no fields or methods, kept by @Keep.
 */
package com.ralsavex.shortvideo.detail.vo.activity;

import androidx.annotation.Keep;

@Keep
public class ReportViewVideoTimeVo {
}
