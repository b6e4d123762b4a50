/*
 * Carries a timeline entry's date, title, content and nullable image source, all as strings.
 */
package com.ellatro.model

data class AddTimelineForm(val date: String, val title: String, val content: String, val source_img: String?)
