/*
 * Shows the picture just taken and lets the user save it. initData takes the result and watermark
 * from static fields that the camera screen sets, decodes the picture within 4096 pixels per edge
 * and draws the watermark at the stored fractions of the picture's size. The title bar's right
 * button saves mRetBitmap through PicSaveCallback.
 */
package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.camera.binding.ImageTitleBinding;
import app.camera.ui.PicSaveCallback;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.otaliastudios.cameraview.PictureResult;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

/**
 * Shows the picture just taken, with the camera's watermark drawn where it stood on the preview,
 * and saves it to the gallery.
 */
public class PicPreviewActivity extends BaseNoModelActivity<ImageTitleBinding> {
    // Set by the camera screen before it starts this one; each is used by one preview only.
    public static PictureResult sPicResult;
    public static Bitmap watermarkBitmap;
    /**
     * Fractions of the picture's width and height at which the watermark's top-left corner is
     * drawn.
     */
    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    private static final int MAX_EDGE = 4096;

    public Bitmap mRetBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_ck_pic_preview;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.setTitle(R.string.cp_preview).setRightTitle(R.string.cp_save).setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                save();
            }
        });
    }

    @Override
    public void initData() {
        // The statics are read and then cleared so that a later preview never shows this picture
        // again, and a missing result closes the screen.
        PictureResult result = sPicResult;
        Bitmap watermark = watermarkBitmap;
        sPicResult = null;
        watermarkBitmap = null;
        if (result == null) {
            finish();
            return;
        }
        // Decoding is asynchronous, and a null bitmap leaves mRetBitmap unset, so save does
        // nothing.
        result.toBitmap(MAX_EDGE, MAX_EDGE, bitmap -> {
            if (bitmap == null) {
                return;
            }
            mRetBitmap = watermark == null ? bitmap : drawWatermark(bitmap, watermark);
            mDataBinding.image.setImageBitmap(mRetBitmap);
        });
    }

    private static Bitmap drawWatermark(Bitmap picture, Bitmap watermark) {
        // A mutable ARGB copy is needed for a Canvas to draw into; with a left fraction of 0.25 on
        // a picture 4000 pixels wide, the watermark starts at x 1000.
        Bitmap ret = picture.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(ret).drawBitmap(watermark, watermarkLeftRate * ret.getWidth(), watermarkTopRate * ret.getHeight(), null);
        return ret;
    }

    private void save() {
        // A tap on save before decoding has finished does nothing.
        if (mRetBitmap == null) {
            return;
        }
        showDialog(getString(R.string.cp_saving));
        RxUtil.create(new PicSaveCallback(this));
    }
}
