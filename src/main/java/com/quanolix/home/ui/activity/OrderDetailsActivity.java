/*
 * Shows one freight order: a static map with the driving route between the order's start and end
 * coordinates, audit badges for the factory and acceptance pictures, and actions to call,
 * navigate, and pick and upload those pictures. initParam reads the order id, and initData sets up
 * the map before asking the view model for the details. The data observer stores the bean, copies
 * the picture fields, moves the two shared route points, starts a drive search and styles both
 * badges; onDriveRouteSearched then draws the first path and publishes its distance. A picture tap
 * either previews or opens a picker, and onActivityResult hands the first picked file to
 * upLoadImage, which stores the returned url and reports it to the backend.
 */
package com.quanolix.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.quanolix.base.utils.CallPhoneUtils;
import com.quanolix.base.utils.PictureSelectorUtils;
import com.quanolix.base.utils.aliyunoss.MyOSSCallBack;
import com.quanolix.base.utils.aliyunoss.MyOSSUtils;
import com.quanolix.base.utils.aliyunoss.service.OssService;
import com.quanolix.base.utils.amap.AMapUtil;
import com.quanolix.base.utils.amap.DrivingRouteOverLay;
import com.quanolix.base.view.ShowMapNavDialog;
import com.quanolix.home.BR;
import com.quanolix.home.HomeViewModelFactory;
import com.quanolix.home.R;
import com.quanolix.home.databinding.HomeActivityOrderDetailsBinding;
import com.quanolix.home.ui.viewmodel.OrderDetailsViewModel;
import com.quanolix.network.data.source.entity.OrderDetailsBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Implements the map and route-search listener interfaces so the activity itself receives map
 * events and route results; most of these callbacks are empty and only the drive-route callback
 * does real work.
 */
public class OrderDetailsActivity extends BaseActivity<HomeActivityOrderDetailsBinding, OrderDetailsViewModel> implements AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {
    private AMap aMap;
    /**
     * Path of the most recently picked local file, whichever slot it was picked for.
     */
    private String imgPath;
    /**
     * Local path of the last acceptance picture picked here; onInClick offers it to the picker
     * while the server field is still blank, and it is null until a pick happens.
     */
    private String inImgPath;
    /**
     * Local path of the last factory picture picked here, used by onOutClick the same way.
     */
    private String outImgPath;
    /**
     * Created in onCreate and used only by upLoadImage, so an upload needs onCreate to have run
     * first.
     */
    private OssService ossService;
    /**
     * Stays null until the first non-null detail arrives; every click handler except onBack
     * returns early while it is null.
     */
    private OrderDetailsBean detailsBean;
    /**
     * Built in initMap with this activity as its listener; searchRouteResult needs initMap to have
     * run first.
     */
    private RouteSearch mRouteSearch;
    /**
     * Selects the slot the next picked image fills: 0 for factory pictures, 1 for acceptance
     * pictures. It is set by onOutClick or onInClick, then read in onActivityResult and again when
     * the upload starts.
     */
    private int type; //0:出厂图片 1:验收图片
    /**
     * Both points start at (0, 0) and are changed in place by the data observer, so each route
     * search reads whatever coordinates the latest detail set.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(0, 0);//起点
    private LatLonPoint mEndPoint = new LatLonPoint(0, 0);//终点

    /**
     * Read from the launching intent in initParam and copied into the view model in initData.
     */
    private int orderId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_activity_order_details;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.tran)
                .statusBarDarkFont(true)
                .init();
        // The map view needs each lifecycle call forwarded to it, and this one must get the saved
        // state so the map can restore itself.
        binding.mapView.onCreate(savedInstanceState);
        // The OSS client is created before any picture can be picked, so upLoadImage finds it set.
        ossService = MyOSSUtils.initOSS();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume, pause, save-state and destroy are each passed on to the map view after the
        // activity's own handling.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OrderDetailsViewModel initViewModel() {
        // The factory supplies the view model's dependencies, so the view model shares the
        // activity's lifecycle.
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication())).get(OrderDetailsViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //底部sheet状态
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        //此状态下用户可以用手拖动SHEET的位置
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        //拖动之后手指缩回的状态
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        //最终展开状态
                        //表示布局已经在最高状态，那么箭头的方向就是朝下
                        binding.updown.setImageResource(R.mipmap.res_orderdetail_down);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        //最终缩回状态
                        //表示布局已经在最低状态，那么箭头的方向就是朝上
                        binding.updown.setImageResource(R.mipmap.res_orderdetail_up);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        //SHEET的高度被设置为0的时候为HIDDEN状态
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        // Runs on each new detail value; a null value is ignored, so the fields, points and badges
        // keep their earlier contents.
        viewModel.getData().observe(this, new Observer<OrderDetailsBean>() {
            @Override
            public void onChanged(OrderDetailsBean odBean) {
                if (odBean != null) {
                    detailsBean = odBean;
                    viewModel.factory_pictures.set(odBean.getFactory_pictures());
                    viewModel.acceptance_pictures.set(odBean.getAcceptance_pictures());

                    // Coordinates arrive as strings, so a value that isn't a valid number throws
                    // here, before the route search and the badge updates.
                    mStartPoint.setLatitude(Double.parseDouble(odBean.getStart_lat()));
                    mStartPoint.setLongitude(Double.parseDouble(odBean.getStart_lng()));
                    mEndPoint.setLatitude(Double.parseDouble(odBean.getEnd_lat()));
                    mEndPoint.setLongitude(Double.parseDouble(odBean.getEnd_lng()));
                    //绘制路线
                    searchRouteResult(0);

                    // Audit codes 0 to 3 each set the factory badge's background, text color and
                    // text; any other code leaves the badge as it was.
                    switch (odBean.getFactory_audit()) {
                        case 0:
                            //未上传
                            binding.tvOut.setBackgroundResource(R.drawable.res_car_poundstatus_wsc);
                            binding.tvOut.setTextColor(getResources().getColor(R.color.appRedColor));
                            binding.tvOut.setText("未上传");
                            break;
                        case 1:
                            //审核中
                            binding.tvOut.setBackgroundResource(R.drawable.res_car_poundstatus_shz);
                            binding.tvOut.setTextColor(getResources().getColor(R.color.yellowfe));
                            binding.tvOut.setText("审核中");
                            break;
                        case 2:
                            //已通过
                            binding.tvOut.setBackgroundResource(R.drawable.res_car_poundstatus_ytg);
                            binding.tvOut.setTextColor(getResources().getColor(R.color.blue36));
                            binding.tvOut.setText("已通过");
                            break;
                        case 3:
                            //未通过
                            binding.tvOut.setBackgroundResource(R.drawable.res_car_poundstatus_wtg);
                            binding.tvOut.setTextColor(getResources().getColor(R.color.white));
                            binding.tvOut.setText("未通过");

                            break;
                    }

                    // The acceptance badge follows the same code-to-style table as the factory
                    // badge.
                    switch (odBean.getAcceptance_audit()) {
                        case 0:
                            //未上传
                            binding.tvIn.setBackgroundResource(R.drawable.res_car_poundstatus_wsc);
                            binding.tvIn.setTextColor(getResources().getColor(R.color.appRedColor));
                            binding.tvIn.setText("未上传");
                            break;
                        case 1:
                            //审核中
                            binding.tvIn.setBackgroundResource(R.drawable.res_car_poundstatus_shz);
                            binding.tvIn.setTextColor(getResources().getColor(R.color.yellowfe));
                            binding.tvIn.setText("审核中");
                            break;
                        case 2:
                            //已通过
                            binding.tvIn.setBackgroundResource(R.drawable.res_car_poundstatus_ytg);
                            binding.tvIn.setTextColor(getResources().getColor(R.color.blue36));
                            binding.tvIn.setText("已通过");
                            break;
                        case 3:
                            //未通过
                            binding.tvIn.setBackgroundResource(R.drawable.res_car_poundstatus_wtg);
                            binding.tvIn.setTextColor(getResources().getColor(R.color.white));
                            binding.tvIn.setText("未通过");

                            break;
                    }
                }
            }
        });
    }

    public void onOutClick(View view) {
        // Shows a read-only preview when the vehicle status is 0 or 4, or when the factory audit
        // has passed (2). Otherwise the user may pick a new image, and type is set first so the
        // result goes to the factory slot. Taps before the details arrive do nothing.
        if (detailsBean == null) {
            return;
        }
        if (detailsBean.getFreight_order_vehicle_status() == 0 || detailsBean.getFreight_order_vehicle_status() == 4 || detailsBean.getFactory_audit() == 2) {
            //预览
            PictureSelectorUtils.previewPic(this, viewModel.factory_pictures.get(), true);
        } else {
            type = 0;
            //图片已经上传到服务器
            if (!StringUtils.isTrimEmpty(viewModel.factory_pictures.get())) {
                // A server-side picture is stored as a relative path, so the CDN host string is
                // prefixed to form the address shown in the picker dialog.
                PictureSelectorUtils.selectPicDialog(this, getString(R.string.cdn_host) + viewModel.factory_pictures.get());
            } else {
                //图片仅在本地
                PictureSelectorUtils.selectPicDialog(this, outImgPath);
            }
        }
    }

    /**
     * Mirrors onOutClick for the acceptance slot: it checks the acceptance audit instead, sets
     * type to 1 and falls back to inImgPath.
     */
    public void onInClick(View view) {
        if (detailsBean == null) {
            return;
        }
        if (detailsBean.getFreight_order_vehicle_status() == 0 || detailsBean.getFreight_order_vehicle_status() == 4 || detailsBean.getAcceptance_audit() == 2) {
            //预览
            PictureSelectorUtils.previewPic(this, viewModel.acceptance_pictures.get(), true);
        } else {
            type = 1;
            //图片已经上传到服务器
            if (!StringUtils.isTrimEmpty(viewModel.acceptance_pictures.get())) {
                // As in onOutClick, a stored server path gets the CDN host prefix, and otherwise
                // the last local acceptance pick is offered.
                PictureSelectorUtils.selectPicDialog(this, getString(R.string.cdn_host) + viewModel.acceptance_pictures.get());
            } else {
                //图片仅在本地
                PictureSelectorUtils.selectPicDialog(this, inImgPath);
            }
        }
    }

    /**
     * Uploads under "uploads/freight_order". On success the returned url replaces the matching
     * picture field and is sent to the backend, in the slot chosen when the upload started. A
     * failure shows a message; the field keeps its old value while the local path has already
     * changed.
     */
    private void upLoadImage(final String imagePath) {
        // The slot is copied now because type may change if the user taps the other picture before
        // this upload finishes; the callback must fill the slot that was chosen at the start.
        final int slot = type;
        ossService.asyncPutImage(this, "uploads/freight_order", null, imagePath, new MyOSSCallBack() {
            @Override
            public void upSuccess(String url) {
                // Slot 1 goes to the acceptance field and its backend update; any other value is
                // treated as the factory slot.
                if (slot == 1) {
                    viewModel.acceptance_pictures.set(url);
                    viewModel.uploadInImg();
                } else {
                    viewModel.factory_pictures.set(url);
                    //上传图片到后端
                    viewModel.uploadOutImg();
                }
            }

            @Override
            public void upFailure(ClientException clientException, ServiceException serviceException) {
                ToastUtils.showShort("图片上传失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; a cancelled pick leaves every path and field
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // Only the first selected item is used, even if the picker returns
                        // several.
                        LocalMedia media = selectList.get(0);
                        // The compressed file is preferred; otherwise the path depends on the
                        // platform: on Android Q and later the media's Q-specific path is taken,
                        // and on older versions its plain path.
                        if (media.isCompressed()) {
                            imgPath = media.getCompressPath();
                        } else {// 原图地址
                            if (SdkVersionUtils.checkedAndroid_Q()) {
                                imgPath = media.getAndroidQToPath();
                            } else {
                                imgPath = media.getPath();
                            }
                        }
                        // type, set by the tap that opened the picker, decides which local path
                        // field keeps this pick; upLoadImage reads it again to choose where the
                        // url goes.
                        if (type == 1) {
                            inImgPath = imgPath;
                        } else {
                            outImgPath = imgPath;
                        }
                        upLoadImage(imgPath);
                    }
                    break;
            }
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // The launching intent must carry extras; a missing "orderId" key gives 0, as
        // Bundle.getInt does by default.
        orderId = getIntent().getExtras().getInt("orderId");
    }

    @Override
    public void initData() {
        // The map and route search are set up before the detail request so they already exist when
        // the observer starts a route search.
        initMap();
        viewModel.orderId.set(orderId);
        viewModel.getOrderDetail();
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // An existing map object is reused, so calling initMap again only reapplies settings and
        // listeners.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-100);

        // Zoom, scroll, rotate and tilt gestures are all turned off, so the camera moves only
        // through zoomToSpan after a route is drawn.
        uiSettings.setZoomGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // Results of every query issued through this object come back to this activity's route
        // callbacks.
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);

        registerListener();
    }

    /**
     * 开始搜索路径规划方案
     */
    private void searchRouteResult(int routeType) {
        // The query captures the current start and end points, so the observer must set them
        // before calling this.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);

        // routeType is passed through as the drive mode; the observer always passes 0.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, routeType, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        query.setUseFerry(false);//是否使用轮渡
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * Only drive queries are issued, so the bus, ride and walk callbacks have nothing to do.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        //清除地图上之前的图标
        aMap.clear();

        // The map has already been cleared, so on any code other than 1000, a null result or an
        // empty path list, the map stays blank and the distance keeps its old text.
        if (errorCode == 1000) {//搜索成功
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {//判断返回的结果是否为空，空指针会造成APP崩溃
                if (driveRouteResult.getPaths().size() > 0) {
                    // Only the first returned path is drawn, and its distance is the one shown.
                    final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    // 画图方法
                    DrivingRouteOverLay drivingRouteOverlay = new DrivingRouteOverLay(
                            this, aMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    // Removing the overlay before adding it keeps a repeated draw from stacking
                    // copies on the map.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    // The camera is fitted to the drawn route, which matters because gestures are
                    // disabled and the user cannot pan to it.
                    drivingRouteOverlay.zoomToSpan();

                    // The distance is cut to whole units before formatting, so 12345.9 becomes
                    // 12345.
                    String des = AMapUtil.getFriendlyLength((int) drivePath.getDistance());
                    viewModel.dis.set(des);
                }

            }

        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    private void registerListener() {
        // All four map callbacks go to this activity, and only the marker click handler changes
        // behavior.
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    /**
     * Returning true marks every marker tap as handled, so the map's default marker response
     * doesn't run.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    public void onPhoneClick(View view) {
        if (detailsBean == null) {
            return;
        }
        //拨打电话
        CallPhoneUtils.callPhone(this, detailsBean.getFreight_salesman_mobile());
    }

    public void onNavClick(View view) {
        if (detailsBean == null) {
            return;
        }
        // Each place label joins the point name and the address with no separator, and the
        // coordinates are passed as the original strings.
        ShowMapNavDialog.showMapDialog(this, detailsBean.getStart_lat(), detailsBean.getStart_lng(), detailsBean.getStart_point() + detailsBean.getStart_address(), detailsBean.getEnd_lat(), detailsBean.getEnd_lng(), detailsBean.getEnd_point() + detailsBean.getEnd_address());
    }

    public void onBack(View view) {
        // Closing the activity leaves any upload in flight to finish without this screen.
        finish();
    }
}
