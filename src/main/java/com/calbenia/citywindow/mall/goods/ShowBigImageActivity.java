/*
 * Full-screen pager over a list of image strings, opened at a chosen index with a "current/total"
 * counter. actionStart packs the list under "param1" and the start index under "position".
 * onCreate reads both, hands the list to ImageShowViewPagerAdapter and moves the pager to that
 * index. The counter is rewritten while pages scroll, and the back icon closes the screen.
 */
package com.calbenia.citywindow.mall.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.StatusBarManager;
import com.calbenia.citywindow.mall.goods.adapter.ImageShowViewPagerAdapter;

import java.util.ArrayList;

public class ShowBigImageActivity extends AppCompatActivity {
    private ImageView backIv;
    private TextView indexTv;
    private ViewPager imgShowVp;
    private ArrayList<String> imageList;
    private int position;

    public static void actionStart(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ShowBigImageActivity.class);
        intent.putStringArrayListExtra("param1", images);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big_image);
        StatusBarManager.setTranslucentStatus(this);
        StatusBarManager.setStatusBarDarkTheme(this, false);
        backIv = findViewById(R.id.big_img_back_iv);
        indexTv = findViewById(R.id.image_index_tv);
        if (getIntent() != null) {
            imageList = getIntent().getStringArrayListExtra("param1");
            position = getIntent().getIntExtra("position", 0);
        }
        imgShowVp = findViewById(R.id.img_show_vp);
        // imageList must be non-null here, since the adapter gets it and its size is read for the
        // counter just below.
        imgShowVp.setAdapter(new ImageShowViewPagerAdapter(this, imageList));
        imgShowVp.setCurrentItem(position, true);
        // position is zero-based and the counter adds 1, so position 2 in a list of 5 shows "3/5".
        indexTv.setText(position + 1 + "/" + imageList.size());
        imgShowVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the page index ViewPager reports during scrolling, shown one-based against
                // the list size.
                indexTv.setText(i + 1 + "/" + imageList.size());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        backIv.setOnClickListener(view ->finish());
    }
}
