/*
 * Builds a single Retrofit lazily: the holder class loads, and so constructs it, on the first
 * getInstance, which the JVM does once and thread-safely. create turns an annotated interface such
 * as ApiService into a client sharing this OkHttp stack, token interceptor, Gson parsing and
 * RxJava2 Observables.
 */
package com.quanolix.network.utils;

import com.quanolix.base.R;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.Utils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app's server (setting app_host); every call carries the token saved at
 * sign-in as header "token".
 */
public class RetrofitClient {
    /**
     * Seconds, used for connect and read; the write timeout keeps OkHttp's default.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    private final Retrofit retrofit;

    private static class SingletonHolder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RetrofitClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Read per request, so a token saved or cleared after the client was built
                    // applies to the next call; an empty token sends no header.
                    String token = SPUtils.getInstance().getToken();
                    Request.Builder builder = chain.request().newBuilder();
                    if (!StringUtils.isEmpty(token)) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // The base URL is read from resources once; Retrofit throws here unless it ends in a
        // slash.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(Utils.getContext().getString(R.string.app_host))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }
}
