/*
 * Three named data-source policy constants, with no behavior of their own.
 */
package app.config

enum class DataSourcePolicy {
    Cache,
    Remote,
    UpdateOnVersionChange
}
