/*
 * Forwards each AdapterView item click unchanged to onItemClicked, so subclasses implement a
 * protected method instead of the public listener one.
 */
package com.albeza.common.lib.listener;

import android.view.View;
import android.widget.AdapterView;

/** An item click listener whose subclasses implement onItemClicked. */
public abstract class OnItemClickAdapter implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemClicked(parent, view, position, id);
    }

    protected abstract void onItemClicked(AdapterView<?> parent, View view, int position, long id);
}
