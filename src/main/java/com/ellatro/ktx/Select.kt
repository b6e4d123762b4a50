package com.ellatro.ktx

import com.ellatro.model.SelectTab

/**
 * Pairs tab titles with their types by index, as the search result tabs list them.
 */
fun toSelectItems(titles: List<String>, types: List<String>): List<SelectTab> =
    titles.mapIndexed { index, title -> SelectTab(types[index], title) }
