package com.zalvinia.modules.corelib.data.common.cache;

import android.database.DatabaseUtils;

import java.util.Collection;

public class CacheUtils {
    /**
     * Get comma separated query string
     *
     * @param values values to be converted to query params
     * @return query
     */
    public static String commaSeparatedStringFromCollection(Collection values) {
        String result = "";

        // An empty collection returns ""; a null collection throws.
        if (values.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();

            for (Object value : values) {
                // Each value is escaped and quoted as an SQL literal, so [1, "a"] becomes '1','a'.
                DatabaseUtils.appendValueToSql(stringBuilder, value);
                stringBuilder.append(",");
            }

            result = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
        }

        return result;
    }
}
