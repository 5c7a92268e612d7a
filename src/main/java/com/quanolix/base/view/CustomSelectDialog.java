/*
 * Builds a dialog whose content view, window size, gravity, animation and outside-touch behaviour
 * are gathered by a fluent Builder and copied into the dialog when build() runs. The dialog
 * applies these settings to its window only in onCreate, so they take effect when it is first
 * shown. Builder.style decides which Dialog constructor build() calls.
 */
package com.quanolix.base.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class CustomSelectDialog extends Dialog{
    private Context context;
    private int height, width;
    private View view;
    private int gravity;
    private int anim;
    private boolean cancelTouchout;

    /**
     * Used when a style resource was given. It copies every builder setting, so later builder
     * calls leave this dialog's numbers unchanged, although the view object itself is shared.
     */
    private CustomSelectDialog(Builder builder, int resStyle) {
        super(builder.context, resStyle);
        this.context = builder.context;
        this.width = builder.width;
        this.height = builder.height;
        this.cancelTouchout = builder.cancelTouchout;
        this.view = builder.view;
        this.gravity = builder.gravity;
        this.anim = builder.anim;
    }

    /**
     * Default-theme variant, which build() picks while resStyle is still -1.
     */
    private CustomSelectDialog(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.width = builder.width;
        this.height = builder.height;
        this.cancelTouchout = builder.cancelTouchout;
        this.view = builder.view;
        this.gravity = builder.gravity;
        this.anim = builder.anim;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCanceledOnTouchOutside(cancelTouchout);
        Window win = getWindow();
        View decorView = win.getDecorView();
        // Clearing the decor padding lets the requested width and height reach the window edges
        // instead of being inset by the theme's padding.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = gravity;
        // A size left unset (0) wraps the content.
        lp.width = width != 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = height != 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        // Only positive resource ids are applied; the default 0 keeps the theme's window
        // animation.
        if (anim > 0) {
            win.setWindowAnimations(anim);
        }
    }

    public static final class Builder {
        private Context context;
        private int height, width;
        private View view;
        /**
         * -1 marks that no style was set, and build() tests for it, so passing -1 to style() acts
         * like never calling it.
         */
        private int resStyle = -1;
        private int gravity;
        private int anim;
        private boolean cancelTouchout;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int resView) {
            // Inflated with no parent view; onCreate later sets it as the whole dialog content.
            view = LayoutInflater.from(context).inflate(resView, null);
            return this;
        }

        public Builder view(View view) {
            this.view = view;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setAnim(int anim) {
            this.anim = anim;
            return this;
        }

        public Builder heightpx(int val) {
            this.height = val;
            return this;
        }

        public Builder widthpx(int val) {
            this.width = val;
            return this;
        }

        /**
         * Converts through ConvertUtils.dp2px. Any later size call for the same axis overwrites
         * this value, whatever unit that call uses.
         */
        public Builder heightdp(int val) {
            this.height = ConvertUtils.dp2px(val);
            return this;
        }

        public Builder widthdp(int val) {
            this.width = ConvertUtils.dp2px(val);
            return this;
        }

        /**
         * getDimensionPixelOffset truncates to whole pixels, so for example 10.7px becomes 10.
         */
        public Builder heightDimenRes(int dimenRes) {
            this.height = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder widthDimenRes(int dimenRes) {
            this.width = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder style(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public Builder cancelTouchout(boolean val) {
            this.cancelTouchout = val;
            return this;
        }

        /**
         * Looks the id up in the view already set, so view(...) must be called first. The listener
         * is attached to that view before the dialog exists.
         */
        public Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        /**
         * For example, style(R.style.MyDialog) makes resStyle differ from -1, so the themed
         * constructor runs; with no style() call resStyle stays -1 and the plain constructor runs.
         */
        public CustomSelectDialog build() {
            if (resStyle != -1) {
                return new CustomSelectDialog(this, resStyle);
            } else {
                return new CustomSelectDialog(this);
            }
        }
    }
}
