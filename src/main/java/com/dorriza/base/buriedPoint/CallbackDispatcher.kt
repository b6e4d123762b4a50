/*
 * Turns coded events into EventTracker calls. An explicit name is passed through unchanged;
 * otherwise the id is resolved by the optional lookup.
 */
package com.dorriza.base.buriedPoint

class CallbackDispatcher(val callback: EventTracker): CodedEventTracker{
    private var nameLookup: ((Int)-> String?)? = null

    override fun trackCodedEvent(id: Int, name: String?, data: Map<String, *>?){
        // With no name and no lookup result, null is passed as the name alongside the data.
        callback.trackEvent(name ?: nameLookup?.invoke(id), data)
    }

    fun getNameLookup(): ((Int)-> String?)? = nameLookup

    fun setNameLookup(body: (Int)-> String?){
        nameLookup = body
    }

    fun setNameLookupOrNull(body: ((Int)-> String?)?){
        nameLookup = body
    }
}
