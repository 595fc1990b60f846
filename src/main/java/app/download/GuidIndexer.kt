/*
 * Assigns each GUID a stable number, starting at 1, in the order GUIDs are first seen. The numbers
 * are kept in one process-wide map that is created on first use. Repeated calls with the same GUID
 * return its earlier number.
 */
package app.download

object GuidIndexer {

    private var guidIndex: HashMap<String, Int>? = null
    private var guidList: MutableList<String> = mutableListOf()


    fun getOrAssignIndex(itemGuid: String?): Int? {
        // A null GUID returns 1, the same number as the first real GUID, and is not stored.
        if (itemGuid == null) return 1
        guidIndex?.let {
            if (it.isNotEmpty()) {
                if (it.containsKey(itemGuid)) {
                    return it.getValue(itemGuid);
                } else {
                    // A new GUID gets the next number; with two entries stored, it gets 3.
                    it[itemGuid] = it.size + 1
                    return it.getValue(itemGuid);
                }
            } else { // guid map empty
                it[itemGuid] = 1
                return it.size
            }
        }
        // guid map null
        HashMap<String, Int>().also {
            guidIndex = it
            it[itemGuid] = 1
        }
        return 1
    }
}
