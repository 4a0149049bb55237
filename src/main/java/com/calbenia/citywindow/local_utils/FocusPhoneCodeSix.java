/*
 * A code or password entry widget: a row of fixed-size boxes shows one typed digit each, while a
 * transparent EditText over them receives the input. Each text change, whether typed or made
 * through removeCode, setCode or deleteCode, goes through showCode. showCode redraws the boxes and
 * notifies the listener, with onSucess only when the length equals the box count. The box count is
 * fixed per instance by the protected constructor; the public constructors use 6.
 */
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
 * 6位验证码/密码输入框：一排6个方格显示已输入的数字，输入由盖在上面的透明EditText接收；
 * 每次输入回调onInput，输满6位回调onSucess。4位的FocusPhoneCodeFour是它的子类，只换位数
 */
public class FocusPhoneCodeSix extends RelativeLayout {
    private final int mCount;

    private EditText mEditText;
    private final TextView[] mTextViews;
    private OnInputListener mOnInputListener;

    public FocusPhoneCodeSix(Context context) {
        this(context, null);
    }

    public FocusPhoneCodeSix(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusPhoneCodeSix(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 6);
    }

    /**
     * mTextViews must be sized before initView, which fills it box by box.
     */
    protected FocusPhoneCodeSix(Context context, AttributeSet attrs, int defStyleAttr, int count) {
        super(context, attrs, defStyleAttr);
        mCount = count;
        mTextViews = new TextView[count];
        initView(context);
    }

    private void initView(Context context) {
        // Each box is 40dp square, with 4dp of margin on each side, converted to pixels for the
        // current screen density.
        int boxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        boxes.setGravity(Gravity.CENTER);
        for (int i = 0; i < mCount; i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable box = new GradientDrawable();
            // A 1 px gray border with no fill.
            box.setStroke(1, Color.GRAY);
            textView.setBackground(box);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(boxSize, boxSize);
            lp.setMargins(margin, 0, margin, 0);
            boxes.addView(textView, lp);
            mTextViews[i] = textView;
        }
        // The box row is added before the EditText, so the EditText is drawn on top of it and
        // receives the touches.
        addView(boxes, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and a hidden cursor leave only the boxes visible.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at the box count, so a setCode call once all boxes are full changes
        // nothing.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCount)});
        // As tall as a box and as wide as this layout, so the whole row area is tappable.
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
                // Programmatic changes such as setText and append also pass through here, so those
                // methods update the boxes and fire the callbacks as well.
                showCode(s.toString());
            }
        });
    }

    private void showCode(String code) {
        for (int i = 0; i < mCount; i++) {
            // Boxes beyond the current length are cleared, so deleting a digit empties the last
            // box.
            mTextViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // Without a listener nothing is reported. onInput fires on every change, then onSucess
        // fires each time the text reaches full length.
        if (mOnInputListener != null) {
            mOnInputListener.onInput();
            if (code.length() == mCount) {
                mOnInputListener.onSucess(code);
            }
        }
    }

    /**
     * 清空已输入的内容
     */
    public void removeCode() {
        // Fires onInput with an empty code.
        mEditText.setText("");
    }

    /**
     * 追加一位（自定义数字键盘输入）
     */
    public void setCode(String code) {
        // Appends whatever string is passed; the numeric input type applies only to the system
        // keyboard, not to this call.
        mEditText.append(code);
    }

    /**
     * 删除最后一位
     */
    public void deleteCode() {
        Editable text = mEditText.getText();
        // On empty text nothing is deleted, the text does not change, and no callback fires.
        if (text.length() > 0) {
            text.delete(text.length() - 1, text.length());
        }
    }

    /**
     * 使用自定义数字键盘时调用：输入框不再获取焦点，不弹出系统键盘
     */
    public void setClick() {
        // After this, touches no longer focus the EditText, so input arrives only through setCode,
        // deleteCode and removeCode.
        mEditText.setFocusable(false);
        mEditText.setFocusableInTouchMode(false);
        mEditText.setOnClickListener(null);
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.mOnInputListener = onInputListener;
    }

    public interface OnInputListener {
        /**
         * 输满位数（6位，FocusPhoneCodeFour为4位）
         */
        void onSucess(String code);

        /**
         * 每次输入变化
         */
        void onInput();
    }
}
