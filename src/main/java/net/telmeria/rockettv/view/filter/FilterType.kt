/*
 * Four filter kinds, named image, text, EGP text and explore more.
 */
package net.telmeria.rockettv.view.filter

enum class FilterType {
    IMAGE_FILTER,
    TEXT_FILTER,
    EGP_TEXT_FILTER,
    EXPLORE_MORE_FILTER
}
