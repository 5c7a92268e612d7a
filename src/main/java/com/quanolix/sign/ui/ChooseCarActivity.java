/*
 * Lets the user pick a car from a list passed in the launching intent under "carList", instead of
 * loading the list. The screen preselects the first car, filters rows by plate text, and after a
 * successful bindCar saves the plate, opens the main route and finishes. The close button and the
 * back key also open the main route before finishing.
 */
package com.quanolix.sign.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.quanolix.base.base.adapter.BaseDataBindingAdapter;
import com.quanolix.network.data.source.entity.CarItemBean;
import com.quanolix.sign.BR;
import com.quanolix.sign.R;
import com.quanolix.sign.SignViewModelFactory;
import com.quanolix.sign.databinding.SignActivityChoosecarBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ChooseCarActivity extends BaseActivity<SignActivityChoosecarBinding, ChooseCarViewModel> {
    /**
     * Replaced in initParam by the list from the intent; searchList starts as a separate list
     * holding the same CarItemBean objects.
     */
    private List<CarItemBean> mList = new ArrayList<>();
    private List<CarItemBean> searchList = new ArrayList<>();
    //车辆列表
    private ChooseCarListAdapter chooseCarListAdapter;
    //选中的车辆
    private CarItemBean selectItem;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.sign_activity_choosecar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ChooseCarViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, SignViewModelFactory.getInstance(getApplication())).get(ChooseCarViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Requires the extras to hold a serializable List<CarItemBean> under "carList". mList
        // keeps that very list, while searchList gets its own ArrayList with the same items.
        List<CarItemBean> carItemBeans = (List<CarItemBean>) getIntent().getExtras().getSerializable("carList");
        mList = carItemBeans;
        searchList.addAll(carItemBeans);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //搜索词
        viewModel.textChanged = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String changedText) {
                //检索的关键词

                searchList.clear();

                // Same case-insensitive plate filter as the change-car screen; empty text shows
                // every car and hides the clear button.
                if (changedText.length() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getLicense_plate_number().toLowerCase().contains(changedText.toLowerCase())) {
                            searchList.add(mList.get(i));
                        }
                    }

                    viewModel.clearBtnVisibility.set(true);
                } else {
                    searchList.addAll(mList);
                    viewModel.clearBtnVisibility.set(false);
                }

                // The published searchList has been edited in place, so only a redraw is needed.
                chooseCarListAdapter.notifyDataSetChanged();

            }
        });
        //关闭界面
        viewModel.closeOnClickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Unlike the change-car screen, closing opens the main route before finishing.
                ARouter.getInstance().build("/main/Main").navigation();
                finish();
            }
        });

        //绑定车辆
        viewModel.bindOnClickCommand = new BindingCommand<>(new BindingAction() {
            // Submits selectItem's plate; initData sets it to the first car, and each row tap
            // replaces it.
            @Override
            public void call() {
                //提交数据
                viewModel.bindCar(selectItem.getLicense_plate_number());
            }
        });
        //绑定车辆返回结果
        viewModel.licenseplatenumber.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Stores the bound plate so the change-car screen can preselect it later.
                SPUtils.getInstance().saveCarPlateNum(s);
                //跳到主界面
                ARouter.getInstance().build("/main/Main").navigation();
                finish();
            }
        });
    }


    @Override
    public void initData() {
        // Publishes searchList itself, so the in-place filtering and selection edits below apply
        // to the published list.
        viewModel.carlist.setValue(searchList);


        chooseCarListAdapter = new ChooseCarListAdapter(this);
        binding.setAdapter(chooseCarListAdapter);

        chooseCarListAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener<CarItemBean>() {
            @Override
            public void onItemClick(CarItemBean item, int position) {
                // Same two-pass reset as on the change-car screen: visible rows first, then the
                // full list, so cars hidden by the filter are cleared as well.
                for (int i = 0; i < searchList.size(); i++) {

                    searchList.get(i).setSelect(false);

                }

                for (int i = 0; i < mList.size(); i++) {

                    if (mList.get(i).equals(item)) {
                        mList.get(i).setSelect(true);
                    } else {
                        mList.get(i).setSelect(false);
                    }

                }
                item.setSelect(true);
                selectItem = item;

                chooseCarListAdapter.notifyDataSetChanged();
            }
        });


        // The default choice is the first car, which requires the passed list to hold at least one
        // car.
        selectItem = searchList.get(0);
        searchList.get(0).setSelect(true);
        chooseCarListAdapter.notifyDataSetChanged();


    }

    @Override
    public void onBackPressed() {
        // The back key behaves like the close button.
        ARouter.getInstance().build("/main/Main").navigation();
        finish();
    }
}
