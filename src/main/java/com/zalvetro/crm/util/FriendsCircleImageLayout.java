/*
 * Lays out a post's pictures as rows of square image views, three per row, each loaded by Glide. A
 * tap opens EnlargePicActivity with the whole URL list and the tapped index. setImageUrls rebuilds
 * the content on every call.
 */
package com.zalvetro.crm.util;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.http.model.ImgUrlListModel;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a work-circle post: one picture large, more in rows of three square tiles.
 * Tapping a picture shows it enlarged.
 */
public class FriendsCircleImageLayout extends LinearLayout {
    private static final int COLUMNS = 3;

    public FriendsCircleImageLayout(Context context) {
        this(context, null);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setImageUrls(final Context context, List<ImgUrlListModel> list) {
        // Clearing first lets a reused layout show a new post without keeping the old pictures.
        removeAllViews();
        final ArrayList<String> urls = new ArrayList<>();
        for (ImgUrlListModel model : list) {
            urls.add(model.getUrlStr());
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        // 4 dp turned into pixels, e.g. 12 px at density 3.
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        // One picture takes half the screen width. Several take (width - 4·gap) / 4: with width
        // 1080 and gap 12, that is (1080 - 48) / 4 = 258 px per side.
        int side = urls.size() == 1 ? width / 2 : (width - gap * (COLUMNS + 1)) / (COLUMNS + 1);
        LinearLayout row = null;
        for (int i = 0; i < urls.size(); i++) {
            // A new row starts at index 0, 3, 6, … so row is never null when a view is added.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(side, side);
            // Gaps go right and below each tile only.
            lp.setMargins(0, 0, gap, gap);
            row.addView(imageView, lp);
            Glide.with(context).load(urls.get(i)).into(imageView);
            // A final copy of the index is needed for the anonymous listener, and it is the
            // position the enlarged view opens at.
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, EnlargePicActivity.class)
                            .putStringArrayListExtra("imgPaths", urls).putExtra("position", position));
                }
            });
        }
    }
}
