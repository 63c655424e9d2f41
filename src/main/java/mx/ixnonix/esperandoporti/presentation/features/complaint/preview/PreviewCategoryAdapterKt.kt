package mx.ixnonix.esperandoporti.presentation.features.complaint.preview
