package d.g.a.c;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for an unidentified list-helper library's row holder (names as the code calls them):
 * finds a row's views by id. e = getView, q = setText, j = setImageResource, v = setOnClickListener,
 * y = setVisibility, c = the row's position.
 */
public class b_2 {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();
    int position;

    b_2(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public View e(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public b_2 q(int id, CharSequence text) {
        ((TextView) e(id)).setText(text);
        return this;
    }

    public b_2 j(int id, int resId) {
        ((ImageView) e(id)).setImageResource(resId);
        return this;
    }

    public b_2 v(int id, View.OnClickListener listener) {
        e(id).setOnClickListener(listener);
        return this;
    }

    public b_2 y(int id, int visibility) {
        e(id).setVisibility(visibility);
        return this;
    }

    public int c() {
        return position;
    }

    View getConvertView() {
        return convertView;
    }
}
