/*
 * Search keyword with its time, stored in the search_history table by the ORM.
 */
package com.lanvavik.zero.patient.api.entity;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * The id is assigned by auto-increment on insert, so callers need not set it.
 */
@Table("search_history")
public class SearchHistory {

    /**
     * ID
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;

    /**
     * 关键字
     */
    public String keyWord;

    /**
     * 时间
     */
    public long time;
}
