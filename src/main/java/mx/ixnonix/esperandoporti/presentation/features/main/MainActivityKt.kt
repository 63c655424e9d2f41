/*
 * Tag strings for fragments; setupActivityMenus leaves tabs and button unchanged for the emergency
 * and places tags.
 */
@file:JvmName("MainActivityKt")

package mx.ixnonix.esperandoporti.presentation.features.main

const val TAG_FRAGMENT_MAIN_HOME = "TAG_FRAGMENT_MAIN_HOME"
const val TAG_FRAGMENT_MENU_PROFILE = "TAG_FRAGMENT_MENU_PROFILE"
const val TAG_FRAGMENT_MAIN_EMERGENCY = "TAG_FRAGMENT_MAIN_EMERGENCY"
const val TAG_FRAGMENT_MAIN_PLACES = "TAG_FRAGMENT_MAIN_PLACES"
