/*
 * Camera constants: a 10,000 ms (10 s) record limit and a dial number.
 */
@file:JvmName("CameraActivityKt")

package mx.ixnonix.esperandoporti.presentation.features.complaint.camera

const val RECORD_LIMIT_MILLIS = 10000L
const val EMERGENCY_NUMBER = "911"
