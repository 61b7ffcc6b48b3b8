// Stand-in for an obfuscated name of Android-PickerView's TimePickerView (and its Builder, a_2): a plain dialog
// with the platform's date and/or time pickers (by the shown fields), set to the given time and range; OK tells the
// listener the picked time and the view it was shown for.
package b.b.a;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

import picker.view.time.listener.TimePickedListener;

public class h {

    private final a_2 builder;
    private final Calendar date = Calendar.getInstance();

    private h(a_2 builder) {
        this.builder = builder;
    }

    /** setDate(calendar) */
    public void a(Calendar calendar) {
        if (calendar != null) {
            date.setTimeInMillis(calendar.getTimeInMillis());
        }
    }

    /** show(view): shows the dialog for the view. */
    public void a(View view) {
        Context c = builder.context;
        boolean[] type = builder.type;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        // Seconds (type[5]) get no picker and keep the value of the set date, whereas the
        // library's TimePickerView adds a seconds wheel for that flag.
        final DatePicker datePicker = type[0] || type[1] || type[2] ? new DatePicker(c) : null;
        final TimePicker timePicker = type[3] || type[4] ? new TimePicker(c) : null;
        if (datePicker != null) {
            datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
            if (builder.start != null && builder.end != null) {
                datePicker.setMinDate(builder.start.getTimeInMillis());
                datePicker.setMaxDate(builder.end.getTimeInMillis());
            }
            root.addView(datePicker);
        }
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(date.get(Calendar.MINUTE));
            root.addView(timePicker);
        }
        // A plain AlertDialog with the platform pickers, where the library draws its own wheels in
        // its own view.
        new AlertDialog.Builder(c)
                .setView(root)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (datePicker != null) {
                        date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                    if (timePicker != null) {
                        date.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                        date.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                    }
                    builder.listener.onTimePicked(date.getTime(), view);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class a_2 {

        private final Context context;
        private final TimePickedListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar start;
        private Calendar end;

        public a_2(Context context, TimePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** setLabel(year, month, day, hours, minutes, seconds): the dialog shows platform pickers, without labels. */
        public a_2 a(String year, String month, String day, String hours, String minutes, String seconds) {
            // This and the styling setters below store nothing, so labels, colours, gravity and
            // the decor view have no effect, unlike the library, which applies them.
            return this;
        }

        /** isCenterLabel(boolean) */
        public a_2 a(boolean centerLabel) {
            return this;
        }

        /** setDividerColor(int) */
        public a_2 c(int color) {
            return this;
        }

        /** setTextColorCenter(int) */
        public a_2 e(int color) {
            return this;
        }

        /** setBgColor(int) */
        public a_2 d(int color) {
            return this;
        }

        /** setTitleBgColor(int) */
        public a_2 a(int color) {
            return this;
        }

        /** setContentSize / gravity */
        public a_2 b(int gravity) {
            return this;
        }

        /** setDecorView(ViewGroup): the dialog is a window of its own. */
        public a_2 a(ViewGroup decorView) {
            return this;
        }

        /** setType(year, month, day, hours, minutes, seconds) */
        public a_2 a(boolean[] shown) {
            type = shown;
            return this;
        }

        /** setRangDate(start, end) */
        public a_2 a(Calendar startDate, Calendar endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        /** build() */
        public h a() {
            return new h(this);
        }
    }
}
