/*
 * Log tag shared by the Firebase token logging in EPTApp.
 */
@file:JvmName("EPTAppKt")

package mx.ixnonix.esperandoporti.presentation

const val TAG = "FIREBASE hola"
