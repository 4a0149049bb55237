/*
 * Connects the activity to its layout. The constructor looks up six views, stores five of them in
 * the activity's fields, and attaches a debouncing click listener to each that forwards to one of
 * the activity's onViewClicked overloads. It keeps its own reference to each view so that unbind
 * can detach the listeners and clear both the activity fields and those references. unbind works
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.calbenia.citywindow.medical_treatment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbenia.citywindow.R;

public class Medical_TreatmentActivity_ViewBinding implements Unbinder {
	private Medical_TreatmentActivity target;

	private View view7f0905fa;
	private View view7f0905f8;
	private View view7f0905f9;
	private View view7f0905fb;
	private View view7f0904a2;
	private View view7f0905d9;

	/**
	 * Uses the window's decor view as the root, so ids are searched across the whole window.
	 */
	public Medical_TreatmentActivity_ViewBinding(Medical_TreatmentActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public Medical_TreatmentActivity_ViewBinding(final Medical_TreatmentActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails when the id is absent from source, and castView fails when the
		// view is not the given class; the description strings name the field and method in those
		// errors.
		view = Utils.findRequiredView(source, R.id.rlmt_hospital, "field 'rlmtHospital' and method 'onViewClicked'");
		target.rlmtHospital = Utils.castView(view, R.id.rlmt_hospital, "field 'rlmtHospital'", RelativeLayout.class);
		view7f0905fa = view;
		// DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has
		// been handled, then calls doClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rlmt_doctor, "field 'rlmtDoctor' and method 'onViewClicked'");
		target.rlmtDoctor = Utils.castView(view, R.id.rlmt_doctor, "field 'rlmtDoctor'", RelativeLayout.class);
		view7f0905f8 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rlmt_health_card, "field 'rlmtHealthCard' and method 'onViewClicked'");
		target.rlmtHealthCard = Utils.castView(view, R.id.rlmt_health_card, "field 'rlmtHealthCard'", RelativeLayout.class);
		view7f0905f9 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rlmt_remote_diagnosis, "field 'rlmtRemoteDiagnosis' and method 'onViewClicked'");
		target.rlmtRemoteDiagnosis = Utils.castView(view, R.id.rlmt_remote_diagnosis, "field 'rlmtRemoteDiagnosis'", RelativeLayout.class);
		view7f0905fb = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// This listener calls the no-argument overload, which finishes the activity.
		view = Utils.findRequiredView(source, R.id.mt_travel_add, "field 'mtTravelAdd' and method 'onViewClicked'");
		target.mtTravelAdd = Utils.castView(view, R.id.mt_travel_add, "field 'mtTravelAdd'", ImageView.class);
		view7f0904a2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		// Wired only for clicks: no field is assigned, so unbind has no activity field to clear
		// for it.
		view = Utils.findRequiredView(source, R.id.rl_mdm_more, "method 'onViewClicked'");
		view7f0905d9 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		Medical_TreatmentActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the rest so that any repeat call hits the guard above.
		this.target = null;

		target.rlmtHospital = null;
		target.rlmtDoctor = null;
		target.rlmtHealthCard = null;
		target.rlmtRemoteDiagnosis = null;
		target.mtTravelAdd = null;

		// Each anonymous listener captures target, so removing them from the kept views drops
		// those references to the activity.
		view7f0905fa.setOnClickListener(null);
		view7f0905fa = null;
		view7f0905f8.setOnClickListener(null);
		view7f0905f8 = null;
		view7f0905f9.setOnClickListener(null);
		view7f0905f9 = null;
		view7f0905fb.setOnClickListener(null);
		view7f0905fb = null;
		view7f0904a2.setOnClickListener(null);
		view7f0904a2 = null;
		view7f0905d9.setOnClickListener(null);
		view7f0905d9 = null;
	}
}
