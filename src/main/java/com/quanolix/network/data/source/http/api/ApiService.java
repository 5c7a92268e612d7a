/*
 * Describes the server's HTTP endpoints for Retrofit, which builds the working implementation from
 * these annotations, for example through RetrofitClient.create. POST methods send url-encoded form
 * bodies made of their @Field values; GET methods append their @Query values to the URL. Paths
 * have no leading slash, so they resolve under the base URL's own path, and Gson parses every
 * reply into BaseResponse with the stated payload type.
 */
package com.quanolix.network.data.source.http.api;

import com.quanolix.network.data.source.entity.CarItemBean;
import com.quanolix.network.data.source.entity.LoginInfo;
import com.quanolix.network.data.source.entity.MyUpdateAppBean;
import com.quanolix.network.data.source.entity.OrderDetailsBean;
import com.quanolix.network.data.source.entity.OrderItemBean;
import com.quanolix.network.data.source.entity.OrderNumBean;

import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @FormUrlEncoded
    @POST("api/sms/code")
    Observable<BaseResponse<String>> getCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseResponse<LoginInfo>> login(@Field("mobile") String mobile, @Field("code") String code);

    @GET("api/car/list")
    Observable<BaseResponse<List<CarItemBean>>> getCarList();

    @FormUrlEncoded
    @POST("api/car/bind")
    Observable<BaseResponse<String>> bindCar(@Field("license_plate_number") String license_plate_number);

    @GET("api/app/version")
    Observable<BaseResponse<MyUpdateAppBean>> updateApp(@Query("version") String version);

    @GET("api/order/num")
    Observable<BaseResponse<OrderNumBean>> getOrderNum(@Query("license_plate_number") String license_plate_number);

    /**
     * page is sent as decimal text, so page 2 adds page=2; a null plate or type is left out of the
     * URL instead of sent empty.
     */
    @GET("api/order/list")
    Observable<BaseResponse<List<OrderItemBean>>> getOrderList(@Query("license_plate_number") String license_plate_number,
                                                               @Query("type") String type, @Query("page") int page);

    @GET("api/order/detail")
    Observable<BaseResponse<OrderDetailsBean>> getOrderDetail(@Query("license_plate_number") String license_plate_number,
                                                              @Query("freight_order_id") int orderId);

    @FormUrlEncoded
    @POST("api/order/confirm")
    Observable<BaseResponse<String>> confirmOrder(@Field("freight_order_vehicle_id") int vehicleId);

    /**
     * The Out upload posts to factory_pictures and the In upload below to acceptance_pictures,
     * with identical fields.
     */
    @FormUrlEncoded
    @POST("api/order/factory_pictures")
    Observable<BaseResponse<String>> upLoadOutPics(@Field("freight_order_vehicle_id") int vehicleId, @Field("picture") String picture);

    @FormUrlEncoded
    @POST("api/order/acceptance_pictures")
    Observable<BaseResponse<String>> upLoadInPics(@Field("freight_order_vehicle_id") int vehicleId, @Field("picture") String picture);
}
