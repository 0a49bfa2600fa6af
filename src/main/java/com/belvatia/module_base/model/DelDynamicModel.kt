/*
 * Wraps one DynamicModel in a mutable property, set at construction.
 */
package com.belvatia.module_base.model

class DelDynamicModel(model: DynamicModel) {
    var model  = model
}
