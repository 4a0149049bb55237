/*
 * Checks the shared preference helper under Robolectric: a value written with setParam comes back
 * from getParam under the same key when the default has the same type, a key never written gives
 * the default, and a later write replaces the earlier value.
 */
package com.calbenia.citywindow.local_utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The preference store keeps each value under its key with its type, as the screens read them back. */
@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Test
    public void valuesComeBackWithTheirType() {
        // One value of each type the helper is tested with: String, int, boolean, long and float,
        // each read back below with a default of the same type.
        SpUtil.setParam("picked_city", "杭州市");
        SpUtil.setParam("dealerRole", 1);
        SpUtil.setParam("agree", true);
        SpUtil.setParam("userId", 7L);
        SpUtil.setParam("price", 1.5f);

        assertEquals("杭州市", SpUtil.getParam("picked_city", ""));
        assertEquals(1, SpUtil.getParam("dealerRole", 0));
        assertEquals(true, SpUtil.getParam("agree", false));
        assertEquals(7L, SpUtil.getParam("userId", 0L));
        assertEquals(1.5f, SpUtil.getParam("price", 0f));
    }

    @Test
    public void missingKeyGivesTheDefaultAndALaterValueReplaces() {
        // the start screen's first-run flag
        assertEquals("", SpUtil.getParam("started_is_first", ""));

        SpUtil.setParam("started_is_first", "not_first");
        assertEquals("not_first", SpUtil.getParam("started_is_first", ""));

        // Writing the empty string stores it rather than removing the key, so the non-empty
        // default "x" is not what comes back.
        SpUtil.setParam("started_is_first", "");
        assertEquals("", SpUtil.getParam("started_is_first", "x"));
    }
}
