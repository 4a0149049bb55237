/*
 * Shows an AMap map with traffic and the device location, and places one marker per record
 * returned for request 304. Each marker's icon is built from an inflated layout holding a
 * role-based image and a nickname. initData sends the first request with only the user id from the
 * intent. The filter popup builds role and date-range arguments from the one checked item in each
 * of its two grids and sends request 304 again. onResponse clears the map and redraws markers
 * through drowDot and getBitmapView, while the activity forwards its lifecycle to the map view and
 * a shared-preferences flag decides whether the intro image is shown.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.bzz_fenxiao.adapter.MapShaiXuanAdapter;
import com.calbenia.citywindow.bzz_fenxiao.bean.MapShaiXuanBean;
import com.calbenia.citywindow.bzz_fenxiao.bean.YeJiMapBean;
import com.calbenia.citywindow.bzz_fenxiao.view.modle.FenXiaoModle;
import com.calbenia.citywindow.local_utils.SpUtil;
import com.calbenia.citywindow.local_utils.bzz.Utils;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends MVPActivity<NetPresenter, FenXiaoModle> {


    /**
     * The MapView must receive the activity's lifecycle calls; initView, onResume, onPause and
     * onDestroy forward them.
     */
    @BindView(R.id.map)
    MapView mapView;
    /**
     * Map controller taken from mapView in initView and used by onResponse to clear and redraw
     * markers, so it is null until initView has run.
     */
    private AMap aMap;

    @BindView(R.id.map_bar)
    View bar;
    @BindView(R.id.map_back)
    ImageView mapBack;
    @BindView(R.id.map_shaixuan_btn)
    TextView mapShaixuanBtn;
    @BindView(R.id.map_intro)
    ImageView mapIntro;
    /**
     * Option lists for the popup's two grids, created in initData; each bean carries a check flag
     * and a name that the confirm handler matches by text.
     */
    private List<MapShaiXuanBean> typeList;
    private List<MapShaiXuanBean> timeList;
    /**
     * User id read from the launching intent's "mapUserId" extra and sent with every 304 request;
     * it is null if the extra is missing.
     */
    private String mapUserId;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected FenXiaoModle initModel() {
        return new FenXiaoModle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView() {
        // The bar view is hidden on releases before Lollipop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bar.setVisibility(View.GONE);
        }
        // A null Bundle is passed instead of saved state; this call has to run before getMap and
        // the other lifecycle forwards.
        mapView.onCreate(null);
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);
        // 自定义系统定位小蓝点
        myLocationStyle = new MyLocationStyle();// 设置定位蓝点的Style
        // The location type is passed as a raw number, and the fully transparent stroke and fill
        // colours make the accuracy circle invisible, so only the dot shows.
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.strokeColor(Color.argb(0,0,0,0));
        myLocationStyle.radiusFillColor(Color.argb(0,0,0,0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        // onResume writes this flag, so the intro shows on the first visit and stays hidden on
        // later ones; any other value, including the "" default, shows it.
        String is_first = (String) SpUtil.getParam("map_is_first", "");
        if (!TextUtils.isEmpty(is_first) && is_first.equals("map_not_first")) {
            mapIntro.setVisibility(View.GONE);
        } else {
            mapIntro.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mapUserId = getIntent().getStringExtra("mapUserId");
        // The first load sends empty start date, end date and role, the same values the confirm
        // button sends when nothing is checked.
        mPresenter.getData(304, mapUserId, "", "", "");
        // These labels must match the switch cases in the confirm handler exactly, because a label
        // with no matching case sends empty values.
        typeList = new ArrayList<>();
        typeList.add(new MapShaiXuanBean("全部", false));
        typeList.add(new MapShaiXuanBean("合伙人", false));
        typeList.add(new MapShaiXuanBean("商家", false));
        timeList = new ArrayList<>();
        timeList.add(new MapShaiXuanBean("一天内", false));
        timeList.add(new MapShaiXuanBean("一周内", false));
        timeList.add(new MapShaiXuanBean("一月内", false));
        timeList.add(new MapShaiXuanBean("三月内", false));
        timeList.add(new MapShaiXuanBean("一年内", false));

        // Tapping the intro only hides it; the preference flag is written separately in onResume.
        mapIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapIntro.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Takes longitude before latitude, the reverse of LatLng's argument order, and swaps them when
     * building the point; onResponse passes them in this order. The icon is a bitmap of the view
     * from getBitmapView, and the marker cannot be dragged.
     */
    public void drowDot(double longitude, double latitude, AMap mAMap, int userRole, YeJiMapBean.DataBean dataBean) {
        LatLng latLng = new LatLng(latitude, longitude);


        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);

        markerOptions.icon(BitmapDescriptorFactory.fromView(getBitmapView(this, dataBean, userRole)));
        markerOptions.draggable(false);
        markerOptions.setFlat(false);
        mAMap.addMarker(markerOptions);
    }

    @OnClick({R.id.map_back, R.id.map_shaixuan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_back:
                finish();
                break;
            case R.id.map_shaixuan_btn:
                showShaiXuanDialog();
                break;
        }
    }

    /**
     * Builds a new full-screen popup on each call, with two three-column grids backed by typeList
     * and timeList. It then wires the background, reset, confirm and item clicks.
     */
    private void showShaiXuanDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_map_shaixuan, null);
        RecyclerView shaixuan_type_recy = view.findViewById(R.id.map_shaixuan_type_recy);
        RecyclerView shaixuan_time_recy = view.findViewById(R.id.map_shaixuan_time_recy);
        LinearLayout map_bg = view.findViewById(R.id.map_bg);
        Button reset_btn = view.findViewById(R.id.map_reset_btn);
        Button affirm_btn = view.findViewById(R.id.map_affirm_btn);
        shaixuan_type_recy.setLayoutManager(new GridLayoutManager(this, 3));
        shaixuan_time_recy.setLayoutManager(new GridLayoutManager(this, 3));
        final MapShaiXuanAdapter shaiXuanTypeAdapter = new MapShaiXuanAdapter(this);
        MapShaiXuanAdapter shaiXuanTimeAdapter = new MapShaiXuanAdapter(this);
        shaiXuanTypeAdapter.setNewData(typeList);
        shaiXuanTimeAdapter.setNewData(timeList);
        shaixuan_type_recy.setAdapter(shaiXuanTypeAdapter);
        shaixuan_time_recy.setAdapter(shaiXuanTimeAdapter);


        // The popup is shown below mapView at full width and height; tapping the map_bg layout
        // dismisses it without sending a request.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAsDropDown(mapView);

        map_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every check in both grids but keeps the popup open and does not
                // reload markers; confirm is still needed to send a request.
                List<MapShaiXuanBean> typeDatas = shaiXuanTypeAdapter.getData();
                List<MapShaiXuanBean> timeDatas = shaiXuanTimeAdapter.getData();

                for (int i = 0; i < typeDatas.size(); i++) {
                    typeDatas.get(i).setCheck(false);
                }
                for (int i = 0; i < timeDatas.size(); i++) {
                    timeDatas.get(i).setCheck(false);
                }
                shaiXuanTypeAdapter.notifyDataSetChanged();
                shaiXuanTimeAdapter.notifyDataSetChanged();
            }
        });

        affirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MapShaiXuanBean> typeDatas = shaiXuanTypeAdapter.getData();
                List<MapShaiXuanBean> timeDatas = shaiXuanTimeAdapter.getData();

                // The loop keeps only the last checked name, but the item listeners below allow at
                // most one check per grid, so this is the single selection, or "" if there is
                // none.
                String type = "";
                for (int i = 0; i < typeDatas.size(); i++) {
                    if (typeDatas.get(i).isCheck()) {
                        type = typeDatas.get(i).getName();
                    }
                }
                String time = "";
                for (int i = 0; i < timeDatas.size(); i++) {
                    if (timeDatas.get(i).isCheck()) {
                        time = timeDatas.get(i).getName();
                    }
                }
                String userRole = "";
                String endDate = "";
                String startDate = "";
                // Example: checking 商家 and 一周内 sends role "2", a start date from
                // Utils.getDateBefore with 7 days and today's yyyy-MM-dd date as the end date. An
                // empty or unmatched name keeps the "" defaults.
                switch (type) {
                    case "全部":
                        userRole = "";
                        break;
                    case "合伙人":
                        userRole = "1";
                        break;
                    case "商家":
                        userRole = "2";
                        break;
                }
                switch (time) {
                    // The one-day option sets only the end date and leaves the start date empty.
                    case "一天内":
                        endDate = Utils.getCurrentDate("yyyy-MM-dd");
                        startDate = "";
                        break;
                    case "一周内":
                        startDate = Utils.getDateBefore("", 7);
                        endDate = Utils.getCurrentDate("yyyy-MM-dd");
                        break;
                    case "一月内":
                        startDate = Utils.getDateBefore("", 30);
                        endDate = Utils.getCurrentDate("yyyy-MM-dd");
                        break;
                    case "三月内":
                        startDate = Utils.getDateBefore("", 90);
                        endDate = Utils.getCurrentDate("yyyy-MM-dd");
                        break;
                    case "一年内":
                        startDate = Utils.getDateBefore("", 365);
                        endDate = Utils.getCurrentDate("yyyy-MM-dd");
                        break;
                }
                // Appending "" turns a null mapUserId into the string "null" instead of passing
                // null.
                mPresenter.getData(304, mapUserId + "", startDate, endDate, userRole);
                popupWindow.dismiss();
            }
        });

        // Tapping a checked item unchecks it; tapping an unchecked one checks it and unchecks all
        // others, which leaves one or no selection per grid.
        shaiXuanTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MapShaiXuanBean> typeDatas = adapter.getData();
                if (typeDatas.get(position).isCheck()) {
                    typeDatas.get(position).setCheck(false);
                } else {
                    typeDatas.get(position).setCheck(true);
                    for (int i = 0; i < typeDatas.size(); i++) {
                        if (position != i) {
                            typeDatas.get(i).setCheck(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // The time grid uses the same toggle rule as the type grid.
        shaiXuanTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MapShaiXuanBean> timeDatas = adapter.getData();
                if (timeDatas.get(position).isCheck()) {
                    timeDatas.get(position).setCheck(false);
                } else {
                    timeDatas.get(position).setCheck(true);
                    for (int i = 0; i < timeDatas.size(); i++) {
                        if (position != i) {
                            timeDatas.get(i).setCheck(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Style for the location dot, assigned in initView.
     */
    MyLocationStyle myLocationStyle;


    /**
     * 生成地图标记点的图标视图（图标 + 昵称）
     */
    public View getBitmapView(Context context, YeJiMapBean.DataBean dataBean, int userRole) {
        // The layout is inflated with no parent, so the root's layout parameters are ignored; the
        // view serves only as the bitmap source for drowDot.
        View view = LayoutInflater.from(context).inflate(R.layout.map_custom_info_window, null);
        // 标题
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        ImageView imageView = (ImageView) view.findViewById(R.id.map_custom_iv);

        // Role 1 gets the user icon and role 2 the shop icon; role 3 and any other value,
        // including 0, get the jingli icon.
        switch (userRole) {
            case 1:
                imageView.setImageResource(R.mipmap.map_user_icon);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.map_shop_icon);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.map_jingli_icon);
                break;
            default:
                imageView.setImageResource(R.mipmap.map_jingli_icon);
                break;
        }
        tvTitle.setText(dataBean.getNickName());
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume writes the flag on a new thread, marking the intro as seen so the next
        // initView hides it.
        mapView.onResume();
        new Thread(new Runnable() {
            @Override
            public void run() {
                SpUtil.setParam("map_is_first", "map_not_first");
            }
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onResponse(int id, Object[] args) {
        // Only request 304 is handled here; args[0] is cast to YeJiMapBean, so the presenter must
        // deliver that type first.
        if (id == 304) {
            YeJiMapBean bean = (YeJiMapBean) args[0];
            if (bean.getCode() == 200) {
                // Old markers are cleared before drawing, so each filter result replaces the
                // previous one instead of adding to it. A non-200 code leaves the old markers in
                // place and shows the message.
                aMap.clear(true);
                if (bean.getData() != null) {
                    List<YeJiMapBean.DataBean> data = bean.getData();
                    if (data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            // Records missing either coordinate are skipped; non-empty values must
                            // be numeric, because Double.parseDouble throws on anything else.
                            if (!TextUtils.isEmpty(data.get(i).getLongitude()) && !TextUtils.isEmpty(data.get(i).getLatitude())) {
                                drowDot(Double.parseDouble(data.get(i).getLongitude()), Double.parseDouble(data.get(i).getLatitude()), aMap, data.get(i).getUserRole(), data.get(i));
                            }
                        }
                    }
                }
            } else {
                toast(bean.getMsg());
            }
        }
    }
}
