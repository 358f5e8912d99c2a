/*
 * Builds the column map that a SQLiteQueryBuilder projection uses. Builder fills one ProjectionMap
 * through chained add calls, and build returns that same map, not a copy, so an add made after
 * build still changes it.
 */
package com.teltario.provider.socialnetwork;

import java.util.HashMap;

/**
 * Projection map for SQLiteQueryBuilder: each key is a column a caller may ask for, each value the
 * SQL that produces it.
 */
public class ProjectionMap extends HashMap<String, String> {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private final ProjectionMap mMap = new ProjectionMap();

        /**
         * The caller's alias resolves to "expression AS alias", so a joined query still answers
         * under the plain column name.
         */
        public Builder add(String alias, String expression) {
            // For example, add("user_name", "users.name") stores "users.name AS user_name" under
            // the key user_name.
            mMap.put(alias, expression + " AS " + alias);
            return this;
        }

        public Builder add(String column) {
            mMap.put(column, column);
            return this;
        }

        public ProjectionMap build() {
            return mMap;
        }
    }
}
