package com.quanolix.home.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanolix.base.base.MyApiDisposableObserver;
import com.quanolix.home.ui.activity.OrderListActivity;
import com.quanolix.network.data.source.entity.OrderNumBean;
import com.quanolix.network.data.source.http.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Drives the three order-entry buttons on the home tab and their badge dots.
 */
public class HomeViewModel extends BaseViewModel<DataRepository> {

    /**
     * dotvi follows handle_order, dotvi2 follows audit_failure_order and dotvi3 follows all_order.
     * All three stay GONE until a result arrives.
     */
    public ObservableField<Integer> dotvi = new ObservableField(View.GONE);
    public ObservableField<Integer> dotvi2 = new ObservableField(View.GONE);
    public ObservableField<Integer> dotvi3 = new ObservableField(View.GONE);

    public HomeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand onIntransitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every entry needs a stored plate number. A blank or whitespace-only plate routes to
            // the change-car screen instead of opening the list.
            if (StringUtils.isTrimEmpty(SPUtils.getInstance().getCarPlateNum())) {
                ARouter.getInstance().build("/sign/ChangeCar").navigation();
            } else {
                Bundle bundle = new Bundle();
                // The key "type" and its values must match what OrderListActivity reads.
                bundle.putString("type", "HANDLE_ORDER");
                startActivity(OrderListActivity.class, bundle);
            }
        }
    });
    public BindingCommand onAuditfailureClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isTrimEmpty(SPUtils.getInstance().getCarPlateNum())) {
                ARouter.getInstance().build("/sign/ChangeCar").navigation();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", "AUDIT_FAILURE");
                startActivity(OrderListActivity.class, bundle);
            }
        }
    });
    public BindingCommand onAllClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isTrimEmpty(SPUtils.getInstance().getCarPlateNum())) {
                ARouter.getInstance().build("/sign/ChangeCar").navigation();
            } else {
                Bundle bundle = new Bundle();
                // An empty type is passed here, unlike the two filtered entries.
                bundle.putString("type", "");
                startActivity(OrderListActivity.class, bundle);
            }
        }
    });


    /**
     * 获取首页订单数量
     **/
    public void getOrderNum() {
        // The stored plate is sent as-is, even when blank. A count above zero shows its dot, and
        // zero or below hides it. An error leaves the dots as they were.
        model.getOrderNum(SPUtils.getInstance().getCarPlateNum())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的过滤转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .subscribe(new MyApiDisposableObserver<OrderNumBean>() {
                    @Override
                    public void onResult(OrderNumBean result) {
                        if (null != result) {
                            if (result.getHandle_order() > 0) {
                                dotvi.set(View.VISIBLE);
                            } else {
                                dotvi.set(View.GONE);
                            }
                            if (result.getAudit_failure_order() > 0) {
                                dotvi2.set(View.VISIBLE);
                            } else {
                                dotvi2.set(View.GONE);
                            }
                            if (result.getAll_order() > 0) {
                                dotvi3.set(View.VISIBLE);
                            } else {
                                dotvi3.set(View.GONE);
                            }
                        } else {
                            // A null result hides all three dots so no earlier badge lingers.
                            dotvi.set(View.GONE);
                            dotvi2.set(View.GONE);
                            dotvi3.set(View.GONE);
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
}
