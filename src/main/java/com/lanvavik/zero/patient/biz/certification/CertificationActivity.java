/*
 * Screen where the user enters a real name and ID number and supplies three ID photos (front, back
 * and in hand) before submitting them for certification. Tapping the toolbar's right button runs
 * local checks in order and, only if every one passes, hands the values to the presenter. The
 * presenter reports back through authSuccess, which shows a toast and closes the screen. The left
 * toolbar button just closes it.
 */
package com.lanvavik.zero.patient.biz.certification;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.util.StringUtil;
import com.lanvavik.zero.patient.widget.IdentitySelectView;
import com.netease.nim.uikit.R;

import java.io.File;

public class CertificationActivity extends BaseMvpActivity<CertificationPresenter> implements CertificationView {

    @BindView(R.id.toolbar_left)
    ImageView ivToolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_identity)
    EditText etIdentity;
    @BindView(R.id.select_view_front)
    IdentitySelectView frontSelectView;
    @BindView(R.id.select_view_back)
    IdentitySelectView backSelectView;
    @BindView(R.id.select_view_hand)
    IdentitySelectView handSelectView;

    /**
     * Both toolbar buttons share this handler, which dispatches on the clicked view's id; any
     * other id does nothing.
     */
    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    void onClick(View v) {
        if (v.getId() == R.id.toolbar_left) {
            finish();
        } else if (v.getId() == R.id.toolbar_right) {
            submit();
        }
    }

    /**
     * Checks run in the order name, ID, front, back, hand, and the first failure shows its own
     * hint and returns, so only one problem is reported per tap.
     */
    private void submit() {
        String name = etName.getText().toString().trim();
        if (StringUtil.isEmpty(name)) {
            Toast.makeText(mContext, R.string.hint_input_real_name, Toast.LENGTH_SHORT).show();
            return;
        }
        String identity = etIdentity.getText().toString().trim();
        // Any non-zero validator result counts as invalid.
        if (StringUtil.IdCardUtils.validate(identity) != 0) {
            Toast.makeText(mContext, R.string.hint_identity_error, Toast.LENGTH_SHORT).show();
            return;
        }
        File fileFront = frontSelectView.getSelectedPhoto();
        // A photo counts only if a file was selected and that file still exists on disk.
        if (fileFront == null || !fileFront.exists()) {
            Toast.makeText(mContext, R.string.take_photo_front, Toast.LENGTH_SHORT).show();
            return;
        }
        File fileBack = backSelectView.getSelectedPhoto();
        if (fileBack == null || !fileBack.exists()) {
            Toast.makeText(mContext, R.string.take_photo_back, Toast.LENGTH_SHORT).show();
            return;
        }
        File fileHand = handSelectView.getSelectedPhoto();
        if (fileHand == null || !fileHand.exists()) {
            Toast.makeText(mContext, R.string.take_photo_hand, Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.submitAuth(name, identity, fileFront, fileBack, fileHand);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initPresenter() {
        // The presenter is created with this activity as its view, so authSuccess is called back
        // here.
        mPresenter = new CertificationPresenterImpl(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvToolbarTitle.setText(R.string.certification);
        ivToolbarLeft.setVisibility(View.VISIBLE);
        tvToolbarRight.setText(R.string.submit);
        tvToolbarRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void authSuccess() {
        Toast.makeText(mContext, R.string.patient_auth_success, Toast.LENGTH_SHORT).show();
        finish();
    }
}
