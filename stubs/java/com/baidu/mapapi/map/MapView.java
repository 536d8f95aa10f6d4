/*
 * Plain stand-in for the Baidu map SDK's map view (com.baidu.mapapi.map.MapView): no map tiles;
 * a plain view that writes out what its BaiduMap keeps: the centre and zoom, the own position and
 * the markers.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8E8E0);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here; the SDK's map view resumes and pauses its map rendering with these.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only drops the markers; the SDK releases the whole map here.
     */
    public void onDestroy() {
        map.overlays.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = paint.getTextSize() * 1.4f, y = step;
        if (map.status != null) {
            canvas.drawText("中心 " + map.status.target + "  缩放 " + map.status.zoom, step, y, paint);
            y += step;
        }
        if (map.myLocationEnabled && map.myLocation != null) {
            canvas.drawText("我的位置 " + map.myLocation.latitude + "," + map.myLocation.longitude, step, y, paint);
            y += step;
        }
        for (OverlayOptions o : map.overlays) {
            if (o instanceof MarkerOptions) {
                canvas.drawText("● " + ((MarkerOptions) o).position, step, y, paint);
                y += step;
            }
        }
    }
}
