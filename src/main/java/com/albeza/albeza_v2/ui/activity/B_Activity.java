/*
 * Test screen for CustomButton and CommonNormalDialog styling. Each bound button, plus two dialog
 * buttons that are click targets only, goes through onViewClicked. Each click either opens a
 * non-cancellable dialog or changes one colour state of btnStaRound, stroke_test or stroke_test2
 * at runtime. The two stroke buttons act as a pair: tapping one gives it the highlight and resets
 * the other.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;

/**
 * Reachable by the route "b_activity".
 */
@Route(path = "b_activity")
public class B_Activity extends BaseMvpActivity {

    @BindView(R.id.btn_sta_round)
    CustomButton btnStaRound;

    @BindView(R.id.stroke_test)
    CustomButton stroke_test;
    @BindView(R.id.stroke_test2)
    CustomButton stroke_test2;
    @BindView(R.id.btn_pressedBackgroundColor)
    Button btnPressedBackgroundColor;

    @BindView(R.id.btn_normalBackgroundColor)
    Button btnNormalBackgroundColor;


    @BindView(R.id.btn_unableBackgroundColor)
    Button btnUnableBackgroundColor;

    @BindView(R.id.btn_red)
    Button btnRed;
    @BindView(R.id.btn_green)
    Button btnGreen;
    @Override
    protected int getContentView() {
        return R.layout.activity_b;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }
    @Override
    protected String setTitle() {
        return "测试自定义按钮变色";
    }
    @Override
    protected void eventOnClick() {

    }

    /**
     * btn_normal_one and btn_normal_two have no bound fields; they appear only in this click list.
     */
    @OnClick({R.id.btn_sta_round, R.id.btn_green,R.id.btn_normalBackgroundColor, R.id.btn_pressedBackgroundColor, R.id.btn_red,R.id.btn_unableBackgroundColor,
            R.id.btn_normal_one,R.id.btn_normal_two,R.id.stroke_test,R.id.stroke_test2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_normal_one:
                // A one-button dialog that cannot be closed by touching outside or pressing back,
                // so its button's dismiss is the only way out.
                CommonNormalDialog normalDialog = new CommonNormalDialog(mContext);
                normalDialog.setCanceledOnTouchOutside(false);
                normalDialog.setCancelable(false);
                normalDialog.setTitles("温馨提示")
                        .setMessage("\u5f39\u51fa\u4e00\u4e2a\u5f39\u7a97 \u4e00\u4e2a\u6309\u5475\u5475\u5475\u5475\u5475\u5475\u989d\u5475\u5475\u989d\u5475\u5475\u5475\u5475\u5475\u989d\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475");
                normalDialog.setOneButton("更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        normalDialog.dismiss();
                    }
                });
                normalDialog.show();
                break;
            case R.id.btn_normal_two:
                // Same dialog with positive and negative buttons; both only dismiss.
                CommonNormalDialog normalDialog2 = new CommonNormalDialog(mContext);
                normalDialog2.setCanceledOnTouchOutside(false);
                normalDialog2.setCancelable(false);
                normalDialog2.setTitles("温馨提示")
                        .setMessage("\u5f39\u51fa\u4e00\u4e2a\u5f39\u7a97 \u4e00\u4e2a\u6309\u5475\u5475\u5475\u5475\u5475\u5475\u989d\u5475\u5475\u989d\u5475\u5475\u5475\u5475\u5475\u989d\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475\u5475");
                normalDialog2.setPositiveButton("更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        normalDialog2.dismiss();
                    }
                });
                normalDialog2.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        normalDialog2.dismiss();
                    }
                });
                // Centres the message text, which the one-button dialog leaves at its default
                // alignment.
                normalDialog2.getMessageTextView().setGravity(Gravity.CENTER);
                normalDialog2.show();
                break;
            case R.id.stroke_test:
                // The tapped button takes unify_bg_bt for its stroke and text, and the other gets
                // color_F3F4F9 for stroke and fill with color_48526A text; stroke_test2 does the
                // reverse with colorPrimary.
                stroke_test.setNormalStrokeColor(mContext.getResources().getColor(R.color.unify_bg_bt));
                stroke_test.setNormalTextColor(mContext.getResources().getColor(R.color.unify_bg_bt));
                stroke_test2.setNormalStrokeColor(mContext.getResources().getColor(R.color.color_F3F4F9));
                stroke_test2.setNormalTextColor(mContext.getResources().getColor(R.color.color_48526A));
                stroke_test2.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_F3F4F9));
                break;
            case R.id.stroke_test2:
                stroke_test2.setNormalStrokeColor(mContext.getResources().getColor(R.color.colorPrimary));
                stroke_test2.setNormalTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                stroke_test.setNormalStrokeColor(mContext.getResources().getColor(R.color.color_F3F4F9));
                stroke_test.setNormalTextColor(mContext.getResources().getColor(R.color.color_48526A));
                stroke_test.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_F3F4F9));
                break;
            case R.id.btn_pressedBackgroundColor:
                // The next three cases each change a single colour state of btnStaRound, either
                // the pressed, the normal or the disabled background.
                btnStaRound.setPressedBackgroundColor(mContext.getResources().getColor(R.color.color_FF9C39));
                break;
            case R.id.btn_normalBackgroundColor:
                btnStaRound.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_ED4244));
                break;
            case R.id.btn_unableBackgroundColor:
                btnStaRound.setUnableBackgroundColor(mContext.getResources().getColor(R.color.color_333333));
                break;
            case R.id.btn_red:
                // Sets the normal and pressed backgrounds together.
                btnStaRound.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_ED4244));
                btnStaRound.setPressedBackgroundColor(mContext.getResources().getColor(R.color.color_FF9C39));
                break;
            case R.id.btn_green:
                // Gives stroke_test the same normal and pressed colours that btn_red gives
                // btnStaRound.
                stroke_test.setNormalBackgroundColor(mContext.getResources().getColor(R.color.color_ED4244));
                stroke_test.setPressedBackgroundColor(mContext.getResources().getColor(R.color.color_FF9C39));
                break;
        }
    }
}
