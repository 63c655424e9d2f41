package mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist
