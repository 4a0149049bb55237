/*
 * Stand-in for CalendarView (com.haibin.calendarview.CalendarView): a working month view. It shows
 * a week-day bar and the six week rows of the shown month (Sunday first; days of the months around
 * it in grey), marks days given to setSchemeDate with their text and colour, and highlights the
 * selected day (today at first). Clicking a day asks the intercept listener, then selects the day
 * and reports it to the select listener (clicking a grey day also turns to its month, reported to
 * the month and year listeners). showYearSelectLayout shows the twelve months of a year to pick
 * one; scrollToCurrent selects today. Inside a shrunk CalendarLayout only the selected week shows.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int TEXT_COLOR = 0xFF333333;
    private static final int OTHER_MONTH_COLOR = 0xFFBBBBBB;
    private static final int SELECTED_COLOR = 0xFF3F8CFF;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private final Calendar today;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private int pickerYear;
    private boolean weekMode;
    private Map<String, Calendar> schemes = new HashMap<>();
    private final TextView[] dayCells = new TextView[42];
    private final LinearLayout[] weekRows = new LinearLayout[6];
    private final TextView[] monthCells = new TextView[12];
    private LinearLayout weekBar;
    private LinearLayout monthGrid;
    private LinearLayout yearGrid;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        build();
        render();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    /**
     * Marks the days given, keyed by their toString (yyyyMMdd); replaces earlier marks.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : new HashMap<>(schemeDates);
        render();
    }

    public Calendar getSelectedCalendar() {
        return withScheme(selected);
    }

    public void scrollToCurrent() {
        Calendar current = withScheme(today);
        if (interceptListener != null && interceptListener.onCalendarIntercept(current)) {
            interceptListener.onCalendarInterceptClick(current, false);
            return;
        }
        select(current, false);
    }

    /**
     * Shows the twelve months of the given year; picking one shows that month.
     */
    public void showYearSelectLayout(int year) {
        // Only the twelve months of the one given year are shown here, and there is no paging to
        // other years as in the library's year view, so onYearChange fires only after a month of
        // another year is picked.
        pickerYear = year;
        for (int i = 0; i < 12; i++) {
            boolean shown = year == shownYear && i + 1 == shownMonth;
            monthCells[i].setTextColor(shown ? Color.WHITE : TEXT_COLOR);
            monthCells[i].setBackgroundColor(shown ? SELECTED_COLOR : Color.TRANSPARENT);
        }
        weekBar.setVisibility(GONE);
        monthGrid.setVisibility(GONE);
        yearGrid.setVisibility(VISIBLE);
    }

    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        render();
    }

    private void build() {
        int cellHeight = (int) (44 * getResources().getDisplayMetrics().density);
        weekBar = row();
        for (String name : WEEK_DAYS) {
            TextView label = cell(cellHeight / 2 + cellHeight / 4);
            label.setText(name);
            label.setTextColor(OTHER_MONTH_COLOR);
            weekBar.addView(label);
        }
        addView(weekBar);

        // The library's month view pages between months by swiping, but this grid does not swipe:
        // the shown month changes only when a grey day is clicked, a month is picked in the year
        // grid or a day of another month is selected.
        monthGrid = new LinearLayout(getContext());
        monthGrid.setOrientation(VERTICAL);
        for (int r = 0; r < 6; r++) {
            weekRows[r] = row();
            for (int c = 0; c < 7; c++) {
                TextView cell = cell(cellHeight);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick((Calendar) v.getTag());
                    }
                });
                dayCells[r * 7 + c] = cell;
                weekRows[r].addView(cell);
            }
            monthGrid.addView(weekRows[r]);
        }
        addView(monthGrid);

        yearGrid = new LinearLayout(getContext());
        yearGrid.setOrientation(VERTICAL);
        for (int r = 0; r < 4; r++) {
            LinearLayout row = row();
            for (int c = 0; c < 3; c++) {
                final int month = r * 3 + c + 1;
                TextView cell = cell(cellHeight);
                cell.setText(month + "月");
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMonth(pickerYear, month);
                    }
                });
                monthCells[month - 1] = cell;
                row.addView(cell);
            }
            yearGrid.addView(row);
        }
        yearGrid.setVisibility(GONE);
        addView(yearGrid);
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(int height) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(14);
        cell.setLayoutParams(new LayoutParams(0, height, 1));
        return cell;
    }

    private void onDayClick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        select(day, true);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        if (day.getYear() != shownYear || day.getMonth() != shownMonth || yearGrid.getVisibility() == VISIBLE) {
            showMonth(day.getYear(), day.getMonth());
        } else {
            render();
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(withScheme(day), isClick);
        }
    }

    private void showMonth(int year, int month) {
        boolean yearChanged = year != shownYear;
        boolean monthChanged = yearChanged || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        yearGrid.setVisibility(GONE);
        weekBar.setVisibility(VISIBLE);
        monthGrid.setVisibility(VISIBLE);
        render();
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void render() {
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(shownYear, shownMonth - 1, 1);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - cursor.get(java.util.Calendar.DAY_OF_WEEK));
        int selectedRow = 0;
        for (int i = 0; i < dayCells.length; i++) {
            Calendar day = withScheme(day(cursor.get(java.util.Calendar.YEAR),
                    cursor.get(java.util.Calendar.MONTH) + 1, cursor.get(java.util.Calendar.DAY_OF_MONTH)));
            boolean inMonth = day.getMonth() == shownMonth;
            boolean isSelected = day.toString().equals(selected.toString());
            if (isSelected && inMonth) {
                selectedRow = i / 7;
            }
            TextView cell = dayCells[i];
            cell.setTag(day);
            cell.setText(day.hasScheme() ? day.getDay() + "\n" + day.getScheme() : String.valueOf(day.getDay()));
            int color = !inMonth ? OTHER_MONTH_COLOR
                    : day.hasScheme() && day.getSchemeColor() != 0 ? day.getSchemeColor() : TEXT_COLOR;
            cell.setTextColor(isSelected ? Color.WHITE : color);
            cell.setBackgroundColor(isSelected ? SELECTED_COLOR : Color.TRANSPARENT);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        for (int r = 0; r < weekRows.length; r++) {
            weekRows[r].setVisibility(!weekMode || r == selectedRow ? VISIBLE : GONE);
        }
    }

    private Calendar withScheme(Calendar day) {
        Calendar copy = day(day.getYear(), day.getMonth(), day.getDay());
        Calendar mark = schemes.get(day.toString());
        if (mark != null) {
            copy.setScheme(mark.getScheme());
            copy.setSchemeColor(mark.getSchemeColor());
        }
        return copy;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
}
