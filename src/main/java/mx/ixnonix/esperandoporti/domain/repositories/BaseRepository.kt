package mx.ixnonix.esperandoporti.domain.repositories

/**
 * Marker for the repository contracts.
 */
interface BaseRepository
