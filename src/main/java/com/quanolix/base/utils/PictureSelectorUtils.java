/*
 * Picture helpers around PictureSelector: a single-image picker, and a dialog that shows a picture
 * and, in choose mode, reopens the picker. Every image, including the picker's own thumbnails
 * through ENGINE, goes through show. show decodes on a two-thread pool and posts the bitmap back
 * to the main thread. PENDING keeps the last source asked for each ImageView, so a reused view
 * only shows the image it still wants.
 */
package com.quanolix.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.quanolix.base.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 磅单图片：选图、预览已上传的图片、显示当前图片并可重新选择。图片在后台线程加载。
 */
public class PictureSelectorUtils {
    /**
     * Two worker threads: at most two images load at once, and the rest wait in the pool's queue.
     */
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<ImageView, String> PENDING = new WeakHashMap<>();
    /**
     * Routes every PictureSelector load through show with a size cap: 1080 px for full images and
     * GIFs (decoded as still bitmaps), 200 px for folder covers and 300 px for grid cells.
     */
    private static final ImageEngine ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            show(imageView, url, 1080);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            show(imageView, url, 1080);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
            show(imageView, url, 1080);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            show(imageView, url, 200);
        }

        @Override
        public void loadAsGifImage(Context context, String url, ImageView imageView) {
            show(imageView, url, 1080);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            show(imageView, url, 300);
        }
    };

    /**
     * 打开相册（可拍照）选一张图片，结果回到 activity 的 onActivityResult（请求码 PictureConfig.CHOOSE_REQUEST）。
     */
    public static void openPhotoAndCamera(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ENGINE)
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 预览图片；remote 为 true 时 picture 是服务器上的图片名，从 CDN 读取。
     */
    public static void previewPic(Activity activity, String picture, boolean remote) {
        if (StringUtils.isTrimEmpty(picture)) {
            ToastUtils.showShort("暂无图片");
            return;
        }
        // A remote name without an http prefix is appended to the cdn_host string, so "a.jpg"
        // becomes cdn_host + "a.jpg"; full URLs and local paths pass unchanged.
        showDialog(activity, remote && !picture.startsWith("http") ? activity.getString(R.string.cdn_host) + picture : picture, false);
    }

    /**
     * 显示当前图片（地址或本地路径，可为空），可选择"重新选择"。
     */
    public static void selectPicDialog(Activity activity, String picture) {
        showDialog(activity, StringUtils.isTrimEmpty(picture) ? null : picture, true);
    }

    private static void showDialog(final Activity activity, String src, boolean choose) {
        final Dialog dialog = new Dialog(activity, R.style.MyDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.base_dialog_picture, null);
        ImageView picture = view.findViewById(R.id.iv_picture);
        if (src == null) {
            picture.setVisibility(View.GONE);
        } else {
            show(picture, src, activity.getResources().getDisplayMetrics().widthPixels);
        }
        TextView reselect = view.findViewById(R.id.tv_reselect);
        reselect.setVisibility(choose ? View.VISIBLE : View.GONE);
        // Dismisses before reopening the picker; the picked image then arrives in the activity's
        // onActivityResult, not here.
        reselect.setOnClickListener(v -> {
            dialog.dismiss();
            openPhotoAndCamera(activity);
        });
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setText(choose ? "取消" : "关闭");
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
        // The width is set after show(): 85% of a 1080 px screen gives 918 px, and the height
        // follows the content.
        dialog.getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 后台解码（长边缩到约 maxPx），回到主线程时该 ImageView 仍等着这张图才显示。
     */
    private static void show(final ImageView imageView, final String src, final int maxPx) {
        // Recorded before the load starts, so any earlier load still running for this view is
        // ignored when it finishes.
        PENDING.put(imageView, src);
        // Clears the old picture, so a reused view shows nothing rather than a stale image while
        // loading.
        imageView.setImageDrawable(null);
        final Context context = imageView.getContext().getApplicationContext();
        LOADER.execute(() -> {
            final Bitmap bitmap = decode(context, src, maxPx);
            MAIN.post(() -> {
                // Runs on the main thread and drops the result if the view has since been given
                // another source; a failed decode shows the platform's broken-image icon.
                if (src.equals(PENDING.get(imageView))) {
                    PENDING.remove(imageView);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        imageView.setImageResource(android.R.drawable.ic_menu_report_image);
                    }
                }
            });
        });
    }

    private static Bitmap decode(Context context, String src, int maxPx) {
        // The whole stream is buffered because decoding takes two passes, one for bounds and one
        // for pixels, and a network or content stream cannot be rewound.
        try (InputStream in = open(context, src)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            byte[] data = out.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = 1;
            // Doubles the sample size while halving again would still leave the long side at or
            // above maxPx. A 4000x3000 image with maxPx 1080 stops at 2 (4000/4 = 1000 < 1080) and
            // decodes to 2000x1500. If the bounds pass fails, outWidth is -1, the loop never runs
            // and the final decode returns null.
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxPx) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static InputStream open(Context context, String src) throws IOException {
        // Chooses the source by prefix: http(s) URLs go over the network with 15-second connect
        // and read timeouts, content URIs go through the content resolver, and anything else is
        // read as a file path.
        if (src.startsWith("http://") || src.startsWith("https://")) {
            URLConnection connection = new URL(src).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            return connection.getInputStream();
        }
        if (src.startsWith("content://")) {
            return context.getContentResolver().openInputStream(Uri.parse(src));
        }
        return new FileInputStream(src);
    }
}
