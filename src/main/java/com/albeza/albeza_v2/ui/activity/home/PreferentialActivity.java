/*
 * Shows the balance for one coupon type, with three pager tabs for that type below it. initData
 * reads type, entryType, the description and the amounts from the inherited bundle. It then picks
 * one of two header layouts and a unit for the amount, sets the titles from CouponTypeUtils, and
 * builds the pager. The tip icon and the underlined tip text both open a rules dialog showing the
 * description, and do nothing when it is empty.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.ui.fragment.PreferEmployFragment;
import com.albeza.albeza_v2.ui.fragment.PreferExpireFragment;
import com.albeza.albeza_v2.ui.fragment.PreferUsedFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.util.CouponTypeUtils;
import com.albeza.albeza_v2_hksmw.R;

import java.util.ArrayList;

@Route(path = "/home/PreferentialActivity")
public class PreferentialActivity extends BaseMvpActivity implements OnTabSelectListener {
    @BindView(R.id.layout_head_bg)
	LinearLayout linearLayoutHeadBg;

	@BindView(R.id.layout_guli_diyong)
	LinearLayout layout_guli_diyong;
    @BindView(R.id.layout_manyi)
	LinearLayout layout_manyi;
    @BindView(R.id.tv_prefer_amount)
    TextView tv_prefer_amount;

    @BindView(R.id.iv_prefer_tip)
    ImageView iv_prefer_tip;
    @BindView(R.id.tv_prefer_tip)
    TextView tv_prefer_tip;

    @BindView(R.id.txt_type_name)
	TextView txt_type_name;

    @BindView(R.id.tv_prefer_all_amount)
	TextView tv_prefer_all_amount;
    @BindView(R.id.tv_prefer_canback_amount)
	TextView tv_prefer_canback_amount;

    @BindView(R.id.txt_unit_rmb)
	TextView txt_unit_rmb;
    @BindView(R.id.txt_unit_zhang)
	TextView txt_unit_zhang;

	@BindView(R.id.details_tab_layout)
	SlidingTabLayout slidingTabLayout;
	@BindView(R.id.viewpager)
	NoScrollViewPager viewpager;

	private ArrayList<Fragment> fragments;
	private PreferentialPagerAdapter pagerAdapter;
	/**
	 * Index-aligned with the fragments list: the adapter returns pageTitles[position] for the
	 * fragment at the same position, so the two must keep the same length and order.
	 */
	private String[] pageTitles = {"待使用","已使用","已过期"};

	/**
	 * Holds the last selected tab as a string. Only positions 0 and 1 update it; any other
	 * position leaves the previous value.
	 */
	private String selectedTab = "0";

	private String bonusMoney = "0.00";
	private String bonusTotalMoney = "0.00";
	private String description = "";
	private String type ="";
    private String entryType ="";

	@Override
	protected String setTitle() {
		return "我的鼓励金";
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_preferential;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void eventOnClick() {
	    iv_prefer_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(description)){
                    return;
                }
                showRulesDialog();
            }
        });
        // setFlags replaces all existing paint flags with the underline flag alone, and the next
        // call then adds anti-aliasing back.
        tv_prefer_tip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_prefer_tip.getPaint().setAntiAlias(true);//抗锯齿
        tv_prefer_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(description)){
                    return;
                }
                showRulesDialog();
            }
        });
	}

	@Override
	protected void initData() {
        // Values absent from the bundle come back as null, except bonusTotalMoney, which falls
        // back to "0".
        type = bundle.getString("type");
        entryType =  bundle.getString("entryType");
        description = bundle.getString("gljDesc");
        bonusMoney = bundle.getString("bonusMoneyt");
        bonusTotalMoney = bundle.getString("bonusTotalMoney","0");

        // Type "7" shows the layout_manyi header. Only when entryType is also "1" are
        // tv_prefer_all_amount and tv_prefer_canback_amount filled and the background set; for
        // other entry types those views keep their layout defaults.
        if(TextUtils.equals("7",type)){
            layout_guli_diyong.setVisibility(View.GONE);
            layout_manyi.setVisibility(View.VISIBLE);
            if(TextUtils.equals("1",entryType)){
               tv_prefer_all_amount.setText(AmountUtils.formatMoney(bonusTotalMoney));
               tv_prefer_canback_amount.setText(AmountUtils.formatMoney(bonusMoney));
                linearLayoutHeadBg.setBackgroundResource(R.mipmap.prefer_manyijin_bg);
            }
        }else{
            layout_guli_diyong.setVisibility(View.VISIBLE);
            layout_manyi.setVisibility(View.GONE);
            linearLayoutHeadBg.setBackgroundResource(R.mipmap.prefer_bg);
            // For any other type the layout_guli_diyong header is used. With entryType "1",
            // bonusMoney is formatted as money beside txt_unit_rmb. Otherwise it is shown as given
            // beside txt_unit_zhang; for example, type "3" with entryType "2" shows the raw
            // string.
            if(TextUtils.equals("1",entryType)){
                txt_unit_rmb.setVisibility(View.VISIBLE);
                txt_unit_zhang.setVisibility(View.GONE);
                tv_prefer_amount.setText(AmountUtils.formatMoney(bonusMoney));
            }else{
                txt_unit_rmb.setVisibility(View.GONE);
                txt_unit_zhang.setVisibility(View.VISIBLE);
                tv_prefer_amount.setText(bonusMoney);
            }
        }
		// The same name from CouponTypeUtils, computed from type and entryType, labels the title,
		// the header and the rules dialog.
		mTitle.setText("我的"+ CouponTypeUtils.getCouponTypeName(type,entryType));
        txt_type_name.setText(CouponTypeUtils.getCouponTypeName(type,entryType));
		setupViewPager();
	}

	private void setupViewPager() {
		fragments = new ArrayList<>(pageTitles.length);
		// Every fragment receives the same type and entryType, so all three tabs are scoped to the
		// type shown in the header; they differ only by fragment class.
		fragments.add(PreferEmployFragment.newInstance(type,entryType));
		fragments.add(PreferUsedFragment.newInstance(type,entryType));
		fragments.add(PreferExpireFragment.newInstance(type,entryType));
		pagerAdapter = new PreferentialPagerAdapter(getSupportFragmentManager());
		viewpager.setAdapter(pagerAdapter);
		slidingTabLayout.setViewPager(viewpager);
		slidingTabLayout.setOnTabSelectListener(this);
	}
	
	private void showRulesDialog() {
        
        String text = description;
        final CommonCustomDialog dialog = new CommonCustomDialog(mContext);
        // The dialog can be closed only through its single button, not by tapping outside it or by
        // the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles(CouponTypeUtils.getCouponTypeName(type,entryType)+"说明")
            .setMessage(text);
        
        dialog.setOneButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onTabSelect(int position) {
		switch (position) {
		case 0:
			selectedTab = "0";
			break;
		case 1:
			selectedTab = "1";
			break;
		}
	}

	@Override
	public void onTabReselect(int position) {
	}

	private class PreferentialPagerAdapter extends FragmentPagerAdapter{

		public PreferentialPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Returns the prebuilt instances from the fragments list rather than creating new
			// ones, so the list must be filled before the adapter is set on the pager.
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}


		@Override
		public CharSequence getPageTitle(int position) {
			return pageTitles[position];
		}
	}
}
