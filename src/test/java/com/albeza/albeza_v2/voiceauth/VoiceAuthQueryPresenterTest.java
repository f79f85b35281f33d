package com.albeza.albeza_v2.voiceauth;

import static org.junit.Assert.assertEquals;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.QueryVoiceAuthRsBean;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VoiceAuthQueryPresenterTest {
    @Rule
    public StandIn standIn = new StandIn();

    static class View extends StandIn.View implements VoiceAuthView, VoiceAuthQueryView {
        String orderNo;

        @Override
        public void showVoiceAuth(GetVoiceAuthRsBean info) {
            orderNo = info.getBody().getOrderNo();
        }

        @Override
        public void showVoiceAuthQuery(QueryVoiceAuthRsBean info) {
            shown.add("image:" + info.getBody().getHtImage());
        }
    }

    @Test
    public void theQueryAnswersWithTheImageOfTheOrderTheVoiceAuthOpened() {
        JsonObject application = new JsonObject();
        application.addProperty("idCardNo", "110101199001011234");
        // The request below sends the same sn and idCardNo as this seeded entry.
        standIn.server.data.getAsJsonObject("onboard").getAsJsonObject("applications").add("SN20260001", application);
        View view = new View();
        VoiceAuthPresenter auth = new VoiceAuthPresenter();
        auth.attachView(view);
        Map<String, Object> p = new HashMap<>();
        p.put("sn", "SN20260001");
        p.put("idCardNo", "110101199001011234");
        auth.reqGetVoiceAuth(p);
        StandIn.await(() -> view.orderNo != null);
        VoiceAuthQueryPresenter query = new VoiceAuthQueryPresenter();
        query.attachView(view);
        query.reqQueryVoiceAuth(Collections.singletonMap("orderNo", view.orderNo));
        // Waits for either an image or an error entry, so a failed query also ends the wait and
        // the assertion then shows the error text.
        StandIn.await(() -> view.shown.get(view.shown.size() - 1).matches("image:.*|error:.*"));
        assertEquals("image:voice_" + view.orderNo + ".jpg", view.shown.get(view.shown.size() - 1));
    }
}
