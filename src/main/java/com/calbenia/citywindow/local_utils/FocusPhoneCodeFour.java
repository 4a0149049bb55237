package com.calbenia.citywindow.local_utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 4位验证码/密码输入框：一排4个方格显示已输入的数字，输入由盖在上面的透明EditText接收；
 * 每次输入回调onInput，输满4位回调onSucess
 */
public class FocusPhoneCodeFour extends RelativeLayout {
    private static final int COUNT = 4;

    private EditText mEditText;
    private final TextView[] mTextViews = new TextView[COUNT];
    private OnInputListener mOnInputListener;

    public FocusPhoneCodeFour(Context context) {
        this(context, null);
    }

    public FocusPhoneCodeFour(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusPhoneCodeFour(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        int boxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        boxes.setGravity(Gravity.CENTER);
        for (int i = 0; i < COUNT; i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable box = new GradientDrawable();
            box.setStroke(1, Color.GRAY);
            textView.setBackground(box);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(boxSize, boxSize);
            lp.setMargins(margin, 0, margin, 0);
            boxes.addView(textView, lp);
            mTextViews[i] = textView;
        }
        addView(boxes, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        LayoutParams editLp = new LayoutParams(LayoutParams.MATCH_PARENT, boxSize);
        addView(mEditText, editLp);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
    }

    private void showCode(String code) {
        for (int i = 0; i < COUNT; i++) {
            mTextViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (mOnInputListener != null) {
            mOnInputListener.onInput();
            if (code.length() == COUNT) {
                mOnInputListener.onSucess(code);
            }
        }
    }

    /**
     * 清空已输入的内容
     */
    public void removeCode() {
        mEditText.setText("");
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.mOnInputListener = onInputListener;
    }

    public interface OnInputListener {
        /**
         * 输满4位
         */
        void onSucess(String code);

        /**
         * 每次输入变化
         */
        void onInput();
    }
}
