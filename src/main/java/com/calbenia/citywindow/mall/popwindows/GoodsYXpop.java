/*
 * Shows a bottom-anchored popup that lists option groups taken from a map of titles to value
 * lists, and reports confirmation through SubmitListener. The constructor splits the map into two
 * parallel lists for GoodsYXPopAdapter and wires the buttons. show then uses fromType to pick
 * which bottom controls are visible before displaying the popup. The overridden showAtLocation and
 * dismiss work as a pair: one dims the host activity window and the other restores it, so every
 * way of showing or closing the popup goes through them.
 */
package com.calbenia.citywindow.mall.popwindows;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.mall.goods.adapter.GoodsYXPopAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GoodsYXpop extends PopupWindow implements View.OnClickListener, GoodsYXPopAdapter.OnTypeItemClick {
    private Activity context;
    private RecyclerView recyclerView;
    private CalendarView calendarView;
    private SubmitListener submitListener;
    private LinearLayout bottomLl;
    private TextView yx_lx_tv, sureTv;
    private TextView bottom_yx_buy_tv, bottom_yx_sure_tv;
    /**
     * Set at construction and read only in show. The values 1 and 2 select the two bottom layouts;
     * any other value leaves their visibility as the layout file sets it.
     */
    private int fromType;
    private List<String> titles = new ArrayList<>();
    private List<List<String>> mVals = new ArrayList<>();
    private Map<String, List<String>> mapVal;

    public interface SubmitListener {
        void SubmitClick(String msg);
    }

    public static GoodsYXpop getInstance(Activity context, Map<String, List<String>> mapVal, int fromType) {
        GoodsYXpop pop = new GoodsYXpop(context, mapVal, fromType);
        return pop;
    }

    public GoodsYXpop(Activity context, Map<String, List<String>> mapVal, int fromType) {
        super(context);
        this.context = context;
        this.fromType = fromType;
        this.mapVal = mapVal;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_goods_yx, null);
        setContentView(view);
        recyclerView = view.findViewById(R.id.yx_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        bottomLl = view.findViewById(R.id.bottom_yx_ll);
        sureTv = view.findViewById(R.id.bottom_yx_sure_tv);
        bottom_yx_buy_tv = view.findViewById(R.id.bottom_yx_buy_tv);
        bottom_yx_sure_tv = view.findViewById(R.id.bottom_yx_sure_tv);

        bottom_yx_buy_tv.setOnClickListener(this);
        bottom_yx_sure_tv.setOnClickListener(this);

        LogUtils.getInstance().d("fromType：" + this.fromType);
        LogUtils.getInstance().d("type：" + fromType);

        // Copies each entry into titles and mVals at the same index, so the adapter pairs a title
        // with its value list by position. The order is the map's iteration order, and an empty
        // map gives an empty list.
        Iterator<Map.Entry<String, List<String>>> it = mapVal.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<String>> entry = it.next();

            titles.add(entry.getKey());
            mVals.add(entry.getValue());
        }

        GoodsYXPopAdapter adapter = new GoodsYXPopAdapter(context, titles, mVals);
        adapter.setOnTypeItemClick(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Close goes through the overridden dismiss, so the window brightness is restored as well.
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());

        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.pop_from_bottom);
        setBackgroundDrawable(new ColorDrawable(0X7F));
    }

    public void setsubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_yx_buy_tv:
            case R.id.bottom_yx_sure_tv:
                // Both buttons send the same fixed string, so the listener cannot tell which one
                // was tapped. Nothing is sent until setsubmitListener has supplied a listener.
                if (submitListener != null)
                    submitListener.SubmitClick("checkType");
                break;
        }
    }

    @Override
    public void onTypeClick(int curPosition, int position) {
        LogUtils.getInstance().d("curPosition: " + curPosition + "---" + "position: " + position);
    }

    public void show(View view) {
        if (fromType == 1) {
            sureTv.setVisibility(View.GONE);
            bottomLl.setVisibility(View.VISIBLE);
        } else if (fromType == 2) {
            bottomLl.setVisibility(View.GONE);
            sureTv.setVisibility(View.VISIBLE);
        }
        setOutsideTouchable(true); //触摸popupwindow外部，popupwindow消失。这个要求你的popupwindow要有背景图片才可以成功。
        setFocusable(true);
        // This call reaches the overridden showAtLocation below, which dims the window after the
        // popup is up.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        bgAlpha(0.5f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity after the popup closes; outside touches and the close button both
        // end up here.
        bgAlpha(1f);
    }

    //添加黑色半透明背景
    private void bgAlpha(float f) {
        // Changes alpha on the host activity's whole window, not on the popup, so the page behind
        // is drawn at 0.5 while the popup shows.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = f;
        context.getWindow().setAttributes(lp);
    }
}
