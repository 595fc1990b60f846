/*
 * Tells section, filter and sort entries apart; the constants carry no data.
 */
package app.events

enum class ItemKind { SECTION, FILTER, SORT }
