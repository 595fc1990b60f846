/*
 * Kinds of filter list an item can belong to: providers, addons or apps.
 */
package net.telmeria.rockettv.view.filter

enum class FilterListType {

    PROVIDERS, ADDONS, APPS
}
