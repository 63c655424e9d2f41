/*
 * Declares MAX_NUMBER_OF_PET_IMAGES as ten, reachable from Java through ImageKt.
 */
@file:JvmName("ImageKt")

package mx.ixnonix.esperandoporti.data.models

const val MAX_NUMBER_OF_PET_IMAGES = 10
