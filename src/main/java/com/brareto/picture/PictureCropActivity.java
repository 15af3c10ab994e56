/*
 * Screen that loads one image named by an intent extra, shows it in a CropImageView and writes the
 * chosen region to a PNG in the app file cache. onCreate applies the theme and reads the ratio,
 * size-limit and ratio-group extras before it calls loadImage and bindListeners, which use them.
 * The confirm button crops the decoded bitmap on an io thread, returns the file path under
 * pictureCropPath with RESULT_OK, and finishes on the main thread.
 */
package com.brareto.picture;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.isseiaoki.simplecropview.CropImageView;
import com.brareto.ui.dialog.LoadingDialogHolder;
import com.brareto.utils_standard.util.BitmapUtils;
import com.brareto.utils_standard.util.ClickUtils;
import com.brareto.utils_standard.util.FileUtils;
import com.brareto.utils_standard.util.UriUtils;
import com.brareto.utils_standard.util.StatusBarUtils;
import com.brareto.utils_standard.util.ToastUtils;

import java.io.File;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PictureCropActivity extends AppCompatActivity {
    private CropImageView cropView;
    private Bitmap bitmap;
    private ProgressBar progressBar;
    private int themeResId;
    private RadioButton freeRadio;

    /**
     * Pixel budget for decoding: images with more pixels than maxWidth times maxHeight are decoded
     * downsampled. onCreate overrides both from pictureWIDTH and pictureHEIGHT.
     */
    private int maxWidth = 3840;
    private int maxHeight = 2160;

    /**
     * Preset ratio name from the pictureRatio extra. A customRatio extra takes precedence over it.
     */
    private String ratioMode;
    private boolean showRatioGroup = false;

    private void loadImage() {
        progressBar.setVisibility(View.GONE);
        cropView.setVisibility(View.VISIBLE);

        //压缩
        String path;
        // The imageUri extra is resolved through FileUtils.getPathFromUri; otherwise the
        // resourceUri extra is turned into a File through UriUtils.toFile.
        if (getIntent().hasExtra("imageUri")) {
            Uri uri = Uri.parse(getIntent().getStringExtra("imageUri"));
            path = FileUtils.getPathFromUri(this, uri);
        } else {
            Uri uri = Uri.parse(getIntent().getStringExtra("resourceUri"));
            File cropImgFile = UriUtils.toFile(uri);
            path = cropImgFile.getAbsolutePath();
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Compares pixel counts, not sides. A 4000x3000 image has 12,000,000 pixels, which is
        // above the default 3840x2160 budget of 8,294,400, so it takes the sampled decode.
        if (options.outWidth * options.outHeight > maxWidth * maxHeight) {
            bitmap = BitmapUtils.decodeSampledFile(path, maxWidth, maxHeight);
        } else {
            bitmap = BitmapUtils.decodeFile(path);
        }

        if (bitmap == null) {
            ToastUtils.show("图片打开失败，请重新选择图片");
            finish();
            return;
        }

        //旋转
        int degree =BitmapUtils.readPictureDegree(path);
        if(degree != 0){
            Bitmap newBitmap = BitmapUtils.rotateBitmap(bitmap,degree,bitmap.getWidth() / 2F,bitmap.getHeight() / 2F,true);
            if(newBitmap == null){
                ToastUtils.show("图片旋转处理失败");
                finish();
                return;
            }else{
                bitmap = newBitmap;
            }
        }

        // customRatio (width over height, default 1) wins over ratioMode. Only the size of the
        // centred rectangle is passed on, as the ratio to keep.
        if (getIntent().hasExtra("customRatio")) {
            float customRatio = getIntent().getFloatExtra("customRatio", 1F);
            Rect cropRect = calcCustomRect(bitmap.getWidth(), bitmap.getHeight(), customRatio);
            cropView.setCustomRatio(cropRect.width(), cropRect.height());
        } else {
            // Null, empty, 0 and any unknown name all give FREE mode.
            if (TextUtils.isEmpty(ratioMode)) {
                ratioMode = "0";
            }

            if (ratioMode.equals("0")) {
                cropView.setCropMode(CropImageView.CropMode.FREE);
            } else if (ratioMode.equals("9:16")) {
                cropView.setCropMode(CropImageView.CropMode.RATIO_9_16);
            } else if (ratioMode.equals("16:9")) {
                cropView.setCropMode(CropImageView.CropMode.RATIO_16_9);
            } else if (ratioMode.equals("1:1")) {
                cropView.setCropMode(CropImageView.CropMode.SQUARE);
            } else if (ratioMode.equals("4:3")) {
                cropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
            } else if (ratioMode.equals("3:4")) {
                cropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
            } else {
                cropView.setCropMode(CropImageView.CropMode.FREE);
            }
        }

        cropView.setImageBitmap(bitmap);
    }

    /**
     * The size terms reduce to |right| - |left| and |bottom| - top. A rect of (100, 50, 600, 450)
     * therefore copies a 500x400 region starting at (100, 50), and createBitmap throws if that
     * region goes outside the bitmap.
     */
    private Bitmap cropBitmap(Bitmap bitmap, Rect rect) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        return Bitmap.createBitmap(bitmap,
            rect.left,
            rect.top,
            width -
                Math.abs(rect.left) -
                (width - Math.abs(rect.right)),
            height - rect.top -
                (height - Math.abs(rect.bottom)),
            null,
            false);
    }

    /**
     * Needs freeRadio and showRatioGroup set first. The ratio group is shown only when the
     * pictureCROPMODEL extra was true.
     */
    private void bindListeners() {
        findViewById(R.id.iv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.iv_success).setOnClickListener(this::onSuccessClick);
        findViewById(R.id.tv_reset).setOnClickListener(this::onResetClick);

        freeRadio.setOnClickListener(this::onFreeClick);

        RadioGroup rgCropSize = findViewById(R.id.rg_crop_size);
        rgCropSize.setVisibility(showRatioGroup ? View.VISIBLE : View.GONE);
        rgCropSize.setOnCheckedChangeListener(this::onRatioChanged);
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * Called before super.onCreate so the theme from themeResId is in place before any view is
     * inflated. The status bar text style comes from the theme's picture_crop_status_bar_dart_txt
     * attribute, default false.
     */
    private void initTheme() {
        themeResId = getIntent().getIntExtra("themeResId", R.style.picture_crop_theme);
        setTheme(themeResId);
        TypedArray ta = getTheme().obtainStyledAttributes(R.styleable.picture_crop);
        StatusBarUtils.setDarkStatusBarText(this, ta.getBoolean(R.styleable.picture_crop_picture_crop_status_bar_dart_txt, false));
        ta.recycle();
    }

    private void finishAfterSave(LoadingDialogHolder loadingHolder) {
        loadingHolder.dismiss();
        finish();
    }

    /**
     * Runs on an io thread. The crop rect is copied before use, and the file name carries the
     * current time in milliseconds to keep successive crops apart.
     */
    private void saveCroppedImage(LoadingDialogHolder loadingHolder) {
        Rect rect = new Rect(cropView.getCropRect());
        Bitmap cropedBitmap = cropBitmap(bitmap, rect);
        String path = StorageDirs.getInstance().getFileCacheDir() + "/picCrop_" + new Date().getTime() + ".png";
        // PNG is lossless, so the quality value 90 has no effect on the output.
        BitmapUtils.saveBitmap(cropedBitmap,
            path,
            Bitmap.CompressFormat.PNG,
            90);

        // The result is set before finishing so the caller receives the path under
        // pictureCropPath.
        Intent intent = new Intent();
        intent.putExtra("pictureCropPath", path);
        setResult(RESULT_OK, intent);
        AndroidSchedulers.mainThread()
            .scheduleDirect(() -> finishAfterSave(loadingHolder));
    }

    private void onSuccessClick(View view) {
        // Ignores rapid repeated taps, then saves only when there is both a crop rect and a loaded
        // image.
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (cropView.getCropRect() == null || cropView.getImageBitmap() == null) {
            return;
        }

        // The loading dialog is shown here on the main thread; finishAfterSave dismisses it after
        // it is posted back from the io thread.
        LoadingDialogHolder loadingHolder = new LoadingDialogHolder(this, this);
        loadingHolder.show(false);


        Schedulers.io()
            .scheduleDirect(() -> saveCroppedImage(loadingHolder));
    }

    /**
     * Same effect as onFreeClick: returns to free cropping with the free button checked.
     */
    private void onResetClick(View view) {
        cropView.setCropMode(CropImageView.CropMode.FREE);
        // Checking freeRadio fires onRatioChanged with the free id, which matches no branch, so
        // the FREE mode set above stays.
        freeRadio.setChecked(true);
    }

    private void onFreeClick(View view) {
        cropView.setCropMode(CropImageView.CropMode.FREE);
        freeRadio.setChecked(true);
    }

    /**
     * Handles only the preset ratio buttons; the free button has its own click listener.
     */
    private void onRatioChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_crop_size_9_16) {
            cropView.setCropMode(CropImageView.CropMode.RATIO_9_16);
        } else if (checkedId == R.id.rb_crop_size_16_9) {
            cropView.setCropMode(CropImageView.CropMode.RATIO_16_9);
        } else if (checkedId == R.id.rb_crop_size_1_1) {
            cropView.setCropMode(CropImageView.CropMode.SQUARE);
        } else if (checkedId == R.id.rb_crop_size_4_3) {
            cropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
        } else if (checkedId == R.id.rb_crop_size_3_4) {
            cropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
        }
    }

    /**
     * Finds the largest centred rectangle with the given width-to-height ratio inside the image.
     * For a 4000x3000 image and ratio 1, 4000 > 3000, so dstW is 3000 and cutX is 500, which gives
     * (500, 0, 3500, 3000); a taller image is trimmed in height instead.
     */
    private Rect calcCustomRect(int width, int height, float ratio) {
        float cutX = 0F, cutY = 0F, dstW = width, dstH = height;
        if (width > height * ratio) {
            dstW = (int)(height * ratio);
            cutX = (width - dstW) / 2F;
        } else {
            dstH = (int)(width / ratio);
            cutY = (height - dstH) / 2F;
        }
        return new Rect((int)cutX, (int)cutY, (int)(cutX + dstW), (int)(cutY + dstH));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pictrue_cropping);

        // These extras are read before loadImage and bindListeners, which depend on the fields.
        ratioMode = getIntent().getStringExtra("pictureRatio");

        maxWidth = getIntent().getIntExtra("pictureWIDTH", 3840);
        maxHeight = getIntent().getIntExtra("pictureHEIGHT", 2160);
        showRatioGroup = getIntent().getBooleanExtra("pictureCROPMODEL", false);

        cropView = findViewById(R.id.iv_crop);
        progressBar = findViewById(R.id.progress);
        freeRadio = findViewById(R.id.rb_crop_size_free);

        loadImage();
        bindListeners();
    }

}
