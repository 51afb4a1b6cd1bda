/*
 * Wraps Realm queries that match a string field case-insensitively and keep one object per
 * distinct field value, plus a lookup of the first match by an int field.
 */
package com.dravilor.util;

import io.realm.Case;
import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

public class QueryHelper {
    public static <T extends RealmModel> OrderedRealmCollection<T> sortedByField(RealmQuery<T> query, String fieldName, String value) {
        // Runs the query, filters its results by substring, keeps one object per distinct field
        // value and sorts them ascending by that field.
        return query.findAll().where().contains(fieldName, value, Case.INSENSITIVE).distinct(fieldName).sort(fieldName);
    }

    public static <T extends RealmModel> OrderedRealmCollection<T> queryAll(Class<T> clazz, String fieldName, String value, Realm realm) {
        return realm.where(clazz).contains(fieldName, value, Case.INSENSITIVE).distinct(fieldName);
    }

    public static <T extends RealmModel> T findFirstByInt(Class<T> clazz, String fieldName, int value, Realm realm) {
        // findFirst returns null when nothing matches.
        return realm.where(clazz).equalTo(fieldName, value).findFirst();
    }
}
