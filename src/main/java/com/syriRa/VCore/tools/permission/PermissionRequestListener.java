package com.syriRa.VCore.tools.permission;

/**
 * 权限申请结果
 */
public interface PermissionRequestListener {
    void onGranted();

    void onDenied();
}
