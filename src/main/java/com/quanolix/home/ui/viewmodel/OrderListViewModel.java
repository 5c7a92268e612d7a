/*
 * Drives a paged order list for the stored car plate, filtered by the status string in type. Rows
 * from each page build up in mList, which is posted through list. viewState and the uc events tell
 * the view how to show the result and when to stop the refresh spinner or disable load more. A
 * refresh, a successful picture upload or a confirmed order each resets to page 1, clears mList
 * and reloads, so rows from before and after these events never mix. Set type before the first
 * refresh, since every request reads it at call time.
 */
package com.quanolix.home.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.quanolix.base.base.MyApiDisposableObserver;
import com.quanolix.network.data.source.entity.OrderItemBean;
import com.quanolix.network.data.source.http.DataRepository;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class OrderListViewModel extends BaseViewModel<DataRepository> {

    /**
     * Last page that loaded; it changes only inside getOrderList's success handler.
     */
    private int page = 1;
    /**
     * Rows from all loaded pages; the same instance is posted to list each time.
     */
    private ArrayList<OrderItemBean> mList = new ArrayList<>();
    /**
     * Codes set here: 0 after rows are posted, 2 for an empty or failed first page, and 4 when no
     * network is reported on completion.
     */
    public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<Integer>();
    public SingleLiveEvent<OrderItemBean> outClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<OrderItemBean> inClickEvent = new SingleLiveEvent<>();
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> type = new ObservableField<>("");
    public final MutableLiveData<List<OrderItemBean>> list = new MutableLiveData<>();


    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Set to an empty string after an order is confirmed, as a signal to observers.
     */
    public MutableLiveData<String> data = new MutableLiveData<>();

    public MutableLiveData<String> getData() {
        return data;
    }

    public OrderListViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Page and rows reset before the request, so the first page replaces what was shown.
            page = 1;
            mList.clear();
            getOrderList(type.get(), page);
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Asks for the next page; page advances only when that page arrives, so a failed
            // request is asked for again.
            getOrderList(type.get(), page + 1);
        }
    });

    /**
     * Single-fire events: finishRefreshing fires when a request ends, and disableLoadMore fires
     * after a short page.
     */
    public class UIChangeObservable {
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent disableLoadMore = new SingleLiveEvent<>();
    }

    /**
     * 获取订单列表
     **/
    private void getOrderList(String status, int page) {
        // The page parameter shadows the field, and onResult copies it into the field only when
        // that page arrives.
        model.getOrderList(SPUtils.getInstance().getCarPlateNum(), status, page)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的过滤转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .subscribe(new MyApiDisposableObserver<List<OrderItemBean>>() {
                    @Override
                    public void onResult(List<OrderItemBean> list) {
                        OrderListViewModel.this.page = page;
                        // An empty first page sets viewState 2 and posts nothing. An empty later
                        // page falls to the else branch, adds no rows, and posts the unchanged
                        // list with viewState 0.
                        if (list.size() == 0 && page == 1) {
                            viewState.setValue(2);
                        } else {
                            mList.addAll(list);
                            OrderListViewModel.this.list.setValue(mList);
                            viewState.setValue(0);
                        }
                        // A page shorter than 10 rows is taken as the last one. For example, with
                        // page 2 loaded, load more asks for page 3; if 4 rows come back, page
                        // becomes 3, the list grows by 4 and load more is disabled.
                        if (list.size() < 10) {
                            uc.disableLoadMore.call();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed later page keeps the rows already shown.
                        if (page == 1) {
                            viewState.setValue(2);
                        }
                        // onComplete does not follow an error, so the spinner is stopped here.
                        uc.finishRefreshing.call();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Success also stops the spinner here. After that, viewState becomes 4 if
                        // the device reports no network.
                        uc.finishRefreshing.call();
                        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
                            viewState.setValue(4);
                        }
                    }
                });
    }


    /**
     * 上传出厂图片
     **/
    public void uploadOutImg(int freight_order_vehicle_id, String factory_pictures) {
        // The id and picture string come from the caller here, not from fields.
        model.upLoadOutPics(freight_order_vehicle_id, factory_pictures)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的过滤转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .subscribe(new MyApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String s) {
                        ToastUtils.showShort("图片上传成功");
                        // On success the list is fetched again from the first page.
                        page = 1;
                        mList.clear();
                        getOrderList(type.get(), page);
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
     * 上传到货图片
     **/
    public void uploadInImg(int freight_order_vehicle_id, String acceptance_pictures) {

        model.upLoadInPics(freight_order_vehicle_id, acceptance_pictures)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的过滤转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .subscribe(new MyApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String s) {
                        ToastUtils.showShort("图片上传成功");
                        // Same reset and reload as after a factory picture upload.
                        page = 1;
                        mList.clear();
                        getOrderList(type.get(), page);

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
     * 确认订单
     **/
    public void confirmOrder(int id) {
        model.confirmOrder(id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的过滤转换
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .subscribe(new MyApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String s) {
                        // data is posted before the reload starts, so observers learn of the
                        // confirmation even if the reload fails.
                        data.setValue("");
                        page = 1;
                        mList.clear();
                        getOrderList(type.get(), page);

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
