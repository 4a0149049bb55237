/*
 * Full-screen image viewer. It reads the full image list and the tapped image's URL from the
 * intent, finds the tapped image's index and opens a ViewPager there. Each page is a FIT_CENTER
 * ImageView filled by Glide that closes the screen when tapped. A page-change listener keeps the
 * "n/total" label in step with the current page.
 */
package com.calbenia.citywindow;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.base.BaseActivity;

/**
 * 图片浏览：extras imagelist 是文章中全部图片地址，imageUrls 是点开的那张；左右滑动浏览，点图片关闭
 */
public class PhotoBrowserActivity extends BaseActivity {

    private String[] imageUrls;
    private TextView tvPhotoIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_browser);
        String curImageUrl = getIntent().getStringExtra("imageUrls");
        imageUrls = getIntent().getStringArrayExtra("imagelist");
        // With no list, or an empty one, the viewer shows only the tapped image, so getCount is at
        // least 1.
        if (imageUrls == null || imageUrls.length == 0) {
            imageUrls = new String[]{curImageUrl};
        }
        // Starts at the first entry equal to the tapped URL and stays 0 if none matches. For [a,
        // b, c] with b tapped, this gives 1, and the label reads "2/3".
        int curPosition = 0;
        for (int i = 0; i < imageUrls.length; i++) {
            if (imageUrls[i] != null && imageUrls[i].equals(curImageUrl)) {
                curPosition = i;
                break;
            }
        }
        tvPhotoIndex = findViewById(R.id.tv_photo_index);
        ViewPager vpPhoto = findViewById(R.id.vp_photo);
        vpPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, returned from instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoBrowserActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping any image closes the browser.
                imageView.setOnClickListener(v -> finish());
                Glide.with(PhotoBrowserActivity.this).load(imageUrls[position]).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages the ViewPager drops are removed from the container. A page returning later
                // is rebuilt and loaded again.
                container.removeView((View) object);
            }
        });
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // When the start page is 0 no page-change event may fire, so the label is set directly
        // below.
        vpPhoto.setCurrentItem(curPosition);
        showIndex(curPosition);
    }

    private void showIndex(int position) {
        // Positions are zero-based and the label is one-based: position 0 of 3 shows "1/3".
        tvPhotoIndex.setText((position + 1) + "/" + imageUrls.length);
    }
}
