/*
 * Stores SwitchEncryptionConfig as a Realm object and converts it back, field for field.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.SwitchEncryptionConfig

open class SwitchEncryptionRealm(
    open var isSwitchEnabled: Boolean? = true,
    open var switchValue: String? = "dash"
) : RealmObject() {

    /**
     * A null config passes null to both fields. The true and "dash" defaults then apply only to
     * the no-argument constructor.
     */
    constructor(switchEncryptionConfig: SwitchEncryptionConfig?) : this(
        isSwitchEnabled = switchEncryptionConfig?.isSwitchEnabled,
        switchValue = switchEncryptionConfig?.switchValue
    )

    fun toConfig(): SwitchEncryptionConfig {
        return SwitchEncryptionConfig(
            isSwitchEnabled = isSwitchEnabled,
            switchValue = switchValue
        )
    }
}
