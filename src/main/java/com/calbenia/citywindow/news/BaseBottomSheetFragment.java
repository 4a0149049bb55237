/*
 * Base bottom sheet dialog fragment that sets up its sheet each time it starts: it sizes the sheet
 * through setExpandedHeight, opens it fully expanded and applies isSkip to the collapsed state. It
 * also makes the dialog window background transparent. Subclasses change the height or the
 * collapse rule by overriding those two methods, and can drive the sheet later through the
 * behavior field. super.onStart runs on every path, after the sheet and window setup.
 */
package com.calbenia.citywindow.news;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.BaseApplication;
import com.calbenia.common.utils.ScreenParam;

public class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Set only when the design_bottom_sheet view is found in onStart; it stays null before onStart
     * and when that view is missing.
     */
    protected BottomSheetBehavior<FrameLayout> behavior;

    @Override
    public void onStart() {
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Without a dialog there is no sheet to set up, so only the normal start runs.
        if (dialog == null) {
            super.onStart();
            return;
        }

        // 得到 bottomSheet
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate()
                .findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // MATCH_PARENT is negative, so by default this takes the screen-height branch of
            // setExpandedHeight instead of filling the parent.
            layoutParams.height = setExpandedHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // 得到 behavior
            behavior = BottomSheetBehavior.from(bottomSheet);


            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // With isSkip true, hiding the sheet goes straight from expanded to hidden, without
            // stopping at the peek height.
            behavior.setSkipCollapsed(isSkip());

        }

        Window window = dialog.getWindow();
        // A missing window only skips the background change; the sheet setup above has already
        // been applied.
        if (window == null) {
            super.onStart();
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        super.onStart();
    }

    public int setExpandedHeight(int height) {
        // Any negative height means "full screen less a top gap": for example, a 2340px real
        // screen at density 3 gives 2340 - 72 = 2268px. Zero or positive values come back
        // unchanged.
        if (height < 0) {
            int h = ScreenParam.getRealScreenHeight(getActivity()) -
                    dip2px(BaseApplication.getAppContext(), 24);
            //减24，是上空隙
            return h;
        } else {
            return height;
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 24dp at density 1.33 is
        // 31.92, which becomes 32 rather than 31.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 是否跳过折叠状态
     */
    public boolean isSkip() {
        // Default used by onStart; subclasses return false to keep the collapsed state.
        return true;
    }
}
