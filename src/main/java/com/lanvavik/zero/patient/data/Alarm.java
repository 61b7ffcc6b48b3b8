/*
 * Persisted alarm row; the ORM assigns id on insert, and isRepeatDay tests one bit of repeatDays.
 */
package com.lanvavik.zero.patient.data;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * A reminder alarm kept in the user's database: a time of day and the week days it repeats on
 * (bit 0 = Sunday ... bit 6 = Saturday, as Calendar.DAY_OF_WEEK - 1).
 */
@Table("alarm")
public class Alarm {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;
    public int hourOfDay;
    public int minute;
    public boolean enable;
    public String label;
    public int repeatDays;

    /**
     * Example: repeatDays 10 (binary 1010) is true for days 1 and 3; day 32 tests bit 0, because
     * Java masks shift counts.
     */
    public boolean isRepeatDay(int day) {
        return (repeatDays & (1 << day)) != 0;
    }
}
