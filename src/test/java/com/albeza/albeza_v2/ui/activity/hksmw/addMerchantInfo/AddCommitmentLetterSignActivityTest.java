/*
 * Checks that AddCommitmentLetterSignActivity fills its letter template from the Intent and
 * refuses next until the letter is signed. Once signed, it must start AddEntityLivenessActivity
 * and pass on the uploaded signature's file name. The letter arrives as a CommitmentBean extra,
 * and the signature is drawn with AddEntitySignActivityTest.sign.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddCommitmentLetterSignActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theLetterNamesTheAccountAndItsSignatureIsUploadedBeforeTheFacePhoto() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GetVoiceAuthRsBean.CommitmentBean letter = new GetVoiceAuthRsBean.CommitmentBean();
        letter.setTitle("交易承诺书");
        // The template has three placeholders. As the assertion below shows, {1} becomes the
        // account_name extra and {2} and {3} become the titles of the two agreements, and the text
        // gains a full-width indent at the front.
        letter.setContent("本人{1}已阅读{2}及{3}");
        letter.setActAmount("0.01");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddCommitmentLetterSignActivity.class)
                .putExtra("commitment", letter).putExtra("account_name", "李四").putExtra("goEntityType", "geti_qiye");
        AddCommitmentLetterSignActivity a = Robolectric.buildActivity(AddCommitmentLetterSignActivity.class, start).setup().get();
        assertEquals("　　本人李四已阅读《产品付费服务协议》及《用户协议》", ((TextView) a.findViewById(R.id.txt_content)).getText().toString());
        // Pressing next before anything is drawn gives the prompt to sign correctly.
        click(a, R.id.ctb_next);
        assertEquals("请正确签名", ShadowToast.getTextOfLatestToast());

        AddEntitySignActivityTest.sign(a, R.id.writeLayout);
        click(a, R.id.ctb_next);
        // The signature is uploaded before the next screen starts, so the test waits for that
        // start.
        StandIn.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AddEntityLivenessActivity.class.getName(), next.getComponent().getClassName());
        // The uploaded signature's file name is passed on under the CommitmentLetterSignature
        // extra.
        assertEquals("211_F1.png", next.getStringExtra("CommitmentLetterSignature"));
    }
}
