package mx.ixnonix.esperandoporti.presentation.features.main.users
