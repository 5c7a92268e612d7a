/*
 * Loads one order's details for the stored car plate and the id in orderId, then maps the result
 * onto the fields the detail layout binds. These cover the status label, the goods type, a
 * re-upload warning or a divider line, and a camera icon and visibility for each of the factory
 * and acceptance pictures. The two upload methods send the string in factory_pictures or
 * acceptance_pictures for the freight_order_vehicle_id from the last detail load. A successful
 * upload reloads the details and posts _RefreshList on RxBus so list screens can reload. Set
 * orderId before getOrderDetail, and upload only after a load has succeeded, since
 * freight_order_vehicle_id is null until then.
 */
package com.quanolix.home.ui.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.quanolix.base.base.MyApiDisposableObserver;
import com.quanolix.base.contract._RefreshList;
import com.quanolix.home.R;
import com.quanolix.network.data.source.entity.OrderDetailsBean;
import com.quanolix.network.data.source.http.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class OrderDetailsViewModel extends BaseViewModel<DataRepository> {
    /**
     * Camera icon for the factory picture, set to one of the two drawables loaded in the
     * constructor.
     */
    public ObservableField<Drawable> outsrc = new ObservableField<>();
    /**
     * Camera icon for the acceptance picture, chosen the same way as outsrc.
     */
    public ObservableField<Drawable> insrc = new ObservableField<>();
    /**
     * Order id sent with the detail request; callers set it before calling getOrderDetail.
     */
    public ObservableField<Integer> orderId = new ObservableField<>();
    /**
     * Filled from each detail result and used as the key for both uploads.
     */
    public ObservableField<Integer> freight_order_vehicle_id = new ObservableField<>();
    public ObservableField<String> dis = new ObservableField<>("");
    public ObservableField<String> orderstatus = new ObservableField<>("");
    public ObservableField<String> goodsType = new ObservableField<>("");
    /**
     * Picture string to upload. The upload methods read it, and nothing in this class sets it.
     */
    public ObservableField<String> factory_pictures = new ObservableField<>("");
    public ObservableField<String> acceptance_pictures = new ObservableField<>("");
    /**
     * Factory picture status stays hidden until a result arrives with factory_audit 0, 1 or 3.
     */
    public ObservableField<Integer> factory_status = new ObservableField<>(View.GONE);
    public ObservableField<Integer> acceptance_status = new ObservableField<>(View.GONE);
    /**
     * warn and line are set as a pair on each result, so afterwards exactly one of the warning and
     * the divider is visible.
     */
    public ObservableField<Integer> warn = new ObservableField<>(View.GONE);
    public ObservableField<String> warn_text = new ObservableField<>("");
    public ObservableField<Integer> line = new ObservableField<>(View.GONE);
    /**
     * Holds the full last result for observers that need fields not copied into the observable
     * fields.
     */
    public MutableLiveData<OrderDetailsBean> data = new MutableLiveData<>();
    private final Drawable drawable_white;
    private final Drawable drawable_gray;

    public OrderDetailsViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Both drawables are loaded once here, and the same instances are reused for every result.
        drawable_white = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.res_white_camera);
        drawable_gray = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.res_gray_camera);
    }

    public MutableLiveData<OrderDetailsBean> getData() {
        return data;
    }

    /**
     * 获取订单详情
     **/
    public void getOrderDetail() {
        model.getOrderDetail(SPUtils.getInstance().getCarPlateNum(), orderId.get())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的过滤转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .subscribe(new MyApiDisposableObserver<OrderDetailsBean>() {
                    @Override
                    public void onResult(OrderDetailsBean result) {
                        // A null result changes nothing, so the fields keep the values from the
                        // previous load.
                        if (result != null) {
                            data.setValue(result);
                            freight_order_vehicle_id.set(result.getFreight_order_vehicle_id());
                            goodsType.set(StringUtils.getOrderType(result.getFreight_type()));
                            // Status codes 0 to 4 map to fixed labels; any other code leaves the
                            // previous label in place.
                            switch (result.getFreight_order_vehicle_status()) {
                                case 0:
                                    orderstatus.set("待确认");
                                    break;
                                case 1:
                                    orderstatus.set("待装车");
                                    break;
                                case 2:
                                    orderstatus.set("运输中");
                                    break;
                                case 3:
                                    orderstatus.set("已完成");
                                    break;
                                case 4:
                                    orderstatus.set("已取消");
                                    break;
                            }

                            // The case where both audits are 3 must be tested first, because
                            // either single test below would also match it and show only half the
                            // message. For example, factory_audit 3 with acceptance_audit 1
                            // reaches the second branch and asks only for the factory weigh slip.
                            if (result.getFactory_audit() == 3 && result.getAcceptance_audit() == 3) {
                                warn_text.set("验收磅单、出厂磅单请重新上传");
                                warn.set(View.VISIBLE);
                                line.set(View.GONE);
                            } else if (result.getFactory_audit() == 3) {
                                warn_text.set("出厂磅单请重新上传");
                                warn.set(View.VISIBLE);
                                line.set(View.GONE);
                            } else if (result.getAcceptance_audit() == 3) {
                                warn_text.set("验收磅单请重新上传");
                                warn.set(View.VISIBLE);
                                line.set(View.GONE);
                            } else {
                                warn.set(View.GONE);
                                line.set(View.VISIBLE);
                            }

                            // Code 0 shows the status with the gray icon, and codes 1 and 3 show
                            // it with the white icon. Code 2 hides the status and leaves the icon
                            // as it was, and any other code changes neither.
                            switch (result.getFactory_audit()) {
                                case 0:
                                    outsrc.set(drawable_gray);
                                    factory_status.set(View.VISIBLE);
                                    break;
                                case 1:
                                case 3:
                                    outsrc.set(drawable_white);
                                    factory_status.set(View.VISIBLE);
                                    break;
                                case 2:
                                    factory_status.set(View.GONE);
                                    break;

                            }
                            // Same mapping as above, applied to the acceptance picture fields.
                            switch (result.getAcceptance_audit()) {
                                case 0:
                                    insrc.set(drawable_gray);
                                    acceptance_status.set(View.VISIBLE);
                                    break;
                                case 1:
                                case 3:
                                    insrc.set(drawable_white);
                                    acceptance_status.set(View.VISIBLE);
                                    break;
                                case 2:
                                    acceptance_status.set(View.GONE);
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 上传出厂图片
     **/
    public void uploadOutImg() {
        // freight_order_vehicle_id and factory_pictures are read at call time, so both must be set
        // first.
        model.upLoadOutPics(freight_order_vehicle_id.get(), factory_pictures.get())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的过滤转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .subscribe(new MyApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String s) {
                        ToastUtils.showShort("图片上传成功");
                        // Reloads this screen's details and notifies other subscribers. The reload
                        // is asynchronous, so it finishes after the toast whatever the call order.
                        getOrderDetail();
                        RxBus.getDefault().post(new _RefreshList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is reloaded or posted; the base observer handles the
                        // error.
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 上传到货图片
     **/
    public void uploadInImg() {
        // Mirror of uploadOutImg for the acceptance picture, sending acceptance_pictures.
        model.upLoadInPics(freight_order_vehicle_id.get(), acceptance_pictures.get())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的过滤转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .subscribe(new MyApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String s) {
                        getOrderDetail();
                        ToastUtils.showShort("图片上传成功");
                        RxBus.getDefault().post(new _RefreshList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }
}
