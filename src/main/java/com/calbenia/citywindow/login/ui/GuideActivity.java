/*
 * First-run guide that shows four inflated pages in a ViewPager; a start button on the last page
 * opens the main screen and finishes. On each resume it stores started_is_first as not_first on a
 * background thread. A page listener drives setPointImg, which shows one indicator image on the
 * first two pages and hides it on the third.
 */
package com.calbenia.citywindow.login.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calbenia.citywindow.MainActivity;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.BaseActivity;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.local_utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "GuideActivity";
    private ViewPager mViewPager;

    private ImageView point;

    private View view1;
    private View view2;
    private View view3;
    private View view4;

    /**
     * Pages in display order. The adapter reads its count and views from this list, so the list
     * must be filled before setAdapter.
     */
    private List<View> mList = new ArrayList<>();

    private ImageView  startTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Writes the first-start flag off the main thread on every resume; the value is the same
        // each time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SpUtil.setParam("started_is_first", "not_first");
            }
        }).start();
    }

    private void initView() {


        point = (ImageView) findViewById(R.id.guide_point_iv);
        // The initial state matches page 0, since no page change event has fired yet.
        setPointImg(true, false, false);

        view1 = View.inflate(this,R.layout.pager_item_one,null);
        view2 = View.inflate(this,R.layout.pager_item_two,null);
        view3 = View.inflate(this,R.layout.pager_item_three,null);
        view4 = View.inflate(this,R.layout.pager_item_four,null);

        // The start button is part of the fourth page, so it is looked up in view4 rather than in
        // the activity layout.
        startTv = view4.findViewById(R.id.guide_btn_start);
        startTv.setOnClickListener(this);



        mList.add(view1);
        mList.add(view2);
        mList.add(view3);
        mList.add(view4);


        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        mViewPager.setAdapter(new GuideAdapter());






        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                LogUtil.d(TAG, " "+i+ "  "+v+"  "+i1);
            }

            @Override
            public void onPageSelected(int i) {
                // Only positions 0 to 2 are handled; selecting the fourth page leaves the
                // indicator as the third page set it, which is hidden.
                switch (i) {
                    case 0:


                        setPointImg(true,false,false);
                        break;

                    case 1:

                        setPointImg(false,true,false);
                        break;
                    case 2:

                        setPointImg(false,false,true);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                LogUtil.d(TAG, "state "+i);
            }
        });
    }


    /**
     * Serves the prebuilt pages and never recreates them. Each view is its own page key; it is
     * added on instantiate and removed on destroy.
     */
    class GuideAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {

            // This works because instantiateItem returns the view itself as the key.
            return view == o;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mList.get(position));
            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guide_btn_start:
                // The guide finishes after the jump, so back from the main screen does not return
                // to it.
                ActivityUtils.jumpToActivity(this, MainActivity.class, null);
                finish();
                break;
        }
    }




    /**
     * Only the flags matter, not which page called. For example, (false,false,true) hides the
     * point, while (true,false,false) or (false,true,false) shows it again if it was gone.
     */
    private void setPointImg(boolean isA, boolean isB, boolean isC) {
        if (isA) {
            if (point.getVisibility() == View.GONE) {
                point.setVisibility(View.VISIBLE);

            }
        }
        if (isB) {
            if (point.getVisibility() == View.GONE) {
                point.setVisibility(View.VISIBLE);

            }
        }
        if (isC) {
            if (point.getVisibility() == View.VISIBLE) {
                point.setVisibility(View.GONE);
            }
        }
    }


}
