package app.data.dao

/**
 * Base Data Access Object (DAO) interface.
 */
interface BaseDao<Entity> {
    /**
     * Inserts data into the database.
     */
    suspend fun insert(entity: Entity): Long

    /**
     * Updates data in the database.
     */
    suspend fun update(entity: Entity)

}
