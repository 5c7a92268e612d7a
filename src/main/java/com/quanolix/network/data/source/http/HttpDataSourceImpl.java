/*
 * Implements HttpDataSource by passing every call, with its arguments unchanged, to one
 * Retrofit-built ApiService, adding no caching, retries or thread scheduling, so callers choose
 * the schedulers. Retrofit's RxJava2 Observables are cold: each returned Observable sends its
 * request when subscribed, and once more on each further subscription. A single shared instance
 * keeps the ApiService handed to the first getInstance call.
 */
package com.quanolix.network.data.source.http;

import com.quanolix.network.data.source.http.api.ApiService;
import com.quanolix.network.data.source.entity.CarItemBean;
import com.quanolix.network.data.source.entity.LoginInfo;
import com.quanolix.network.data.source.entity.MyUpdateAppBean;
import com.quanolix.network.data.source.entity.OrderDetailsBean;
import com.quanolix.network.data.source.entity.OrderItemBean;
import com.quanolix.network.data.source.entity.OrderNumBean;

import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;

public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * volatile lets the unlocked null check in getInstance see a fully built instance made on
     * another thread.
     */
    private static volatile HttpDataSourceImpl INSTANCE;
    private final ApiService apiService;

    /**
     * Only the first call's apiService is kept; later calls return that instance and ignore their
     * argument, even a different ApiService.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // Checked again under the lock so two threads that both saw null build just one
                // instance.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    private HttpDataSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<String>> getCode(String mobile) {
        // Each method below is this same one-line pass-through; paths and parameter names live
        // only in ApiService's annotations.
        return apiService.getCode(mobile);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(String mobile, String code) {
        return apiService.login(mobile, code);
    }

    @Override
    public Observable<BaseResponse<List<CarItemBean>>> getCarList() {
        return apiService.getCarList();
    }

    @Override
    public Observable<BaseResponse<String>> bindCar(String license_plate_number) {
        return apiService.bindCar(license_plate_number);
    }

    @Override
    public Observable<BaseResponse<MyUpdateAppBean>> updateApp(String version) {
        return apiService.updateApp(version);
    }

    @Override
    public Observable<BaseResponse<OrderNumBean>> getOrderNum(String license_plate_number) {
        return apiService.getOrderNum(license_plate_number);
    }

    @Override
    public Observable<BaseResponse<List<OrderItemBean>>> getOrderList(String license_plate_number, String type, int page) {
        return apiService.getOrderList(license_plate_number, type, page);
    }

    @Override
    public Observable<BaseResponse<OrderDetailsBean>> getOrderDetail(String license_plate_number, int orderId) {
        return apiService.getOrderDetail(license_plate_number, orderId);
    }

    @Override
    public Observable<BaseResponse<String>> confirmOrder(int vehicleId) {
        return apiService.confirmOrder(vehicleId);
    }

    @Override
    public Observable<BaseResponse<String>> upLoadOutPics(int vehicleId, String picture) {
        return apiService.upLoadOutPics(vehicleId, picture);
    }

    @Override
    public Observable<BaseResponse<String>> upLoadInPics(int vehicleId, String picture) {
        return apiService.upLoadInPics(vehicleId, picture);
    }
}
