/*
 * Bundles one click on a search result item into a single immutable value: the user, profile,
 * operator, device and country context, the item's guid, a use case id and a Long event time.
 */
package net.telmeria.rockettv.model

data class SearchLearnActionClickRequest(val userName: String,
                                         val profileName: String,
                                         val operator: String,
                                         val itemGuid: String,
                                         val device: String,
                                         val country: String,
                                         val eventTime: Long,
                                         val useCaseId : String)
