/*
 * Backs the home screen with three click commands that open the order list filtered by type, and
 * with getOrderNum, which fetches order counts for the stored car plate and turns each count into
 * a dot visibility. Each command first reads the car plate saved in SPUtils. If that plate is
 * blank, it routes to the change-car page instead of the list. The dot fields change only when a
 * count result arrives, so an error leaves the last shown state in place.
 */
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

public class HomeViewModel extends BaseViewModel<DataRepository> {

    /**
     * The dots of the three entries, following handle_order, audit_failure_order and all_order.
     * All three stay GONE until a result arrives.
     */
    public ObservableField<Integer> handleOrderDotVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> auditFailureDotVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> allOrderDotVisibility = new ObservableField<>(View.GONE);

    public HomeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Opens the list with type HANDLE_ORDER. A plate that is empty after trimming sends the user
     * to the change-car route instead.
     */
    public BindingCommand onIntransitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isTrimEmpty(SPUtils.getInstance().getCarPlateNum())) {
                ARouter.getInstance().build("/sign/ChangeCar").navigation();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", "HANDLE_ORDER");
                startActivity(OrderListActivity.class, bundle);
            }
        }
    });
    /**
     * Same plate check as onIntransitClick, but the list opens with type AUDIT_FAILURE.
     */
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
                // An empty type string marks the all-orders entry, unlike the two named types
                // above.
                bundle.putString("type", "");
                startActivity(OrderListActivity.class, bundle);
            }
        }
    });


    /**
     * 获取首页订单数量
     **/
    public void getOrderNum() {
        // The plate is read from SPUtils at call time, so a changed plate is used on the next
        // resume or show.
        model.getOrderNum(SPUtils.getInstance().getCarPlateNum())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的过滤转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .subscribe(new MyApiDisposableObserver<OrderNumBean>() {
                    @Override
                    public void onResult(OrderNumBean result) {
                        if (null != result) {
                            // Each dot is set on its own: a count above zero shows it, and zero or
                            // a negative count hides it. For example, handle_order 2,
                            // audit_failure_order 0 and all_order 5 show the first and third dots
                            // only.
                            if (result.getHandle_order() > 0) {
                                handleOrderDotVisibility.set(View.VISIBLE);
                            } else {
                                handleOrderDotVisibility.set(View.GONE);
                            }
                            if (result.getAudit_failure_order() > 0) {
                                auditFailureDotVisibility.set(View.VISIBLE);
                            } else {
                                auditFailureDotVisibility.set(View.GONE);
                            }
                            if (result.getAll_order() > 0) {
                                allOrderDotVisibility.set(View.VISIBLE);
                            } else {
                                allOrderDotVisibility.set(View.GONE);
                            }
                        } else {
                            handleOrderDotVisibility.set(View.GONE);
                            auditFailureDotVisibility.set(View.GONE);
                            allOrderDotVisibility.set(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the base observer, so the dots keep whatever they
                        // showed before.
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }
}
