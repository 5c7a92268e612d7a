/*
 * Data-binding mapper for the home module's four layouts. LAYOUTS, TAGS and the switch in
 * getDataBinder share one index order, so a layout's position links its id, its root tag and its
 * binding class. Returning null for unknown ids lets the merged app mapper try the other modules.
 */
package com.quanolix.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanolix.home.databinding.HomeActivityOrderDetailsBindingImpl;
import com.quanolix.home.databinding.HomeActivityOrderlistBindingImpl;
import com.quanolix.home.databinding.HomeFragmentHomeBindingImpl;
import com.quanolix.home.databinding.HomeItemOrderBindingImpl;

import java.util.Arrays;

/**
 * Maps the home layouts to their binding classes by the root tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int[] LAYOUTS = {R.layout.home_fragment_home, R.layout.home_activity_orderlist,
            R.layout.home_item_order, R.layout.home_activity_order_details};
    private static final String[] TAGS = {"layout/home_fragment_home_0", "layout/home_activity_orderlist_0",
            "layout/home_item_order_0", "layout/home_activity_order_details_0"};
    /**
     * Each index equals the BR constant, so convertBrIdToString(3) gives viewModel.
     */
    private static final String[] BR_NAMES = {"_all", "adapter", "item", "viewModel"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int i = 0;
        // A linear search over at most four entries.
        while (i < LAYOUTS.length && LAYOUTS[i] != layoutId) {
            i++;
        }
        if (i == LAYOUTS.length) {
            return null;
        }
        Object tag = view.getTag();
        // The view must carry the tag at the same index; any other tag, null included, throws.
        if (!TAGS[i].equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
        }
        switch (i) {
            case 0:
                return new HomeFragmentHomeBindingImpl(component, view);
            case 1:
                return new HomeActivityOrderlistBindingImpl(component, view);
            case 2:
                return new HomeItemOrderBindingImpl(component, view);
            // The default branch covers index 3, the last layout.
            default:
                return new HomeActivityOrderDetailsBindingImpl(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here binds several root views, so this always yields null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        int i = Arrays.asList(TAGS).indexOf(tag);
        // Unknown tags map to 0 rather than throwing.
        return i < 0 ? 0 : LAYOUTS[i];
    }

    @Override
    public String convertBrIdToString(int id) {
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
