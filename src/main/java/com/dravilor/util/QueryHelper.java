package com.dravilor.util;

import io.realm.Case;
import io.realm.OrderedRealmCollection;
import io.realm.c1;
import io.realm.k1;
import io.realm.n1;

/**
 * Field names are passed as strings, so renaming a model field means updating every caller.
 */
public class QueryHelper {
    /**
     * The value comparison ignores case. fieldName is used for the match and for both calls that
     * follow.
     */
    public static <T extends k1> OrderedRealmCollection<T> sortedByField(n1<T> query, String fieldName, String value) {
        return query.c(fieldName, value, Case.INSENSITIVE).i(fieldName).v(fieldName);
    }

    public static <T extends k1> OrderedRealmCollection<T> queryAll(Class<T> clazz, String fieldName, String sortOrder, c1 realm) {
        return realm.K0(clazz).c(fieldName, sortOrder, Case.INSENSITIVE).i(fieldName);
    }

    public static <T extends k1> T findFirstByInt(Class<T> clazz, String fieldName, int value, c1 realm) {
        return realm.K0(clazz).n(fieldName, value).B();
    }
}
