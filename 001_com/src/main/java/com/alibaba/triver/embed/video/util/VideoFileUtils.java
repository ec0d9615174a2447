/*
 * Resolves where recorded videos are saved and how they are named. getTaobaoDir returns a fixed
 * folder under external storage and creates it when absent; if storage is not mounted it shows a
 * toast and returns null. createFileName joins a prefix, the current local time and the given
 * suffix.
 */
package com.alibaba.triver.embed.video.util;

import android.content.Context;
import android.os.Environment;

import com.alibaba.triver.kit.api.utils.TriverToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 视频录制相关文件保存
 */
public class VideoFileUtils {

  public static String mp4Suffix = ".mp4";
  public static String aacSuffix = ".aac";

  public final static String taobaoDirName = "/Taobao/";

  /**
   * 返回保存视频文件所在目录
   */
  public static String getTaobaoDir(Context context) {
    boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment
        .getExternalStorageState());
    if (!sdCardExist) {
        TriverToastUtils.showToast(context, "请查看您的SD卡是否存在! ");
      return null;
    } else {
      File tbDir = new File(Environment.getExternalStorageDirectory() + taobaoDirName);
      if (!tbDir.exists()) {
        tbDir.mkdir();
      }
      // The path ends with a slash, so a name from createFileName can be appended directly. It is
      // returned even when mkdir did not create the folder.
      return Environment.getExternalStorageDirectory() + taobaoDirName;
    }
  }

  /**
   * 根据日期，生成录制成功后视频的文件名
   */
  public static String createFileName(String suffix) {
    // Names have one-second resolution, so two calls in the same second with the same suffix
    // return the same name.
    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
    String date = sDateFormat.format(new java.util.Date());
    return "TB_" + date + suffix;
  }

}
