/*
 * Shows a pull-to-refresh list of freight orders whose title depends on the "type" extra, and lets
 * the user confirm an order or upload a weigh-slip photo for one vehicle. A tap on a row button
 * sets picType and click_freight_order_vehicle_id, then opens the picker. onActivityResult picks
 * the image path and calls upLoadImage, which sends the file to OSS and passes the returned URL to
 * the view model. Refreshes start at launch and whenever a _RefreshList event arrives on RxBus.
 * That subscription is removed in onDestroy.
 */
package com.quanolix.home.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.gyf.immersionbar.ImmersionBar;
import com.quanolix.base.base.adapter.BaseDataBindingAdapter;
import com.quanolix.base.contract._RefreshList;
import com.quanolix.base.utils.PictureSelectorUtils;
import com.quanolix.base.utils.aliyunoss.MyOSSCallBack;
import com.quanolix.base.utils.aliyunoss.MyOSSUtils;
import com.quanolix.base.utils.aliyunoss.service.OssService;
import com.quanolix.home.BR;
import com.quanolix.home.HomeViewModelFactory;
import com.quanolix.home.R;
import com.quanolix.home.databinding.HomeActivityOrderlistBinding;
import com.quanolix.home.ui.adapter.OrderListAdapter;
import com.quanolix.home.ui.viewmodel.OrderListViewModel;
import com.quanolix.network.data.source.entity.OrderItemBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 根据type区分各种订单界面
 *
 */
public class OrderListActivity extends BaseActivity<HomeActivityOrderlistBinding, OrderListViewModel> {
    /**
     * Created in initData; the finishRefreshing observer calls notifyDataSetChanged on it, so it
     * must exist before that event fires.
     */
    private OrderListAdapter orderListAdapter;
    private OssService ossService;
    private String type;
    private Disposable subscribe;
    private String imgPath;
    private String outImgPath;
    private String inImgPath;
    /**
     * 1 selects the acceptance (in) slip and 0 the factory (out) slip; the button handlers set it,
     * and onActivityResult and upLoadImage read it.
     */
    private int picType;
    /**
     * Vehicle the pending image belongs to; it is read when the upload starts.
     */
    private int click_freight_order_vehicle_id;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_activity_orderlist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // Built once per activity instance; every upload in upLoadImage goes through this service.
        ossService = MyOSSUtils.initOSS();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OrderListViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(OrderListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //配置刷新事件
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.smartrefresh.finishRefresh();
                binding.smartrefresh.finishLoadMore();
                orderListAdapter.notifyDataSetChanged();
            }
        });
        //配置无数据事件
        viewModel.uc.disableLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //没有更多数据，停止上拉加载
                binding.smartrefresh.finishLoadMoreWithNoMoreData();
            }
        });


        // The integer is passed unchanged to stateLayout, which picks the view to show from it.
        viewModel.viewState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                binding.stateLayout.switchViewState(state);
            }

        });
    }

    /**
     * picType and click_freight_order_vehicle_id are taken when the upload starts, so tapping
     * another row before this upload reports back does not change where the URL is sent.
     */
    private void upLoadImage(String path) {
        final int slipType = picType;
        final int vehicleId = click_freight_order_vehicle_id;
        // The image goes under the "uploads/freight_order" key prefix, and the callback receives
        // the resulting URL.
        ossService.asyncPutImage(OrderListActivity.this, "uploads/freight_order", null, path, new MyOSSCallBack() {
            @Override
            public void upSuccess(String imgUrl) {
                // A slipType of 1 goes to uploadInImg; any other value, including 0, goes to
                // uploadOutImg.
                if (slipType==1){//验收磅单
                    viewModel.uploadInImg(vehicleId,imgUrl);
                }else{//出厂磅单
                    viewModel.uploadOutImg(vehicleId,imgUrl);
                }
            }

            @Override
            public void upFailure(ClientException clientException, ServiceException serviceException) {
                // A failure only shows a toast and nothing is reset, so the user retries by
                // tapping the row button again.
                ToastUtils.showShort("图片上传失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            // Only the first selected item is used; a null or empty list uploads nothing.
            if (selectList != null && selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                // The path is chosen in this order: the compressed path if present, then the
                // Android Q copy path, then the raw path. For example, an uncompressed pick on
                // Android 10 uploads from getAndroidQToPath.
                if (media.isCompressed()) { // 已压缩则使用压缩后的路径
                    imgPath = media.getCompressPath();
                } else if (SdkVersionUtils.checkedAndroid_Q()) {
                    imgPath = media.getAndroidQToPath(); // Android Q版本, 通过AndroidQToPath字段应用
                } else {
                    imgPath = media.getPath();
                }
                // The path is also kept per slip kind: in for picType 1, out otherwise.
                if (picType == 1) {
                    inImgPath = imgPath;
                } else {
                    outImgPath = imgPath;
                }
                upLoadImage(imgPath);
            }
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        type = getIntent().getExtras().getString("type");

    }

    @Override
    public void initData() {
        //type为传入的区分各种状态下的标识
        viewModel.type.set(type);
        // Only these three values set a title; any other type leaves the title as the view model
        // had it. An empty string means all orders.
        switch (type) {
            case "HANDLE_ORDER":
                viewModel.title.set("未完成订单");
                break;
            case "AUDIT_FAILURE":
                viewModel.title.set("审核未过订单");
                break;
            case "":
                viewModel.title.set("所有订单");
                break;
        }
        orderListAdapter = new OrderListAdapter(this);
        binding.setAdapter(orderListAdapter);
        // A tap on a row opens OrderDetailsActivity with the order's id under "orderId".
        orderListAdapter.setOnItemClickListener((item, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", item.getFreight_order_id());
            startActivity(OrderDetailsActivity.class, bundle);
        });
        orderListAdapter.setmOnItemButtonClickListener(new BaseDataBindingAdapter.OnItemButtonClickListener<OrderItemBean>() {
            @Override
            public void onItemButtonClick(OrderItemBean item, int position, int id) {
                // The ids match OrderListAdapter's buttons: 1 is tvReceve, 2 is tvOutimg and 3 is
                // tvInimg.
                switch (id) {
                    case 1://未确认-确认
                        viewModel.confirmOrder(item.getFreight_order_vehicle_id());
                        break;
                    case 2://运输中 或已完成 出厂磅单-上传出厂磅单
                        // The adapter can show this button disabled when the factory audit is 2.
                        // This return is a second guard, so no picker opens.
                        if (item.getFactory_audit() == 2) {//已通过，不能再上传
                            return;
                        }
                        // Both fields must be set before the picker opens, because
                        // onActivityResult and upLoadImage read them later.
                        click_freight_order_vehicle_id = item.getFreight_order_vehicle_id();
                        picType = 0;
                        PictureSelectorUtils.openPhotoAndCamera(OrderListActivity.this);
                        break;
                    case 3://运输中 或已完成 验收磅单-上传验收磅单
                        if (item.getAcceptance_audit() == 2) {//已通过，不能再上传
                            return;
                        }
                        click_freight_order_vehicle_id = item.getFreight_order_vehicle_id();
                        picType = 1;
                        PictureSelectorUtils.openPhotoAndCamera(OrderListActivity.this);
                        break;
                }
            }
        });

        // Starts a refresh straight away so the list loads on open; bus events below make the same
        // call later.
        binding.smartrefresh.autoRefresh();

        // Any _RefreshList posted on the default bus reloads this list, whichever screen posted
        // it.
        subscribe = RxBus.getDefault().toObservable(_RefreshList.class)
                .subscribe(new Consumer<_RefreshList>() {
                    @Override
                    public void accept(_RefreshList refreshBus) throws Exception {
                        //刷新列表
                        binding.smartrefresh.autoRefresh();
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(subscribe);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription added in initData, so bus events stop reaching this destroyed
        // activity.
        RxSubscriptions.remove(subscribe);
    }

    /**
     * Takes a View so it can serve as a layout click handler; it only closes the screen.
     */
    public void onBack(View view) {
        finish();
    }
}
