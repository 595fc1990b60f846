package com.bitmovin.player.base.logging

import com.bitmovin.player.base.internal.util.EnvironmentUtil
import kotlin.reflect.KClass

/**
 * Provides a log tag derived from the class name of the caller. Stack frames of this class and of [source] are
 * skipped when looking for the caller. See [callerTag] for details.
 *
 * Example Use:
 * ```
 * object NamedObject {
 *   val logTag: LogTag<NamedObject> = LogTag(NamedObject::class)
 *
 *   fun doSomething() {
 *     logTag.callerTag()
 *   }
 * }
 * ```
 *
 * @param source - class whose stack frames are skipped, usually the class that owns this instance
 */
internal class LogTag<T: Any>(source: KClass<T>) {
    /**
     * Fully qualified names, compared against StackTraceElement.className; frames from nested or
     * anonymous classes carry other names and are not skipped.
     */
    private val names = listOf(LogTag::class.qualifiedName, source.qualifiedName)

    /**
     * Returns the shortened simple class name of the first stack frame that belongs neither to this class nor to
     * the source class.
     */
    fun callerTag(): String {
        // A fresh Throwable captures the current call stack; its first frames are callerTag itself
        // and the owning class, which the names check skips.
        val stackTrace = Throwable().stackTrace
        stackTrace.forEach { element ->
            if (!names.contains(element.className)) {
                return shortClassName(element)
            }
        }

        // Reached only if every frame belongs to this class or the source class, which a normal
        // call chain never produces.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    /**
     * Removes the parts matched by [ClassNamePatterns.stripPattern] from the simple class name. Below API level 26
     * the result is cut to 23 characters, the maximum tag length there.
     */
    private fun shortClassName(element: StackTraceElement): String {
        val regex = ClassNamePatterns.stripPattern()
        var className = element.className.substringAfterLast('.')
        val matcher = regex.matcher(className)
        if (matcher.find()) {
            className = matcher.replaceAll("")
        }

        // Example: a 30-character simple name becomes its first 23 characters below API 26, and
        // stays whole on 26 and above.
        return if (className.length > 23 && EnvironmentUtil.getBuildSdkInt() < 26) {
            className.take(23)
        } else className
    }
}
