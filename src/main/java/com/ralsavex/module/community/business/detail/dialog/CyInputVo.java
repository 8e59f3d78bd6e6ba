/*
 * An empty value class that declares no fields or methods of its own.
 */
package com.ralsavex.module.community.business.detail.dialog;

public class CyInputVo {
}
