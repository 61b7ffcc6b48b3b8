// Stand-in for LiteOrm's AssignType (com.litesuits.orm, a small ORM over Android SQLite): who assigns a key.
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** The app sets the key before saving. */
    BY_MYSELF,
    /** SQLite assigns an increasing integer key on insert. */
    AUTO_INCREMENT
}
