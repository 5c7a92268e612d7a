/*
 * Row adapter for the car list, inflating sign_item_choosecar for each CarItemBean.
 */
package com.quanolix.sign.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quanolix.base.base.adapter.SimpleDataBindingAdapter;
import com.quanolix.network.data.source.entity.CarItemBean;
import com.quanolix.sign.R;
import com.quanolix.sign.databinding.SignItemChoosecarBinding;

public class ChooseCarListAdapter extends SimpleDataBindingAdapter<CarItemBean, SignItemChoosecarBinding> {

    public ChooseCarListAdapter(Context context) {
        // Both diff callbacks defer to CarItemBean.equals, so the identity check and the content
        // check always give the same answer.
        super(context, R.layout.sign_item_choosecar, new DiffUtil.ItemCallback<CarItemBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull CarItemBean oldItem, @NonNull CarItemBean newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull CarItemBean oldItem, @NonNull CarItemBean newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    /**
     * Hands the item to the row binding, which fills the texts and the flag. It also sets the
     * container's selected state from the same flag, so that state follows every redraw after
     * notifyDataSetChanged.
     */
    @Override
    protected void onBindItem(SignItemChoosecarBinding binding, final CarItemBean item, RecyclerView.ViewHolder holder) {
        //绑定变量
        binding.setItem(item);
        //改变控件新式
        binding.llItem.setSelected(item.isSelect());


    }

}
