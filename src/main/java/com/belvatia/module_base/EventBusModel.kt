/*
 * Carries an event as a string type plus an untyped, non-null content payload.
 */
package com.belvatia.module_base

class EventBusModel(var type:String,var content:Any) {

}
