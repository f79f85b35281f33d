package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: each merchant's transactions and settlements (data.json "records",
 * keyed by entity_id), filtered by the fields sent (an empty field filters nothing), newest first,
 * paged by "p" and grouped by trade day.
 */
final class Records {
    static final int PAGE_SIZE = 10;

    private Records() {
    }

    /** The merchant's stored list under key; a merchant with nothing stored has none. */
    private static List<JsonObject> stored(StandInServer s, JsonObject p, String key) throws StandInServer.Refused {
        String merchant = Accounts.text(p, "merchantNo");
        if (merchant.isEmpty()) {
            throw new StandInServer.Refused("商户号不能为空");
        }
        List<JsonObject> rows = new ArrayList<>();
        JsonObject records = s.data.getAsJsonObject("records");
        if (records != null && records.has(merchant) && records.getAsJsonObject(merchant).has(key)) {
            for (JsonElement e : records.getAsJsonObject(merchant).getAsJsonArray(key)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** Whether row's field equals the sent param, an empty param matching all. */
    private static boolean is(JsonObject row, String field, JsonObject p, String param) {
        String wanted = Accounts.text(p, param);
        return wanted.isEmpty() || wanted.equals(row.get(field).getAsString());
    }

    /** Whether row's trade day lies within the sent dates (yyyy-MM-dd), each end optional. */
    private static boolean within(JsonObject row, JsonObject p, String from, String to) {
        String day = row.get("trans_date").getAsString();
        String start = Accounts.text(p, from);
        String end = Accounts.text(p, to);
        return (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
    }

    /** The page asked for, newest first, as groups {trans_date, listCount}. */
    private static StandInServer.Page page(List<JsonObject> rows, JsonObject p) {
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("trans_time").getAsString()).reversed());
        int page;
        try {
            page = Math.max(1, Integer.parseInt(Accounts.text(p, "p")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject row : rows.subList(Math.min(rows.size(), (page - 1) * PAGE_SIZE), Math.min(rows.size(), page * PAGE_SIZE))) {
            days.computeIfAbsent(row.get("trans_date").getAsString(), d -> new JsonArray()).add(row);
        }
        JsonArray groups = new JsonArray();
        days.forEach((day, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("trans_date", day);
            group.add("listCount", list);
            groups.add(group);
        });
        return new StandInServer.Page(groups, rows.size());
    }

    static void register(StandInServer s) {
        s.on("requestRecordList", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : stored(s, p, "transactions")) {
                if (is(r, "pay_method", p, "payMethod") && is(r, "settlement_method", p, "settlementMethod")
                        && is(r, "settle_status", p, "settleSatatus") && is(r, "merge_settle", p, "isMergeSettle")
                        && within(r, p, "sDate", "eDate")) {
                    rows.add(r);
                }
            }
            return page(rows, p);
        });
        s.on("querySettle", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : stored(s, p, "settlements")) {
                if (is(r, "settle_type", p, "settleType") && is(r, "merge_settle", p, "isMergeSettle")
                        && within(r, p, "startTime", "endTime")) {
                    rows.add(r);
                }
            }
            return page(rows, p);
        });
    }
}
