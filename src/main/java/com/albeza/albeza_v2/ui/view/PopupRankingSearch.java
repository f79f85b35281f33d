/*
 * Reuses PopupTrendSearch's sheet with three groups instead of two, forwarding the chosen
 * positions to its own listener type.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;

import com.albeza.albeza_v2.bean.AutoSelectItem;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The ranking's search sheet, tagged "trend_ranking_popup": sort (under devTypePostion), time
 * range (scopePostion) and scope (teamPostion).
 */
public class PopupRankingSearch extends PopupTrendSearch {
    public interface OnOnClickListener {
        void onPopupOnClick(String type, Map<String, Object> dates);
    }

    /**
     * The three lists line up with the three keys and titles by index, so sorts are stored under
     * devTypePostion, time ranges under scopePostion and scopes under teamPostion; the tag reaches
     * the listener as its type.
     */
    public PopupRankingSearch(Context context, Map<String, Object> params, List<AutoSelectItem> sorts,
                              List<AutoSelectItem> timeRanges, List<AutoSelectItem> scopes, final OnOnClickListener listener) {
        super(context, "trend_ranking_popup", params, new String[]{"devTypePostion", "scopePostion", "teamPostion"},
                new String[]{"排序", "时间", "范围"}, Arrays.asList(sorts, timeRanges, scopes), new Result() {
                    @Override
                    public void chosen(String tag, Map<String, Object> positions) {
                        listener.onPopupOnClick(tag, positions);
                    }
                });
    }
}
