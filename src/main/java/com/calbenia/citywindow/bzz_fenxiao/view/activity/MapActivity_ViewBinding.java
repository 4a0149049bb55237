/*
 * Binds MapActivity's annotated fields to views found under a root view and sends back-button and
 * filter-button clicks to onViewClicked through debouncing listeners; unbind reverses this. The
 * one-argument constructor uses the activity window's decor view as that root.
 */
package com.calbenia.citywindow.bzz_fenxiao.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.calbenia.citywindow.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View mapBackView;

  private View mapShaixuanBtnView;

  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so the layout must contain all five ids.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.bar = Utils.findRequiredView(source, R.id.map_bar, "field 'bar'");
    view = Utils.findRequiredView(source, R.id.map_back, "field 'mapBack' and method 'onViewClicked'");
    target.mapBack = Utils.castView(view, R.id.map_back, "field 'mapBack'", ImageView.class);
    // The click-bound views are kept so that unbind can remove their listeners.
    mapBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps cannot open two
    // filter popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_shaixuan_btn, "field 'mapShaixuanBtn' and method 'onViewClicked'");
    target.mapShaixuanBtn = Utils.castView(view, R.id.map_shaixuan_btn, "field 'mapShaixuanBtn'", TextView.class);
    mapShaixuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mapIntro = Utils.findRequiredViewAsType(source, R.id.map_intro, "field 'mapIntro'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.bar = null;
    target.mapBack = null;
    target.mapShaixuanBtn = null;
    target.mapIntro = null;

    mapBackView.setOnClickListener(null);
    mapBackView = null;
    mapShaixuanBtnView.setOnClickListener(null);
    mapShaixuanBtnView = null;
  }
}
