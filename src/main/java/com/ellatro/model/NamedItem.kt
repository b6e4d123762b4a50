/*
 * Holds a mutable name that reads "--" until it is assigned.
 */
package com.ellatro.model

import base.BaseModel

class NamedItem : BaseModel() {
    var name: String = "--"
}
