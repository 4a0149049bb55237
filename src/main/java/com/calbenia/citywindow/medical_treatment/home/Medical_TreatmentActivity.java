/*
 * Drives the medical home screen. In initView the presenter is asked for two results: code 49 for
 * the tab channels and code 768 for the home groups, and onResponse handles each by its code. Code
 * 49 turns each channel into a tab title and a ConsultFragment and links the ViewPager to the tab
 * layout. Code 768 sorts the groups into banner, recommend and function lists by their type
 * string. onStart wires the collapsing app bar so that the toolbar fades out toward the middle of
 * the scroll range and fades back in, now white, past it.
 */
package com.calbenia.citywindow.medical_treatment.home;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.home.annual_card.adapter.ConsultPagerAdapter;
import com.calbenia.citywindow.home.annual_card.bean.ConsultBean;
import com.calbenia.citywindow.home.annual_card.views.ConsultFragment;
import com.calbenia.citywindow.local_utils.ActivityUtils;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.medical_treatment.DoctorActivity;
import com.calbenia.citywindow.medical_treatment.Health_CardActivity;
import com.calbenia.citywindow.medical_treatment.HospitaActivity;
import com.calbenia.citywindow.medical_treatment.MTnewsFragment;
import com.calbenia.citywindow.medical_treatment.Remote_DiagnosisActivity;
import com.calbenia.citywindow.medical_treatment.bean.HomeMedicalBean;
import com.calbenia.citywindow.medical_treatment.bean.MixHomeData;
import com.calbenia.citywindow.news.home.NewsHomeActivity;
import com.calbenia.citywindow.news.home.bean.NewsTab;

import java.util.ArrayList;
import java.util.List;

public class Medical_TreatmentActivity extends MVPActivity<NetPresenter, Medical_TreatmentModel> {
	
	@BindView(R.id.rlmt_hospital)
	RelativeLayout rlmtHospital;
	@BindView(R.id.rlmt_doctor)
	RelativeLayout rlmtDoctor;
	@BindView(R.id.rlmt_health_card)
	RelativeLayout rlmtHealthCard;
	@BindView(R.id.rlmt_remote_diagnosis)
	RelativeLayout rlmtRemoteDiagnosis;
	@BindView(R.id.mt_travel_add)
	ImageView mtTravelAdd;
	/**
	 * Looked up in initView and needed by the code-49 branch of onResponse, so it must be set
	 * before that response arrives.
	 */
	private XTabLayout mMt_tab;
	private NewsTab newsTabList;
	private List<NewsTab.DataBean> data;
	/**
	 * These three are filled only by a code-768 response whose respCode is 200; they stay null
	 * until then, and a later response replaces them.
	 */
	private List<MixHomeData> bannerDataList;
	private List<MixHomeData> recomendDataList;
	private List<MixHomeData> jingangDataList;

	ViewPager mt_vp;
	List<MTnewsFragment> fragments = new ArrayList<>();

	List<String> strings = new ArrayList<>();

	@Override
	protected void onStart() {
		super.onStart();
		AppBarLayout mAppBarLayout = findViewById(R.id.mt_app_bar);
		CollapsingToolbarLayout mCollapsingToolbarLayout = findViewById(R.id.mt_toolbar_layout);
		final Toolbar toolbar = findViewById(R.id.mt_toolbar);
		ImageView mt_travel_add = findViewById(R.id.mt_travel_add);
		final TextView title = findViewById(R.id.wise_title);
		
		
		setSupportActionBar(toolbar);
		mCollapsingToolbarLayout.setTitleEnabled(false);
		mCollapsingToolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
		mCollapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
		mCollapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
		mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
		
		// Example with a total scroll range of 400, so half is 200: an offset of -100 gives alpha
		// (200-100)/200 = 0.5 on a clear background, and -300 gives (300-200)/200 = 0.5 on white
		// with the title shown.
		mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				int newAlpha = Math.abs(verticalOffset);
				// The title is hidden first, so at exactly half the range (offset -200 above),
				// where neither branch runs, it stays hidden and the toolbar keeps its last state.
				title.setVisibility(View.GONE);
				// Half the range uses integer division, so a range of 401 also gives 200.
				if (newAlpha < appBarLayout.getTotalScrollRange() / 2) {
					toolbar.setBackgroundColor(0);
					toolbar.setTitle("");
					title.setVisibility(View.GONE);
					toolbar.setAlpha((appBarLayout.getTotalScrollRange() / 2 - newAlpha * 1.0f) / (appBarLayout.getTotalScrollRange() / 2));
				} else if (newAlpha > appBarLayout.getTotalScrollRange() / 2) {
					toolbar.setBackgroundColor(Color.WHITE);
					float alpha = (newAlpha - (appBarLayout.getTotalScrollRange() / 2)) * 1.0f / (appBarLayout.getTotalScrollRange() / 2);
					toolbar.setAlpha(alpha);
					title.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	
	@Override
	protected NetPresenter initPresenter() {
		return new NetPresenter();
	}
	
	@Override
	protected Medical_TreatmentModel initModel() {
		return new Medical_TreatmentModel();
	}

	@Override
	protected void initView() {
		mMt_tab = findViewById(R.id.mt_tab);
		mt_vp = findViewById(R.id.mt_vp);
		// Code 49 with an empty string: the model sends that string as the terminal value in a
		// JSON body. Code 768 takes no parameters, and the model adds only the token.
		mPresenter.getData(49,"");
		mPresenter.getData(768);


	}
	
	@Override
	public void onResponse(int code, Object[] op) {
		
		switch (code) {
			case 49:
				// op[0] is cast with no null check, so a null body or a null data list throws
				// here.
				ConsultBean body = (ConsultBean) op[0];
				List<ConsultBean.DataBean> data1 = body.getData();

				//初始化数据
				List<String> tabTitles = new ArrayList();
				List<ConsultFragment> fragmentList = new ArrayList<>();
				// Titles and fragments are added at the same index, so tab i shows channel i; an
				// empty list gives an adapter with no pages.
				for (int i = 0; i < data1.size(); i++) {
					tabTitles.add(data1.get(i).getChannelName());
					fragmentList.add(ConsultFragment.getInstance(data1.get(i).getChannelId()));
				}
				// A new adapter is built on each response and replaces any pages shown before.
				ConsultPagerAdapter adapter = new ConsultPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);

				mt_vp.setAdapter(adapter);
				//viewpager关联tablelayout
				mMt_tab.setupWithViewPager(mt_vp);

				break;

			case 768:
				HomeMedicalBean medicalHomeBean = (HomeMedicalBean) op[0];
				// A null bean or any code other than 200 leaves the three lists as they were.
				if(medicalHomeBean!=null&&medicalHomeBean.respCode==200){
					List<HomeMedicalBean.HomeDataListBean> homeDataListBeans = medicalHomeBean.data;

					// Each group goes to a list by its exact type string. Unknown types are
					// skipped, two groups with the same type leave the later one in place, and a
					// null type throws in the string switch.
					for(int i=0;i<homeDataListBeans.size();i++){
						String type = homeDataListBeans.get(i).type;
						switch (type){
							case "zhylmainlogo":
								bannerDataList = homeDataListBeans.get(i).data;
								break;
							case "zhylzy_1.1.2mainfunction":
								recomendDataList = homeDataListBeans.get(i).data;
								break;
							case "zhylzy_1.1.2function":
								jingangDataList = homeDataListBeans.get(i).data;
								break;
						}
					}
				}
				
				break;
		}
		
	}

	@Override
	public void onError(String err) {
		// Errors are only logged under a fixed tag; nothing on screen changes.
		LogUtil.e("智慧医疗",err);
		
	}

	
	/**
	 * One handler serves five views; rl_mdm_more has no bound field but is still wired for clicks
	 * by the binding class.
	 */
	@OnClick({R.id.rlmt_hospital, R.id.rlmt_doctor, R.id.rlmt_health_card, R.id.rlmt_remote_diagnosis, R.id.rl_mdm_more})
	public void onViewClicked(View view) {
		// Each case opens one screen through ActivityUtils, passing null as the third argument.
		switch (view.getId()) {
			/*mdm资讯*/
			case R.id.rl_mdm_more:
				ActivityUtils.jumpToActivity(Medical_TreatmentActivity.this, NewsHomeActivity.class,null);
				break;
			case R.id.rlmt_hospital:
				ActivityUtils.jumpToActivity(Medical_TreatmentActivity.this, HospitaActivity.class,null);
				break;
			case R.id.rlmt_doctor:
				ActivityUtils.jumpToActivity(Medical_TreatmentActivity.this, DoctorActivity.class,null);
				break;
			case R.id.rlmt_health_card:
				ActivityUtils.jumpToActivity(Medical_TreatmentActivity.this, Health_CardActivity.class,null);
				break;
			case R.id.rlmt_remote_diagnosis:
				ActivityUtils.jumpToActivity(Medical_TreatmentActivity.this, Remote_DiagnosisActivity.class,null);
				break;
		}
	}
	
	/**
	 * Overload with no View argument; the binding class calls it only for mt_travel_add, so that
	 * click closes the screen without going through the switch above.
	 */
	@OnClick(R.id.mt_travel_add)
	public void onViewClicked() {
		finish();
	}
	

	@Override
	protected int getLayoutId() {
		// The binding class requires every bound id to be present in this layout.
		return R.layout.activity_medical__treatment;
	}
}
