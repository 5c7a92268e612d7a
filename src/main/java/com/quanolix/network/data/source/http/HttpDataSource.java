/*
 * Lists the remote calls the app's data layer can make: requesting an SMS code and logging in,
 * listing cars and binding a plate, checking the app version, order counts, lists and details for
 * a plate, confirming an order vehicle and sending its pictures. Each result comes back as an
 * RxJava Observable wrapping the server's BaseResponse.
 */
package com.quanolix.network.data.source.http;

import com.quanolix.network.data.source.entity.CarItemBean;
import com.quanolix.network.data.source.entity.LoginInfo;
import com.quanolix.network.data.source.entity.MyUpdateAppBean;
import com.quanolix.network.data.source.entity.OrderDetailsBean;
import com.quanolix.network.data.source.entity.OrderItemBean;
import com.quanolix.network.data.source.entity.OrderNumBean;

import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;

public interface HttpDataSource {

    Observable<BaseResponse<String>> getCode(String mobile);

    Observable<BaseResponse<LoginInfo>> login(String mobile, String code);

    Observable<BaseResponse<List<CarItemBean>>> getCarList();

    Observable<BaseResponse<String>> bindCar(String license_plate_number);

    Observable<BaseResponse<MyUpdateAppBean>> updateApp(String version);

    Observable<BaseResponse<OrderNumBean>> getOrderNum(String license_plate_number);

    Observable<BaseResponse<List<OrderItemBean>>> getOrderList(String license_plate_number, String type, int page);

    /**
     * orderId reaches the server as freight_order_id.
     */
    Observable<BaseResponse<OrderDetailsBean>> getOrderDetail(String license_plate_number, int orderId);

    /**
     * vehicleId goes out as freight_order_vehicle_id, the same field both picture uploads send.
     */
    Observable<BaseResponse<String>> confirmOrder(int vehicleId);

    Observable<BaseResponse<String>> upLoadOutPics(int vehicleId, String picture);

    Observable<BaseResponse<String>> upLoadInPics(int vehicleId, String picture);
}
