package com.albeza.albeza_v2.util;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.albeza.albeza_v2_hksmw.R;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/** Empty states for lists: an icon and a line of text shown in the list's place. */
public final class EmptyViewHelper {
    private EmptyViewHelper() {
    }

    /** The list's empty state with the given icon and text. */
    public static StatusLayoutManager create(View listView, Drawable icon, String text) {
        View empty = LayoutInflater.from(listView.getContext()).inflate(R.layout.layout_empty_view, null);
        ((ImageView) empty.findViewById(R.id.iv_empty_icon)).setImageDrawable(icon);
        ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(text);
        return new StatusLayoutManager.Builder(listView)
                .setEmptyLayout(empty)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(ContextCompat.getColor(listView.getContext(), R.color.white))
                .build();
    }

    /** The list's empty state with the default icon and the given text. */
    public static StatusLayoutManager createStatusView(View listView, String text) {
        return create(listView, ContextCompat.getDrawable(listView.getContext(), R.mipmap.icon_not_available), text);
    }
}
