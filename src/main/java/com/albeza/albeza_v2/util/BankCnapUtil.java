package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.bean.BankAndCnapInfo;

import java.util.List;

/** The branch a settlement card is opened at, out of those the bank lookup found. */
public final class BankCnapUtil {
    private BankCnapUtil() {
    }

    /** The first branch with a CNAPS number, or null when none was found. */
    public static BankAndCnapInfo.BodyBean selectBank(List<BankAndCnapInfo.BodyBean> banks) {
        if (banks == null) {
            return null;
        }
        for (BankAndCnapInfo.BodyBean bank : banks) {
            if (bank.getCnaps_no() != null && !bank.getCnaps_no().isEmpty()) {
                return bank;
            }
        }
        return null;
    }
}
