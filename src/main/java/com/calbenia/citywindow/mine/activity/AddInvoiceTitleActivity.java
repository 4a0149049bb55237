/*
 * Form for adding an invoice title, with a personal/unit type choice, name, phone and email
 * fields, a default switch and a save button. initView attaches the listeners. The type group and
 * the switch only log their changes. One InputTextWatcher per field enables save only while all
 * three fields are non-empty. A save click only writes a log line, back closes the screen, and
 * both network callbacks are empty.
 */
package com.calbenia.citywindow.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.base.MVPActivity;
import com.calbenia.citywindow.base.NetPresenter;
import com.calbenia.citywindow.local_utils.LogUtil;
import com.calbenia.citywindow.login.TestModel;

/**
 * 新增发票抬头
 */
public class AddInvoiceTitleActivity extends MVPActivity {

    private static final String TAG = "AddInvoiceTitleActivity";

    @BindView(R.id.invoice_type_rg)
    RadioGroup mTypeRg;
    @BindView(R.id.add_invoice_name_et)
    EditText mNameEt;
    @BindView(R.id.add_invoice_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.add_invoice_email_et)
    EditText mEmailEt;
    @BindView(R.id.save_tv)
    TextView mSaveTv;
    @BindView(R.id.add_invoice_switch)
    Switch mDefaultSw;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected Object initModel() {
        // The class extends MVPActivity without type arguments, so the model is returned as a
        // plain Object.
        return new TestModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_invoice_title;
    }

    @Override
    protected void initView() {
        mTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both branches only log; the chosen type is not stored anywhere.
                switch (checkedId) {
                    case R.id.type_personal_rbtn:
                        LogUtil.d(TAG, "check 个人 ");
                        break;
                    case R.id.type_unit_rbtn:
                        LogUtil.d(TAG, "check 单位 ");
                        break;
                }

            }
        });

        // Each field gets its own watcher, but every watcher checks all three fields, so editing
        // any one of them re-evaluates the save button.
        mNameEt.addTextChangedListener(new InputTextWatcher());
        mPhoneEt.addTextChangedListener(new InputTextWatcher());
        mEmailEt.addTextChangedListener(new InputTextWatcher());

        mDefaultSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtil.d(TAG, "mDefaultSw: " + isChecked);
            }
        });
    }

    @Override
    public void onResponse(int what, Object[] args) {

    }

    @Override
    public void onError(String errMsg) {
    }

    @OnClick({R.id.save_tv, R.id.back_iv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                this.finish();
                break;

            case R.id.save_tv:
                LogUtil.d(TAG, "click save !!!");
                break;
        }
    }

    /**
     * An inner (non-static) class, so it can read the activity's bound EditTexts and the save
     * view.
     */
    class InputTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only length is tested, so a field holding just a space counts as filled.
            boolean nameFlag = mNameEt.getText().length() > 0 ? true : false;
            boolean phoneFlag = mPhoneEt.getText().length() > 0 ? true : false;
            boolean emailFlag = mEmailEt.getText().length() > 0 ? true : false;

            // Until the first text change, the save button keeps whatever enabled state the layout
            // gives it.
            if (nameFlag && phoneFlag && emailFlag) {
                mSaveTv.setEnabled(true);
            } else {
                mSaveTv.setEnabled(false);
            }
        }
    }

}
