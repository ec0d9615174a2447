/*
 * Wraps the PictureSelector library to open an image gallery and converts the results for callers.
 * Files become single-line Base64 strings. setPicToJson turns a LocalMedia list, such as one
 * delivered to the gallery's listener, into a JSON string with code 200 and a data array of paths.
 * For each item it prefers the real path, then the plain path, then the Android Q path.
 */
package com.ralrotix.base.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * @filename: PictureSelectorUtils
 * @function: 图片选择器
 */

public class PictureSelectorUtils {
    /**
     * 打开图片选择器
     * @param maxPic 能选择的最大数量
     * @param compress 压缩质量，不大于10时使用70
     */
    public static void openPicSelector(Activity activity, int maxPic, int compress,OnResultCallbackListener<LocalMedia> listener) {
        // Quality 10 or below is replaced, so 5 becomes 70 while 80 is kept; a maxPic of 0 or less
        // is sent as 1.
        if (compress <= 10) {
            compress = 70;
        }
        // The gallery shows images only, with the camera entry hidden and compression always on;
        // results reach the listener, not a return value.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).isCompress(true)
                .compressQuality(compress)
                .imageEngine(GlideEngine.createGlideEngine()).isCamera(false).maxSelectNum(maxPic <= 0 ? 1:maxPic)
                .forResult(listener);
    }

    /**
     * 将图片转base64字符串
     */
    public static String file2Base64(String filePath) {
        String imgBase64 = null;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Reads in 102400-byte chunks, so the whole file accumulates in memory before it is
        // encoded.
        int byteSize = 1024 * 100;  //定义一次读取的大小
        byte[] buffer = new byte[byteSize];
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
            int len = 0;    //定义读取的长度
            while ((len = fis.read(buffer))!=-1){
                outputStream.write(buffer,0,len);   //根据读取长度写入到outputStream
            }
            // NO_WRAP produces a single line with no newline characters; any exception leaves the
            // result null.
            imgBase64 = Base64.encodeToString(outputStream.toByteArray(),Base64.NO_WRAP);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                fis.close();
                outputStream.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return imgBase64;
    }

    /**
     * 图片转base64字符串
     */
    @Deprecated
    public static String imageToBase64(String imagePath) {
        // An empty or null path returns null without opening a file.
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        String base64 = null;
        FileInputStream is = null;
        try {
            is = new FileInputStream(imagePath);
            //创建一个字符流大小的数组。
            byte[] bytes = new byte[is.available()];
            //读入数组
            is.read(bytes);
            //以不换行的方式进行编码
            base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    public static String setPicToJson(List<LocalMedia> selectList) {
        // This string is returned only when building the JSON throws; a null or empty list yields
        // the empty object {} instead.
        String resultString = "{\"code\":300,\"errMsg\":\"解析出错\"}";
        try {
            JSONObject object = new JSONObject();
            if (null != selectList && selectList.size() > 0) {
                object.put("code", 200);
                JSONArray jjArr = new JSONArray();
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia media = selectList.get(i);
                    // The suffix test is case-sensitive. A real path /x/a.png is added directly,
                    // while /x/a.heic, an uppercase .JPG or an empty real path falls back to
                    // savePath.
                    if (TextUtils.isEmpty(media.getRealPath())) {
                        savePath(jjArr, media);
                    } else {
                        //判断返回的直接是否是图片
                        if (media.getRealPath().endsWith(".jpg")
                                || media.getRealPath().endsWith(".jpeg")
                                || media.getRealPath().endsWith(".png")) {
                            jjArr.put(media.getRealPath());
                        } else {
                            savePath(jjArr, media);
                        }
                    }
                }
                object.put("data", jjArr);
            }
            // Example: a single item with real path /x/a.png gives
            // {"code":200,"data":["/x/a.png"]}.
            resultString = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * Applies the same suffix rule to getPath: an image path is added as is, and an empty or
     * non-image path is replaced by getAndroidQToPath.
     */
    private static void savePath(JSONArray jjArr, LocalMedia media) {
        if (TextUtils.isEmpty(media.getPath())) {
            jjArr.put(media.getAndroidQToPath());
        } else {
            if (media.getPath().endsWith(".jpg")
                    || media.getPath().endsWith(".jpeg")
                    || media.getPath().endsWith(".png")) {
                jjArr.put(media.getPath());
            } else {
                jjArr.put(media.getAndroidQToPath());
            }
        }
    }
}
