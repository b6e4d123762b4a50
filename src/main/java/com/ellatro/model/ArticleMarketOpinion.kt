package com.ellatro.model

import base.BaseModel

/**
 * 大盘观点文章数据
 */
data class ArticleMarketOpinion(
    val articleMarketOpinionId : String,
    val articleId : String , // 文章id
    val title : String ,
    val stockList : List<StockInfo>? ,
    val question : String = "" ,
    val content : String = "" ,// 文章内容
    val proportion :Int = -1 , // 比例，默认 -1
    val forwardCount:Int = 0 , // 转发人数
    val commentCount:Int = 0 ,// 评论数
    val isLike:Int = 0 ,// 是否点过赞
    val likeCount:Int = 0 ,//   点赞数
    val commentSort:Int = 2 , // 排序
    val commentPage:Int = 0 , // 页码
    val voteStatus:Int = 0 , // 投票状态
    val sort:Int = 0 ,
    val endTime : String = "" ,
    val vote : Vote? , // 投票数据
    val grade:Int ,// 标签等级
    val isVote:Int = 0  ,
    val isVoteRecord:Int = 0,
    val voteEndTime:String? = null ,
    val showProportion:Boolean = false , // 是否展示投票比
) : BaseModel() {
}
