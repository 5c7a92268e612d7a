/*
 * Binds each OrderItemBean to an order row. From the vehicle status and the two audit codes
 * (factory/out and acceptance/in), it decides the status text, the re-upload hint and which action
 * buttons are visible or enabled. Button taps are forwarded to mOnItemButtonClickListener with ids
 * 1, 2 and 3, which OrderListActivity maps to confirm, out-slip upload and in-slip upload.
 */
package com.quanolix.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quanolix.base.base.adapter.SimpleDataBindingAdapter;
import com.quanolix.base.utils.CallPhoneUtils;
import com.quanolix.home.R;
import com.quanolix.home.databinding.HomeItemOrderBinding;
import com.quanolix.network.data.source.entity.OrderItemBean;

public class OrderListAdapter extends SimpleDataBindingAdapter<OrderItemBean, HomeItemOrderBinding> {
    public OrderListAdapter(Context context) {
        // Both callbacks use equals, so an item whose fields changed counts as a different item
        // rather than the same item with new contents.
        super(context, R.layout.home_item_order, new DiffUtil.ItemCallback<OrderItemBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull OrderItemBean oldData, @NonNull OrderItemBean newData) {
                return oldData.equals(newData);
            }

            @Override
            public boolean areContentsTheSame(@NonNull OrderItemBean oldData, @NonNull OrderItemBean newData) {
                return oldData.equals(newData);
            }
        });
    }

    @Override
    protected void onBindItem(HomeItemOrderBinding binding, OrderItemBean item, RecyclerView.ViewHolder holder) {
        binding.setItem(item);
        // Audit code 3 triggers the re-upload hint. When both codes are 3 a combined message is
        // shown; otherwise the hint area is hidden.
        if (item.getFactory_audit() == 3 && item.getAcceptance_audit() == 3) {
            binding.tvPoundstatus.setText("验收磅单、出厂磅单请重新上传");
            binding.llPoundstatus.setVisibility(View.VISIBLE);
        } else if (item.getFactory_audit() == 3) {
            binding.tvPoundstatus.setText("出厂磅单请重新上传");
            binding.llPoundstatus.setVisibility(View.VISIBLE);
        } else if (item.getAcceptance_audit() == 3) {
            binding.tvPoundstatus.setText("验收磅单请重新上传");
            binding.llPoundstatus.setVisibility(View.VISIBLE);
        } else {
            binding.llPoundstatus.setVisibility(View.GONE);
        }
        // These defaults are reset on every bind because views are reused. Without them, a
        // recycled row could keep buttons or disabled states from its previous item.
        binding.llComplete.setVisibility(View.VISIBLE);
        binding.tvReceve.setVisibility(View.GONE);
        binding.tvOutimg.setVisibility(View.GONE);
        binding.tvInimg.setVisibility(View.GONE);
        binding.tvOutimg.setEnabled(true);
        binding.tvInimg.setEnabled(true);
        // Statuses outside 0 to 4 keep the defaults above: action area visible, all three buttons
        // hidden, and the status text not set here.
        switch (item.getFreight_order_vehicle_status()) {
            case 0://待确认
                binding.tvOrderstatus.setText("待确认");
                binding.tvReceve.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvOrderstatus.setText("待装车");
                // While waiting to load, the out-slip button shows for any factory audit except 2.
                if (item.getFactory_audit() != 2) {
                    binding.tvOutimg.setVisibility(View.VISIBLE);
                }
                break;
            case 2://运输中
                binding.tvOrderstatus.setText("运输中");
                // In transit, each slip's button shows only when its audit is 0 or 3.
                if (item.getFactory_audit() == 0 || item.getFactory_audit() == 3) {//未上传出厂磅单 或 磅单审核未通过
                    binding.tvOutimg.setVisibility(View.VISIBLE);
                }
                if (item.getAcceptance_audit() == 0 || item.getAcceptance_audit() == 3) {//未上传验收磅单 或 磅单审核未通过
                    binding.tvInimg.setVisibility(View.VISIBLE);
                }
                break;
            case 3://已完成
                binding.tvOrderstatus.setText("已完成");
                // Completed orders depend on both codes. Example: factory 2 with acceptance 3
                // shows tvOutimg disabled and tvInimg enabled. Factory 1 or 2 with acceptance 1 or
                // 2 hides the action area. A factory code outside 1 to 3 keeps every button
                // hidden.
                switch (item.getFactory_audit()) {
                    case 1://出厂磅单未审核
                        switch (item.getAcceptance_audit()) {
                            case 1:
                            case 2:
                                binding.llComplete.setVisibility(View.GONE);
                                break;
                            case 3:
                                binding.tvInimg.setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                    case 2://出厂磅单已通过
                        switch (item.getAcceptance_audit()) {
                            case 1:
                            case 2:
                                binding.llComplete.setVisibility(View.GONE);
                                break;
                            case 3:
                                binding.tvOutimg.setVisibility(View.VISIBLE);
                                binding.tvOutimg.setEnabled(false);
                                binding.tvInimg.setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                    case 3://出厂磅单未通过
                        // A rejected factory slip always shows its button. The in-slip button
                        // shows disabled for acceptance 2 and enabled for 3, and stays hidden for
                        // other codes.
                        binding.tvOutimg.setVisibility(View.VISIBLE);
                        switch (item.getAcceptance_audit()) {
                            case 2:
                                binding.tvInimg.setVisibility(View.VISIBLE);
                                binding.tvInimg.setEnabled(false);
                                break;
                            case 3:
                                binding.tvInimg.setVisibility(View.VISIBLE);
                                binding.tvInimg.setEnabled(true);
                                break;
                        }
                        break;
                }

                break;
            case 4:
                binding.tvOrderstatus.setText("已取消");
                // Cancelled orders hide the whole action area.
                binding.llComplete.setVisibility(View.GONE);
                break;
        }
        // The call button dials the salesman's mobile number using the row view's context.
        binding.tvCall.setOnClickListener(v -> CallPhoneUtils.callPhone(binding.getRoot().getContext(), item.getFreight_salesman_mobile()));
        binding.tvReceve.setOnClickListener(v -> {
            if (mOnItemButtonClickListener != null) {
                // The position is read when the click happens, so it reflects the row's current
                // place even after list changes. Nothing happens if no listener is set.
                mOnItemButtonClickListener.onItemButtonClick(item, holder.getBindingAdapterPosition(), 1);
            }
        });
        binding.tvOutimg.setOnClickListener(v -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onItemButtonClick(item, holder.getBindingAdapterPosition(), 2);
            }
        });
        binding.tvInimg.setOnClickListener(v -> {
            if (mOnItemButtonClickListener != null) {
                mOnItemButtonClickListener.onItemButtonClick(item, holder.getBindingAdapterPosition(), 3);
            }
        });


    }
}
