/*
 * Checks that UserData survives a restart. A filled-in singleton is saved, TestAlbezaApp.dropUser
 * is called, and getUserDataInSP returns a distinct object whose serialized form equals the saved
 * one. After removeUserInfo and another dropUser, the restored user is logged out with an empty
 * merchant number.
 */
package com.albeza.albeza_v2.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.albeza.albeza_v2.TestAlbezaApp;
import com.albeza.common.lib.utils.ObjectUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class UserDataTest {
    @Test
    public void savedUserReadsBackAfterRestartAndIsGoneAfterRemove() {
        UserData user = UserData.getInstance();
        user.setMerchantNo("M100001");
        user.setMobilephone("13800000001");
        user.setEntity_id("E1");
        user.setLogin(true);
        // The serialized form is taken before saving and compared with the restored one, so every
        // serialized field must round-trip, not only the two checked below.
        String saved = ObjectUtils.serialize(user);
        user.saveUserInfo();

        TestAlbezaApp.dropUser();
        UserData back = UserData.getUserDataInSP();
        // A distinct object proves the value was rebuilt from storage rather than returned from
        // memory.
        assertNotSame(user, back);
        assertEquals(saved, ObjectUtils.serialize(back));
        assertTrue(back.isLogin());
        assertEquals("M100001", back.getMerchantNo());

        back.removeUserInfo();
        TestAlbezaApp.dropUser();
        UserData empty = UserData.getUserDataInSP();
        assertFalse(empty.isLogin());
        assertEquals("", empty.getMerchantNo());
    }
}
