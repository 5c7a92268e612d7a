/*
 * Callback for an OSS upload that receives a URL on success, or client and service exceptions on
 * failure.
 */
package com.quanolix.base.utils.aliyunoss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public interface MyOSSCallBack {
    void upSuccess(String url);

    void upFailure(ClientException clientException, ServiceException serviceException);
}
