/*
 * Shows one coupon record on a detail screen in one of two modes chosen from the launch bundle.
 * initData reads the intent flag, the serialized record stored under "text", and the couponType
 * and couponEntryType strings. It then fills either the active/expired section or the used section
 * and hides the other. Within each mode the type pair picks the title, the vertical side label and
 * the background drawable, and the expired flag swaps in a shared expired background. The only
 * click handler, on the order row, opens the record screen keyed by the record's sid or tid
 * depending on couponType.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2_hksmw.R;

@Route(path = "/home/PreferentialDetailActivity")
public class PreferentialDetailActivity extends BaseMvpActivity {
    @BindView(R.id.ll_iamge_layout)
    RelativeLayout llIamgeLayout;
    @BindView(R.id.tv_prefer_amount)
    TextView tvPreferAmount;
    @BindView(R.id.tv_right_glj)
    TextView tvRightGlj;
    @BindView(R.id.ll_employ_expire_layout)
    LinearLayout llEmployExpireLayout;
    @BindView(R.id.txt_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_employ_amount)
    TextView tvEmployAmount;
    @BindView(R.id.tv_employ_ysy)
    TextView tvEmployYsy;
    @BindView(R.id.tv_employ_jbh)
    TextView tvEmployJbh;
    @BindView(R.id.tv_employ_sysm)
    TextView tvEmploySysm;
    @BindView(R.id.tv_employ_get_time)
    TextView tvEmployGetTime;
    @BindView(R.id.tv_employ_end_time)
    TextView tvEmployEndTime;
    @BindView(R.id.ll_used_layout)
    LinearLayout llUsedLayout;
    @BindView(R.id.tv_used_ysy)
    TextView tvUsedYsy;
    @BindView(R.id.tv_used_jbh)
    TextView tvUsedJbh;
    @BindView(R.id.tv_used_sysm)
    TextView tvUsedSysm;
    @BindView(R.id.rl_used_order_detail)
    RelativeLayout rlUsedOrderDetail;
    @BindView(R.id.tv_used_order_detail)
    TextView tvUsedOrderDetail;
    @BindView(R.id.tv_used_time)
    TextView tvUsedTime;

    /**
     * These defaults are overwritten in initData by whatever the bundle holds. A missing
     * "intent_flag" key makes this null, which falls into the used-details branch.
     */
    private String intentFlag = "prefer_employ";
    private String defaultAmount = "0.00";
    /**
     * Set from the "text" entry of the launch bundle and read both by initData and by onClick, so
     * the record must be present before the order row can be tapped.
     */
    private CouponEnterListInfo.Body.ListInfo couponInfo = null;
    /**
     * Compared against "6", "3" and "7". onClick treats "6" on its own and sends every other
     * value, including empty or null, down the tid route.
     */
    private String couponType = "";
    /**
     * Only meaningful together with couponType: "1" and "2" have cases under types "6" and "3",
     * while type "7" has a case only for "1".
     */
    private String couponEntryType = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_preferential_detail;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Only "prefer_employ" and "prefer_expire" select the active/expired layout. Any other
        // value, including null, selects the used layout in the else branch.
        intentFlag = bundle.getString("intent_flag");
        couponInfo = (CouponEnterListInfo.Body.ListInfo) bundle.getSerializable("text");
        couponType = bundle.getString("couponType");
        couponEntryType = bundle.getString("couponEntryType");
        // This first chain sets only the title and the vertical side label. Pairs with no case,
        // such as "7" with "2", leave both as they were before.
        if ("prefer_employ".equals(intentFlag) || "prefer_expire".equals(intentFlag)) {
            if (TextUtils.equals("6", couponType))
            {
                if (TextUtils.equals("1", couponEntryType))
                {
                    setTitle("鼓励金详情");
                    tvRightGlj.setText("鼓\n励\n金");
                }else if (TextUtils.equals("2", couponEntryType))
                {
                    setTitle("鼓励券详情");
                    tvRightGlj.setText("鼓\n励\n券");
                }
            }else if (TextUtils.equals("3", couponType))
            {
                if (TextUtils.equals("1", couponEntryType))
                {
                    setTitle("抵用金详情");
                    tvRightGlj.setText("抵\n用\n金");
                }else if (TextUtils.equals("2", couponEntryType))
                {
                    setTitle("抵用券详情");
                    tvRightGlj.setText("抵\n用\n券");
                }
            }else if (TextUtils.equals("7", couponType))
            {
                if (TextUtils.equals("1", couponEntryType))
                {
                    setTitle("满溢金详情");
                    tvRightGlj.setText("满\n溢\n金");
                }
            }
            // The headline amount prefers the balance and falls back to the used count when the
            // balance is null or empty. For example, a balance of "" and a used count of "20"
            // passes "20" to formatMoney.
            String amountStr;
            if (!TextUtils.isEmpty(couponInfo.getBalance())){
                amountStr = couponInfo.getBalance();
            }else {
                amountStr = couponInfo.getUsedCount();
            }
            tvPreferAmount.setText(AmountUtils.formatMoney(amountStr));
            // Both branches set the visibility of both sections explicitly, so only the section
            // for the current mode is shown.
            llEmployExpireLayout.setVisibility(View.VISIBLE);
            llUsedLayout.setVisibility(View.GONE);
            // The background is chosen apart from the title. The expired flag always gets
            // item_detiles_bg_expire whatever the type, while the employ flag gets a drawable
            // specific to the type pair.
            if (TextUtils.equals("6", couponType)) {
                if (TextUtils.equals("1", couponEntryType)) {
                    if ("prefer_expire".equals(intentFlag)) {
                        llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_detiles_bg_expire));
                    } else {
                        llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_detiles_bg_employ));
                    }
                    // tvTypeName labels the face-value row and is only set in this mode; the used
                    // branch leaves it alone.
                    tvTypeName.setText("鼓励金面值");
                } else if (TextUtils.equals("2", couponEntryType)) {
                    if ("prefer_expire".equals(intentFlag)) {
                        llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_detiles_bg_expire));
                    } else {
                        llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.guliquan_item_bg_detail));
                    }
                    tvTypeName.setText("鼓励券面值");
                }
            } else if (TextUtils.equals("3", couponType)) {
                if (TextUtils.equals("1", couponEntryType)) {
                    if ("prefer_expire".equals(intentFlag)) {
                        llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_detiles_bg_expire));
                    } else {
                        llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.diyongjin_item_bg_detail));
                    }
                    tvTypeName.setText("抵用金面值");
                } else if (TextUtils.equals("2", couponEntryType)) {
                    if ("prefer_expire".equals(intentFlag)) {
                        llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_detiles_bg_expire));
                    } else {
                        llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.diyongquan_item_bg_detail));
                    }
                    tvTypeName.setText("抵用券面值");
                }
            } else if (TextUtils.equals("7", couponType)) {
                if (TextUtils.equals("1", couponEntryType)) {
                    if ("prefer_expire".equals(intentFlag)) {
                        llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_detiles_bg_expire));
                    } else {
                        llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.manyijin_item_bg_detail));
                    }
                    tvTypeName.setText("满溢金面值");
                }
            }
            // Face value goes through AmountUtils, but the used count below is shown raw after
            // the currency sign.
            tvEmployAmount.setText("¥"+ AmountUtils.formatMoney(couponInfo.getFaceValue()));
            tvEmployYsy.setText("¥"+couponInfo.getUsedCount());
            // Coupon number, verification name and both times are copied straight from the record
            // strings with no formatting.
            tvEmployJbh.setText(couponInfo.getCouponNo());
            tvEmploySysm.setText(couponInfo.getCancelVerificationName());
            tvEmployGetTime.setText(couponInfo.getCreateTime());
            tvEmployEndTime.setText(couponInfo.getEndTime());
        } else {
            // In used mode the title is fixed whatever the type, and the headline is always the
            // formatted used count, never the balance.
            setTitle("使用详情");
            tvPreferAmount.setText(AmountUtils.formatMoney(couponInfo.getUsedCount()));
            llEmployExpireLayout.setVisibility(View.GONE);
            llUsedLayout.setVisibility(View.VISIBLE);
            // Used mode never shows the expired background. Each pair gets its own drawable plus
            // side label, and "6"/"1" reuses item_detiles_bg_employ.
            if (TextUtils.equals("6", couponType)) {
                if (TextUtils.equals("1", couponEntryType)) {
                    llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_detiles_bg_employ));
                    tvRightGlj.setText("鼓\n励\n金");
                } else if (TextUtils.equals("2", couponEntryType)) {
                    llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.guliquan_item_bg_detail));
                    tvRightGlj.setText("鼓\n励\n券");
                }
            } else if (TextUtils.equals("3", couponType)) {
                if (TextUtils.equals("1", couponEntryType)) {
                    llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.diyongjin_item_bg_detail));
                    tvRightGlj.setText("抵\n用\n金");
                } else if (TextUtils.equals("2", couponEntryType)) {
                    llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.diyongquan_item_bg_detail));
                    tvRightGlj.setText("抵\n用\n券");
                }
            } else if (TextUtils.equals("7", couponType)) {
                if (TextUtils.equals("1", couponEntryType)) {
                    llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.manyijin_item_bg_detail));
                    tvRightGlj.setText("满\n溢\n金");
                }
            }
            // Here the used count is shown as the raw string, unlike the formatted headline above.
            tvUsedYsy.setText(couponInfo.getUsedCount());
            tvUsedJbh.setText(couponInfo.getCouponNo());
            tvUsedSysm.setText(couponInfo.getCancelVerificationName());
            // The order number is only displayed; the tap handler navigates with sid or tid rather
            // than this value.
            tvUsedOrderDetail.setText(couponInfo.getOrderNo());
            tvUsedTime.setText(couponInfo.getCreateTime());
        }
    }

    /**
     * Fixed title handed to the base class. initData later calls setTitle with a string specific
     * to the mode and type pair.
     */
    @Override
    protected String setTitle() {
        return "鼓励金详情";
    }

    @OnClick({ R.id.rl_used_order_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_used_order_detail:
                // Type "6" records route by settle id with selectType 1. All other types pass tid
                // under "orderNo" with selectType 0. In both cases an empty or null id makes the
                // tap do nothing.
                if (TextUtils.equals("6", couponType)) {
                    if (TextUtils.isEmpty(couponInfo.getSid())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectType", 1);
                    bundle.putString("settleId", couponInfo.getSid());
                    goActivity("/resterpwd/RecordDetailActivity", bundle);
                }else {
                    if (TextUtils.isEmpty(couponInfo.getTid())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectType", 0);
                    bundle.putString("orderNo", couponInfo.getTid());
                    goActivity("/resterpwd/RecordDetailActivity", bundle);
                }
                break;
        }
    }

}
