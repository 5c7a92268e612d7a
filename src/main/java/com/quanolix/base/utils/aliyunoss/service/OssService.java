/*
 * Uploads one local image to OSS under a key built from folder, name and the file's extension,
 * then passes the outcome to the caller's callback. Both the early missing-file failure and the
 * SDK's asynchronous result go through report. The callback therefore runs later on the main
 * thread, and is skipped once an Activity context is finishing.
 */
package com.quanolix.base.utils.aliyunoss.service;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quanolix.base.utils.aliyunoss.MyOSSCallBack;

import java.io.File;
import java.util.UUID;

/**
 * 图片上传到 OSS：对象名为 folder/name.扩展名（name 为空时生成），结果在主线程回调（界面已关闭则不回调）。
 */
public class OssService {
    private final OSSClient oss;
    private final String bucket;
    private final Handler main = new Handler(Looper.getMainLooper());

    public OssService(OSSClient oss, String bucket) {
        this.oss = oss;
        this.bucket = bucket;
    }

    public void asyncPutImage(final Context context, String folder, String name, String localPath, final MyOSSCallBack callBack) {
        // Content URIs are accepted without a check; plain paths must name an existing regular
        // file.
        if (localPath == null || !(localPath.startsWith("content://") || new File(localPath).isFile())) {
            report(context, () -> callBack.upFailure(new ClientException("图片不存在：" + localPath), null));
            return;
        }
        String fileName = Uri.parse(localPath).getLastPathSegment();
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        // The extension comes from the last path segment, lowercased, and defaults to jpg when
        // there is no dot. For example, /sdcard/IMG_1.PNG with folder f and a null name gives
        // f/<32 hex digits>.png.
        String ext = dot >= 0 ? fileName.substring(dot + 1).toLowerCase() : "jpg";
        final String key = folder + "/" + (name != null ? name : UUID.randomUUID().toString().replace("-", "")) + "." + ext;
        PutObjectRequest request = localPath.startsWith("content://")
                ? new PutObjectRequest(bucket, key, Uri.parse(localPath))
                : new PutObjectRequest(bucket, key, localPath);
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                report(context, () -> callBack.upSuccess(key));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                report(context, () -> callBack.upFailure(clientException, serviceException));
            }
        });
    }

    private void report(final Context context, final Runnable result) {
        main.post(() -> {
            // Non-Activity contexts, such as the application, always receive the result.
            if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                result.run();
            }
        });
    }
}
