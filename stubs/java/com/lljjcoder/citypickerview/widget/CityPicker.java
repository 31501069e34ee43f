// Stand-in for citypickerview's com.lljjcoder.citypickerview.widget.CityPicker (city picker, not served here).
// A plain list dialog of a few areas instead of the wheel picker; the style settings of the Builder
// are taken and not drawn. Picking a row reports province, city, district and area code.
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The row order is built once, in the constructor: first the areas of the builder's province, then
 * the rest, each group in table order. A null or unlisted province therefore keeps the table
 * order, while "浙江省" puts 西湖区 first. Both the cancel button and a back press reach onCancel
 * through dialog.cancel(). With onlyShowProvinceAndCity the district arrives as an empty string,
 * but the fourth value is still that district's area code.
 */
public class CityPicker {
    /** province, city, district, area code */
    private static final String[][] AREAS = {
            {"上海市", "上海市", "黄浦区", "310101"},
            {"上海市", "上海市", "徐汇区", "310104"},
            {"上海市", "上海市", "浦东新区", "310115"},
            {"北京市", "北京市", "海淀区", "110108"},
            {"江苏省", "南京市", "鼓楼区", "320106"},
            {"浙江省", "杭州市", "西湖区", "330106"},
            {"广东省", "广州市", "天河区", "440106"},
    };

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    private final Context context;
    private final String title;
    private final boolean onlyProvinceAndCity;
    /** The areas in list order: those of the builder's province first. */
    private final List<String[]> areas = new ArrayList<String[]>();
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        context = builder.context;
        title = builder.title;
        onlyProvinceAndCity = builder.onlyShowProvinceAndCity;
        for (String[] area : AREAS) {
            if (area[0].equals(builder.province)) {
                areas.add(area);
            }
        }
        for (String[] area : AREAS) {
            if (!area[0].equals(builder.province)) {
                areas.add(area);
            }
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] rows = new String[areas.size()];
        for (int i = 0; i < rows.length; i++) {
            String[] area = areas.get(i);
            rows[i] = onlyProvinceAndCity ? area[0] + " " + area[1] : area[0] + " " + area[1] + " " + area[2];
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(rows, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] area = areas.get(which);
                        if (listener != null) {
                            listener.onSelected(area[0], area[1], onlyProvinceAndCity ? "" : area[2], area[3]);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .show();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String province;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** The province listed first. */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean onlyShowProvinceAndCity) {
            this.onlyShowProvinceAndCity = onlyShowProvinceAndCity;
            return this;
        }

        // Wheel styling: the list dialog draws none of it.

        public Builder textSize(int textSize) {
            return this;
        }

        public Builder textColor(int textColor) {
            return this;
        }

        public Builder backgroundPop(int color) {
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            return this;
        }

        public Builder titleTextColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
