/*
 * Toggles between its own children and one message view that it creates on first use.
 */
package com.quanolix.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quanolix.base.R;

/**
 * 列表状态容器：0 显示内容，2 显示"暂无数据"，4 显示"网络不可用"。
 */
public class StateLayout extends FrameLayout {
    private TextView stateView;

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void switchViewState(int state) {
        // The message view is created lazily and added last, filling the frame.
        if (stateView == null) {
            stateView = new TextView(getContext());
            stateView.setGravity(Gravity.CENTER);
            stateView.setTextColor(getResources().getColor(R.color.gray));
            stateView.setTextSize(15);
            addView(stateView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        boolean message = state == 2 || state == 4;
        stateView.setText(state == 4 ? "网络不可用" : "暂无数据");
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Any state other than 2 or 4, not only 0, shows all other children and hides the
            // message view; children made GONE elsewhere are shown again as well.
            child.setVisibility((child == stateView) == message ? VISIBLE : GONE);
        }
    }
}
