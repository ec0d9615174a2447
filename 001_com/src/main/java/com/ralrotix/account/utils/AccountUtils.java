package com.ralrotix.account.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralrotix.account.AccountManager;
import com.ralrotix.account.main.AccountLogoutDialog;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.utils.ContextUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 账号模块的静态工具：头像图片文件、注销状态、登录页收尾、性别校验
 */
public class AccountUtils {

    /**
     * 服务端返回 logged_out == 1 表示账号已注销
     */
    public static boolean isLoggedOut(int loggedOut) {
        return loggedOut == 1;
    }

    /**
     * 账号已注销时清除本地登录信息并提示用户
     *
     * @return 已注销返回 true
     */
    public static boolean handleLoggedOut(int loggedOut) {
        if (!isLoggedOut(loggedOut)) {
            return false;
        }
        AccountManager.getInstance().clearAccount();
        EventBus2.getInstance().with("logout_success").postValue(null);
        Context context = ContextUtil.get().getContext();
        Intent intent = new Intent(context, AccountLogoutDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * 登录流程结束，关闭发起登录的页面
     */
    public static void finishLogin(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 1 男 2 女
     */
    public static boolean isValidGender(int gender) {
        return gender == 1 || gender == 2;
    }

    /**
     * 在应用私有图片目录下新建一个头像图片文件
     */
    public static File createImageFile() {
        Context context = ContextUtil.get().getContext();
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "avatar");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
        return new File(dir, "IMG_" + time + ".jpg");
    }

    public static void copyStreamToFile(InputStream is, File file) {
        if (is == null || file == null) {
            return;
        }
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
