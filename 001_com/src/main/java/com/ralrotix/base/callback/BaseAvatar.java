package com.ralrotix.base.callback;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * 头像/图片选择器：由页面把 onActivityResult、权限结果转给它
 */
public interface BaseAvatar {

    void startSelect();

    void requestPermissionAndSelect();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onActivityResultNoCrop(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
