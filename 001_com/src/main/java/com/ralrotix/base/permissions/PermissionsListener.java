package com.ralrotix.base.permissions;

public interface PermissionsListener {

    void onGranted();

    void onDenied(String[] deniedPermissions);
}
