// Stand-in for Android-PickerView's OnTimeSelectListener under the name picker.view.time.listener: told the picked
// time and the view the picker was shown for.
package picker.view.time.listener;

import android.view.View;

import java.util.Date;

public interface TimePickedListener {

    void onTimePicked(Date date, View v);
}
