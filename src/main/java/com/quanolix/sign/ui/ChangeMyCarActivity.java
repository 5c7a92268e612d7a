/*
 * Lets the user switch the car tied to their account. The screen asks the view model for the car
 * list, preselects the plate saved in SPUtils (or the first car when none is saved), filters rows
 * by plate text and submits the chosen plate through bindCar. Two lists hold the same CarItemBean
 * objects: mList is everything loaded and searchList is what is shown, so a select flag set
 * through one list is seen through the other. A successful bind saves the plate, opens the main
 * route and closes this screen; the close button only finishes.
 */
package com.quanolix.sign.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.quanolix.base.base.adapter.BaseDataBindingAdapter;
import com.quanolix.network.data.source.entity.CarItemBean;
import com.quanolix.sign.BR;
import com.quanolix.sign.R;
import com.quanolix.sign.SignViewModelFactory;
import com.quanolix.sign.databinding.SignActivityChangecarBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/sign/ChangeCar")
public class ChangeMyCarActivity extends BaseActivity<SignActivityChangecarBinding, ChooseCarViewModel> {
    /**
     * All loaded cars; searchList is rebuilt from this list on each search.
     */
    private List<CarItemBean> mList = new ArrayList<>();
    private List<CarItemBean> searchList = new ArrayList<>();
    //车辆列表
    private ChooseCarListAdapter chooseCarListAdapter;
    //选中的车辆
    private CarItemBean selectItem;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.sign_activity_changecar;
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
    public void initViewObservable() {
        super.initViewObservable();
        //搜索词
        viewModel.textChanged = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String changedText) {
                //检索的关键词

                searchList.clear();

                // Case-insensitive substring match on the plate: typing "ab" keeps "AB123" and
                // "XAB9" but drops "CD456".
                if (changedText.length() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getLicense_plate_number().toLowerCase().contains(changedText.toLowerCase())) {
                            searchList.add(mList.get(i));
                        }
                    }

                    viewModel.clearBtnVisibility.set(true);
                } else {
                    // Empty text restores every car and hides the clear button.
                    searchList.addAll(mList);
                    viewModel.clearBtnVisibility.set(false);
                }

                // searchList is the same instance that initData published to the view model, so it
                // is edited in place and the adapter is only told to redraw.
                chooseCarListAdapter.notifyDataSetChanged();

            }
        });
        //关闭界面
        viewModel.closeOnClickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
               finish();
            }
        });

        viewModel.carlist.observe(this, new Observer<List<CarItemBean>>() {
            @Override
            public void onChanged(@Nullable List<CarItemBean> carItemBeans) {


                // A null list from a failed load, or an empty one, leaves both lists and the
                // selection untouched. Otherwise the saved plate is matched case-insensitively: if
                // several cars match, the last one wins, and if none matches, selectItem stays
                // null.
                if (carItemBeans != null && carItemBeans.size() > 0) {
                    mList.addAll(carItemBeans);
                    searchList.addAll(carItemBeans);
                    //查找上次选中的车牌号
                    if (StringUtils.isTrimEmpty(SPUtils.getInstance().getCarPlateNum())) {
                        //缺省选中第一个
                        selectItem = searchList.get(0);
                        searchList.get(0).setSelect(true);
                    } else {

                        for (int i = 0; i < searchList.size(); i++) {
                            if (searchList.get(i).getLicense_plate_number().toLowerCase().equals(SPUtils.getInstance().getCarPlateNum().toLowerCase())) {
                                selectItem = searchList.get(i);
                                searchList.get(i).setSelect(true);
                            }
                        }
                    }
                    chooseCarListAdapter.notifyDataSetChanged();
                }
            }
        })
        ;
        //绑定车辆
        viewModel.bindOnClickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                //提交数据
                if (selectItem == null) {
                    // Nothing is sent while no car is selected, for example when the saved plate
                    // matched no car.
                    ToastUtils.showShort("请选择一辆车");
                    return;
                }
                // The outcome comes back through licenseplatenumber, which is observed below.
                viewModel.bindCar(selectItem.getLicense_plate_number());
            }
        });
        //绑定车辆返回结果
        viewModel.licenseplatenumber.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Saving the plate here is what lets the next visit preselect it in the carlist
                // observer.
                SPUtils.getInstance().saveCarPlateNum(s);
                //跳到主界面
                ARouter.getInstance().build("/main/Main").navigation();
                finish();
            }
        });
    }


    @Override
    public void initData() {
        //获取车辆列表
        viewModel.getCarList();


        // Publishes the searchList instance itself, so later in-place edits reach anyone holding
        // the LiveData's value.
        viewModel.searchlist.setValue(searchList);

        chooseCarListAdapter = new ChooseCarListAdapter(this);
        binding.setAdapter(chooseCarListAdapter);

        chooseCarListAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener<CarItemBean>() {
            @Override
            public void onItemClick(CarItemBean item, int position) {
                // Clears every visible row first, then walks the full list so that cars hidden by
                // the current filter lose their flag too. With mList [A, B, C], A selected and a
                // filter showing only B, tapping B leaves only B selected.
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
                // Flags the tapped object itself and makes it the car that bindOnClickCommand
                // submits.
                item.setSelect(true);
                selectItem = item;

                chooseCarListAdapter.notifyDataSetChanged();
            }
        });

    }
}
