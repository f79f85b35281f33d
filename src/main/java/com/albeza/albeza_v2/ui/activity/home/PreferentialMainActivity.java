/*
 * Loads the merchant's coupon overview and shows it as a horizontal header strip of coupon kinds
 * above a list of individual coupon records. initView sends the request with the stored merchant
 * number. The presenter answers through showCouponEnterList, which builds header entries from the
 * response switches, sets up the strip and list adapters, and chooses between the list with a "no
 * more" footer and the empty layout. Tapping a header entry opens PreferentialActivity for that
 * kind, and tapping a list row opens PreferentialDetailActivity in its active/expired mode with
 * the row object.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.CouponEnterAdapter;
import com.albeza.albeza_v2.adapter2.PreferentialAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.bean.PreferentialInfo;
import com.albeza.albeza_v2.callback.preferential.PreferentialMainPresenter;
import com.albeza.albeza_v2.callback.preferential.PreferentialMainView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.SpaceItemDecoration;
import com.albeza.albeza_v2_hksmw.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import org.byteam.superadapter.OnItemClickListener;

/**
 * - 我的优惠卷
 */
@RequiresPresenter(presenter = PreferentialMainPresenter.class)
@Route(path = "/home/PreferentialMainActivity")
public class PreferentialMainActivity extends BaseMvpActivity implements PreferentialMainView, AdapterView.OnItemClickListener {

    @InjectPresenter
    PreferentialMainPresenter presenter;
    @BindView(R.id.rlayout_head)
    RelativeLayout rlayout_head;
    @BindView(R.id.rv_activities)
    RecyclerView recyclerView;
    PreferentialAdapter headAdapter;
    /**
     * Rebuilt on each response. Its size decides whether the header strip and the hint text are
     * shown.
     */
    List<PreferentialInfo> couponList;


    @BindView(R.id.txt_hint)
    TextView txt_hint;
    private CouponEnterAdapter adapter;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Empty-state overlay attached to the list in showCouponEnterList. It is only switched to its
     * empty layout when the response carries no records.
     */
    private StatusLayoutManager stateView;
    /**
     * A "no more" footer inflated on each response and added to the list only when there are
     * records.
     */
    private View footerView;

    @Override
    protected int getContentView() {
        return R.layout.activity_preferential_main;
    }

    @Override
    protected void eventOnClick() {
        // List rows are handled by this activity's onItemClick rather than by the adapter.
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void initView() {

        Map<String, Object> params = new HashMap<>();
        // The merchant number from saved user data is the only request parameter.
        params.put("merNo", UserData.getUserDataInSP().getEntity_id());

        presenter.reqCouponEnter(params);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "我的优惠券";
    }

    @Override
    public void showCouponEnterList(CouponEnterListInfo info) {
        Logger.d("返回内容="+(info.getBody() != null ? info.getBody().getDyjBalance() : null));
        // A null body leaves the screen untouched: no header, no list adapter and no empty view
        // are set.
        if (info.getBody() != null)
        {
            couponList = new ArrayList<>();
            // Each kind is added only when its switch is exactly "1", in the fixed order 6/1, 6/2,
            // 3/1, 3/2, 7/1. For example, with only the second and fifth switches on, the strip
            // shows two entries, with "6"/"2" first.
            if (TextUtils.equals("1", info.getBody().getGljSwitch()))
            {
                PreferentialInfo bean = new PreferentialInfo();
                bean.setBalance(info.getBody().getGljBalance());
                bean.setDesc(info.getBody().getGljDesc());
                bean.setCouponType("6");
                bean.setCouponEntryType("1");
                couponList.add(bean);
            }
            if (TextUtils.equals("1", info.getBody().getGlqSwitch()))
            {
                PreferentialInfo bean = new PreferentialInfo();
                // For the "2" entry types, the count rather than a balance is stored as the
                // entry's balance.
                bean.setBalance(info.getBody().getGlqCount());
                bean.setDesc(info.getBody().getGlqDesc());
                bean.setCouponType("6");
                bean.setCouponEntryType("2");
                couponList.add(bean);
            }
            if (TextUtils.equals("1", info.getBody().getDyjSwitch()))
            {
                PreferentialInfo bean = new PreferentialInfo();
                bean.setBalance(info.getBody().getDyjBalance());
                bean.setDesc(info.getBody().getDyjDesc());
                bean.setCouponType("3");
                bean.setCouponEntryType("1");
                couponList.add(bean);
            }
            if (TextUtils.equals("1", info.getBody().getDyqSwitch()))
            {
                PreferentialInfo bean = new PreferentialInfo();
                bean.setBalance(info.getBody().getDyqCount());
                bean.setDesc(info.getBody().getDyqDesc());
                bean.setCouponType("3");
                bean.setCouponEntryType("2");
                couponList.add(bean);
            }
            if (TextUtils.equals("1", info.getBody().getMyjSwitch()))
            {
                PreferentialInfo bean = new PreferentialInfo();
                bean.setBalance(info.getBody().getMyjBalance());
                // Only the "7" entry has its total balance set; the other entries never set it.
                bean.setTotalBalance(info.getBody().getMyjTotalBalance());
                bean.setDesc(info.getBody().getMyjDesc());
                bean.setCouponType("7");
                bean.setCouponEntryType("1");
                couponList.add(bean);
            }
            if (couponList.size() > 0){
                rlayout_head.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);

                recyclerView.addItemDecoration(new SpaceItemDecoration(10, mContext));
                headAdapter = new PreferentialAdapter(mContext, null, R.layout.item_head_preferential_list);
                recyclerView.setAdapter(headAdapter);

                headAdapter.replaceAll(couponList);

                //监听点击
                headAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int type, int position) {
                        PreferentialInfo preferentialInfo = headAdapter.getItem(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", preferentialInfo.getCouponType());
                        bundle.putString("entryType", preferentialInfo.getCouponEntryType());
                        bundle.putString("gljDesc", preferentialInfo.getDesc());
                        // The entry's type strings, description and balances are passed as strings
                        // under these keys, with the balance under "bonusMoneyt".
                        bundle.putString("bonusMoneyt", preferentialInfo.getBalance());
                        bundle.putString("bonusTotalMoney", preferentialInfo.getTotalBalance());
                        goActivity("/home/PreferentialActivity", bundle);
                    }
                });
            }else {
                rlayout_head.setVisibility(View.GONE);
            }


            Drawable errorImg = getResources().getDrawable(R.mipmap.icon_prefer_not);
            stateView = EmptyViewHelper.attachEmptyView(listView, errorImg, "暂无优惠券哦～");
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
            footerView = inflate;
            LinearLayout llNodata = inflate.findViewById(R.id.ll_nodata);
            llNodata.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            TextView tvTip2 = footerView.findViewById(R.id.tv_nodata);
            tvTip2.setText("没有更多了~");

            // A fresh list adapter is set on every response, so rows from an earlier response do
            // not carry over.
            adapter = new CouponEnterAdapter(mContext);
            listView.setAdapter(adapter);
            if (info.getBody().getList() != null && info.getBody().getList().size() > 0){

                adapter.replaceAll(info.getBody().getList());

                // Checking the footer count keeps the footer from being added a second time when
                // the list already has one.
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(footerView);
                }
            }else {
                // The hint shows only when header kinds exist but the response has no records.
                if (couponList.size() == 0){
                    txt_hint.setVisibility(View.GONE);
                }else {
                    txt_hint.setVisibility(View.VISIBLE);
                }
                stateView.showEmptyLayout();
            }

        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The adapter stays null until the first response that has a body.
        if(adapter == null) return;

        // The footer sits at the position equal to the data size, so this bound check ignores it.
        // For example, with 3 records, positions 0 to 2 open details and position 3 does nothing.
        if(position < adapter.getData().size() && null != adapter.getData().get(position)){
            Bundle bundle = new Bundle();
            // Always opens the detail screen in "prefer_employ" mode. The whole record is passed
            // under "text" along with its two type strings, under the keys the detail screen
            // reads.
            bundle.putString("intent_flag","prefer_employ");
            bundle.putString("couponType", adapter.getData().get(position).getCouponType());
            bundle.putString("couponEntryType", adapter.getData().get(position).getCouponEntryType());
            bundle.putSerializable("text", adapter.getData().get(position));
            goActivity("/home/PreferentialDetailActivity", bundle);
        }
    }
}
