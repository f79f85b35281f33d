/* Stand-in for the Android-PickerView options listener (third_party C4; not served by any registry), written from its callers. */
package thirdparty.pickerview.core.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
