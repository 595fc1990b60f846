/*
 * Two-way conversion contract: fromRealm yields T, and toRealm turns T into a nullable R.
 */
package net.telmeria.rockettv.model

interface JawwyRealmModel<T,R>{
    fun fromRealm(): T

    fun toRealm(input:T): R?
}
