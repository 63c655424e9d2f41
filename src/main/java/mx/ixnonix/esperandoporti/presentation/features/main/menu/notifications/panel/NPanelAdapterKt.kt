package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel
