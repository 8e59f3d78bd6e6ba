package com.ralsavex.base.permission;

/**
 * 权限请求回调
 */
public interface PermissionCallback {
}
