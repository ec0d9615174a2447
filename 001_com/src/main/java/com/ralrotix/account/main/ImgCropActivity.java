package com.ralrotix.account.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ralrotix.account.R;
import com.ralrotix.account.utils.AccountUtils;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 头像裁剪：把选中的图片居中裁成正方形并缩放，保存后把新文件路径以 "ExtraData" 返回给 AvatarUtil
 */
public class ImgCropActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_PATH = "imgPath";
    public static final String EXTRA_DATA = "ExtraData";
    /**
     * 头像边长
     */
    public static final int AVATAR_SIZE = 400;

    private String imgPath;

    public static void launchImgActivity(Activity activity, String path, int requestCode) {
        Intent intent = new Intent(activity, ImgCropActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_crop);
        imgPath = getIntent().getStringExtra(EXTRA_PATH);
        ImageView imageView = findViewById(R.id.img_crop_image);
        findViewById(R.id.img_crop_cancel).setOnClickListener(this);
        findViewById(R.id.img_crop_confirm).setOnClickListener(this);
        Bitmap bitmap = imgPath == null ? null : decode(imgPath, AVATAR_SIZE * 2);
        if (bitmap == null) {
            ToastUtils.showSingleToast(getApplicationContext(), "没有得到图片");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        imageView.setImageBitmap(bitmap);
    }

    /**
     * 按目标边长采样解码，避免大图占用过多内存
     */
    private static Bitmap decode(String path, int reqSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= reqSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 居中裁剪为正方形并缩放到 size
     */
    public static Bitmap cropSquare(Bitmap source, int size) {
        int edge = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - edge) / 2;
        int y = (source.getHeight() - edge) / 2;
        Bitmap square = Bitmap.createBitmap(source, x, y, edge, edge);
        if (edge == size) {
            return square;
        }
        return Bitmap.createScaledBitmap(square, size, size, true);
    }

    private String saveCropped() {
        Bitmap source = decode(imgPath, AVATAR_SIZE);
        if (source == null) {
            return null;
        }
        Bitmap cropped = cropSquare(source, Math.min(AVATAR_SIZE, Math.min(source.getWidth(), source.getHeight())));
        File file = AccountUtils.createImageFile();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_crop_cancel) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.img_crop_confirm) {
            String path = saveCropped();
            if (path == null) {
                ToastUtils.showSingleToast(getApplicationContext(), "图片保存失败");
                setResult(RESULT_CANCELED);
            } else {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_DATA, path));
            }
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
