package mx.ixnonix.esperandoporti.presentation.features.main.pets.details

import mx.ixnonix.esperandoporti.presentation.features.main.missing.details.MissingGalleryAdapter

/**
 * The pet image gallery is the same pager adapter the missing details screen uses.
 */
typealias PetGalleryAdapter = MissingGalleryAdapter
