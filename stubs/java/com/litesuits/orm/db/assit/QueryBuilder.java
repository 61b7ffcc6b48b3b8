// Stand-in for LiteOrm's QueryBuilder (com.litesuits.orm, a small ORM over Android SQLite): the conditions, order
// and limit of a query. Column names are quoted identifiers; values are always bound as SQL parameters.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {

    private final Class<T> queryClass;
    private final StringBuilder where = new StringBuilder();
    private final List<String> whereArgs = new ArrayList<>();
    private final StringBuilder orderBy = new StringBuilder();
    private String limit;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }

    /** Adds "column = value" (joined to earlier conditions by AND). */
    public QueryBuilder<T> whereEquals(String column, Object value) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        if (value == null) {
            where.append(quote(column)).append(" IS NULL");
        } else {
            where.append(quote(column)).append("=?");
            whereArgs.add(value instanceof Boolean ? (((Boolean) value) ? "1" : "0") : String.valueOf(value));
        }
        return this;
    }

    public QueryBuilder<T> appendOrderDescBy(String column) {
        if (orderBy.length() > 0) {
            orderBy.append(", ");
        }
        orderBy.append(quote(column)).append(" DESC");
        return this;
    }

    public QueryBuilder<T> limit(int start, int length) {
        limit = Math.max(0, start) + "," + Math.max(0, length);
        return this;
    }

    public String getWhere() {
        return where.length() == 0 ? null : where.toString();
    }

    public String[] getWhereArgs() {
        return whereArgs.isEmpty() ? null : whereArgs.toArray(new String[0]);
    }

    public String getOrderBy() {
        return orderBy.length() == 0 ? null : orderBy.toString();
    }

    public String getLimit() {
        return limit;
    }

    static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
