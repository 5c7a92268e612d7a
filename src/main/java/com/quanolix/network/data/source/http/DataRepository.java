/*
 * Single shared repository that implements both data-source interfaces. Each method forwards its
 * arguments unchanged to the HttpDataSource given to the first getInstance call and returns that
 * source's Observable as it is. There is no caching, retry or mapping here, so errors reach
 * callers through the Observable.
 */
package com.quanolix.network.data.source.http;

import com.quanolix.network.data.source.entity.CarItemBean;
import com.quanolix.network.data.source.entity.LoginInfo;
import com.quanolix.network.data.source.entity.MyUpdateAppBean;
import com.quanolix.network.data.source.entity.OrderDetailsBean;
import com.quanolix.network.data.source.entity.OrderItemBean;
import com.quanolix.network.data.source.entity.OrderNumBean;
import com.quanolix.network.data.source.local.LocalDataSource;

import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * The model of every ViewModel: server calls go to the http source; no caller reads local data.
 */
public class DataRepository implements HttpDataSource, LocalDataSource {
    /**
     * volatile makes the double-checked locking below hand other threads a fully built instance.
     */
    private static volatile DataRepository INSTANCE;
    private final HttpDataSource mHttpDataSource;

    /**
     * Arguments matter only on the first call; later calls return the existing instance and ignore
     * what they are given.
     */
    public static DataRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to create one.
     */
    private DataRepository(HttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    @Override
    public Observable<BaseResponse<String>> getCode(String mobile) {
        return mHttpDataSource.getCode(mobile);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(String mobile, String code) {
        return mHttpDataSource.login(mobile, code);
    }

    @Override
    public Observable<BaseResponse<List<CarItemBean>>> getCarList() {
        return mHttpDataSource.getCarList();
    }

    @Override
    public Observable<BaseResponse<String>> bindCar(String license_plate_number) {
        return mHttpDataSource.bindCar(license_plate_number);
    }

    @Override
    public Observable<BaseResponse<MyUpdateAppBean>> updateApp(String version) {
        return mHttpDataSource.updateApp(version);
    }

    @Override
    public Observable<BaseResponse<OrderNumBean>> getOrderNum(String license_plate_number) {
        return mHttpDataSource.getOrderNum(license_plate_number);
    }

    @Override
    public Observable<BaseResponse<List<OrderItemBean>>> getOrderList(String license_plate_number, String type, int page) {
        return mHttpDataSource.getOrderList(license_plate_number, type, page);
    }

    @Override
    public Observable<BaseResponse<OrderDetailsBean>> getOrderDetail(String license_plate_number, int orderId) {
        return mHttpDataSource.getOrderDetail(license_plate_number, orderId);
    }

    @Override
    public Observable<BaseResponse<String>> confirmOrder(int vehicleId) {
        // Confirming, like both picture uploads below, is keyed by the int vehicleId the caller
        // passes.
        return mHttpDataSource.confirmOrder(vehicleId);
    }

    @Override
    public Observable<BaseResponse<String>> upLoadOutPics(int vehicleId, String picture) {
        return mHttpDataSource.upLoadOutPics(vehicleId, picture);
    }

    @Override
    public Observable<BaseResponse<String>> upLoadInPics(int vehicleId, String picture) {
        return mHttpDataSource.upLoadInPics(vehicleId, picture);
    }
}
