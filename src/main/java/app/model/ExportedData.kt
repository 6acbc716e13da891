/*
 * Top-level holder for a list of categories, each with links.
 */
package app.model

data class ExportedData(val data: List<CategoryEntity>)
