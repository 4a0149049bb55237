/*
 * Abstract click listener. Subclasses call isMultipleClick() inside onClick to detect a tap that
 * follows the previous call too closely.
 */
package com.calbenia.base_view.click;

import android.view.View;

public abstract class OnClickNoMutiListener implements View.OnClickListener {
    private long lastClickTime = 0;
    private final int SPACE_TIME = 120;/*space time*/
    public boolean isMultipleClick() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isMultipleClick = currentTimeMillis - lastClickTime <=SPACE_TIME;/*a click within SPACE_TIME ms of the last one counts as repeated*/
        // This is recorded on every call, repeated or not, so each gap is measured from the latest
        // tap.
        lastClickTime=currentTimeMillis;
        return isMultipleClick;
    }
}
