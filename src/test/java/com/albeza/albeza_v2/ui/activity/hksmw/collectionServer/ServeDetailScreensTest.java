/*
 * Tests the service detail screen and the settlement, photo and limit screens it opens, using
 * review data for merchant M100001 that a test can edit first through review(). The detail loads
 * in the fail or success flow named by TAG, for the service named by bpid. open taps one of its
 * sections and builds the started screen from a parceled copy of its intent. Results go back to
 * the detail through receiveResult, also parceled. The fail-flow tests check that each rejected
 * item must change before submitting, and that a changed legal person name first needs a face
 * check whose broadcast completes the submission.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServeDetailScreensTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        UserData.getUserDataInSP().setMerchantNo("M100001");
        UserData.getUserDataInSP().setEntity_id("M100001");
        UserData.getUserDataInSP().setMobilephone("13800000001");
    }

    @After
    public void signOut() {
        shadowOf(Looper.getMainLooper()).idle(); // lets the tap debouncer take taps again
        UserData.getInstance().removeUserInfo();
    }

    private JsonObject review() {
        // This returns the live JSON of the BP1002 review, so properties set on it before a screen
        // starts are part of the data that screen loads.
        return standIn.server.data.getAsJsonObject("services").getAsJsonObject("M100001").getAsJsonObject("BP1002");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The service's detail in the given flow, once its review has loaded. */
    private static ServeDetailActivity detail(String tag, String bpId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServeDetailActivity.class)
                .putExtra("TAG", tag).putExtra("bpid", bpId);
        ServeDetailActivity a = Robolectric.buildActivity(ServeDetailActivity.class, intent).setup().get();
        // Loading counts as done when the description fills or the submit button is hidden; the
        // second case is what a missing review gives.
        StandIn.await(() -> !text(a, R.id.serve_detail_serve_describe).isEmpty()
                || a.findViewById(R.id.btn_step1_income_next_step).getVisibility() == View.GONE);
        return a;
    }

    /** The intent as another screen gets it: its extras copied, as across processes. */
    private static Intent parceled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed before reading, otherwise createFromParcel would start
        // at the end of what was written.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    /** Taps a section of the detail and starts the screen it opens. */
    private static <T extends Activity> T open(Activity from, int section, Class<T> screen) {
        from.findViewById(section).performClick();
        // getNextStartedActivity below removes the intent from the queue, so a later open sees
        // only screens started after this one.
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(screen, parceled(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())).setup().get();
    }

    @Test
    public void aDetailWithoutReviewItemsOffersNoSubmit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServeDetailActivity.class)
                .putExtra("TAG", "fail").putExtra("bpid", "BP9");
        ServeDetailActivity a = Robolectric.buildActivity(ServeDetailActivity.class, intent).setup().get();
        // BP9 has no review, so the screen must toast that none was found and hide submit.
        StandIn.await(() -> "未找到该服务的审核信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, a.findViewById(R.id.btn_step1_income_next_step).getVisibility());
    }

    @Test
    public void aFailedReviewAsksForTheRejectedCardAndSendsTheNewOne() {
        // The edit is made before detail() starts the screen, so the loaded review includes it.
        review().getAsJsonArray("itemPhoto").get(2).getAsJsonObject().addProperty("status", "1");
        ServeDetailActivity a = detail("fail", "BP1002");
        assertEquals("银行卡照片不清晰；结算卡号有误", text(a, R.id.serve_detail_serve_describe));
        TextView accountLabel = (TextView) ((ViewGroup) a.findViewById(R.id.serve_detail_account_info)).getChildAt(0);
        // The account section's first child is its label, which is expected in R.color.red.
        assertEquals(a.getColor(R.color.red), accountLabel.getCurrentTextColor());
        a.findViewById(R.id.btn_step1_income_next_step).performClick();
        // Submitting before the card number changes is refused with a toast asking for that
        // change.
        assertEquals("请修改结算卡号", ShadowToast.getTextOfLatestToast());

        // The looper is idled before the section tap, the same step signOut takes, so the tap is
        // accepted.
        shadowOf(Looper.getMainLooper()).idle();
        ServerSettleActivity settle = open(a, R.id.serve_detail_account_info, ServerSettleActivity.class);
        // The name field is not editable in this flow.
        assertFalse(settle.findViewById(R.id.tv_name).isEnabled());
        settle.findViewById(R.id.btn_next).performClick();
        // Next with nothing changed is refused, because either the card number or the region must
        // change.
        assertEquals("卡号/地区需修改任意一项", ShadowToast.getTextOfLatestToast());
        ((EditText) settle.findViewById(R.id.tv_accno)).setText("6222020000000002");
        shadowOf(Looper.getMainLooper()).idle();
        settle.findViewById(R.id.btn_next).performClick();
        StandIn.await(settle::isFinishing);
        // The settle result is delivered as the answer to the detail's pending request, parceled
        // as another screen would return it.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, parceled(shadowOf(settle).getResultIntent()));

        a.findViewById(R.id.btn_step1_income_next_step).performClick();
        StandIn.await(a::isFinishing);
        // Item 3 of itemPrayer must now hold the new number with status 0, and user status must
        // become 4 after the submission.
        JsonObject card = review().getAsJsonArray("itemPrayer").get(3).getAsJsonObject();
        assertEquals("6222020000000002", card.get("content").getAsString());
        assertEquals("0", card.get("status").getAsString());
        assertEquals("4", UserData.getUserDataInSP().getStatus());
    }

    @Test
    public void aNewCardDoesNotLetAnUneditedRejectedAddressThrough() {
        review().getAsJsonArray("itemPhoto").get(2).getAsJsonObject().addProperty("status", "1");
        review().getAsJsonArray("itemPrayer").get(8).getAsJsonObject().addProperty("status", "2"); // 经营地址
        ServeDetailActivity a = detail("fail", "BP1002");
        ServerSettleActivity settle = open(a, R.id.serve_detail_account_info, ServerSettleActivity.class);
        ((EditText) settle.findViewById(R.id.tv_accno)).setText("6222020000000002");
        settle.findViewById(R.id.btn_next).performClick();
        StandIn.await(settle::isFinishing);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, parceled(shadowOf(settle).getResultIntent()));

        shadowOf(Looper.getMainLooper()).idle();
        // Changing the card does not settle the rejected address, so submit is refused with a
        // toast naming the address and the screen stays open.
        a.findViewById(R.id.btn_step1_income_next_step).performClick();
        assertEquals("请修改经营地址", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void theServiceInUseShowsItsAccountWithItsBank() {
        // In the success flow, BP1001's account screen shows its bank by full name.
        ServerSettleActivity settle = open(detail("success", "BP1001"), R.id.serve_detail_account_info, ServerSettleActivity.class);
        assertEquals("中国工商银行", text(settle, R.id.tv_zh));
    }

    @Test
    public void aNewLegalPersonNameIsSentAgainWithTheVoiceCheckItAskedFor() {
        review().getAsJsonArray("itemPhoto").get(2).getAsJsonObject().addProperty("status", "1");
        review().getAsJsonArray("itemPrayer").get(3).getAsJsonObject().addProperty("status", "1");
        // Items 3 and 1 of itemPrayer get statuses 1 and 2 here, and only the name, item 1, is
        // then edited in the settle screen.
        review().getAsJsonArray("itemPrayer").get(1).getAsJsonObject().addProperty("status", "2");
        ServeDetailActivity a = detail("fail", "BP1002");
        ServerSettleActivity settle = open(a, R.id.serve_detail_account_info, ServerSettleActivity.class);
        ((EditText) settle.findViewById(R.id.tv_name)).setText("张三丰");
        settle.findViewById(R.id.btn_next).performClick();
        StandIn.await(settle::isFinishing);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, parceled(shadowOf(settle).getResultIntent()));
        Routes.watch();
        a.findViewById(R.id.btn_step1_income_next_step).performClick();
        // A new legal person name stops the submit with a toast and opens the face check page.
        StandIn.await(() -> "法人信息变更，请先完成声纹认证".equals(ShadowToast.getTextOfLatestToast()));
        Routes.assertOpened("/config/path/WebViewH5faceverifyAct");

        JsonObject liveness = new JsonObject();
        liveness.addProperty("brId", "16");
        // A file record 16_F1.jpg with brId 16 is added under the name the broadcast below passes.
        standIn.server.data.getAsJsonObject("onboard").getAsJsonObject("files").add("16_F1.jpg", liveness);
        // The broadcast with type voiceauth plays the face check's return, carrying the liveness
        // picture name and the voice order number, after which the detail finishes.
        a.sendBroadcast(new Intent("serve_detail_receiver").putExtra("receiver_type", "voiceauth")
                .putExtra("tempLivPic", "16_F1.jpg").putExtra("voice_order_no", "SVM100001BP1002"));
        StandIn.await(a::isFinishing);
        // The new name is stored in itemPrayer 1, and the liveness picture is recorded in
        // itemPhoto 5.
        assertEquals("张三丰", review().getAsJsonArray("itemPrayer").get(1).getAsJsonObject().get("content").getAsString());
        assertEquals("16_F1.jpg", review().getAsJsonArray("itemPhoto").get(5).getAsJsonObject().get("fileName").getAsString());
    }

    @Test
    public void theRejectedPhotoMustBeRetakenBeforeThePhotosGoBack() throws Exception {
        // Without edits, the fail flow shows two general photos, one bank photo and three business
        // photos.
        ServerPhotoActivity photos = open(detail("fail", "BP1002"), R.id.serve_detail_certificate, ServerPhotoActivity.class);
        GridView bank = photos.findViewById(R.id.sgv_into_photos_bank);
        assertEquals(2, ((GridView) photos.findViewById(R.id.sgv_into_photos)).getCount());
        assertEquals(1, bank.getCount());
        assertEquals("银行卡正面", ((TextView) bank.getAdapter().getView(0, null, bank).findViewById(R.id.tv_upload)).getText().toString());
        assertEquals(3, ((GridView) photos.findViewById(R.id.sgv_into_photos_mer)).getCount());
        // Next is refused while the rejected bank card front is unchanged.
        photos.findViewById(R.id.btn_into_next).performClick();
        assertEquals("银行卡正面还未修改", ShadowToast.getTextOfLatestToast());

        // Tapping the bank photo must open a chooser dialog; the test then hands a file straight
        // to onImageReady with item id 11.
        bank.performItemClick(bank.getAdapter().getView(0, null, bank), 0, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        File card = File.createTempFile("card", ".jpg");
        // The bytes begin with FF D8, the JPEG start marker, so the file starts like a JPEG.
        Files.write(card.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 0, 0});
        photos.onImageReady(card, null, 11);
        // The test waits until the new path is set on the adapter's item before submitting.
        StandIn.await(() -> ((FialMerComboInfo.BodyBean.ItemPhotoBean) bank.getAdapter().getItem(0)).getFilaPath() != null);
        photos.findViewById(R.id.btn_into_next).performClick();
        List<FialMerComboInfo.BodyBean.ItemPhotoBean> back = (List<FialMerComboInfo.BodyBean.ItemPhotoBean>) shadowOf(photos).getResultIntent().getSerializableExtra("photo");
        // Index 2 of the returned photo list must hold the bank card with the new file's path.
        assertEquals(card.getAbsolutePath(), back.get(2).getFilaPath());
    }

    @Test
    public void aLimitRowShowsItsAmounts() {
        // In the success flow BP1002 has two limit rows.
        ServerLimitActivity limits = open(detail("success", "BP1002"), R.id.serve_detail_serve_limit, ServerLimitActivity.class);
        ListView list = limits.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        // Clicking row 1 opens a dialog showing that row's single and daily amounts.
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals("10000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_single_count_amount)).getText().toString());
        assertEquals("30000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_single_day_amount)).getText().toString());
    }
}
