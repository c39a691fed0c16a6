/*
 * Stand-in for the Realm database core (its native library cannot load on this JVM): a small
 * in-memory store that lives as long as the process, with only the calls that the app makes.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    private static final Realm INSTANCE = new Realm();
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    /**
     * The store lives as long as the process, so closing an instance releases nothing.
     */
    public void close() {
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>((List<E>) table(clazz));
    }

    public void executeTransaction(Transaction transaction) {
        // Runs the block as is: a throw keeps what it already inserted, where Realm cancels the
        // transaction and drops those writes.
        transaction.execute(this);
    }

    /**
     * Stores a copy of the object; an object whose @PrimaryKey value is already stored is refused.
     */
    public void insert(RealmObject object) {
        // Works outside a transaction too; Realm throws IllegalStateException for a write outside
        // one.
        if (indexOf(object) >= 0) {
            throw new IllegalArgumentException("Primary key value already exists: " + object.getClass().getSimpleName());
        }
        table(object.getClass()).add(copy(object));
    }

    /**
     * Stores a copy of the object in place of the one with the same @PrimaryKey value; a class
     * without a primary key gets a new row.
     */
    public void insertOrUpdate(RealmObject object) {
        int index = indexOf(object);
        if (index >= 0) {
            table(object.getClass()).set(index, copy(object));
        } else {
            table(object.getClass()).add(copy(object));
        }
    }

    /**
     * Returns a detached copy of an object that this store holds; any other object is refused.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        for (RealmObject held : table(object.getClass())) {
            if (held == object) {
                return copy(object);
            }
        }
        throw new IllegalArgumentException("Only objects held by this Realm can be copied");
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    private int indexOf(RealmObject object) {
        try {
            for (Field field : object.getClass().getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    List<RealmObject> rows = table(object.getClass());
                    for (int i = 0; i < rows.size(); i++) {
                        if (Objects.equals(field.get(rows.get(i)), field.get(object))) {
                            return i;
                        }
                    }
                }
            }
            return -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : object.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    // Copies field values one level deep, so nested objects and lists stay shared;
                    // Realm copies the whole object graph.
                    field.set(copy, field.get(object));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
