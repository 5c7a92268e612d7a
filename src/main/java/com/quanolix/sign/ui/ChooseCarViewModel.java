/*
 * Holds the state shared by the car-selection screens and talks to DataRepository. getCarList
 * posts the fetched list to carlist. bindCar sends a plate and, on success, posts that plate to
 * licenseplatenumber, which the activities observe. The text, bind and close commands are empty
 * here and are replaced by each activity; clearOnClickCommand is the only one that acts, by
 * resetting searchKey. Both requests switch schedulers, map errors and register their subscription
 * with this view model through doOnSubscribe.
 */
package com.quanolix.sign.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.quanolix.base.base.MyApiDisposableObserver;
import com.quanolix.network.data.source.entity.CarItemBean;
import com.quanolix.network.data.source.entity.LoginInfo;
import com.quanolix.network.data.source.http.DataRepository;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChooseCarViewModel extends BaseViewModel<DataRepository> {

    //车辆列表
    public MutableLiveData<List<CarItemBean>> carlist=new MutableLiveData<>();
    //搜索列表
    public MutableLiveData<List<CarItemBean>> searchlist=new MutableLiveData<>();
    //车牌号码
    public final MutableLiveData<String> licenseplatenumber = new MutableLiveData<>();


    //清除按钮的显隐
    public ObservableBoolean clearBtnVisibility = new ObservableBoolean();

    //搜索框
    public ObservableField<String> searchKey = new ObservableField<>("");


    //搜索框文字变化
    public BindingCommand<String> textChanged = new BindingCommand<>(new BindingConsumer<String>() {
        // Placeholder; each activity assigns its own textChanged in initViewObservable.
        @Override
        public void call(String s) {

        }
    });
    //清除搜索
    public BindingCommand clearOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only clears searchKey; this command itself changes no list.
            searchKey.set("");
        }
    });
    //绑定车辆
    public BindingCommand bindOnClickCommand = new BindingCommand(new BindingAction() {
        // Placeholder replaced by each activity, which supplies the plate to bindCar.
        @Override
        public void call() {

        }
    });

    //关闭
    public BindingCommand closeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public MutableLiveData<String> getLicenseplatenumber() {
        return licenseplatenumber;
    }


    protected MutableLiveData<LoginInfo> data = new MutableLiveData<>();
    protected MutableLiveData<String> reSendData = new MutableLiveData<>();


    public MutableLiveData<LoginInfo> getData() {
        return data;
    }

    public MutableLiveData<String> getReSendData() {
        return reSendData;
    }



    public ChooseCarViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 绑定车辆
     */
    public void bindCar(String license_plate_number){
        // The request yields a BaseResponse<String> whose body is never read.
        model.bindCar(license_plate_number)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new MyApiDisposableObserver<BaseResponse<String>>(){
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        ToastUtils.showShort("绑定车辆成功");

                        // Posts the argument plate rather than anything from the response, so
                        // observers save exactly what was submitted.
                        licenseplatenumber.setValue(license_plate_number);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // On failure nothing is posted, so the screen stays open with its current
                    // selection, and the failure's message shows.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }



    /**
     * 获取车辆信息
     */
    public void getCarList(){
        // Unlike bindCar, failures are not passed to super.onError; carlist gets null instead, and
        // the change-car observer skips it.
        model.getCarList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new MyApiDisposableObserver<List<CarItemBean>>(){


                    @Override
                    public void onError(Throwable e) {
                        carlist.setValue(null);
                    }

                    @Override
                    public void onResult(List<CarItemBean> carlistBean) {

                        // A successful result replaces carlist's value, and the change-car
                        // observer appends it to both of its lists.
                        carlist.setValue(carlistBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
