/*
 * Screen for entering a city number. A text watcher enables the complete button and shows the
 * clear icon only while the field holds text. Tapping complete opens a full-screen popup whose
 * message is a string resource with the trimmed input inserted into it. Confirming there closes
 * that popup and opens a second one, whose button only closes it. The back key closes whichever
 * popup is showing before it leaves the screen. The class extends the raw MVPActivity type, so
 * initModel returns Object.
 */
package com.calbenia.citywindow.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.login.TestModel;

public class SetCityNumActivity extends MVPActivity {

    private static final String TAG = "SetCityNumActivity";

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.complete_tv)
    TextView mCompleteTv;
    @BindView(R.id.clear_iv)
    ImageView mClearIv;
    @BindView(R.id.city_num_et)
    EditText mCityNumEt;
    @BindView(R.id.head_iv)
    ImageView mHeadIv;
    @BindView(R.id.set_city_name_tv)
    TextView mNameTv;

    /**
     * Each field holds the most recently created popup; onBackPressed checks them to decide
     * whether back closes a popup or the screen.
     */
    private PopupWindow completePop, makeSurePop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_city_num;
    }

    @Override
    protected void initView() {
        mCityNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tests the untrimmed length. Typing "5" enables complete and shows the clear
                // icon; deleting the last character reverses both. A field holding only spaces
                // still counts as non-empty.
                if (s.length() > 0) {
                    mCompleteTv.setEnabled(true);
                    mClearIv.setVisibility(View.VISIBLE);
                } else {
                    mCompleteTv.setEnabled(false);
                    mClearIv.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Object initModel() {
        return new TestModel();
    }

    @OnClick({R.id.back_iv, R.id.complete_tv, R.id.clear_iv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.clear_iv:
                // Setting empty text fires afterTextChanged, which disables complete and hides the
                // clear icon.
                mCityNumEt.setText("");
                break;
            case R.id.complete_tv:
                // Logs the trimmed value; completeToSet reads and trims the field again itself.
                LogUtil.d(TAG, "viewClick: complete click - " + mCityNumEt.getText().toString().trim());
                completeToSet();
                break;
        }
    }

    private void completeToSet() {
        // Inflated with a null parent; the popup's size comes from the MATCH_PARENT values below.
        View v = getLayoutInflater().inflate(R.layout.pop_reset_city_num, null);
        completePop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // mLayoutInScreen comes from the base class and uses mCompleteTv as the anchor view.
        mLayoutInScreen(completePop, mCompleteTv);
        TextView tips = v.findViewById(R.id.reset_tips_tv);
        StringBuffer tipsStr = new StringBuffer(getResources().getString(R.string.mack_sure_city_num_tips));
        // Inserts at character offset 10 of the resource text. For text "ABCDEFGHIJKL" and input "
        // 42 ", the trimmed "42" gives "ABCDEFGHIJ42KL". StringBuffer.insert throws if the text is
        // shorter than 10 characters.
        tipsStr.insert(10, mCityNumEt.getText().toString().trim());
        tips.setText(tipsStr.toString());
        v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                completePop.dismiss();
            }
        });
        v.findViewById(R.id.to_reset_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the first popup before the second is created, so only one is showing at a
                // time.
                completePop.dismiss();
                mackSureNum(); //弹窗确定设置
            }
        });

    }

    private void mackSureNum() {
        View v = getLayoutInflater().inflate(R.layout.pop_reset_city_num_repeat, null);
        makeSurePop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLayoutInScreen(makeSurePop, mCompleteTv);
        // This popup's only handled button closes it; no request is sent.
        v.findViewById(R.id.to_reset_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeSurePop.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // completePop is tested first, but the flow closes it before makeSurePop opens, so at most
        // one popup is showing.
        if (completePop != null && completePop.isShowing()) {
            completePop.dismiss();
        } else if (makeSurePop != null && makeSurePop.isShowing()) {
            makeSurePop.dismiss();
        } else {
            // Reached only when neither popup exists or is showing.
            super.onBackPressed();
        }
    }

    @Override
    public void onResponse(int requestCode, Object[] objs) {

    }

    @Override
    public void onError(String message) {

    }
}
