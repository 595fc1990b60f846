package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.SectionSort

/**
 * Realm DB model class for Sort.
 */

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
open class SectionSortRealm(
	key: String = "",
	value: String = "",
	titleResourceKey: String = "") : RealmObject() {
	/**
	 * Fields are nullable although the constructor parameters are non-null, so a row read back
	 * from Realm may still hold null, and toSectionSort passes it on as "".
	 */
	open var key:String? = ""
	open var value:String? = ""
	open var titleResourceKey: String? = ""

	/**
	 * Without these assignments every persisted row would keep the empty-string defaults.
	 */
	init {
		this.key = key
		this.value = value
		this.titleResourceKey = titleResourceKey
	}

	/**
	 * Secondary constructor for initializing the realm object using the [sectionSort]
	 */
	constructor(sectionSort: SectionSort) : this(
		sectionSort.key,
		sectionSort.value,
		sectionSort.titleResourceKey
	)

	/**
	 * Convert realm SectionSortRealm object to normal [SectionSort]
	 * @return [SectionSort] object
	 */
	fun toSectionSort(): SectionSort =
		SectionSort(
			this.key ?: "",
			this.value ?: "",
			this.titleResourceKey ?: ""
		)
}
