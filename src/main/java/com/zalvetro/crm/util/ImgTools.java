package com.zalvetro.crm.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads network images into views through Glide, with a placeholder while loading or failing. */
public class ImgTools {
    private static final ImgTools INSTANCE = new ImgTools();

    public static ImgTools getInstance() {
        return INSTANCE;
    }

    public void getImgFromNetByUrl(String url, ImageView imageView, int defaultRes) {
        Glide.with(imageView.getContext()).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /** For avatars (often round views): no cross-fade, which such views cannot draw. */
    public void getImgHeadByUrl(String url, ImageView imageView, int defaultRes) {
        Glide.with(imageView.getContext()).load(url).dontAnimate().placeholder(defaultRes).error(defaultRes).into(imageView);
    }
}
