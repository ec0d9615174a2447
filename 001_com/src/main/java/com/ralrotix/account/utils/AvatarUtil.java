/*
 * Launches camera, gallery or video capture and returns the chosen media to a PicCallBackListener.
 * The host activity sets mode (0 camera, 1 gallery, 2 video) and calls requestPermissionAndSelect;
 * a grant leads to startSelect, which starts the matching system activity for a result. The host
 * must forward its permission result to onRequestPermissionsResult and its activity result to
 * either onActivityResult or onActivityResultNoCrop. Gallery picks are copied into a new app file,
 * and camera shots are written straight to cameraFile. onActivityResult sends both through
 * ImgCropActivity and reports the cropped path, while onActivityResultNoCrop reports the file path
 * at once; videos report only the returned Uri.
 */
package com.ralrotix.account.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ralrotix.account.main.ImgCropActivity;
import com.ralrotix.base.callback.BaseAvatar;
import com.ralrotix.base.callback.PicCallBackListener;
import com.ralrotix.base.permissions.PermissionsHelper;
import com.ralrotix.base.permissions.PermissionsListener;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AvatarUtil  implements BaseAvatar{
    /**
     * The result switches route by these codes, so they must stay distinct; REQUEST_PERMISSION is
     * passed to the permission helper.
     */
    public static final int REQUEST_PICK = 101;
    public static final int REQUEST_CAMERA = 102;
    public static final int REQUEST_CROP = 103;
    public static final int REQUEST_PERMISSION = 105;
    public static final int REQUEST_VIDEO = 108;

    /**
     * Set only by camera capture; the result methods declare local variables of the same name that
     * hide this field.
     */
    private Uri imageUri;

    /**
     * Kept across the camera round trip so the result handler can find the photo, since the camera
     * gets an output Uri and returns no data Uri.
     */
    private File cameraFile;

    private Activity activity;

    private PermissionsHelper permissionsHelper = new PermissionsHelper();

    /**
     * A value other than 0, 1 or 2 still requests storage permission, but startSelect then
     * launches nothing.
     */
    public int mode;

    private PicCallBackListener callback;
    private String fileProviderAuthority;

    public AvatarUtil(Activity activity) {
        this.activity = activity;
        // Must match a FileProvider authority declared by the app, or getUriForFile throws.
        fileProviderAuthority = "com.nuomici.moonlightbox.fileprovider";
    }

    private Uri toContentUri(File file){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, fileProviderAuthority, file)
                : Uri.fromFile(file);
    }

    //录制视频
    private void startVideoCapture(){
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); // 设置视频录制的画质，0(低)和1(高)
        activity.startActivityForResult(intent, REQUEST_VIDEO);
    }
    //从相册选
    private void startGalleryPick(){
        Intent intent;
        //打开相册
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }
    //从相机拍摄
    private void startCameraCapture(){
        // The file is created before launch because the camera writes into the Uri passed as
        // EXTRA_OUTPUT.
        File file = AccountUtils.createImageFile();
        imageUri = toContentUri(file);
        cameraFile = file;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    // 不经裁剪，直接把选到的图片回调出去
    @Override
    public void onActivityResultNoCrop(int requestCode, int resultCode, Intent data) {
        Uri imageUri;
        switch (requestCode) {
            case REQUEST_PICK:
                if (resultCode == Activity.RESULT_OK ) {
                    InputStream is = null;
                    // Copying the stream gives the callback a real file path instead of a content
                    // Uri.
                    if (data.getData() != null) {
                        try {
                            is = activity.getContentResolver().openInputStream(data.getData());
                            File newFile = AccountUtils.createImageFile();
                            AccountUtils.copyStreamToFile(is, newFile);
                            if (callback != null) {
                                callback.onReceivedChangedImg(newFile.getAbsolutePath());
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            ToastUtils.showSingleToast(ContextUtil.get().getContext(), "没有得到图片");
                        } finally {
                            // Closes the stream whether or not the copy succeeded.
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // A missing data Uri only shows a toast; unlike a cancel, it does not call
                        // back with null.
                        ToastUtils.showSingleToast(ContextUtil.get().getContext(), "没有得到图片");
                    }
                } else {
                    if (callback != null) {
                        callback.onReceivedChangedImg(null);
                    }
                }
                break;
            case REQUEST_CAMERA:
                if (resultCode == Activity.RESULT_OK ) {
                    // The exists check covers a camera that returned OK without writing the file.
                    if (cameraFile != null && cameraFile.exists()) {
                        if (callback != null) {
                            callback.onReceivedChangedImg(cameraFile.getAbsolutePath());
                        }
                    } else {
                        ToastUtils.showSingleToast(ContextUtil.get().getContext(), "没有得到图片");
                    }
                } else {
                    if (callback != null) {
                        callback.onReceivedChangedImg(null);
                    }
                }
                break;
            case REQUEST_VIDEO:
                // Reports null when the recording was cancelled or returned no intent.
                imageUri = null;
                if (null != data && resultCode == Activity.RESULT_OK) {
                    imageUri = data.getData();
                }
                if (callback != null) {
                    callback.onReceivedChangedUri(imageUri);
                }
                break;
            // Any unrelated request code forwarded here also produces a null image callback.
            default:
                if (callback != null) {
                    callback.onReceivedChangedImg(null);
                }
                break;
        }
    }

    @Override
    public void startSelect() {
        if (mode == 0) {
            startCameraCapture();
        } else if (mode == 1) {
            startGalleryPick();
        } else if (mode == 2) {
            startVideoCapture();
        }
    }

    @Override
    public void requestPermissionAndSelect() {
        // The permission is chosen by mode: 0 and 2 need CAMERA, and any other value needs
        // WRITE_EXTERNAL_STORAGE.
        String requestPermission;
        requestPermission = Manifest.permission.CAMERA;
        if (mode != 0) {
            requestPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            if (mode == 2) {
                requestPermission = Manifest.permission.CAMERA;
            }
        }

            // Each call replaces the listener, so only the latest request's grant or denial is
            // handled.
            permissionsHelper.setPermissionsListener(new PermissionsListener() {
                @Override
                public void onGranted() {
                    startSelect();
                }

                @Override
                public void onDenied(String[] permissions) {
                    if (callback != null) {
                        callback.onReceivedChangedImg(null);
                    }
                    ToastUtils.showSingleToast(ContextUtil.get().getContext(), "沒有許可權無法修改圖像了呢");
                }
            });

            permissionsHelper.setActivity(activity);
            // The system delivers the answer to the activity, which must forward it to
            // onRequestPermissionsResult for this listener to run.
            permissionsHelper.requestPermission(activity, REQUEST_PERMISSION, requestPermission);
    }

    public PermissionsHelper getPermissionsHelper() {
        return permissionsHelper;
    }

    public void setCallback(PicCallBackListener callback) {
        this.callback = callback;
    }

    /**
     * Adds no methods; it only gives PicCallBackListener a name nested in this class.
     */
    public interface IReceivedChangedImg extends PicCallBackListener {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri imageUri;
        // Unlike the no-crop variant, a cancelled pick or camera shot returns no callback at all.
        switch (requestCode) {
            case REQUEST_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    InputStream is = null;
                    if (data.getData() != null) {
                        try {
                            is = activity.getContentResolver().openInputStream(data.getData());
                            File newFile = AccountUtils.createImageFile();
                            AccountUtils.copyStreamToFile(is, newFile);
                            // The crop result comes back to this method as REQUEST_CROP.
                            ImgCropActivity.launchImgActivity(activity, newFile.getAbsolutePath(), REQUEST_CROP);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            ToastUtils.showSingleToast(ContextUtil.get().getContext(), "没有得到图片");
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        ToastUtils.showSingleToast(ContextUtil.get().getContext(), "没有得到图片");
                    }
                }
                break;
            case REQUEST_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    if (cameraFile != null && cameraFile.exists()) {
                        ImgCropActivity.launchImgActivity(activity, cameraFile.getAbsolutePath(), REQUEST_CROP);
                    } else {
                        ToastUtils.showSingleToast(ContextUtil.get().getContext(), "没有得到图片");
                    }
                }
                break;
            case REQUEST_VIDEO:
                imageUri = null;
                if (null != data && resultCode == Activity.RESULT_OK) {
                    imageUri = data.getData();
                }
                if (callback != null) {
                    callback.onReceivedChangedUri(imageUri);
                }
                break;
            case REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    if (callback != null) {
                        // The cropped file path is read from the "ExtraData" extra; a cancelled
                        // crop reports nothing.
                        callback.onReceivedChangedImg(data.getStringExtra("ExtraData"));
                    }
                }
                break;
            default:
                if (callback != null) {
                    callback.onReceivedChangedImg(null);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissionsHelper != null) {
            permissionsHelper.handleRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }



}
