// Stand-in for LiteOrm's Relation (com.litesuits.orm, a small ORM over Android SQLite): the kind of a @Mapping.
package com.litesuits.orm.db.enums;

public enum Relation {
    /**
     * Only OneToMany exists in this stub; LiteOrm's Relation also has OneToOne, ManyToOne and
     * ManyToMany.
     */
    OneToMany
}
