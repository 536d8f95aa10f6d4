/*
 * Dialog wrapper that shows a caller-supplied view with a chosen gravity, opaque content and a
 * dimmed background. The four constructors differ in theme, in whether the width is stretched to
 * the screen width, and in whether a dim amount is set. Each one applies the window attributes
 * after setContentView.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.zalvetro.crm.R;

public class SelectDialog extends Dialog {
    private Context context;
    private WindowManager.LayoutParams layoutParams;
    private DisplayMetrics dm;


    /**
     * Always stretches to the full screen width and uses the default dialog theme.
     */
    public SelectDialog(Activity context, View v, int gravity) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(v);
        layoutParams = getWindow().getAttributes();
        layoutParams.gravity = gravity;
        dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width comes from the activity's default display metrics, so it is that display's width
        // in pixels.
        layoutParams.width = dm.widthPixels;
        layoutParams.alpha = 1;    //设置本身透明度
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);    //dialog以外半透明背景
    }

    /**
     * With isFullScreen false the width is left as the window attributes already had it.
     */
    public SelectDialog(Activity context, View v, int gravity, boolean isFullScreen) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(v);
        layoutParams = getWindow().getAttributes();
        layoutParams.gravity = gravity;
        if (isFullScreen) {
            dm = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
            layoutParams.width = dm.widthPixels;
        }
        layoutParams.alpha = 1;    //设置本身透明度
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);    //dialog以外半透明背景
    }

    /**
     * The leading style parameter lets the caller replace the default theme while keeping the same
     * full-width option.
     */
    public SelectDialog(int style, Activity context, View v, int gravity, boolean isFullScreen) {
        super(context, style);
        this.context = context;
        setContentView(v);
        layoutParams = getWindow().getAttributes();
        layoutParams.gravity = gravity;
        if (isFullScreen) {
            dm = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
            layoutParams.width = dm.widthPixels;
        }
        layoutParams.alpha = 1;    //设置本身透明度
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);    //dialog以外半透明背景
    }

    /**
     * Unlike the others it sets dimAmount, so the caller controls how dark the background gets;
     * FLAG_DIM_BEHIND then makes that value apply.
     */
    public SelectDialog(Activity context, View v, int gravity, float amount) {
        super(context, R.style.dialog);
        setContentView(v);
        layoutParams = getWindow().getAttributes();
        layoutParams.gravity = gravity;
        dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        layoutParams.width = dm.widthPixels;
        layoutParams.alpha = 1;    //设置本身透明度
        layoutParams.dimAmount = amount;//背景灰暗度0-1
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);    //dialog以外半透明背景
    }
}
