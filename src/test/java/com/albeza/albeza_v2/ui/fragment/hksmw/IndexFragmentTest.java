package com.albeza.albeza_v2.ui.fragment.hksmw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ShopIndexInfo;
import com.albeza.albeza_v2.constants.AuthStatusUtils;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home tab in a plain FragmentActivity. The settle-card step of the automatic chain casts the
 * host to MainAutoActivity, so the two tests that go past it (the upgrade dialog and the prompt)
 * need MainAutoActivity as the host once it is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    private IndexFragment open(String merchantNo) {
        UserData user = UserData.getInstance();
        user.setMerchantNo(merchantNo);
        user.setMerchantName("");
        user.setMobilephone("13800000001");
        user.setMerPrompt("0");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexFragment fragment = new IndexFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static List<String> grid(IndexFragment f) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < f.gv_shop.getAdapter().getCount(); i++) {
            names.add(((ShopIndexInfo) f.gv_shop.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    private static JsonObject merchant(StandIn standIn, String no) {
        return standIn.server.data.getAsJsonObject("index").getAsJsonObject("merchants").getAsJsonObject(no);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString();
    }

    @Test
    public void showingTheTabLoadsTheMerchantsHomeData() {
        IndexFragment f = open("M100001");
        f.onHiddenChanged(false);
        StandIn.await(() -> f.gv_shop.getAdapter().getCount() == 6 && f.layoutHomeNoticesView.getVisibility() == View.VISIBLE
                && "张三便利店".contentEquals(f.tv_MerName.getText()));
        assertEquals("1288.50", f.tv_amount.getText().toString());
        assertEquals("3", f.tv_trans_num.getText().toString());
        assertEquals(DateUtils.getDateString(0, 0), f.tv_create_time.getText().toString());
        assertEquals(View.VISIBLE, f.item_sale_pager_container.getVisibility());
        assertEquals("系统升级公告", f.atoNoticesContent.getText().toString());
        assertEquals(Arrays.asList("商户专享", "关注公众号", "在线客服", "优惠券", "会员中心", "商户升级"), grid(f));
    }

    @Test
    public void aGuardedTapWithoutMerchantNumberShowsTheTip() {
        IndexFragment f = open("");
        f.tv_amount.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("您还没有商户号，请先完成商户入网", message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void aMerchantNotYetApprovedGetsTheStatusDialog() {
        IndexFragment f = open("M100002");
        f.rlLeftWallet.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && message(ShadowDialog.getLatestDialog()).startsWith("商户当前状态"));
    }

    @Test
    public void anApprovedTapOpensItsScreenByRoute() {
        ARouter.openDebug();
        IndexFragment f = open("M100001");
        SpUtils.putBoolean("show_shoppage_vip_more_activities", true);
        f.tv_amount.performClick();
        StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("/resterpwd/RecordActivity"));
    }

    @Test
    public void theAutomaticChainShowsTheUpgradeDialogOnceThenTheVipPopups() {
        merchant(standIn, "M100001").getAsJsonObject("status").addProperty("dialogType", "UPGRADE");
        merchant(standIn, "M100001").getAsJsonObject("status").addProperty("merchantUpgradeTips", "可升级为企业商户");
        IndexFragment f = open("M100001");
        f.onHiddenChanged(false);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_toclose) != null);
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertEquals("可升级为企业商户", ((TextView) upgrade.findViewById(R.id.content)).getText().toString());
        click(upgrade, R.id.iv_toclose);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != upgrade && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message) != null);
        Dialog text = ShadowDialog.getLatestDialog();
        assertEquals("会员特惠进行中", message(text));
        click(text, R.id.btn_dialog_negative);
        Dialog image = ShadowDialog.getLatestDialog();
        assertTrue(image.isShowing());
        image.findViewById(R.id.iv_dialog_superpush_close).performClick();
        assertTrue(!image.isShowing());

        f.onHiddenChanged(false);
        StandIn.await(() -> f.gv_shop.getAdapter().getCount() == 6);
        assertTrue(ShadowDialog.getLatestDialog() == image);
    }

    @Test
    public void anUnsignedMerchantSeesTheActivationDialogAndTheAgreementHint() {
        merchant(standIn, "M100001").add("happySend", merchant(standIn, "M100002").get("happySend"));
        IndexFragment f = open("M100001");
        SpUtils.putBoolean("show_shoppage_vip_more_activities", true);
        f.rlRightCard.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_act_msg) != null);
        Dialog activation = ShadowDialog.getLatestDialog();
        assertEquals("　　交易满500.00即可激活", ((TextView) activation.findViewById(R.id.tv_act_msg)).getText().toString());
        click(activation, R.id.btn_confirm_goAct);
        assertEquals(View.VISIBLE, activation.findViewById(R.id.tv_productServiceAgreement_hint).getVisibility());
    }

    @Test
    public void promptThenReportFailedThenSettleCardTipLeadToThePopups() {
        JsonObject m = merchant(standIn, "M100001");
        m.getAsJsonObject("status").addProperty("dialogType", "UPDATE_ADDRESS");
        m.addProperty("settleCardTips", "结算卡信息需更新");
        AuthStatusUtils.setMerReportFailedDialogFlag(false);
        IndexFragment f = open("M100001");
        UserData.getInstance().setMerPrompt("1");
        UserData.getInstance().setMerPromptMsg("请尽快完善资料");
        f.onHiddenChanged(false);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("请尽快完善资料", message(prompt));
        click(prompt, R.id.btn_dialog_one);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != prompt);
        Dialog reportFailed = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, reportFailed.findViewById(R.id.btn_dialog_negative).getVisibility());
        click(reportFailed, R.id.btn_dialog_positive);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != reportFailed);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("结算卡信息需更新", message(tip));
        click(tip, R.id.btn_dialog_negative);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != tip);
        assertEquals("会员特惠进行中", message(ShadowDialog.getLatestDialog()));
        assertTrue(AuthStatusUtils.getMerReportFailedDialogFlag());
    }
}
