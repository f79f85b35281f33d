package com.albeza.albeza_v2.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.albeza.albeza_v2_hksmw.R;

import java.util.LinkedHashSet;
import java.util.Set;

/** Texts of the merchant's stored items and attachments: addresses and regions are kept as "province-city[-district[-detail]]". */
public final class PicAttachmentUtils {
    private PicAttachmentUtils() {
    }

    /** A stored bank region "province-city" as shown: "province city". */
    public static String formatBankRegion(String region) {
        return TextUtils.isEmpty(region) ? "" : region.replace("-", " ").trim();
    }

    /** The text without spaces (card and phone numbers are typed in groups). */
    public static String removeBlank(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }

    /** The city of a stored address "province-city-district-detail". */
    public static String getCityName(String address) {
        String[] parts = address == null ? new String[0] : address.split("-");
        return parts.length > 1 ? parts[1] : "";
    }

    /** The area of a stored address, "province-city-district", without the detail. */
    public static String formatAddress(String address) {
        String[] parts = address == null ? new String[0] : address.split("-", 4);
        return parts.length < 4 ? (address == null ? "" : address) : parts[0] + "-" + parts[1] + "-" + parts[2];
    }

    /** Both lists' names in order, each once, as "a,b,". */
    public static String mergePicAttachment(String first, String second) {
        Set<String> names = new LinkedHashSet<>();
        for (String list : new String[]{first, second}) {
            if (list == null) continue;
            for (String name : list.split(",")) {
                if (!name.trim().isEmpty()) names.add(name.trim());
            }
        }
        StringBuilder out = new StringBuilder();
        for (String name : names) out.append(name).append(',');
        return out.toString();
    }

    /** The list "a,b," without the names that start with one of the prefixes, still comma-terminated. */
    public static String removeByPrefix(String[] prefixes, String attachments) {
        StringBuilder out = new StringBuilder();
        for (String name : attachments == null ? new String[0] : attachments.split(",")) {
            boolean dropped = name.trim().isEmpty();
            for (String prefix : prefixes) dropped |= name.trim().startsWith(prefix);
            if (!dropped) out.append(name.trim()).append(',');
        }
        return out.toString();
    }

    /** The commitment letter as the liveness camera shows it: {1} the signer, {2} the paid-service agreement, {3} the user agreement, {4} the amount. */
    public static SpannableStringBuilder formatCommitmentContent(Context context, String content, String actAmount, String name) {
        String text = content == null ? "" : content.replace("{1}", name == null ? "" : name)
                .replace("{2}", context.getString(R.string.signnature_pay_agreement2)).replace("{3}", "《用户协议》")
                .replace("{4}", actAmount == null ? "" : actAmount);
        return new SpannableStringBuilder(text);
    }
}
