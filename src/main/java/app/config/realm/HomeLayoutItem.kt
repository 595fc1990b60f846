package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.HomeLayout

/**
 * Realm wrapper holding one LayoutContentLocal.
 */
open class HomeLayoutItem(open var layoutContent: LayoutContentLocal? = null) : RealmObject() {
	/**
	 * Even a null HomeLayout yields a non-null LayoutContentLocal built from null.
	 */
	constructor(homeLayout: HomeLayout?) : this(
		LayoutContentLocal(homeLayout?.layoutContent)
	)

	fun toHomeLayout() = HomeLayout(this.layoutContent?.toLayoutContent())
}
