/*
 * Stand-in for the cn.addapp.pickers library's AddressPicker: linked province / city / county
 * wheels over the data the caller passes in; submit hands the picked entities to the
 * OnLinkageListener. With the province hidden, the first province's cities are shown.
 */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.Area;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;

/**
 * A province change refills the city wheel at index 0 and then the counties, and a city change
 * refills the counties. Every lookup goes through at, which gives null for a null list or an index
 * past its end, so a missing level shows an empty wheel and reaches the listener as null.
 */
public class AddressPicker extends ConfirmPicker {
    private final ArrayList<Province> provinces;
    private boolean hideProvince;
    private OnLinkageListener listener;
    private NumberPicker provinceWheel, cityWheel, countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.listener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        provinceWheel = wheel(row);
        cityWheel = wheel(row);
        countyWheel = wheel(row);
        provinceWheel.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        setItems(provinceWheel, names(provinces), "", 0);
        provinceWheel.setOnValueChangedListener((p, o, n) -> fillCities());
        cityWheel.setOnValueChangedListener((p, o, n) -> fillCounties());
        fillCities();
    }

    private static List<String> names(List<? extends Area> areas) {
        List<String> names = new ArrayList<>();
        if (areas != null) for (Area a : areas) names.add(a.getAreaName());
        return names;
    }

    private static <T> T at(List<T> list, int i) {
        return list == null || i >= list.size() ? null : list.get(i);
    }

    private void fillCities() {
        Province p = at(provinces, provinceWheel.getValue());
        setItems(cityWheel, names(p == null ? null : p.getCities()), "", 0);
        fillCounties();
    }

    private void fillCounties() {
        City c = city(at(provinces, provinceWheel.getValue()));
        setItems(countyWheel, names(c == null ? null : c.getCounties()), "", 0);
    }

    private City city(Province p) {
        return p == null ? null : at(p.getCities(), cityWheel.getValue());
    }

    @Override
    protected void onSubmit() {
        Province p = at(provinces, provinceWheel.getValue());
        City c = city(p);
        County k = c == null ? null : at(c.getCounties(), countyWheel.getValue());
        if (listener != null) listener.onAddressPicked(p, c, k);
    }
}
