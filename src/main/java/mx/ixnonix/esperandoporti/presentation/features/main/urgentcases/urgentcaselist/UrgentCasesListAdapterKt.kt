package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist
