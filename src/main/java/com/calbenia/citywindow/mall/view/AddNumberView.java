/*
 * Shows a count with minus and plus buttons that step it by one within 1 to MAX_NUM. After each
 * step it tells the listener, and it shows a short message when a step would leave that range.
 * setSumNum sets the count directly and does not call the listener.
 */
package com.calbenia.citywindow.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.DialogUtil;

/**
 * 商品数量加减控件，数量在1到200件之间
 */
public class AddNumberView extends LinearLayout {
    private static final int MAX_NUM = 200;
    private TextView numTv;
    private int sumNum = 1;
    private SumChangeListener sumChangeListener;

    public AddNumberView(Context context) {
        this(context, null);
    }

    public AddNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_add_number, this);
        numTv = findViewById(R.id.add_number_tv);
        numTv.setText(String.valueOf(sumNum));
        findViewById(R.id.add_number_sub_tv).setOnClickListener(v -> {
            // At 1, the minus button only shows the hint and the listener is not called.
            if (sumNum > 1) {
                setSumNum(sumNum - 1);
                if (sumChangeListener != null) {
                    // Called after the text updates, with the new count; a plus at 2 reports 3.
                    sumChangeListener.statusChange(sumNum);
                }
            } else {
                DialogUtil.makeText(getContext(), "最少购买一件哦", 3);
            }
        });
        findViewById(R.id.add_number_add_tv).setOnClickListener(v -> {
            if (sumNum < MAX_NUM) {
                setSumNum(sumNum + 1);
                if (sumChangeListener != null) {
                    sumChangeListener.statusChange(sumNum);
                }
            } else {
                DialogUtil.makeText(getContext(), "最多只能购买200件哦", 3);
            }
        });
    }

    /**
     * Sets the shown count without checking the range; the next tap steps from whatever value was
     * given here.
     */
    public void setSumNum(int sumNum) {
        this.sumNum = sumNum;
        numTv.setText(String.valueOf(sumNum));
    }

    public int getSumNum() {
        return sumNum;
    }

    public void setSumChangeListener(SumChangeListener sumChangeListener) {
        this.sumChangeListener = sumChangeListener;
    }

    public interface SumChangeListener {
        void statusChange(int sumCount);
    }
}
