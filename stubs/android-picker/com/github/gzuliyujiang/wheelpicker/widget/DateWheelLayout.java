/*
 * Stands in for DateWheelLayout of AndroidPicker (com.github.gzuliyujiang:wheelpicker), which no
 * registry serves: year, month and day wheels kept within a range, with the members the app calls.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Here the wheels are platform NumberPickers, and this layout hears their changes through
 * NumberPicker.OnValueChangeListener. In AndroidPicker, WheelView is the library's own View and
 * reports changes through the library's wheel listener.
 */
public class DateWheelLayout extends LinearLayout implements NumberPicker.OnValueChangeListener {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheelView = addWheel(context);
        monthWheelView = addWheel(context);
        dayWheelView = addWheel(context);
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 10, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31), today);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setOnValueChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** The selectable dates run from startValue to endValue; defaultValue is selected. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        fill(yearWheelView, startValue.getYear(), endValue.getYear(), defaultValue.getYear());
        fillMonths(defaultValue.getMonth());
        fillDays(defaultValue.getDay());
    }

    /** Whether changing the year or month moves the following wheels back to their first item. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedYear() {
        return yearWheelView.<Integer>getCurrentItem();
    }

    public int getSelectedMonth() {
        return monthWheelView.<Integer>getCurrentItem();
    }

    public int getSelectedDay() {
        return dayWheelView.<Integer>getCurrentItem();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == yearWheelView) {
            fillMonths(resetWhenLinkage ? 0 : getSelectedMonth());
            fillDays(resetWhenLinkage ? 0 : getSelectedDay());
        } else if (picker == monthWheelView) {
            fillDays(resetWhenLinkage ? 0 : getSelectedDay());
        }
    }

    private void fillMonths(int selected) {
        int year = getSelectedYear();
        int first = year == startValue.getYear() ? startValue.getMonth() : 1;
        int last = year == endValue.getYear() ? endValue.getMonth() : 12;
        fill(monthWheelView, first, last, selected);
    }

    private void fillDays(int selected) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        boolean startMonth = year == startValue.getYear() && month == startValue.getMonth();
        boolean endMonth = year == endValue.getYear() && month == endValue.getMonth();
        int first = startMonth ? startValue.getDay() : 1;
        int last = endMonth ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(dayWheelView, first, Math.max(first, last), selected);
    }

    /** Items first..last; the selected value is clamped into them. */
    private static void fill(WheelView wheel, int first, int last, int selected) {
        List<Integer> items = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            items.add(i);
        }
        wheel.setData(items);
        wheel.setDefaultPosition(Math.max(first, Math.min(selected, last)) - first);
    }
}
