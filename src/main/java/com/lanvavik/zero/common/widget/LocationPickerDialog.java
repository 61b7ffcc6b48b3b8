/*
 * The constructor loads the province list once from regions.json; that list is empty when the file
 * is missing or unreadable. The wheels and buttons are built in code in onCreate, which runs on
 * first show, so select called earlier only stores the names in the pending fields until the
 * wheels exist. Moving the province wheel refills the city wheel and resets it to the first city.
 * OK reads both selections, closes the dialog, and only then calls the listener.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvavik.zero.common.widget.wheel.WheelView;
import com.lanvavik.zero.common.widget.wheel.adapters.AbstractWheelTextAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province and one of its cities on two wheels, from the region tree the welcome screen
 * saved (regions.json in the app's files). OK hands both names to the listener; Cancel closes.
 * With no saved regions the wheels are empty and OK only closes.
 */
public class LocationPickerDialog extends GYDialog {

    public interface OnAddressCListener {
        void onClick(String province, String city);
    }

    /** The parts of a saved region the picker reads. */
    static class Region {
        String name;
        List<Region> cityList;
    }

    /**
     * Never null: load falls back to an empty list.
     */
    private final List<Region> provinces;
    private WheelView wvProvince;
    private WheelView wvCity;
    private OnAddressCListener addressListener;
    /**
     * Names given to select before the wheels exist. onCreate applies them once the wheels are
     * built.
     */
    private String pendingProvince;
    private String pendingCity;

    public LocationPickerDialog(Context context) {
        super(context);
        provinces = load(context);
    }

    public void setAddressListener(OnAddressCListener addressListener) {
        this.addressListener = addressListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout wheels = new LinearLayout(c);
        wheels.setGravity(Gravity.CENTER);
        wvProvince = wheel(wheels);
        wvCity = wheel(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(c);
        Button cancel = button(buttons, android.R.string.cancel);
        Button ok = button(buttons, android.R.string.ok);
        root.addView(buttons);
        setContentView(root);

        // showCities needs wvCity, so it runs only after both wheels exist. The changing listener
        // keeps the city wheel in step with every later province move.
        wvProvince.setViewAdapter(new NamesAdapter(c, provinces));
        wvProvince.addChangingListener((wheel, oldValue, newValue) -> showCities());
        showCities();
        // The pending names are applied after the default fill, so they override the first-item
        // selection.
        if (pendingProvince != null) {
            select(pendingProvince, pendingCity);
        }
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            Region province = selected(provinces, wvProvince);
            // city is null when the province has no cities or the wheel index is out of range. The
            // listener then receives an empty string as the city.
            Region city = province == null ? null : selected(province.cityList, wvCity);
            dismiss();
            if (addressListener != null && province != null) {
                addressListener.onClick(province.name, city == null ? "" : city.name);
            }
        });
    }

    /** Selects a province and city by name, e.g. the ones already chosen. */
    public void select(String province, String city) {
        // wvProvince is still null until onCreate has run, which happens on first show.
        if (wvProvince == null) {
            pendingProvince = province;
            pendingCity = city;
            return;
        }
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).name.equals(province)) {
                // Every province with a matching name is selected in turn, so with duplicate names
                // the last one wins. The city loop does the same for city names.
                wvProvince.setCurrentItem(i);
                // The city wheel is refilled for this province before the city is searched for, so
                // j indexes the list the wheel actually shows.
                showCities();
                List<Region> cities = provinces.get(i).cityList;
                for (int j = 0; cities != null && j < cities.size(); j++) {
                    if (cities.get(j).name.equals(city)) {
                        wvCity.setCurrentItem(j);
                    }
                }
            }
        }
    }

    private void showCities() {
        Region province = selected(provinces, wvProvince);
        // An empty list instead of null lets the adapter report zero items.
        List<Region> cities = province == null || province.cityList == null ? new ArrayList<Region>() : province.cityList;
        wvCity.setViewAdapter(new NamesAdapter(getContext(), cities));
        wvCity.setCurrentItem(0);
    }

    private static Region selected(List<Region> list, WheelView wheel) {
        int i = wheel.getCurrentItem();
        // Returns null when the list is null or the index falls outside it. For example, with no
        // saved regions the index is 0 and the size is 0, so the result is null.
        return list == null || i < 0 || i >= list.size() ? null : list.get(i);
    }

    private WheelView wheel(LinearLayout parent) {
        WheelView wv = new WheelView(getContext());
        wv.setVisibleItems(5);
        // Width 0 with weight 1: the two wheels, and likewise the two buttons, share their row
        // equally.
        parent.addView(wv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wv;
    }

    private Button button(LinearLayout parent, int text) {
        Button b = new Button(getContext());
        b.setText(text);
        parent.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return b;
    }

    private static List<Region> load(Context context) {
        File file = new File(context.getFilesDir(), "regions.json");
        if (file.exists()) {
            // The file is read as UTF-8 from the app's internal files directory.
            try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
                List<Region> list = new Gson().fromJson(in, new TypeToken<List<Region>>() { }.getType());
                if (list != null) {
                    return list;
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Shows each region's name as a wheel item, reading from whichever list it was given.
     */
    private static class NamesAdapter extends AbstractWheelTextAdapter {
        private final List<Region> names;

        NamesAdapter(Context context, List<Region> names) {
            super(context, 0, 0, 0, 18, 14);
            this.names = names;
        }

        @Override
        public int getItemsCount() {
            return names.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return names.get(index).name;
        }
    }
}
