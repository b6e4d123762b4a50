/*
 * Splits market opinion articles into today and tomorrow lists.
 */
package com.ellatro.model

data class OpinionGroup(val today:List<ArticleMarketOpinion>,val tomorrow:List<ArticleMarketOpinion>)
