/*
 * Builds an Alibaba Cloud OSS client from string resources (STS credential URL, endpoint, bucket)
 * and wraps it in an OssService. The client uses 15-second connection and socket timeouts, at most
 * five concurrent requests and two retries on error.
 */
package com.quanolix.base.utils.aliyunoss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.quanolix.base.R;
import com.quanolix.base.utils.aliyunoss.service.OssService;

import me.goldze.mvvmhabit.utils.Utils;

public class MyOSSUtils {
    /**
     * Each call builds a fresh client and service, and no instance is cached here.
     */
    public static OssService initOSS() {
        // Create credentialProvider.
        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Utils.getContext().getString(R.string.sts_url));
        // Configuration.

         ClientConfiguration conf = new ClientConfiguration();
         conf.setConnectionTimeout(15 * 1000); // Connection time out: 15s.
         conf.setSocketTimeout(15 * 1000); // Socket timeout: 15s.
         conf.setMaxConcurrentRequest(5); // The maximum number of concurrent requests.
         conf.setMaxErrorRetry(2); // Retry count.
        // OSSClient
        String endpoint = Utils.getContext().getString(R.string.oss_endpoint);
        // Relies on Utils.getContext() returning a usable Context for the resource lookups and the
        // client.
        OSSClient oss = new OSSClient(Utils.getContext(), endpoint, credentialProvider,conf);
        // Turns on SDK logging for every client built by this method.
        OSSLog.enableLog();

        // Bucket name
        return new OssService(oss, Utils.getContext().getString(R.string.oss_bucket));
    }
}
