/*
 * Wraps a single orderBy string as a BaseModel subclass.
 */
package com.ellatro.model

import base.BaseModel

data class OrderBy(val orderBy: String) : BaseModel()
