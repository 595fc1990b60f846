package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.HomeLayout

/**
 * Realm wrapper holding one LayoutContent2.
 */
open class HomeLayoutItem(open var layoutContent: LayoutContent2? = null) : RealmObject() {
	/**
	 * Even a null HomeLayout yields a non-null LayoutContent2 built from null.
	 */
	constructor(homeLayout: HomeLayout?) : this(
		LayoutContent2(homeLayout?.layoutContent)
	)

	fun toHomeLayout() = HomeLayout(this.layoutContent?.toLayoutContent())
}
