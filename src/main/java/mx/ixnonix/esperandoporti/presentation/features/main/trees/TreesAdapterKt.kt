package mx.ixnonix.esperandoporti.presentation.features.main.trees
