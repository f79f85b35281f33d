package org.byteam.superadapter;

import android.view.View;

/**
 * Stand-in for byteam SuperAdapter's item click listener (the library is not served by any
 * registry here): told the clicked view, its view type and position.
 */
public interface OnItemClickListener {
    void onItemClick(View itemView, int viewType, int position);
}
