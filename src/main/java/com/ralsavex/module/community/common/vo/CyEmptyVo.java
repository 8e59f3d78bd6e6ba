/*
 * Empty value object with no fields or methods.
 */
package com.ralsavex.module.community.common.vo;

public class CyEmptyVo {
}
