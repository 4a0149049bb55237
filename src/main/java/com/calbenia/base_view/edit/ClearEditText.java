/*
 * EditText that shows a clear icon in the right compound-drawable slot only while the field has
 * focus and holds text. Releasing a touch over that icon empties the field. The view listens to
 * its own focus and text changes, and both paths call setDrawableVisible, which adds or removes
 * the icon while keeping the other three drawables.
 */
package com.calbenia.base_view.edit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.calbenia.base_view.R;

public class ClearEditText extends EditText implements
        View.OnFocusChangeListener, TextWatcher {

    /**
     * This reference is kept because the right slot is set to null while the icon is hidden; it is
     * used to put the icon back.
     */
    private Drawable mClearDrawable;

    /**
     * Mirrors the last focus callback, so onTextChanged can skip icon updates while the field is
     * unfocused.
     */
    private boolean hasFocus;


    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        /*
         * 这里构造方法也很重要，不加这个很多属性不能再XML里面定义
         */
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // getCompoundDrawables() get return a Drawable object is arrays,
        // the four elements in turn representing the left, top, right and bottom of the four Drawable
        /*
         * get right绑定了的图片  You can do this in the layout
         * paddingRight="10dp" to set space between right icon and text
         */
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            // Used when the XML supplies no right drawable.
            mClearDrawable = getResources().getDrawable(R.drawable.clear);
        }

        // setCompoundDrawables draws nothing unless bounds are set, so the bounds are set once
        // here.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // default to hidden icon
        setDrawableVisible(false);

    }


    /**
     * clears the text when the right icon is tapped
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // This checks the live slot, so a tap on the hidden icon never clears the text.
                if (getCompoundDrawables()[2] != null) {

                    // The hit zone runs from the icon's left edge to the icon's right edge.
                    // Example: width 500, total right padding 80 and padding right 20 mean any x
                    // from 420 up to 480 clears the text.
                    boolean isInnerWidth = (event.getX() > (getWidth()
                            - getTotalPaddingRight()))
                            && (event.getX() < (getWidth() - getPaddingRight()));

                    if (isInnerWidth) {
                        this.setText("");
                    }
                }
                break;

            default:
                break;
        }

        // The event is still passed on, so the EditText keeps handling the cursor and focus.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            // Gaining focus on a field that already has text shows the icon at once.
            if (getText().length() > 0) {
                setDrawableVisible(true);
            } else {
                setDrawableVisible(false);
            }

        } else {
            setDrawableVisible(false);
        }

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            // Example: deleting the last character gives length 0, which hides the icon.
            setDrawableVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * set Drawable visible
     */
    protected void setDrawableVisible(boolean visible) {
        // The other slots are read fresh on each call, so left, top and bottom drawables set
        // elsewhere are preserved.
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }


}
