/*
 * Declares two file-private string constants named as fragment argument keys.
 */
package com.belvatia.find

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
