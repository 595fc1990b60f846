/*
 * Holds a day's name, its number as text and a mutable selection flag.
 */
package net.telmeria.rockettv.model

data class TvGuideFilterTabletModel(var dayName: String,
                                    var dayNumber: String,
                                    var isSelected: Boolean)
