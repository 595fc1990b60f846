/*
 * Realm copy of a program ordering rule, converted to and from ProgramOrderObject.
 */
package app.config.realm

import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.ProgramOrderObject

open class ProgramOrderRealm(
        open var type: String = "",
        open var count: Int? = 0
) : RealmObject(), Serializable {
    /**
     * A null source stores type as an empty string and count as null.
     */
    constructor(programOrderObject: ProgramOrderObject?) : this(
            programOrderObject?.type ?: "",
            programOrderObject?.count
    )

    fun toProgramOrder(): ProgramOrderObject {
        return ProgramOrderObject(
                type,
                count
        )
    }
}
