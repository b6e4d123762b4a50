/*
 * Keeps one hidden instance that holds an id-to-name table and a CallbackDispatcher, reached only
 * through the companion object. init must run before send, trackView or any other send-based call:
 * it stores the table, creates the dispatcher and installs a name lookup on it. send hands the id,
 * optional name and data to the dispatcher, which resolves a missing name through that lookup.
 * trackView takes its id and name from the view itself, and its data from a view tag when none is
 * passed.
 */
package com.dorriza.base.buriedPoint

import android.view.View
import com.dorriza.base.R

class BuriedPoint private constructor(){
    /**
     * Read by the lookup closure at every call, so a later init changes the names that later
     * lookups return.
     */
    private var idNames: Map<Int, String>?= null
    private var dispatcher: CallbackDispatcher? = null

    /**
     * 埋点工具，下面所有的相关方法（除了init之外）都必须在init之后使用
     */
    companion object tracker{

        private val instance = BuriedPoint()

        /**
         * 上报埋点事件，name为空时按id在init传入的表中查找
         *
         * @param id
         * @param name
         * @param data
         */
        @JvmStatic
        @JvmOverloads
        fun send(id: Int, name: String? = null, data: Map<String, Any>? = null){
            // trackCodedEvent returns Unit, so the throw runs only when the dispatcher is null,
            // meaning init has not run.
            instance.dispatcher?.trackCodedEvent(id, name, data) ?: throw RuntimeException("请在application中调用BuriedPoint.init进行初始化")
        }

        /**
         * 调用方法初始化埋点计划, 在应用启动之后调用一次即可，不需要多次使用
         *
         * @param table
         * @param callback
         */
        @JvmStatic
        fun init(table: Map<Int, String>, callback: EventTracker){
            instance.idNames = table
            instance.dispatcher = CallbackDispatcher(callback)
            // Must follow the dispatcher assignment, or the lookup would be set on the previous
            // dispatcher or none.
            instance.bindLookup()
        }

        /**
         * 上报view的埋点事件，未传入data时使用绑定在view上的数据
         *
         * @param view
         * @param data
         */
        @JvmStatic
        @JvmOverloads
        fun trackView(view: View, data: Map<String, Any>? = null){
            // A missing or non-String tag gives null, so the name then comes from the table by
            // view.id.
            val name: String? = view.getTag(R.id.buriedPoint) as? String
            // Passed data, even an empty map, wins over the tag data.
            send(view.id, name, data ?: getViewData(view))
        }

        fun isTracked(view: View): Boolean{
            // Before init, only the tag can make this true.
            return (instance.idNames?.containsKey(view.id) == true) || (view.getTag(R.id.buriedPoint) != null)
        }

        /**
         * 获取绑定在view上的数据
         * @param view
         * @return
         */
        fun getViewData(view: View): Map<String, Any>?{
            // The cast checks only that the tag is a Map, not its key or value types.
            return view.getTag(R.id.buiredData) as? Map<String, Any>
        }

        fun pairsToMap(vararg pair: Pair<String, Any>): Map<String, Any>{
            return mapOf(*pair)
        }
    }

    fun bindLookup(){
        dispatcher?.setNameLookup {
            return@setNameLookup idNames?.get(it)
        }
    }
}
