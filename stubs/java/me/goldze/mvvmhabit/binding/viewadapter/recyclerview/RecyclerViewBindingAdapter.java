package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// Stand-in for the list binding adapter: puts the adapter on the RecyclerView and hands it the list.
public class RecyclerViewBindingAdapter {
    public static void bindList(RecyclerView recyclerView, ListAdapter adapter, List list, boolean autoScrollToTopWhenInsert, boolean autoScrollToBottomWhenInsert) {
        if (adapter == null) {
            return;
        }
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        adapter.submitList(list);
    }
}
