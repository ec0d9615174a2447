/*
 * Lets the user save an image from a WebView by long-pressing it. A touch listener records the
 * last pointer position. A long press on an image hit stores its URL and shows a small popup
 * there. Tapping the popup loads the bitmap with Glide, or decodes a base64 data URL when Glide
 * fails. It then asks for external-storage write permission and writes a JPEG. The permission
 * answer only arrives if the host forwards onRequestPermissionsResult to onPermissionsResult.
 */
package com.ralrotix.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.sdk.WebView;
import com.ralrotix.base.permissions.PermissionsHelper;
import com.ralrotix.base.permissions.PermissionsListener;
import com.ralrotix.base.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 在{@link WebView}中长按可以保存图片
 * 需要存储权限
 * 在{@link android.app.Activity#onRequestPermissionsResult(int, String[], int[])}中调用
 *            {{
 *  @Override
 *     public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
 *         super.onRequestPermissionsResult(requestCode, permissions, grantResults);
 *         webSavePhotoUtils.onPermissionsResult(requestCode,permissions,grantResults);
 *     }
 *}}
 */
public class WebImageSaver {

    /**
     * The activity is used for resources, permission requests and the media-scan broadcast, while
     * appContext is used for inflating, Glide and FileProvider.
     */
    private Activity activity;
    private WebView webView;//需要监听长按事件的webview
    //以下为监听长按事件时xy的坐标
    private int touchX;
    /**
     * Set on every touch event, so they hold the position of the press that started the long
     * click.
     */
    private int touchY;
    private Context appContext;
    /**
     * Written on each image long press and read only when the popup is tapped, so it always refers
     * to the most recent image press.
     */
    private String imageUrl;
    private PermissionsHelper permissionsHelper;

    public WebImageSaver(Activity activity, WebView webView) {
        this.webView = webView;
        this.activity = activity;
        permissionsHelper = new PermissionsHelper();//权限帮助类
        this.appContext = activity.getApplicationContext();//全局的context
    }
    /** dp转成像素px**/
    private int dpToPx(int dp) {
        // Adds 0.5 before truncating so the value rounds to nearest; for example, 120 dp at
        // density 2.75 gives 330.5, which becomes 330.
        return ((int) (dp * this.activity.getResources()
                .getDisplayMetrics().density + 0.5f));
    }
    //获取权限
    private void saveImageWithPermission(final Bitmap bitmap) {
        // The listener is set before the request, so the callback for request code 250 finds it.
        // onGranted saves the bitmap that was captured when this method was called.
        permissionsHelper.setListener(new PermissionsListener() {
            @Override
            public void onDenied(String[] deniedPermissions) {
                ToastUtils.showSysToast("授权失败，不能保存图片");
            }

            @Override
            public void onGranted() {
                saveBitmap(bitmap);
            }
        }).with(activity).requestPermissions(activity, 250, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Writes the bitmap as a JPEG at quality 90 under the external storage root, in
     * "SdhHitImage/", named by the current time in milliseconds. Any exception is only printed.
     */
    private void saveBitmap(Bitmap bitmap) {
        try {
            if (bitmap == null || bitmap.equals("")) {//bitmap为null的情况
                ToastUtils.showSysToast("保存失败");
                return;
            }
            // When storage is not mounted, nothing is written and no toast is shown.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //获取sd root路径
                String file1 = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"SdhHitImage/";
                File file = new File(file1);
                if (!file.exists()) {//文件夹是否存在，不存在则创建
                    file.mkdirs();
                }
                // A millisecond timestamp name keeps repeated saves from overwriting each other.
                File file2 = new File(file1,System.currentTimeMillis()+".jpg");
                FileOutputStream fos = new FileOutputStream(file2);
                //第一个参数是图片格式
                //第二个参数是保存的图片质量，取值是0-100，数字越大质量越高
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
                ToastUtils.showSysToast("保存成功");
                Uri uri;
                // Only on API level 24 is a content URI built through the package's
                // ".fileProvider" authority; every other level uses a plain file URI.
                if (Build.VERSION.SDK_INT==24){
                    uri = FileProvider.getUriForFile(appContext,appContext.getPackageName()+".fileProvider",file2);

                }else {
                    uri=Uri.fromFile(file2);
                }
                // Asks the media scanner to index the new file so it appears in galleries.
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 对于图片格式为[data:image]的情况，需要将bitmap转码获取
     * @param pic 为图片的编码 `data:image/png;base64,`+base64字节码
     * @return bitmap 图片
     */
    private Bitmap decodeDataUrl(String pic) {
        // Expects "header,payload" and decodes the part after the first comma. With no comma,
        // splits[1] throws, the catch prints it and null is returned; saveBitmap then shows the
        // failure toast.
        String[] splits = pic.split(",");
        Bitmap mNewBit = null;
        try {
            byte[] decode = Base64.decode(splits[1], Base64.DEFAULT);
            mNewBit = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mNewBit;
    }


    /**
     * Must be called from the host's permission callback, or the save after a permission prompt
     * never runs.
     */
    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 监听WebView的touch事件，以获取长按时的xy坐标
     */
    public void bindLongClickListener() {
        // Returning false leaves the event unconsumed, so scrolling and the long-click detection
        // still work.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                return false;
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult htResult = webView.getHitTestResult();//获取长按事件的事件type
                // Returning false for a missing or unknown hit lets the long press fall through to
                // default handling.
                if (htResult == null) {
                    return false;
                }
                int type = htResult.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                    return false;
                PopupWindow popupWindow = null;
                // A new popup, 120 by 45 dp, is inflated on every accepted long press; it closes
                // when the user touches outside it.
                View popWindow = View.inflate(appContext, R.layout.sdh_web_popwindow, null);
                popupWindow = new PopupWindow(popWindow, dpToPx(120), dpToPx(45));
                popupWindow.setOutsideTouchable(true);
                final PopupWindow finalPopupWindow = popupWindow;
                popWindow.findViewById(R.id.image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        finalPopupWindow.dismiss();
                        // Reads the imageUrl field at tap time, not the value from when the popup
                        // was built.
                        if (TextUtils.isEmpty(imageUrl)) {
                            ToastUtils.showSysToast("保存失败！");

                        } else {
                            Glide.with(appContext).asBitmap().load(imageUrl)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // Only data URLs get this fallback; any other failed
                                            // URL is dropped without a message.
                                            if (imageUrl.startsWith("data:image")) {//如果是Base64形式
                                                Bitmap bitmap = decodeDataUrl(imageUrl);
                                                saveImageWithPermission(bitmap);
                                            }
                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            saveImageWithPermission(resource);
                                        }
                                    });

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Only image hits show the popup. Other known hit types still return true, which
                // consumes the long press without showing anything.
                if (type ==WebView.HitTestResult.IMAGE_TYPE) {//如果是图片，保存imageUrl
                    imageUrl = htResult.getExtra();
                    // The y position is shifted 10 px so the popup sits just below the finger.
                    popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, touchX, touchY+10);
                }
                return true;
            }
        });
    }

}
