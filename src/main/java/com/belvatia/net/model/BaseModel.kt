package com.belvatia.net.model

/**
 * A reply without data, and the base of every reply model. Failures the app builds itself
 * are written as BaseModel(code, false) or BaseModel(code = code, isRequestSuccess = false).
 */
open class BaseModel(code: Int = -1, isRequestSuccess: Boolean) : ApiResult(code, isRequestSuccess)
