package com.belvatia.module_base.model

/**
 * One option of a house-listing picker: id is sent to the server, text is shown.
 */
data class HouseSelectDataModel(val id: String, val text: String)
