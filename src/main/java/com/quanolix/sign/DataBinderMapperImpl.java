/*
 * Resolves a layout id or a root-view tag by a linear scan over six layouts. NAMES and LAYOUTS are
 * parallel arrays, one index per layout, and getDataBinder's switch picks the binding class by
 * that same index. BR_NAMES is indexed by BR id, so its order must follow BR's numbers.
 */
package com.quanolix.sign;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanolix.sign.databinding.SignActivityChangecarBindingImpl;
import com.quanolix.sign.databinding.SignActivityChoosecarBindingImpl;
import com.quanolix.sign.databinding.SignActivityLoginBindingImpl;
import com.quanolix.sign.databinding.SignActivityMywebBindingImpl;
import com.quanolix.sign.databinding.SignActivityVertificationcodeBindingImpl;
import com.quanolix.sign.databinding.SignItemChoosecarBindingImpl;

/**
 * Maps the sign module's layouts to their binding classes; the app's merged mapper adds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Adding a layout means appending to both arrays and adding a case before default, because
     * default takes index 5 and any later one.
     */
    private static final String[] NAMES = {"sign_activity_changecar", "sign_activity_choosecar", "sign_activity_login",
            "sign_activity_myweb", "sign_activity_vertificationcode", "sign_item_choosecar"};
    private static final int[] LAYOUTS = {R.layout.sign_activity_changecar, R.layout.sign_activity_choosecar, R.layout.sign_activity_login,
            R.layout.sign_activity_myweb, R.layout.sign_activity_vertificationcode, R.layout.sign_item_choosecar};
    private static final String[] BR_NAMES = {"_all", "adapter", "item", "viewModel"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) {
                continue;
            }
            // The root must carry the tag "layout/<name>_0"; for index 2 that is
            // "layout/sign_activity_login_0", and any other tag throws instead of binding a
            // mismatched view.
            if (!("layout/" + NAMES[i] + "_0").equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + view.getTag());
            }
            switch (i) {
                case 0:
                    return new SignActivityChangecarBindingImpl(component, view);
                case 1:
                    return new SignActivityChoosecarBindingImpl(component, view);
                case 2:
                    return new SignActivityLoginBindingImpl(component, view);
                case 3:
                    return new SignActivityMywebBindingImpl(component, view);
                case 4:
                    return new SignActivityVertificationcodeBindingImpl(component, view);
                default:
                    return new SignItemChoosecarBindingImpl(component, view);
            }
        }
        // Null: the id is none of this module's layouts.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null; none of these layouts is bound from a view array.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // 0 means the tag names none of these layouts, e.g. "layout/other_0".
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The bounds check maps 3 to "viewModel" and 4 or -1 to null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
