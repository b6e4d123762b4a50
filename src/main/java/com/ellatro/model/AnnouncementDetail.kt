/*
 * Holds one announcement record as strings and derives display text from it.
 */
package com.ellatro.model

import com.ellatro.utils.formatDate
import com.ellatro.utils.parseDateTime

data class AnnouncementDetail(val announcement_id: String,val stock_id:String,val name:String,val code:String,val date:String,val rec_time:String,val create_time:String,
                              val title:String, val pdf:String, val content:String){



    /**
     * 显示名称
     */
    val showName get() = "$name($code)"

    /**
     * Reformats create_time from yyyy-MM-dd HH:mm:ss to MM-dd HH:mm, dropping the year and
     * seconds; if parsing gives null, it shows "-".
     */
    val subTitle get() = create_time.parseDateTime("yyyy-MM-dd HH:mm:ss")?.let { it.formatDate("MM-dd HH:mm") }?:"-"
}
