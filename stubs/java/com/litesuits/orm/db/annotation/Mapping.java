// Stand-in for LiteOrm's @Mapping annotation (com.litesuits.orm, a small ORM over Android SQLite): a field holding
// related entities, stored in their own table and joined through a mapping table.
package com.litesuits.orm.db.annotation;

import com.litesuits.orm.db.enums.Relation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Mapping {
    Relation value();
}
