/*
 * Stand-in for Realm's base class of stored models; the in-memory store in Realm needs nothing
 * from it.
 */
package io.realm;

public abstract class RealmObject {
}
