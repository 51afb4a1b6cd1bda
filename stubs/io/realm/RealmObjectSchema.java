/*
 * Stand-in for Realm Java's RealmObjectSchema (see Realm.java for why): keeps the fields it is
 * given, with their type (a Class or a linked RealmObjectSchema) and attributes.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private final Map<String, FieldAttribute[]> attributes = new LinkedHashMap<>();

    /**
     * Overwrites an existing field here, where Realm throws IllegalArgumentException.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        fields.put(fieldName, fieldType);
        this.attributes.put(fieldName, attributes);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        fields.put(fieldName, objectSchema);
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    /**
     * Renaming an unknown field stores null here, where Realm throws.
     */
    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        fields.put(newFieldName, fields.remove(currentFieldName));
        attributes.put(newFieldName, attributes.remove(currentFieldName));
        return this;
    }
}
